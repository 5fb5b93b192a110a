/*
 * Drives the Pekarna window, and the Recept and Vaha windows it opens, through their named
 * components. Each test then checks the result in IS_RECEPTY, IS_RECEPTY_POLOZKY or
 * IS_NAMERENE_VAHY by SQL. Each test seeds its rows with sql, uses the int it returns as the new
 * row's id, logs in with right 0 and reads tables and combos back as strings joined by |. Recept
 * and Vaha open only with a recipe row selected in Pekarna's jTable1, which pekarnaSReceptem
 * prepares. The datum helper is there because the date field takes the calendar's date only after
 * a click and a focus change.
 */
package Lanronix;

import com.github.lgooddatepicker.components.CalendarPanel;

import java.awt.event.MouseEvent;
import java.time.LocalDate;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The bakery: recipes of the products, their ingredients with nutrient sums, measured weights. */
class PekarnaTest extends Okna {

    /**
     * Reads every recipe as one |-joined string in column order, so a whole row is compared at
     * once; the generated recipe id is left out so expected rows can be written before it is
     * known.
     */
    static final String RECEPT = "SELECT CONCAT_WS('|', ID_Vyrobku, hmotnostNavazky, hmotnostReceptury, nazevPosypu, vahaPosypu, nazevNaplne, vahaNaplne) FROM IS_RECEPTY";

    /**
     * Id of the product that pekarnaSReceptem inserts; each call overwrites it.
     */
    int chleba;

    /**
     * Seeds one product with a recipe of 1100 weighed and 1000 recipe weight, no topping and no
     * filling. It then logs in with right 0 and selects the only table row, which the Recepty and
     * Váha buttons require.
     */
    Pekarna pekarnaSReceptem() throws Exception {
        chleba = sql("INSERT INTO IS_VYROBKY(nazev, cena, vaha, druh) VALUES('Chleba', 40, 1000, 'P')");
        sql("INSERT INTO IS_RECEPTY(ID_Vyrobku, hmotnostNavazky, hmotnostReceptury, nazevPosypu, vahaPosypu, nazevNaplne, vahaNaplne) VALUES(?, 1100, 1000, '', 0, '', 0)", chleba);
        Pekarna pekarna = prihlasJako(0, Pekarna.class);
        vyberRadek(pekarna, "jTable1", 0);
        return pekarna;
    }

