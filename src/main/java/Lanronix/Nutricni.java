/*
 * Lists, adds, edits and deletes the raw materials of one supplier. The constructor stores the
 * supplier ID, and naplTabulku loads that supplier's rows into jTable1. A click on a row copies it
 * into the form. The Add and Edit buttons both go through uloz, which binds the form to an INSERT
 * or UPDATE, commits, reloads the table and clears the form. Delete runs its own statement,
 * followed by the same commit, reload and clear. The nutrient fields are handled through
 * poleHodnot, whose order must match both the table columns and the SQL parameters.
 */
package Lanronix;

import Database.MyConnector;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Raw materials of one supplier (IS_SUROVINY with its ID_Dodavatele) and their nutrient values per
 * 100 g, whole numbers. The table on the left lists them and the panel on the right edits the
 * clicked one or builds a new one for this supplier.
 */
public class Nutricni extends javax.swing.JFrame {

    /**
     * Set from MyConnector in naplTabulku. The add, edit and delete paths use it without fetching
     * it again, so naplTabulku must have run first, as the constructor ensures.
     */
    private Connection conn;
    /**
     * The supplier whose raw materials are shown. It filters the SELECT and becomes the
     * ID_Dodavatele of each inserted row; it does not change after construction.
     */
    private int idDodavatele;

    public Nutricni(int id) {
        // initComponents must run before naplTabulku, which sets jTable1's model. idDodavatele
        // must also be set before it, since the query is filtered by it.
        initComponents();
        idDodavatele = id;
        naplTabulku();
    }

