/*
 * Manages customers and their orders of kind "C" in one window. The upper table lists every row of
 * IS_ODBERATELE. Clicking a row copies it into the customer panel and loads that customer's orders
 * into the lower table, and clicking an order copies it into the order panel. The buttons insert,
 * update or delete rows through the shared Connection conn and commit each change. They then
 * reload the affected table, and most of them clear the whole form with vyprazdni. conn is first
 * set by naplTabulku, which the constructor calls, so the handlers rely on that call having run;
 * an empty input only raises the warning through Vystraha, while a number that does not parse
 * stops the action.
 */
package Lanronix;

import Database.MyConnector;

import com.github.lgooddatepicker.components.CalendarPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * A single window whose state lives in its Swing fields and in conn; the handlers run from the
 * listeners wired in initComponents and talk to each other only through those fields.
 */
public class CukrarnaVyrobkyObjednavka extends javax.swing.JFrame {
    /**
     * Shared by every query in the class. naplTabulku assigns it, and so does the customer edit.
     * naplTabulku2, the inserts and the deletes use it as it stands, so they need naplTabulku to
     * have set it first.
     */
    private Connection conn;
    /**
     * Sole source of the two order dates: both date fields are read-only, and clicking one copies
     * this panel's selected date into it.
     */
    private CalendarPanel calendarPanel1;
    private JButton jButton2;
    private JButton jButtonAddObjednavku;
    private JButton jButtonAddOdberatele;
    private JButton jButtonDeleteObjednavka;
    private JButton jButtonDeleteOdberatel;
    private JButton jButtonEditObjednavku;
    private JButton jButtonEditOdberatel;
    /**
     * Holds the pickup date. It is filled by clicking it (from calendarPanel1) or from column 2 of
     * the clicked jTable2 row, and read with Date.valueOf when an order is saved.
     */
    private JFormattedTextField jFormattedTextDatumDo;
    /**
     * Holds the order date. It is filled by clicking it (from calendarPanel1) or from column 1 of
     * the clicked jTable2 row.
     */
    private JFormattedTextField jFormattedTextDatumOd;
    /**
     * Formatted with the pattern "#0", and parsed with Integer.parseInt before any customer is
     * saved.
     */
    private JFormattedTextField jFormattedTextFieldCP;
    private JFormattedTextField jFormattedTextFieldPSC;
    private JFormattedTextField jFormattedTextFieldTelefon;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel jLabel99;
    /**
     * Single red status line shared by all handlers; Vystraha and the selection checks overwrite
     * it, and a click on the background image clears it.
     */
    private JLabel jLabelVystraha;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    /**
     * Customer table, rebuilt by naplTabulku; its selection gates the customer edit, the customer
     * delete and adding an order.
     */
    private JTable jTable1;
    /**
     * Order table for the customer last clicked in jTable1, rebuilt by naplTabulku2 and emptied by
     * vyprazdni.
     */
    private JTable jTable2;
    private JTextField jTextFieldCena;
    /**
     * Read-only customer ID. jTable1MouseReleased fills it, and naplTabulku2, the customer edit
     * and addObj parse it as an int, so it must hold digits whenever those run.
     */
    private JTextField jTextFieldID;
    /**
     * Read-only order ID, filled only by jTable2MouseReleased; the order edit and the product
     * window take their order number from it.
     */
    private JTextField jTextFieldIDObjedanvky;
    private JTextField jTextFieldJmeno;
    private JTextField jTextFieldMesto;
    private JTextField jTextFieldPrijmeni;
    private JTextField jTextFieldUlice;
    private JTextField jTextFieldZaloha;

