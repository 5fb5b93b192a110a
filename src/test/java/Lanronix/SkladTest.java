/*
 * Covers the logistics windows opened with right 1: Sklad, Dodavatele, Prijem and PrijemPolozky,
 * each driven by component names and checked in the IS_ tables by SQL. A supplier must be chosen
 * before invoices and an invoice selected before its items. Each item is released into IS_SKLADY
 * at most once. Sklad's demand table sums what the recipes need for products ordered in a date
 * range, and its check compares that with stock. One test writes an order over a second JDBC
 * connection to show that Sklad reads the database again on each click.
 */
package Lanronix;

import Database.MyDBProperties;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/** Suppliers, invoices and their items, receipt to stock, the warehouse and its stock check. */
class SkladTest extends Okna {

    /**
     * Supplier rows compared as |-joined strings; CONCAT_WS skips NULL columns, so a supplier
     * inserted with only a name reads as just the name.
     */
    static final String DODAVATEL = "SELECT CONCAT_WS('|', nazevFirmy, ulice, cisloPopisne, mesto, PSC, telefon) FROM IS_DODAVATELE";

    @Test
    void dodavateleAddsEditsAndDeletesASupplierAndPrijemNeedsOne() throws Exception {
        // With no supplier picked in the combo, Příjem warns and no Prijem window opens.
        Sklad sklad = prihlasJako(1, Sklad.class);
        klik(sklad, "jButtonPrijem");
        assertEquals("Nejdříve vyberte dodavatele!", text(sklad, "jLabelVystraha"));
        assertFalse(otevreno(Prijem.class));

        klik(sklad, "jButtonDodavatele");
        Dodavatele d = okno(Dodavatele.class);
        napis(d, "jTextFieldNazev", "Mlýn");
        napis(d, "jTextFieldUlice", "Polní");
        napis(d, "jFormattedTextFieldCP", "12");
        napis(d, "jTextFieldMesto", "Brno");
        napis(d, "jFormattedTextFieldPSC", "60200");
        napis(d, "jFormattedTextFieldTelefon", "777123456");
        klik(d, "jButtonAdd");
        assertEquals(List.of("Mlýn|Polní|12|Brno|60200|777123456"), radky(DODAVATEL));
        // A successful add leaves the warning label empty.
        assertEquals("", text(d, "jLabelVystraha"));

        // A second supplier inserted directly in the database; after the edit below the table
        // shows both rows.
        sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Jiný')");
        vyberRadek(d, "jTable1", 0);
        napis(d, "jTextFieldMesto", "Olomouc");
        napis(d, "jFormattedTextFieldTelefon", "");
        klik(d, "jButtonEdit");
        // The city change is saved, but the cleared phone number is stored as 0 and the window
        // warns that a value was wrong.
        assertEquals(List.of("Mlýn|Polní|12|Olomouc|60200|0", "Jiný"), radky(DODAVATEL));
        assertEquals("Některá hodnota byla zadaná špatně!", text(d, "jLabelVystraha"));

        // Delete removes the selected row's supplier, also after the selection moved from the clicked row.
        vyberRadek(d, "jTable1", 0);
        // Row 0 was clicked but the selection moved to row 1, and Delete removes Jiný, the
        // selected supplier.
        posunVyber(d, "jTable1", 1);
        klik(d, "jButtonDelete");
        assertEquals(List.of("Mlýn|Polní|12|Olomouc|60200|0"), radky(DODAVATEL));
        vyberRadek(d, "jTable1", 0);
        klik(d, "jButtonDelete");
        assertEquals(List.of(), radky(DODAVATEL));
    }

