/*
 * Tests the windows of the shop operator: Vyrobky for products, the bakery and confectionery order
 * windows for customers and orders, and the item windows opened from an order. The two order kinds
 * share the scenario zakazniciAObjednavky, and the item windows share zbozi. Each is run with its
 * own kind and the other kind, and rows of the other kind are put into the database to check that
 * a window shows only its own. Every step drives the window through its fields and buttons, then
 * compares database rows or the window's tables with the expected text.
 */
package Lanronix;

import java.awt.Frame;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Products, the bakery ("P") and confectionery ("C") orders and the goods ordered in them. */
class ObjednavkyTest extends Okna {

    /**
     * Every product as name|price|weight|kind.
     */
    static final String VYROBKY = "SELECT CONCAT_WS('|', nazev, cena, vaha, druh) FROM IS_VYROBKY";

    @Test
    void vyrobkyAddsEditsAndDeletesAProductAndOpensBothOrderWindows() throws Exception {
        // A price with no name is refused with the window's warning text, trailing space included,
        // and nothing is stored.
        Vyrobky vyrobky = prihlasJako(2, Vyrobky.class);
        napis(vyrobky, "jTextFieldCena", "300");
        klik(vyrobky, "jButtonAdd");
        assertEquals("Nebyl zadán název suroviny ", text(vyrobky, "jLabelVystraha"));
        assertEquals(List.of(), radky(VYROBKY));

        napis(vyrobky, "jTextFieldNazev", "Dort");
        napis(vyrobky, "jTextFieldCena", "300");
        napis(vyrobky, "jFormattedTextVaha", "1000");
        vyber(vyrobky, "jComboBoxDruh", "C");
        klik(vyrobky, "jButtonAdd");
        assertEquals(List.of("Dort|300|1000|C"), radky(VYROBKY));

        // The kind combo shows another kind until the row is clicked; the edit keeps the row's kind.
        vyber(vyrobky, "jComboBoxDruh", "P");
        vyberRadek(vyrobky, "jTable1", 0);
        napis(vyrobky, "jTextFieldCena", "320");
        klik(vyrobky, "jButtonEdit");
        assertEquals(List.of("Dort|320|1000|C"), radky(VYROBKY));

        // A price that is no number, or no name, saves nothing.
        vyberRadek(vyrobky, "jTable1", 0);
        napis(vyrobky, "jTextFieldCena", "320 Kč");
        klik(vyrobky, "jButtonEdit");
        varuje(vyrobky);
        // A valid price with an empty name follows; the stored price stays 320, so neither attempt
        // saved anything.
        napis(vyrobky, "jTextFieldCena", "330");
        napis(vyrobky, "jTextFieldNazev", "");
        klik(vyrobky, "jButtonEdit");
        assertEquals(List.of("Dort|320|1000|C"), radky(VYROBKY));

        vyberRadek(vyrobky, "jTable1", 0);
        klik(vyrobky, "jButtonDelete");
        assertEquals(List.of(), radky(VYROBKY));

        // Vyrobky stays open after the first button, so the second click still reaches it.
        klik(vyrobky, "jButtonPekarna");
        okno(PekarnaVyrobkyObjednavka.class);
        klik(vyrobky, "jButtonCukrarna");
        okno(CukrarnaVyrobkyObjednavka.class);
    }

    /** Operator obchodu: Vyrobky, then the order window of the button. */
    static <T extends Frame> T otevri(String tlacitko, Class<T> trida) throws Exception {
        // Each call creates the user u2 and logs in through the start window.
        Vyrobky vyrobky = prihlasJako(2, Vyrobky.class);
        klik(vyrobky, tlacitko);
        return okno(trida);
    }

