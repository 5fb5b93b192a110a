/*
 * Lets the user pick a product, list every order item for it with its order date, and plot those
 * dates. The constructor fills the product combo from IS_VYROBKY. The OK handler parses the
 * product ID out of the chosen combo text, queries order items joined to their orders, and fills
 * both the table and list1. The draw handler builds its chart only from list1, so OK must run
 * first or only the warning label is shown. Every query uses the static connection in MyConnector,
 * which must already be open. Closing the window disposes it and opens the start window Uvodni.
 */
package Lanronix;

import Database.MyConnector;

import VelvaLin.FunkceGraf;
import VelvaLin.Prvek;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.jfree.chart.ChartPanel;

/**
 * Time series of orders: the ordered items of one chosen product with their order dates, and a
 * histogram of those dates.
 */
public class ManagementCasoveRady extends javax.swing.JFrame {

    /**
     * Taken from MyConnector again before each query, so it always points at the shared
     * connection; nothing here closes it.
     */
    private Connection conn;
    /**
     * Order dates and quantities of the product last loaded with OK; the chart is drawn from it.
     */
    ArrayList<Prvek> list1 = new ArrayList<Prvek>();
    /**
     * Replaced on every draw with one built from the current list1.
     */
    private FunkceGraf grafFunkce;

    /**
     * Opened from Management, which has already set up the connection.
     */
    public ManagementCasoveRady() {
        // initComponents must run first, because naplnComboBox adds items to jComboBoxVyrobek,
        // which is null until then.
        initComponents();
        naplnComboBox();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jLabelVystraha = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel17 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBoxVyrobek = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jButtonVykresli = new javax.swing.JButton();
        jLabel99 = new javax.swing.JLabel();

        // Closing disposes only this frame; formWindowClosing then opens the start window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The window has a fixed preferred size and is not resizable, because every component
        // below sits at absolute pixel positions.
        setMaximumSize(new java.awt.Dimension(1500, 950));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // AbsoluteConstraints take x, y, width and height; -1 means the component's preferred
        // size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 36)); // NOI18N
        jLabel2.setText("Časové řady objednávek");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 10, 500, 80));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 90, 370, 30));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        // With BorderLayout, a chart added later with plain add goes to the center and fills the
        // whole bordered panel.
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 160, 710, 560));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jTable1.setBackground(new java.awt.Color(240, 240, 240));
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 160, 240, 560));

        jLabel17.setText("Objednávky:");
        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 14));
        getContentPane().add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 130, -1, -1));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton1.setText("OK");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 80, 130, 40));

        jComboBoxVyrobek.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanel2.add(jComboBoxVyrobek, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, 250, 50));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setText("Výrobky:");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, 70, 30));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 160, 380, 140));

        jButtonVykresli.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButtonVykresli.setText("Vykresli graf");
        jButtonVykresli.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonVykresliActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonVykresli, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 750, 170, 50));

        // Background image, added last so it is painted beneath every other component.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr7.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(-50, -10, 1670, 900));

        // pack sizes the frame from the preferred size set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Runs on windowClosing, before the dispose from DISPOSE_ON_CLOSE. pack is called first,
        // and the fixed 600x430 size then overrides the packed size.
        Uvodni uv = new Uvodni();
        uv.pack();
        uv.setSize(600, 430);
        uv.setVisible(true);
    }//GEN-LAST:event_formWindowClosing

    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel99MouseReleased
        // A click on the background clears any warning, such as the one left by drawing without
        // data.
        jLabelVystraha.setText(null);
    }//GEN-LAST:event_jLabel99MouseReleased

    /**
     * Loads the ordered items of the chosen product, one row and one list element per item.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Cleared before any check, so an empty combo or a newly chosen product never leaves older
        // dates to be drawn.
        list1.clear();
        // Combo items have the form "id-name, Vaha: weight", as in Management. With no product in
        // the combo there is nothing to load.
        if (jComboBoxVyrobek.getSelectedIndex() == -1) {
            jLabelVystraha.setText("Nejsou data pro vykreslení!");
            return;
        }
        String item = jComboBoxVyrobek.getSelectedItem().toString();
        // Only the part before the first hyphen is used, so hyphens in the name do not matter:
        // "12-Chléb, Vaha: 500" gives tokens[0] "12" and id 12.
        String[] tokens = item.split("-");
        int id_vyrobku = Integer.parseInt(tokens[0]);
        try {
            String[] columnNames = {"DATUM OBJEDNANI", "MNOZSTVI"};
            // A new model with zero rows replaces the earlier table content once the query
            // succeeds.
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            conn = MyConnector.getConnection();
            // Each order item of the product gives one row, and ascending dates keep list1 in time
            // order.
            PreparedStatement stmnt = conn.prepareStatement("SELECT IS_OBJEDNAVKY.datumObjednani, IS_POLOZKY_OBJEDNAVKY.mnozstvi FROM IS_POLOZKY_OBJEDNAVKY\n"
                    + "JOIN IS_OBJEDNAVKY ON IS_POLOZKY_OBJEDNAVKY.ID_Objednavky=IS_OBJEDNAVKY.ID_Objednavky\n"
                    + "WHERE IS_POLOZKY_OBJEDNAVKY.ID_Vyrobku=? ORDER BY IS_OBJEDNAVKY.datumObjednani ASC");
            stmnt.setInt(1, id_vyrobku);
            ResultSet rset = stmnt.executeQuery();
            while (rset.next()) {
                // The date as java.sql.Date and the quantity as a double go into list1 for the
                // chart.
                Prvek prvek = new Prvek(rset.getDate(1), rset.getDouble(2));
                list1.add(prvek);
                Vector<String> row = new Vector<String>();
                // Date.toString gives the yyyy-mm-dd form shown in the table.
                row.add(prvek.getDatum().toString());
                // The quantity is shown as the database's text, not as the double kept in Prvek.
                row.add(rset.getString(2));
                model.addRow(row);
            }
            // The model is set only after the loop, so a failed query leaves the earlier table on
            // screen.
            jTable1.setModel(model);

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Tabulka objednávek nebyla naplněna vyskytla se chyba!");
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Draws the histogram of the order dates, each date read as the number yyyymmdd.
     */
    private void jButtonVykresliActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonVykresliActionPerformed
        // An empty list1 means OK has not been pressed yet, or the product has no orders.
        if (!list1.isEmpty()) {
            grafFunkce = new FunkceGraf(list1);
            // The histogram data comes from the same list1 that was passed to the constructor.
            ChartPanel chartPanel = grafFunkce.histogram(grafFunkce.histogramDataDatum(list1));
            // removeAll first, so drawing twice shows one chart and not two. validate then lays
            // out the newly added panel so it appears at once.
            jPanel1.removeAll();
            jPanel1.add(chartPanel);
            jPanel1.validate();
        } else {
            jLabelVystraha.setText("Nejsou data pro vykreslení!");
        }
    }//GEN-LAST:event_jButtonVykresliActionPerformed

    /**
     * Fills the combo once, from the constructor; nothing refreshes it while the window is open.
     */
    private void naplnComboBox() {
        try {
            conn = MyConnector.getConnection();
            // The LEFT JOIN keeps products that have no row in IS_VYROBKY_POPIS. CONCAT_WS skips
            // the NULL description, so such a product shows only its own name.
            PreparedStatement stmnt
                    = conn.prepareStatement("SELECT IS_VYROBKY.ID_Vyrobku,IS_VYROBKY.vaha,CONCAT_WS(\" \",IS_VYROBKY.nazev,IS_VYROBKY_POPIS.nazev) AS nazev FROM IS_VYROBKY LEFT JOIN IS_VYROBKY_POPIS ON IS_VYROBKY.ID_Vyrobku=IS_VYROBKY_POPIS.ID_Vyrobku");
            ResultSet rset = stmnt.executeQuery();
            while (rset.next()) {
                // Keep the ID first and follow it with a hyphen, since the OK handler reads the ID
                // from this text.
                jComboBoxVyrobek.addItem(rset.getString("ID_Vyrobku") + "-" + rset.getString("nazev") + ", Vaha: " + rset.getString("vaha"));
            }
        } catch (SQLException ex) {
            // After a failed query the combo stays empty, and OK then only shows the warning.
            JOptionPane.showMessageDialog(null, "Combobox nebyl naplněn vyskytla se chyba!");
        }
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonVykresli;
    private javax.swing.JComboBox<String> jComboBoxVyrobek;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
