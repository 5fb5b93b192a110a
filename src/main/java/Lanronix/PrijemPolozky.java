/*
 * Shows the items of one invoice in a Swing window and lets the user add, edit, delete and release
 * them against a database. The constructor takes an invoice id and a supplier id. naplTabulku
 * loads that invoice's rows from IS_POLOZKY_FAKTURY into the table, and naplnComboBox lists the
 * supplier's raw materials from IS_SUROVINY as "id-name" items. Clicking a row copies its cells
 * into the side form; each button reads the form back, writes with a prepared statement and
 * commits, then reloads the table and clears the form. Releasing an item adds its quantity to
 * IS_SKLADY and then marks it UVOLNENO, after which edit and delete no longer match it.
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

public class PrijemPolozky extends javax.swing.JFrame {

     /**
      * Shared by every handler; it is set from MyConnector.getConnection by naplTabulku and
      * naplnComboBox, so one of them has to run before any button can write.
      */
     private Connection conn;
       /**
        * Fixed for the window's lifetime; it filters the loaded rows and is written into every
        * item that addZbozi inserts.
        */
       private int idFaktury;
       /**
        * Selects which raw materials naplnComboBox offers in the combo.
        */
       private int idDodavatele;
       
    /**
     * The ids are stored before naplTabulku runs, because its query reads idFaktury.
     */
    public PrijemPolozky(int idFakt, int idDod) {
        initComponents();
        naplnComboBox();
        this.idFaktury=idFakt;
        this.idDodavatele=idDod;
        naplTabulku();
        naplnComboBox();
        
    }
     /**
      * Builds a new five-column model on each call and swaps it into jTable1, so the old rows and
      * the selection are dropped. Each cell is read as a string in select-list order, so the
      * query's columns must stay in the order of columnNames.
      */
     private void naplTabulku(){
        try {
			String[] columnNames = {"ID", "ZBOZI", "MNOZSTVI V KG", "CENA BEZ DPH", "STAV"};
			DefaultTableModel model = new DefaultTableModel(columnNames,0);
                        conn=MyConnector.getConnection();
                        // The ZBOZI cell is made by CONCAT_WS, so ID_Zasoby 7 and nazev X give
                        // "7-X". jButtonUvolnitActionPerformed reads the stock id back from the
                        // text before the dash.
                        PreparedStatement stmnt = conn.prepareStatement("select ID_Polozky, CONCAT_WS(\"-\",ID_Zasoby,nazev), mnozstvi, cenaBezDPH, stav from IS_POLOZKY_FAKTURY WHERE ID_Faktury=?");
                        stmnt.setInt(1, idFaktury);
                        ResultSet rset = stmnt.executeQuery();
			while (rset.next()) {
				Vector<String> row = new Vector<String>();
				for (int i = 1; i <= columnNames.length; i++) {
					row.add(rset.getString(i));
				}
				model.addRow(row);
			}
			
                        jTable1.setModel(model);
           
		} catch (SQLException ex) {
			// On failure the table keeps the model it had before this call.
			JOptionPane.showMessageDialog(null, "Tabulka položek nebyla naplněna vyskytla se chyba!");
		}
     }
    /**
     * Places every component at fixed pixel coordinates with AbsoluteLayout, both in the content
     * pane and inside the form panel jPanel2.
     */
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButtonEditPolozka = new javax.swing.JButton();
        jButtonDeletePolozka = new javax.swing.JButton();
        jButtonAddPolozka = new javax.swing.JButton();
        jButtonUvolnit = new javax.swing.JButton();
        jLabelVystraha = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jTextFieldMnozstvi = new javax.swing.JTextField();
        jTextFieldCena = new javax.swing.JTextField();
        jTextFieldStav = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jFormattedTextID = new javax.swing.JFormattedTextField();
        jLabel9 = new javax.swing.JLabel();
        jComboBoxSuroviny = new javax.swing.JComboBox<>();
        jLabel99 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 900));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 30)); // NOI18N
        jLabel2.setText("Položky faktury");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 50, 270, 60));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // Placeholder four-column model. naplTabulku replaces it while the constructor runs.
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
        // The form follows only mouse releases on the table. A selection moved with the keyboard
        // leaves the form showing the earlier row.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 190, 860, 470));

        jButtonEditPolozka.setText("Editovat položku");
        jButtonEditPolozka.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonEditPolozka.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditPolozkaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEditPolozka, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 680, 180, 40));

        jButtonDeletePolozka.setText("Smazat položku");
        jButtonDeletePolozka.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonDeletePolozka.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeletePolozkaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDeletePolozka, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 800, 180, 40));

        jButtonAddPolozka.setText("Přidat položku");
        jButtonAddPolozka.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonAddPolozka.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddPolozkaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAddPolozka, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 740, 180, 40));

        jButtonUvolnit.setFont(new java.awt.Font("Tahoma", 1, 22)); // NOI18N
        jButtonUvolnit.setText("UVOLNIT");
        jButtonUvolnit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonUvolnitActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonUvolnit, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 700, 220, 70));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 130, 460, 40));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        getContentPane().add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 220, 180, 20));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel2.add(jTextFieldMnozstvi, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 160, 180, 40));
        jPanel2.add(jTextFieldCena, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 220, 180, 40));

        // Stav can't be typed; it is filled only from the selected row, and
        // jButtonUvolnitActionPerformed reads it to refuse a second release.
        jTextFieldStav.setEditable(false);
        jPanel2.add(jTextFieldStav, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 280, 180, 40));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setText("Zboží:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, 50));

        jLabel6.setText("Množsví v kg:");
        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setToolTipText("");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, -1, 50));

        jLabel1.setText("Cena bez DPH:");
        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, -1, 40));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel11.setText("Stav:");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 280, 90, 40));

        jLabel10.setText("Položky faktury");
        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 0, -1, 30));

        // Read-only as well. Its integer comes from column 0 of the clicked row and names the item
        // that edit and release act on.
        jFormattedTextID.setEditable(false);
        // The "#0" pattern formats whole numbers with no grouping separators, matching how
        // parseInt reads the field back.
        jFormattedTextID.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel2.add(jFormattedTextID, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 40, 180, 40));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setText("ID:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, -1, 40));

        jComboBoxSuroviny.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jComboBoxSuroviny, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 100, 180, 40));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 190, 360, 470));

        // The full-window image is added last, so it has the highest index and Swing paints it
        // beneath the other components. A mouse release on it clears the form and the warning.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr5.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1670, 900));

        pack();
    }

    /**
     * Needs a selected row and a filled ID field, and takes the item id from the form rather than
     * from the row. Both numbers must parse with Double.parseDouble, so "2.5" is accepted while
     * "2,5" throws and shows the warning.
     */
    private void jButtonEditPolozkaActionPerformed(java.awt.event.ActionEvent evt) {                                                   
      
        double mnozstvi=0;
        double cena=0;
        if(jTable1.getSelectedRow()!=-1 && !jFormattedTextID.getText().isEmpty()){
        // The field is filled only from column 0 of a row, so it holds an integer here.
        int id = Integer.parseInt(jFormattedTextID.getText());
            // An empty or unparsable value shows the warning, and the item is not changed.
            if(jTextFieldMnozstvi.getText().isEmpty()){
              mnozstvi=0;
              Vystraha();
              return;
            }
            else{
                 try{ mnozstvi=Double.parseDouble(jTextFieldMnozstvi.getText());
                    }
               catch(Exception e){
                Vystraha();
                return;
               }
            }
            if(jTextFieldCena.getText().isEmpty()){
              cena=0;
              Vystraha();
              return;
            }
            else{
                try{
                cena=Double.parseDouble(jTextFieldCena.getText());
                    }
                catch(Exception e){
                Vystraha();
                return;
            }
            }
        try{
            // Because of the stav condition, a released item matches no row and stays unchanged.
            // The count from executeUpdate is not checked, so no message says so.
            PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_POLOZKY_FAKTURY SET cenaBezDPH=?, mnozstvi=?  WHERE ID_Polozky=? AND stav=?");     
            pstmt.setDouble(1, cena);
            pstmt.setDouble(2, mnozstvi);
            pstmt.setInt(3, id);
            pstmt.setString(4,"NEUVOLNENO");
            pstmt.executeUpdate();
            // The table is reloaded after the commit so it shows the stored values, and the form
            // is cleared afterwards.
            conn.commit();
            naplTabulku();
            vyprazdni();
            }
            catch(SQLException ex){
            JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl upraven vyskytla se chyba!");
            }
        }
         else{
           // Shown when no row is selected or the ID field is empty; nothing is written.
           jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
    }                                                  

    private void jButtonDeletePolozkaActionPerformed(java.awt.event.ActionEvent evt) {                                                     
    
    DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
    int radek = jTable1.getSelectedRow();
         if(jTable1.getSelectedRow()!=-1 && !jFormattedTextID.getText().isEmpty()){
        try{
            // Same stav filter as the edit, so released items stay in the database. The item is
            // the one of the selected row, also when the selection was moved with the keyboard.
            PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_POLOZKY_FAKTURY WHERE ID_Polozky = ? AND stav=?");
            // The id is taken from column 0 of the selected table row, not from the ID field.
            String name = model.getValueAt(radek, 0).toString();
            ps.setString(1,name);
            ps.setString(2,"NEUVOLNENO");
            ps.executeUpdate();
            conn.commit();
             // The row leaves the view only after the DELETE is committed; naplTabulku then
             // rebuilds the table from the database.
             model.removeRow(radek);
            naplTabulku();
            vyprazdni();
            }
            catch(SQLException ex){
            JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
            }
         }
         else{
        jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
    }
    }                                                    

    private void jButtonAddPolozkaActionPerformed(java.awt.event.ActionEvent evt) {                                                  
       addZbozi();
    }                                                 

    /**
     * Moves an item into stock. It reads the stock id from the selected row's ZBOZI cell and the
     * quantity from the form field, adds that quantity to IS_SKLADY, then updateTabulka marks the
     * item UVOLNENO.
     */
    private void jButtonUvolnitActionPerformed(java.awt.event.ActionEvent evt) {                                               
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int radek = jTable1.getSelectedRow();
        int idZasoby=0;
        int id=0;
        double mnozstvi=0;  
         // The release is refused when the form's Stav text, copied from the row's STAV cell,
         // already reads UVOLNENO.
         if(jTable1.getSelectedRow()!=-1 && !jFormattedTextID.getText().isEmpty() && jTextFieldStav.getText().compareTo("UVOLNENO")!=0){
             // Read-only field filled from column 0, so it parses as an integer.
             id = Integer.parseInt(jFormattedTextID.getText());
             if(model.getValueAt(radek, 1)==null){
                     jTextFieldMnozstvi.setText(null);         
                }
                else{
            String item = model.getValueAt(radek, 1).toString();
            // The stock id is the number before the first dash in the ZBOZI cell, which
            // naplTabulku builds as "ID_Zasoby-nazev", the shape of the naplnComboBox items.
            String[] tokens = item.split("-");
           // For the cell "7-X", tokens[0] is "7" and idZasoby becomes 7.
           idZasoby = Integer.parseInt(tokens[0]);
                }
            // Without a quantity nothing is released.
            if(jTextFieldMnozstvi.getText().isEmpty()){
              mnozstvi=0;
              Vystraha();
              return;
            }
            else{
                 // The quantity comes from the form field as it now stands, not from the stored
                 // row.
                 try{ mnozstvi=Double.parseDouble(jTextFieldMnozstvi.getText());
                    }
               catch(Exception e){
                Vystraha();
                return;
               }
            }
            try{
                // A missing stock row means this stock id has nothing stored yet. The quantity is
                // inserted as the first amount; otherwise it is added to the current amount.
                PreparedStatement stmnt=conn.prepareStatement("SELECT mnozstvi from IS_SKLADY where ID_Zasoby=?");
                stmnt.setInt(1,idZasoby);
                ResultSet rset=stmnt.executeQuery();
                if(!rset.next()){
                    try{
                        PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_SKLADY(ID_Zasoby, mnozstvi)  VALUES( ?, ?)");     
                        pstmt.setInt(1,idZasoby);
                        pstmt.setDouble(2, mnozstvi);
                        pstmt.executeUpdate();
                        conn.commit();
                        naplTabulku();
                        vyprazdni();
                        // The item is marked released only after the stock commit succeeds, so a
                        // failed stock write leaves it NEUVOLNENO.
                        updateTabulka(id);
                        }
                        catch(SQLException ex){
                           JOptionPane.showMessageDialog(null, "Zboží nebylo přídáno na sklad vyskytla se chyba!");
                        }
                  }
                else{
                        // Example: a stored 12.5 and a form quantity of 3 write back 15.5.
                        double ovalue=0;
                        ovalue=rset.getDouble("mnozstvi");
                        try{
                            PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_SKLADY SET mnozstvi=? WHERE ID_Zasoby=?");     
                            pstmt.setDouble(1, ovalue+mnozstvi);
                            pstmt.setInt(2,idZasoby);
                            pstmt.executeUpdate();
                            conn.commit();
                            vyprazdni();
                            updateTabulka(id);
                            }
                         catch(SQLException ex){
                           JOptionPane.showMessageDialog(null, "Zboží nebylo přídáno na sklad vyskytla se chyba!");
                         }
                    }
            }
            catch(SQLException ex){
            JOptionPane.showMessageDialog(null, "Tabulka sklad nebyla naplněna vyskytla se chyba!");
		}
         }
         else{
             // Also shown when the selected item is already released; nothing is written.
             jLabelVystraha.setText("Nejdříve vyberte správně vyplněnou fakturu!");
        }
    }                                              

    /**
     * Unlike vyprazdni alone, this also clears the red warning label.
     */
    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {                                       
        vyprazdni();
        jLabelVystraha.setText(null);
    }                                      

    /**
     * Copies the selected row's cells into the form. A null cell clears its field instead of
     * showing the text "null".
     */
    private void jTable1MouseReleased(java.awt.event.MouseEvent evt) {                                        
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int radek = jTable1.getSelectedRow();
        if(jTable1.getSelectedRow()!=-1){
         String id = model.getValueAt(radek, 0).toString();
                if(model.getValueAt(radek, 2)==null){
                    jTextFieldMnozstvi.setText(null);         
                }
           else{
           String mnozstvi = model.getValueAt(radek, 2).toString();
           jTextFieldMnozstvi.setText(mnozstvi);
                }
          if(model.getValueAt(radek, 3)==null){
                jTextFieldCena.setText(null);         
            }
                else{
       String cena = model.getValueAt(radek, 3).toString();
        jTextFieldCena.setText(cena);
                }
       if(model.getValueAt(radek, 4)==null){
                jTextFieldStav.setText(null);         
            }
                else{
       String stav = model.getValueAt(radek, 4).toString();
        jTextFieldStav.setText(stav);
                }
        // The ID field is set for every selected row, even when other cells are null.
        jFormattedTextID.setText(id);
    }
    }                                       
    /**
     * Inserts a new NEUVOLNENO item for idFaktury from the combo choice and the two number fields.
     * The combo text "4-X" gives ID_Suroviny 4, stored as ID_Zasoby, and nazev "X", which is the
     * text after the first dash up to any next dash.
     */
    public void addZbozi(){
        double mnozstvi=0;
        double cena=0;
        // Needs a selected combo item; with no raw material of the supplier nothing is added.
        if(jComboBoxSuroviny.getSelectedIndex()==-1){
            Vystraha();
            return;
        }
        String item = jComboBoxSuroviny.getSelectedItem().toString();
        String[] tokens = item.split("-");
        int idSuroviny = Integer.parseInt(tokens[0]);
        String nazev = tokens[1];
            // As in the edit, a blank or unparsable field shows the warning and adds nothing.
            if(jTextFieldMnozstvi.getText().isEmpty()){
              mnozstvi=0;
              Vystraha();
              return;
            }
            else{
                 try{ mnozstvi=Double.parseDouble(jTextFieldMnozstvi.getText());
                    }
               catch(Exception e){
                Vystraha();
                return;
               }
            }
            if(jTextFieldCena.getText().isEmpty()){
              cena=0;
              Vystraha();
              return;
            }
            else{
                try{
                cena=Double.parseDouble(jTextFieldCena.getText());
                    }
                catch(Exception e){
                Vystraha();
                return;
            }
            }
        try{
        // ID_Polozky is not in the column list, so the database supplies its value.
        PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_POLOZKY_FAKTURY( cenaBezDPH, mnozstvi, nazev, stav, ID_Faktury,ID_Zasoby)  VALUES( ?, ?, ?, ?, ?, ?)");     
        pstmt.setDouble(1,cena);
        pstmt.setDouble(2, mnozstvi);
        pstmt.setString(3, nazev);
        pstmt.setString(4, "NEUVOLNENO");
        pstmt.setInt(5, idFaktury);
        pstmt.setInt(6, idSuroviny);
        pstmt.executeUpdate();
        conn.commit();
        // Reloading makes the new row appear with its database id, which edit and delete need.
        naplTabulku();
        vyprazdni();
        }
        catch(SQLException ex){
        JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl přidán vyskytla se chyba!");
	}
    }
    /**
     * Resets the selection and every form field but leaves jLabelVystraha alone, so a warning
     * stays until the background image is clicked.
     */
    private void vyprazdni(){
    jTable1.getSelectionModel().clearSelection();
    jFormattedTextID.setText(null);
    jTextFieldMnozstvi.setText(null);
    jTextFieldCena.setText(null);
    jTextFieldStav.setText(null);
    jLabel8.setText(null);
    }
    /**
     * Marks the item with this id as UVOLNENO. It has no stav condition, so it is only called
     * after the stock write in jButtonUvolnitActionPerformed.
     */
    private void updateTabulka(int cislo){
           try{
           PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_POLOZKY_FAKTURY SET STAV=? WHERE ID_Polozky=?");     
            pstmt.setString(1, "UVOLNENO");
            pstmt.setInt(2,cislo);
            pstmt.executeUpdate();
            conn.commit();
            // The form is cleared before the reload so no stale id remains in it.
            vyprazdni();
            naplTabulku();
            }catch(SQLException ex){
            JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl uvolněn vyskytla se chyba!");
	}
    }
    /**
     * Appends one "ID_Suroviny-nazev" item for each raw material of idDodavatele and keeps items
     * already in the combo. addZbozi splits these items at the dash. This method also sets conn.
     */
    private void naplnComboBox(){
    try{
             conn=MyConnector.getConnection();
             PreparedStatement stmnt = conn.prepareStatement("select ID_Suroviny,nazev from IS_SUROVINY WHERE ID_Dodavatele=? ");
             stmnt.setInt(1,idDodavatele);
             ResultSet rset=stmnt.executeQuery();
            while(rset.next()){
                String id = rset.getString("ID_Suroviny");
                String nazev = rset.getString("nazev"); 
                String vysledek=id+"-"+nazev;
                jComboBoxSuroviny.addItem(vysledek);
             }
    }
    catch(SQLException ex){
    // On failure the combo keeps the items it held before.
    JOptionPane.showMessageDialog(null, "Combobox nebyl naplněn vyskytla se chyba!");
    }
    }
    /**
     * One shared warning for any field that is empty or not a number; the action then stops.
     */
    private void Vystraha(){
    jLabelVystraha.setText("Některá hodnota byla zadaná špatně!");
    }
    private javax.swing.JButton jButtonAddPolozka;
    private javax.swing.JButton jButtonDeletePolozka;
    private javax.swing.JButton jButtonEditPolozka;
    private javax.swing.JButton jButtonUvolnit;
    /**
     * Holds "id-name" strings built by naplnComboBox.
     */
    private javax.swing.JComboBox<String> jComboBoxSuroviny;
    /**
     * Id of the item last clicked in the table, read by edit and release.
     */
    private javax.swing.JFormattedTextField jFormattedTextID;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel99;
    /**
     * Red label that shows the messages of the handlers and Vystraha.
     */
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Its model is replaced on every naplTabulku call, so any code holding the old model has to
     * fetch it again.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextFieldCena;
    private javax.swing.JTextField jTextFieldMnozstvi;
    private javax.swing.JTextField jTextFieldStav;
}