    /**
     * druh is the kind this window manages; jiny is the other kind, whose order must not be
     * listed.
     */
    void zakazniciAObjednavky(Frame okno, String druh, String jiny) throws Exception {
        String odberatele = "SELECT CONCAT_WS('|', jmeno, prijmeni, telefon, ulice, cisloPopisne, mesto, PSC) FROM IS_ODBERATELE";
        // Field names paired with the values the customer row must hold, in the column order of
        // the odberatele query.
        String[][] pole = {{"jTextFieldJmeno", "Eva"}, {"jTextFieldPrijmeni", "Malá"}, {"jFormattedTextFieldTelefon", "603111222"},
            {"jTextFieldUlice", "Hlavní"}, {"jFormattedTextFieldCP", "7"}, {"jTextFieldMesto", "Tábor"}, {"jFormattedTextFieldPSC", "39001"}};
        for (String[] p : pole) {
            napis(okno, p[0], p[1]);
        }
        klik(okno, "jButtonAddOdberatele");
        assertEquals(List.of("Eva|Malá|603111222|Hlavní|7|Tábor|39001"), radky(odberatele));
        // The only customer, since the table was emptied before the test.
        int odberatel = Integer.parseInt(hodnota("SELECT ID_Odberatele FROM IS_ODBERATELE"));
        // An order of the other kind for the same customer, inserted directly in SQL.
        sql("INSERT INTO IS_OBJEDNAVKY(datumObjednani, datumVyzvednuti, zaloha, druhOdeleni, cena, ID_Odberatele) VALUES('2026-01-01', '2026-01-02', 0, ?, 1, ?)", jiny, odberatel);

        // Clicking the customer lists its orders in jTable2; the order of the other kind is left
        // out, so the list is empty.
        vyberRadek(okno, "jTable1", 0);
        assertEquals(List.of(), tabulka(okno, "jTable2"));
        napis(okno, "jFormattedTextDatumOd", "2026-12-01");
        napis(okno, "jFormattedTextDatumDo", "2026-12-05");
        napis(okno, "jTextFieldZaloha", "100");
        napis(okno, "jTextFieldCena", "450");
        // The new order is saved with this window's kind and linked to the clicked customer.
        klik(okno, "jButtonAddObjednavku");
        String objednavky = "SELECT CONCAT_WS('|', datumObjednani, datumVyzvednuti, zaloha, cena, ID_Odberatele) FROM IS_OBJEDNAVKY WHERE druhOdeleni = ?";
        assertEquals(List.of("2026-12-01|2026-12-05|100|450|" + odberatel), radky(objednavky, druh));

        vyberRadek(okno, "jTable1", 0);
        String id = hodnota("SELECT ID_Objednavky FROM IS_OBJEDNAVKY WHERE druhOdeleni = ?", druh);
        // jTable2 shows ID, both dates, deposit, price and the customer as surname then first
        // name.
        assertEquals(List.of(id + "|2026-12-01|2026-12-05|100|450|Malá Eva"), tabulka(okno, "jTable2"));
        vyberRadek(okno, "jTable2", 0);
        napis(okno, "jTextFieldCena", "480");
        klik(okno, "jButtonEditObjednavku");
        assertEquals(List.of("2026-12-01|2026-12-05|100|480|" + odberatel), radky(objednavky, druh));
        // A price that is no number keeps the stored one.
        vyberRadek(okno, "jTable1", 0);
        vyberRadek(okno, "jTable2", 0);
        napis(okno, "jTextFieldCena", "480,50");
        klik(okno, "jButtonEditObjednavku");
        varuje(okno);
        assertEquals(List.of("2026-12-01|2026-12-05|100|480|" + odberatel), radky(objednavky, druh));

        vyberRadek(okno, "jTable1", 0);
        vyberRadek(okno, "jTable2", 0);
        klik(okno, "jButtonDeleteObjednavka");
        assertEquals(List.of(), radky(objednavky, druh));

        // Editing the clicked customer changes only the city in its row.
        vyberRadek(okno, "jTable1", 0);
        napis(okno, "jTextFieldMesto", "Písek");
        klik(okno, "jButtonEditOdberatel");
        assertEquals(List.of("Eva|Malá|603111222|Hlavní|7|Písek|39001"), radky(odberatele));
        vyberRadek(okno, "jTable1", 0);
        klik(okno, "jButtonDeleteOdberatel");
        assertEquals(List.of(), radky(odberatele));
    }

    @Test
    void bakeryOrdersKeepCustomersAndOrdersOfKindP() throws Exception {
        zakazniciAObjednavky(otevri("jButtonPekarna", PekarnaVyrobkyObjednavka.class), "P", "C");
    }

    @Test
    void confectioneryOrdersKeepCustomersAndOrdersOfKindC() throws Exception {
        zakazniciAObjednavky(otevri("jButtonCukrarna", CukrarnaVyrobkyObjednavka.class), "C", "P");
    }

