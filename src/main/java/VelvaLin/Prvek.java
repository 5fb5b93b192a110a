package VelvaLin;

import java.sql.Date;

/**
 * One chart value (pocet) with either a name or a date. Each constructor fills only one of the
 * two.
 */
public class Prvek implements Comparable<Prvek>{
    
    private String nazev;
    private double pocet;
    
    private Date datum;
    
    public Prvek(String nazev, double pocet) {
        
        this.nazev = nazev;
        this.pocet = pocet;
    }
    
    // pouze počet, aby do grafu Histogram daly další parametry
    public Prvek(double pocet) {
        this.pocet = pocet;
    }

    public Date getDatum() {
        return datum;
    }
    
    // udělá z Date -> String -> double
    public double getDatumDouble() {
    
        // převedení na řetězec
        String pomocna = datum.toString();
    
        // rozdělí podle pomlček
        String[] tokens = pomocna.split("-");
    
        // spojí rok, měsíc a den
        String cast = tokens[0]+tokens[1]+tokens[2];
    
        double x = Double.parseDouble(cast);
        
        return x;
    }

    public void setDatum(Date datum) {
        this.datum = datum;
    }
    
    /**
     * Items built this way have no name, so toString prints "null" for it.
     */
    public Prvek(Date datum, double mnozstvi) {
        
        this.datum = datum;
        this.pocet = mnozstvi;
    }

    public String getNazev() {
        return nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }
    
    public double getPocet() {
        return pocet;
    }

    // Jak bude vypadat prvek po tisku
    @Override
    public String toString() {
        return  "" + nazev + ", " + pocet;
    }

    public void setPocet(double pocet) {
        this.pocet = pocet;
    }
    
    // compare podle jména
    // pokud jsou jména stejné, vrátí 1, když má tento prvek větší nebo stejný pocet
    @Override
    public int compareTo(Prvek t) {
        
        String tnazev = t.getNazev();
        double tpocet = t.getPocet();
        
        // this.nazev must not be null, which the date and pocet-only constructors leave it.
        if(this.nazev.equals(tnazev)){
            if(this.pocet >= tpocet){
                return 1;
            }else{
                return 0;
            }
        }
        
        return 0;
    }

    
}
