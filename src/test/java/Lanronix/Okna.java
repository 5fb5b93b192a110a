/*
 * Base class of the window tests. Before each test it empties the program's tables through the
 * program's own connection. After each test it disposes every frame, closes the connection and
 * fails if any message dialog was recorded. A window listener, installed on the first test only,
 * disposes each JDialog as it opens and records its message, so a JOptionPane shown inside a
 * handler does not block. Helpers reach a window's private components by field name through
 * reflection. They run every read and change on the event thread through edt, which turns an
 * exception there into an AssertionError on the test thread.
 */
package Lanronix;

import Database.MyConnector;
import Database.MyDBProperties;
import Database.PasswordStorage;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Timeout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Shared helpers: a clean database before each test, the windows driven on the event thread
 * through their own components, and every JOptionPane closed at once and its message recorded.
 * A test that does not expect a message fails when one was shown.
 */
@Timeout(60)
abstract class Okna {

    /**
     * Each of these tables is emptied before every test; IS_UZIVATELE is handled separately so
     * that the admin account stays.
     */
    static final String[] TABULKY = {"IS_DODAVATELE", "IS_SUROVINY", "IS_FAKTURY", "IS_POLOZKY_FAKTURY", "IS_SKLADY",
        "IS_VYROBKY", "IS_VYROBKY_POPIS", "IS_OBJEDNACI_DNY", "IS_RECEPTY", "IS_RECEPTY_POLOZKY", "IS_NAMERENE_VAHY",
        "IS_ODBERATELE", "IS_OBJEDNAVKY", "IS_POLOZKY_OBJEDNAVKY"};

    /**
     * CopyOnWriteArrayList, because the listener adds from the event thread while the test thread
     * reads and clears the list.
     */
    static final List<String> dialogy = new CopyOnWriteArrayList<>();
    /**
     * Static guard, so later tests do not add a second listener that would record each dialog
     * twice.
     */
    private static boolean zavirac;