    private void naplTabulku() {
        try {
            // The ten names follow the SELECT list one to one. The loop below reads columns 1 to
            // columnNames.length by position, so a new column must be added to both.
            String[] columnNames = {"ID", "NAZEV", "KJ", "KCAL", "TUKY", "NAS. MAST. KYSELINY", "SACHARIDY", "CUKRY", "BILKOVINY", "SUL"};

            // A new model is made on each call, so reloading after a save replaces the rows
            // instead of appending them, and any selection is dropped.
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            conn = MyConnector.getConnection();
            PreparedStatement stmnt = conn.prepareStatement("SELECT ID_Suroviny, nazev, energetickaHodnotaKJ, energetickaHodnotaKCAL, tuky, nasyceneMastneKyseliny, sacharidy, cukry, bilkoviny, sul FROM IS_SUROVINY WHERE ID_Dodavatele=? ORDER BY ID_Suroviny ASC");
            stmnt.setInt(1, idDodavatele);
            ResultSet rset = stmnt.executeQuery();

            while (rset.next()) {
                Vector<String> row = new Vector<String>();
                for (int i = 1; i <= columnNames.length; i++) {
                    // Every value is read as text, so a row click can copy it back with toString.
                    row.add(rset.getString(i));
                }
                model.addRow(row);
            }

            jTable1.setModel(model);

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Tabulka surovin nebyla naplněna vyskytla se chyba!");
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabelVystraha = new javax.swing.JLabel();
        jButtonEdit = new javax.swing.JButton();
        jButtonDelete = new javax.swing.JButton();
        jButtonAdd = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jFormattedTextFieldID = new javax.swing.JFormattedTextField();
        jTextFieldNazev = new javax.swing.JTextField();
        jFormattedTextFieldKJ = new javax.swing.JFormattedTextField();
        jFormattedTextFieldKCAL = new javax.swing.JFormattedTextField();
        jFormattedTextFieldTuky = new javax.swing.JFormattedTextField();
        jFormattedTextFieldMastneKyseliny = new javax.swing.JFormattedTextField();
        jFormattedTextFieldSacharidy = new javax.swing.JFormattedTextField();
        jFormattedTextFieldCukry = new javax.swing.JFormattedTextField();
        jFormattedTextFieldBilkoviny = new javax.swing.JFormattedTextField();
        jFormattedTextFieldSul = new javax.swing.JFormattedTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        // Closing disposes only this window; nothing is opened on close.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The minimum size holds the layout, whose components reach x 1390 (the buttons at 1200
        // plus 190) and y 890 (Delete at 850 plus 40).
        setMinimumSize(new java.awt.Dimension(1450, 950));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 30)); // NOI18N
        jLabel2.setText("Nutriční hodnoty");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 40, 300, 60));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        // mouseReleased runs after the JTable has updated its selection on the press, so
        // getSelectedRow gives the clicked row.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 160, 900, 580));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 100, 420, 40));

        jButtonEdit.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonEdit.setText("Editovat");
        jButtonEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEdit, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 750, 190, 40));

        jButtonDelete.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonDelete.setText("Smazat");
        jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 850, 190, 40));

        jButtonAdd.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonAdd.setText("Přidat");
        jButtonAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAdd, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 800, 190, 40));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Not editable, so the ID can only come from a clicked row.
        jFormattedTextFieldID.setEditable(false);
        // The "#0" pattern shows whole numbers without grouping, the same form that the
        // Integer.parseInt calls read back.
        jFormattedTextFieldID.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldID, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 30, 190, 40));
        jPanel1.add(jTextFieldNazev, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 80, 190, 40));

        // Each value field gets its own formatter with the same whole-number pattern.
        jFormattedTextFieldKJ.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldKJ, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 130, 190, 40));

        jFormattedTextFieldKCAL.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldKCAL, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 180, 190, 40));

        jFormattedTextFieldTuky.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldTuky, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 230, 190, 40));

        jFormattedTextFieldMastneKyseliny.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldMastneKyseliny, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 280, 190, 40));

        jFormattedTextFieldSacharidy.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldSacharidy, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 330, 190, 40));

        jFormattedTextFieldCukry.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldCukry, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 380, 190, 40));

        jFormattedTextFieldBilkoviny.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldBilkoviny, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 430, 190, 40));

        jFormattedTextFieldSul.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldSul, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 480, 190, 40));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel3.setText("ID:");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, -1, 20));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel4.setText("Název:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, 20));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel5.setText("Energie kJ:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, -1, 20));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel6.setText("Energie kcal:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, -1, 20));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel7.setText("Tuky:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 240, -1, 20));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel8.setText("Nas. mast. kys.:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 290, -1, 20));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel9.setText("Sacharidy:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 340, -1, 20));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel10.setText("Cukry:");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 390, -1, 20));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel11.setText("Bílkoviny:");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 440, -1, 20));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel12.setText("Sůl:");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 490, -1, 20));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel13.setText("Surovina");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 5, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 160, 400, 580));

        // Background image, added last so it is painted behind everything; a click on it clears
        // the form.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr5.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1670, 950));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButtonAddActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonAddActionPerformed
        // Only the name is required; empty value fields are saved through nactiCislo. The ID field
        // is ignored, so ID_Suroviny of the new row is not set by this insert.
        if (jTextFieldNazev.getText().isEmpty()) {
            jLabelVystraha.setText("Nebyl zadán název suroviny!");
        } else {
            // idDodavatele goes in as the last parameter, so the new raw material belongs to this
            // window's supplier.
            uloz("INSERT INTO IS_SUROVINY(nazev, energetickaHodnotaKJ, energetickaHodnotaKCAL, tuky, nasyceneMastneKyseliny, sacharidy, cukry, bilkoviny, sul, ID_Dodavatele) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    idDodavatele, "Požadovaný řádek nebyl vložen vyskytla se chyba!");
        }
    }//GEN-LAST:event_jButtonAddActionPerformed

    private void jButtonEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEditActionPerformed
        // The row must be both selected and copied into the form, because the UPDATE's ID is read
        // from the form field.
        if (jTable1.getSelectedRow() == -1 || jFormattedTextFieldID.getText().isEmpty()) {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        } else if (jTextFieldNazev.getText().isEmpty()) {
            jLabelVystraha.setText("Nebyl zadán název suroviny!");
        } else {
            // The form ID binds the WHERE clause; the supplier of the row is not changed.
            uloz("UPDATE IS_SUROVINY SET nazev=?, energetickaHodnotaKJ=?, energetickaHodnotaKCAL=?, tuky=?, nasyceneMastneKyseliny=?, sacharidy=?, cukry=?, bilkoviny=?, sul=? WHERE ID_Suroviny=?",
                    Integer.parseInt(jFormattedTextFieldID.getText()), "Požadovaný řádek nebyl upraven vyskytla se chyba!");
        }
    }//GEN-LAST:event_jButtonEditActionPerformed

    private void jButtonDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonDeleteActionPerformed
        // The same selection rule as Edit, since the ID again comes from the form field.
        if (jTable1.getSelectedRow() != -1 && !jFormattedTextFieldID.getText().isEmpty()) {
            try {
                PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_SUROVINY WHERE ID_Suroviny = ?");
                ps.setInt(1, Integer.parseInt(jFormattedTextFieldID.getText()));
                ps.executeUpdate();
                // Auto-commit is off on the shared connection, so without this commit the delete
                // stays uncommitted and other connections do not see it.
                conn.commit();
                // naplTabulku's new model already drops the selection, and vyprazdni then empties
                // the fields.
                naplTabulku();
                vyprazdni();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
            }
        } else {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }//GEN-LAST:event_jButtonDeleteActionPerformed

    /**
     * Copies the clicked row into the form: column 0 the ID, 1 the name, 2 to 9 the nutrient
     * values.
     */
    private void jTable1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseReleased
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // -1 when no row is selected, in which case the form is left unchanged.
        int radek = jTable1.getSelectedRow();
        if (radek != -1) {
            jFormattedTextFieldID.setText(model.getValueAt(radek, 0).toString());
            jTextFieldNazev.setText(model.getValueAt(radek, 1).toString());
            JFormattedTextField[] pole = poleHodnot();
            for (int i = 0; i < pole.length; i++) {
                // Form field i takes table column i+2, so KJ comes from column 2 and Sul (i = 7)
                // from column 9.
                pole[i].setText(model.getValueAt(radek, i + 2).toString());
            }
        }
    }//GEN-LAST:event_jTable1MouseReleased

    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel99MouseReleased
        // Clears the form and the warning together.
        vyprazdni();
        jLabelVystraha.setText(null);
    }//GEN-LAST:event_jLabel99MouseReleased

    /**
     * Runs the insert or update: parameter 1 is the name, 2 to 9 the nutrient values and 10 the
     * supplier or raw material ID.
     */
    private void uloz(String sql, int id, String chyba) {
        try {
            PreparedStatement pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, jTextFieldNazev.getText());
            JFormattedTextField[] pole = poleHodnot();
            for (int i = 0; i < pole.length; i++) {
                // Field i binds parameter i+2, so KJ goes to 2, KCAL to 3, and so on through Sul
                // to 9, matching the column order in both SQL strings.
                pstmt.setInt(i + 2, nactiCislo(pole[i]));
            }
            // The SQL passed in must therefore have exactly ten placeholders, in this order.
            pstmt.setInt(10, id);
            pstmt.executeUpdate();
            // Auto-commit is off on the shared connection, so until this commit the change is
            // visible only on this connection.
            conn.commit();
            // The table is reloaded and the form cleared only after a successful commit. On an
            // exception the form keeps what was typed, so the save can be retried.
            naplTabulku();
            vyprazdni();
        } catch (SQLException ex) {
            // The caller's message tells whether an insert or an update failed.
            JOptionPane.showMessageDialog(null, chyba);
        }
    }

    // Prázdná nebo špatná hodnota se uloží jako 0 a zobrazí se výstraha
    private int nactiCislo(JFormattedTextField pole) {
        try {
            // The text is either set from the table or typed by the user: "12" gives 12, while ""
            // or "1,5" throws and falls through to the catch.
            return Integer.parseInt(pole.getText());
        } catch (NumberFormatException e) {
            // Saving goes on after the warning, and the label keeps it until the background is
            // clicked.
            Vystraha();
            return 0;
        }
    }

    // Pole nutričních hodnot ve stejném pořadí jako sloupce tabulky
    private JFormattedTextField[] poleHodnot() {
        // A new array is built on each call with the same eight fields. Its order also numbers the
        // SQL parameters in uloz, where index i becomes parameter i+2.
        return new JFormattedTextField[]{jFormattedTextFieldKJ, jFormattedTextFieldKCAL, jFormattedTextFieldTuky,
            jFormattedTextFieldMastneKyseliny, jFormattedTextFieldSacharidy, jFormattedTextFieldCukry,
            jFormattedTextFieldBilkoviny, jFormattedTextFieldSul};
    }

    private void vyprazdni() {
        // With the selection cleared, Edit and Delete refuse until a row is clicked again.
        jTable1.getSelectionModel().clearSelection();
        // setText(null) leaves the field empty, so the ID checks in Edit and Delete see an empty
        // string.
        jFormattedTextFieldID.setText(null);
        jTextFieldNazev.setText(null);
        for (JFormattedTextField pole : poleHodnot()) {
            pole.setText(null);
        }
    }

    private void Vystraha() {
        // Nothing here clears the label, so several bad fields in one save leave this single text.
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně!");
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonAdd;
    private javax.swing.JButton jButtonDelete;
    private javax.swing.JButton jButtonEdit;
    private javax.swing.JFormattedTextField jFormattedTextFieldBilkoviny;
    private javax.swing.JFormattedTextField jFormattedTextFieldCukry;
    private javax.swing.JFormattedTextField jFormattedTextFieldID;
    private javax.swing.JFormattedTextField jFormattedTextFieldKCAL;
    private javax.swing.JFormattedTextField jFormattedTextFieldKJ;
    private javax.swing.JFormattedTextField jFormattedTextFieldMastneKyseliny;
    private javax.swing.JFormattedTextField jFormattedTextFieldSacharidy;
    private javax.swing.JFormattedTextField jFormattedTextFieldSul;
    private javax.swing.JFormattedTextField jFormattedTextFieldTuky;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextFieldNazev;
    // End of variables declaration//GEN-END:variables
}
