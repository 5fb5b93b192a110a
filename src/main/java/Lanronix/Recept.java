/*
 * Shows one recipe's items in a window and lets the user add items, change their quantities and
 * remove them, committing each change to the database. naplTabulku reads the recipe's items,
 * joined with their raw materials, into jTable3. It also fills jTable2 with the nutrient column
 * totals scaled by 0.99. Every successful insert, update and delete calls naplTabulku again, so
 * both tables follow the database. The conn field is assigned only inside naplTabulku, so the
 * constructor runs it before naplnComboBox and before any handler can use the connection. The
 * combo holds "id- name" strings that addRecept splits back into the raw-material id, and clicking
 * an item row copies its quantity into the field that the edit handler reads.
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

public class Recept extends javax.swing.JFrame {
        /**
         * Replaced with MyConnector.getConnection() on every table reload; the handlers use
         * whatever connection was stored last and call commit on it themselves after each write.
         */
        private Connection conn;
        /**
         * Recipe key: it filters the item query and is written as ID_Receptu for each new item.
         */
        private int id;
        /**
         * nazev and popis are used only to build the heading text in jLabel2.
         */
        private String nazev;
        private String popis;
    public Recept(int id,String nazev,String popis) {
        this.id=id;
        this.nazev=nazev;
        this.popis=popis;
        // The components must exist before the loaders run, because the loaders write straight
        // into jTable2, jTable3 and the combo.
        initComponents();
        // Must come before naplnComboBox, which prepares its statement on conn without assigning
        // it.
        naplTabulku();        
        naplnComboBox();
        jLabel2.setText(" - "+nazev+" "+popis);
    }
        /**
     * Metoda naplní tabulku
     */
    private void naplTabulku() {
        // Running totals for result columns 4 to 11; each is an int, so it accumulates whole
        // numbers only.
        int kj=0;
        int kcal=0;
        int tuky=0;
        int mastn=0;
        int sacharidy=0;
        int cukry=0;
        int bilkoviny=0;
        int sul=0;
        
         try {
            // The inner loop uses this array's length as the column count, so it must list the
            // eleven SELECT columns in the same number and order.
            String[] columnNames = {"ID", "SUROVINA ", "MNOZSTVI V G","ENERGET. HODNOTA V KJ",
                "ENERGET. HODNOTA V KCAL","TUKY","NASY. MAST. KYSELINY","SACHARIDY","CUKRY","BILKOVINY",
                    "SUL"};   
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            
            conn=MyConnector.getConnection();
             PreparedStatement stmnt = conn.prepareStatement("SELECT ID_Polozky,IS_SUROVINY.nazev,mnozstvi ,energetickaHodnotaKJ,energetickaHodnotaKCAL,tuky,nasyceneMastneKyseliny,sacharidy,cukry,bilkoviny,sul FROM IS_RECEPTY_POLOZKY \n" +
                "JOIN IS_SUROVINY ON IS_RECEPTY_POLOZKY.ID_Suroviny=IS_SUROVINY.ID_Suroviny\n" +
                "WHERE ID_Receptu=? ");
             // Binds the recipe id so that only this recipe's items are read.
             stmnt.setInt(1,id);
            ResultSet rset = stmnt.executeQuery();            
            
            while (rset.next()) {
                Vector<String> row = new Vector<>();
                // JDBC columns are 1-based, so i runs from 1 to 11; columns 1 to 3 (item id, raw
                // material name, grams) are only shown, while 4 to 11 are also summed.
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                    
                    if(i==4){
                       // Values in columns 4 to 11 must be whole-number text, because
                       // Integer.parseInt throws NumberFormatException otherwise and only
                       // SQLException is caught in this method.
                       kj=kj+Integer.parseInt(rset.getString(i));
                    }
                    else if(i==5){
                       kcal=kcal+Integer.parseInt(rset.getString(i));
                    }
                    else if(i==6){
                       tuky=tuky+Integer.parseInt(rset.getString(i));
                    }
                    else if(i==7){
                       mastn=mastn+Integer.parseInt(rset.getString(i));
                    }
                    else if(i==8){
                       sacharidy=sacharidy+Integer.parseInt(rset.getString(i));
                    }
                    else if(i==9){
                       cukry=cukry+Integer.parseInt(rset.getString(i));
                    }
                    else if(i==10){
                       bilkoviny=bilkoviny+Integer.parseInt(rset.getString(i));
                    }
                    else if(i==11){
                       sul=sul+Integer.parseInt(rset.getString(i));
                    }
                       
               // The totals table is rebuilt for every column of every row, so once the loop
               // finishes jTable2 shows the sums over all rows. When the query returns no rows,
               // jTable2 is only emptied below.
               String[] columnNames2 = {"ENERGET. HODNOTA V KJ","ENERGET. HODNOTA V KCAL","TUKY",
                   "NASY. MAST. KYSELINY","SACHARIDY","CUKRY","BILKOVINY","SUL"};   
            DefaultTableModel model2 = new DefaultTableModel(columnNames2, 0);
            
                Vector<String> row2 = new Vector<>();
                    // Each total becomes a double times 0.99, turned into text; for example,
                    // energy values of 200 and 300 give 500 * 0.99 = "495.0".
                    row2.add(kj*0.99+"");
                    row2.add(kcal*0.99+"");
                    row2.add(tuky*0.99+"");
                    row2.add(mastn*0.99+"");
                    row2.add(sacharidy*0.99+"");
                    row2.add(cukry*0.99+"");
                    row2.add(bilkoviny*0.99+"");
                    row2.add(sul*0.99+"");
                    
                    model2.addRow(row2);
                    jTable2.setModel(model2);
                
                }
                // The row is added only after all eleven of its values have been read.
                model.addRow(row);
            }
                
            // Swapping in the new model discards the previous rows and any selection in jTable3.
            jTable3.setModel(model);
            // A recipe without items has no sums, so the sums of removed items do not stay.
            if (model.getRowCount() == 0) {
                ((DefaultTableModel) jTable2.getModel()).setRowCount(0);
            }
            
        } catch (SQLException ex) {
            
            // Only database errors reach this dialog, and the tables keep the models they had
            // before the call.
            JOptionPane.showMessageDialog(null,"Tabulka receptu nebyla naplněna vyskytla se chyba!");
        }
        }
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jButtonEdit = new javax.swing.JButton();
        jButtonDelete = new javax.swing.JButton();
        jButtonAdd = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jLabelVystraha = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel7 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jFormattedTextFieldMnozstvi = new javax.swing.JFormattedTextField();
        jLabel4 = new javax.swing.JLabel();
        jComboBoxSurovina = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        // Closing disposes only this window, not the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 950));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        // AbsoluteLayout places each component at the x, y, width and height given in its
        // AbsoluteConstraints.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 30)); // NOI18N
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 50, 400, 60));

        jButtonEdit.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButtonEdit.setText("Editovat");
        jButtonEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEdit, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 540, 210, 50));

        jButtonDelete.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButtonDelete.setText("Smazat");
        jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 700, 210, 50));

        jButtonAdd.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButtonAdd.setText("Přidat");
        jButtonAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAdd, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 620, 210, 50));

        jScrollPane2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // Placeholder model; naplTabulku replaces it with a single row of totals.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(jTable2);

        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 620, 1020, 50));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 15)); // NOI18N
        jLabel1.setText("Obsah živin v g / 100g suroviny");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 560, -1, -1));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 130, 710, 40));

        jScrollPane3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // Placeholder model; naplTabulku replaces it with the recipe's items.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3"
            }
        ));
        // Releasing the mouse over a row loads that row's quantity into the edit field.
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable3MouseReleased(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);

        getContentPane().add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 210, 1020, 300));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 30)); // NOI18N
        jLabel7.setText("Recept");
        getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 50, 110, 60));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The "#0" formatter admits whole numbers only, which matches the Integer.parseInt calls
        // on this field's text.
        jFormattedTextFieldMnozstvi.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldMnozstvi, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 130, 210, 50));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel4.setText("Množství:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, 30));

        jComboBoxSurovina.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(jComboBoxSurovina, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 40, 210, 50));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel3.setText("Surovina:");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 30));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel5.setText("Položka receptu");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1080, 210, 350, 300));

        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr6.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        // Added last, so in Swing's z-order it lies beneath every other component; clicks on empty
        // background reach jLabel99MouseReleased.
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1670, 900));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButtonEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEditActionPerformed
       DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
       int radek=jTable3.getSelectedRow();
       int mnozstvi=0;
       int id_polozky=0;
       // The update needs both a selected row and a non-empty quantity; if either is missing, the
       // "no row selected" message is shown.
       if(jTable3.getSelectedRow() !=-1 && !(jFormattedTextFieldMnozstvi.getText().isEmpty())){
         if(model.getValueAt(radek,0) !=null){
                    try{
                          // Column 0 of jTable3 holds ID_Polozky as text.
                          id_polozky=Integer.parseInt(model.getValueAt(radek,0).toString());
                    }
                    catch(Exception e) {   
                       Vystraha();
                       return;
                    }              
         }
         if(jFormattedTextFieldMnozstvi.getText().isEmpty()){
             mnozstvi=0; 
             Vystraha();
         }
         else{
            try{ 
             // A value the field lets through that does not fit an int lands in the catch, which
             // shows the warning and skips the update.
             mnozstvi=Integer.parseInt(jFormattedTextFieldMnozstvi.getText());
            }
            catch(Exception e) {         
                         Vystraha();
                         return;
                    }
         }
        try {
            // Only the quantity changes; the item keeps its raw material and recipe.
            PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_RECEPTY_POLOZKY SET MNOZSTVI=? WHERE ID_Polozky=? ");          
            pstmt.setInt(1,mnozstvi);
            pstmt.setInt(2, id_polozky);           
            pstmt.executeUpdate();
            // After the commit, naplTabulku re-reads the items so the totals reflect the new
            // quantity, and vyprazdni then clears the field and the warning.
            conn.commit();    
            
            naplTabulku();
            vyprazdni();
        }catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null,"Požadovaný řádek nebyl upraven vyskytla se chyba!");
        }
        }
         else{
             jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");}
    }//GEN-LAST:event_jButtonEditActionPerformed

    private void jButtonDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonDeleteActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        int radek=jTable3.getSelectedRow();
        if(jTable3.getSelectedRow() !=-1){
         if(model.getValueAt(radek,0) !=null){
        // Reads the item key from column 0 of the selected row.
        int id_polozky=Integer.parseInt(model.getValueAt(radek,0).toString() );
        try {
            PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_RECEPTY_POLOZKY WHERE  ID_Polozky = ?");
            ps.setInt(1, id_polozky);
            ps.executeUpdate();
            conn.commit();
            // The row leaves the view only once the DELETE is committed; if it fails, the row
            // stays.
            model.removeRow(radek);
            naplTabulku(); 
            vyprazdni();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null,"Požadovaný řádek nebyl smazán vyskytla se chyba!");
        }
    }
         }
        else{
             jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");}
    }//GEN-LAST:event_jButtonDeleteActionPerformed

    private void jButtonAddActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonAddActionPerformed
        
       addRecept();
    }//GEN-LAST:event_jButtonAddActionPerformed

    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel99MouseReleased
        // A background click clears the table selection, the quantity field and the warning text.
        vyprazdni();
        jLabelVystraha.setText(null);
    }//GEN-LAST:event_jLabel99MouseReleased

    private void jTable3MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseReleased
     DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        // No RowSorter is installed on jTable3, so the selected view index is used directly as the
        // model row.
        int radek=jTable3.getSelectedRow();
        // A ctrl-click can leave no row selected; the field then stays as it is.
        if (radek==-1){
            return;
        }
        // Column 2 holds the quantity in grams; a null cell leaves the field empty.
        if (model.getValueAt(radek, 2)==null){
            jFormattedTextFieldMnozstvi.setText(null);
        }
        else{
        String mnozstvi=model.getValueAt(radek, 2).toString(); 
        jFormattedTextFieldMnozstvi.setText(mnozstvi);     
        }
    }//GEN-LAST:event_jTable3MouseReleased

    /**
     * Metoda přidá novou položku receptu do DB podle vstupních políček
     * a znovu naplní tabulky
     */
    private void addRecept() {
        PreparedStatement pstmt;
        int mnozstvi=0;
        int id_suroviny;
        // Without any raw material in the combo nothing is added.
        if (jComboBoxSurovina.getSelectedIndex()==-1){
            Vystraha();
            return;
        }
        String item = jComboBoxSurovina.getSelectedItem().toString();
        // Items come from naplnComboBox as "id- name"; "12- salt" splits into "12" and " salt", so
        // tokens[0] is the raw-material id, even when the name itself contains hyphens.
        String[] tokens = item.split("-",0);
        id_suroviny=Integer.parseInt(tokens[0]);
        
        // With an empty field, only the warning is set; the INSERT sits inside the else branch, so
        // no item is added.
        if(jFormattedTextFieldMnozstvi.getText().isEmpty()) {
            mnozstvi=0;
            Vystraha();
        }
        else{
        try{
        mnozstvi=Integer.parseInt(jFormattedTextFieldMnozstvi.getText()) ;
        }
         catch(Exception e) {            
                    Vystraha();
                    return;
                    }
        
        
        
        try {
                    // ID_Polozky is not supplied, so the database must generate it; the recipe key
                    // comes from the field set by the constructor.
                    pstmt = conn.prepareStatement("INSERT INTO IS_RECEPTY_POLOZKY(mnozstvi,ID_Receptu,ID_Suroviny)  VALUES(? , ?, ?)");
                    pstmt.setInt(1,mnozstvi);
                    pstmt.setInt(2,id);
                    pstmt.setInt(3,id_suroviny);
                    
                    pstmt.executeUpdate();
                    conn.commit();
                    // Reloading both tables shows the new item and folds its values into the
                    // totals.
                    naplTabulku();
                    vyprazdni();                    
                } catch (SQLException ex) {
                    
                  JOptionPane.showMessageDialog(null,"Požadovaný řádek nebyl přidán vyskytla se chyba!");
                }  
   
    }
    }
     /**
     * Naplní JComboBox daty
     */
    private void naplnComboBox(){     
        PreparedStatement stmnt;
        try {
            // Loads every raw material without a filter; the combo is filled only once, from the
            // constructor, so it is not cleared first.
            stmnt = conn.prepareStatement("select ID_Suroviny,nazev from IS_SUROVINY ");
            ResultSet rset = stmnt.executeQuery();
            while (rset.next()) {               
                String id = rset.getString("ID_Suroviny");
                String nazev = rset.getString("nazev");       
                // Produces the "id- name" text that addRecept splits on "-" to recover the id.
                String vysledek= id+"- "+nazev;
                jComboBoxSurovina.addItem(vysledek);
                            
           }  
        } catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null,"Combobox nebyl naplněn vyskytla se chyba!");
        }
    }
    /**
     * Zruší výběr v jTable3 a vyčistí jFormattedTextFieldMnozstvi a jLabelVystraha
     */
    private void vyprazdni(){
        // Called after every successful write and on a background click, so the form returns to
        // its empty state.
        jTable3.getSelectionModel().clearSelection();
        jFormattedTextFieldMnozstvi.setText(null);
        jLabelVystraha.setText(null);
    }
     /**
     * Nastaví do jLabelVystraha hlášku o špatně zadané hodnotě
     */
    private void Vystraha() {
        // The message stays until vyprazdni or a background click clears it.
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně");
    }
    
   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonAdd;
    private javax.swing.JButton jButtonDelete;
    private javax.swing.JButton jButtonEdit;
    /**
     * Holds "id- name" strings built by naplnComboBox.
     */
    private javax.swing.JComboBox<String> jComboBoxSurovina;
    /**
     * Quantity in grams, used by both add and edit and filled by a click on a jTable3 row.
     */
    private javax.swing.JFormattedTextField jFormattedTextFieldMnozstvi;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel99;
    /**
     * Red status line for input and selection warnings.
     */
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Single row of nutrient totals, rebuilt by naplTabulku.
     */
    private javax.swing.JTable jTable2;
    /**
     * The recipe's items, one row per ID_Polozky, with the key in column 0 and grams in column 2.
     */
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