    /** Items of one order: the window opened from the order, its products of one kind with their days. */
    void zbozi(String tlacitko, Class<? extends Frame> trida, Class<? extends Frame> zboziTrida, String druh, String jiny) throws Exception {
        // Vlastní has this window's kind and the order days Pondělí and Středa; Cizí has the other
        // kind and must not be offered. The second order already holds 9 of Vlastní on Středa, so
        // the checks below can show that only the first order changes.
        int vlastni = sql("INSERT INTO IS_VYROBKY(nazev, druh) VALUES('Vlastní', ?)", druh);
        int cizi = sql("INSERT INTO IS_VYROBKY(nazev, druh) VALUES('Cizí', ?)", jiny);
        sql("INSERT INTO IS_OBJEDNACI_DNY(den, ID_Vyrobku) VALUES('Pondělí', ?), ('Středa', ?), ('Pátek', ?)", vlastni, vlastni, cizi);
        int odberatel = sql("INSERT INTO IS_ODBERATELE(jmeno, prijmeni, telefon, ulice, cisloPopisne, mesto, PSC) VALUES('Jan', 'Velký', 1, 'A', 1, 'B', 1)");
        int objednavka = sql("INSERT INTO IS_OBJEDNAVKY(datumObjednani, datumVyzvednuti, zaloha, druhOdeleni, cena, ID_Odberatele) VALUES('2026-12-01', '2026-12-02', 0, ?, 0, ?)", druh, odberatel);
        int druha = sql("INSERT INTO IS_OBJEDNAVKY(datumObjednani, datumVyzvednuti, zaloha, druhOdeleni, cena, ID_Odberatele) VALUES('2026-12-08', '2026-12-09', 0, ?, 0, ?)", druh, odberatel);
        sql("INSERT INTO IS_POLOZKY_OBJEDNAVKY(ID_Vyrobku, ID_Objednavky, mnozstvi, denObjednani) VALUES(?, ?, 9, 'Středa')", vlastni, druha);

        Frame okno = otevri(tlacitko, trida);
        vyberRadek(okno, "jTable1", 0);
        // Both orders of the customer are listed, so the first one is picked by its ID in column
        // 0.
        vyberRadek(okno, "jTable2", radek(okno, "jTable2", String.valueOf(objednavka)));
        klik(okno, "jButton2");
        Frame zbozi = okno(zboziTrida);
        assertEquals(List.of(vlastni + "-Vlastní"), polozky(zbozi, "jComboBoxVyrobky"));
        // Only the two days of Vlastní are offered.
        assertEquals(2, polozky(zbozi, "jComboBoxDny").size());
        assertEquals(List.of(), tabulka(zbozi, "jTable1"));

        // The second listed day is chosen, and the stored row below shows it is Středa.
        String den = polozky(zbozi, "jComboBoxDny").get(1);
        vyber(zbozi, "jComboBoxDny", den);
        // cislo sets the value through the field's formatter, as leaving the field does, rather
        // than typing text.
        cislo(zbozi, "jFormattedTextFieldPocet", 1200);
        klik(zbozi, "jButtonAdd");
        String polozky = "SELECT CONCAT_WS('|', ID_Vyrobku, mnozstvi, denObjednani) FROM IS_POLOZKY_OBJEDNAVKY WHERE ID_Objednavky = ?";
        // The item stores the product ID, the quantity 1200 and the day's text.
        assertEquals(List.of(vlastni + "|1200|Středa"), radky(polozky, objednavka));
        String id = hodnota("SELECT ID_Polozky FROM IS_POLOZKY_OBJEDNAVKY WHERE ID_Objednavky = ?", objednavka);
        assertEquals(List.of(id + "|Vlastní|1200|Středa"), tabulka(zbozi, "jTable1"));

        // The day combo shows another day until the row is clicked; the edit keeps the row's day.
        vyber(zbozi, "jComboBoxDny", polozky(zbozi, "jComboBoxDny").get(0));
        vyberRadek(zbozi, "jTable1", 0);
        napis(zbozi, "jFormattedTextFieldPocet", "4");
        klik(zbozi, "jButtonEdit");
        assertEquals(List.of(vlastni + "|4|Středa"), radky(polozky, objednavka));

        // A quantity that is no number, or none, saves nothing.
        vyberRadek(zbozi, "jTable1", 0);
        napis(zbozi, "jFormattedTextFieldPocet", "čtyři");
        klik(zbozi, "jButtonEdit");
        varuje(zbozi);
        // An empty quantity on add stores nothing, and the edited row keeps 4.
        napis(zbozi, "jFormattedTextFieldPocet", "");
        klik(zbozi, "jButtonAdd");
        assertEquals(List.of(vlastni + "|4|Středa"), radky(polozky, objednavka));

        vyberRadek(zbozi, "jTable1", 0);
        klik(zbozi, "jButtonDelete");
        assertEquals(List.of(), radky(polozky, objednavka));
// The second order's item of 9 is untouched by every step on the first order.
assertEquals(List.of(vlastni + "|9|Středa"), radky(polozky, druha));
    }

    @Test
    void bakeryOrderItemsAreThoseOfTheOrderAndOfBakeryProducts() throws Exception {
        zbozi("jButtonPekarna", PekarnaVyrobkyObjednavka.class, PekarnaVyrobkyObjednavkaVyrobky.class, "P", "C");
    }

    @Test
    void confectioneryOrderItemsAreThoseOfTheOrderAndOfConfectioneryProducts() throws Exception {
        zbozi("jButtonCukrarna", CukrarnaVyrobkyObjednavka.class, CukrarnaVyrobkyObjednavkaVyrobky.class, "C", "P");
    }
}