    @Test
    void prijemAddsEditsAndDeletesInvoicesOfItsSupplier() throws Exception {
        int mlyn = sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Mlýn')");
        int jiny = sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Jiný')");
        // An invoice of another supplier must stay out of Mlýn's table and survive the delete at
        // the end.
        sql("INSERT INTO IS_FAKTURY(cisloFaktury, datumVydani, ID_Dodavatele) VALUES('CIZI', '2026-01-01', ?)", jiny);
        Prijem prijem = otevriPrijem(mlyn);
        assertEquals(List.of(), tabulka(prijem, "jTable1"));

        // With a date but no invoice number, Add only warns.
        napis(prijem, "jFormattedTextFieldDatum", "2026-12-01");
        klik(prijem, "jButtonAddFakturu");
        assertEquals("Nebyl vyplněno číslo faktury!", text(prijem, "jLabelVystraha"));
        napis(prijem, "jTextFieldCisloFaktury", "F-1");
        klik(prijem, "jButtonAddFakturu");
        String id = hodnota("SELECT ID_Faktury FROM IS_FAKTURY WHERE cisloFaktury = 'F-1'");
        // An invoice row shows the supplier name, the generated id, the number and the issue date.
        assertEquals(List.of("Mlýn|" + id + "|F-1|2026-12-01"), tabulka(prijem, "jTable1"));

        klik(prijem, "jButtonPolozky");
        // With no invoice selected, Položky warns and no item window opens.
        assertEquals("Nejdříveve vyberte fakturu!", text(prijem, "jLabelVystraha"));
        assertFalse(otevreno(PrijemPolozky.class));

        vyberRadek(prijem, "jTable1", 0);
        napis(prijem, "jTextFieldCisloFaktury", "F-2");
        napis(prijem, "jFormattedTextFieldDatum", "2026-12-05");
        klik(prijem, "jButtonEditFaktura");
        // The edit changes number and date but keeps the invoice with Mlýn.
        assertEquals(List.of("F-2|2026-12-05|" + mlyn), radky("SELECT CONCAT_WS('|', cisloFaktury, datumVydani, ID_Dodavatele) FROM IS_FAKTURY WHERE ID_Faktury = ?", id));

        vyberRadek(prijem, "jTable1", 0);
        klik(prijem, "jButtonDeleteFaktura");
        assertEquals(List.of("CIZI"), radky("SELECT cisloFaktury FROM IS_FAKTURY"));
    }

    /** Logistik: Sklad with the supplier chosen in its combo, "Příjem". */
    static Prijem otevriPrijem(int idDodavatele) throws Exception {
        Sklad sklad = prihlasJako(1, Sklad.class);
        vyberId(sklad, "jComboBoxDodavatel", idDodavatele);
        klik(sklad, "jButtonPrijem");
        return okno(Prijem.class);
    }

    @Test
    void prijemPolozkyAddsEditsDeletesAndReleasesItemsToStockOnce() throws Exception {
        int mlyn = sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Mlýn')");
        int mouka = sql("INSERT INTO IS_SUROVINY(nazev, ID_Dodavatele) VALUES('Mouka', ?)", mlyn);
        sql("INSERT INTO IS_FAKTURY(cisloFaktury, datumVydani, ID_Dodavatele) VALUES('F-1', '2026-12-01', ?)", mlyn);
        Prijem prijem = otevriPrijem(mlyn);
        vyberRadek(prijem, "jTable1", 0);
        klik(prijem, "jButtonPolozky");
        PrijemPolozky p = okno(PrijemPolozky.class);

        // Adds three items of 10, 3 and 1 at price 100 without picking an ingredient; the rows
        // show Mouka, the only ingredient inserted.
        for (String mnozstvi : new String[]{"10", "3", "1"}) {
            napis(p, "jTextFieldMnozstvi", mnozstvi);
            napis(p, "jTextFieldCena", "100");
            klik(p, "jButtonAddPolozka");
        }
        List<String> idPolozek = radky("SELECT ID_Polozky FROM IS_POLOZKY_FAKTURY ORDER BY ID_Polozky");
        // An item row shows its id, the ingredient id and name joined by "-", the amount, the
        // price and the state, which is NEUVOLNENO until release.
        assertEquals(idPolozek.get(0) + "|" + mouka + "-Mouka|10|100|NEUVOLNENO", tabulka(p, "jTable1").get(0));

        vyberRadek(p, "jTable1", 0);
        napis(p, "jTextFieldMnozstvi", "12");
        klik(p, "jButtonEditPolozka");
        // A blank price changes nothing.
        vyberRadek(p, "jTable1", 0);
        napis(p, "jTextFieldCena", "");
        klik(p, "jButtonEditPolozka");
        varuje(p);
        // The price stays 100 after the edit with a blank price.
        assertEquals("100", hodnota("SELECT cenaBezDPH FROM IS_POLOZKY_FAKTURY WHERE ID_Polozky = ?", idPolozek.get(0)));
        // Deletes the third item, amount 1, leaving 12 and 3.
        vyberRadek(p, "jTable1", 2);
        klik(p, "jButtonDeletePolozka");
        assertEquals(List.of("12|NEUVOLNENO", "3|NEUVOLNENO"), radky("SELECT CONCAT_WS('|', mnozstvi, stav) FROM IS_POLOZKY_FAKTURY ORDER BY ID_Polozky"));

        vyberRadek(p, "jTable1", 0);
        // Releasing the first item puts 12 into stock; releasing the second adds its 3 for 15, and
        // both items are marked UVOLNENO.
        klik(p, "jButtonUvolnit");
        assertEquals("12", hodnota("SELECT mnozstvi FROM IS_SKLADY WHERE ID_Zasoby = ?", mouka));
        vyberRadek(p, "jTable1", 1);
        klik(p, "jButtonUvolnit");
        assertEquals("15", hodnota("SELECT mnozstvi FROM IS_SKLADY WHERE ID_Zasoby = ?", mouka));
        assertEquals(List.of("UVOLNENO", "UVOLNENO"), radky("SELECT stav FROM IS_POLOZKY_FAKTURY ORDER BY ID_Polozky"));

        vyberRadek(p, "jTable1", 0);
        // Releasing an already released item warns and leaves the stock at 15.
        klik(p, "jButtonUvolnit");
        assertEquals("Nejdříve vyberte správně vyplněnou fakturu!", text(p, "jLabelVystraha"));
        assertEquals("15", hodnota("SELECT mnozstvi FROM IS_SKLADY WHERE ID_Zasoby = ?", mouka));
    }

