package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Both constructors start a thread that loops forever, updating every business about once per
 * second.
 */
public class MarketSimulator implements Runnable {
    public Business[] businesses = {new Business("Tony's Titty Bar", "TTB", 14.57),
                                    new Business("Thomas the Dank Engine Industries", "DNK", 17.44), 
                                    new Business("SiIvaGunner's High Quality Rips", "RIP", 16.44),
                                    new Business("Black Dragon's Underground", "DNG", 7.21), 
                                    new Business("Java Coffee", "JAR", 27.40),};
                                    
    boolean verbose;
    Thread thread;
    public String lastMessage = "";
        
    public MarketSimulator() {
        thread = new Thread(this);
        thread.start();
    }

    public MarketSimulator(boolean verbose) {
        this.verbose = verbose;
        thread = new Thread(this);
        thread.start();
    }
    
    private void recordMessage(String message) {
        lastMessage = message;
        System.err.print(message);
    }
    
    private void printOut(String text) {
        System.out.print(text);
    }

    @Override
    public void run() {
        while (true) {
            // Effects on the stocks...
            // If one goes too much higher than the others, have it deflate.
            int highestBusiness = -1;
            double inflationModifier = 0;
            
            for (int i = 0; i < businesses.length; i++) {
                // Encompass all stocks
                businesses[i].update((Math.random() - 0.4) * (Math.random() > 0.5 ? 100 :  25));
                
                // Locate highest value stock
                highestBusiness = findLeader(highestBusiness, inflationModifier, i); 
                
                if (verbose) {
                    businesses[i].printStatus();
                }
            }
            handleDeflation(highestBusiness);
            printOut("-----------------------------------------\n");
            
            
            // Cycle per second
            try {
                // An interrupt is ignored and the loop goes on.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
        }

    }

    /**
     * The leader's price is divided by the others' average: 200 against an average of 10 becomes
     * 20.
     */
    private void handleDeflation(int highestBusiness) {
        if (highestBusiness != -1) {
            // Technical price deflation
            recordMessage(businesses[highestBusiness].name + " has been squashed by natural market deflation!\n");
            
            double average = 0;
            for (int j = 0; j < businesses.length; j++)
                if (j != highestBusiness) 
                    average += businesses[j].price;
            average /= (businesses.length - 1);
                    
            businesses[highestBusiness].price /= average;
            return;
        }
    }

    /**
     * current leads only if its price exceeds 20 times every other price; any closer business
     * returns lastHigh unchanged.
     */
    private int findLeader(int lastHigh, double last, int current) {
        double inflationModifier = last;
        int highestBusiness = lastHigh;
        for (int k = 0; k < businesses.length; k++) {
            if (k != current) {
                if (businesses[current].price > businesses[k].price * 20) {
                    if (businesses[k].price * 20 > inflationModifier) {
                        inflationModifier = businesses[current].price;
                        highestBusiness = current;
                    }
                } else {
                    return lastHigh;
                }
            } 
        }
        return highestBusiness;
    }

}
