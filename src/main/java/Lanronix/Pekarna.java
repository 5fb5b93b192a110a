/*
 * Lets a user browse and maintain the bakery recipe rows of IS_RECEPTY in one Swing window.
 * naplTabulku loads the recipes, joined with their product name and description, into the table. A
 * mouse release on a row copies that row into the form on the right. The add, edit and delete
 * handlers write the form back with prepared statements, commit, reload the whole table and clear
 * the form. The connection in conn is fetched only inside naplTabulku, so the table has to load
 * before naplnComboBox can query the products. Closing the frame opens a Uvodni frame.
 */
package Lanronix;

import Database.MyConnector;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.text.NumberFormatter;

/**
 * The Swing components hold all the state. The save paths read the form fields, and the delete
 * button and the two window buttons read the selected table row.
 */
public class Pekarna extends javax.swing.JFrame
{

    /**
     * Assigned only in naplTabulku and reused by the combo query and by every write, so it stays
     * null until the first table load reaches that assignment.
     */
    private java.sql.Connection conn;
    public Pekarna()
    {
        // The order matters. initComponents creates jTable1 and the fields, naplTabulku then
        // assigns conn, and naplnComboBox uses conn without fetching it, so swapping the last two
        // calls would run prepareStatement on null.
        initComponents();
        naplTabulku();
        naplnComboBox();
    }


