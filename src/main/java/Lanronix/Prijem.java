/*
 * A Swing window that lists one supplier's invoices from IS_FAKTURY and lets the user add, edit or
 * delete them, or open their items. The constructor stores the supplier ID and loads the table
 * through naplTabulku, which also sets the shared connection used by every write handler. Clicking
 * a row copies its ID, number and date into the side form. The Edit and Items buttons act on the
 * ID held in that form, the Delete button on the selected table row. After each successful write
 * the handler commits, reloads the table and clears the form, so the user must click a row again
 * before the next edit or delete.
 */
package Lanronix;

import Database.MyConnector;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class Prijem extends javax.swing.JFrame {

    /**
     * Set only inside naplTabulku, which the constructor calls. The edit, add and delete handlers
     * rely on that first load having run.
     */
    private Connection conn;
    /**
     * Supplier whose invoices are shown. It filters the query in naplTabulku and is written into
     * each new invoice in addFaktura.
     */
    private int idDodavatele;

    /**
     * initComponents must run first because naplTabulku sets the model on jTable1, which is
     * created there. idDodavatele must be set before the load because the query binds it.
     */
    public Prijem(int id) {
        initComponents();
        idDodavatele = id;
      naplTabulku();
    }

    /**
     * Builds a fresh model on every call and swaps it into jTable1, so any row indexes or models
     * held from before a reload no longer match the table.
     */
    private void naplTabulku() {
        try {
            
            String[] columnNames = {"NAZEV", "ID", "CISLO FAKTURY", "DATUM"};
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            conn = MyConnector.getConnection();
            // The four selected columns are in the same order as columnNames, so result column i
            // lands in model column i-1. ID_Faktury ends up in model column 1, which the row click
            // and delete handlers read. The JOIN supplies the company name, and the sort puts the
            // oldest issue date first.
            PreparedStatement stmnt = conn.prepareStatement("select IS_DODAVATELE.nazevFirmy, ID_Faktury, cisloFaktury, datumVydani from IS_FAKTURY \n"
                    + "JOIN IS_DODAVATELE ON IS_FAKTURY.ID_Dodavatele=IS_DODAVATELE.ID_Dodavatele\n"
                    + "WHERE IS_FAKTURY.ID_Dodavatele=? ORDER BY datumVydani ASC");
            stmnt.setInt(1, idDodavatele);
            ResultSet rset = stmnt.executeQuery();

            while (rset.next()) {
                Vector<String> row = new Vector<>();
                // Every value is read with getString, so the ID and date cells hold text. A SQL
                // NULL becomes a null cell, which the row click handler checks for.
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                }
                model.addRow(row);
            }
            jTable1.setModel(model);

        } catch (SQLException ex) {
            // On failure the table keeps its previous model: the four-row placeholder on first
            // load, or the last list after a write.
            JOptionPane.showMessageDialog(null, "Tabulka faktur nebyla naplněna vyskytla se chyba!");
        }

    }

    /**
     * Creates every widget at fixed coordinates and connects each listener to its handler method.
     * It must finish before any other method touches these fields.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButtonPolozky = new javax.swing.JButton();
        jLabelVystraha = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jTextFieldCisloFaktury = new javax.swing.JTextField();
        jFormattedTextFieldDatum = new javax.swing.JFormattedTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jTextFieldID = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        calendarPanel1 = new com.github.lgooddatepicker.components.CalendarPanel();
        jLabel12 = new javax.swing.JLabel();
        jButtonDeleteFaktura = new javax.swing.JButton();
        jButtonAddFakturu = new javax.swing.JButton();
        jButtonEditFaktura = new javax.swing.JButton();
        jLabel99 = new javax.swing.JLabel();

        // Closing disposes only this frame, not the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 950));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setText("Příjem faktury");
        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 30)); // NOI18N
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 60, 230, 60));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // Empty placeholder model that the constructor's naplTabulku call replaces with the real
        // invoice list.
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
        // The form is filled on mouse release only. A selection moved with the keyboard does not
        // refresh the form fields.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 190, 870, 470));

        jButtonPolozky.setText("POLOŽKY");
        jButtonPolozky.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        jButtonPolozky.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPolozkyActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonPolozky, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 700, 300, 70));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 130, 460, 40));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jTextFieldCisloFaktury, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 190, 170, 40));

        jFormattedTextFieldDatum.setEditable(false);
        // The field cannot be typed into. Its text comes only from a calendar click or from a
        // table row, and both give text in the yyyy-MM-dd form that Date.valueOf parses in the
        // write handlers.
        jFormattedTextFieldDatum.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("yyyy-MM-dd"))));
        jFormattedTextFieldDatum.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jFormattedTextFieldDatumMouseClicked(evt);
            }
        });
        jPanel1.add(jFormattedTextFieldDatum, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 170, 40));

        jLabel4.setText("Číslo faktury:");
        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 180, -1, 60));

        jLabel3.setText("Datum: ");
        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, 80, 60));

        jTextFieldID.setEditable(false);
        jPanel1.add(jTextFieldID, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 170, 40));

        jLabel9.setText("Faktura");
        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 0, -1, 30));
        jPanel1.add(calendarPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 250, 290, -1));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel12.setText("ID: ");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, 50, 80));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 190, 350, 470));

        jButtonDeleteFaktura.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonDeleteFaktura.setText("Smazat fakturu");
        jButtonDeleteFaktura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteFakturaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDeleteFaktura, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 810, 180, 40));

        jButtonAddFakturu.setText("Přidat fakturu");
        jButtonAddFakturu.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonAddFakturu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddFakturuActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAddFakturu, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 750, 180, 40));

        jButtonEditFaktura.setText("Editovat fakturu");
        jButtonEditFaktura.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonEditFaktura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditFakturaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEditFaktura, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 690, 180, 40));

        // Background image covering the whole frame. It is added last, so it sits lowest in the
        // z-order, and clicks on empty space reach its listener.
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
     * Opens the item window for the invoice in jTextFieldID, which is the row last clicked. That
     * can differ from the current selection if it was moved with the keyboard.
     */
    private void jButtonPolozkyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPolozkyActionPerformed

        // The field is filled only from the ID column, so when it is non-empty the text is a
        // number that parseInt accepts.
        if (jTable1.getSelectedRow() != -1 && !jTextFieldID.getText().isEmpty()) {
            int idFaktury = Integer.parseInt(jTextFieldID.getText());
            // Passes both the invoice ID and this window's supplier ID, then packs and shows the
            // new frame. This window stays open.
            PrijemPolozky polozky = new PrijemPolozky(idFaktury, idDodavatele);
            polozky.pack();
            polozky.setVisible(true);
        } else {
            jLabelVystraha.setText("Nejdříveve vyberte fakturu!");
        }


    }//GEN-LAST:event_jButtonPolozkyActionPerformed

    /**
     * A click on the background cancels the current choice: the selection and form are emptied and
     * the warning text is removed.
     */
    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel99MouseReleased
        vyprazdni();
        jLabelVystraha.setText(null);
    }//GEN-LAST:event_jLabel99MouseReleased

    private void jTable1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseReleased

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int radek = jTable1.getSelectedRow();

        // Each of columns 1 to 3 is copied only when not null, because calling toString on a null
        // cell would throw. A null cell blanks the matching field. For example, clicking a row
        // whose ID cell is "12" puts "12" in jTextFieldID.
        if (jTable1.getSelectedRow() != -1) {

            // ID Faktury
            if (model.getValueAt(radek, 1) == null) {
                jTextFieldID.setText(null);
            } else {
                String id = model.getValueAt(radek, 1).toString();
                jTextFieldID.setText(id);
            }
            //Číslo Faktury
            if (model.getValueAt(radek, 2) == null) {
                jTextFieldCisloFaktury.setText(null);
            } else {
                String ulice = model.getValueAt(radek, 2).toString();
                jTextFieldCisloFaktury.setText(ulice);
            }

            // Datum Vydání
            if (model.getValueAt(radek, 3) == null) {
                jFormattedTextFieldDatum.setText(null);

            } else {
                String ulice = model.getValueAt(radek, 3).toString();
                jFormattedTextFieldDatum.setText(ulice);
            }
        }


    }//GEN-LAST:event_jTable1MouseReleased

    private void jFormattedTextFieldDatumMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jFormattedTextFieldDatumMouseClicked
        // The date field reads the calendar on click. With no date chosen, the field keeps its
        // text and only the warning appears.
        if (calendarPanel1.getSelectedDate() == null) {
            jLabelVystraha.setText("Nejdříve vyberte datum!");

        } else {
            // The chosen calendar date is turned into text by concatenation, which yields the ISO
            // yyyy-MM-dd form the date field and Date.valueOf expect.
            jFormattedTextFieldDatum.setText("" + calendarPanel1.getSelectedDate());
            jLabelVystraha.setText(null);
        }

    }//GEN-LAST:event_jFormattedTextFieldDatumMouseClicked

    private void jButtonDeleteFakturaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonDeleteFakturaActionPerformed


        // Taken before the delete, because naplTabulku replaces the table's model afterwards.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();


        // jTextFieldID is read-only and filled from the table's ID column; the ID deleted is read
        // from that column of the selected row.
        if (jTable1.getSelectedRow() != -1 && !jTextFieldID.getText().isEmpty()) {
            int radek = jTable1.getSelectedRow();
            // The invoice of the selected row, also when the selection was moved with the keyboard.
            int idFaktury = Integer.parseInt(model.getValueAt(radek, 1).toString());

            try {
                // The ID is bound as a parameter, so only the one invoice with that ID is
                // targeted.
                PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_FAKTURY WHERE ID_Faktury = ?");
                ps.setInt(1, idFaktury);
                ps.executeUpdate();

                // The change is committed here, before the reload, so naplTabulku reads the new
                // state. The view row goes only then.
                conn.commit();
                model.removeRow(radek);
                naplTabulku();
                vyprazdni();

            } catch (SQLException ex) {
                // On failure nothing is committed, and the row and form stay as they were because
                // removeRow and vyprazdni come after the commit.
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
            }


        } else {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }


    }//GEN-LAST:event_jButtonDeleteFakturaActionPerformed

    private void jButtonAddFakturuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonAddFakturuActionPerformed

        addFaktura();


    }//GEN-LAST:event_jButtonAddFakturuActionPerformed

    private void jButtonEditFakturaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEditFakturaActionPerformed
        // Needs both a selected row and a filled ID field. After vyprazdni, both are cleared until
        // the next row click.
        if (jTable1.getSelectedRow() != -1 && !jTextFieldID.getText().isEmpty()) {

            int idFaktury = Integer.parseInt(jTextFieldID.getText());

            Date datum;
            // An empty date does not stop the update. The fixed fallback date from the code is
            // stored instead and the warning is shown.
            if (jFormattedTextFieldDatum.getText().isEmpty()) {
                datum = Date.valueOf("1111-01-01");
                Vystraha();
            } else {
                datum = Date.valueOf(jFormattedTextFieldDatum.getText());
            }

            String cisloFaktury;
            // An empty invoice number is stored as an empty string, again with the warning. The
            // warning remains after the success path, since vyprazdni does not clear the label.
            if (jTextFieldCisloFaktury.getText().isEmpty()) {
                cisloFaktury = "";
                Vystraha();
            } else {
                cisloFaktury = jTextFieldCisloFaktury.getText();
            }

            try {
                // Only the number and issue date change. The supplier of the invoice is left as it
                // was.
                PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_FAKTURY SET cisloFaktury=?, datumVydani=? WHERE ID_Faktury=?");
                pstmt.setString(1, cisloFaktury);
                pstmt.setDate(2, datum);
                pstmt.setInt(3, idFaktury);
                pstmt.executeUpdate();

                // Committed before the reload so that naplTabulku shows the updated values.
                conn.commit();
                naplTabulku();
                vyprazdni();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl upraven vyskytla se chyba!");
            }



        } else {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }

    }//GEN-LAST:event_jButtonEditFakturaActionPerformed

    /**
     * Adds an invoice for this window's supplier using the form's number and date. A selected row
     * is not required, and the ID field is ignored.
     */
    public void addFaktura() {
        // The invoice number is the only required input. Without it nothing is written and only
        // the message is shown.
        if (!jTextFieldCisloFaktury.getText().isEmpty()) {
            Date datum;
            // An empty date falls back to the same fixed date as the edit handler and shows the
            // warning, but the insert still runs.
            if (jFormattedTextFieldDatum.getText().isEmpty()) {
                datum = Date.valueOf("1111-01-01");
                Vystraha();
            } else {
                datum = Date.valueOf(jFormattedTextFieldDatum.getText());
            }

            String cisloFaktury;
            if (jTextFieldCisloFaktury.getText().isEmpty()) {
                cisloFaktury = "";
                Vystraha();
            } else {
                cisloFaktury = jTextFieldCisloFaktury.getText();
            }


            try {

                // No ID_Faktury is supplied. The reload that follows shows whatever ID the
                // database gives the new row, and the supplier filter in naplTabulku includes it
                // because idDodavatele is bound here.
                PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_FAKTURY(cisloFaktury, datumVydani, ID_Dodavatele)  VALUES( ?, ?, ?)");
                pstmt.setString(1, cisloFaktury);
                pstmt.setDate(2, datum);
                pstmt.setInt(3, idDodavatele);

                pstmt.executeUpdate();

                // Committed before naplTabulku so that the new row appears in the reloaded list.
                conn.commit();
                naplTabulku();
                vyprazdni();
            } catch (SQLException ex) {
                // After a failed insert the form keeps its values, so the user can correct them
                // and try again.
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl přidán vyskytla se chyba!");
            }



        } else {
            jLabelVystraha.setText("Nebyl vyplněno číslo faktury!");
        }
    }

    /**
     * Clearing the selection and jTextFieldID makes the guards in the Items, Edit and Delete
     * handlers fail until a row is clicked again. The calendar's chosen date and the warning label
     * are left as they are.
     */
    private void vyprazdni() {
        jTable1.getSelectionModel().clearSelection();
        jTextFieldID.setText(null);
        jFormattedTextFieldDatum.setText(null);
        jTextFieldCisloFaktury.setText(null);
    }

    /**
     * Shared by the edit and add handlers when a field falls back to a default. It only sets the
     * label text and does not stop the write.
     */
    private void Vystraha() {
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně!");

    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.github.lgooddatepicker.components.CalendarPanel calendarPanel1;
    private javax.swing.JButton jButtonAddFakturu;
    private javax.swing.JButton jButtonDeleteFaktura;
    private javax.swing.JButton jButtonEditFaktura;
    private javax.swing.JButton jButtonPolozky;
    private javax.swing.JFormattedTextField jFormattedTextFieldDatum;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextFieldCisloFaktury;
    private javax.swing.JTextField jTextFieldID;
    // End of variables declaration//GEN-END:variables
}
