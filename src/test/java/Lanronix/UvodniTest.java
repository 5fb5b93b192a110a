/*
 * Covers the login window Uvodni and the user administration window ItLanronix. A login closes
 * Uvodni and opens the window for the user's right, 0 to 3 in the order Pekarna, Sklad, Vyrobky,
 * ItLanronix. A failed login keeps Uvodni open with a warning. Registration stores a password hash
 * that PasswordStorage verifies, and the new account can log in at once.
 */
package Lanronix;

import Database.PasswordStorage;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Start window, login and the user accounts of ItLanronix. */
class UvodniTest extends Okna {

    @Test
    void mainShowsTheLoginWindow() throws Exception {
        Uvodni.main(new String[0]);
        Uvodni uvodni = okno(Uvodni.class);
        assertTrue(edt(() -> uvodni.isShowing()));
        // The window comes up at 600 by 430.
        assertEquals(new Dimension(600, 430), edt(() -> uvodni.getSize()));
    }

    @Test
    void adminRegistersALogistikWhoLogsInToSklad() throws Exception {
        ItLanronix it = prihlas("admin", "admin", ItLanronix.class);
        assertFalse(otevreno(Uvodni.class));

        napis(it, "jTextFieldUzJmeno", "sklad1");
        napis(it, "jPasswordFieldHeslo", "tajne");
        napis(it, "jTextFieldJmeno", "Petr");
        napis(it, "jTextFieldPrijmeni", "Skladnik");
        vyber(it, "jComboBoxPrava", "Logistik");
        klik(it, "jButtonRegistr");

        // The stored password differs from the typed one and verifies against it as a hash.
        String hash = hodnota("SELECT heslo FROM IS_UZIVATELE WHERE uzivatelskeJmeno = 'sklad1'");
        assertNotEquals("tajne", hash);
        assertTrue(PasswordStorage.verifyPassword("tajne".toCharArray(), hash));
        // Logistik is stored as right 1.
        assertEquals("1", hodnota("SELECT pravo FROM IS_UZIVATELE WHERE uzivatelskeJmeno = 'sklad1'"));
        assertTrue(tabulka(it, "jTable1").contains("sklad1|1|Petr|Skladnik"));

        // The new account logs in straight away and lands in Sklad.
        prihlas("sklad1", "tajne", Sklad.class);
    }

    @Test
    void eachRightOpensItsWindow() throws Exception {
        List<Class<? extends Frame>> okna = List.of(Pekarna.class, Sklad.class, Vyrobky.class, ItLanronix.class);
        // The index of each window in the list is the right that opens it.
        for (int pravo = 0; pravo < okna.size(); pravo++) {
            prihlasJako(pravo, okna.get(pravo));
        }
    }

    @Test
    void wrongPasswordUnknownNameOrEmptyFieldOpensNothing() throws Exception {
        uzivatel("pekar", "spravne", 0);
        // A user whose stored heslo is the plain password rather than a hash must also fail to log
        // in.
        sql("INSERT INTO IS_UZIVATELE(uzivatelskeJmeno, heslo, pravo) VALUES('nehash', 'spravne', 0)");
        String[][] pokusy = {{"pekar", "spatne"}, {"nikdo", "spravne"}, {"nehash", "spravne"}, {"", "spravne"}, {"pekar", ""}};
        for (String[] pokus : pokusy) {
            Uvodni uvodni = edt(() -> new Uvodni());
            napis(uvodni, "jTextFieldUzJmeno", pokus[0]);
            napis(uvodni, "jPasswordFieldHeslo", pokus[1]);
            klik(uvodni, "jButtonPrihlasit");
            // Each failure keeps the window displayable and writes a warning.
            assertTrue(edt(() -> uvodni.isDisplayable()));
            assertFalse(text(uvodni, "jLabelVystraha").isEmpty());
        }
        assertFalse(otevreno(Pekarna.class));
    }

    @Test
    void managementOpensWithTheProductsInItsCombo() throws Exception {
        int id = sql("INSERT INTO IS_VYROBKY(nazev, cena, vaha, druh) VALUES('Chleba', 30, 500, 'P')");
        sql("INSERT INTO IS_VYROBKY_POPIS(ID_Vyrobku, nazev) VALUES(?, 'kmínový')", id);
        Uvodni uvodni = edt(() -> new Uvodni());
        klik(uvodni, "jButtonManagement");

        Management management = okno(Management.class);
        // A combo item is the id, "-", the name, the description, then ", Vaha: " and the weight.
        assertEquals(List.of(id + "-Chleba kmínový, Vaha: 500"), polozky(management, "jComboBoxVyrobek"));
        // Opening Management disposes Uvodni.
        assertFalse(uvodni.isDisplayable());
    }

    @Test
    void itLanronixRefusesTakenNameAndEmptyFieldAndDeletesUser() throws Exception {
        uzivatel("obsazeno", "x", 2);
        ItLanronix it = prihlas("admin", "admin", ItLanronix.class);

        napis(it, "jTextFieldUzJmeno", "obsazeno");
        napis(it, "jPasswordFieldHeslo", "y");
        napis(it, "jTextFieldJmeno", "A");
        napis(it, "jTextFieldPrijmeni", "B");
        vyber(it, "jComboBoxPrava", "Admin");
        klik(it, "jButtonRegistr");
        assertEquals("Uživatelské jméno již existuje!", text(it, "jLabelVystraha"));
        // The taken name keeps its right 2.
        assertEquals("2", hodnota("SELECT pravo FROM IS_UZIVATELE WHERE uzivatelskeJmeno = 'obsazeno'"));

        napis(it, "jTextFieldUzJmeno", "novy");
        napis(it, "jPasswordFieldHeslo", "");
        klik(it, "jButtonRegistr");
        assertEquals("Nebylo vyplněno vše!", text(it, "jLabelVystraha"));
        // With an empty password nothing is stored, so hodnota gives null for the new name.
        assertEquals(null, hodnota("SELECT pravo FROM IS_UZIVATELE WHERE uzivatelskeJmeno = 'novy'"));

        vyberRadek(it, "jTable1", radek(it, "jTable1", "obsazeno"));
        klik(it, "jButtonDelete");
        assertEquals(List.of("admin"), radky("SELECT uzivatelskeJmeno FROM IS_UZIVATELE"));
        // radek gives -1 once the deleted name is no longer in the table.
        assertEquals(-1, radek(it, "jTable1", "obsazeno"));
    }
}