    @Test
    void pekarnaAddsEditsAndDeletesARecipeAndItsButtonsNeedARow() throws Exception {
        int vyrobek = sql("INSERT INTO IS_VYROBKY(nazev, cena, vaha, druh) VALUES('Vánočka', 90, 600, 'P')");
        sql("INSERT INTO IS_VYROBKY_POPIS(ID_Vyrobku, nazev) VALUES(?, 's rozinkami')", vyrobek);
        Pekarna pekarna = prihlasJako(0, Pekarna.class);
        // A combo item is the product id, "- ", then the name and its description joined by a
        // space.
        assertEquals(List.of(vyrobek + "- Vánočka s rozinkami"), polozky(pekarna, "jComboBox1"));

        // With no row selected, Recepty only writes a warning and Váha opens neither window.
        klik(pekarna, "jButtonRecepty");
        assertEquals("Nebyl vybrán požadovaný řádek!", text(pekarna, "jLabelVystraha"));
        klik(pekarna, "jButtonVaha");
        assertFalse(otevreno(Recept.class) || otevreno(Vaha.class));

        vyber(pekarna, "jComboBox1", vyrobek + "- Vánočka s rozinkami");
        // Sets the formatted field as a number; the edit below types text into the same field
        // instead.
        cislo(pekarna, "jFormattedHmotnostNavazky", 1150);
        napis(pekarna, "jTextFieldHmotnostNavazkyDleR", "600");
        napis(pekarna, "jTextFieldPosyp", "mandle");
        napis(pekarna, "jTextFieldPosypVaha", "20");
        napis(pekarna, "jTextFieldNapln", "rozinky");
        napis(pekarna, "jTextFieldNaplnVaha", "50");
        klik(pekarna, "jButtonAdd");
        // Columns follow RECEPT: product id, weighed weight, recipe weight, topping, topping
        // weight, filling, filling weight.
        assertEquals(List.of(vyrobek + "|1150|600|mandle|20|rozinky|50"), radky(RECEPT));
        String id = hodnota("SELECT ID_Receptu FROM IS_RECEPTY");
        // The table row starts with the generated recipe id and shows the product's name and
        // description in place of its id.
        assertEquals(List.of(id + "|Vánočka|s rozinkami|1150|600|mandle|20|rozinky|50"), tabulka(pekarna, "jTable1"));

        vyberRadek(pekarna, "jTable1", 0);
        napis(pekarna, "jFormattedHmotnostNavazky", "660");
        klik(pekarna, "jButtonEdit");
        assertEquals(List.of(vyrobek + "|660|600|mandle|20|rozinky|50"), radky(RECEPT));

        // A weight that is no number saves nothing, when editing or adding.
        vyberRadek(pekarna, "jTable1", 0);
        // "20 g" is no number, so Edit warns and the Add that follows inserts nothing; the stored
        // row keeps 660 and 20.
        napis(pekarna, "jTextFieldPosypVaha", "20 g");
        klik(pekarna, "jButtonEdit");
        varuje(pekarna);
        klik(pekarna, "jButtonAdd");
        assertEquals(List.of(vyrobek + "|660|600|mandle|20|rozinky|50"), radky(RECEPT));

        // Delete takes the selected row, also after the selection moved from the clicked row.
        napis(pekarna, "jTextFieldPosypVaha", "30");
        klik(pekarna, "jButtonAdd");
        String druhy = hodnota("SELECT ID_Receptu FROM IS_RECEPTY WHERE vahaPosypu = 30");
        // The row clicked first and the row the selection ends on differ, so the result shows
        // which one Delete uses: the second recipe goes and the first stays.
        vyberRadek(pekarna, "jTable1", radek(pekarna, "jTable1", id));
        posunVyber(pekarna, "jTable1", radek(pekarna, "jTable1", druhy));
        klik(pekarna, "jButtonDell");
        assertEquals(List.of(id), radky("SELECT ID_Receptu FROM IS_RECEPTY"));

        vyberRadek(pekarna, "jTable1", 0);
        klik(pekarna, "jButtonDell");
        assertEquals(List.of(), radky(RECEPT));
    }

    @Test
    void receptAddsEditsAndDeletesIngredientsAndShowsTheNutrientSums() throws Exception {
        int mouka = sql("INSERT INTO IS_SUROVINY(nazev, energetickaHodnotaKJ, energetickaHodnotaKCAL, tuky, nasyceneMastneKyseliny, sacharidy, cukry, bilkoviny, sul) VALUES('Mouka', 1450, 342, 1, 0, 71, 1, 10, 0)");
        int sul = sql("INSERT INTO IS_SUROVINY(nazev, energetickaHodnotaKJ, energetickaHodnotaKCAL, tuky, nasyceneMastneKyseliny, sacharidy, cukry, bilkoviny, sul) VALUES('Sůl', 0, 0, 0, 0, 0, 0, 0, 100)");
        Pekarna pekarna = pekarnaSReceptem();
        klik(pekarna, "jButtonRecepty");
        Recept recept = okno(Recept.class);

        // Adds 300 of Mouka and 300 of Sůl to the selected recipe, one item each.
        for (String surovina : new String[]{mouka + "- Mouka", sul + "- Sůl"}) {
            vyber(recept, "jComboBoxSurovina", surovina);
            napis(recept, "jFormattedTextFieldMnozstvi", "300");
            klik(recept, "jButtonAdd");
        }
        String polozka = hodnota("SELECT ID_Polozky FROM IS_RECEPTY_POLOZKY WHERE ID_Suroviny = ?", mouka);
        // An item row shows its id, the ingredient's name, the amount and the ingredient's eight
        // nutrient values as stored, not scaled by the amount.
        assertEquals(polozka + "|Mouka|300|1450|342|1|0|71|1|10|0", tabulka(recept, "jTable3").get(0));
        // Expected sums row: each nutrient total of the two items times 0.99. For example, energy
        // 1450 gives 1435.5 and salt 100 gives 99.0; as doubles, the zeros print as 0.0.
        int[] soucty = {1450, 342, 1, 0, 71, 1, 10, 100};
        StringBuilder ocekavano = new StringBuilder();
        for (int soucet : soucty) {
            // The first value gets no separator and every later one a leading |.
            ocekavano.append(ocekavano.length() == 0 ? "" : "|").append(soucet * 0.99);
        }
        assertEquals(List.of(ocekavano.toString()), tabulka(recept, "jTable2"));

        // Mouka goes to 350 and the salt item in the second row is deleted, so one item remains.
        vyberRadek(recept, "jTable3", 0);
        napis(recept, "jFormattedTextFieldMnozstvi", "350");
        klik(recept, "jButtonEdit");
        vyberRadek(recept, "jTable3", 1);
        klik(recept, "jButtonDelete");
        assertEquals(List.of(mouka + "|350"), radky("SELECT CONCAT_WS('|', ID_Suroviny, mnozstvi) FROM IS_RECEPTY_POLOZKY"));

        // With the last item gone there are no sums left.
        vyberRadek(recept, "jTable3", 0);
        klik(recept, "jButtonDelete");
        assertEquals(List.of(), tabulka(recept, "jTable2"));
    }