    @BeforeEach
    void vycisti() throws Exception {
        if (!zavirac) {
            zavirac = true;
            Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
                // WINDOW_OPENED arrives once the dialog is shown; disposing it here lets a modal
                // showMessageDialog call return at once.
                if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog) {
                    JDialog d = (JDialog) e.getSource();
                    JOptionPane p = najdi(d, JOptionPane.class);
                    // A dialog with no JOptionPane inside is recorded by its title instead.
                    dialogy.add(p == null ? d.getTitle() : String.valueOf(p.getMessage()));
                    d.dispose();
                }
            }, AWTEvent.WINDOW_EVENT_MASK);
        }
        // A new connection for each test, since zavri closes it afterwards.
        MyConnector.setUpConnection(MyDBProperties.MYNAME, MyDBProperties.MYPWD);
        for (String tabulka : TABULKY) {
            sql("DELETE FROM " + tabulka);
        }
        // Every user except admin is removed, so prihlasJako can insert u0 to u3 again in the next
        // test.
        sql("DELETE FROM IS_UZIVATELE WHERE uzivatelskeJmeno <> 'admin'");
        // Messages left from earlier tests do not count against this one.
        dialogy.clear();
    }

    @AfterEach
    void zavri() throws Exception {
        // Frames are disposed on the event thread, so najdiOkno in the next test finds none of
        // this test's windows.
        edt(() -> {
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
        });
        MyConnector.getConnection().close();
        // Checked after the cleanup, so a failure here still leaves no window open; a test that
        // expects a message must take it out with zpravy first.
        assertEquals(List.of(), dialogy, "unexpected message dialog");
    }

    /** Runs a statement on the program's own connection, commits, and gives the new key or the count. */
    static int sql(String sql, Object... parametry) throws Exception {
        Connection conn = MyConnector.getConnection();
        // RETURN_GENERATED_KEYS lets an insert report its new ID, for example the ID_Dodavatele of
        // a new supplier. A DELETE gives no key row, so its affected row count is returned
        // instead.
        PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        for (int i = 0; i < parametry.length; i++) {
            ps.setObject(i + 1, parametry[i]);
        }
        int pocet = ps.executeUpdate();
        ResultSet klice = ps.getGeneratedKeys();
        int vysledek = klice.next() ? klice.getInt(1) : pocet;
        // JDBC's commit throws on a connection in auto-commit mode, so this relies on
        // MyConnector's connection having auto-commit off.
        conn.commit();
        return vysledek;
    }

    /** First column of every row, as text. */
    static List<String> radky(String sql, Object... parametry) throws Exception {
        // The tests pass CONCAT_WS queries, so this single first column carries a whole row.
        PreparedStatement ps = MyConnector.getConnection().prepareStatement(sql);
        for (int i = 0; i < parametry.length; i++) {
            ps.setObject(i + 1, parametry[i]);
        }
        ResultSet rset = ps.executeQuery();
        List<String> hodnoty = new ArrayList<>();
        while (rset.next()) {
            hodnoty.add(rset.getString(1));
        }
        return hodnoty;
    }

    static String hodnota(String sql, Object... parametry) throws Exception {
        List<String> hodnoty = radky(sql, parametry);
        // null when the query returns no row.
        return hodnoty.isEmpty() ? null : hodnoty.get(0);
    }

    static void uzivatel(String jmeno, String heslo, int pravo) throws Exception {
        // The password is stored as a PasswordStorage hash, the form the start window verifies
        // against.
        sql("INSERT INTO IS_UZIVATELE(uzivatelskeJmeno, heslo, pravo, jmeno, prijmeni) VALUES(?, ?, ?, 'Jan', 'Novak')",
                jmeno, PasswordStorage.createHash(heslo.toCharArray()), pravo);
    }

    /** Logs in through the start window as the program does and gives the window that opened. */
    static <T extends Frame> T prihlas(String jmeno, String heslo, Class<T> trida) throws Exception {
        Uvodni uvodni = edt(() -> new Uvodni());
        napis(uvodni, "jTextFieldUzJmeno", jmeno);
        napis(uvodni, "jPasswordFieldHeslo", heslo);
        klik(uvodni, "jButtonPrihlasit");
        // The class must match the window opened for the user's right, or okno fails its
        // assertion.
        return okno(trida);
    }

    static <T extends Frame> T prihlasJako(int pravo, Class<T> trida) throws Exception {
        // The user name is u followed by the right, for example u1 for Logistik, always with the
        // password heslo.
        uzivatel("u" + pravo, "heslo", pravo);
        return prihlas("u" + pravo, "heslo", trida);
    }

    interface Akce<T> {
        T run() throws Exception;
    }

    interface Krok {
        void run() throws Exception;
    }

    static <T> T edt(Akce<T> akce) throws Exception {
        List<T> vysledek = new ArrayList<>();
        // invokeAndWait runs the action on the event thread and blocks until it ends. A checked
        // exception is wrapped so it can leave the Runnable, and arrives here as the cause of
        // InvocationTargetException. The list carries the result out of the lambda, whose captured
        // locals must be effectively final.
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    vysledek.add(akce.run());
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
        } catch (InvocationTargetException ex) {
            throw new AssertionError("window action failed", ex.getCause());
        }
        // Holds exactly one element after a normal run, and that element may be null.
        return vysledek.get(0);
    }

    static void edt(Krok krok) throws Exception {
        // Krok is a separate interface, so a lambda that returns nothing resolves to this
        // overload.
        edt(() -> {
            krok.run();
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    static <T> T pole(Object okno, String jmeno) throws Exception {
        // getDeclaredField searches only the window's own class, so the component must be declared
        // there and not in a superclass.
        Field field = okno.getClass().getDeclaredField(jmeno);
        field.setAccessible(true);
        // The cast is unchecked: the caller's target type decides it, and a wrong type fails with
        // ClassCastException at the call site.
        return (T) field.get(okno);
    }

    /** The newest open window of this class, or null. */
    static <T extends Frame> T najdiOkno(Class<T> trida) throws Exception {
        return edt(() -> {
            T posledni = null;
            // Frame.getFrames also returns disposed frames; isDisplayable skips them, and the last
            // match in the array is the one kept.
            for (Frame f : Frame.getFrames()) {
                if (trida.isInstance(f) && f.isDisplayable()) {
                    posledni = trida.cast(f);
                }
            }
            return posledni;
        });
    }

    static <T extends Frame> T okno(Class<T> trida) throws Exception {
        T nalezeno = najdiOkno(trida);
        assertNotNull(nalezeno, trida.getSimpleName() + " is not open");
        return nalezeno;
    }

    static boolean otevreno(Class<? extends Frame> trida) throws Exception {
        return najdiOkno(trida) != null;
    }

    static void klik(Object okno, String tlacitko) throws Exception {
        AbstractButton button = pole(okno, tlacitko);
        // doClick(0) fires the action listeners at once, with no visible press delay.
        edt(() -> button.doClick(0));
    }

    static void napis(Object okno, String jmeno, String text) throws Exception {
        JTextComponent komponenta = pole(okno, jmeno);
        edt(() -> komponenta.setText(text));
    }

    /** Gives the field a number as focus leaving it does: the field's own formatter writes the text. */
    static void cislo(Object okno, String jmeno, long cislo) throws Exception {
        JFormattedTextField komponenta = pole(okno, jmeno);
        edt(() -> komponenta.setValue(cislo));
    }

    static String text(Object okno, String jmeno) throws Exception {
        Object komponenta = pole(okno, jmeno);
        return edt(() -> komponenta instanceof JLabel ? ((JLabel) komponenta).getText() : ((JTextComponent) komponenta).getText());
    }

    /** Moves the selection to the row as the arrow keys do, with no mouse event. */
    static void posunVyber(Object okno, String tabulka, int radek) throws Exception {
        JTable table = pole(okno, tabulka);
        // No mouse event is sent, so the table's mouse listeners do not run, unlike in vyberRadek.
        edt(() -> table.setRowSelectionInterval(radek, radek));
    }

    /** The window shows its warning that some value was entered wrongly. */
    static void varuje(Object okno) throws Exception {
        // Only the start of the text is checked, and the whole label text becomes the failure
        // message.
        assertTrue(text(okno, "jLabelVystraha").startsWith("Některá hodnota byla zadaná špatně"), text(okno, "jLabelVystraha"));
    }

    /** Selects the row and releases the mouse on the table, as a click does. */
    static void vyberRadek(Object okno, String tabulka, int radek) throws Exception {
        JTable table = pole(okno, tabulka);
        edt(() -> {
            // The released event at point 5,5 with a click count of 1 reaches the table's mouse
            // listeners, as a real click would, after the selection is already set.
            table.setRowSelectionInterval(radek, radek);
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false));
        });
    }

    /** The row whose column 0 is this text, or -1. */
    static int radek(Object okno, String tabulka, String sloupec0) throws Exception {
        JTable table = pole(okno, tabulka);
        return edt(() -> {
            for (int r = 0; r < table.getRowCount(); r++) {
                // Both sides are compared as text, so an Integer ID matches its String form.
                if (sloupec0.equals(String.valueOf(table.getValueAt(r, 0)))) {
                    return r;
                }
            }
            return -1;
        });
    }

    /** Every row of the table, its cells joined by "|". */
    static List<String> tabulka(Object okno, String tabulka) throws Exception {
        JTable table = pole(okno, tabulka);
        return edt(() -> {
            List<String> obsah = new ArrayList<>();
            for (int r = 0; r < table.getRowCount(); r++) {
                StringBuilder radek = new StringBuilder();
                for (int c = 0; c < table.getColumnCount(); c++) {
                    // The first cell has no leading separator; a null cell appears as the text
                    // null.
                    radek.append(c == 0 ? "" : "|").append(table.getValueAt(r, c));
                }
                obsah.add(radek.toString());
            }
            return obsah;
        });
    }

    static List<String> polozky(Object okno, String combo) throws Exception {
        JComboBox<?> box = pole(okno, combo);
        return edt(() -> {
            List<String> obsah = new ArrayList<>();
            for (int i = 0; i < box.getItemCount(); i++) {
                obsah.add(String.valueOf(box.getItemAt(i)));
            }
            return obsah;
        });
    }

    static void vyber(Object okno, String combo, String polozka) throws Exception {
        JComboBox<?> box = pole(okno, combo);
        edt(() -> box.setSelectedItem(polozka));
    }

    /** Selects the item "id-…", the form in which the program's combos list their rows. */
    static void vyberId(Object okno, String combo, int id) throws Exception {
        // The dash keeps ID 1 from matching item 12; when no item fits, get throws
        // NoSuchElementException.
        vyber(okno, combo, polozky(okno, combo).stream().filter(p -> p.startsWith(id + "-")).findFirst().get());
    }

    static <T extends Component> T najdi(Container kde, Class<T> trida) {
        // Depth-first: each child is tested and then searched before its next sibling, and the
        // first match found is returned.
        for (Component c : kde.getComponents()) {
            if (trida.isInstance(c)) {
                return trida.cast(c);
            }
            if (c instanceof Container) {
                T vnoreny = najdi((Container) c, trida);
                if (vnoreny != null) {
                    return vnoreny;
                }
            }
        }
        return null;
    }

    /** The recorded messages, cleared for the rest of the test. */
    static List<String> zpravy() {
        // A copy is returned so that clearing the shared list does not empty it; zavri then no
        // longer sees these messages.
        List<String> zpravy = new ArrayList<>(dialogy);
        dialogy.clear();
        return zpravy;
    }
}
