/*
 * Shows one window for keeping customers (IS_ODBERATELE) and their orders (IS_OBJEDNAVKY) with
 * druhOdeleni "P". Control flows from mouse and button events. Clicking a customer row copies it
 * into the left form and loads that customer's orders into the second table. Clicking an order row
 * fills the right form. Add, edit and delete handlers read a form, run a prepared statement on the
 * shared conn field, commit, reload the affected table and mostly end in vyprazdni, which clears
 * both forms and the order rows. The constructor runs naplTabulku first, which is what sets conn
 * for every later statement.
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

/**
 * The frame holds a single database connection and two tables; the left form edits the customer
 * selected in jTable1 and the right form edits the order selected in jTable2.
 */
public class PekarnaVyrobkyObjednavka extends javax.swing.JFrame {

    /**
     * Set by naplTabulku from MyConnector.getConnection and set again by the customer edit
     * handler. Every other handler prepares statements and commits on whatever it holds, so those
     * handlers work only once naplTabulku has run.
     */
    private Connection conn;
    
   /**
    * initComponents must come first, because naplTabulku installs its model on jTable1, which
    * initComponents creates.
    */
   public PekarnaVyrobkyObjednavka() {
        initComponents();
        naplTabulku();
    }
   
   /**
    * Builds a fresh eight-column model and copies columns 1 to 8 of each IS_ODBERATELE row into it
    * as strings. SELECT * ties the shown order to the table's own column order, which must match
    * these headers. Setting a new model drops any selection in jTable1. On an SQLException a
    * dialog is shown and the previous model stays in place.
    */
   private void naplTabulku()
   {
       try
       {
            String[] columnNames = {"ID","JMENO","PRIJMENI","TELEFON","ULICE","Č.P.","MESTO","PSČ"};
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            // The connection obtained here is kept in the field; the order and customer handlers
            // reuse it for their statements and commits.
            conn = MyConnector.getConnection();
            PreparedStatement stmnt = conn.prepareStatement("SELECT * FROM IS_ODBERATELE");
            ResultSet rset = stmnt.executeQuery();
            while (rset.next())
            {
               Vector<String> row = new Vector<>();
               // JDBC columns are 1-based, so i runs from 1 to 8 and fills model columns 0 to 7,
               // the indices jTable1MouseReleased reads back.
               for(int i=1; i<=columnNames.length; i++)
               {
                   row.add(rset.getString(i));
               }
               // Each row is added as a Vector of strings, so numbers such as the phone come back
               // to the form as text.
               model.addRow(row);
            }
            // The model is installed only after every row has been read, so the table never shows
            // a partly filled list.
            jTable1.setModel(model);
      
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null,"Tabulka odběratelů nebyla naplněna vyskytla se chyba!");
        }
   }
   
      /**
       * Lists the orders of the customer whose ID is in jTextFieldID. It reads that field, so
       * callers must run it while the field still holds an ID: jTable1MouseReleased sets the field
       * before calling it, and the order handlers call it before vyprazdni clears the field.
       */
      private void naplTabulku2()
      {
       int id = 0;
       try
       {
            String[] columnNames = {"ID","DATUM OBJEDNANI","DATUM VYZVEDNUTI","ZALOHA","CENA","ODBERATEL"};
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);
            // The LEFT JOIN adds a sixth column with surname and first name joined by a space; for
            // surname X and first name Y the cell holds "X Y". The WHERE clause limits rows to the
            // chosen customer and to orders of kind "P".
            PreparedStatement stmnt = conn.prepareStatement("SELECT ID_Objednavky,datumObjednani,datumVyzvednuti,zaloha,cena,CONCAT_WS (\" \" , IS_ODBERATELE.prijmeni, IS_ODBERATELE.jmeno) AS ODBERATEL FROM IS_OBJEDNAVKY LEFT JOIN IS_ODBERATELE ON IS_OBJEDNAVKY.ID_Odberatele=IS_ODBERATELE.ID_Odberatele WHERE IS_OBJEDNAVKY.ID_Odberatele=? AND IS_OBJEDNAVKY.druhOdeleni=?");
            // The field is read-only and filled from column 0 of a customer row, so its text is
            // the integer ID from the database.
            id = Integer.parseInt(jTextFieldID.getText());
            stmnt.setInt(1,id);
            // "P" is the same kind addObj writes, so an order added in this window appears in this
            // list.
            stmnt.setString(2,"P");
            ResultSet rset = stmnt.executeQuery();
            while (rset.next())
            {
               Vector<String> row = new Vector<>();
               // Six columns are copied; jTable2MouseReleased reads back only indices 0 to 4, and
               // the customer name column is for display.
               for(int i=1; i<=columnNames.length; i++)
               {
                   row.add(rset.getString(i));
               }
               model.addRow(row);
            }
            // Replacing the model removes the placeholder rows and any previous order selection.
            jTable2.setModel(model);
                
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null,"Tabulka objednávek nebyla naplněna vyskytla se chyba!");
        }
   }

    /**
     * Creates every component, places it with fixed coordinates and wires each listener to its
     * handler method. It must run before anything that touches a table, field or label.
     */
    @SuppressWarnings("unchecked")                      
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButtonEditObjednavku = new javax.swing.JButton();
        jButtonDeleteObjednavka = new javax.swing.JButton();
        jButtonAddObjednavku = new javax.swing.JButton();
        jLabelVystraha = new javax.swing.JLabel();
        jButtonDeleteOdberatel = new javax.swing.JButton();
        jButtonAddOdberatele = new javax.swing.JButton();
        jButtonEditOdberatel = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jTextFieldID = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextFieldJmeno = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextFieldPrijmeni = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jFormattedTextFieldTelefon = new javax.swing.JFormattedTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextFieldUlice = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jFormattedTextFieldCP = new javax.swing.JFormattedTextField();
        jLabel12 = new javax.swing.JLabel();
        jFormattedTextFieldPSC = new javax.swing.JFormattedTextField();
        jTextFieldMesto = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jTextFieldCena = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jTextFieldZaloha = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jFormattedTextDatumOd = new javax.swing.JFormattedTextField();
        jLabel9 = new javax.swing.JLabel();
        jFormattedTextDatumDo = new javax.swing.JFormattedTextField();
        jLabel10 = new javax.swing.JLabel();
        calendarPanel1 = new com.github.lgooddatepicker.components.CalendarPanel();
        jTextFieldIDObjedanvky = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();

        // Closing disposes only this window; other windows of the program stay open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(1500, 950));
        setMinimumSize(new java.awt.Dimension(1250, 600));
        setPreferredSize(new java.awt.Dimension(1440, 900));
        // AbsoluteLayout places each component at the x, y, width and height of its
        // AbsoluteConstraints, so the customer table lands at x 20, y 190, 750 wide and 210 high.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 28)); // NOI18N
        jLabel2.setText("PEKÁRENSKÉ VÝROBKY OBJEDNÁVKA");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 90, 540, 60));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // Four rows of twelve nulls are shown only until naplTabulku replaces this model in the
        // constructor.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8", "Title 9", "Title 10", "Title 11", "Title 12"
            }
        ));
        // Only a mouse release on the table fills the form; moving the selection with the keyboard
        // leaves the form showing the row last clicked.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, 750, 210));

        jScrollPane2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));

        // These placeholder rows stay until the first customer click loads real orders. Their null
        // first cell is what jTable2MouseReleased checks for.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8", "Title 9", "Title 10", "Title 11", "Title 12"
            }
        ));
        // As with jTable1, only a mouse release copies the order row into the order form.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable2MouseReleased(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 430, 750, 210));

        jButtonEditObjednavku.setText("Editovat objednávku");
        jButtonEditObjednavku.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonEditObjednavku.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditObjednavkuActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEditObjednavku, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 670, 190, 40));

        jButtonDeleteObjednavka.setText("Smazat objednávku");
        jButtonDeleteObjednavka.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonDeleteObjednavka.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteObjednavkaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDeleteObjednavka, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 770, 190, 40));

        jButtonAddObjednavku.setText("Přidat objednávku");
        jButtonAddObjednavku.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonAddObjednavku.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddObjednavkuActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAddObjednavku, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 720, 190, 40));

        // This red label is the single place where warnings appear; Vystraha and the guard checks
        // write to it and a click on the background clears it.
        jLabelVystraha.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new java.awt.Color(255, 0, 0));
        getContentPane().add(jLabelVystraha, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 150, 500, 30));

        jButtonDeleteOdberatel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonDeleteOdberatel.setText("Smazat odběratele");
        jButtonDeleteOdberatel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteOdberatelActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDeleteOdberatel, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 770, 190, 40));

        jButtonAddOdberatele.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonAddOdberatele.setText("Přidat odběratele");
        jButtonAddOdberatele.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddOdberateleActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAddOdberatele, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 720, 190, 40));

        jButtonEditOdberatel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonEditOdberatel.setText("Editovat odběratele");
        jButtonEditOdberatel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditOdberatelActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEditOdberatel, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 670, 190, 40));

        // This button opens the goods window for the order currently in the order form.
        jButton2.setText("Objednané zboží");
        jButton2.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 670, 340, 70));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Users cannot type here; the ID comes only from column 0 of a clicked customer row, and
        // the customer handlers parse it or check it for emptiness.
        jTextFieldID.setEditable(false);
        jTextFieldID.setMaximumSize(new java.awt.Dimension(6, 20));
        jPanel1.add(jTextFieldID, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 40, 170, 30));

        jLabel7.setText("ID: ");
        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 40, 30));
        jPanel1.add(jTextFieldJmeno, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 80, 170, 30));

        jLabel6.setText("Příjmení:");
        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, -1, 30));

        jLabel4.setText("Jméno:");
        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 60, 30));
        jPanel1.add(jTextFieldPrijmeni, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 120, 170, 30));

        jLabel5.setText("Telefon:");
        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, -1, 30));

        // The phone, house number and postcode fields share a "#0" number formatter. The handlers
        // still read getText and parse it with Integer.parseInt themselves.
        jFormattedTextFieldTelefon.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldTelefon, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 160, 170, 30));

        jLabel8.setText("Ulice:");
        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, -1, 30));
        jPanel1.add(jTextFieldUlice, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 200, 170, 30));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel11.setText("Č.P.:");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 240, -1, 30));

        jFormattedTextFieldCP.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldCP, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 240, 170, 30));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel12.setText("PSČ:");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 280, -1, 30));

        jFormattedTextFieldPSC.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldPSC, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 280, 170, 30));
        jPanel1.add(jTextFieldMesto, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 320, 170, 30));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel13.setText("Město:");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 320, -1, 30));

        jLabel1.setText("Odběratel");
        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 190, 310, 450));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 3));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("Objednávka");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, -1, -1));
        jPanel2.add(jTextFieldCena, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 80, 170, 30));

        jLabel15.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel15.setText("Cena:");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, -1, 30));
        jPanel2.add(jTextFieldZaloha, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 120, 170, 30));

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel14.setText("Záloha:");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, -1, 30));

        // Read-only. This field is filled only by clicking it after picking a day in
        // calendarPanel1, or by selecting an order row. Its text therefore reaches Date.valueOf in
        // yyyy-MM-dd form.
        jFormattedTextDatumOd.setEditable(false);
        jFormattedTextDatumOd.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("yyyy-MM-dd"))));
        jFormattedTextDatumOd.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jFormattedTextDatumOdMouseClicked(evt);
            }
        });
        jPanel2.add(jFormattedTextDatumOd, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 160, 170, 30));

        jLabel9.setText("OD:");
        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, 40, 50));

        // Same rules as the OD field above: read-only, filled from the calendar on a click or from
        // column 2 of a clicked order row.
        jFormattedTextDatumDo.setEditable(false);
        jFormattedTextDatumDo.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter(new java.text.SimpleDateFormat("yyyy-MM-dd"))));
        jFormattedTextDatumDo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jFormattedTextDatumDoMouseClicked(evt);
            }
        });
        jPanel2.add(jFormattedTextDatumDo, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 200, 170, 30));

        jLabel10.setText("DO:");
        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 190, 30, 50));

        // The panel does not take focus. Its selected date is only copied into OD or DO when one
        // of those fields is clicked.
        calendarPanel1.setFocusable(false);
        jPanel2.add(calendarPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 250, 290, 190));

        // Filled only from column 0 of a clicked order row. The order edit, order delete and goods
        // handlers check it for emptiness as well as checking the table selection.
        jTextFieldIDObjedanvky.setEditable(false);
        jTextFieldIDObjedanvky.setMaximumSize(new java.awt.Dimension(6, 20));
        jPanel2.add(jTextFieldIDObjedanvky, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 40, 170, 30));

        jLabel16.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel16.setText("ID: ");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 40, 30));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 190, 310, 450));

        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel17.setText("ODBĚRATELÉ");
        getContentPane().add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 170, -1, -1));

        jLabel18.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel18.setText("OBJEDNÁVKY");
        getContentPane().add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 410, -1, -1));

        // The background label is added last, so the earlier components are drawn over it. It
        // covers the whole 1670 by 900 area, and a release on any uncovered spot clears the
        // warning and the forms.
        jLabel99.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Obrazky/obr7.png"))); // NOI18N
        jLabel99.setMaximumSize(new java.awt.Dimension(1500, 950));
        jLabel99.setMinimumSize(new java.awt.Dimension(1250, 600));
        jLabel99.setPreferredSize(new java.awt.Dimension(1440, 900));
        jLabel99.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        getContentPane().add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1670, 900));

        // pack applies the 1440 by 900 preferred size set on the frame above.
        pack();
    }                      

    /**
     * Saves the order form over the order whose ID is in jTextFieldIDObjedanvky. Empty fields
     * only show the warning, and the UPDATE still runs with the fallback values: 1111-01-01 for
     * dates and 0 for amounts. An amount that does not parse shows the warning and saves nothing.
     */
    private void jButtonEditObjednavkuActionPerformed(java.awt.event.ActionEvent evt) {                                                      
        int id=0;
        // These zeros are what is stored when an amount field is empty.
        double cena=0,zaloha=0;
        // Both conditions are needed. A selected row alone is not enough after vyprazdni has
        // emptied the ID field, and a filled field alone is not enough once the selection is
        // cleared.
        if(jTable2.getSelectedRow() == -1 || jTextFieldIDObjedanvky.getText().isEmpty())
        {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
        else
        {
            // The ID comes from the form field, not the selected row, so the UPDATE targets the
            // order last clicked with the mouse.
            id = Integer.parseInt(jTextFieldIDObjedanvky.getText());
            Date datumOd;
            if(jFormattedTextDatumOd.getText().isEmpty())
            {
                datumOd = Date.valueOf("1111-01-01");
                Vystraha();
            }
            else
            {
            // Date.valueOf takes yyyy-MM-dd text. For example, "2020-03-05" becomes that day.
            datumOd = Date.valueOf(jFormattedTextDatumOd.getText());
            }
            Date datumDo;
            if(jFormattedTextDatumDo.getText().isEmpty())
            {
                datumDo = Date.valueOf("1111-01-01");
                Vystraha();
            }
            else
            {
            datumDo = Date.valueOf(jFormattedTextDatumDo.getText());
            }
            // Each empty field is checked on its own, so several empty fields each call Vystraha.
            // The same warning text stays, and saving goes on.
            if(jTextFieldZaloha.getText().isEmpty()) 
            {
                zaloha=0;
                Vystraha();
            }
            else
            {    
                try{
                 // parseDouble takes a dot as the decimal mark: "150.5" gives 150.5 and "1e3"
                 // gives 1000.0, but "150,5" throws and ends the method before any SQL runs.
                 zaloha = Double.parseDouble(jTextFieldZaloha.getText());
                }catch(Exception e)
                {
                    Vystraha();
                    return;
                } 
            }   
            if(jTextFieldCena.getText().isEmpty()) 
            {
                cena=0;
                Vystraha();
            }
            else
            {    
                try{
                 cena = Double.parseDouble(jTextFieldCena.getText());
                }catch(Exception e)
                {
                    Vystraha();
                    return;
                } 
            }
            try
            {
                // The five placeholders are bound in order: two dates, deposit, price, then the
                // order ID in the WHERE clause.
                PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_OBJEDNAVKY SET datumObjednani=?, datumVyzvednuti=?, zaloha=?, cena=? WHERE ID_Objednavky=?");         

                pstmt.setDate(1, datumOd);
                pstmt.setDate(2, datumDo);
                pstmt.setDouble(3, zaloha);
                pstmt.setDouble(4, cena);
                pstmt.setInt(5, id);
                pstmt.executeUpdate();
                // naplTabulku2 runs while jTextFieldID still holds the customer ID. vyprazdni then
                // clears the forms, the selections and the order rows.
                conn.commit();
                naplTabulku2();
                vyprazdni();
            }
            catch(SQLException ex)
            {
                // Only SQL errors reach this dialog; parse errors were already answered by the
                // warning label.
                JOptionPane.showMessageDialog(null,"Požadovaný řádek nebyl upraven vyskytla se chyba!");
            }
        }
    } 
    
    /**
     * Deletes the order of the selected row, also when the selection was moved with the keyboard
     * after the last click.
     */
    private void jButtonDeleteObjednavkaActionPerformed(java.awt.event.ActionEvent evt) {                                                        
       // The ID is read from column 0 of the selected row in the model, not from the order form.
       // That is why a keyboard-moved selection decides which order is deleted.
       DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
       int radek = jTable2.getSelectedRow();
       // The form field must still be filled as well, so after vyprazdni a fresh click on an order
       // row is required.
       if(jTable2.getSelectedRow() == -1 || jTextFieldIDObjedanvky.getText().isEmpty())
        {
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }
        else
        {
            try
            {
                PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_OBJEDNAVKY WHERE ID_Objednavky = ?");
                int id = Integer.parseInt(model.getValueAt(radek, 0).toString());
                ps.setInt(1, id);
                ps.executeUpdate();
                conn.commit();
                // The row is removed from the view only after the DELETE is committed.
                model.removeRow(radek);
                naplTabulku2();
                vyprazdni();
            }
            catch(SQLException ex)
            {
                JOptionPane.showMessageDialog(null,"Požadovaný řádek nebyl smazán vyskytla se chyba!");
            }
        }
    }                                                       

    /**
     * All validation and the INSERT are in addObj.
     */
    private void jButtonAddObjednavkuActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        addObj();
    }                                                    

    /**
     * A release on the background clears the warning and every form, and drops both table
     * selections.
     */
    private void jLabel99MouseReleased(java.awt.event.MouseEvent evt) {                                       

        jLabelVystraha.setText(null);
        vyprazdni();
    }                                      

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // The same two-part guard as the order edit: a selected order row and a filled order ID
        // field.
        if(jTable2.getSelectedRow() == -1 || jTextFieldIDObjedanvky.getText().isEmpty())
            jLabelVystraha.setText("Nebyl vybrána požadovaná objednávka!");
        else
        {    
            // The order ID from the form is passed to the goods window's constructor. Each click
            // opens a new window.
            int cislo = Integer.parseInt(jTextFieldIDObjedanvky.getText());
            PekarnaVyrobkyObjednavkaVyrobky list = new PekarnaVyrobkyObjednavkaVyrobky(cislo);
            list.pack();
            list.setVisible(true);
        }
    }                                        

    private void jFormattedTextDatumOdMouseClicked(java.awt.event.MouseEvent evt) {                                                   
        // Without a chosen calendar day the field keeps its old text and only the warning is
        // shown.
        if(calendarPanel1.getSelectedDate() == null)
        {
            jLabelVystraha.setText("Nejdříve vyberte datum!");
        }
        else
        {
            // LocalDate's toString gives yyyy-MM-dd, which Date.valueOf accepts when the order is
            // saved.
            jFormattedTextDatumOd.setText(""+calendarPanel1.getSelectedDate());
        }
    }                                                  

    /**
     * Works like the OD field: the calendar's chosen day is copied in as yyyy-MM-dd text.
     */
    private void jFormattedTextDatumDoMouseClicked(java.awt.event.MouseEvent evt) {                                                   
       if(calendarPanel1.getSelectedDate() == null)
        {
            jLabelVystraha.setText("Nejdříve vyberte datum!");
        }
        else
        {
            jFormattedTextDatumDo.setText(""+calendarPanel1.getSelectedDate());
        }
    }                                                  

    /**
     * Copies model columns 0 to 7, in the header order built by naplTabulku, into the customer
     * form. It then loads that customer's orders.
     */
    private void jTable1MouseReleased(java.awt.event.MouseEvent evt) {                                      
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        if(jTable1.getSelectedRow() != -1)
        {
            int radek = jTable1.getSelectedRow();
            String id = model.getValueAt(radek, 0).toString();
            String jmeno = model.getValueAt(radek, 1).toString();
            String prijmeni = model.getValueAt(radek, 2).toString();
            String telefon = model.getValueAt(radek, 3).toString();
            String ulice = model.getValueAt(radek, 4).toString();
            String cp = model.getValueAt(radek, 5).toString();
            String mesto = model.getValueAt(radek, 6).toString();
            String psc = model.getValueAt(radek, 7).toString();

            jTextFieldID.setText(id);
            jTextFieldJmeno.setText(jmeno);
            jTextFieldPrijmeni.setText(prijmeni);
            jTextFieldUlice.setText(ulice);
            jFormattedTextFieldTelefon.setText(telefon);
            jFormattedTextFieldCP.setText(cp);
            jTextFieldMesto.setText(mesto);
            jFormattedTextFieldPSC.setText(psc);
            
            // This has to come after jTextFieldID is set, because naplTabulku2 parses that field
            // to pick the customer.
            naplTabulku2();
        }
    }                                     

    /**
     * Deletes the customer of the selected row and reloads the customer table. The form fields
     * are left as they are.
     */
    private void jButtonDeleteOdberatelActionPerformed(java.awt.event.ActionEvent evt) {                                                       
        // Requires a selected row and a filled ID field, so a customer must be clicked again after
        // any vyprazdni.
        if(jTable1.getSelectedRow() == -1 || jTextFieldID.getText().isEmpty())
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        else
        {    
            // The ID is taken from the selected table row, not from the form field.
            int cislo = Integer.parseInt(jTable1.getValueAt(jTable1.getSelectedRow(), 0).toString());
            try
            {
                PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_ODBERATELE WHERE ID_Odberatele = ?");
               
                ps.setInt(1, cislo);

                ps.executeUpdate();
                conn.commit();
                // Only the customer table is reloaded; the form fields and the order table keep
                // what they showed.
                naplTabulku();
            }
            catch(SQLException ex)
            {
                JOptionPane.showMessageDialog(null,"Požadovaný řádek nebyl smazán vyskytla se chyba!");
            }
        }
    }                                                      

    /**
     * All validation and the INSERT are in addOdberatel.
     */
    private void jButtonAddOdberateleActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        addOdberatel();
    }                                                    

    /**
     * Saves the customer form over the customer whose ID is in jTextFieldID. As in addOdberatel,
     * empty fields only show the warning and are stored as "" or 0; a number that does not parse
     * shows the warning and saves nothing.
     */
    private void jButtonEditOdberatelActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        String jmeno,prijmeni,ulice,mesto;
        int telefon,cisloPopisne,psc;
        // These zeros are stored when a number field is empty.
        telefon=cisloPopisne=psc=0;
        
        if(jTable1.getSelectedRow() == -1 || jTextFieldID.getText().isEmpty())
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        else
        { 
            // The ID is parsed before any field checks. A parse failure in a later field returns
            // without saving, and the form keeps its values.
            int idOdberatele = Integer.parseInt(jTextFieldID.getText());

            // Text fields fall back to an empty string and number fields to 0. Each fallback also
            // shows the warning, but the UPDATE still runs.
            if(jTextFieldJmeno.getText().isEmpty()) 
            {
                jmeno="";
                Vystraha();
            }
            else
                jmeno = jTextFieldJmeno.getText();
            if(jTextFieldPrijmeni.getText().isEmpty()) 
            {
                prijmeni="";
                Vystraha();
            }
            else
                prijmeni = jTextFieldPrijmeni.getText();
            if(jFormattedTextFieldTelefon.getText().isEmpty()) 
            {
                telefon=0;
                Vystraha();
            }
            else     
                try{
                 // Phone is an int. A number above 2147483647, e.g. the ten digits 4201234567,
                 // makes parseInt throw, and the customer is not saved.
                 telefon = Integer.parseInt(jFormattedTextFieldTelefon.getText());}catch(Exception e){Vystraha(); return;} 
            if(jTextFieldUlice.getText().isEmpty()) 
            {
                ulice="";
                Vystraha();
            }
            else
                ulice = jTextFieldUlice.getText();
            if(jFormattedTextFieldCP.getText().isEmpty()) 
            {
                cisloPopisne = 0;
                Vystraha();
            }
            else
                try{
                    // The house number follows the phone rule: empty gives 0 with a warning, and
                    // text that does not parse stops the method.
                    cisloPopisne = Integer.parseInt(jFormattedTextFieldCP.getText());}catch(Exception e){Vystraha(); return;}
            if(jFormattedTextFieldPSC.getText().isEmpty()) 
            {
                psc=0;
                Vystraha();
            }
            else
                try{
                    psc = Integer.parseInt(jFormattedTextFieldPSC.getText());}catch(Exception e){Vystraha(); return;}
            if(jTextFieldMesto.getText().isEmpty()) 
            {
                mesto="";
                Vystraha();
            }
            else
                mesto = jTextFieldMesto.getText();
            
        try
        {
            // A connection is fetched again and stored in conn, so later handlers use this one
            // from now on.
            conn = MyConnector.getConnection();
            PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_ODBERATELE SET jmeno=?, prijmeni=?,telefon=?, ulice=?, cisloPopisne=?, mesto=?, PSC=? WHERE ID_Odberatele=?");

            pstmt.setString(1, jmeno);
            pstmt.setString(2, prijmeni);
            pstmt.setInt(3, telefon);
            pstmt.setString(4, ulice);
            pstmt.setInt(5,cisloPopisne);
            pstmt.setString(6, mesto);
            pstmt.setInt(7, psc);
            // The eighth placeholder is the WHERE ID, so the seven SET values keep the same order
            // as in the INSERT of addOdberatel.
            pstmt.setInt(8, idOdberatele);
            pstmt.executeUpdate();
            // The commit comes before naplTabulku, so the reload reads the saved row. vyprazdni
            // then clears the form and the selection.
            conn.commit();
            naplTabulku();
            vyprazdni();
            
        }
        catch(SQLException ex)
        {
            JOptionPane.showMessageDialog(null,"Požadovaný řádek nebyl upraven vyskytla se chyba!");
        }
    }
    }                                                    

    /**
     * Fills the order form from columns 0 to 4 of the clicked row; the customer name in column 5
     * is not copied.
     */
    private void jTable2MouseReleased(java.awt.event.MouseEvent evt) {                                      
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        // The placeholder rows shown before a customer is picked hold no order.
        if(jTable2.getSelectedRow() != -1 && model.getValueAt(jTable2.getSelectedRow(), 0) != null)
        {
            int radek = jTable2.getSelectedRow();
            String id = model.getValueAt(radek, 0).toString();
            String datumOD = model.getValueAt(radek, 1).toString();
            String datumDO = model.getValueAt(radek, 2).toString();
            String zaloha = model.getValueAt(radek, 3).toString();
            String cena = model.getValueAt(radek, 4).toString();

            // The order ID set here is what the order edit, order delete and goods handlers read.
            jTextFieldIDObjedanvky.setText(id);
            // The date text from the row is what Date.valueOf parses when the order is saved.
            jFormattedTextDatumOd.setText(datumOD);
            jFormattedTextDatumDo.setText(datumDO);
            jTextFieldZaloha.setText(zaloha);
            jTextFieldCena.setText(cena);
        }
    }  
    
    /**
     * Inserts a new customer from the form. No selection is needed, and ID_Odberatele is absent
     * from the column list, so the database must supply it. Empty fields only show the warning and
     * are stored as "" or 0; a number that does not parse shows the warning and adds nothing.
     */
    private void addOdberatel()
    {
        // Same field rules as the customer edit: strings fall back to "" and numbers to 0 with a
        // warning, and text that does not parse stops before the INSERT.
        String jmeno,prijmeni,ulice,mesto;
        int telefon,cisloPopisne,psc;
        telefon=cisloPopisne=psc=0;

        if(jTextFieldJmeno.getText().isEmpty()) 
        {
            jmeno="";
            Vystraha();
        }
        else
            jmeno = jTextFieldJmeno.getText();
        if(jTextFieldPrijmeni.getText().isEmpty()) 
        {
            prijmeni="";
            Vystraha();
        }
        else
            prijmeni = jTextFieldPrijmeni.getText();
        if(jFormattedTextFieldTelefon.getText().isEmpty()) 
        {
            telefon=0;
            Vystraha();
        }
        else     
            try{
             // Same int limit as in the edit handler: numbers above 2147483647 are not saved.
             telefon = Integer.parseInt(jFormattedTextFieldTelefon.getText());}catch(Exception e){Vystraha(); return;} 
        if(jTextFieldUlice.getText().isEmpty()) 
        {
            ulice="";
            Vystraha();
        }
        else
            ulice = jTextFieldUlice.getText();
        if(jFormattedTextFieldCP.getText().isEmpty()) 
        {
            cisloPopisne = 0;
            Vystraha();
        }
        else
            try{
                cisloPopisne = Integer.parseInt(jFormattedTextFieldCP.getText());}catch(Exception e){Vystraha(); return;}
        if(jFormattedTextFieldPSC.getText().isEmpty()) 
        {
            psc=0;
            Vystraha();
        }
        else
            try{
                psc = Integer.parseInt(jFormattedTextFieldPSC.getText());}catch(Exception e){Vystraha(); return;}
        if(jTextFieldMesto.getText().isEmpty()) 
        {
            mesto="";
            Vystraha();
        }
        else
            mesto = jTextFieldMesto.getText();
        
        try{
        // Seven placeholders, bound in the column order listed here.
        PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_ODBERATELE(jmeno, prijmeni,telefon, ulice, cisloPopisne, mesto, PSC) VALUES( ?, ?, ?, ?, ?, ?, ?)");            
            
        pstmt.setString(1, jmeno);
        pstmt.setString(2, prijmeni);
        pstmt.setInt(3, telefon);
        pstmt.setString(4, ulice);
        pstmt.setInt(5, cisloPopisne);
        pstmt.setString(6, mesto);
        pstmt.setInt(7, psc);
        pstmt.executeUpdate();
        // After the commit the customer list is reloaded and vyprazdni clears the form, so each
        // click of the button inserts a new row from whatever is then in the form.
        conn.commit();
        naplTabulku();
        vyprazdni();
        }
        catch(SQLException ex)
        {
          // Unlike the other handlers, this one reports an SQL error in the warning label rather
          // than in a dialog.
          jLabelVystraha.setText("Požadovaný řádek nebyl přidán vyskytla se chyba na serveru!");
        }
    }
    
    /**
     * Inserts a new order for the customer whose ID is in jTextFieldID, so a customer row must be
     * selected first. Empty fields follow the same fallbacks as the order edit: 1111-01-01 for
     * dates and 0 for amounts. An amount that does not parse adds nothing.
     */
    private void addObj()
    {
        double cena;
        double zaloha;
        cena=zaloha=0;
        Date datumOd;
        Date datumDo;
        
        // The customer ID comes from the form, so the new order belongs to the customer last
        // clicked in jTable1.
        if(jTable1.getSelectedRow() == -1 || jTextFieldID.getText().isEmpty())
            jLabelVystraha.setText("Nejdříve vyberte odběratele!");
        else
        {
            int idOdberatele = Integer.parseInt(jTextFieldID.getText());
       
            // The dates follow the same yyyy-MM-dd and 1111-01-01 fallback rules as the order
            // edit.
            if(jFormattedTextDatumOd.getText().isEmpty())
            {
                datumOd = Date.valueOf("1111-01-01");
                Vystraha();
            }
            else
                datumOd = Date.valueOf(jFormattedTextDatumOd.getText());

            if(jFormattedTextDatumDo.getText().isEmpty())
            {
                datumDo = Date.valueOf("1111-01-01");
                Vystraha();
            }
            else
                datumDo = Date.valueOf(jFormattedTextDatumDo.getText());
                
            if(jTextFieldZaloha.getText().isEmpty()) 
            {
                zaloha=0;
                Vystraha();
            }
            else
            {    
                try{
                 // As in the edit, "80.5" parses and "80,5" stops the method without inserting.
                 zaloha = Double.parseDouble(jTextFieldZaloha.getText());
                }catch(Exception e){Vystraha(); return;} 
            }  
            if(jTextFieldCena.getText().isEmpty()) 
            {
                cena=0;
                Vystraha();
            }
            else
            {    
                try{
                 cena = Double.parseDouble(jTextFieldCena.getText());
                }catch(Exception e)
                {Vystraha(); return;} 
            }
            try
            {
                // Six placeholders in this order: the two dates, deposit, kind, price and the
                // customer ID.
                PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_OBJEDNAVKY(datumObjednani,datumVyzvednuti,zaloha,druhOdeleni,cena,ID_Odberatele) VALUES( ?, ?, ?, ?, ?, ?)");
                
                pstmt.setDate(1, datumOd);
                pstmt.setDate(2, datumDo);
                pstmt.setDouble(3, zaloha);
                // The kind "P" is what naplTabulku2 filters on, so the new order appears in this
                // window's list.
                pstmt.setString(4, "P");
                pstmt.setDouble(5, cena);
                pstmt.setInt(6, idOdberatele);
                pstmt.executeUpdate();
                conn.commit();
            
                // naplTabulku2 still finds the customer ID in jTextFieldID here, because vyprazdni
                // runs only after it.
                naplTabulku2();
                vyprazdni();
            }
            catch(SQLException ex)
            {
               JOptionPane.showMessageDialog(null,"Požadovaný řádek nebyl přidán vyskytla se chyba!");
            }
        }
    }
    
    /**
     * Resets the window to its unselected state: clears both selections, removes all order rows
     * (the customer rows stay) and sets every form field to empty text. After this call, every
     * guard that checks a selection or an ID field fails until the user clicks a row again.
     */
    private void vyprazdni()
    {
       jTable1.getSelectionModel().clearSelection();
       jTable2.getSelectionModel().clearSelection(); 
       DefaultTableModel model2 = (DefaultTableModel)jTable2.getModel();
       // Setting the row count to 0 keeps the order model and its six headers but removes every
       // row.
       model2.setRowCount(0);
       jTable2.revalidate();
       // Setting null leaves the fields with empty text, which is what the isEmpty guards check.
       jTextFieldID.setText(null);
       jTextFieldJmeno.setText(null);
       jTextFieldPrijmeni.setText(null);
       jTextFieldUlice.setText(null);
       jFormattedTextFieldCP.setText(null);
       jFormattedTextFieldPSC.setText(null);
       jTextFieldMesto.setText(null);
       jFormattedTextFieldTelefon.setText(null);
       jTextFieldCena.setText(null);
       jTextFieldZaloha.setText(null);
       jTextFieldIDObjedanvky.setText(null);
       jFormattedTextDatumOd.setText(null);
       jFormattedTextDatumDo.setText(null);
       
             
    }
    
    /**
     * Only sets the warning text. Callers go on with their fallback values for empty fields and
     * stop on a number that does not parse.
     */
    private void Vystraha()
    {
        // The same text is used for every validation problem, so it does not say which field
        // caused it.
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně!");
        
    }

    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButtonAddObjednavku;
    private javax.swing.JButton jButtonAddOdberatele;
    private javax.swing.JButton jButtonDeleteObjednavka;
    private javax.swing.JButton jButtonDeleteOdberatel;
    private javax.swing.JButton jButtonEditObjednavku;
    private javax.swing.JButton jButtonEditOdberatel;
    /**
     * The two date fields take text only from the calendar or from a clicked order row.
     */
    private javax.swing.JFormattedTextField jFormattedTextDatumDo;
    private javax.swing.JFormattedTextField jFormattedTextDatumOd;
    private javax.swing.JFormattedTextField jFormattedTextFieldCP;
    private javax.swing.JFormattedTextField jFormattedTextFieldPSC;
    private javax.swing.JFormattedTextField jFormattedTextFieldTelefon;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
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
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Holds the customers; its model is replaced by naplTabulku.
     */
    private javax.swing.JTable jTable1;
    /**
     * Holds the orders of one customer; its model is replaced by naplTabulku2, and vyprazdni
     * empties its rows.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextFieldCena;
    private javax.swing.JTextField jTextFieldID;
    private javax.swing.JTextField jTextFieldIDObjedanvky;
    private javax.swing.JTextField jTextFieldJmeno;
    private javax.swing.JTextField jTextFieldMesto;
    private javax.swing.JTextField jTextFieldPrijmeni;
    private javax.swing.JTextField jTextFieldUlice;
    private javax.swing.JTextField jTextFieldZaloha;
    /**
     * The calendar is the only way to enter a date, because both date fields are read-only.
     */
    private com.github.lgooddatepicker.components.CalendarPanel calendarPanel1;
    // End of variables declaration                   
}
