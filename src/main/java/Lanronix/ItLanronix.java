/*
 * Administers the rows of the IS_UZIVATELE table through a Swing window: the table on the left
 * lists the users, and the form on the right registers a new one or deletes one. naplTabulku opens
 * the connection into the shared field conn, and the delete and register handlers reuse that
 * field, so the constructor's first load has to run before them. After every successful change the
 * handler commits, rebuilds the whole table model from the database and clears the form. Clicking
 * a row copies its values into the form, and clicking the background image clears it. Closing the
 * window opens a new Uvodni frame.
 */
package Lanronix;

import Database.MyConnector;
import Database.PasswordStorage;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class ItLanronix extends javax.swing.JFrame {

    /**
     * Set by each call to naplTabulku and shared by the delete and insert handlers, which prepare
     * their statements on whatever connection was stored last.
     */
    private Connection conn;

    /**
     * initComponents must come first, because naplTabulku installs its model on jTable1, which
     * exists only after the widgets are built.
     */
    public ItLanronix() {

        initComponents();
        naplTabulku();
    }

    /**
     * Builds a fresh model on every call and replaces the old one, so the table always mirrors the
     * database rather than being edited in place. If the query throws, the previous model stays;
     * on the first load that is the four empty placeholder rows from initComponents.
     */
    private void naplTabulku(){
        
        try {
            
            // The length of this array sets how many result columns are copied per row, so every
            // header needs a matching column, in the same order, in the SELECT below.
            String[] columnNames = {"UZIVATELSKE JMENO ", "PRAVA", "JMENO", "PRIJMENI"};

            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            
            conn = MyConnector.getConnection();
            PreparedStatement stmnt = conn.prepareStatement("select uzivatelskeJmeno, pravo, jmeno, prijmeni from IS_UZIVATELE");
            ResultSet rset = stmnt.executeQuery();

            while (rset.next()) {
                Vector<String> row = new Vector<String>();
                // JDBC columns are 1-based, so i runs from 1 to 4 to read uzivatelskeJmeno, pravo,
                // jmeno and prijmeni in order; pravo is read as text, so a stored 1 shows as "1".
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                }
                model.addRow(row);
            }
            
            // Swapping the model also drops any row selection the table had.
            jTable1.setModel(model);
            
        } catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null, "Tabulka uživatelů nebyla naplněna vyskytla se chyba!");
        }
    }
    
    /**
     * Lays everything out with absolute pixel coordinates. The 1450x900 background image label is
     * added last, so earlier components sit above it in the stacking order and stay clickable.
     */
    private void initComponents() {

        jLabel4 = new javax.swing.JLabel();
        jButtonDelete = new javax.swing.JButton();
        jButtonRegistr = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButtonDatabaseMyAdmin = new javax.swing.JButton();
        jLabelVystraha = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jTextFieldUzJmeno = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jComboBoxPrava = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jPasswordFieldHeslo = new javax.swing.JPasswordField();
        jLabel3 = new javax.swing.JLabel();
        jTextFieldJmeno = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextFieldPrijmeni = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        // Closing only disposes this frame; the window listener below then shows the Uvodni frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(1450, 950));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 32)); // NOI18N
        jLabel4.setText("Uživatelé");
        jLabel4.setToolTipText("");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 80, 170, -1));

        jButtonDelete.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonDelete.setText("Smazat");
        jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 690, 170, 70));

        jButtonRegistr.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonRegistr.setText("Registrovat");
        jButtonRegistr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonRegistrActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonRegistr, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 690, 190, 70));

        jScrollPane1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // Placeholder content that naplTabulku replaces as soon as the constructor runs.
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

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(143, 221, 583, 440));

        jButtonDatabaseMyAdmin.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonDatabaseMyAdmin.setText("phpMyAdmin");
        jButtonDatabaseMyAdmin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDatabaseMyAdminActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDatabaseMyAdmin, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 160, 50));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 130, 260, 30));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jTextFieldUzJmeno, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 40, 179, 40));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel1.setText("Uživatelské jméno:");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 50, -1, -1));

        jComboBoxPrava.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The item's position becomes the stored pravo value in addUser, for example "Logistik"
        // gives 1 and "Admin" gives 3, so reordering these items changes what gets written.
        jComboBoxPrava.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Operator pekarny", "Logistik", "Operator obchodu", "Admin"}));
        // Starting with no selection makes getSelectedItem return null, which the register check
        // treats as an unfilled field.
        jComboBoxPrava.setSelectedIndex(-1);
        jPanel1.add(jComboBoxPrava, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 100, 180, 40));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel2.setText("Práva:");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 110, -1, -1));
        jPanel1.add(jPasswordFieldHeslo, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 160, 179, 40));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel3.setText("Heslo:");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 170, -1, 20));
        jPanel1.add(jTextFieldJmeno, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 220, 179, 40));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel6.setText("Jméno:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 230, -1, -1));
        jPanel1.add(jTextFieldPrijmeni, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 280, 179, 40));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel7.setText("Příjmení:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 290, -1, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel5.setText("Uživatel");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 220, 480, 440));

        jLabel99.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        // Loaded from the classpath, so the image must sit under /Obrazky in the packaged
        // resources.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr4.png"))); // NOI18N
        jLabel99.setMinimumSize(new java.awt.Dimension(900, 600));
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1450, 900));

        pack();
    }

    /**
     * Deletes by the username in the text field, not by the selected row's value, and requires
     * both a selected row and a non-empty username. The local removeRow is followed by a full
     * reload, so the view ends up matching the database either way.
     */
    private void jButtonDeleteActionPerformed(java.awt.event.ActionEvent evt) {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        int radek = jTable1.getSelectedRow();

        if (jTable1.getSelectedRow() != -1 && !jTextFieldUzJmeno.getText().isEmpty()) {

            try {

                PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_UZIVATELE WHERE uzivatelskeJmeno = ?");

                String name = jTextFieldUzJmeno.getText();

                ps.setString(1, name);

                ps.executeUpdate();
                // The change is committed on the shared connection before the row is dropped from
                // the view and the whole table is rebuilt from the database.
                conn.commit();
                model.removeRow(radek);
                naplTabulku();
                vyprazdni();

            } catch (SQLException ex) {

                JOptionPane.showMessageDialog(null, "Uživatel nebyl smazán vyskytla se chyba!");
            }
        } else {

            jLabelVystraha.setText("Nebyl vybrán uživatel!");
        }

    }

    private void jButtonRegistrActionPerformed(java.awt.event.ActionEvent evt) {

        // All five inputs must be present: three text fields, a chosen right and a password of at
        // least one character. Otherwise only the red warning label changes.
        if (!jTextFieldUzJmeno.getText().isEmpty() && jComboBoxPrava.getSelectedItem() != null
                && !jTextFieldJmeno.getText().isEmpty() && !jTextFieldPrijmeni.getText().isEmpty()
                && jPasswordFieldHeslo.getPassword().length != 0) {

            addUser();

        } else {

            Vystraha();

        }

    }

    /**
     * Clicking anywhere on the background image resets the form and clears the warning text.
     */
    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {

        vyprazdni();
        jLabelVystraha.setText(null);
    }

    /**
     * Opens a fixed local address in the system's default browser; an IOException from the launch
     * is caught and nothing is shown to the user.
     */
    private void jButtonDatabaseMyAdminActionPerformed(java.awt.event.ActionEvent evt) {
        
        try {
            String url = "http://localhost/phpmyadmin/index.php";
            Desktop.getDesktop().browse(URI.create(url));
        } catch (IOException e) {
        }
    }

    /**
     * Copies columns 0, 2 and 3 (username, first name, surname) into the form. The rights combo
     * box and the password field are left untouched, so a loaded row cannot be re-registered
     * without choosing them again.
     */
    private void jTable1MouseReleased(java.awt.event.MouseEvent evt) {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        int radek = jTable1.getSelectedRow();
        // A ctrl-click can leave no row selected, and the placeholder rows of a failed load are
        // empty; the form then stays as it is.
        if (radek == -1 || model.getValueAt(radek, 0) == null) {
            return;
        }

        String uzJmeno = model.getValueAt(radek, 0).toString();
        String jmeno = model.getValueAt(radek, 2).toString();
        String prijmeni = model.getValueAt(radek, 3).toString();

        jTextFieldUzJmeno.setText(uzJmeno);
        jTextFieldJmeno.setText(jmeno);
        jTextFieldPrijmeni.setText(prijmeni);

    }
    /**
     * pack sizes the new frame to its contents, and setSize then overrides that with a fixed
     * 600x430.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {

        Uvodni uv = new Uvodni();

        uv.pack();
        uv.setSize(600, 430);
        uv.setVisible(true);
    }

    /**
     * Hashes the password, counts existing rows with the same username, and inserts only when the
     * count is zero. The combo box's selected index is stored as the integer right.
     */
    private void addUser() {

       
        String jmenoUz = jTextFieldUzJmeno.getText();
        int prava = jComboBoxPrava.getSelectedIndex();
        char[] password = jPasswordFieldHeslo.getPassword();
        String zakodovano = null;

        try {
            // If hashing fails, a dialog is shown and execution continues with zakodovano still
            // null.
            zakodovano = PasswordStorage.createHash(password);
        } catch (PasswordStorage.CannotPerformOperationException ex) {
            JOptionPane.showMessageDialog(null, "Nebyl vytvořen hash vyskytla se chyba!");

        }

        String jmenoPracovnika = jTextFieldJmeno.getText();
        String prijmeni = jTextFieldPrijmeni.getText();

        try {

            String sql = "SELECT COUNT(*) FROM IS_UZIVATELE WHERE uzivatelskeJmeno = ?";
            PreparedStatement ps = conn.prepareStatement(sql);

            ps.setString(1, jmenoUz);

            ResultSet rset = ps.executeQuery();
            // COUNT(*) without GROUP BY always yields exactly one row, so a single next()
            // positions on the result.
            rset.next();
            int s = rset.getInt(1);

            // For example, a username that is not yet stored gives s = 0 and is inserted, while
            // one that is already stored gives s = 1 and takes the else branch.
            if (s == 0) {

                PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_UZIVATELE(uzivatelskeJmeno, heslo, pravo, jmeno, prijmeni)  VALUES(?, ?, ?, ?, ?)");

                pstmt.setString(1, jmenoUz);
                pstmt.setString(2, zakodovano);
                pstmt.setInt(3, prava);
                pstmt.setString(4, jmenoPracovnika);
                pstmt.setString(5, prijmeni);
                pstmt.executeUpdate();

                // Committed on the shared connection before the table is reloaded, so the new row
                // appears in the fresh listing.
                conn.commit();
                naplTabulku();
                vyprazdni();

            } else {

                // Only the username and password are cleared on a duplicate; the first name,
                // surname and chosen right stay for a retry under another username.
                jLabelVystraha.setText("Uživatelské jméno již existuje!");
                jTextFieldUzJmeno.setText(null);
                jPasswordFieldHeslo.setText(null);

            }

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl přidán vyskytla se chyba!");
        }

    }

    /**
     * Clears the table selection and all four text inputs; the rights combo box keeps its current
     * selection.
     */
    private void vyprazdni() {

        jTable1.getSelectionModel().clearSelection();
        jTextFieldUzJmeno.setText(null);
        jPasswordFieldHeslo.setText(null);
        jTextFieldJmeno.setText(null);
        jTextFieldPrijmeni.setText(null);
    }

    /**
     * Shared by the register handler for the case where any required input is missing.
     */
    private void Vystraha() {

        jLabelVystraha.setText("Nebylo vyplněno vše!");
    }

    
            /**
             * All of these are created and placed in initComponents before any handler can run.
             */
            private javax.swing.JButton jButtonDatabaseMyAdmin;
    private javax.swing.JButton jButtonDelete;
    private javax.swing.JButton jButtonRegistr;
    private javax.swing.JComboBox<String> jComboBoxPrava;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPasswordField jPasswordFieldHeslo;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextFieldJmeno;
    private javax.swing.JTextField jTextFieldPrijmeni;
    private javax.swing.JTextField jTextFieldUzJmeno;
    // End of variables declaration                   
}
