/*
 * Shows the rows of the IS_DODAVATELE table in a Swing window and lets the user edit, delete and
 * add suppliers through a side form. The constructor builds the widgets and then loads the table,
 * and that load also opens the connection every later handler uses, so no handler can write before
 * the first load. A mouse release on a table row copies that row into the form, and edit, delete
 * and the nutrition button then act on it. Each successful write is committed, the table is
 * refreshed or trimmed, and the form is emptied. Empty fields only raise a warning label, while a
 * number that fails to parse stops the write.
 */
package Lanronix;

import Database.MyConnector;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class Dodavatele extends javax.swing.JFrame {

    /**
     * Set only in naplTabulku and set again on every refresh. Edit, delete and insert use whatever
     * connection the last refresh left here, and each calls commit on it after its statement.
     */
    private Connection conn;

    /**
     * Order matters: initComponents must create jTable1 before naplTabulku replaces its model.
     */
    public Dodavatele() {
        initComponents();
        naplTabulku();
    }

    /**
     * Replaces the whole table model with a fresh query result, so any selection is lost and
     * changes made elsewhere show up. The same routine runs after every insert and update.
     */
    private void naplTabulku() {
        try {
            // The length of this array also sets how many result columns are read, so it must stay
            // in step with the SELECT list below: seven names for seven selected columns, in the
            // same order.
            String[] columnNames = {"ID", "NAZEV", "ULICE", "Č.p.", "MESTO", "PSČ", "TELEFON"}; // názvy sloupců

            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            // The connection is stored in the field before the query so the edit, delete and
            // insert handlers can reuse it.
            conn = MyConnector.getConnection();
            PreparedStatement stmnt = conn.prepareStatement("select ID_Dodavatele, nazevFirmy, ulice, cisloPopisne, mesto, psc, telefon from IS_DODAVATELE ORDER BY ID_DODAVATELE ASC");

            ResultSet rset = stmnt.executeQuery();

            while (rset.next()) {
                // Every cell, including the ID and the numbers, is stored as text, which is why
                // the handlers parse the ID back with Integer.parseInt.
                Vector<String> row = new Vector<String>();//vektory jako generiky
                // JDBC columns count from 1, so i runs from 1 to 7 here while table columns count
                // from 0. A SQL NULL comes back from getString as null and is shown as an empty
                // cell.
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                }
                model.addRow(row);
            }

            // Only reached when the whole query succeeded. On a failure the table keeps its
            // previous model, which at start-up is the four-row placeholder built in
            // initComponents.
            jTable1.setModel(model);

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Tabulka dodavatelů nebyla naplněna vyskytla se chyba!");
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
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
        jButton1 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jFormattedTextFieldTelefon = new javax.swing.JFormattedTextField();
        jLabel1 = new javax.swing.JLabel();
        jFormattedTextFieldPSC = new javax.swing.JFormattedTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextFieldMesto = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jFormattedTextFieldCP = new javax.swing.JFormattedTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextFieldUlice = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextFieldNazev = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jFormattedTextFieldID = new javax.swing.JFormattedTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        // Closing this window only disposes it, so the rest of the program keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(1450, 950));
        // AbsoluteLayout places each component at the fixed x, y, width and height given in its
        // constraints.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 30)); // NOI18N
        jLabel2.setText("Dodavatelé");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 40, 190, 60));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // Placeholder model only: naplTabulku replaces it with the seven supplier columns as soon
        // as the constructor calls it.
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
        // A mouse release is what fills the form from the selected row. Moving the selection with
        // the keyboard does not fill it.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 160, 840, 470));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 100, 390, 40));

        jButtonEdit.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonEdit.setText("Editovat");
        jButtonEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEdit, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 660, 190, 40));

        jButtonDelete.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonDelete.setText("Smazat");
        jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 760, 190, 40));

        jButtonAdd.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonAdd.setText("Přidat");
        jButtonAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAdd, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 710, 190, 40));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton1.setText("Nutriční hodnoty");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 690, 280, 70));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The numeric fields use a "#0" pattern, which formats whole numbers without grouping
        // separators. The handlers still read their raw text and parse it with Integer.parseInt.
        jFormattedTextFieldTelefon.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldTelefon, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 410, 190, 40));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setText("Telefon: ");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 420, -1, 20));

        jFormattedTextFieldPSC.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldPSC, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 350, 190, 40));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel6.setText("PSČ: ");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 360, -1, 20));
        jPanel1.add(jTextFieldMesto, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 290, 190, 40));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel5.setText("Město: ");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 300, -1, 20));

        jFormattedTextFieldCP.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldCP, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 230, 190, 40));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel7.setText("Č.P.:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 240, -1, 20));
        jPanel1.add(jTextFieldUlice, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 170, 190, 40));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel4.setText("Ulice: ");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 180, -1, 20));
        jPanel1.add(jTextFieldNazev, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 110, 190, 40));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel3.setText("Název: ");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 120, -1, 20));

        // The ID cannot be typed; it only gets a value when a table row is clicked. Whether it is
        // empty is what the edit, delete and nutrition handlers check to tell whether a row was
        // picked.
        jFormattedTextFieldID.setEditable(false);
        jFormattedTextFieldID.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldID, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 190, 40));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel8.setText("ID:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, -1, 20));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel9.setText("Dodavatel");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 160, 350, 470));

        // The background image label is added after every other component, so it is painted
        // beneath them and receives mouse releases only over empty areas of the window.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr5.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1670, 900));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Updates the supplier whose ID is shown in the form, which is the row last clicked and not
     * necessarily the row now selected. After clicking ID 7 and moving the selection to ID 9 with
     * the keyboard, this updates ID 7.
     */
    private void jButtonEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEditActionPerformed
        // These zeros are the values written when a numeric field is empty.
        int psc = 0, telefon = 0, cisloPopisne = 0;
        // Both a selection and a filled ID field are required. vyprazdni clears both after every
        // successful write, so the next edit needs a fresh click on a row.
        if (jTable1.getSelectedRow() != -1 && !(jFormattedTextFieldID.getText().isEmpty())) {
            int id = Integer.parseInt(jFormattedTextFieldID.getText());
            String jmenoDodavatele, ulice, mesto;
            if (jTextFieldNazev.getText().isEmpty()) {
                jmenoDodavatele = "";
                // Vystraha only sets the warning label and does not stop the method. The UPDATE
                // still runs with "" or 0 in place of an empty value; a number that does not parse
                // stops it.
                Vystraha();
            } else {
                jmenoDodavatele = jTextFieldNazev.getText();
            }
            if (jTextFieldUlice.getText().isEmpty()) {
                ulice = "";
                Vystraha();
            } else {
                ulice = jTextFieldUlice.getText();
            }
            // Number fields are checked in the order house number, postal code, telephone. The
            // first one that fails to parse ends the method, and nothing is written.
            if (jFormattedTextFieldCP.getText().isEmpty()) {
                cisloPopisne = 0;
                Vystraha();
            } else {
                try {
                    cisloPopisne = Integer.parseInt(jFormattedTextFieldCP.getText());
                } catch (Exception e) {
                    Vystraha();
                    return;
                }
            }
            if (jTextFieldMesto.getText().isEmpty()) {
                mesto = "";
                Vystraha();
            } else {
                mesto = jTextFieldMesto.getText();
            }
            if (jFormattedTextFieldPSC.getText().isEmpty()) {
                psc = 0;
                Vystraha();
            } else {
                try {
                    psc = Integer.parseInt(jFormattedTextFieldPSC.getText());
                } catch (Exception e) {
                    Vystraha();
                    return;
                }
            }
            if (jFormattedTextFieldTelefon.getText().isEmpty()) {
                telefon = 0;
                Vystraha();
            } else {
                try {
                    // Values above the int range fail here, and the supplier is not saved. For
                    // example, "2147483648" is refused.
                    telefon = Integer.parseInt(jFormattedTextFieldTelefon.getText());
                } catch (Exception e) {
                    Vystraha();
                    return;
                }
            }
            try {
                // Parameter positions follow the placeholders: the six values to write, then the
                // ID for the WHERE clause in position 7. An ID with no matching row updates
                // nothing, and the handler still refreshes without showing a message.
                PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_DODAVATELE SET nazevFirmy=?, ulice=?,cisloPopisne=?, mesto=?, PSC=?, telefon=? WHERE ID_Dodavatele=?");

                pstmt.setString(1, jmenoDodavatele);
                pstmt.setString(2, ulice);
                pstmt.setInt(3, cisloPopisne);
                pstmt.setString(4, mesto);
                pstmt.setInt(5, psc);
                pstmt.setInt(6, telefon);
                pstmt.setInt(7, id);
                pstmt.executeUpdate();
                conn.commit();
                naplTabulku();
                // The warning label is not cleared here. A warning raised by an empty field
                // therefore stays visible after a successful save, until the background is
                // clicked.
                vyprazdni();

            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl upraven vyskytla se chyba!");
            }
        } else {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }//GEN-LAST:event_jButtonEditActionPerformed

    /**
     * Deletes the supplier of the selected row, also when the selection was moved with the
     * keyboard after the last click. The row leaves the view only once the DELETE is committed.
     */
    private void jButtonDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonDeleteActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();//maže i v tabulce nejen v databázi
        // This view index is also used as a model index, which holds while no row sorter is set on
        // jTable1.
        int radek = jTable1.getSelectedRow();
        int id = 0;
        // The ID field here only confirms that a row was clicked; the ID actually deleted is read
        // from column 0 of the selected row. After clicking ID 7 and moving to ID 9 with the
        // keyboard, ID 9 is deleted.
        if (jTable1.getSelectedRow() != -1 && !(jFormattedTextFieldID.getText().isEmpty())) {
            // The cell holds text, so it is parsed back to an int for setInt.
            id = Integer.parseInt(model.getValueAt(radek, 0).toString());
            try {
                PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_DODAVATELE WHERE ID_Dodavatele = ?");//id této delete
                ps.setInt(1, id);
                ps.executeUpdate();
                conn.commit();
                // The row is removed from the model rather than re-queried, so the view matches
                // the database without a new SELECT and the other rows keep their order.
                model.removeRow(radek);
                vyprazdni();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
            }
        } else {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }

    }//GEN-LAST:event_jButtonDeleteActionPerformed

    private void jButtonAddActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonAddActionPerformed
        addUser();
    }//GEN-LAST:event_jButtonAddActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Passes the form's ID, which belongs to the row last clicked, to a new Nutricni window.
        // Each press opens another window, maximized in both directions.
        if (jTable1.getSelectedRow() != -1 && !(jFormattedTextFieldID.getText().isEmpty())) {
            int cislo = Integer.parseInt(jFormattedTextFieldID.getText());
            Nutricni nutricni = new Nutricni(cislo);
            nutricni.setExtendedState(JFrame.MAXIMIZED_BOTH);
            nutricni.setVisible(true);
        } else {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Copies the selected row into the form. Columns 2 to 6 are checked for null because a SQL
     * NULL reaches the model as null, and calling toString on it would throw; such cells leave
     * their field empty. The ID and the name are read without that check.
     */
    private void jTable1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseReleased
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int radek = jTable1.getSelectedRow();
        // A ctrl-click can leave no row selected; then the form stays as it is.
        if (radek == -1) {
            return;
        }
        String id = model.getValueAt(radek, 0).toString();
        String nazev = model.getValueAt(radek, 1).toString();
        if (model.getValueAt(radek, 2) == null) {
            jTextFieldUlice.setText(null);
        } else {
            String ulice = model.getValueAt(radek, 2).toString();
            jTextFieldUlice.setText(ulice);
        }
        if (model.getValueAt(radek, 3) == null) {
            jFormattedTextFieldCP.setText(null);
        } else {
            String ulice = model.getValueAt(radek, 3).toString();
            jFormattedTextFieldCP.setText(ulice);
        }
        if (model.getValueAt(radek, 4) == null) {
            jTextFieldMesto.setText(null);
        } else {
            String mesto = model.getValueAt(radek, 4).toString();
            jTextFieldMesto.setText(mesto);
        }
        if (model.getValueAt(radek, 5) == null) {
            jFormattedTextFieldPSC.setText(null);
        } else {
            String psc = model.getValueAt(radek, 5).toString();
            jFormattedTextFieldPSC.setText(psc);
        }
        if (model.getValueAt(radek, 6) == null) {
            jFormattedTextFieldTelefon.setText(null);
        } else {
            String telefon = model.getValueAt(radek, 6).toString();
            jFormattedTextFieldTelefon.setText(telefon);
        }

        jFormattedTextFieldID.setText(id);
        jTextFieldNazev.setText(nazev);
    }//GEN-LAST:event_jTable1MouseReleased

    /**
     * A release on the background image empties the form, drops the selection and removes any
     * warning. Edit, delete and nutrition then refuse until another row is clicked.
     */
    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel99MouseReleased
        vyprazdni();
        jLabelVystraha.setText(null);
    }//GEN-LAST:event_jLabel99MouseReleased

    /**
     * Inserts a new supplier from the form fields. Empty and invalid fields follow the same rules
     * as in edit: a warning is shown, and "" or 0 is stored for an empty field, while a number that
     * does not parse stops the insert.
     */
    public void addUser() {
        // Unlike edit, no selected row or ID is needed, so this also works right after the form
        // has been cleared.
        int psc = 0, telefon = 0, cisloPopisne = 0;
        String jmenoDodavatele, ulice, mesto;
        if (jTextFieldNazev.getText().isEmpty()) {
            jmenoDodavatele = "";
            Vystraha();
        } else {
            jmenoDodavatele = jTextFieldNazev.getText();
        }
        if (jTextFieldUlice.getText().isEmpty()) {
            ulice = "";
            Vystraha();
        } else {
            ulice = jTextFieldUlice.getText();
        }
        if (jFormattedTextFieldCP.getText().isEmpty()) {
            cisloPopisne = 0;
            Vystraha();
        } else {
            try {
                cisloPopisne = Integer.parseInt(jFormattedTextFieldCP.getText());
            } catch (Exception e) {
                Vystraha();
                return;
            }
        }
        if (jTextFieldMesto.getText().isEmpty()) {
            mesto = "";
            Vystraha();
        } else {
            mesto = jTextFieldMesto.getText();
        }
        if (jFormattedTextFieldPSC.getText().isEmpty()) {
            psc = 0;
            Vystraha();
        } else {
            try {
                psc = Integer.parseInt(jFormattedTextFieldPSC.getText());
            } catch (Exception e) {
                Vystraha();
                return;
            }
        }
        if (jFormattedTextFieldTelefon.getText().isEmpty()) {
            telefon = 0;
            Vystraha();
        } else {
            try {
                telefon = Integer.parseInt(jFormattedTextFieldTelefon.getText());
            } catch (Exception e) {
                Vystraha();
                return;
            }
        }
        try {
            // The INSERT names no ID column, so the new row's ID is left to the table's definition
            // and is only seen after the refresh.
            PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_DODAVATELE( nazevFirmy, ulice,cisloPopisne, mesto, PSC, telefon)  VALUES( ?, ?, ?, ?, ?, ?)");
            pstmt.setString(1, jmenoDodavatele);
            pstmt.setString(2, ulice);
            pstmt.setInt(3, cisloPopisne);
            pstmt.setString(4, mesto);
            pstmt.setInt(5, psc);
            pstmt.setInt(6, telefon);
            pstmt.executeUpdate();
            conn.commit();
            // Unlike delete, insert re-queries the whole table, because the new row's ID is not
            // known here.
            naplTabulku();
            vyprazdni();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl vložen vyskytla se chyba!");

        }
    }

    /**
     * Clears the selection first and then every form field. setText(null) leaves each field empty,
     * so getText returns an empty string and the isEmpty checks in the handlers treat the form as
     * having no row picked.
     */
    private void vyprazdni() {
        jTable1.getSelectionModel().clearSelection();
        jFormattedTextFieldID.setText(null);
        jFormattedTextFieldCP.setText(null);
        jTextFieldMesto.setText(null);
        jTextFieldNazev.setText(null);
        jTextFieldUlice.setText(null);
        jFormattedTextFieldPSC.setText(null);
        jFormattedTextFieldTelefon.setText(null);
    }

    /**
     * Shared by edit and insert. It only writes the warning text and returns, so each caller
     * decides whether to stop, and the text stays until the background label is clicked.
     */
    private void Vystraha() {
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně!");
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonAdd;
    private javax.swing.JButton jButtonDelete;
    private javax.swing.JButton jButtonEdit;
    private javax.swing.JFormattedTextField jFormattedTextFieldCP;
    /**
     * Holds the ID of the row last clicked; an empty field means no row is picked.
     */
    private javax.swing.JFormattedTextField jFormattedTextFieldID;
    private javax.swing.JFormattedTextField jFormattedTextFieldPSC;
    private javax.swing.JFormattedTextField jFormattedTextFieldTelefon;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel99;
    /**
     * Warning line used both for form validation and for a missing selection. It is set by several
     * handlers and cleared only by a click on the background.
     */
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Its model is replaced on every refresh, so code that needs the current rows must fetch the
     * model again through getModel rather than keep an older reference.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextFieldMesto;
    private javax.swing.JTextField jTextFieldNazev;
    private javax.swing.JTextField jTextFieldUlice;
    // End of variables declaration//GEN-END:variables
}