    @Test
    void zobrazitShowsAnOrderThatAnotherCopyOfTheProgramSavedWhileSkladWasOpen() throws Exception {
        // Chleba's recipe uses 500 of Mouka; with no orders yet, the demand table is empty.
        int mouka = sql("INSERT INTO IS_SUROVINY(nazev) VALUES('Mouka')");
        int vyrobek = sql("INSERT INTO IS_VYROBKY(nazev, druh) VALUES('Chleba', 'P')");
        int recept = sql("INSERT INTO IS_RECEPTY(ID_Vyrobku) VALUES(?)", vyrobek);
        sql("INSERT INTO IS_RECEPTY_POLOZKY(ID_Receptu, ID_Suroviny, mnozstvi) VALUES(?, ?, 500)", recept, mouka);
        Sklad sklad = prihlasJako(1, Sklad.class);
        napis(sklad, "jFormattedTextFieldOd", "2026-12-01");
        napis(sklad, "jFormattedTextFieldDo", "2026-12-31");
        klik(sklad, "jButton1");
        assertEquals(List.of(), tabulka(sklad, "jTable2"));

        // A separate connection with the same credentials writes outside the program, so Sklad can
        // show the order only by reading the database again on the next click.
        try (Connection jina = DriverManager.getConnection("jdbc:mariadb://localhost:3306/lanronix", MyDBProperties.MYNAME, MyDBProperties.MYPWD)) {
            jina.createStatement().executeUpdate("INSERT INTO IS_OBJEDNAVKY(datumObjednani, datumVyzvednuti, druhOdeleni) VALUES('2026-12-10', '2026-12-11', 'P')");
            // LAST_INSERT_ID() is per connection, so it links the item to the order just inserted
            // on jina.
            PreparedStatement ps = jina.prepareStatement("INSERT INTO IS_POLOZKY_OBJEDNAVKY(ID_Vyrobku, ID_Objednavky, mnozstvi, denObjednani) VALUES(?, LAST_INSERT_ID(), 3, 'Pondělí')");
            ps.setInt(1, vyrobek);
            ps.executeUpdate();
        }
        klik(sklad, "jButton1");
        // 3 pieces against 500 of Mouka give 30.0000, the same 10 per piece as the 2 pieces giving
        // 20 in the stock test below.
        assertEquals(List.of("Mouka|30.0000|Pondělí"), tabulka(sklad, "jTable2"));
    }

    /**
     * Reads column 3 of the first two rows of jTable1, the state the stock check writes;
     * String.valueOf turns an empty cell into "null".
     */
    static List<String> stav(Sklad sklad) throws Exception {
        JTable table = pole(sklad, "jTable1");
        return edt(() -> List.of(String.valueOf(table.getValueAt(0, 3)), String.valueOf(table.getValueAt(1, 3))));
    }

