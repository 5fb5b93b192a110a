package Lanronix;

import Database.MyConnector;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class PekarnaVyrobkyObjednavkaVyrobky extends javax.swing.JFrame {

    private Connection conn;
    private int idObjednavky;

    public PekarnaVyrobkyObjednavkaVyrobky(int cislo) {
        initComponents();
        idObjednavky = cislo;
        // The order id must be stored before the table is filled, because the query is filtered by
        // it.
        naplTabulku();
        // The combo is filled after its item listener is attached. Adding the first item selects
        // it and fires SELECTED, so the days combo loads the days of the first product straight
        // away.
        naplnComboBox();
        // The label starts as "ID: ", so the order number is appended after it. For order 12 the
        // label reads "ID:  12".
        jLabel1.setText(jLabel1.getText() + " " + String.valueOf(idObjednavky));
    }

    //naplni data objednavky v tabulce
    private void naplTabulku() {
        try {
            //column model na tabulku
            String[] columnNames = {"ID", "NAZEV ", "MNOŽSTVÍ", "DEN"};
            // The model starts with no rows and is replaced on every reload, so rows from the
            // previous order never remain.
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            //pripojeni na databazi
            conn = MyConnector.getConnection();
            //dotaz pro zjisteni polozek objednavky z databaze
            PreparedStatement stmnt = conn.prepareStatement("SELECT ID_Polozky,IS_VYROBKY.nazev,mnozstvi,denObjednani FROM IS_POLOZKY_OBJEDNAVKY\n"
                    + "JOIN IS_VYROBKY ON IS_POLOZKY_OBJEDNAVKY.ID_Vyrobku=IS_VYROBKY.ID_Vyrobku"
                    + " WHERE IS_POLOZKY_OBJEDNAVKY.ID_Objednavky=?");
            stmnt.setInt(1, idObjednavky);
            //vysledek
            ResultSet rset = stmnt.executeQuery();
            //naplneni tabulky daty
            while (rset.next()) {
                Vector<String> row = new Vector<>();
                // The loop reads as many result columns as there are headers. The four selected
                // columns must stay in the same order as the four headers.
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                }
                model.addRow(row);
            }
            // The ID in column 0 and the quantity in column 2 are what a table click copies into
            // the form.
            jTable1.setModel(model);
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Tabulka objednávek nebyla naplněna vyskytla se chyba!");
        }
    }


    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jLabelVystraha = new javax.swing.JLabel();
        jButtonDelete = new javax.swing.JButton();
        jButtonAdd = new javax.swing.JButton();
        jButtonEdit = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jComboBoxVyrobky = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jFormattedTextFieldPocet = new javax.swing.JFormattedTextField();
        jComboBoxDny = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jFormattedTextFieldID = new javax.swing.JFormattedTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        // Closing this window disposes only this frame and leaves the rest of the program running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 950));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 28)); // NOI18N
        jLabel2.setText("OBJEDNÁVKA");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 50, 430, 60));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 170, 650, 400));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 28)); // NOI18N
        jLabel1.setText("ID: ");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 50, 110, 60));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 120, 610, 30));

        jButtonDelete.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonDelete.setText("Smazat");
        jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 740, 200, 50));

        jButtonAdd.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonAdd.setText("Přidat");
        jButtonAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAdd, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 670, 200, 50));

        jButtonEdit.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonEdit.setText("Editovat");
        jButtonEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEdit, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 600, 200, 50));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBoxVyrobky.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(jComboBoxVyrobky, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 130, 180, 50));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel5.setText("Počet kusů:");
        jLabel5.setToolTipText("");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, -1, 40));

        // The quantity field writes whole numbers without grouping. The text is still parsed again
        // with Integer.parseInt before it is saved.
        jFormattedTextFieldPocet.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldPocet, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 210, 180, 40));

        jComboBoxDny.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(jComboBoxDny, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 280, 180, 40));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel3.setText("Den:");
        jLabel3.setToolTipText("");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 280, 50, 40));

        // The ID field is read-only and is filled only by clicking a table row. Delete and edit
        // treat a non-empty ID as proof that a row was picked.
        jFormattedTextFieldID.setEditable(false);
        jFormattedTextFieldID.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(java.text.NumberFormat.getIntegerInstance())));
        jPanel1.add(jFormattedTextFieldID, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 60, 180, 40));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel7.setText("ID: ");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 50, 20));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel8.setText("Výrobky:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 80, 30));

        jLabel6.setText("Položka objednávky");
        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 170, 330, 400));

        // The label spans the whole window and is added last, so Swing paints it beneath the other
        // components as a background. Clicking it clears the form.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr7.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1670, 900));

        pack();
    }

    //metoda se spusti pri kliku na tlacitko smazat
    private void jButtonDeleteActionPerformed(ActionEvent evt) {
        //prevod tabulky
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        //zpracovaný row
        int radek = jTable1.getSelectedRow();
        // test zda je zvolen nějaký radek
        if (jTable1.getSelectedRow() != -1 && !jFormattedTextFieldID.getText().isEmpty()) {
            try {
                //dotaz pro vymazani vybrané položky objednavky z databaze
                PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_POLOZKY_OBJEDNAVKY WHERE ID_Polozky = ?");
                // The item deleted is the one of the selected table row, also when the selection
                // was moved with the keyboard after the last click.
                int id = Integer.parseInt(model.getValueAt(radek, 0).toString());
                ps.setInt(1, id);
                ps.executeUpdate();
                // The table is reloaded only after the commit, so it shows the stored state.
                conn.commit();
                //vymazani zvoleného radku v tabulce, az kdyz je smazan i v databazi
                model.removeRow(radek);
                naplTabulku();
                vyprazdni();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
            }
        } else {
            //text vystrahy
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }

    //metoda se spusti pri kliku na tlacitko pridat
    private void jButtonAddActionPerformed(ActionEvent evt) {
        addOrder();
    }
    //metoda se spusti pri kliku na obrazek
    private void jLabel99MouseReleased(MouseEvent evt) {
        //vyprazdni textova pole a zrusi vyber v tabulce
        vyprazdni();
    }
    //metoda se spusti pri kliku na tabulku
    private void jTable1MouseReleased(MouseEvent evt) {
        //prevod tabulky
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        //zda je vybrán nejaký radek
        if (jTable1.getSelectedRow() != -1) {
            //zpracovaný row
            int radek = jTable1.getSelectedRow();
            //promene pro ulozeni hodnot z tabulky
            String id = model.getValueAt(radek, 0).toString();
            String pocet = model.getValueAt(radek, 2).toString();
            //nastaveni hodnot do textovych poli
            jFormattedTextFieldID.setText(id);
            jFormattedTextFieldPocet.setText(pocet);
            // The combos show the row's product and day, so an edit of the quantity alone keeps
            // them. Selecting the product first reloads its days.
            vyberPolozku(jComboBoxVyrobky, model.getValueAt(radek, 1));
            vyberPolozku(jComboBoxDny, model.getValueAt(radek, 3));
        }

    }
    //metoda se spusti pri kliku na tlacitko editovat
    private void jButtonEditActionPerformed(ActionEvent evt) {
        //inicializace promenne
        
        
        
        
        
        
        
        
        
        int pocet = 0;
        //test zda je vybran nejaky radek a zde je uvedeno ID neco co je nutne oproti pridani
        if (jTable1.getSelectedRow() != -1 && !jFormattedTextFieldID.getText().isEmpty()) {
            // The ID field holds only what a table click put there, which is the plain number from
            // column 0.
            int idPolozky = Integer.parseInt(jFormattedTextFieldID.getText());

            int idVyrobku;
            //test zda byl vybran nejaky item v comboboxu
            if (jComboBoxVyrobky.getSelectedIndex() != -1) {
                String item = jComboBoxVyrobky.getSelectedItem().toString();
                String[] tokens = item.split("-");
                // Product items have the form "id-nazev", so the part before the first hyphen is
                // the product id. For "5-Chleba" the id is 5.
                idVyrobku = Integer.parseInt(tokens[0]);

            } else {
                // With no product chosen only the warning is shown and nothing is saved.
                idVyrobku = 0;
                //vypise vystrahu
                Vystraha();
                return;
            }
            //test zda bylo zadano mnozstvi 
            if (jFormattedTextFieldPocet.getText().isEmpty()) {
                pocet = 0;
                //vypise vystrahu
                Vystraha();
                return;

            } else {
                try {
                    // If parsing fails, only the warning is shown and the item stays as it was.
                    pocet = Integer.parseInt(jFormattedTextFieldPocet.getText());
                } catch (Exception e) {
                    //vypise vystrahu
                    Vystraha();
                    return;
                }
            }
            String den;
            //test zda byl vybran nejaky item v comboboxu
            if (jComboBoxDny.getSelectedIndex() != -1) {
                String itemDen = jComboBoxDny.getSelectedItem().toString();
                String[] cast = itemDen.split("-");
                // Day items have the form "ID_Dne-den", and only the day name is stored. A name
                // that contains a hyphen keeps only its part before that hyphen.
                den = cast[1];
            } else {
                den = "";
                //vypise vystrahu
                Vystraha();
            }

            // A missing day does not stop the update; the row is then written with an empty day.
            try {
                //dotaz pro upravu polozky objednavky v databazi
                PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_POLOZKY_OBJEDNAVKY SET mnozstvi=?, denObjednani=?, ID_Vyrobku=? WHERE ID_Polozky=?");
                pstmt.setInt(1, pocet);
                pstmt.setString(2, den);
                pstmt.setInt(3, idVyrobku);
                pstmt.setInt(4, idPolozky);
                pstmt.executeUpdate();
                conn.commit();
                naplTabulku();
                vyprazdni();

            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl upraven vyskytla se chyba!");
            }

        } else {
            //text vystrahy 
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }
    //metoda pridava polozku objednavky
    private void addOrder() {
        //inicializace pomocných promenných
        
        int pocet = 0;
        // As in editing, a missing product or quantity stops the insert, a missing day does not.
        String den = null;
        //bez vybraneho vyrobku se nic neprida
        if (jComboBoxVyrobky.getSelectedIndex() == -1) {
            Vystraha();
            return;
        }
        //probiha prevod z comboboxu
        String item = jComboBoxVyrobky.getSelectedItem().toString();
        String[] tokens = item.split("-");
        int idVyrobku = Integer.parseInt(tokens[0]);
        //test zda bylo zadano mnozstvi 
        if (jFormattedTextFieldPocet.getText().isEmpty()) {
            pocet = 0;
            //vypise vystrahu
            Vystraha();
            return;
        } else {
            try {
                pocet = Integer.parseInt(jFormattedTextFieldPocet.getText());
            } catch (Exception e) {
                //vypise vystrahu
                Vystraha();
                return;
            }
        }

        //test zda byl vybran nejaky item v comboboxu
        if (jComboBoxDny.getSelectedIndex() != -1) {
            String itemDen = jComboBoxDny.getSelectedItem().toString();
            String[] cast = itemDen.split("-");
            den = cast[1];
        } else {
            den = "";
            //vypise vystrahu
            Vystraha();
        }

        try {
            // The new item is tied to the order this window was opened for. ID_Polozky is not
            // given, so the database must supply it.
            PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_POLOZKY_OBJEDNAVKY(ID_Vyrobku,ID_Objednavky,mnozstvi,denObjednani)"
                   + " VALUES(?, ?, ?, ?)");
            pstmt.setInt(1, idVyrobku);
            pstmt.setInt(2, idObjednavky);
            pstmt.setInt(3, pocet);
            pstmt.setString(4, den);
            pstmt.executeUpdate();
            conn.commit();
            //naplneni tabulky
            naplTabulku();
            //vyprazdneni textovych poli
            vyprazdni();

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl přidán vyskytla se chyba!");
        }
    }
    //metoda na naplneni comboboxu vyrobky
    private void naplnComboBox() {
        //inicializace ovladače
        TheHandler handler = new TheHandler();
        // The listener has to be attached before items are added, so that the automatic selection
        // of the first item fills the days combo.
        jComboBoxVyrobky.addItemListener(handler);
        try {
            conn = MyConnector.getConnection();
            //dotaz pro zjisteni vyrobku z databaze
            PreparedStatement stmnt = conn.prepareStatement("select ID_Vyrobku,nazev from IS_VYROBKY WHERE druh=? ");
            // Only products whose druh is "P" are offered.
            stmnt.setString(1, "P");//Pekarské výrobky
            ResultSet rset = stmnt.executeQuery();
            while (rset.next()) {
                //zjisti hodnoty nazvu a id vyrobku a ulozi je do pomocnych promennych
                String id = rset.getString("ID_Vyrobku");
                String nazev = rset.getString("nazev");
                //ulozi do promene hodnoty ve tvaru id-nazev a tento vysledek prida do comboboxu
                String vysledek = id + "-" + nazev;
                // Each item has the form "id-nazev". Editing, adding and the item listener all
                // split on "-" and take the first part as the product id.
                jComboBoxVyrobky.addItem(vysledek);
            }

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Combobox nebyl naplněn vyskytla se chyba!");
        }
    }
    //metoda na naplneni comboboxu dny
    private void naplnComboBox2(int cislo) {

        try {
            // This reassigns the shared connection that delete, edit and add use later.
            conn = MyConnector.getConnection();
            //dotaz pro zjisteni objednacich dni vyrobku z databaze
            PreparedStatement stmnt = conn.prepareStatement("select ID_Dne,den from IS_OBJEDNACI_DNY WHERE ID_Vyrobku=? ");
            stmnt.setInt(1, cislo);
            ResultSet rset = stmnt.executeQuery();
            while (rset.next()) {
                //zjisti hodnoty nazvu dnu a id dnu a ulozi je do pomocnych promennych
                String id = rset.getString("ID_Dne");
                String nazev = rset.getString("den");
                //ulozi do promene hodnoty ve tvaru id-nazev a tento vysledek prida do comboboxu
                String vysledek = id + "-" + nazev;
                // Items are appended, not replaced. The days combo relies on the DESELECTED event
                // having emptied it first.
                jComboBoxDny.addItem(vysledek);
            }

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Combobox nebyl naplněn vyskytla se chyba!");
        }
    }
    //metoda na vyprázdnění textových polí
    private void vyprazdni() {
        //vymaze označený řádek
        jTable1.getSelectionModel().clearSelection();
        //vyprázdení textových polí
        jFormattedTextFieldID.setText(null);
        jFormattedTextFieldPocet.setText(null);
        // Clearing the ID field is what makes delete and edit refuse to act until another row is
        // clicked. The combo selections are not reset.
        jLabelVystraha.setText(null);
    }
    //vybere v comboboxu polozku ve tvaru id-nazev podle nazvu, i pro okno cukrarny
    static void vyberPolozku(javax.swing.JComboBox<String> comboBox, Object nazev) {
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            String item = comboBox.getItemAt(i);
            if (item.substring(item.indexOf('-') + 1).equals(nazev)) {
                comboBox.setSelectedIndex(i);
                return;
            }
        }
    }
    //metoda vypise vystrahu pri spatne zadanych udajich
    private void Vystraha() {
        // One shared message is used for every bad input, so it cannot tell the user which field
        // was wrong.
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně");
    }

    // promenne deklarace  
    private javax.swing.JButton jButtonAdd;
    private javax.swing.JButton jButtonDelete;
    private javax.swing.JButton jButtonEdit;
    private javax.swing.JComboBox<String> jComboBoxDny;
    private javax.swing.JComboBox<String> jComboBoxVyrobky;
    private javax.swing.JFormattedTextField jFormattedTextFieldID;
    private javax.swing.JFormattedTextField jFormattedTextFieldPocet;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    //koniec deklarace
    //třída událostních ovladačů
    private class TheHandler implements ItemListener {

        /**
         * When the selected product changes, JComboBox fires DESELECTED for the old item before
         * SELECTED for the new one. The days are therefore cleared before the new product's days
         * are loaded.
         */
        @Override
        public void itemStateChanged(ItemEvent ie) {
            //pri zruseni vyberu vyrobku se vyprazdni combobox dnu
            if (ie.getStateChange() == ItemEvent.DESELECTED) {
                jComboBoxDny.removeAllItems();
            } else //pri vyberu vyrobku se naplni combobox dnu
            {
                if (ie.getStateChange() == ItemEvent.SELECTED) {
                    String item = ie.getItem().toString();
                    String[] tokens = item.split("-");
                    // The item has the same "id-nazev" form as in the product combo. The id before
                    // the first hyphen selects which days are loaded.
                    int idVyrobku = Integer.parseInt(tokens[0]);
                    naplnComboBox2(idVyrobku);
                }
            }
        }

    }

}
