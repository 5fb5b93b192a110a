/*
 * Shows a stock window that loads the joined IS_SKLADY and IS_SUROVINY rows into the stock table
 * and lets the user take an amount of a selected item out of stock. It also loads demand rows for
 * a chosen date range into a second table. Each load builds a new table model and, alongside it, a
 * list of Prvek entries in the same row order: list1 mirrors the stock table and list2 the demand
 * table. The stock check compares the two lists, writes OK or LOW into the stock table's STAV
 * column, and installs a renderer that colors rows from that column. Other buttons open the
 * supplier list and the receipt window for the supplier picked in the combo box, and closing the
 * window opens Uvodni.
 */
package Lanronix;

import Database.MyConnector;

import VelvaLin.Prvek;

import java.awt.Color;
import java.awt.Component;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Swing window laid out at fixed coordinates; the connection and the two lists are the state
 * shared by the load, release and check handlers.
 */
public class Sklad extends javax.swing.JFrame {

    /**
     * Reassigned by every load method from MyConnector; the release handler runs its update and
     * commit on whichever connection was fetched last, so a load must have run before a release.
     */
    private Connection conn;
    /**
     * One entry per stock-table row, in row order; the check uses each entry's index as the row it
     * marks, so the list must be cleared before every reload.
     */
    ArrayList<Prvek> list1 = new ArrayList<>();
    /**
     * One entry per demand-table row; the show button clears it, and the check refuses to run
     * while it is empty.
     */
    ArrayList<Prvek> list2 = new ArrayList<>();
       
