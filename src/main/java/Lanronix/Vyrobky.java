/*
 * Shows the products stored in IS_VYROBKY, together with their description from IS_VYROBKY_POPIS,
 * in a table, and edits, adds and deletes them through a side form. The constructor builds the
 * widgets and then calls naplTabulku, which opens the connection kept in conn; the edit, add and
 * delete handlers all reuse that field. Clicking a row copies its six columns into the form. Each
 * change reads the form, runs one prepared statement or two, commits, rebuilds the table from the
 * database and clears the form. Input problems go to one red warning label, and closing the window
 * opens Uvodni.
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

public class Vyrobky extends javax.swing.JFrame {
    
    /**
     * Assigned anew by each naplTabulku call from MyConnector.getConnection(). Every UPDATE,
     * INSERT and DELETE in this class runs and commits on it, so they depend on at least one
     * earlier table load.
     */
    private Connection conn= null;
    
    public Vyrobky() {
        initComponents();
        // Must follow initComponents, because naplTabulku installs its model on jTable1, which
        // exists only after the widgets are built.
        naplTabulku();
    }

                   
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jButtonCukrarna = new javax.swing.JButton();
        jButtonPekarna = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabelVystraha = new javax.swing.JLabel();
        jButtonEdit = new javax.swing.JButton();
        jButtonAdd = new javax.swing.JButton();
        jButtonDelete = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jComboBoxDruh = new javax.swing.JComboBox<>();
        jTextFieldCena = new javax.swing.JTextField();
        jFormattedTextVaha = new javax.swing.JFormattedTextField();
        jTextFieldNazevPopis = new javax.swing.JTextField();
        jTextFieldNazev = new javax.swing.JTextField();
        jFormattedTextID = new javax.swing.JFormattedTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        // Only this frame is disposed; the listener below also opens the start window, so closing
        // this one returns there.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 950));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        // Every widget sits at fixed AbsoluteLayout coordinates, so the frame is kept at its
        // packed size instead of being resized.
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 36)); // NOI18N
        jLabel2.setText("V\u00FDrobky");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 40, 230, 80));

        jButtonCukrarna.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonCukrarna.setText("OBJEDN\u00C1VKA CUKR\u00C1RNA");
        jButtonCukrarna.setToolTipText("");
        jButtonCukrarna.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCukrarnaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonCukrarna, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 660, 290, 100));

        jButtonPekarna.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonPekarna.setText("OBJEDN\u00C1VKA PEK\u00C1RNA");
        jButtonPekarna.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPekarnaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonPekarna, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 660, 290, 100));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // A four-column placeholder that naplTabulku replaces with the six-column model. The
        // row-click handler reads columns 0 to 5, so it relies on that later model.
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

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 180, 770, 410));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 120, 370, 30));

        jButtonEdit.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonEdit.setText("Editovat");
        jButtonEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEdit, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 600, 180, 40));

        jButtonAdd.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonAdd.setText("P\u0159idat");
        jButtonAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAdd, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 660, 180, 40));

        jButtonDelete.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonDelete.setText("Smazat");
        jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 720, 180, 40));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBoxDruh.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        // The third item is a single space, and it is stored as " ". Index -1, meaning nothing
        // chosen, is the case that edit and add store as an empty string.
        jComboBoxDruh.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "C", "P", " " }));
        jComboBoxDruh.setSelectedIndex(-1);
        jPanel2.add(jComboBoxDruh, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 280, 180, 40));
        jPanel2.add(jTextFieldCena, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 230, 180, 40));

        // A whole-number pattern for the weight. Edit and add still read the raw text and parse it
        // with Double.parseDouble.
        jFormattedTextVaha.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel2.add(jFormattedTextVaha, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 180, 180, 40));
        jPanel2.add(jTextFieldNazevPopis, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 180, 40));
        jPanel2.add(jTextFieldNazev, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 180, 40));

        // The ID is never typed. It is filled only from a clicked row, and edit and delete refuse
        // to run while it is empty.
        jFormattedTextID.setEditable(false);
        jFormattedTextID.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel2.add(jFormattedTextID, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 30, 180, 40));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setText("Druh:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 280, -1, 40));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setText("Cena za kus:");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 230, -1, 40));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setText("V\u00E1ha:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 180, -1, 40));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setText("Popis:");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 130, -1, 40));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setText("N\u00E1zev:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, -1, 40));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel8.setText("ID:");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 30, -1, 40));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("V\u00FDrobek");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 0, -1, 20));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 180, 350, 410));

        // Added last, so it lies lowest in Swing's z-order and paints behind every other widget. A
        // click on this background clears the form and the warning.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr7.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        // The negative origin and the 1670 by 900 size let the image cover the whole 1440 by 900
        // window.
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(-50, -10, 1670, 900));

        pack();
    }                       

    private void jButtonCukrarnaActionPerformed(java.awt.event.ActionEvent evt) {                                                
        // Each click opens a new, separate order window, and this product window stays open.
        CukrarnaVyrobkyObjednavka vyrobkyCukrarna = new CukrarnaVyrobkyObjednavka();
        vyrobkyCukrarna.pack();
        vyrobkyCukrarna.setVisible(true);
    }                                               

    private void jButtonPekarnaActionPerformed(java.awt.event.ActionEvent evt) {                                               
         PekarnaVyrobkyObjednavka vyrobkyPekarna = new PekarnaVyrobkyObjednavka();
         vyrobkyPekarna.pack();
         vyrobkyPekarna.setVisible(true);
    }                                              

    private void formWindowClosing(java.awt.event.WindowEvent evt) {                                   
        Uvodni uv = new Uvodni();
        uv.pack();
        // setSize after pack overrides the packed size, so the start window always opens at 600 by
        // 430.
        uv.setSize(600, 430);
        uv.setVisible(true);
    }                                  

    /**
     * Copies the selected row into the form by column position: 0 ID, 1 name, 2 description, 3
     * weight, 4 price, 5 kind. This is the order of naplTabulku's SELECT list.
     */
    private void jTable1MouseReleased(java.awt.event.MouseEvent evt) {                                      
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int radek = jTable1.getSelectedRow();
        // A ctrl-click can leave no row selected; the form then stays as it is.
        if (radek == -1)
        {
            return;
        }
        // A cell can be null, for example the description of a product with no IS_VYROBKY_POPIS
        // row under the LEFT JOIN. The matching field is then emptied rather than left showing the
        // previous row.
        if (model.getValueAt(radek,0) == null)
        {
             jFormattedTextID.setText(null);
        }
        else
        {  
        String id =  model.getValueAt(radek,0).toString();
        jFormattedTextID.setText(id);
        }
        if (model.getValueAt(radek,1) == null)
        {
             jTextFieldNazev.setText(null);
        }
        else
        {
        String nazev =  model.getValueAt(radek,1).toString();
        jTextFieldNazev.setText(nazev);
        }
        if (model.getValueAt(radek,2) == null)
        {
             jTextFieldNazevPopis.setText(null);
        }
        else
        {
        String popis =  model.getValueAt(radek,2).toString();
        jTextFieldNazevPopis.setText(popis);
        }
        if (model.getValueAt(radek,3) == null)
        {
             jFormattedTextVaha.setText(null);
        }
        else
        {
        String vaha =  model.getValueAt(radek,3).toString();
        jFormattedTextVaha.setText(vaha);
        }
         if (model.getValueAt(radek,4) == null)
        {
             jTextFieldCena.setText(null);
        }
        else
        {
        String cena =  model.getValueAt(radek,4).toString();
        jTextFieldCena.setText(cena);
        }
        // The kind combo shows the row's kind (column 5), so an edit that leaves it keeps the
        // kind; a kind the combo does not offer leaves it with no selection.
        jComboBoxDruh.setSelectedIndex(-1);
        jComboBoxDruh.setSelectedItem(model.getValueAt(radek,5));
    }                                     

    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {                                       
        // vyprazdni leaves the warning label alone, so it is cleared here separately. This is the
        // only place the warning is ever reset.
        vyprazdni();
        jLabelVystraha.setText(null);
    }                                      

    private void jButtonEditActionPerformed(java.awt.event.ActionEvent evt) {                                            
        String nazev;
        double vaha = 0.0;
        double cena = 0.0;
        
        // Both a selected row and a filled ID are needed. A click on the background clears the ID
        // while rows stay listed, so the selection alone is not enough.
        if (jTable1.getSelectedRow() != -1 && !jFormattedTextID.getText().isEmpty())
        {    
            try
            {
                // A price that fails to parse, or none, shows the warning and saves nothing.
                cena = Double.parseDouble(jTextFieldCena.getText());
            }
            catch(Exception e)
            {
                Vystraha();
                return;
            }  
               
            // The ID field is filled only from column 0 of the table, which holds the database's
            // own ID_Vyrobku text.
            int id = Integer.parseInt(jFormattedTextID.getText());
                
            // As when adding, a product needs a name.
            if(jTextFieldNazev.getText().isEmpty())
            {    
            nazev = ("");
            Vystraha();
            return;
            }
            else
            {
                nazev = jTextFieldNazev.getText();
            }
            
            // Unlike the price, an empty weight does not stop the edit. The row is saved with vaha
            // 0.0 and the warning stays on screen after the save.
            if (jFormattedTextVaha.getText().isEmpty())
            {
                vaha = 0.0;
                Vystraha();
            }
            else
            {
                try
                {
                    vaha = Double.parseDouble(jFormattedTextVaha.getText());  
                }
                catch(Exception e)
                {
                    Vystraha();
                    return;
                }    
            }
            String druh;
            // For example, with nothing selected the update writes druh = "", and with the blank
            // item selected it writes " ".
            if (jComboBoxDruh.getSelectedIndex()== -1)
            {
                druh = ("");
            }
            else
            {
                druh =jComboBoxDruh.getSelectedItem().toString();
            }
            
                try
                {   
                    // The UPDATE writes only IS_VYROBKY columns, so text typed into the
                    // description field is not saved by an edit.
                    PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_VYROBKY SET nazev=?, cena=?, vaha=? , druh=? WHERE ID_Vyrobku=?");
                    pstmt.setString(1, nazev);
                    pstmt.setDouble(2, cena);
                    pstmt.setDouble(3, vaha);
                    pstmt.setString(4, druh);
                    pstmt.setInt (5,id);
                    pstmt.executeUpdate();
                        
                    // Commit comes before the reload, so naplTabulku reads the changed row back
                    // from the database.
                    conn.commit();
                    naplTabulku();
                    vyprazdni();
                }
                catch (SQLException ex) 
                {
                    JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl upraven vyskytla se chyba!");
                } 
        }
        else  
        {
            // The same message is used by delete. It stays on screen until the background is
            // clicked.
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }                                           

    private void jButtonAddActionPerformed(java.awt.event.ActionEvent evt) {                                           
        addVyrobek();
    }                                          

    private void jButtonDeleteActionPerformed(java.awt.event.ActionEvent evt) {                                              
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int radek = jTable1.getSelectedRow();
        if (jTable1.getSelectedRow() != -1 && !jFormattedTextID.getText().isEmpty())
        {  
         try
         {  
            // The product row is deleted first, then its description rows with the same ID, and
            // both are followed by a single commit.
            PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_VYROBKY WHERE ID_Vyrobku = ?");
            // The product of the selected row, also when the selection was moved with the
            // keyboard after the last click.
            int id = Integer.parseInt(model.getValueAt(radek,0).toString());
            ps.setInt(1,id);
            ps.executeUpdate();
            
            PreparedStatement psp = conn.prepareStatement("DELETE FROM IS_VYROBKY_POPIS WHERE ID_Vyrobku = ?");
            psp.setInt(1,id);
            psp.executeUpdate();
            
            conn.commit();
            // The row leaves the on-screen model only after the deletes are committed.
            // naplTabulku then rebuilds the table from the database anyway.
            model.removeRow(radek);
            naplTabulku();
            vyprazdni();
         }
         catch (SQLException ex)
         {
                // If either delete throws, the commit and the removeRow below are skipped, and the
                // table keeps showing the row.
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
         } 
        }
        else
        {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }                                             

    private void naplTabulku()
    {   
        try
        {   
            // These six names must match the six columns of the SELECT below, because the loop
            // reads exactly columnNames.length columns.
            String[] columnNames = {"ID","NAZEV ","POPIS","VAHA","CENA ZA KUS","DRUH"};
            // A new model with zero rows is built on every call. Rows left by the previous load
            // are therefore never duplicated, and any selection is lost when it is installed.
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            conn = MyConnector.getConnection();
            // The LEFT JOIN keeps products that have no description, with null in column 2. A
            // product with two matching description rows is listed twice, once for each.
            PreparedStatement stmnt = conn.prepareStatement("SELECT IS_VYROBKY.ID_Vyrobku, IS_VYROBKY.nazev,IS_VYROBKY_POPIS.nazev,vaha,cena,druh FROM IS_VYROBKY LEFT JOIN IS_VYROBKY_POPIS ON IS_VYROBKY.ID_Vyrobku=IS_VYROBKY_POPIS.ID_Vyrobku ");
                
            ResultSet rset = stmnt.executeQuery();
            
            while(rset.next())
            { 
            Vector<String> row = new Vector<>();
            
            // Every value, numbers included, is read with getString. The form therefore receives
            // text, which edit and add parse back into numbers.
            for (int i = 1; i <= columnNames.length; i++)
            row.add(rset.getString(i));
            model.addRow(row);
            }
             // Installed only after all rows are read. On an SQLException the dialog appears and
             // the table keeps its previous model.
             jTable1.setModel(model);      
        }
        catch (SQLException ex) 
        {
            JOptionPane.showMessageDialog(null, "Tabulka výrobků nebyla naplněna vyskytla se chyba!");
        }
         
    }
    
    /**
     * Inserts a product from the form. ID_Vyrobku is not among the inserted columns, and the
     * description field is not stored. The reload afterwards shows the new row with the ID the
     * database gave it.
     */
    private void addVyrobek()
    {
        double cena = 0.0;
        double vaha = 0.0;
        
        // An empty name stops the insert entirely. An empty price or weight only shows the
        // warning and is stored as 0.0; one that does not parse stops the insert too.
        if(jTextFieldNazev.getText().isEmpty())
        {    
            jLabelVystraha.setText("Nebyl zadán název suroviny "); 
        }    
        else
        {
            // Example: name filled, price empty and weight 50 gives a row with cena 0.0 and vaha
            // 50.0, and the warning remains visible after the successful insert.
            if (jTextFieldCena.getText().isEmpty())
            {
                cena = 0.0;
                Vystraha();
            }
            else
            { 
                try
                {
                    cena = Double.parseDouble(jTextFieldCena.getText());       
                }
                catch(Exception e)
                {
                    Vystraha();
                    return;
                }    
            }
            
            if (jFormattedTextVaha.getText().isEmpty())
            {
                vaha = 0.0;
                Vystraha();
            }
            else
            {
            // Any parse failure, such as a comma used as the decimal separator, stops the insert
            // before any SQL runs.
            try
            {    
                vaha = Double.parseDouble(jFormattedTextVaha.getText());
            
            }
            catch(Exception e)
            {
                Vystraha();
                return;
            }    
            }
            
            String nazev;
            if (jTextFieldNazev.getText().isEmpty())
            {
                nazev = "";
                Vystraha();
            }
            else
            {
                nazev = jTextFieldNazev.getText();
            }
            
            
            String druh;
            // Nothing selected stores an empty kind. vyprazdni does not reset the combo, so after
            // a clear the previous kind is still selected for the next insert.
            if(jComboBoxDruh.getSelectedIndex()==-1)
            {
                druh = "";
            }
            else
            {
                druh = jComboBoxDruh.getSelectedItem().toString();
            }
            
                try
                {   
                    PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_VYROBKY(nazev,cena,vaha,druh) VALUES( ?, ?, ?, ?)");
                    pstmt.setString(1, nazev);
                    pstmt.setDouble(2, cena);
                    pstmt.setDouble(3, vaha);
                    pstmt.setString(4, druh);
                    pstmt.executeUpdate();
                        
                    // Commit before the reload, so the new row and its database-assigned ID appear
                    // in the rebuilt table.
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
    
    private void vyprazdni()
    {
        // The selection is cleared together with the ID field, so edit and delete are refused
        // until a row is clicked again.
        jTable1.getSelectionModel().clearSelection();
        jFormattedTextID.setText(null);
        // The kind combo and the warning label are not touched here. Each caller decides about the
        // warning.
        jFormattedTextVaha.setText(null);;
        jTextFieldNazev.setText(null);
        jTextFieldNazevPopis.setText(null);
        jTextFieldCena.setText(null);
    }
    
    /**
     * This sets the shared warning label only. Callers continue after it for an empty price or
     * weight and stop for a missing name or a number that does not parse.
     */
    private void Vystraha()
    {
        // Every validation failure in edit and add shows this one text, so it does not say which
        // field was wrong.
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně");
    }
                   
    private javax.swing.JButton jButtonAdd;
    private javax.swing.JButton jButtonCukrarna;
    private javax.swing.JButton jButtonDelete;
    private javax.swing.JButton jButtonEdit;
    private javax.swing.JButton jButtonPekarna;
    private javax.swing.JComboBox<String> jComboBoxDruh;
    /**
     * Not editable. Its text is the only ID that edit sends to the UPDATE.
     */
    private javax.swing.JFormattedTextField jFormattedTextID;
    private javax.swing.JFormattedTextField jFormattedTextVaha;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel99;
    /**
     * Holds the warnings for both a missing row and a bad value. Only the background click clears
     * it.
     */
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Its model is replaced on each naplTabulku call, and row indexes taken from getSelectedRow
     * are used directly on that model.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextFieldCena;
    private javax.swing.JTextField jTextFieldNazev;
    private javax.swing.JTextField jTextFieldNazevPopis;
                  
}
