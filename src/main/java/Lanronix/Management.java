/*
 * Lets a user pick a product from a database, load its measured weights, compute the mean,
 * standard deviation and capability indices against optional lower, upper and target values, and
 * draw a histogram with a distribution curve and markers. The constructor fills the product combo;
 * the OK button fills the table and the shared list1. The compute and chart buttons then both read
 * list1, so a product must be loaded first. Both buttons also refresh the mean and deviation
 * labels. Closing the window reopens Uvodni, and the menu switches to ManagementCasoveRady.
 */
package Lanronix;

import Database.MyConnector;
import Database.MyDBProperties;

import VelvaLin.FunkceGraf;
import VelvaLin.FunkceIndexy;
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

public class Management extends javax.swing.JFrame {

    /**
     * Obtained from MyConnector.getConnection in naplnComboBox and again on each OK press, so it
     * always holds the connection used by the latest query.
     */
    private Connection conn;
    /**
     * Values of the currently loaded product, one Prvek per result row, in the same order as the
     * table rows. Cleared at the start of every OK press, then read by the mean, deviation, min,
     * max and chart code.
     */
    ArrayList<Prvek> list1 = new ArrayList<Prvek>();
    /**
     * Built again from list1 on every chart request, so it never holds data from an earlier
     * product.
     */
    private FunkceGraf grafFunkce;
    /**
     * Helper for the capability formulas; the compute handler passes it the limits, the deviation,
     * the mean and the target.
     */
    private FunkceIndexy index = new FunkceIndexy();

