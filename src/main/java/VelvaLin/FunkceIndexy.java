/*
 * Computes process capability indices from the lower and upper limits, the standard deviation, the
 * mean m and the target t. It also gives the expected out-of-limit fraction from Cp and Cpk. The
 * methods share no state, and each one evaluates a single formula over its arguments. ppm builds
 * on Cp and Cpk results through fi. A deviation of zero gives infinite or NaN results rather than
 * an exception.
 */
package VelvaLin;

public class FunkceIndexy {
    
    // Cp
    public double spocitejCpindex(double dMez, double hMez, double odchylka) {
        
        double indexCp = 0;
        
        // Tolerance width over six deviations, e.g. limits 4 and 10 with deviation 1 give 6/6 = 1.
        indexCp= ((hMez - dMez)/(6 * odchylka));
        
        return indexCp;
    }
    
    // Cpk
    public double spocitejCpk(double dMez, double hMez,double odchylka, double m) {
   
        double indexCpk = 0;
       
        double indexCpkU = Double.MAX_VALUE, indexCpkL = Double.MAX_VALUE;
      
        indexCpkU = (hMez - m) / (3 * odchylka);
        indexCpkL = (m - dMez) / (3 * odchylka);
          
        // The side nearer the mean governs: mean 8, limits 4 and 10, deviation 1 gives min(4/3,
        // 2/3) ≈ 0.67.
        indexCpk = Math.min(indexCpkL, indexCpkU);
        
        return indexCpk;
    }
    
    // CpkL
    public double spocitejCpkL(double dMez,double odchylka, double m) {
        
        double indexCpkL = 0;
        
        double indexCpkUp = Double.MAX_VALUE;
        double indexCpkLo = Double.MAX_VALUE;
       
        indexCpkLo = (m - dMez) / (3 * odchylka);
       
        // The upper part stays at Double.MAX_VALUE, so the minimum is the lower-side value.
        indexCpkL = Math.min(indexCpkLo, indexCpkUp);
        
        return indexCpkL;
    }
    
    // CpkU
    public double spocitejCpkU(double hMez,double odchylka, double m) {
        
        double indexCpkU = 0;
        
        double indexCpkUp = Double.MAX_VALUE;
        double indexCpkLo = Double.MAX_VALUE;
        
        indexCpkUp = (hMez - m) / (3 * odchylka);
        
        // The lower part stays at Double.MAX_VALUE, so the minimum is the upper-side value.
        indexCpkU = Math.min(indexCpkLo, indexCpkUp);

        return indexCpkU;
    }
    
    // CpmL
    public double spocitejCpmL(double dMez, double odchylka,double t, double m) {
        
        double indexCpml = 0;
        
        // The offset of the mean from the target widens the denominator, so an off-target mean
        // lowers the index.
        indexCpml = (t - dMez) / (3 * Math.sqrt(Math.pow(odchylka, 2) + Math.pow((m - t), 2)));
        
        return indexCpml;
    }
    
    // CpmU
    public double spocitejCpmU(double hMez,double odchylka,double t, double m) {
        
        double indexCpmu = 0;
        
        indexCpmu = (hMez - t) / (3 * Math.sqrt(Math.pow(odchylka, 2) + Math.pow((m - t), 2)));
        
        return indexCpmu;
    }
    
    // Cpm
    public double spocitejCpmindex(double dMez, double hMez,double odchylka,double t, double m) {
        
        double indexCpm = 0;
        double predVypocet = 0;
        
        // When m equals t this is the plain variance, and Cpm equals Cp.
        predVypocet = Math.pow(odchylka, 2) + Math.pow((m - t), 2);
        
        indexCpm = (hMez - dMez) / (6 * Math.sqrt(predVypocet));
        
        return indexCpm;
    }
    
    // vypočítá ppm (počet vadných dílů) podle vzorečku fi(-3*cpk)+fi(3*cpk - 6*cp)
    public double ppm(double cpk, double cp) {
        
        double NC;
        
        // Sums both tails: 3·cpk deviations to the nearer limit and 6·cp − 3·cpk to the farther
        // one; Cp = Cpk = 1 gives 2·fi(−3) ≈ 0.0027, a fraction not scaled to millions.
        NC = fi(-3*cpk)+fi(3*cpk - 6*cp);
        
        return NC;
    }
    
    public double fi(double x) {
        
        // Distribution function of the standard normal distribution, Φ(x) = erfc(−x/√2)/2, so
        // fi(0) ≈ 0.5 and fi(−3) ≈ 0.00135. erfc is the Chebyshev fit of Numerical Recipes, with a
        // relative error below 1.2e-7, which keeps small defect fractions exact enough.
        double z = Math.abs(x) / Math.sqrt(2);
        double t = 1 / (1 + 0.5 * z);
        double erfc = t * Math.exp(-z * z - 1.26551223 + t * (1.00002368 + t * (0.37409196 + t * (0.09678418
                + t * (-0.18628806 + t * (0.27886807 + t * (-1.13520398 + t * (1.48851587
                + t * (-0.82215223 + t * 0.17087277)))))))));
        // erfc used |x|, so a negative x takes the lower tail directly and a positive x its
        // complement.
        return x < 0 ? erfc / 2 : 1 - erfc / 2;
    }
    
}
