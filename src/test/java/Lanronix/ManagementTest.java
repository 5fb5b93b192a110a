/*
 * Tests the Management window through its components. It loads a product's measured weights,
 * computes mean, deviation and capability indices from the entered limits and target, and draws
 * the weight histogram with its markers. It also opens the order time series from the menu. Every
 * test starts from the emptied database of Okna, and the BeforeEach method inserts one product
 * with four weights, so the expected numbers follow from mean 100 and sigma sqrt(2). Windows are
 * reached through the start window's Management button, and results are read back from labels,
 * tables and the chart's plot.
 */
package Lanronix;

import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.IntervalMarker;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.ui.Layer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Capability indices and charts of the measured weights, and the time series of orders. */
class ManagementTest extends Okna {

    /** Weights 98, 100, 102, 100: mean 100, population deviation sqrt(2). */
    static final double PRUMER = 100, SIGMA = Math.sqrt(2);

    /**
     * ID of the product inserted before each test; the time-series test also links its order items
     * to it.
     */
    int vyrobek;

    @BeforeEach
    void vahy() throws Exception {
        vyrobek = vyrobekSVahami("Rohlík", 98, 100, 102, 100);
    }

    /** A product with a recipe and these weights measured on 2026-12-01; gives the product's ID. */
    static int vyrobekSVahami(String nazev, double... vahy) throws Exception {
        // sql returns the generated key, so each insert feeds the next: the product ID goes into
        // the recipe, and the recipe ID into every weight row.
        int id = sql("INSERT INTO IS_VYROBKY(nazev, cena, vaha, druh) VALUES(?, 3, 100, 'P')", nazev);
        int recept = sql("INSERT INTO IS_RECEPTY(ID_Vyrobku, hmotnostNavazky) VALUES(?, 100)", id);
        // All weights share one date, so the loaded table rows differ only in their weight.
        for (double vaha : vahy) {
            sql("INSERT INTO IS_NAMERENE_VAHY(ID_Receptu, datumMereni, vaha) VALUES(?, '2026-12-01', ?)", recept, vaha);
        }
        return id;
    }

    /** The plot of the chart in the window's jPanel1. */
    static XYPlot graf(Object okno) throws Exception {
        JPanel panel = pole(okno, "jPanel1");
        // The chart panel is expected as the first child of jPanel1 and is read on the event
        // thread like every other component access.
        return edt(() -> ((ChartPanel) panel.getComponent(0)).getChart().getXYPlot());
    }

    static String f(double x) {
        // Rounds to four decimals so that a label's text and the computed value compare as
        // strings; for example, sqrt(2) gives 1.4142.
        return String.format("%.4f", x);
    }

    Management otevriANacti() throws Exception {
        Uvodni uvodni = edt(() -> new Uvodni());
        klik(uvodni, "jButtonManagement");
        Management management = okno(Management.class);
        // jButton1 loads the selected product's weights into jTable1, which the tests then read.
        klik(management, "jButton1");
        return management;
    }

    /**
     * Lower limit, upper limit and target are written as text, as a user types them; an empty
     * string leaves that box blank.
     */
    void meze(Management m, String dolni, String horni, String t) throws Exception {
        napis(m, "jFormattedTextFieldDolniMez", dolni);
        napis(m, "jFormattedTextFieldHorniMez", horni);
        napis(m, "jFormattedTextFieldT", t);
    }

    @Test
    void okLoadsTheWeightsAndBothLimitsGiveAllIndices() throws Exception {
        Management m = otevriANacti();
        assertEquals(List.of("2026-12-01|98", "2026-12-01|100", "2026-12-01|102", "2026-12-01|100"), tabulka(m, "jTable1"));

        meze(m, "97", "104", "101");
        klik(m, "jButtonVypocitej");
        // With limits 97 and 104, Cp = 7/(6σ) = 7/8.4853 ≈ 0.8250. The nearer limit, 97, lies 3
        // below the mean, so Cpk = 3/(3σ) ≈ 0.7071.
        double cp = 7 / (6 * SIGMA), cpk = 3 / (3 * SIGMA);
        assertEquals(f(PRUMER), text(m, "jLabelPrum"));
        assertEquals(f(SIGMA), text(m, "jLabelOchylka"));
        assertEquals(f(cp), text(m, "jLabelCP"));
        assertEquals(f(cpk), text(m, "jLabelCK"));
        // Cpm puts sqrt(σ² + (mean − target)²) = sqrt(2 + 1) = sqrt(3) in place of σ, because the
        // target 101 lies 1 above the mean 100.
        assertEquals(f(7 / (6 * Math.sqrt(3))), text(m, "jLabelCPM"));
        // The defect fraction Φ(-3 Cpk) + Φ(3 Cpk - 6 Cp) = Φ(-2.1213) + Φ(-2.8284) of the normal
        // distribution function Φ.
        assertEquals(f(0.016948 + 0.002339), text(m, "jLabelPPM"));
    }