    /** Picks the date in the calendar, clicks the date field, then moves the focus away from it. */
    static void datum(Vaha vaha, LocalDate den) throws Exception {
        // Looks up the calendar, the date field and the Add button on the Vaha window by field
        // name.
        CalendarPanel kalendar = pole(vaha, "calendarPanel1");
        JFormattedTextField pole = pole(vaha, "jFormattedTextFieldDatum");
        JButton pridat = pole(vaha, "jButtonAdd");
        // Setting the calendar and requesting focus run on the event thread, where Swing
        // components must be touched.
        edt(() -> {
            kalendar.setSelectedDate(den);
            pole.requestFocus();
        });
        // Focus arrives asynchronously, so this polls up to 100 times with 20 ms sleeps, about two
        // seconds, before going on.
        for (int i = 0; i < 100 && !edt(() -> pole.isFocusOwner()); i++) {
            Thread.sleep(20);
        }
        edt(() -> {
            // A single click at 5,5 with no modifiers, delivered straight to the field's listeners
            // by dispatchEvent. Moving focus to Add afterwards makes the field lose focus.
            pole.dispatchEvent(new MouseEvent(pole, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
            pridat.requestFocus();
        });
        for (int i = 0; i < 100 && !edt(() -> pridat.isFocusOwner()); i++) {
            Thread.sleep(20);
        }
        // Fails the test if focus never reached the Add button within the wait.
        assertTrue(edt(() -> pridat.isFocusOwner()));
        // edt returns its task's result, so it waits; this empty task returns only after the
        // events queued before it, such as the focus-lost handling, have run.
        edt(() -> { });
    }

    @Test
    void vahaAddsEditsAndDeletesAWeightKeepingThePickedDate() throws Exception {
        Pekarna pekarna = pekarnaSReceptem();
        klik(pekarna, "jButtonVaha");
        Vaha vaha = okno(Vaha.class);
        String vahy = "SELECT CONCAT_WS('|', datumMereni, vaha) FROM IS_NAMERENE_VAHY";

        // After the click and focus change, the field shows the picked date in ISO form.
        datum(vaha, LocalDate.of(2026, 12, 3));
        assertEquals("2026-12-03", text(vaha, "jFormattedTextFieldDatum"));
        napis(vaha, "jTextFieldHmotnost", "998");
        klik(vaha, "jButtonAdd");
        assertEquals(List.of("2026-12-03|998"), radky(vahy));

        vyberRadek(vaha, "jTable1", 0);
        datum(vaha, LocalDate.of(2026, 12, 4));
        // A decimal point is accepted and stored as 1001.5.
        napis(vaha, "jTextFieldHmotnost", "1001.5");
        klik(vaha, "jButtonEdit");
        assertEquals(List.of("2026-12-04|1001.5"), radky(vahy));
        // A weight written with a decimal comma is no number and changes nothing.
        vyberRadek(vaha, "jTable1", 0);
        napis(vaha, "jTextFieldHmotnost", "1001,5");
        klik(vaha, "jButtonEdit");
        varuje(vaha);
        assertEquals(List.of("2026-12-04|1001.5"), radky(vahy));

        vyberRadek(vaha, "jTable1", 0);
        klik(vaha, "jButtonDell");
        assertEquals(List.of(), radky(vahy));
    }
}
