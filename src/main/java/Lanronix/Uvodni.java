/*
 * Shows the login form and, when the name and password match, replaces itself with the window
 * chosen by the user's stored right. The Management button opens Management with no login at all.
 * initComponents lays out a fixed-position form over a background image and wires the two buttons
 * to their handlers. The login handler sets up the connection through MyConnector and reads the
 * stored hash and right for the entered name. It verifies the typed password against that hash
 * with PasswordStorage and passes the right to otevriOkno. Each successful path shows the next
 * frame and then disposes this one; input problems go to the red jLabelVystraha, and only
 * exceptions open a dialog.
 */
package Lanronix;

import Database.MyConnector;
import Database.MyDBProperties;
import Database.PasswordStorage;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Start window: logs a user in and opens the window of the user's right, or opens Management.
 */
public class Uvodni extends javax.swing.JFrame {

    public Uvodni() {
        // The handlers read jTextFieldUzJmeno and jPasswordFieldHeslo, which exist only after this
        // call builds them.
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jLabelVystraha = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jTextFieldUzJmeno = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jPasswordFieldHeslo = new javax.swing.JPasswordField();
        jButtonPrihlasit = new javax.swing.JButton();
        jButtonManagement = new javax.swing.JButton();
        jLabel99 = new javax.swing.JLabel();

        // Closing the start window ends the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        // AbsoluteLayout places each component at the x, y, width and height of its
        // AbsoluteConstraints; a width of -1 lets a label take its preferred width.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 30)); // NOI18N
        jLabel2.setText("Přihlášení");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 20, 200, 50));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        // Starts empty and reserves a 400-pixel-wide strip above the fields, where both handlers
        // write their warnings.
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 80, 400, 30));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel1.setText("Uživatelské jméno:");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 130, -1, 30));
        getContentPane().add(jTextFieldUzJmeno, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 125, 230, 40));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel3.setText("Heslo:");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 190, -1, 30));
        getContentPane().add(jPasswordFieldHeslo, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 185, 230, 40));

        jButtonPrihlasit.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonPrihlasit.setText("Přihlásit");
        jButtonPrihlasit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPrihlasitActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonPrihlasit, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 250, 230, 50));

        jButtonManagement.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonManagement.setText("Management");
        jButtonManagement.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonManagementActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonManagement, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 320, 160, 40));

        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr4.png"))); // NOI18N
        // Added last, so it lies beneath every component added before it and fills the whole 600
        // by 430 window as the background.
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 430));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Checks the name and password against IS_UZIVATELE. The stored right is the index of
     * ItLanronix's right combo and picks the window that opens.
     */
    private void jButtonPrihlasitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPrihlasitActionPerformed
        // Empty input is refused before any database work; getPassword returns a char array, so
        // its length is tested rather than its text.
        if (jTextFieldUzJmeno.getText().isEmpty() || jPasswordFieldHeslo.getPassword().length == 0) {
            jLabelVystraha.setText("Nebylo vyplněno vše!");
            return;
        }
        try {
            // The connection is set up again on every attempt with the fixed credentials from
            // MyDBProperties, and the statement below reaches it through
            // MyConnector.getConnection.
            MyConnector.setUpConnection(MyDBProperties.MYNAME, MyDBProperties.MYPWD);
            // The name is bound as a parameter, so quotes typed into it are treated as data, not
            // as SQL.
            PreparedStatement stmnt = MyConnector.getConnection().prepareStatement("SELECT heslo, pravo FROM IS_UZIVATELE WHERE uzivatelskeJmeno = ?");
            stmnt.setString(1, jTextFieldUzJmeno.getText());
            ResultSet rset = stmnt.executeQuery();
            // An unknown name gives no row, and the short-circuit then skips verifyPassword; a
            // wrong password fails verification. Both cases show the same message, so the form
            // never reveals which part was wrong, and pravo is read only when both checks pass.
            if (rset.next() && PasswordStorage.verifyPassword(jPasswordFieldHeslo.getPassword(), rset.getString("heslo"))) {
                otevriOkno(rset.getInt("pravo"));
            } else {
                jLabelVystraha.setText("Špatné jméno nebo heslo!");
            }
        } catch (SQLException ex) {
            // Any SQL failure, including a failed connection, ends here with a dialog and leaves
            // the login form open for another try.
            JOptionPane.showMessageDialog(null, "Připojení k databázi se nezdařilo vyskytla se chyba!");
        } catch (PasswordStorage.CannotPerformOperationException ex) {
            // Raised by PasswordStorage when the hash check itself cannot be carried out; the form
            // also stays open.
            JOptionPane.showMessageDialog(null, "Heslo nebylo ověřeno vyskytla se chyba!");
        }
    }//GEN-LAST:event_jButtonPrihlasitActionPerformed

    /**
     * Opens Management without reading the name or password fields.
     */
    private void jButtonManagementActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonManagementActionPerformed
        Management management = new Management();
        management.pack();
        management.setVisible(true);
        // dispose does not run the EXIT_ON_CLOSE close operation, so the program keeps running
        // with the newly shown frame.
        dispose();
    }//GEN-LAST:event_jButtonManagementActionPerformed

    // 0 Operator pekarny, 1 Logistik, 2 Operator obchodu, 3 Admin
    private void otevriOkno(int pravo) {
        // Maps the right to a window class. For example, a stored pravo of 1 opens Sklad, while
        // any value outside 0 to 3, such as 4, opens nothing and leaves the user on this form with
        // a warning.
        JFrame okno;
        switch (pravo) {
            case 0:
                okno = new Pekarna();
                break;
            case 1:
                okno = new Sklad();
                break;
            case 2:
                okno = new Vyrobky();
                break;
            case 3:
                okno = new ItLanronix();
                break;
            default:
                jLabelVystraha.setText("Uživatel nemá žádné právo!");
                return;
        }
        // The new frame is sized from its components and made visible before this form is
        // disposed.
        okno.pack();
        okno.setVisible(true);
        dispose();
    }

    public static void main(String args[]) {
        // The frame is created and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                Uvodni uv = new Uvodni();
                uv.pack();
                // Overrides the packed size with the 600 by 430 of the background label.
                uv.setSize(600, 430);
                uv.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonManagement;
    private javax.swing.JButton jButtonPrihlasit;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPasswordField jPasswordFieldHeslo;
    private javax.swing.JTextField jTextFieldUzJmeno;
    // End of variables declaration//GEN-END:variables
}