    @Test
    void oneLimitGivesTheOneSidedIndices() throws Exception {
        Management m = otevriANacti();

        // With only the lower limit, both indices use the distance 100 − 97 = 3: Cpk is 3/(3σ) and
        // Cpm is 3/(3·sqrt(3)).
        meze(m, "97", "", "101");
        klik(m, "jButtonVypocitej");
        assertEquals(f(3 / (3 * SIGMA)), text(m, "jLabelCK"));
        assertEquals(f(4 / (3 * Math.sqrt(3))), text(m, "jLabelCPM"));

        // With only the upper limit, the distance is 104 − 100 = 4, giving 4/(3σ) and
        // 4/(3·sqrt(3)).
        meze(m, "", "104", "101");
        klik(m, "jButtonVypocitej");
        assertEquals(f(4 / (3 * SIGMA)), text(m, "jLabelCK"));
        assertEquals(f(3 / (3 * Math.sqrt(3))), text(m, "jLabelCPM"));
    }

    @Test
    void vykresliGrafDrawsTheHistogramWithCurveAndMarkersOrWarnsWithoutData() throws Exception {
        // A fresh Management with no weights loaded refuses to draw and writes the warning into
        // its label, not into a dialog.
        Uvodni uvodni = edt(() -> new Uvodni());
        klik(uvodni, "jButtonManagement");
        Management prazdny = okno(Management.class);
        klik(prazdny, "jButtonVykresli");
        assertEquals("Nejsou data pro vykreslení!", text(prazdny, "jLabelVystraha"));

        // A second product whose two weights, 495 and 505, let the redraw below be told apart from
        // the first chart.
        int chleba = vyrobekSVahami("Chleba", 495, 505);
        Management m = otevriANacti();
        meze(m, "97", "104", "101");
        klik(m, "jButtonVykresli");
        XYPlot plot = graf(m);
        // Dataset 1 of the plot holds the curve, sampled at 40 points.
        assertEquals(40, plot.getDataset(1).getItemCount(0));
        // Every background domain marker is checked: the interval must span 97 to 104, and among
        // the value markers one must sit at the mean and one at the target.
        boolean meze = false, prumer = false, cil = false;
        for (Object o : plot.getDomainMarkers(Layer.BACKGROUND)) {
            Marker marker = (Marker) o;
            if (marker instanceof IntervalMarker) {
                meze = ((IntervalMarker) marker).getStartValue() == 97 && ((IntervalMarker) marker).getEndValue() == 104;
            } else {
                prumer |= ((ValueMarker) marker).getValue() == PRUMER;
                cil |= ((ValueMarker) marker).getValue() == 101;
            }
        }
        assertTrue(meze && prumer && cil);

        // Another product drawn with no limit replaces the earlier chart.
        vyberId(m, "jComboBoxVyrobek", chleba);
        klik(m, "jButton1");
        meze(m, "", "", "");
        klik(m, "jButtonVykresli");
        JPanel panel = pole(m, "jPanel1");
        // A single child shows that the earlier chart panel was removed before the new one was
        // added.
        assertEquals(1, (int) edt(() -> panel.getComponentCount()));
        // The first bin starts at 495, the smaller Chleba weight, so the new chart shows the newly
        // loaded product.
        assertEquals(495, ((HistogramDataset) graf(m).getDataset()).getStartXValue(0, 0), 1e-6);
    }

    @Test
    void theMenuOpensTheTimeSeriesWhichChartsTheOrderDates() throws Exception {
        // Four orders on three dates, two of them on the same day, each holding an item of 5 of
        // the product.
        int odberatel = sql("INSERT INTO IS_ODBERATELE(jmeno) VALUES('Eva')");
        for (String datum : new String[]{"2026-12-07", "2026-12-01", "2026-12-03", "2026-12-01"}) {
            int objednavka = sql("INSERT INTO IS_OBJEDNAVKY(datumObjednani, datumVyzvednuti, druhOdeleni, ID_Odberatele) VALUES(?, ?, 'P', ?)", datum, datum, odberatel);
            sql("INSERT INTO IS_POLOZKY_OBJEDNAVKY(ID_Vyrobku, ID_Objednavky, mnozstvi) VALUES(?, ?, 5)", vyrobek, objednavka);
        }
        Management m = otevriANacti();
        JMenu menu = pole(m, "jMenu1");
        // Selecting the menu opens the time series and disposes Management, which is then no
        // longer displayable.
        edt(() -> menu.setSelected(true));
        assertFalse(m.isDisplayable());

        ManagementCasoveRady rady = okno(ManagementCasoveRady.class);
        klik(rady, "jButton1");
        // Rows come back sorted by date, although they were inserted out of order.
        assertEquals(List.of("2026-12-01|5", "2026-12-01|5", "2026-12-03|5", "2026-12-07|5"), tabulka(rady, "jTable1"));
        klik(rady, "jButtonVykresli");
        HistogramDataset data = (HistogramDataset) graf(rady).getDataset();
        int sloupce = data.getItemCount(0);
        // Dates are charted as yyyymmdd numbers in three bins from 20261201 to 20261207, and the
        // first bin counts the two orders of 2026-12-01.
        assertEquals(3, sloupce);
        assertEquals(20261201, data.getStartXValue(0, 0), 1e-6);
        assertEquals(20261207, data.getEndXValue(0, sloupce - 1), 1e-6);
        assertEquals(2, data.getYValue(0, 0), 1e-6);

        // After the closing event disposes the time series window, a start window must be open.
        edt(() -> rady.dispatchEvent(new WindowEvent(rady, WindowEvent.WINDOW_CLOSING)));
        assertFalse(rady.isDisplayable());
        okno(Uvodni.class);
    }
}