    /**
     * initComponents must run first, because naplTabulku replaces the model of jTable1 and opens
     * conn, which every later action uses.
     */
    public CukrarnaVyrobkyObjednavka() {
        initComponents();
        naplTabulku();
        
    }
  
  
    /**
     * Reloads the customer table: it runs SELECT * and copies the first eight columns of each row
     * as strings into a new model, which then replaces the old one.
     */
    private void naplTabulku(){
        try {
            String[] columnNames = { "ID", "JMENO", "PRIJMENI", "TELEFON", "ULICE", "Č.P.", "MESTO", "PSČ" };
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);

            // The only place conn is set before any other query runs; the methods without their
            // own getConnection call depend on this line.
            conn = MyConnector.getConnection();
            PreparedStatement stmnt = conn.prepareStatement("SELECT * FROM IS_ODBERATELE");
            ResultSet rset = stmnt.executeQuery();

            while (rset.next()) {
                Vector<String> row = new Vector<>();
                // Columns are read by position 1 to 8, so the display depends on the column order
                // of IS_ODBERATELE matching the eight headers; any extra columns of the table are
                // ignored.
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                }
                model.addRow(row);
            }
            // The model is swapped only after every row has been read, so a failure partway
            // through leaves the previous table content showing.
            jTable1.setModel(model);
        } catch (SQLException ex) {
            // On an SQL error only this dialog appears; jTable1 keeps its old model, which at
            // startup is the four empty placeholder rows.
            JOptionPane.showMessageDialog(null, "Tabulka odběratelů nebyla naplněna vyskytla se chyba!");
        }
    
    }

     /**
      * Loads the orders of kind "C" for the customer whose ID is in jTextFieldID into a new model
      * for jTable2. The ODBERATEL column shows that customer's surname and first name joined by
      * one space.
      */
     private void naplTabulku2(){
        int id= 0;
        try {
            String[] columnNames = { "ID", "DATUM OBJEDNANI", "DATUM VYZVEDNUTI", "ZALOHA", "CENA", "ODBERATEL"};
            DefaultTableModel model = new DefaultTableModel(columnNames, 0);

        
            // The WHERE clause filters on the order's own ID_Odberatele, and the join only
            // supplies the customer name for the sixth column.
            PreparedStatement stmnt = conn.prepareStatement("SELECT ID_Objednavky,datumObjednani,datumVyzvednuti,zaloha,cena,CONCAT_WS (\" \" , IS_ODBERATELE.prijmeni, IS_ODBERATELE.jmeno) AS ODBERATEL FROM IS_OBJEDNAVKY LEFT JOIN IS_ODBERATELE ON IS_OBJEDNAVKY.ID_Odberatele=IS_ODBERATELE.ID_Odberatele WHERE IS_OBJEDNAVKY.ID_Odberatele=? AND IS_OBJEDNAVKY.druhOdeleni=?");
            // Parsed after the statement is prepared. The caller must have filled jTextFieldID
            // through jTable1MouseReleased, because the catch below handles only SQLException.
            id= Integer.parseInt(jTextFieldID.getText());
            stmnt.setInt(1,id);
            // Matches the "C" that addObj writes into druhOdeleni, so orders this window adds are
            // the ones it lists again.
            stmnt.setString(2,"C");
            ResultSet rset = stmnt.executeQuery();

            while (rset.next()) {
                Vector<String> row = new Vector<>();
                for (int i = 1; i <= columnNames.length; i++) {
                    row.add(rset.getString(i));
                }
                model.addRow(row);
            }
            // Replacing the model also drops the placeholder rows, which is why
            // jTable2MouseReleased can expect an ID in column 0 once this has run.
            jTable2.setModel(model);
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Tabulka objednávek nebyla naplněna vyskytla se chyba!");
        }
        
        

    }

    /**
     * Builds the whole window with NetBeans AbsoluteLayout. Each AbsoluteConstraints takes x, y,
     * width and height in pixels, and -1 means the component's preferred size. Font style 1 is
     * Font.BOLD.
     */
    private void initComponents() {

        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jScrollPane2 = new JScrollPane();
        jTable2 = new JTable();
        jButtonEditObjednavku = new JButton();
        jButtonDeleteObjednavka = new JButton();
        jButtonAddObjednavku = new JButton();
        jLabelVystraha = new JLabel();
        jButtonDeleteOdberatel = new JButton();
        jButtonAddOdberatele = new JButton();
        jButtonEditOdberatel = new JButton();
        jButton2 = new JButton();
        jPanel1 = new JPanel();
        jTextFieldID = new JTextField();
        jLabel7 = new JLabel();
        jTextFieldJmeno = new JTextField();
        jLabel6 = new JLabel();
        jLabel4 = new JLabel();
        jTextFieldPrijmeni = new JTextField();
        jLabel5 = new JLabel();
        jFormattedTextFieldTelefon = new JFormattedTextField();
        jLabel8 = new JLabel();
        jTextFieldUlice = new JTextField();
        jLabel11 = new JLabel();
        jFormattedTextFieldCP = new JFormattedTextField();
        jLabel12 = new JLabel();
        jFormattedTextFieldPSC = new JFormattedTextField();
        jTextFieldMesto = new JTextField();
        jLabel13 = new JLabel();
        jLabel1 = new JLabel();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jTextFieldCena = new JTextField();
        jLabel15 = new JLabel();
        jTextFieldZaloha = new JTextField();
        jLabel14 = new JLabel();
        jFormattedTextDatumOd = new JFormattedTextField();
        jLabel9 = new JLabel();
        jFormattedTextDatumDo = new JFormattedTextField();
        jLabel10 = new JLabel();
        calendarPanel1 = new CalendarPanel();
        jTextFieldIDObjedanvky = new JTextField();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jLabel99 = new JLabel();

        // Closing disposes only this frame, so the window that opened it keeps running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(1250, 600));
        // Absolute positions mean nothing reflows on resize; the buttons sit at y 670 to 810,
        // below the 600 pixel minimum height.
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel2.setText("CUKRÁRENSKÉ VÝROBKY OBJEDNÁVKA");
        jLabel2.setFont(new Font("Tahoma", 1, 28)); // NOI18N
        getContentPane().add(jLabel2, new AbsoluteConstraints(450, 90, 570, 60));

        jScrollPane1.setBackground(new Color(255, 255, 255));
        jScrollPane1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));

        // Four empty rows under twelve "Title" headers; naplTabulku replaces this model from the
        // constructor, so it stays only if that load fails.
        jTable1.setModel(new DefaultTableModel(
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
        // Selection is read on mouse release; selecting with the keyboard does not fill the
        // customer panel or load orders.
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jTable1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new AbsoluteConstraints(20, 190, 750, 210));

        jScrollPane2.setBackground(new Color(255, 255, 255));
        jScrollPane2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));

        // This placeholder stays until the first customer click runs naplTabulku2; the null check
        // in jTable2MouseReleased keeps clicks on these empty rows from filling the panel.
        jTable2.setModel(new DefaultTableModel(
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
        jTable2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jTable2MouseReleased(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        getContentPane().add(jScrollPane2, new AbsoluteConstraints(20, 430, 750, 210));

        // The three order buttons sit in a column at x 1160, and the three customer buttons at x
        // 850, each 190 by 40 pixels and 50 pixels apart.
        jButtonEditObjednavku.setText("Editovat objednávku");
        jButtonEditObjednavku.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonEditObjednavku.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonEditObjednavkuActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEditObjednavku, new AbsoluteConstraints(1160, 670, 190, 40));

        jButtonDeleteObjednavka.setText("Smazat objednávku");
        jButtonDeleteObjednavka.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonDeleteObjednavka.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonDeleteObjednavkaActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDeleteObjednavka, new AbsoluteConstraints(1160, 770, 190, 40));

        jButtonAddObjednavku.setText("Přidat objednávku");
        jButtonAddObjednavku.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonAddObjednavku.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonAddObjednavkuActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAddObjednavku, new AbsoluteConstraints(1160, 720, 190, 40));

        jLabelVystraha.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabelVystraha.setForeground(new Color(255, 0, 0));
        // Placed under the title and starts empty; every warning in the class is written here, not
        // in a dialog.
        getContentPane().add(jLabelVystraha, new AbsoluteConstraints(460, 150, 500, 30));

        jButtonDeleteOdberatel.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonDeleteOdberatel.setText("Smazat odběratele");
        jButtonDeleteOdberatel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonDeleteOdberatelActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonDeleteOdberatel, new AbsoluteConstraints(850, 770, 190, 40));

        jButtonAddOdberatele.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonAddOdberatele.setText("Přidat odběratele");
        jButtonAddOdberatele.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonAddOdberateleActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonAddOdberatele, new AbsoluteConstraints(850, 720, 190, 40));

        jButtonEditOdberatel.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonEditOdberatel.setText("Editovat odběratele");
        jButtonEditOdberatel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonEditOdberatelActionPerformed(evt);
            }
        });
        getContentPane().add(jButtonEditOdberatel, new AbsoluteConstraints(850, 670, 190, 40));

        // Opens the product list for the order shown in the order panel.
        jButton2.setText("Objednané zboží");
        jButton2.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new AbsoluteConstraints(240, 670, 340, 70));

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));
        jPanel1.setLayout(new AbsoluteLayout());

        // Read-only, so the ID can only come from a clicked customer row and an update cannot
        // target a typed ID.
        jTextFieldID.setEditable(false);
        jTextFieldID.setMaximumSize(new Dimension(6, 20));
        jPanel1.add(jTextFieldID, new AbsoluteConstraints(100, 40, 170, 30));

        jLabel7.setText("ID: ");
        jLabel7.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel7, new AbsoluteConstraints(30, 40, 40, 30));
        jPanel1.add(jTextFieldJmeno, new AbsoluteConstraints(100, 80, 170, 30));

        jLabel6.setText("Příjmení:");
        jLabel6.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel6, new AbsoluteConstraints(30, 120, -1, 30));

        jLabel4.setText("Jméno:");
        jLabel4.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel4, new AbsoluteConstraints(30, 80, 60, 30));
        jPanel1.add(jTextFieldPrijmeni, new AbsoluteConstraints(100, 120, 170, 30));

        jLabel5.setText("Telefon:");
        jLabel5.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel5, new AbsoluteConstraints(30, 160, -1, 30));

        // "#0" shows whole numbers with no grouping separators. The same formatter is used for the
        // house number and the postal code below.
        jFormattedTextFieldTelefon.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldTelefon, new AbsoluteConstraints(100, 160, 170, 30));

        jLabel8.setText("Ulice:");
        jLabel8.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jLabel8, new AbsoluteConstraints(30, 200, -1, 30));
        jPanel1.add(jTextFieldUlice, new AbsoluteConstraints(100, 200, 170, 30));

        jLabel11.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel11.setText("Č.P.:");
        jPanel1.add(jLabel11, new AbsoluteConstraints(30, 240, -1, 30));

        jFormattedTextFieldCP.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldCP, new AbsoluteConstraints(100, 240, 170, 30));

        jLabel12.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel12.setText("PSČ:");
        jPanel1.add(jLabel12, new AbsoluteConstraints(30, 280, -1, 30));

        jFormattedTextFieldPSC.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jPanel1.add(jFormattedTextFieldPSC, new AbsoluteConstraints(100, 280, 170, 30));
        jPanel1.add(jTextFieldMesto, new AbsoluteConstraints(100, 320, 170, 30));

        jLabel13.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel13.setText("Město:");
        jPanel1.add(jLabel13, new AbsoluteConstraints(30, 320, -1, 30));

        jLabel1.setText("Odběratel");
        jLabel1.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jPanel1.add(jLabel1, new AbsoluteConstraints(130, 10, -1, -1));

        getContentPane().add(jPanel1, new AbsoluteConstraints(780, 190, 310, 450));

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel3.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("Objednávka");
        jPanel2.add(jLabel3, new AbsoluteConstraints(120, 10, -1, -1));
        jPanel2.add(jTextFieldCena, new AbsoluteConstraints(90, 80, 170, 30));

        jLabel15.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel15.setText("Cena:");
        jPanel2.add(jLabel15, new AbsoluteConstraints(30, 80, -1, 30));
        jPanel2.add(jTextFieldZaloha, new AbsoluteConstraints(90, 120, 170, 30));

        jLabel14.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel14.setText("Záloha:");
        jPanel2.add(jLabel14, new AbsoluteConstraints(30, 120, -1, 30));

        // Read-only, so the text is either the calendar's selected date or a value copied from
        // jTable2, which keeps it in a form Date.valueOf can read.
        jFormattedTextDatumOd.setEditable(false);
        // Both date fields share this yyyy-MM-dd pattern, which matches the text Date.valueOf
        // expects in the save and insert methods.
        jFormattedTextDatumOd.setFormatterFactory(new DefaultFormatterFactory(new DateFormatter(new SimpleDateFormat("yyyy-MM-dd"))));
        jFormattedTextDatumOd.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jFormattedTextDatumOdMouseClicked(evt);
            }
        });
        jPanel2.add(jFormattedTextDatumOd, new AbsoluteConstraints(90, 160, 170, 30));

        jLabel9.setText("OD:");
        jLabel9.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jLabel9, new AbsoluteConstraints(30, 150, 40, 50));

        jFormattedTextDatumDo.setEditable(false);
        jFormattedTextDatumDo.setFormatterFactory(new DefaultFormatterFactory(new DateFormatter(new SimpleDateFormat("yyyy-MM-dd"))));
        jFormattedTextDatumDo.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jFormattedTextDatumDoMouseClicked(evt);
            }
        });
        jPanel2.add(jFormattedTextDatumDo, new AbsoluteConstraints(90, 200, 170, 30));

        jLabel10.setText("DO:");
        jLabel10.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jLabel10, new AbsoluteConstraints(30, 190, 30, 50));

        // Not focusable, so clicking the calendar does not take focus from the form fields.
        calendarPanel1.setFocusable(false);
        jPanel2.add(calendarPanel1, new AbsoluteConstraints(10, 250, 290, 190));

        // Read-only for the same reason as the customer ID: only jTable2MouseReleased fills it.
        jTextFieldIDObjedanvky.setEditable(false);
        jTextFieldIDObjedanvky.setMaximumSize(new Dimension(6, 20));
        jPanel2.add(jTextFieldIDObjedanvky, new AbsoluteConstraints(90, 40, 170, 30));

        jLabel16.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel16.setText("ID: ");
        jPanel2.add(jLabel16, new AbsoluteConstraints(30, 40, 40, 30));

        getContentPane().add(jPanel2, new AbsoluteConstraints(1100, 190, 310, 450));

        jLabel17.setText("ODBĚRATELÉ");
        jLabel17.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        getContentPane().add(jLabel17, new AbsoluteConstraints(340, 170, -1, -1));

        jLabel18.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel18.setText("OBJEDNÁVKY");
        getContentPane().add(jLabel18, new AbsoluteConstraints(340, 410, -1, -1));

        // Loads the background image from the classpath; ImageIcon throws a NullPointerException
        // here when the resource is missing, so the window cannot be built without it.
        jLabel99.setIcon(new ImageIcon(getClass().getResource("/Obrazky/obr7.png"))); // NOI18N
        jLabel99.setMaximumSize(new Dimension(1500, 950));
        jLabel99.setMinimumSize(new Dimension(1250, 600));
        jLabel99.setPreferredSize(new Dimension(1440, 900));
        // A release on the visible background clears the warning and the whole form, acting as the
        // way to deselect everything.
        jLabel99.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabel99MouseReleased(evt);
            }
        });
        // Added last, so in Swing's z-order it sits behind every earlier component and receives
        // mouse events only where nothing else covers it.
        getContentPane().add(jLabel99, new AbsoluteConstraints(0, 0, 1670, 900));

        // pack sizes the frame from the preferred sizes, mainly the 1440 by 900 background label.
        pack();
    }                   

    /**
     * Saves the edited order panel over the row with the shown order ID. Empty inputs only set the
     * warning label; the UPDATE still runs, using the fallback values. An amount that does not
     * parse sets the warning and saves nothing.
     */
    private void jButtonEditObjednavkuActionPerformed(ActionEvent evt) {                                                      
        int id =0;
        double cena = 0;
        double zaloha = 0;
        Date datumOd;
        Date datumDo;
        
        // The row selection and the ID field are checked together, because vyprazdni clears both
        // while a stale selection alone would not prove the panel is filled.
        if(jTable2.getSelectedRow() == -1 || jTextFieldIDObjedanvky.getText().isEmpty()){
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }else{
            // The ID comes from the panel, not from the selected row, so the row that was last
            // clicked is the one updated.
            id = Integer.parseInt(jTextFieldIDObjedanvky.getText());
            if(jFormattedTextDatumOd.getText().isEmpty()){
                datumOd = Date.valueOf("1111-01-01");
                Vystraha();
            }else{
                // Date.valueOf accepts only yyyy-[m]m-[d]d text and throws
                // IllegalArgumentException otherwise; the read-only field normally holds only
                // calendar or database dates.
                datumOd = Date.valueOf(jFormattedTextDatumOd.getText());
            }
            
           
            if(jFormattedTextDatumDo.getText().isEmpty()){
                datumDo = Date.valueOf("1111-01-01");
                Vystraha();
            }else{
                datumDo = Date.valueOf(jFormattedTextDatumDo.getText());
            }
            
           
            // Amounts are parsed with Double.parseDouble, so "150.5" is read as 150.5, while a
            // comma decimal such as "150,5" fails and ends the save.
            if(jTextFieldZaloha.getText().isEmpty()){
                zaloha = 0;
                Vystraha();
            }else{
                try{
                  // If parsing fails, the order is not saved.
                  zaloha = Double.parseDouble(jTextFieldZaloha.getText());
                }catch(Exception e){
                  Vystraha();
                  return;
                }
            }
           
            if(jTextFieldCena.getText().isEmpty()){
                cena = 0;
                Vystraha();
            }else{
                try{
                  cena = Double.parseDouble(jTextFieldCena.getText());
                }catch(Exception e){
                  Vystraha();
                  return;
                }
            }
            
            try {     
                // The order's customer and its "C" kind are left unchanged; only the two dates and
                // the two amounts are written.
                PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_OBJEDNAVKY SET datumObjednani=?, datumVyzvednuti=?, zaloha=?, cena=? WHERE ID_Objednavky=?");
                pstmt.setDate(1, datumOd);
                pstmt.setDate(2, datumDo);
                pstmt.setDouble(3, zaloha);
                pstmt.setDouble(4, cena);
                pstmt.setInt(5, id);
                pstmt.executeUpdate();
                // The commit comes before the reload so that naplTabulku2 reads the saved values;
                // if executeUpdate or commit throws, the reload and the clearing are skipped and
                // only the dialog shows.
                conn.commit();
                // vyprazdni runs right after this reload and sets the row count of the new jTable2
                // model to 0, so the orders appear again only after the customer row is clicked.
                naplTabulku2();
                vyprazdni();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl upraven vyskytla se chyba!");
                }
          
        }
    }                                                     

    /**
     * Deletes the order of the selected row in the database and then removes the row from the
     * view, also when the selection was moved with the keyboard after the last click.
     */
    private void jButtonDeleteObjednavkaActionPerformed(ActionEvent evt) {                                                        
        // The model is fetched before the check so that the same model gives both the ID to delete
        // and the row to remove.
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        int radek = jTable2.getSelectedRow();
        
        if(jTable2.getSelectedRow() == -1 || jTextFieldIDObjedanvky.getText().isEmpty()){
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }else{
             try {
                 PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_OBJEDNAVKY WHERE ID_Objednavky = ?");
                 // The ID is taken from column 0 of the selected row, not from
                 // jTextFieldIDObjedanvky. For example, if row 2 holds ID 17, the DELETE uses 17
                 // whatever the panel shows.
                 int id = Integer.parseInt(model.getValueAt(radek, 0).toString());
                 ps.setInt(1, (id));
                 ps.executeUpdate();
                 conn.commit();
                 // Removes the row from the model that is current now; naplTabulku2 then installs
                 // a fresh model, and vyprazdni empties that one.
                 model.removeRow(radek);
                 naplTabulku2();
                 vyprazdni();
             } catch (SQLException ex) {
                 JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
             }
            }
        }                                                       

    /**
     * All checks and the INSERT are in addObj.
     */
    private void jButtonAddObjednavkuActionPerformed(ActionEvent evt) {                                                     
        addObj();
    }                                                    

    /**
     * Clears the warning and the whole form, including the rows of jTable2 and both table
     * selections.
     */
    private void jLabel99MouseReleased(MouseEvent evt) {                                       
        jLabelVystraha.setText(null);
        vyprazdni();
    }                                      

    /**
     * Opens the product window for the order in the panel; it needs both a selected order row and
     * a filled order ID.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {                                         
        int cislo;
        if(jTable2.getSelectedRow() == -1 || jTextFieldIDObjedanvky.getText().isEmpty()){
            jLabelVystraha.setText("Nebyl vybrána požadovaná objednávka!");
        }else{
            // The order ID from the panel is the only value passed to the new window, which is
            // sized by pack and shown without closing this one.
            cislo = Integer.parseInt(jTextFieldIDObjedanvky.getText());
            CukrarnaVyrobkyObjednavkaVyrobky list = new CukrarnaVyrobkyObjednavkaVyrobky(cislo);

            list.pack();
            list.setVisible(true);
        }
    }                                        

    /**
     * Copies the calendar's current selection into the order date. Without a selection it only
     * sets the warning and leaves the field unchanged.
     */
    private void jFormattedTextDatumOdMouseClicked(MouseEvent evt) {                                                   
        if(calendarPanel1.getSelectedDate() == null){
            jLabelVystraha.setText("Nejdříve vyberte datum!");
        }else{
            // Concatenating with "" uses the toString of the selected date, which gives yyyy-MM-dd
            // text that Date.valueOf can read later.
            jFormattedTextDatumOd.setText(calendarPanel1.getSelectedDate() + "");
        }
    }                                                  

    /**
     * Same as the order date handler, but fills the pickup date.
     */
    private void jFormattedTextDatumDoMouseClicked(MouseEvent evt) {                                                   
        if(calendarPanel1.getSelectedDate() == null){
            jLabelVystraha.setText("Nejdříve vyberte datum!");
        }else{
            jFormattedTextDatumDo.setText(calendarPanel1.getSelectedDate() + "");
        }
    }                                                  

    /**
     * Copies the clicked customer row into the panel and then loads that customer's orders, so the
     * ID field is filled before naplTabulku2 parses it.
     */
    private void jTable1MouseReleased(MouseEvent evt) {                                      
       DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
       // A release with no selected row, for example after vyprazdni cleared it, changes nothing.
       if(jTable1.getSelectedRow() != -1){
           
            int radek = jTable1.getSelectedRow();

            // Each of the eight cells is read with toString, so the row needs a value in every
            // column; the indexes follow the column order built by naplTabulku.
            String id = model.getValueAt(radek, 0).toString();
            String jmeno = model.getValueAt(radek,1).toString();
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
        
        // Must come after jTextFieldID is set, because naplTabulku2 reads the customer ID from
        // that field.
        naplTabulku2();
       }
    }                                     

    /**
     * Deletes the customer of the selected row, then reloads the customer table. Its orders and the
     * order table are not touched here.
     */
    private void jButtonDeleteOdberatelActionPerformed(ActionEvent evt) {                                                       
        int cislo ;
        if(jTable1.getSelectedRow() == -1 || jTextFieldID.getText().isEmpty()){
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }else{
            // Takes the ID from the highlighted jTable1 row rather than from jTextFieldID, so the
            // deleted customer is the selected row even if the panel shows another.
            cislo = Integer.parseInt(jTable1.getValueAt(jTable1.getSelectedRow(), 0).toString());
            try {
                PreparedStatement ps = conn.prepareStatement("DELETE FROM IS_ODBERATELE WHERE ID_Odberatele = ?");
                ps.setInt(1, cislo);
                ps.executeUpdate();
                conn.commit();
                // Only the customer table is reloaded; vyprazdni is not called, so the panel and
                // jTable2 still show the deleted customer's data.
                naplTabulku();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl smazán vyskytla se chyba!");
                }
            
            
        }
    }                                                      

    /**
     * All checks and the INSERT are in addOdberatele.
     */
    private void jButtonAddOdberateleActionPerformed(ActionEvent evt) {                                                     
       addOdberatele();
    }                                                    

    /**
     * Saves the customer panel over the row with the shown ID. Every empty value only sets the
     * warning label, and the UPDATE still runs with "" for empty text and 0 for an empty number. A
     * number that does not parse sets the warning and saves nothing.
     */
    private void jButtonEditOdberatelActionPerformed(ActionEvent evt) {                                                     
        int idOdberatele;
        String jmeno;
        String prijmeni;
        int telefon = 0;
        String ulice;
        int cisloPopisne = 0;
        String mesto;
        int psc = 0;
        
        if(jTable1.getSelectedRow() == -1 || jTextFieldID.getText().isEmpty()){
            jLabelVystraha.setText("Nebyl vybrán požadovaný řádek!");
        }else{
            // The target row comes from the read-only ID field, which only a jTable1 click fills.
            idOdberatele = Integer.parseInt(jTextFieldID.getText());
            if(jTextFieldJmeno.getText().isEmpty()){
                // Empty text becomes "" here, while addOdberatele uses a single space for the same
                // case, so edited and added customers store empty names differently.
                jmeno = "";
                Vystraha();
            }else{
                jmeno = jTextFieldJmeno.getText();
            }
            
           
            if(jTextFieldPrijmeni.getText().isEmpty()){
                prijmeni = "";
                Vystraha();
            }else{
                prijmeni = jTextFieldPrijmeni.getText();
            }
            
          
            if(jFormattedTextFieldTelefon.getText().isEmpty()){
                telefon = 0;
                Vystraha();
            }else{
                try{
                  // A number above 2147483647 (Integer.MAX_VALUE) fails to parse here, so the
                  // customer is not saved.
                  telefon = Integer.parseInt(jFormattedTextFieldTelefon.getText());
                }catch(Exception e){
                  Vystraha();
                  return;
                }
            }
            if(jTextFieldUlice.getText().isEmpty()){
                ulice = "";
                Vystraha();
            }else{
                ulice = jTextFieldUlice.getText();
            }
            
            
            if(jFormattedTextFieldCP.getText().isEmpty()){
                cisloPopisne = 0;
                Vystraha();
            }else{
                try{
                  cisloPopisne = Integer.parseInt(jFormattedTextFieldCP.getText());
                }catch(Exception e){
                  Vystraha();
                  return;
                }
            }
            
            if(jFormattedTextFieldPSC.getText().isEmpty()){
                psc = 0;
                Vystraha();
            }else{
                try{
                  psc = Integer.parseInt(jFormattedTextFieldPSC.getText());
                }catch(Exception e){
                  Vystraha();
                  return;
                }
            }
            
            if(jTextFieldMesto.getText().isEmpty()){
                mesto = "";
                Vystraha();
            }else{
                mesto = jTextFieldMesto.getText();
            }
            
            try {     
                // Gets a connection again before the update, unlike the other write methods, which
                // use conn as it stands.
                conn = MyConnector.getConnection();
                PreparedStatement pstmt = conn.prepareStatement("UPDATE IS_ODBERATELE SET jmeno=?, prijmeni=?,telefon=?, ulice=?, cisloPopisne=?, mesto=?, PSC=? WHERE ID_Odberatele=?");
                pstmt.setString(1, jmeno);
                pstmt.setString(2, prijmeni);
                pstmt.setInt(3, telefon);
                pstmt.setString(4, ulice);
                pstmt.setInt(5, cisloPopisne);
                pstmt.setString(6, mesto);
                pstmt.setInt(7, psc);
                pstmt.setInt(8, idOdberatele);
                pstmt.executeUpdate();
                conn.commit();
                // The customer table is reloaded to show the change, and vyprazdni then clears the
                // panel and the order table.
                naplTabulku();
                vyprazdni();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl upraven vyskytla se chyba!");
                }
          
        }
    }                                                    

    /**
     * Copies the clicked order's ID, dates and amounts into the order panel; the customer name in
     * column 5 is not copied.
     */
    private void jTable2MouseReleased(MouseEvent evt) {                                      
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
       // The placeholder rows shown before a customer is picked hold no order.
       if(jTable2.getSelectedRow() != -1 && model.getValueAt(jTable2.getSelectedRow(), 0) != null){
           
            int radek = jTable2.getSelectedRow();

            String id = model.getValueAt(radek, 0).toString();
            String datumOD = model.getValueAt(radek,1).toString();
            String datumDO = model.getValueAt(radek, 2).toString();
            String zaloha = model.getValueAt(radek, 3).toString();
            String cena = model.getValueAt(radek, 4).toString();
        
        // These five fields are exactly what the order edit reads back, so clicking a row and then
        // editing saves to that order's ID.
        jTextFieldIDObjedanvky.setText(id);
        jFormattedTextDatumOd.setText(datumOD);
        jFormattedTextDatumDo.setText(datumDO);
        jTextFieldZaloha.setText(zaloha);
        jTextFieldCena.setText(cena);
        
      
       }
    }                                     
        
     /**
      * Inserts a new customer from the panel without needing a selected row; each empty text field
      * becomes a single space, each empty number becomes 0, and each number that does not parse
      * sets the warning and stops the insert.
      */
     private void addOdberatele(){
        String jmeno;
        String prijmeni;
        int telefon = 0;
        String ulice;
        int cisloPopisne = 0;
        String mesto;
        int psc = 0;
        
        if(jTextFieldJmeno.getText().isEmpty()){
            // A single space, not an empty string; the customer edit uses "" for the same case.
            jmeno = " ";
            Vystraha();
        }else{
            jmeno = jTextFieldJmeno.getText();
        }
        
       
        if(jTextFieldPrijmeni.getText().isEmpty()){
            prijmeni= " ";
            Vystraha();
        }else{
            prijmeni = jTextFieldPrijmeni.getText();
        }
        
      
        if(jFormattedTextFieldTelefon.getText().isEmpty()){
            telefon = 0;
            Vystraha();
        }else{
            try{
              telefon = Integer.parseInt(jFormattedTextFieldTelefon.getText());
            }catch(Exception e){
              Vystraha();
              return;
            }
        }
        if(jTextFieldUlice.getText().isEmpty()){
            ulice = " ";
            Vystraha();
        }else{
            ulice = jTextFieldUlice.getText();
        }
        
        
        if(jFormattedTextFieldCP.getText().isEmpty()){
            cisloPopisne = 0;
            Vystraha();
        }else{
            try{
              cisloPopisne = Integer.parseInt(jFormattedTextFieldCP.getText());
            }catch(Exception e){
              Vystraha();
              return;
            }
        }
        
        if(jFormattedTextFieldPSC.getText().isEmpty()){
            psc = 0;
            Vystraha();
        }else{
            try{
              psc = Integer.parseInt(jFormattedTextFieldPSC.getText());
            }catch(Exception e){
              Vystraha();
              return;
            }
        }
        
        if(jTextFieldMesto.getText().isEmpty()){
            mesto = " ";
            Vystraha();
        }else{
            mesto = jTextFieldMesto.getText();
        }
        
        try {
            // ID_Odberatele is not listed, so the new row's ID comes from the database and appears
            // only after naplTabulku reloads.
            PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_ODBERATELE(jmeno, prijmeni,telefon, ulice, cisloPopisne, mesto, PSC) VALUES( ?, ?, ?, ?, ?, ?, ?)");
            pstmt.setString(1, jmeno);
            pstmt.setString(2, prijmeni);
            pstmt.setInt(3, telefon);
            pstmt.setString(4, ulice);
            pstmt.setInt(5, cisloPopisne);
            pstmt.setString(6, mesto);
            pstmt.setInt(7, psc);
            pstmt.executeUpdate();
            conn.commit();
            // The reload shows the new customer with its ID, and vyprazdni then clears the panel
            // so the next insert starts empty.
            naplTabulku();
            vyprazdni();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl přidán vyskytla se chyba!");
        }
     }
        
      /**
       * Inserts an order of kind "C" for the customer selected in jTable1, using the same
       * fallbacks as the order edit: 1111-01-01 for empty dates and 0 for empty amounts. An amount
       * that does not parse adds nothing.
       */
      private void addObj(){  
        double zaloha =0;
        double cena =0;
        Date datumOd;
        Date datumDo;
        // The customer comes from jTextFieldID, so a customer row must have been clicked; a
        // selection made without a click leaves the field empty, and this branch is not entered.
        if(jTable1.getSelectedRow() != -1 && !jTextFieldID.getText().isEmpty()){
            // The order belongs to the customer shown in the panel, which naplTabulku2 will list
            // again after the insert.
            int idOdberatele = Integer.parseInt(jTextFieldID.getText());
            if(jFormattedTextDatumOd.getText().isEmpty()){
                datumOd = Date.valueOf("1111-01-01");
                Vystraha();
            }else{
                datumOd = Date.valueOf(jFormattedTextDatumOd.getText());
            }
            
           
            if(jFormattedTextDatumDo.getText().isEmpty()){
                datumDo = Date.valueOf("1111-01-01");
                Vystraha();
            }else{
                datumDo = Date.valueOf(jFormattedTextDatumDo.getText());
            }
            
           
            if(jTextFieldZaloha.getText().isEmpty()){
                zaloha = 0;
                Vystraha();
            }else{
                try{
                  zaloha = Double.parseDouble(jTextFieldZaloha.getText());
                }catch(Exception e){
                  Vystraha();
                  return;
                }
            }
           
            if(jTextFieldCena.getText().isEmpty()){
                cena = 0;
                Vystraha();
            }else{
                try{
                  cena = Double.parseDouble(jTextFieldCena.getText());
                }catch(Exception e){
                  Vystraha();
                  return;
                }
            }
             try {
                // Unlike the update, the insert also sets druhOdeleni and ID_Odberatele; the order
                // ID column is left out and comes from the database.
                PreparedStatement pstmt = conn.prepareStatement("INSERT INTO IS_OBJEDNAVKY(datumObjednani,datumVyzvednuti,zaloha,druhOdeleni,cena,ID_Odberatele) VALUES( ?, ?, ?, ?, ?, ?)");
                pstmt.setDate(1, datumOd);
                pstmt.setDate(2, datumDo);
                pstmt.setDouble(3, zaloha);
                // The same "C" that naplTabulku2 filters on; with any other value the new order
                // would not show in this window.
                pstmt.setString(4,"C");
                pstmt.setDouble(5, cena);
                pstmt.setInt(6, idOdberatele);
                pstmt.executeUpdate();
                conn.commit();
                // Reloads the orders of the customer in jTextFieldID before vyprazdni clears that
                // field, because naplTabulku2 parses it.
                naplTabulku2();
                vyprazdni();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Požadovaný řádek nebyl přidán vyskytla se chyba!");
                }
          
        }else{
            // Reached when no customer row is selected or the panel ID is empty; nothing is
            // inserted.
            jLabelVystraha.setText("Nejdříve vyberte odběratele!");
        }
    }
        
       /**
        * Clears both table selections, the rows of jTable2 and every text field in the two panels;
        * the customer table keeps its rows.
        */
       private void vyprazdni(){
        // With both selections cleared, getSelectedRow returns -1, so the edit and delete buttons
        // ask for a new click before acting.
        jTable1.getSelectionModel().clearSelection();
        jTable2.getSelectionModel().clearSelection();
         
         DefaultTableModel model2 = (DefaultTableModel)jTable2.getModel();
        // Drops all rows but keeps the columns of the current jTable2 model, so the headers of the
        // last order load stay visible.
        model2.setRowCount(0);
        jTable2.revalidate();
       
        // setText(null) leaves each field with empty text, which the isEmpty checks in the
        // handlers treat as missing input.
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
        * Sets the general warning only. Callers go on with their fallback values for empty fields
        * and stop on a number that does not parse.
        */
       private void Vystraha(){
        // Overwrites any earlier message in the label; a single click on the background clears it
        // again.
        jLabelVystraha.setText("Některá hodnota byla zadaná špatně!");
       }
       

}