    /**
     * initComponents must come first, because the combo box and the stock table that the two
     * loaders fill are created there; list1 is still empty here, so the first stock load needs no
     * clearing.
     */
    public Sklad() {
        initComponents();
        naplnComboBox();
        naplTabulku();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jButtonDodavatele = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabelVystraha = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jFormattedTextFieldDo = new javax.swing.JFormattedTextField();
        jLabel6 = new javax.swing.JLabel();
        jFormattedTextFieldOd = new javax.swing.JFormattedTextField();
        jLabel5 = new javax.swing.JLabel();
        calendarPanel1 = new com.github.lgooddatepicker.components.CalendarPanel();
        jLabel9 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButtonUvolniZeSkladu = new javax.swing.JButton();
        jTextFieldOdebrat = new javax.swing.JTextField();
        jTextFieldHmotnost_v_kg = new javax.swing.JTextField();
        jTextFieldNazev = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jButtonPrijem = new javax.swing.JButton();
        jComboBoxDodavatel = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        // The window is only disposed on close; the windowClosing listener registered next opens
        // the Uvodni window in its place.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 900));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // AbsoluteLayout places each component at the x, y, width and height given in its
        // constraints; a width or height of -1 means the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setText("Sklad");
        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 30)); // NOI18N
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 30, 190, 60));

        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButtonDodavatele.setText("Seznam dodavatelů");
        jButtonDodavatele.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonDodavatele.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDodavateleActionPerformed(evt);
            }
        });
        jPanel4.add(jButtonDodavatele, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 210, 100));

        getContentPane().add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 630, 410, 200));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // Placeholder model with four empty rows; naplTabulku replaces it with the stock model
        // during construction.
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
        ));
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 150, 330, 460));

        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 100, 510, 40));

        jScrollPane2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // Placeholder as well; it stays until the first successful demand load replaces it.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null},
                {null, null},
                {null, null},
                {null, null}
            },
            new String [] {
                "Title 1", "Title 2"
            }
        ));
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable2MouseReleased(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 150, 410, 460));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText("Zobrazit");
        jButton1.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 170, 120, -1));

        // Text set here must parse as yyyy-MM-dd, the same shape Date.valueOf needs when the show
        // button reads the field.
        jFormattedTextFieldDo.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("yyyy-MM-dd"))));
        jFormattedTextFieldDo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jFormattedTextFieldDoMouseClicked(evt);
            }
        });
        jPanel3.add(jFormattedTextFieldDo, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 100, 170, 30));

        jLabel6.setText("Do:");
        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 110, -1, -1));

        jFormattedTextFieldOd.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("yyyy-MM-dd"))));
        jFormattedTextFieldOd.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jFormattedTextFieldOdMouseClicked(evt);
            }
        });
        jPanel3.add(jFormattedTextFieldOd, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 40, 170, 30));

        jLabel5.setText("Od:");
        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 50, -1, -1));
        // The one calendar feeds both date fields: pick a date and click Od, then pick another and
        // click Do.
        jPanel3.add(calendarPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 230, 280, -1));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel9.setText("Poptávka");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 0, -1, 20));

        getContentPane().add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, 300, 460));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButtonUvolniZeSkladu.setText("UVOLNIT ZE SKLADU");
        jButtonUvolniZeSkladu.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonUvolniZeSkladu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonUvolniZeSkladuActionPerformed(evt);
            }
        });
        jPanel2.add(jButtonUvolniZeSkladu, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 210, 190, 50));
        jPanel2.add(jTextFieldOdebrat, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 150, 190, 40));

        // Not editable: this field and the name field below are filled only from the selected
        // stock-table row.
        jTextFieldHmotnost_v_kg.setEditable(false);
        jPanel2.add(jTextFieldHmotnost_v_kg, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 90, 190, 40));

        jTextFieldNazev.setEditable(false);
        jPanel2.add(jTextFieldNazev, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 30, 190, 40));

        jLabel4.setText("Odebrat:");
        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, -1, -1));

        jLabel3.setText("Hmotnost:");
        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, -1, -1));

        jLabel1.setText("Nazev:");
        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, -1));

        jButton2.setText("Kontrola skladu");
        jButton2.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 330, 190, 100));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel7.setText("Sklad");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 0, -1, 20));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 150, 320, 460));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButtonPrijem.setText("Příjem");
        jButtonPrijem.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButtonPrijem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPrijemActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonPrijem, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 100, 210, 80));

        jComboBoxDodavatel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jComboBoxDodavatel, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 40, 210, 40));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel8.setText("Dodavatel:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 0, -1, 20));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 630, 310, 200));

        // Full-window image placed at the origin; added last, it is lowest in the Swing z-order,
        // so the panels and tables added before it are drawn on top, and a click on its uncovered
        // area resets the window.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr5.png"))); // NOI18N
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButtonDodavateleActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButtonDodavateleActionPerformed
    {//GEN-HEADEREND:event_jButtonDodavateleActionPerformed
        // Opens a new supplier-list window on each click while this window stays open.
        Dodavatele dod=new Dodavatele();
        dod.pack();
        dod.setVisible(true);
    }//GEN-LAST:event_jButtonDodavateleActionPerformed

    private void jButtonPrijemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPrijemActionPerformed
       
        
        // Index -1 means no combo entry is chosen, which is the case when the supplier query
        // returned no rows.
        if(jComboBoxDodavatel.getSelectedIndex()!=-1){
        String item=jComboBoxDodavatel.getSelectedItem().toString();
        // Combo entries have the form "id-name" from naplnComboBox, so the text before the first
        // dash is the supplier ID; for "3-Supplier" the receipt window gets 3.
        String tokens[]=item.split("-");
        int idDodavatele=Integer.parseInt(tokens[0]);
        Prijem pr=new Prijem(idDodavatele);//predavam ID vybraneho dodavatele "metodou pres konstruktor"
        pr.pack();
        pr.setVisible(true);
        }
        else{
            jLabelVystraha.setText("Nejdříve vyberte dodavatele!");
        }
    }//GEN-LAST:event_jButtonPrijemActionPerformed

    /**
     * Subtracts the amount to remove from the stock quantity of the selected row and writes the
     * remainder back to IS_SKLADY. For a quantity of 12.5 and an amount of 4 the new quantity is
     * 8.5; for an amount of 15 the difference is -2.5 and only the warning is shown.
     */
    private void jButtonUvolniZeSkladuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonUvolniZeSkladuActionPerformed

        double odebiraneMnozstvi = 0;
        double hmotnost = 0;
        double suma = 0;
        int idS = 0;
        // Each check below overwrites this flag in turn, so its value at the final test is the
        // outcome of the last check that assigned it.
        boolean pravo = false;
        if (jTable1.getSelectedRow() != -1 && !(jTextFieldOdebrat.getText().isEmpty())) {//ověřuje zda byl vybrán řádek v tabulce a pole není prázdné

            if (jTextFieldNazev.getText().isEmpty()) {//ověřuje zda je pole obsahující nazev surovinz a id suroviny je prázdné  
                pravo = false;
                
            } else {
                String item = jTextFieldNazev.getText();//z pole bere nazev suroviny vybrane v tabulce a nasledně ziskava její id
                // The name field holds "id-name" text from the stock table, so for "7-Flour" the
                // ID used in the update is 7.
                String tokens[] = item.split("-");
                idS = Integer.parseInt(tokens[0]);//vybrane id
                pravo=true;
                
            }

            if (jTextFieldHmotnost_v_kg.getText().isEmpty()) {//ověřuje zda není hmotnost suroviny prázdné pole
                pravo=false;
                
            } else {

                try {
                    hmotnost = Double.parseDouble(jTextFieldHmotnost_v_kg.getText());//převod hmotnosti suroviny z pole na promennou(double) 
                    pravo=true;
                } catch (Exception e) {
                    Vystraha();
                }

            }
            if (jTextFieldOdebrat.getText().isEmpty()) {//ověřuje zda pole neni prázdné 
                pravo=false;
                
            } else {
                try {
                    odebiraneMnozstvi = Double.parseDouble(jTextFieldOdebrat.getText());//převod odebiraneho mnozstvi suroviny na druhou promennou(double)
                    pravo=true;
                } catch (Exception e) {                
                   Vystraha();
                }
            }

            // Computed even when a parse failed; the value that failed then stays 0, as
            // initialised above.
            suma = hmotnost - odebiraneMnozstvi;//ziskavam pocet suroviny ktery zustane na sklade po jejich odebrani
           
 
            // A remainder of exactly zero passes, so the whole quantity of an item can be taken
            // out.
            if(suma>=0&&pravo==true){
                try {
                PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_SKLADY SET mnozstvi=? WHERE ID_Zasoby=?");//aktualizuji zaznam o mnozstvi suroviny v databazi
                                                                              //podle jejiho id (metoda preparedStatement)
                pstmt.setDouble(1, suma);
                pstmt.setInt(2, idS);

                pstmt.executeUpdate();

                // The update is committed explicitly on the same connection it ran on.
                conn.commit();
                // Clearing fields and selection first means the reloaded table starts with no row
                // selected and no stale name or quantity in the fields.
                vyprazdni();
                // naplTabulku only appends to list1, so it is cleared first, as the background
                // click does.
                list1.clear();
                naplTabulku();
            } //naplnim tabulku znova nactenymi daty
            catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Zboží nebylo odebráno vyskytla se chyba!");
            }
            }else{
               // Also shown when the flag is false, not only when the remainder is negative.
               jLabelVystraha.setText("Na skladě není tolik množství k odebrání!");
            }
            
            
        } else {
            jLabelVystraha.setText("Nejdříve vyberte zboží a doplňte odebírané množství!");
        }
      
    }//GEN-LAST:event_jButtonUvolniZeSkladuActionPerformed

    private void jTable1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseReleased
        
        // Column 0 holds "ID-name" and column 1 the quantity, as set up in naplTabulku.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        // getSelectedRow returns a view index; it is used as a model index below, which matches
        // because no row sorter is installed on this table.
        int radek = jTable1.getSelectedRow();
        // A ctrl-click can leave no row selected; the fields then stay as they are.
        if(radek==-1){
            return;
        }
        // A null cell clears the field instead of writing the text "null" into it.
        if(model.getValueAt(radek, 0)==null){
            jTextFieldNazev.setText(null);
        }else{
            String nazev = model.getValueAt(radek, 0).toString();//přiřazuji název suroviny z tabulky do pole
            jTextFieldNazev.setText(nazev);
        }

        if(model.getValueAt(radek, 1)==null){
            jTextFieldHmotnost_v_kg.setText(null);
        }else{
            String hmotnost = model.getValueAt(radek, 1).toString();//přiřazuji hmotnost suroviny z tabulky do pole
            jTextFieldHmotnost_v_kg.setText(hmotnost);
        }
    }//GEN-LAST:event_jTable1MouseReleased

    /**
     * Resets selection, fields and warning, then reloads the stock table; the fresh model leaves
     * STAV empty, so any OK and LOW marks are dropped too.
     */
    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel99MouseReleased
 
        vyprazdni();
        list1.clear();
        naplTabulku();
        jLabelVystraha.setText(null);
    }//GEN-LAST:event_jLabel99MouseReleased

    /**
     * A click anywhere on the demand table resets the stock side in the same way as the background
     * click; the demand rows themselves stay as they are.
     */
    private void jTable2MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseReleased
       vyprazdni();
       // The stock table is reloaded together with list1, so the two keep mirroring each other.
       list1.clear();
       naplTabulku();
       jLabelVystraha.setText(null);
    }//GEN-LAST:event_jTable2MouseReleased

    private void jFormattedTextFieldOdMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jFormattedTextFieldOdMouseClicked
        // The field takes the calendar's selected date as text; with no date picked only the
        // warning is set and the field is left unchanged.
        if(calendarPanel1.getSelectedDate()==null){
            jLabelVystraha.setText("Nejdříve vyberte datum!");
        }else{
             jFormattedTextFieldOd.setText(""+this.calendarPanel1.getSelectedDate());    
        }
      
    }//GEN-LAST:event_jFormattedTextFieldOdMouseClicked

    private void jFormattedTextFieldDoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jFormattedTextFieldDoMouseClicked
        if(calendarPanel1.getSelectedDate()==null){
            jLabelVystraha.setText("Nejdříve vyberte datum!");
        }else{
             jFormattedTextFieldDo.setText(""+this.calendarPanel1.getSelectedDate());     
        }
    }//GEN-LAST:event_jFormattedTextFieldDoMouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        // Cleared before the fields are checked, so with either date field empty the list is empty
        // while the demand table still shows its earlier rows, and a stock check then reports no
        // data.
        list2.clear();
        if ((!jFormattedTextFieldOd.getText().isEmpty())&&(!jFormattedTextFieldDo.getText().isEmpty())) {//ověřuje zda pole není prázdne

            // Date.valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException
            // otherwise; the warning is then shown.
            try {
                Date datumOd = Date.valueOf(jFormattedTextFieldOd.getText());
                Date datumDo = Date.valueOf(jFormattedTextFieldDo.getText());

                naplTabulku2(datumOd, datumDo);//napln druhou tabulku
            } catch (IllegalArgumentException e) {
                Vystraha();
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Runs the check against whatever demand list2 holds at this moment.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
    
        Zkontroluj() ;
        
    }//GEN-LAST:event_jButton2ActionPerformed

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Opens a new Uvodni window; setSize after pack overrides the packed size with 600 by 430.
        Uvodni uv=new Uvodni();
        uv.pack();
        uv.setSize(600,430);
        uv.setVisible(true);
    }//GEN-LAST:event_formWindowClosing

    /**
     * Clears both table selections and the three stock fields; setText(null) leaves a text field
     * empty.
     */
    private void vyprazdni() {
        jTable1.getSelectionModel().clearSelection();//vyrazí výběr z tabulky
        jTable2.getSelectionModel().clearSelection();//vyrazí výběr z tabulky

        jTextFieldHmotnost_v_kg.setText(null);
        jTextFieldNazev.setText(null);
        jTextFieldOdebrat.setText(null);
    }

    /**
     * Builds a fresh stock model and appends one Prvek per result row to list1, adding rows to
     * both in the same order so Zkontroluj can mark table rows by list index. On an SQL error the
     * message is shown and jTable1 keeps its previous model, while list1 may already hold the rows
     * read before the error.
     */
    private void naplTabulku() {

        int mnozstvi=0;
        String nazevZbozi=null;
        try {
            String columnNames[] = {"ZBOZI ", "MNOZSTVI V KG","MINIMUM","STAV"};
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            conn = MyConnector.getConnection();//zavoláni databáze pomocí MyConnectoru
            // CONCAT_WS joins the ID and name with a dash, so the first column reads like
            // "7-Flour", the shape the release handler parses; the join pairs each IS_SKLADY row
            // with the IS_SUROVINY row whose ID equals ID_Zasoby.
            PreparedStatement stmnt = conn.prepareStatement("SELECT CONCAT_WS(\"-\",ID_Zasoby,IS_SUROVINY.nazev), mnozstvi,minimalniZasoba,IS_SUROVINY.nazev  from IS_SKLADY\n"
                   + "JOIN IS_SUROVINY ON ID_Zasoby=ID_SUROVINY ");//spojení dvou tabulek a následný výpis  

            ResultSet rset = stmnt.executeQuery();

            while (rset.next()) {//cyklus načítající řádek po řádku výsledky ze SQL dotazu   
                Vector<String> row = new Vector<String>();//vytvoření vektoru pro uložení daného řádku 
                // Only the first three query columns go into the row (length-1 = 3);
                // DefaultTableModel pads the row with null for STAV.
                for (int i = 1; i <= columnNames.length-1; i++) {
                    row.add(rset.getString(i));
                    // Name and quantity are reread on every pass. The plain name (column 4) is
                    // what the demand rows carry, so Zkontroluj can match the two by name.
                    nazevZbozi = rset.getString(4);
                    // Read with getInt while the table shows the column as text, so the list entry
                    // need not match the table cell when the quantity has a fractional part.
                    mnozstvi = rset.getInt(2);
                }
                // The list entry holds the ingredient name and the quantity of the table row,
                // which Zkontroluj compares against demand.
                Prvek prvek=new Prvek(nazevZbozi,mnozstvi);//metoda pres kontruktor
                
                list1.add(prvek);
                
                
                model.addRow(row);
                
            }
            // The new model replaces the old one, which also discards any STAV marks written by an
            // earlier check.
            jTable1.setModel(model);//naplnim řádky tabulky vytěženými hodnotami ze SQL dotazu
            
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Tabulka sklad nebyla naplněna vyskytla se chyba!");
        }

    }
   

    /**
     * Loads demand rows for IS_OBJEDNAVKY rows whose datumObjednani lies between the two dates,
     * both ends included as SQL BETWEEN does. It appends one Prvek per row to list2 with the
     * IS_SUROVINY name and the computed amount. The table model is swapped in only after all rows
     * are read.
     */
    private void naplTabulku2(Date datumO, Date datumD) {

        String surovina=null;
        double pocet=0;
        try {
            String columnNames[] = {"SUROVINA ", "POCET","DEN"};
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            conn = MyConnector.getConnection();//zavoláni databáze pomocí MyConnectoru
            // The amount per row is the IS_RECEPTY_POLOZKY quantity divided by 50, times the
            // IS_POLOZKY_OBJEDNAVKY quantity: 100 and 4 give 100 / 50 * 4 = 8. Rows are sorted by
            // datumVyzvednuti, latest first.
            PreparedStatement stmnt = conn.prepareStatement("SELECT IS_SUROVINY.nazev, (IS_RECEPTY_POLOZKY.mnozstvi/50)*IS_POLOZKY_OBJEDNAVKY.mnozstvi AS mnozstvi,IS_POLOZKY_OBJEDNAVKY.denObjednani  FROM IS_OBJEDNAVKY\n"
                    + "INNER JOIN IS_POLOZKY_OBJEDNAVKY ON IS_OBJEDNAVKY.ID_Objednavky=IS_POLOZKY_OBJEDNAVKY.ID_Objednavky\n"
                    + "INNER JOIN IS_RECEPTY ON IS_RECEPTY.ID_Vyrobku=IS_POLOZKY_OBJEDNAVKY.ID_Vyrobku\n"
                    + "INNER JOIN IS_RECEPTY_POLOZKY ON IS_RECEPTY.ID_Receptu=IS_RECEPTY_POLOZKY.ID_Receptu\n"
                    + "INNER JOIN IS_SUROVINY ON IS_RECEPTY_POLOZKY.ID_Suroviny=IS_SUROVINY.ID_Suroviny\n"
                    + "WHERE IS_OBJEDNAVKY.datumObjednani BETWEEN ? AND ? ORDER BY IS_OBJEDNAVKY.datumVyzvednuti DESC");
            // Both bounds come from Date.valueOf in the show handler; with the start after the
            // end, BETWEEN matches no rows and the table comes back empty.
            stmnt.setDate(1, datumO);//data na ktera da nastavím ?    
            stmnt.setDate(2, datumD);//data na ktera da nastavím ?

            ResultSet rset = stmnt.executeQuery();

            while (rset.next()) {
                Vector<String> row = new Vector<String>();

                // Unlike the stock loader, all three query columns go into the row, matching the
                // three column names.
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                    surovina = rset.getString(1);
                    pocet = rset.getDouble(2);
                }
                // Pairs the plain IS_SUROVINY name with the computed amount, the same name form
                // list1 entries carry, so Zkontroluj can compare them.
                Prvek prvek=new Prvek(surovina,pocet);//metoda pres kontruktor
                
                list2.add(prvek);
                model.addRow(row);
            }
            jTable2.setModel(model);//naplnim řádky tabulky vytěženými hodnotami ze SQL dotazu
            
            

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Tabulka poptávky nebyla naplněna vyskytla se chyba!");
        }

    }

    /**
     * Shared warning for values that fail to parse; it only sets the label text and does not stop
     * the caller.
     */
    private void Vystraha()//vystrazne prenesti
    {
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně!");
    }

    /**
     * Marks each stock row by comparing its list1 entry with every list2 entry: the row gets 1 as
     * soon as any comparison returns non-zero and keeps 0 only when every comparison returns 0.
     * With two demand entries, a stock entry that compares 0 against the first and 3 against the
     * second gets 1, shown as OK; one that compares 0 against both stays 0, shown as LOW.
     */
    private void Zkontroluj() {
       
       Prvek prvek1=null;
       Prvek prvek2=null;
       int porovnani = 0;
       // Java zero-fills the array, so a row with no non-zero comparison ends as LOW; its length
       // equals list1, which mirrors the stock rows.
       int radek[]=new int[list1.size()];
       // With no demand loaded, only the warning is shown and the stock table is left untouched.
       if(list2.isEmpty()){
        jLabelVystraha.setText("Nejsou data pro kontrolu, neexistují žádné objednávky!");
       }else{
       for(int i=0;i<list1.size();i++){//naplneni vektoru radky
           prvek1=list1.get(i);//přiřaze prvek listu1 do promene
           for (int j= 0; j < list2.size(); j++) {//druhy cyklus for pro dva listy
               prvek2 = list2.get(j);//přiřaze prvek listu2 do promene
              porovnani=prvek1.compareTo(prvek2);
              if(porovnani!=0){//nejsou shodne
              radek[i]=1;
               }
           }
       }  
       // Marks are written first because the renderer installed next reads them from the model;
       // the repaint shows the colors at once.
       upravTabulku(radek);
       getNewRenderedTable(jTable1);
       jTable1.repaint();
       }
    }

    /**
     * Registers the renderer for Object, which covers every column of a DefaultTableModel, so each
     * cell of a row is colored from that row's STAV value. The returned table is the instance
     * passed in.
     */
    private static JTable getNewRenderedTable(JTable table) {  
        
            table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int col) {
      
                // Zachovat původní funkčnost tridy DefaultTableCellRenderer. 
                super.getTableCellRendererComponent(table, value, isSelected,
                        hasFocus, row, col);
                // Model column 3 is STAV; the view row is used as the model row, which matches
                // while no sorter is installed. Before any check the cell is null, and null falls
                // to the default colors.
                String status = (String) table.getModel().getValueAt(row, 3);
                
                
                if ("OK".equals(status)) {
                    setBackground(Color.GREEN);
                    setForeground(Color.WHITE);
                } else {
                    // Both branches set colors after super, so selected rows show these colors
                    // instead of the selection highlight.
                    setBackground(table.getBackground());
                    setForeground(table.getForeground());
                }
                return this;
            }
            });
             return table;
    }
    
    /**
     * Writes OK for entries marked 1 and LOW for all others into column 3 of the table row with
     * the same index; the array must not be longer than the table's row count.
     */
    private void upravTabulku(int pole[]) {
        for (int k = 0; k < pole.length; k++) {
            if (pole[k] == 1) {
                jTable1.setValueAt("OK", k, 3);
            } else {
                jTable1.setValueAt("LOW", k, 3);
            }
        }
    }
          
    /**
     * Appends one "id-name" entry per IS_DODAVATELE row without clearing the box, so it is run
     * once, from the constructor; the receipt button parses the ID back out of this text.
     */
    private void naplnComboBox() {

        try {
            conn = MyConnector.getConnection();//zavoláni databáze pomocí MyConnectoru
            PreparedStatement stmnt = conn.prepareStatement("select ID_Dodavatele,nazevFirmy from IS_DODAVATELE ");//výpis dodavatelů z databáze
            ResultSet rset = stmnt.executeQuery();
            while (rset.next()) {
                String id = rset.getString("ID_Dodavatele");
                String nazev = rset.getString("nazevFirmy");
                // ID 3 and the name "Supplier" give "3-Supplier".
                String vysledek = id + "-" + nazev;

                jComboBoxDodavatel.addItem(vysledek);//aktualizuje hodnoty v comboBoxu

            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Combobox nebyl naplněn vyskytla se chyba!");
        }

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.github.lgooddatepicker.components.CalendarPanel calendarPanel1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButtonDodavatele;
    private javax.swing.JButton jButtonPrijem;
    private javax.swing.JButton jButtonUvolniZeSkladu;
    private javax.swing.JComboBox<String> jComboBoxDodavatel;
    private javax.swing.JFormattedTextField jFormattedTextFieldDo;
    private javax.swing.JFormattedTextField jFormattedTextFieldOd;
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
    private javax.swing.JLabel jLabelVystraha;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextFieldHmotnost_v_kg;
    private javax.swing.JTextField jTextFieldNazev;
    private javax.swing.JTextField jTextFieldOdebrat;
    // End of variables declaration//GEN-END:variables

   
}