    /**
     * Creates new form Management
     */
    public Management() {
        // Components must exist before naplnComboBox adds items to the combo. naplnComboBox also
        // sets up the connection credentials that the OK handler later relies on through
        // getConnection.
        initComponents();
        naplnComboBox();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jMenu2 = new javax.swing.JMenu();
        jLabel2 = new javax.swing.JLabel();
        jLabelVystraha = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel17 = new javax.swing.JLabel();
        jButtonVypocitej = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBoxVyrobek = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabelOchylka = new javax.swing.JLabel();
        jLabe20 = new javax.swing.JLabel();
        jLabelPrum = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jFormattedTextFieldDolniMez = new javax.swing.JFormattedTextField();
        jFormattedTextFieldHorniMez = new javax.swing.JFormattedTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabelCP = new javax.swing.JLabel();
        jLabelCK = new javax.swing.JLabel();
        jLabelCPM = new javax.swing.JLabel();
        jFormattedTextFieldT = new javax.swing.JFormattedTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabelPPM = new javax.swing.JLabel();
        jButtonVykresli = new javax.swing.JButton();
        jLabel99 = new javax.swing.JLabel();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();

        jMenu2.setText("jMenu2");

        // DISPOSE_ON_CLOSE together with the window listener below means that closing this frame
        // disposes it and opens Uvodni in its place.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 950));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // AbsoluteLayout places every component at fixed pixel coordinates. Moving or resizing one
        // needs its constraints edited by hand, and the frame is made non-resizable to match.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 36)); // NOI18N
        jLabel2.setText("Indexy způsobilosti");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 10, 400, 80));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 90, 370, 30));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 160, 710, 560));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        jTable1.setBackground(new java.awt.Color(240, 240, 240));
        // Placeholder model with four empty rows; the OK handler replaces it with a DATUM/VAHA
        // model holding the product's rows.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null},
                {null, null},
                {null, null},
                {null, null}
            },
            new String [] {
                "Title 1", "Title 2"
            }
        ));
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 160, 240, 560));

        jLabel17.setText("Výrobek hodnoty:");
        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 14));
        getContentPane().add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 130, -1, -1));

        jButtonVypocitej.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButtonVypocitej.setText("Vypočítej");
        jButtonVypocitej.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonVypocitejActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonVypocitej, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 750, 180, 50));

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

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("Výpočty:");
        jPanel3.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, -1, -1));

        jLabel21.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel21.setText("Směrodatná");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 340, -1, 20));

        jLabel22.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel22.setText("odchylka:");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 340, -1, 50));

        jLabelOchylka.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jLabelOchylka, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 340, 160, 30));

        jLabe20.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabe20.setText("Průměr:");
        jPanel3.add(jLabe20, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, -1, 30));

        jLabelPrum.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jLabelPrum, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 310, 160, 30));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setText("Cpm:");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 240, -1, 30));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setText("Cpk:");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 200, 50, 30));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setText("Dolní mez:");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 80, 30));

        // The "#0" pattern formats with no fraction digits. The handlers read getText, not the
        // formatter's value, so whatever text is shown is what gets parsed.
        jFormattedTextFieldDolniMez.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel3.add(jFormattedTextFieldDolniMez, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 30, 190, 30));

        jFormattedTextFieldHorniMez.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel3.add(jFormattedTextFieldHorniMez, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 70, 190, 30));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setText("Horní mez:");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 80, 30));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel8.setText("Cp:");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 160, 30, 30));

        jLabelCP.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jLabelCP, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 160, 160, 30));

        jLabelCK.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jLabelCK, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 200, 160, 30));

        jLabelCPM.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jLabelCPM, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 240, 160, 30));

        jFormattedTextFieldT.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel3.add(jFormattedTextFieldT, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 110, 190, 30));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setText("T:");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 80, 30));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel11.setText("PPM:");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 280, -1, 30));

        jLabelPPM.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jLabelPPM, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 280, 160, 30));

        getContentPane().add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, 380, 410));

        jButtonVykresli.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButtonVykresli.setText("Vykresli graf");
        jButtonVykresli.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonVykresliActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonVykresli, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 750, 170, 50));

        // The background image covers the whole window and is added last, so Swing paints it
        // beneath the components added earlier. A mouse release on bare background reaches it and
        // clears the inputs through vyprazdni.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr7.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(-50, -10, 1670, 900));

        jMenu1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jMenu1.setText("ČASOVÉ ŘADY OBJEDNÁVEK");
        jMenu1.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        // menuSelected fires as soon as the menu is opened, so simply opening the menu switches
        // windows; no menu item is needed.
        jMenu1.addMenuListener(new javax.swing.event.MenuListener() {
            public void menuCanceled(javax.swing.event.MenuEvent evt) {
            }
            public void menuDeselected(javax.swing.event.MenuEvent evt) {
            }
            public void menuSelected(javax.swing.event.MenuEvent evt) {
                jMenu1MenuSelected(evt);
            }
        });
        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Shown at a fixed 600x430 after pack, so the size set here wins over the packed size.
        Uvodni uv = new Uvodni();
        uv.pack();
        uv.setSize(600, 430);
        uv.setVisible(true);
    }//GEN-LAST:event_formWindowClosing

    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel99MouseReleased
        vyprazdni();
    }//GEN-LAST:event_jLabel99MouseReleased

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Emptied first so weights from a previously loaded product never mix with the new ones.
        list1.clear();
        // Combo items have the form "id-name, Vaha: weight" (see naplnComboBox), so the part
        // before the first hyphen is the numeric product id. With no product in the combo there
        // is nothing to load.
        if (jComboBoxVyrobek.getSelectedIndex() == -1) {
            jLabelVystraha.setText("Nejsou data pro vykreslení!");
            return;
        }
        String item = jComboBoxVyrobek.getSelectedItem().toString();
        // Only tokens[0] is used, so hyphens later in the name do not matter. For example,
        // "12-Bread white, Vaha: 500" splits to "12", "Bread white, Vaha: 500" and gives id 12.
        String[] tokens = item.split("-");
        double posledniVaha = 0;
        int id_vyrobku = Integer.parseInt(tokens[0]);
        try {

            // Column headers for the new table model; the row vectors below fill them in this
            // order.
            String[] columnNames = {"DATUM", "VAHA "};
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            conn = MyConnector.getConnection();
            // Joins recipes to measured weights by recipe id, so the result holds the weights from
            // every recipe of the chosen product. There is no ORDER BY, so rows arrive in whatever
            // order the database returns.
            PreparedStatement stmnt = conn.prepareStatement("SELECT datumMereni,Vaha FROM IS_RECEPTY \n"
                    + "JOIN IS_NAMERENE_VAHY ON IS_RECEPTY.ID_Receptu=IS_NAMERENE_VAHY.ID_Receptu\n"
                    + "WHERE ID_Vyrobku=?");
            stmnt.setInt(1, id_vyrobku);
            ResultSet rset = stmnt.executeQuery();            
            while (rset.next()) {
                Vector<String> row = new Vector<String>();
                // Copies both columns as text for the table. The weight is read from column 2 on
                // each pass, so after the loop posledniVaha holds this row's weight.
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                    posledniVaha = rset.getDouble(2);//aby se brala vzdycky hodnota z 2 sloupce
                    
                }
                // One element per row, added in step with model.addRow, so list1 and the table
                // line up row for row.
                Prvek prvek = new Prvek(posledniVaha);
                list1.add(prvek);
                model.addRow(row);

            }

            // The table switches to the new model only after every row is read. If an SQLException
            // interrupts the loop, the old table stays, while list1 keeps the rows read before the
            // error.
            jTable1.setModel(model);

        } catch (SQLException ex) {
            // A null parent makes the dialog centre on the screen instead of on this frame.
            JOptionPane.showMessageDialog(null, "Tabulka naměřených vah nebyla naplněna vyskytla se chyba!");
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButtonVypocitejActionPerformed(java.awt.event.ActionEvent evt) {
        // Both helpers also write their results into the mean and deviation labels. The mean is
        // computed first because the deviation needs it.
        double prumer = spocitejPrumer();                             //Spočítá průměr
        double smerodatnaOdchylka = spocitejSmerodatnouOdchylku(prumer); //Spočítá směrodatnou odchylku

        // Zero is the fallback when parsing fails. Vystraha then shows the warning, but the branch
        // still computes and displays its indices using 0.
        double dMez = 0;
        double hMez = 0;
        double t = 0;

        //Řeší co spočítat podle toho co je vypsané v boxicích pro zadání dat
        if (!jFormattedTextFieldDolniMez.getText().isEmpty() && jFormattedTextFieldHorniMez.getText().isEmpty()) {
            System.out.println("horni mez prazdna");
            try {
                dMez = Double.parseDouble((jFormattedTextFieldDolniMez.getText()));
            } catch (Exception e) {
                Vystraha();
            }
            // One-sided index from the lower limit, the deviation and the mean; Cp and PPM need
            // both limits, so this branch leaves them untouched.
            double cpkL = index.spocitejCpkL(dMez, smerodatnaOdchylka, prumer);
            String textcpk = String.format("%.4f", cpkL);
            jLabelCK.setText(textcpk);

            // The target adds Cpm only when it is filled; otherwise the Cpm label keeps its
            // previous text.
            if (!jFormattedTextFieldT.getText().isEmpty()) {
                try {
                    t = Double.parseDouble((jFormattedTextFieldT.getText()));
                } catch (Exception e) {
                    Vystraha();
                }
                double cpmL = index.spocitejCpmL(dMez, smerodatnaOdchylka, t, prumer);
                String textcpmL = String.format("%.4f", cpmL);
                jLabelCPM.setText(textcpmL);

            }

        } else if (jFormattedTextFieldDolniMez.getText().isEmpty() && !jFormattedTextFieldHorniMez.getText().isEmpty()) {
            System.out.println("dolni mez prazdna");

            try {
                hMez = Double.parseDouble((jFormattedTextFieldHorniMez.getText()));
            } catch (Exception e) {
                Vystraha();
            }

            // Mirror of the lower-limit branch, using the upper limit with the U variants of the
            // index methods.
            double cpkU = index.spocitejCpkU(hMez, smerodatnaOdchylka, prumer);
            String textcpk = String.format("%.4f", cpkU);
            jLabelCK.setText(textcpk);

            if (!jFormattedTextFieldT.getText().isEmpty()) {
                try {
                    t = Double.parseDouble((jFormattedTextFieldT.getText()));
                } catch (Exception e) {
                    Vystraha();
                }
                double cpmU = index.spocitejCpmU(hMez, smerodatnaOdchylka, t, prumer);
                String textcpmU = String.format("%.4f", cpmU);
                jLabelCPM.setText(textcpmU);

            }
        } else if (!jFormattedTextFieldDolniMez.getText().isEmpty() && !jFormattedTextFieldHorniMez.getText().isEmpty()) {

            try {
                dMez = Double.parseDouble((jFormattedTextFieldDolniMez.getText()));
            } catch (Exception e) {
                Vystraha();
            }
            try {
                hMez = Double.parseDouble((jFormattedTextFieldHorniMez.getText()));
            } catch (Exception e) {
                Vystraha();
            }
            double cp = index.spocitejCpindex(dMez, hMez, smerodatnaOdchylka);
            double cpk = index.spocitejCpk(dMez, hMez, smerodatnaOdchylka, prumer);
            // PPM is computed from Cpk and Cp, so both must be computed just before it.
            double zmetky = index.ppm(cpk, cp);

            // String.format with "%.4f" uses the default locale, so the decimal separator follows
            // the system settings; for example, 1.33333 shows as 1.3333 or 1,3333.
            String textcp = String.format("%.4f", cp);
            jLabelCP.setText(textcp);

            String textcpk = String.format("%.4f", cpk);
            jLabelCK.setText(textcpk);

            String textppm = String.format("%.4f", zmetky);
            jLabelPPM.setText(textppm);

            if (!jFormattedTextFieldT.getText().isEmpty()) {
                try {
                    t = Double.parseDouble((jFormattedTextFieldT.getText()));
                } catch (Exception e) {
                    Vystraha();
                }
                // Two-sided Cpm uses both limits, the deviation, the target and the mean.
                double cpm = index.spocitejCpmindex(dMez, hMez, smerodatnaOdchylka, t, prumer);
                String textcpm = String.format("%.4f", cpm);
                jLabelCPM.setText(textcpm);

            }
        }

    }

    private void jButtonVykresliActionPerformed(java.awt.event.ActionEvent evt) {
        ChartPanel chartPanel = null;
        // Required guard: dejMin and dejMax read list1.get(0), which throws on an empty list, and
        // an empty list would also give a NaN mean.
        if (!list1.isEmpty()) {
            grafFunkce = new FunkceGraf(list1);
            // Recomputing here also refreshes the mean and deviation labels, even if the compute
            // button was never pressed.
            double prumer = spocitejPrumer();                  //prumer
            double sigma = spocitejSmerodatnouOdchylku(prumer); //smerodatna odchylka
            // The histogram panel is built first; the curve, the mean and the markers are then
            // added to that same ChartPanel.
            chartPanel = grafFunkce.histogram(grafFunkce.histogramData(list1));
            // The curve is spread between the smallest and largest loaded values and shaped by the
            // mean and deviation just computed.
            grafFunkce.distribucniFce(chartPanel, grafFunkce.vytvorDataDistrFce(list1, prumer, sigma, dejMin(), dejMax()));
            grafFunkce.pridatPrumer(chartPanel, prumer);

            //Řeší co se vykreslí zároveň a průměru podle toho co je vyplněno
            if (!jFormattedTextFieldT.getText().isEmpty()) {

                // Here T is parsed as an int, unlike the double parse in the compute handler, so
                // only whole-number text is accepted. Text such as "1.5" makes parseInt throw
                // NumberFormatException, which this handler does not catch.
                int t = Integer.parseInt(jFormattedTextFieldT.getText());

                grafFunkce.pridatCilovouHodnotu(chartPanel, t);
            }
            // The chart is shown here even when no limit is filled, in place of any earlier chart.
            // The branches below clear the panel and re-add the same chart once the limit markers
            // have been drawn.
            jPanel1.removeAll();
            jPanel1.add(chartPanel);
            jPanel1.validate();
            //Vyhodnocuje co se zobrazí v grafu, je tam obojí nebo jen jedna hodnota nebo žádná
            if (!jFormattedTextFieldDolniMez.getText().isEmpty() && !jFormattedTextFieldHorniMez.getText().isEmpty()) {
                // Unlike the compute handler, the limits are parsed here without a try block.
                double dolniMez = Double.parseDouble(jFormattedTextFieldDolniMez.getText());
                double horniMez = Double.parseDouble(jFormattedTextFieldHorniMez.getText());

                // Both limits go to pridatMeze in one call; the one-limit branches below use
                // pridatMez with a single value.
                grafFunkce.pridatMeze(chartPanel, dolniMez, horniMez);
                grafFunkce.pridatPrumer(chartPanel, prumer);
                if (!jFormattedTextFieldT.getText().isEmpty()) {
                    int t = Integer.parseInt(jFormattedTextFieldT.getText());
                    grafFunkce.pridatCilovouHodnotu(chartPanel, t);
                }
                jPanel1.removeAll();
                jPanel1.add(chartPanel);
                jPanel1.validate();
            } else if (jFormattedTextFieldDolniMez.getText().isEmpty() && !jFormattedTextFieldHorniMez.getText().isEmpty()) {
                double horniMez = Double.parseDouble(jFormattedTextFieldHorniMez.getText());

                // With only an upper limit, pridatMez gets that value; the next branch passes the
                // lower limit to the same method.
                grafFunkce.pridatMez(chartPanel, horniMez);
                grafFunkce.pridatPrumer(chartPanel, prumer); //prumer
                if (!jFormattedTextFieldT.getText().isEmpty()) {
                    int t = Integer.parseInt(jFormattedTextFieldT.getText());
                    grafFunkce.pridatCilovouHodnotu(chartPanel, t);
                }
                jPanel1.removeAll();
                jPanel1.add(chartPanel);
                jPanel1.validate();
            } else if (!jFormattedTextFieldDolniMez.getText().isEmpty() && jFormattedTextFieldHorniMez.getText().isEmpty()) {
                double dolniMez = Double.parseDouble(jFormattedTextFieldDolniMez.getText());

                grafFunkce.pridatMez(chartPanel, dolniMez);
                grafFunkce.pridatPrumer(chartPanel, prumer); //prumer
                if (!jFormattedTextFieldT.getText().isEmpty()) {
                    int t = Integer.parseInt(jFormattedTextFieldT.getText());
                    grafFunkce.pridatCilovouHodnotu(chartPanel, t);
                }
                jPanel1.removeAll();

                jPanel1.add(chartPanel);
                jPanel1.validate();
            }

        } else {
            // Only the warning label changes; any chart already in jPanel1 stays visible.
            jLabelVystraha.setText("Nejsou data pro vykreslení!");
        }

    }

    private void jMenu1MenuSelected(javax.swing.event.MenuEvent evt) {//GEN-FIRST:event_jMenu1MenuSelected
        ManagementCasoveRady cr = new ManagementCasoveRady();
        cr.pack();
        cr.setVisible(true);
        // dispose does not trigger windowClosing, so switching windows through the menu does not
        // also open Uvodni.
        dispose();
    }//GEN-LAST:event_jMenu1MenuSelected


    /**
     * Resets only the inputs, the table selection and the warning. list1, the table rows, the
     * chart and the result labels keep their values.
     */
    private void vyprazdni() {

        jTable1.getSelectionModel().clearSelection();
        // setText(null) leaves the fields with empty text, which the handlers' isEmpty checks
        // treat as not filled.
        jFormattedTextFieldDolniMez.setText(null);
        jFormattedTextFieldHorniMez.setText(null);
        jFormattedTextFieldT.setText(null);
        jLabelVystraha.setText(null);

    }

    /**
     * Population standard deviation: the squared differences are summed and then divided by n, not
     * n - 1. For weights 2, 4 and 6 with mean 4, the squares are 4, 0 and 4. Their sum of 8
     * divided by 3 is 2.6667, whose root is 1.6330.
     */
    private double spocitejSmerodatnouOdchylku(double prumer) {
        double suma = 0;
        double pomocnyVypocet = 0;
        double vysledek = 0;
        for (int i = 0; i < list1.size(); i++) {
            Prvek get = list1.get(i);
            // suma holds only the current squared term; pomocnyVypocet carries the running total.
            suma = Math.pow(get.getPocet() - prumer, 2);
            pomocnyVypocet = pomocnyVypocet + suma;
        }
        int n = list1.size();
        // Math.pow(n, -1) is 1/n. With n = 0 it is Infinity, and 0 times Infinity gives NaN, which
        // is what the label then shows.
        vysledek = Math.sqrt((pomocnyVypocet) * Math.pow(n, -1));
        String text = String.format("%.4f", vysledek);
        jLabelOchylka.setText(text);
        return vysledek;
    }

    /**
     * Sums getPocet over the elements built from the loaded weights and divides by the count. For
     * 2, 4 and 6 that is 12 / 3 = 4.0000, shown in the label and returned. With an empty list it
     * is 0 / 0, which is NaN.
     */
    private double spocitejPrumer() {
        double prumer = 0;

        for (int i = 0; i < list1.size(); i++) {
            Prvek get = list1.get(i);
            prumer += get.getPocet();
        }
        String text = String.format("%.4f", prumer / list1.size());
        jLabelPrum.setText(text);
        return prumer / list1.size();
    }

    //Funkce které zjišťují maximum a minimum z naměřených hodnot
    private double dejMin() {
        double min = list1.get(0).getPocet();

        for (int i = 1; i < list1.size(); i++) {
            if (min > list1.get(i).getPocet()) {
                min = list1.get(i).getPocet();
            }
        }
        return min;
    }

    /**
     * Same precondition and scan as dejMin, keeping the larger value; for 5, 3 and 7 the result is
     * 7.
     */
    private double dejMax() {
        double max = list1.get(0).getPocet();

        for (int i = 1; i < list1.size(); i++) {
            if (max < list1.get(i).getPocet()) {
                max = list1.get(i).getPocet();
            }
        }
        return max;
    }

    private void naplnComboBox() {
        try {
            // Credentials are set up here, once per window, before any getConnection call; the OK
            // handler depends on this having run.
            MyConnector.setUpConnection(MyDBProperties.MYNAME, MyDBProperties.MYPWD);

            conn = MyConnector.getConnection();

            PreparedStatement stmnt
                    = conn.prepareStatement("SELECT IS_VYROBKY.ID_Vyrobku,IS_VYROBKY.vaha,CONCAT_WS(\" \",IS_VYROBKY.nazev,IS_VYROBKY_POPIS.nazev) AS nazev FROM IS_VYROBKY LEFT JOIN IS_VYROBKY_POPIS ON IS_VYROBKY.ID_Vyrobku=IS_VYROBKY_POPIS.ID_Vyrobku");
            ResultSet rset = stmnt.executeQuery();
            String id;
            String nazev;
            String vaha;
            String vysledek;
            while (rset.next()) {
                id = rset.getString("ID_Vyrobku");

                nazev = rset.getString("nazev");
                vaha = rset.getString("vaha");
                // Builds items like "3-Roll, Vaha: 50"; the OK handler splits on the first hyphen
                // to recover the id, so the id must stay first.
                vysledek = id + "-" + nazev + ", Vaha: " + vaha;
                jComboBoxVyrobek.addItem(vysledek);
            }

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Combobox nebyl naplněn vyskytla se chyba!");
        }

    }

    /**
     * The warning text stays until vyprazdni clears it; computing does not stop after it is set.
     */
    private void Vystraha() {
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně");
    }
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonVypocitej;
    private javax.swing.JButton jButtonVykresli;
    /**
     * Holds the "id-name, Vaha: weight" strings from naplnComboBox.
     */
    private javax.swing.JComboBox<String> jComboBoxVyrobek;
    /**
     * These three fields are read as raw text by both the compute and chart handlers; empty text
     * means the value is not used.
     */
    private javax.swing.JFormattedTextField jFormattedTextFieldDolniMez;
    private javax.swing.JFormattedTextField jFormattedTextFieldHorniMez;
    private javax.swing.JFormattedTextField jFormattedTextFieldT;
    private javax.swing.JLabel jLabe20;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel99;
    /**
     * Shows Cpk from whichever limit branch ran last.
     */
    private javax.swing.JLabel jLabelCK;
    private javax.swing.JLabel jLabelCP;
    private javax.swing.JLabel jLabelCPM;
    private javax.swing.JLabel jLabelOchylka;
    private javax.swing.JLabel jLabelPPM;
    private javax.swing.JLabel jLabelPrum;
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenuBar jMenuBar1;
    /**
     * Chart host with BorderLayout, so the single ChartPanel added to it fills the whole panel.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Its model is replaced on every successful product load.
     */
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
