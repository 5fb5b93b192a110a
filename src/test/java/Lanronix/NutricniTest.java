/*
 * Tests the Nutricni window, which edits the raw materials of one supplier. It covers adding,
 * editing and deleting rows, and the warnings for a missing name, a bad number and no clicked row.
 * It also checks that a new material is offered in the combos of PrijemPolozky and Recept. Each
 * test creates its suppliers in SQL, logs in as Logistik and opens the window through Sklad and
 * Dodavatele, then compares that supplier's IS_SUROVINY rows with the window's table.
 */
package Lanronix;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** A supplier's raw materials and their nutrient values, opened from the supplier list. */
class NutricniTest extends Okna {

    /**
     * The eight numeric fields, in the order of the columns after nazev in SUROVINY, so the values
     * given to vyplnHodnoty line up with the expected rows.
     */
    static final String[] HODNOTY = {"jFormattedTextFieldKJ", "jFormattedTextFieldKCAL", "jFormattedTextFieldTuky",
        "jFormattedTextFieldMastneKyseliny", "jFormattedTextFieldSacharidy", "jFormattedTextFieldCukry",
        "jFormattedTextFieldBilkoviny", "jFormattedTextFieldSul"};

    /**
     * One text per material of the supplier, its fields joined by '|', ordered by ID so the
     * insertion order is kept.
     */
    static final String SUROVINY = "SELECT CONCAT_WS('|', nazev, energetickaHodnotaKJ, energetickaHodnotaKCAL, tuky, nasyceneMastneKyseliny, sacharidy, cukry, bilkoviny, sul) FROM IS_SUROVINY WHERE ID_Dodavatele = ? ORDER BY ID_Suroviny";

    /** Logistik: Sklad, "Seznam dodavatelů", the supplier's row, "Nutriční hodnoty". */
    static Nutricni otevri(int idDodavatele) throws Exception {
        // An already open Sklad is reused instead of creating the user and logging in again, which
        // lets a test open the window for a second supplier.
        Sklad sklad = otevreno(Sklad.class) ? okno(Sklad.class) : prihlasJako(1, Sklad.class);
        klik(sklad, "jButtonDodavatele");
        Dodavatele dodavatele = okno(Dodavatele.class);
        // The supplier's row is found by its ID in column 0 of the supplier table and clicked.
        vyberRadek(dodavatele, "jTable1", radek(dodavatele, "jTable1", String.valueOf(idDodavatele)));
        klik(dodavatele, "jButton1");
        return okno(Nutricni.class);
    }

    static void vyplnHodnoty(Nutricni okno, String... hodnoty) throws Exception {
        // hodnoty needs at least eight entries, one for each field in HODNOTY.
        for (int i = 0; i < HODNOTY.length; i++) {
            napis(okno, HODNOTY[i], hodnoty[i]);
        }
    }

    @Test
    void addsEditsAndDeletesRawMaterialsOfOneSupplier() throws Exception {
        int mlyn = sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Mlýn')");
        int mlekarna = sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Mlékárna')");

        Nutricni nutricni = otevri(mlyn);
        napis(nutricni, "jTextFieldNazev", "Mouka");
        vyplnHodnoty(nutricni, "1450", "342", "1", "0", "71", "1", "10", "0");
        klik(nutricni, "jButtonAdd");
        assertEquals(List.of("Mouka|1450|342|1|0|71|1|10|0"), radky(SUROVINY, mlyn));
        String id = hodnota("SELECT ID_Suroviny FROM IS_SUROVINY WHERE nazev = 'Mouka'");
        // The window's table puts the generated ID in front of the stored columns.
        assertEquals(List.of(id + "|Mouka|1450|342|1|0|71|1|10|0"), tabulka(nutricni, "jTable1"));
        // The second supplier's window is empty, because materials are listed per supplier.
        assertEquals(List.of(), tabulka(otevri(mlekarna), "jTable1"));

        // Clicking the row copies its ID into the form, and the edit then works on that row.
        vyberRadek(nutricni, "jTable1", 0);
        assertEquals(id, text(nutricni, "jFormattedTextFieldID"));
        napis(nutricni, "jTextFieldNazev", "Mouka hladká");
        napis(nutricni, "jFormattedTextFieldCukry", "2");
        klik(nutricni, "jButtonEdit");
        assertEquals(List.of("Mouka hladká|1450|342|1|0|71|2|10|0"), radky(SUROVINY, mlyn));

        vyberRadek(nutricni, "jTable1", 0);
        klik(nutricni, "jButtonDelete");
        assertEquals(List.of(), radky(SUROVINY, mlyn));
        assertEquals(List.of(), tabulka(nutricni, "jTable1"));
    }

    @Test
    void nameIsNeededAndABadNumberIsStoredAsZeroWithTheWarning() throws Exception {
        int mlyn = sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Mlýn')");
        Nutricni nutricni = otevri(mlyn);

        // Every number is filled in but the name is missing, so nothing is stored.
        vyplnHodnoty(nutricni, "1", "2", "3", "4", "5", "6", "7", "8");
        klik(nutricni, "jButtonAdd");
        assertEquals("Nebyl zadán název suroviny!", text(nutricni, "jLabelVystraha"));
        assertEquals(List.of(), radky(SUROVINY, mlyn));

        napis(nutricni, "jTextFieldNazev", "Sůl");
        // The empty value and the non-numeric x are both stored as 0 while 99 is kept; the row is
        // saved and the warning is still shown.
        vyplnHodnoty(nutricni, "", "x", "0", "0", "0", "0", "0", "99");
        klik(nutricni, "jButtonAdd");
        assertEquals(List.of("Sůl|0|0|0|0|0|0|0|99"), radky(SUROVINY, mlyn));
        assertEquals("Některá hodnota byla zadaná špatně!", text(nutricni, "jLabelVystraha"));

        // Edit with no clicked row only warns.
        klik(nutricni, "jButtonEdit");
        assertEquals("Nebyl vybrán požadovaný řádek!", text(nutricni, "jLabelVystraha"));
    }

    @Test
    void aMaterialAddedHereIsOfferedInReceptAndPrijemPolozky() throws Exception {
        int mlyn = sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Mlýn')");
        int jiny = sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Jiný')");
        // A material of another supplier, which PrijemPolozky must leave out.
        sql("INSERT INTO IS_SUROVINY(nazev, ID_Dodavatele) VALUES('Cukr', ?)", jiny);
        Nutricni nutricni = otevri(mlyn);
        napis(nutricni, "jTextFieldNazev", "Žito");
        vyplnHodnoty(nutricni, "1", "1", "1", "1", "1", "1", "1", "1");
        klik(nutricni, "jButtonAdd");
        String id = hodnota("SELECT ID_Suroviny FROM IS_SUROVINY WHERE nazev = 'Žito'");

        int faktura = sql("INSERT INTO IS_FAKTURY(cisloFaktury, datumVydani, ID_Dodavatele) VALUES('F1', '2026-12-01', ?)", mlyn);
        // PrijemPolozky gets the invoice and its supplier, and its combo lists only that
        // supplier's Žito, as "id-name".
        PrijemPolozky polozky = edt(() -> new PrijemPolozky(faktura, mlyn));
        assertEquals(List.of(id + "-Žito"), polozky(polozky, "jComboBoxSuroviny"));

        // Recept lists materials of every supplier as "id- name", with a space after the dash, so
        // the check uses contains.
        Recept recept = edt(() -> new Recept(0, "Chleba", null));
        assertTrue(polozky(recept, "jComboBoxSurovina").contains(id + "- Žito"));
    }
}