    /**
     * Creates every component, places it at absolute pixel coordinates and wires each button, the
     * table and the background picture to the handler methods below; every later method assumes
     * these fields exist.
     */
    @SuppressWarnings("unchecked")
    private void initComponents()
    {

        jButtonRecepty = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jButtonVaha = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButtonEdit = new javax.swing.JButton();
        jButtonAdd = new javax.swing.JButton();
        jButtonDell = new javax.swing.JButton();
        jLabelVystraha = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jTextFieldNaplnVaha = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextFieldNapln = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        jTextFieldPosypVaha = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jTextFieldPosyp = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jTextFieldHmotnostNavazkyDleR = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jFormattedHmotnostNavazky = new javax.swing.JFormattedTextField();
        jLabel13 = new javax.swing.JLabel();
        jFormattedID = new javax.swing.JFormattedTextField();
        jLabel8 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        // Disposing rather than exiting leaves the application running, and the closing listener
        // below opens the Uvodni frame in this window's place.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 950));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // Every child is placed by fixed pixel constraints, so moving or resizing a component
        // means editing its AbsoluteConstraints by hand.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButtonRecepty.setFont(new java.awt.Font("Tahoma", 1, 18));
        jButtonRecepty.setText("Recepty");
        jButtonRecepty.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonReceptyActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonRecepty, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 690, 240, 100));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 28));
        jLabel2.setText("Pekárna");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 30, 190, 60));

        jButtonVaha.setFont(new java.awt.Font("Tahoma", 1, 18));
        jButtonVaha.setText("Váha");
        jButtonVaha.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonVahaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonVaha, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 690, 240, 100));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jScrollPane1.setMinimumSize(new java.awt.Dimension(5, 5));

        jTable1.setFont(new java.awt.Font("Tahoma", 0, 12));
        // Placeholder nine-column model. naplTabulku swaps in the real nine-column model during
        // construction, so these titles remain only if that first load fails.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, "", null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8", "Title 9"
            }
        ));
        // The listener is attached to the table, not to the model, so it keeps working after
        // naplTabulku installs a new model.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, 1000, 500));

        jButtonEdit.setFont(new java.awt.Font("Tahoma", 1, 14));
        jButtonEdit.setText("Editovat");
        jButtonEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEdit, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 680, 200, 40));

        jButtonAdd.setFont(new java.awt.Font("Tahoma", 1, 14));
        jButtonAdd.setText("Přidat");
        jButtonAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAdd, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 730, 200, 40));

        jButtonDell.setFont(new java.awt.Font("Tahoma", 1, 14));
        jButtonDell.setText("Smazat");
        jButtonDell.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDellActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDell, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 780, 200, 40));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18));
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        // Shared warning label that every handler writes into. Successful saves do not reset it,
        // so an older warning stays visible until the background picture is clicked.
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 94, 400, 40));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jTextFieldNaplnVaha, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 450, 200, 40));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel7.setText("Náplň váha:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 450, 90, 40));
        jPanel1.add(jTextFieldNapln, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 390, 200, 40));

        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel17.setText("Náplň:");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 390, 70, 40));
        jPanel1.add(jTextFieldPosypVaha, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 330, 200, 40));

        jLabel16.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel16.setText("Posyp váha:");
        jPanel1.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 330, 90, 40));
        jPanel1.add(jTextFieldPosyp, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 270, 200, 40));

        jLabel15.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel15.setText("Posyp:");
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 270, 70, 40));
        jPanel1.add(jTextFieldHmotnostNavazkyDleR, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 210, 200, 40));

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel14.setText("dle receptury:");
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 220, 90, 40));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel11.setText("Hmotnost");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 210, -1, 30));

        // The formatter writes whole numbers without grouping, so the save paths can parse
        // getText() as a double.
        jFormattedHmotnostNavazky.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedHmotnostNavazky, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 150, 200, 40));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel13.setText("navážky:");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, 70, 40));

        // Read-only, so its text changes only through jTable1MouseReleased and vyprazdni. An empty
        // ID therefore means no row has been clicked since the last clear.
        jFormattedID.setEditable(false);
        jFormattedID.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new NumberFormatter(NumberFormat.getIntegerInstance())));
        jPanel1.add(jFormattedID, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 90, 200, 40));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel8.setText("ID: ");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, 40, 40));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 30, 200, 40));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel12.setText("Hmotnost");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 140, -1, 40));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1.setText("Složení");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 160, 360, 500));

        // Added last, this full-window picture lies behind every earlier component, because Swing
        // paints lower child indexes on top. Only a click that lands on it, rather than on a
        // control, reaches its listener.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr6.png")));
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1500, 910));

        pack();
    }

    private void jButtonReceptyActionPerformed(java.awt.event.ActionEvent evt)
    {

        // The cast holds because both the placeholder and naplTabulku install a DefaultTableModel.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        // Tomuto prrtmenu nazdavam priradenou  hodnotu null
        String nazev = null;
        String popis = null;
        // Both a table selection and a filled ID are required. The ID passed on is the one of the
        // selected row, like the names, also when the selection was moved with the keyboard.
        if (jTable1.getSelectedRow() != -1 && !jFormattedID.getText().isEmpty())
        {
            // Column 0 holds the recipe key as the String read by getString, so a cell of "5"
            // becomes the int 5 handed to Recept.
            int cislo = Integer.parseInt(model.getValueAt(jTable1.getSelectedRow(), 0).toString());
            int radek = jTable1.getSelectedRow();

            // Columns 1 and 2 come from the two joins. A product without a description row has
            // null in column 2, so popis stays null and is passed on as null.
            if (model.getValueAt(radek, 1) != null)
            {
                nazev = model.getValueAt(radek, 1).toString();
            }
            if (model.getValueAt(radek, 2) != null)
            {
                popis = model.getValueAt(radek, 2).toString();
            }

            Recept recept = new Recept(cislo, nazev, popis);

            recept.pack();
            recept.setVisible(true);

        }
        else
        {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }

    private void jButtonVahaActionPerformed(java.awt.event.ActionEvent evt)
    {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        // Tomuto prrtmenu nazdavam priradenou  hodnotu null
        String nazev = null;
        String popis = null;
        if (jTable1.getSelectedRow() != -1 && !jFormattedID.getText().isEmpty())
        {
            // Same preconditions, ID and null handling as the Recept button, but opens Vaha.
            int cislo = Integer.parseInt(model.getValueAt(jTable1.getSelectedRow(), 0).toString());
            int radek = jTable1.getSelectedRow();

            if (model.getValueAt(radek, 1) != null)
            {
                nazev = model.getValueAt(radek, 1).toString();
            }
            if (model.getValueAt(radek, 2) != null)
            {
                popis = model.getValueAt(radek, 2).toString();
            }

            Vaha vaha = new Vaha(cislo, nazev, popis);

            vaha.pack();
            vaha.setVisible(true);
        }
        else
        {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }

    /**
     * Saves the form over the recipe whose key is in the ID field. That is the last clicked row,
     * even if the selection has since been moved with the keyboard. The two weights parse as
     * doubles and the topping and filling weights parse as ints. So "12.5" in Posyp váha stops the
     * save with the warning, while "12.5" in either weight field is accepted.
     */
    private void jButtonEditActionPerformed(java.awt.event.ActionEvent evt)
    {

        double hmotnostNav=0;
        double hmotnostdleR=0;
        String posyp;
        int posypVaha=0;
        String napln;
        int naplnVaha=0;

        // The ID field is empty until a row is clicked, so pressing Editovat without first
        // clicking a row ends here.
        if(jFormattedID.getText().isEmpty())
        {
            jLabelVystraha.setText("ID musí být vyplněno!");
        }
        else
        {
            int id = Integer.parseInt(jFormattedID.getText());

            // Unlike addVyrobek, an empty weight or recipe weight here becomes 0 without raising
            // the warning. Only the topping and filling fields warn when empty.
            if(jFormattedHmotnostNavazky.getText().isEmpty())
            {
               hmotnostNav=0;
            }
            else
            {
                 // A parse failure sets the warning text, and nothing is saved.
                 try
                {
                hmotnostNav=Double.parseDouble(jFormattedHmotnostNavazky.getText());
                }
                catch (Exception e)
                {
                   Vystraha();
                   return;
                }
            }
            if(jTextFieldHmotnostNavazkyDleR.getText().isEmpty())
            {
                 hmotnostdleR=0;
            }
            else
            {
               try
                {
               hmotnostdleR=Double.parseDouble(jTextFieldHmotnostNavazkyDleR.getText());
                }
                catch (Exception e)
                {
                   Vystraha();
                   return;
                }
            }
            if(jTextFieldPosyp.getText().isEmpty())
            {
                posyp="";
                Vystraha();
            }
            else
            {
                   posyp=jTextFieldPosyp.getText();
            }
            if(jTextFieldPosypVaha.getText().isEmpty())
            {
                posypVaha=0;
                Vystraha();
            }
            else
            {
                try
                {
                posypVaha=Integer.parseInt(jTextFieldPosypVaha.getText());
                }
                catch (Exception e)
                {
                   Vystraha();
                   return;
                }
            }
            if(jTextFieldNapln.getText().isEmpty())
            {
                napln="";
                Vystraha();
            }
            else
            {   
                napln=jTextFieldNapln.getText();
            }
            if(jTextFieldNaplnVaha.getText().isEmpty())
            {
                naplnVaha=0;
                Vystraha();
            }
            else
            {
                     try
                    {
                    naplnVaha=Integer.parseInt(jTextFieldNaplnVaha.getText());
                    }
                    catch (Exception e)
                    {
                    Vystraha();
                    return;
                    }
            }

            // Runs after the warnings for empty fields. Every column is overwritten, so a field
            // left empty writes 0 or "" over the stored value.
            try
            {
                PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_RECEPTY SET  hmotnostNavazky=?, hmotnostReceptury=?, nazevPosypu=?,vahaPosypu=?,nazevNaplne=?,vahaNaplne=? WHERE ID_Receptu=?");
                pstmt.setDouble(1, hmotnostNav);
                pstmt.setDouble(2, hmotnostdleR);
                pstmt.setString(3, posyp);
                pstmt.setInt(4, posypVaha);
                pstmt.setString(5, napln);
                pstmt.setInt(6, naplnVaha);
                pstmt.setInt(7, id);
                pstmt.executeUpdate();
                // Each write is committed right after executeUpdate, and the table reloads only
                // after the commit returns. A failure in either call lands in the catch and skips
                // vyprazdni, so the form keeps its values for another try.
                conn.commit();

                naplTabulku();
                vyprazdni();

            }
            catch (SQLException ex)
            {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl upraven vyskytla se chyba!");
            }
        }

    }

    private void jButtonAddActionPerformed(java.awt.event.ActionEvent evt)
    {
       // addVyrobek reads the product from the combo box rather than from a selected row, so
       // adding works with no row selected.
       addVyrobek();
    }

    private void jButtonDellActionPerformed(java.awt.event.ActionEvent evt)
    {

        // The ID field only shows that some row was clicked; its value is not the key that gets
        // deleted.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int radek = jTable1.getSelectedRow();
        if (jTable1.getSelectedRow() != -1 && !jFormattedID.getText().isEmpty())
        {

            // The key deleted is the one of the selected row, also when the selection was moved
            // with the keyboard after the last click.
            int id = Integer.parseInt(model.getValueAt(radek, 0).toString());

            try
            {
                java.sql.PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_RECEPTY WHERE ID_Receptu = ?");
                ps.setInt(1, id);
                ps.executeUpdate();
                conn.commit();
                // The row leaves the view model only after the delete is committed; naplTabulku
                // then rebuilds the whole model anyway.
                model.removeRow(radek);
                naplTabulku();
                vyprazdni();
            }
            catch (SQLException ex)
            {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
            }
        }
        else
        {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }

    }

    /**
     * Copies one table row into the form. Columns 3 to 8 fill the six edit fields in order, and
     * column 0 fills the read-only ID field. A null cell, such as one from a NULL database column,
     * clears its field, and the null check keeps toString from being called on it.
     */
    private void jTable1MouseReleased(java.awt.event.MouseEvent evt)
    {
        TableModel model = jTable1.getModel();
        int radek = jTable1.getSelectedRow();
        // A ctrl-click can leave no row selected; the form then stays as it is.
        if (radek == -1)
        {
            return;
        }

        String id = model.getValueAt(radek, 0).toString();
        if (model.getValueAt(radek, 3) == null)
        {
             jFormattedHmotnostNavazky.setText(null);
        }
        else
        {
             String hmotnostNav = model.getValueAt(radek, 3).toString();
            jFormattedHmotnostNavazky.setText(hmotnostNav);
        }
        if (model.getValueAt(radek, 4) == null)
        {
             jTextFieldHmotnostNavazkyDleR.setText(null);
        }
        else
        {
            String hmNavDleREc = model.getValueAt(radek, 4).toString();
            jTextFieldHmotnostNavazkyDleR.setText(hmNavDleREc);
        }

        if (model.getValueAt(radek, 5) == null)
        {
            jTextFieldPosyp.setText(null);
        }
        else
        {
            String posyp = model.getValueAt(radek, 5).toString();
            jTextFieldPosyp.setText(posyp);
        }
        if (model.getValueAt(radek, 6) == null)
        {
            jTextFieldPosypVaha.setText(null);
        }
        else
        {
             String posypVaha = model.getValueAt(radek, 6).toString();
            jTextFieldPosypVaha.setText(posypVaha);
        }
        if (model.getValueAt(radek, 7) == null)
        {
            jTextFieldNapln.setText(null);
        }
        else
        {
             String napln = model.getValueAt(radek, 7).toString();
            jTextFieldNapln.setText(napln);
        }
        if (model.getValueAt(radek, 8) == null)
        {
            jTextFieldNaplnVaha.setText(null);
        }
        else
        {
             String naplnVah = model.getValueAt(radek, 8).toString();
            jTextFieldNaplnVaha.setText(naplnVah);
        }

        jFormattedID.setText(id);

    }

    /**
     * Clicking the empty background resets the form and is the one place where the warning text is
     * cleared.
     */
    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt)
    {
        vyprazdni();
        jLabelVystraha.setText(null);
    }

    /**
     * Runs on every close of this frame and builds a new Uvodni frame each time. Because setSize
     * follows pack, the fixed 600 by 430 size replaces the packed size.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt)
    {

         Uvodni uv = new Uvodni();
        uv.pack();
        uv.setSize(600,430);
        uv.setVisible(true);

    }
    /**
     * Rebuilds the table from scratch. A fresh zero-row model is filled and swapped in, so the
     * selection and any rows removed by hand give way to the current database state.
     */
    private void naplTabulku()
    {
        try
        {
            String[] columnNames =
            {
                "ID", "NAZEV", "POPIS", "HMOTNOST NAVÁŽKY", "HMOTNSOT DLE RECEPTURY", "POSYP", "POSYP VAHA", "NÁPLŇ", "NÁPLŇ VÁHA"
            };
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            conn = MyConnector.getConnection();
            // The inner JOIN leaves out recipes whose ID_Vyrobku has no product row. The LEFT JOIN
            // keeps products without a description, giving a null column 2, and a product with two
            // description rows shows each of its recipes twice. The nine selected columns match
            // the nine column names in order.
            PreparedStatement stmnt = conn.prepareStatement("SELECT `ID_Receptu`,IS_VYROBKY.nazev,IS_VYROBKY_POPIS.nazev,`hmotnostNavazky`,`hmotnostReceptury`,`nazevPosypu` ,`vahaPosypu`,`nazevNaplne`,`vahaNaplne`"
                    + "FROM `IS_RECEPTY` \n"
                    + " JOIN IS_VYROBKY ON IS_RECEPTY.ID_Vyrobku=IS_VYROBKY.ID_Vyrobku\n"
                    + " LEFT JOIN IS_VYROBKY_POPIS ON IS_VYROBKY.ID_Vyrobku=IS_VYROBKY_POPIS.ID_Vyrobku ");

            ResultSet rset = stmnt.executeQuery();
            while (rset.next())
            {
                Vector<String> row = new Vector<>();
                // JDBC columns start at 1, so i runs from 1 to 9 while the model columns run from
                // 0 to 8. Every value is read as a String, which is why the other methods call
                // toString and then parse.
                for (int i = 1; i <= columnNames.length; i++)
                {
                    row.add(rset.getString(i));
                }
                model.addRow(row);
            }
            // If the query throws, this line is skipped, so the previous model stays on screen and
            // only the dialog appears.
            jTable1.setModel(model);
        }
        catch (SQLException ex)
        {
            JOptionPane.showMessageDialog(null, "Tabulka nebyla naplněna, vyskytla se chyba!");
        }

    }

    /**
     * Clears the selection as well as the fields, so the row-based buttons fall back to their
     * warning until a row is clicked again. The warning label is left as it is.
     */
    private void vyprazdni()
    {
      jTable1.getSelectionModel().clearSelection();
      jFormattedID.setText(null);
      jFormattedHmotnostNavazky.setText(null);
      jTextFieldHmotnostNavazkyDleR.setText(null);
      jTextFieldPosyp.setText(null);
      jTextFieldPosypVaha.setText(null);
      jTextFieldNapln.setText(null);
      jTextFieldNaplnVaha.setText(null);
        
    }
    /**
     * Inserts a new recipe for the product chosen in the combo box. It parses the fields the same
     * way the edit handler does, then reloads the table and clears the form.
     */
    private void addVyrobek()
    {
        double hmotnostNav=0;
        double hmotnostdleR=0;
        String posyp;
        int posypVaha=0;
        String napln;
        int naplnVaha=0;

        // The weight and a combo choice are required. Every other empty field falls back to 0 or ""
        // with a warning, and a number that does not parse adds nothing, as in the edit handler.
        if(jFormattedHmotnostNavazky.getText().isEmpty() || jComboBox1.getSelectedIndex()==-1)
        {
           jLabelVystraha.setText("Hmotnost musí být vyplněna!");
        }
        else
        {
                    // Combo items have the form "id- name", so splitting on "-" and parsing the
                    // first token yields the product key. For an item "7- Name", tokens[0] is "7".
                    // A dash inside the name does no harm, since only the first token is read.
                    String item = jComboBox1.getSelectedItem().toString();
                    String[] tokens = item.split("-");
                    int id = Integer.parseInt(tokens[0]);
                    if(jFormattedHmotnostNavazky.getText().isEmpty())
                    {
                        hmotnostNav=0;
                        Vystraha();
                    }
                    else
                    {
                        try
                        {
                           hmotnostNav=Double.parseDouble(jFormattedHmotnostNavazky.getText());
                        }
                        catch (Exception e)
                        {
                         Vystraha();
                         return;
                        }
                    }
                    // Here an empty recipe weight raises the warning, while the edit handler
                    // accepts it silently; both store 0.
                    if(jTextFieldHmotnostNavazkyDleR.getText().isEmpty())
                    {
                        hmotnostdleR=0;
                        Vystraha();
                    }
                    else
                    {
                        try
                        {
                          hmotnostdleR=Double.parseDouble(jTextFieldHmotnostNavazkyDleR.getText());
                        }
                        catch (Exception e)
                        {
                           Vystraha();
                           return;
                        }
                    }
                    if(jTextFieldPosyp.getText().isEmpty())
                    {
                        posyp="";
                        Vystraha();
                    }
                    else
                    {
                        posyp=jTextFieldPosyp.getText();
                    }
                    if(jTextFieldPosypVaha.getText().isEmpty())
                    {
                        posypVaha=0;
                        Vystraha();
                    }
                    else
                    {
                        try
                        {
                          posypVaha=Integer.parseInt(jTextFieldPosypVaha.getText());
                        }
                        catch (Exception e)
                        {
                           Vystraha();
                           return;
                        }
                        
                    }
                    if(jTextFieldNapln.getText().isEmpty())
                    {
                         napln="";
                        Vystraha();
                    }
                    else
                    {
                        napln=jTextFieldNapln.getText();
                    }
                    if(jTextFieldNaplnVaha.getText().isEmpty())
                    {
                        naplnVaha=0;
                        Vystraha();
                    }
                    else
                    {
                        try
                        {
                          naplnVaha=Integer.parseInt(jTextFieldNaplnVaha.getText());
                        }
                        catch (Exception e)
                        {
                            Vystraha();
                            return;
                        }
                    }

                try
                {
                    // Links the new recipe to the product picked in the combo box. Like the edit
                    // path, it runs even after a warning, storing 0 or "" for empty fields.
                    PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_RECEPTY( hmotnostNavazky, hmotnostReceptury, nazevPosypu, vahaPosypu, nazevNaplne, vahaNaplne,ID_Vyrobku)  VALUES(?, ?, ?, ?, ?, ?,?)");
                    pstmt.setDouble(1, hmotnostNav);
                    pstmt.setDouble(2, hmotnostdleR);
                    pstmt.setString(3, posyp);
                    pstmt.setInt(4, posypVaha);
                    pstmt.setString(5, napln);
                    pstmt.setInt(6, naplnVaha);
                    pstmt.setInt(7, id);
                    pstmt.executeUpdate();
                    conn.commit();

                    naplTabulku();
                    vyprazdni();

                }
                catch (SQLException ex)
                {
                    JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl přidán vyskytla se chyba!");
                }
                }
    }
    /**
     * Adds every product to the combo box as an "id- name" item, the form that addVyrobek splits
     * apart. It adds without clearing the box, is called once from the constructor, and relies on
     * conn having been set by naplTabulku.
     */
    private void naplnComboBox()
    {

        try
        {

            // CONCAT_WS joins the product name and the description with a space and skips a NULL
            // description, so a product without a description shows its name alone.
            PreparedStatement stmnt = conn.prepareStatement("select IS_VYROBKY.ID_Vyrobku,CONCAT_WS(\" \",IS_VYROBKY.nazev,IS_VYROBKY_POPIS.nazev) as nazev FROM IS_VYROBKY\n"
                    + "left JOIN IS_VYROBKY_POPIS ON IS_VYROBKY.ID_Vyrobku=IS_VYROBKY_POPIS.ID_Vyrobku ");

            ResultSet rset = stmnt.executeQuery();
            while (rset.next())
            {
                // Both values are read as Strings, so a NULL name would appear as the text "null"
                // after the concatenation below.
                String id = rset.getString("ID_Vyrobku");
                String nazev = rset.getString("nazev");
                String vysledek = id + "- " + nazev;

                jComboBox1.addItem(vysledek);

            }
        }
        catch (SQLException ex)
        {
            JOptionPane.showMessageDialog(null, "Combobox nebyl naplněn vyskytla se chyba!");
        }
    }
    /**
     * One shared message for every empty or unparsable field. A save goes on after an empty field
     * and stops after one that does not parse.
     */
    private void Vystraha()
    {
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně");
    }



    private javax.swing.JButton jButtonAdd;
    private javax.swing.JButton jButtonDell;
    private javax.swing.JButton jButtonEdit;
    private javax.swing.JButton jButtonRecepty;
    private javax.swing.JButton jButtonVaha;
    /**
     * Holds the "id- name" strings built by naplnComboBox; addVyrobek depends on the key coming
     * before the first dash.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Weight field shared by add and edit; add refuses to run while it is empty, while edit stores
     * 0.
     */
    private javax.swing.JFormattedTextField jFormattedHmotnostNavazky;
    private javax.swing.JFormattedTextField jFormattedID;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Its model is replaced on every reload, so code should call getModel() again after
     * naplTabulku rather than keep an older reference.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextFieldHmotnostNavazkyDleR;
    private javax.swing.JTextField jTextFieldNapln;
    private javax.swing.JTextField jTextFieldNaplnVaha;
    private javax.swing.JTextField jTextFieldPosyp;
    private javax.swing.JTextField jTextFieldPosypVaha;

}
