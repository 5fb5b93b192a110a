/*
 * Shows and edits the weight measurements stored in IS_NAMERENE_VAHY for one recipe id in a Swing
 * window. The constructor builds the form, then naplTabulku loads that recipe's rows into the
 * table and opens the connection that the add, edit and delete handlers reuse. Clicking a row
 * copies its ID, date and weight into the side form. Otherwise the date can only be set by picking
 * a day in the calendar and then clicking the read-only date field. Add and edit read the form,
 * fill in defaults for empty values, write and commit, then reload the table and clear the form.
 * Delete removes the row from the database first and then from the table model.
 */
package Lanronix;

import Database.MyConnector;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class Vaha extends javax.swing.JFrame {

    /**
     * Set by each naplTabulku call. The constructor runs it first, so every button handler finds a
     * connection already assigned.
     */
    private Connection conn;
    /**
     * Recipe key: it filters the loaded rows by ID_Receptu and is written as ID_Receptu of each
     * inserted row.
     */
    private int id;
    /**
     * nazev and popis are used only in the heading text the constructor sets.
     */
    private String nazev;
    private String popis;

    public Vaha(int id, String nazev, String popis) {
        this.id = id;
        this.nazev = nazev;
        this.popis = popis;
        // initComponents must come first, because naplTabulku replaces the model of jTable1 and
        // the heading goes into jLabel2, and neither exists before it runs.
        initComponents();
        naplTabulku();
        jLabel2.setText(" - " + nazev + " " + popis);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jTextFieldID = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jTextFieldHmotnost = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jButtonEdit = new javax.swing.JButton();
        jButtonAdd = new javax.swing.JButton();
        jButtonDell = new javax.swing.JButton();
        calendarPanel1 = new com.github.lgooddatepicker.components.CalendarPanel();
        jFormattedTextFieldDatum = new javax.swing.JFormattedTextField();
        jLabelVystraha = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 950));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 34)); // NOI18N
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 30, 360, 60));

        jScrollPane1.setMinimumSize(new java.awt.Dimension(5, 5));

        jTable1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Placeholder model with four empty rows; the constructor's naplTabulku call replaces it.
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
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 150, 600, 410));

        // The ID field is read-only and filled only from a clicked table row, so edit always
        // parses a key that was read from the database.
        jTextFieldID.setEditable(false);
        getContentPane().add(jTextFieldID, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 170, 200, 40));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel8.setText("ID: ");
        getContentPane().add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 170, -1, 40));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel9.setText("Datum:");
        getContentPane().add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 230, -1, 40));
        getContentPane().add(jTextFieldHmotnost, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 290, 200, 40));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel10.setText("Váha:");
        getContentPane().add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 290, -1, 50));

        jButtonEdit.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonEdit.setText("Editovat");
        jButtonEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEdit, new org.netbeans.lib.awtextra.AbsoluteConstraints(1120, 590, 180, 50));

        jButtonAdd.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonAdd.setText("Přidat");
        jButtonAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAdd, new org.netbeans.lib.awtextra.AbsoluteConstraints(1120, 660, 180, 50));

        jButtonDell.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonDell.setText("Smazat");
        jButtonDell.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDellActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDell, new org.netbeans.lib.awtextra.AbsoluteConstraints(1120, 730, 180, 50));
        getContentPane().add(calendarPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 360, 290, -1));

        // Read-only, so its text comes only from a calendar pick or a table row. The yyyy-MM-dd
        // pattern is also the form of the fallback date 1111-01-01.
        jFormattedTextFieldDatum.setEditable(false);
        jFormattedTextFieldDatum.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("yyyy-MM-dd"))));
        jFormattedTextFieldDatum.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jFormattedTextFieldDatumMouseClicked(evt);
            }
        });
        getContentPane().add(jFormattedTextFieldDatum, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 230, 200, 40));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 100, 400, 30));

        jLabel3.setText("Váha");
        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 34)); // NOI18N
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 30, 90, 60));

        // Full-window picture added after every other component, so the others are painted over
        // it. Clicking it empties the form, and releasing the mouse on it also clears the warning.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr6.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel99MouseClicked(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1520, -1));

        pack();
    }

    private void jButtonEditActionPerformed(java.awt.event.ActionEvent evt) {
        double hmotnost = 0;
        // The ID field is filled only by clicking a row, so a row selected with the keyboard alone
        // is refused here as well.
        if (jTable1.getSelectedRow() == -1 || jTextFieldID.getText().isEmpty()) {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        } else {
            // The record updated is the one last clicked, taken from the ID field rather than from
            // the current selection.
            int identifikator = Integer.parseInt(jTextFieldID.getText());
            String datum;
            if (jFormattedTextFieldDatum.getText().isEmpty()) {
                // A missing date is stored as 1111-01-01 with the warning shown, and the update
                // still goes ahead.
                datum = "1111-01-01";
                Vystraha();
            } else {
                datum = jFormattedTextFieldDatum.getText();
            }

            // An empty weight is saved as 0 with the warning shown. One that Double.parseDouble
            // rejects only shows the warning, and the row is not updated.
            if (jTextFieldHmotnost.getText().isEmpty()) {
                hmotnost = 0;
                Vystraha();
            } else {
                try {
                    hmotnost = Double.parseDouble(jTextFieldHmotnost.getText());
                } catch (Exception e) {
                    Vystraha();
                    return;
                }
            }

            try {
                // Only the date and weight change, and the row keeps its ID_Receptu. For example,
                // the weight text "72.5" is bound as 72.5. On success the table is reloaded and
                // the form cleared; on SQLException the form keeps its values.
                PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_NAMERENE_VAHY SET datumMereni=?, vaha=? WHERE ID_Vahy=?");
                pstmt.setString(1, datum);
                pstmt.setDouble(2, hmotnost);
                pstmt.setInt(3, identifikator);
                pstmt.executeUpdate();
                conn.commit();
                naplTabulku();
                vyprazdni();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl upraven vyskytla se chyba!");
            }

        }
    }

    private void jLabel99MouseClicked(java.awt.event.MouseEvent evt) {
        vyprazdni();
    }

    private void jButtonAddActionPerformed(java.awt.event.ActionEvent evt) {
        addVahu();
    }

    private void jButtonDellActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // radek is a view index that is also used as the model index, which holds only while the
        // table is neither sorted nor filtered.
        int radek = jTable1.getSelectedRow();
        // Same guard as edit, but the key that gets deleted comes from the model row, not from the
        // ID field.
        if (jTable1.getSelectedRow() == -1 || jTextFieldID.getText().isEmpty()) {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        } else {
            try {
                PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_NAMERENE_VAHY WHERE ID_Vahy = ?");
                // The weight of the selected row, also when the selection was moved with the
                // keyboard after the last click.
                int id = Integer.parseInt(model.getValueAt(radek, 0).toString());

                ps.setInt(1, id);
                ps.executeUpdate();
                conn.commit();
                // The row leaves the table model only once it is deleted in the database. The
                // table is not reloaded afterwards.
                model.removeRow(radek);
                vyprazdni();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
            }
        }
    }

    private void jTable1MouseReleased(java.awt.event.MouseEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int radek = jTable1.getSelectedRow();
        // A ctrl-click can leave no row selected; the form then stays as it is.
        if (radek == -1) {
            return;
        }
        // Column 0 goes to the ID field, column 1 (DATUM) to the date field and column 2 (VAHA) to
        // the weight field.
        String id = model.getValueAt(radek, 0).toString();
        String nazev = model.getValueAt(radek, 1).toString();
        jTextFieldID.setEditable(false);
        // getString yields null for a NULL weight, and calling toString on it would throw, so that
        // case empties the field instead.
        if (model.getValueAt(radek, 2) == null) {
            jTextFieldHmotnost.setText(null);
        } else {
            String hmotnost = model.getValueAt(radek, 2).toString();
            jTextFieldHmotnost.setText(hmotnost);
        }

        jTextFieldID.setText(id);
        jFormattedTextFieldDatum.setText(nazev); 
    }

    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {
        vyprazdni();
        jLabelVystraha.setText(null);
    }

    private void jFormattedTextFieldDatumMouseClicked(java.awt.event.MouseEvent evt) {
        // Picking a day in the calendar changes nothing by itself; the date reaches the form only
        // when this field is clicked afterwards. Without a pick, only the warning is set.
        if (calendarPanel1.getSelectedDate() == null) {
            jLabelVystraha.setText("Nejdříve vyberte datum!");
        } else {
            // The selected date is turned into text by string concatenation and written straight
            // into the field.
            jFormattedTextFieldDatum.setText("" + calendarPanel1.getSelectedDate());
        }
    }

    //vyplnenní dat do tabulky
    private void naplTabulku() {
        // A fresh model is built on each call, so a reload drops the previous rows and any
        // selection in them.
        try {
            String[] columnNames = {"ID", "DATUM", "VAHA"};
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            // A connection is fetched and stored in conn on every reload, and the handlers use
            // whatever the last call set.
            conn = MyConnector.getConnection();
            PreparedStatement stmnt = conn.prepareStatement("select ID_Vahy,datumMereni,vaha from IS_NAMERENE_VAHY where IS_NAMERENE_VAHY.ID_Receptu=?");
            stmnt.setInt(1, id);
            ResultSet rset = stmnt.executeQuery();
            while (rset.next()) {
                Vector<String> row = new Vector<String>();
                // Columns 1 to 3 of the result fill ID, DATUM and VAHA in order, so the SELECT
                // list and columnNames must keep the same length and order. Each value is kept as
                // a string.
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                }
                model.addRow(row);
            }
            jTable1.setModel(model);
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Tabulka nebyla naplněna daty vyskytla se chyba!");
        }
    }
    
    /**
     * Inserts a new measurement for the recipe id from the date and weight fields. It ignores the
     * ID field, so it works with or without a selected row.
     */
    private void addVahu() {
        String datum = null;
        double hmotnost = 0;
        // kontrola textfieldů, jestli jsou vyplněny
        if (jFormattedTextFieldDatum.getText().isEmpty()) {
            // Same defaults as edit: no date gives 1111-01-01 and an empty weight gives 0, each
            // with the warning. For example, an empty date and the weight "80" insert 1111-01-01
            // with 80.0.
            datum = "1111-01-01";
            Vystraha();
        } else {
            datum = jFormattedTextFieldDatum.getText();
        }

        if (jTextFieldHmotnost.getText().isEmpty()) {
            hmotnost = 0;
            Vystraha();
        } else {
            try {
                hmotnost = Double.parseDouble(jTextFieldHmotnost.getText());
            } catch (Exception e) {
                // A weight that is no number adds nothing.
                Vystraha();
                return;
            }
        }

        try {
            // ID_Vahy is left to the database, and the new row appears only through the reload
            // that follows the commit.
            PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_NAMERENE_VAHY(ID_Receptu, datumMereni, vaha)  VALUES(?, ?, ?)");
            pstmt.setInt(1, id);
            pstmt.setString(2, datum);
            pstmt.setDouble(3, hmotnost);

            pstmt.executeUpdate();
            conn.commit();
            naplTabulku();
            vyprazdni();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl přidán vyskytla se chyba!");
        }
    }

  
    /**
     * Clears the selection and all three form fields but leaves the warning label. It runs after
     * each successful write and from the background picture.
     */
    public void vyprazdni() {
        jTable1.getSelectionModel().clearSelection();
        jTextFieldID.setText(null);
        jFormattedTextFieldDatum.setText(null);
        jTextFieldHmotnost.setText(null);
    }

    /**
     * Sets the shared warning text. It stays until another message replaces it or the mouse is
     * released on the background picture, even after later successful actions.
     */
    private void Vystraha() {
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně!");
    }

    /**
     * Components created in initComponents; each is null until it runs.
     */
    private com.github.lgooddatepicker.components.CalendarPanel calendarPanel1;
    private javax.swing.JButton jButtonAdd;
    private javax.swing.JButton jButtonDell;
    private javax.swing.JButton jButtonEdit;
    private javax.swing.JFormattedTextField jFormattedTextFieldDatum;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextFieldHmotnost;
    private javax.swing.JTextField jTextFieldID;
  
}
