package VelvaLin;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Point;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.jfree.chart.ChartColor;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.annotations.XYTitleAnnotation;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.plot.IntervalMarker;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.SamplingXYLineRenderer;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.function.Function2D;
import org.jfree.data.general.DatasetUtilities;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.statistics.HistogramType;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.Layer;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.TextAnchor;

/**
 * Builds the JFreeChart histogram panel and adds markers and a curve to its plot. The constructor
 * stores a list, but every method uses the list it is passed.
 */
public class FunkceGraf {
	
	ArrayList<Prvek> list = new ArrayList<Prvek>();

	public FunkceGraf(ArrayList<Prvek> list1) {
		this.list = list1;
	}
	
    // vytvoření dat pro distribuční funkci
    public XYSeries vytvorDataDistrFce(final ArrayList list, final double prumernaHodnota, final double smeroOdChylka,
            final double min, final double max) {
    	
        // Samples the curve evenly between min and max at ten points per item. For example, 5
        // items give 50 points.
        XYSeries data = DatasetUtilities.sampleFunction2DToSeries(new Function2D() {
            public double getValue(double d) {
            	final double prumer = prumernaHodnota;
                final double sigma = smeroOdChylka;
                
                // The normal density with mean prumer and deviation sigma, so its peak is
                // 1/(sigma·sqrt(2π)) and its area 1. A sigma of 0 makes it divide by zero.
                return (1 / (sigma * Math.sqrt(2 * Math.PI)) * Math.exp( -1 * (Math.pow(d - prumer, 2)/(2 * Math.pow(sigma, 2)))));
            }
        }, min, max, list.size() * 10, "Distribucni fce");
        
        return data;
            
    }
    
    // funkce na zjištění, kolikrát se konkrétní prvek vyskytoval
    private XYSeries cetnost(ArrayList list) {
       
        // Counts how many items share each pocet value, using exact double equality. This compares
        // every pair, so the cost grows with the square of the list size.
        int pocet = 0;

        // vytvoření proměnné, do které budou uloženy souřadnice
        XYSeries XYhodnoty = new XYSeries("Hodnoty");
        
        // pro každý prvek v seznamu zjistí, kolikrát se vyskytuje vůbec
        for (int i = 0;i<list.size();i++) {
            
            Prvek prvek = (Prvek)list.get(i);
            
            double pokus = prvek.getPocet();

            for (int j = 0;j<list.size();j++) {

                Prvek prvek1 = (Prvek)list.get(j);
                
                double hodnota = prvek1.getPocet();

                if(pokus == hodnota) {
                    pocet++;
                }
                
            }

            // uloží hodnoty do proměnné
            double x = pokus, y = pocet;
            // The series keeps duplicate x values, so each item adds its own point. The item count
            // therefore always equals list.size().
            XYhodnoty.add(x, y);
            
            // The counter must be reset here, or counts would carry over into the next item.
            pocet = 0;
        }
        
        return XYhodnoty;
    }
    
    // metoda pro graf Xr--------------------------------------------------------------------------------------------------------
    // přidat mezní hodnoty
    public void pridatMeze(final ChartPanel panelTabulka, final double dMez, double hMez) {
     
        final XYPlot plot = panelTabulka.getChart().getXYPlot();
        
        // vytvoří se značka
        IntervalMarker meze = new IntervalMarker(dMez, hMez);
        // The band marks the range between dMez and hMez. Alpha .25 and the background layer keep
        // the bars visible through it.
        meze.setPaint(ChartColor.VERY_LIGHT_GREEN);
        meze.getLabel();
        meze.setAlpha(.25f);
        
        // přidá marker do tabulky
        plot.addDomainMarker(meze, Layer.BACKGROUND);
        
    }

    // metoda pro graf Histogram ---------------------------------------------------------------------------------------------------------------
    // přidat mez
    public void pridatMez(ChartPanel panel, double mez) {
        JFreeChart tabulka = panel.getChart();
        
        // A thin blue vertical line drawn at the single limit value.
        final Marker meze = new ValueMarker(mez, Color.BLUE, new BasicStroke(1.1f));
      
        tabulka.getXYPlot().addDomainMarker(meze, Layer.BACKGROUND);
    }    
    