    @Test
    void skladShowsDemandChecksStockAndReleasesFromIt() throws Exception {
        int mlyn = sql("INSERT INTO IS_DODAVATELE(nazevFirmy) VALUES('Mlýn')");
        int mouka = sql("INSERT INTO IS_SUROVINY(nazev, ID_Dodavatele) VALUES('Mouka', ?)", mlyn);
        int cukr = sql("INSERT INTO IS_SUROVINY(nazev, ID_Dodavatele) VALUES('Cukr', ?)", mlyn);
        // Mouka has 30 in stock with minimum 5; Cukr has 1 with minimum 0.
        sql("INSERT INTO IS_SKLADY(ID_Zasoby, mnozstvi, minimalniZasoba) VALUES(?, 30, 5), (?, 1, 0)", mouka, cukr);
        int vyrobek = sql("INSERT INTO IS_VYROBKY(nazev, druh) VALUES('Koláč', 'C')");
        int recept = sql("INSERT INTO IS_RECEPTY(ID_Vyrobku) VALUES(?)", vyrobek);
        sql("INSERT INTO IS_RECEPTY_POLOZKY(ID_Receptu, ID_Suroviny, mnozstvi) VALUES(?, ?, 500), (?, ?, 100)", recept, mouka, recept, cukr);
        // Two orders of 2 pieces each: one inside the December range and one in November, outside
        // it.
        for (String datum : new String[]{"2026-12-02", "2026-11-02"}) {
            int objednavka = sql("INSERT INTO IS_OBJEDNAVKY(datumObjednani, datumVyzvednuti, druhOdeleni) VALUES(?, ?, 'C')", datum, datum);
            sql("INSERT INTO IS_POLOZKY_OBJEDNAVKY(ID_Vyrobku, ID_Objednavky, mnozstvi, denObjednani) VALUES(?, ?, 2, 'Pondělí')", vyrobek, objednavka);
        }

        Sklad sklad = prihlasJako(1, Sklad.class);
        // Before any check the state column is empty and reads as null.
        assertEquals(List.of(mouka + "-Mouka|30|5|null", cukr + "-Cukr|1|0|null"), tabulka(sklad, "jTable1"));
        napis(sklad, "jFormattedTextFieldOd", "2026-12-01");
        napis(sklad, "jFormattedTextFieldDo", "2026-12-31");
        klik(sklad, "jButton1");
        // Only the December order counts, since 2 pieces give Mouka 20 and Cukr 4 in the recipe's
        // 500 to 100 ratio. The rows are sorted so the assertion does not rely on their order.
        assertEquals(List.of("Cukr|4.0000|Pondělí", "Mouka|20.0000|Pondělí"), tabulka(sklad, "jTable2").stream().sorted().toList());
        klik(sklad, "jButton2");
        // Mouka's 30 covers a demand of 20; Cukr's 1 does not cover 4.
        assertEquals(List.of("OK", "LOW"), stav(sklad));

        vyberRadek(sklad, "jTable1", 0);
        // 40 exceeds the 30 in stock, so it is refused and nothing changes; removing 25 then
        // leaves 5.
        napis(sklad, "jTextFieldOdebrat", "40");
        klik(sklad, "jButtonUvolniZeSkladu");
        assertEquals("Na skladě není tolik množství k odebrání!", text(sklad, "jLabelVystraha"));
        napis(sklad, "jTextFieldOdebrat", "25");
        klik(sklad, "jButtonUvolniZeSkladu");
        assertEquals("5", hodnota("SELECT mnozstvi FROM IS_SKLADY WHERE ID_Zasoby = ?", mouka));
        // At 5, Mouka no longer covers its demand of 20.
        klik(sklad, "jButton2");
        assertEquals(List.of("LOW", "LOW"), stav(sklad));

        // Raising Cukr to exactly its demand of 4 turns it OK, and a selected row in the demand
        // table does not stop the check.
        sql("UPDATE IS_SKLADY SET mnozstvi = 4 WHERE ID_Zasoby = ?", cukr);
        vyberRadek(sklad, "jTable2", 0);
        klik(sklad, "jButton2");
        assertEquals(List.of("LOW", "OK"), stav(sklad));
    }
}