    // přidat průměr
    public void pridatPrumer(ChartPanel panelTabulka, double prumer) {
        
        JFreeChart tabulka = panelTabulka.getChart();
            
             // svislá čára
            final Marker EX = new ValueMarker(prumer);

            // barva čáry a popisku
            EX.setPaint(ChartColor.DARK_BLUE);
            EX.setLabel("Prumer");
            EX.setAlpha(1.0f);
            EX.setLabelPaint(ChartColor.DARK_BLUE);
            // The label sits at the top of the plot, centred on the line.
            EX.setLabelAnchor(RectangleAnchor.TOP);
            EX.setLabelTextAnchor(TextAnchor.HALF_ASCENT_CENTER);
            EX.setLabelFont(new Font(null, 5, 12));
            
           // jeho přidání do grafu
            tabulka.getXYPlot().addDomainMarker(EX, Layer.BACKGROUND);
            
    }
    
    // přidat cílovou hodnotu
    public void pridatCilovouHodnotu(ChartPanel panelTabulka, double t) {
        
        JFreeChart tabulka = panelTabulka.getChart();
            
            final Marker EX = new ValueMarker(t);

            // Same layout as the average marker, but green, so the two lines can be told apart.
            EX.setPaint(ChartColor.DARK_GREEN);
            EX.setLabel("Cilova hodnota");
            EX.setAlpha(1.0f);
            EX.setLabelPaint(ChartColor.DARK_GREEN);
            EX.setLabelAnchor(RectangleAnchor.TOP);
            EX.setLabelTextAnchor(TextAnchor.HALF_ASCENT_CENTER);
            EX.setLabelFont(new Font(null, 5, 12));
            
            tabulka.getXYPlot().addDomainMarker(EX, Layer.BACKGROUND);
    }

    // použití define funkce pro data na histogram 
    public HistogramDataset histogramData(ArrayList<Prvek> list) {
        
        HistogramDataset dataProHistogram = new HistogramDataset();
        // FREQUENCY makes bar heights raw counts, which matches the integer tick unit set on the y
        // axis.
        dataProHistogram.setType(HistogramType.FREQUENCY);
        
        double[] value = new double[list.size()];
        
        // bere parametry z celého seznamu
        for (int i = 0; i < list.size(); i++) {
            Prvek prvek = list.get(i);
            value[i] = prvek.getPocet();
        }
        // vytvoření histogramu, group z data (defaultně 10), s tím je třeba počítat
        // A single value still gets one bin, as the dataset needs at least one.
        dataProHistogram.addSeries("Histogram", value, Math.max(1, cetnost(list).getItemCount()-1));
        
        return dataProHistogram;
    }

   public ChartPanel histogram(HistogramDataset data) {
        
       // osy s popisky
       NumberAxis osaX = new NumberAxis("Hodnoty");
       // With zero excluded, the x axis fits the data, which is needed for large values such as
       // the numeric dates.
       osaX.setAutoRangeIncludesZero(false);
       NumberAxis osaY = new NumberAxis("Četnosti");
       osaY.setAutoRangeIncludesZero(false);
       // Frequencies are whole counts, so ticks step by 1.
       osaY.setTickUnit(new NumberTickUnit(1));
       
       // render vytvoří sloupce
       XYBarRenderer renderSloupce = new XYBarRenderer(0.01);
       renderSloupce.setBarPainter(new StandardXYBarPainter());
       renderSloupce.setShadowVisible(false);
       
       // vytvoří plátno, na kterém se to bude kreslit
       XYPlot xyPlatno = new XYPlot(data, osaX, osaY, renderSloupce);

       ((NumberAxis)xyPlatno.getDomainAxis()).setNumberFormatOverride(new DecimalFormat("0"));
       xyPlatno.setOrientation(PlotOrientation.VERTICAL);
       xyPlatno.setForegroundAlpha(0.75f);
       xyPlatno.setOutlinePaint(Color.black);
       xyPlatno.setDomainGridlinesVisible(true);
       xyPlatno.setDomainGridlinePaint(Color.black);
       xyPlatno.setRangeGridlinesVisible(true);
       xyPlatno.setRangeGridlinePaint(Color.black);
               
       LegendTitle legenda = new LegendTitle(xyPlatno.getRenderer());
       
       // The legend's position is relative to the plot area, from 0 to 1 on each axis: its top
       // right corner sits just inside the plot's top right corner.
       XYTitleAnnotation popisek = new XYTitleAnnotation(0.98, 0.98, legenda, RectangleAnchor.TOP_RIGHT);
       xyPlatno.addAnnotation(popisek);
      
       // vytvoření grafu
       JFreeChart chart = new JFreeChart("Histogram", JFreeChart.DEFAULT_TITLE_FONT, xyPlatno, true);

       // vložení do panelu
       final ChartPanel panel = new ChartPanel(chart);
       panel.setMouseWheelEnabled(true);
       
       // pozadí s přechodem z bílé do světle šedé
       xyPlatno.setBackgroundPaint(new GradientPaint(new Point(0,0),Color.white,new Point(panel.getWidth(), panel.getHeight()), new Color(240,240,240)));
        
       return panel;
       
    }

    // přidání distribuční funkce do stejného grafu jako histogram
    public void distribucniFce(ChartPanel chart, XYSeries data) {
        
        // This is a separate axis, so the curve's small values are not squashed against the
        // frequency scale.
        NumberAxis osaPravdepodobnosti = new NumberAxis("PravdÄ›podbnost");
        osaPravdepodobnosti.setAutoRangeIncludesZero(true);
        
        XYSeriesCollection dataDistrFce = new XYSeriesCollection(data);
        
        // získá graf z panelu
        XYPlot xyplot = chart.getChart().getXYPlot();
        
        // přidání dat k Plotu
        xyplot.setDataset(1, dataDistrFce);
        
        // vytvoření čáry pro distribuční funkci
        xyplot.setRenderer(1, new SamplingXYLineRenderer());

        xyplot.setRangeAxis(1, osaPravdepodobnosti);
        // Without this mapping, the curve would be scaled on the frequency axis.
        xyplot.mapDatasetToRangeAxis(1, 1);
        
    }
      
    // funkce na zjištění, kolikrát se konkrétní prvek vyskytoval
    private XYSeries cetnostDate(ArrayList list) {
       
        int pocet = 0;
        double datum;
        
        // vytvoření proměnné, do které budou uloženy souřadnice
        XYSeries XYhodnoty = new XYSeries("Hodnoty");
        
        // pro každý prvek v seznamu zjistí, kolikrát se vyskytuje vůbec
        for (int i = 0;i<list.size();i++) {
            
            Prvek prvek = (Prvek)list.get(i);
            
            // Same counting as cetnost, but on the numeric date value. Every item must have datum
            // set.
            double pokus = prvek.getDatumDouble();

            for (int j = 0;j<list.size();j++) {

                Prvek prvek1 = (Prvek)list.get(j);
                
                double hodnota = prvek1.getDatumDouble();

                if(pokus == hodnota) {
                    pocet++;
                }
                
            }

            // uloží hodnoty do proměnné
            datum = pokus;
            double x = datum, y = pocet;
            XYhodnoty.add(x, y);
            
            pocet = 0;
        }
        
        return XYhodnoty;
    }

    // použití define funkce pro data na histogram 
    public HistogramDataset histogramDataDatum(ArrayList<Prvek> list) {
        
        HistogramDataset dataProHistogram = new HistogramDataset();
        dataProHistogram.setType(HistogramType.FREQUENCY);
        
        double[] value = new double[list.size()];
        
        // bere parametry z celého seznamu
        for (int i = 0; i < list.size(); i++) {
            Prvek prvek = list.get(i);
            value[i] = prvek.getDatumDouble();
        }
        // vytvoření histogramu, group z data (defaultně 10), s tím je třeba počítat
        // A single date still gets one bin, as the dataset needs at least one.
        dataProHistogram.addSeries("Histogram", value, Math.max(1, cetnostDate(list).getItemCount()-1));
        
        return dataProHistogram;
    }   
    
}
