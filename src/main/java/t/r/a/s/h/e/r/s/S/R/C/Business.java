package t.r.a.s.h.e.r.s.S.R.C;

public class Business {
    public String name;
    public String symbol;
    public double price = 10;
    public int influence = 0;
    private double priceChange = 0;
    private long lastUpdateTime = System.currentTimeMillis();
    private long crashEndTime = System.currentTimeMillis();
    /**
     * Random delay of 0 to 60000 ms after crashEndTime before a random crash may start.
     */
    private long recoveryDuration = (long) (Math.random() * 60 * 1000);
    private int lastInfluence = 0;
    private boolean recovering = false;
    private boolean crashed = false;
    private double peakPrice = 0;

    public Business(String name, String symbol, double price) {
        this.name = name;
        // Symbols are upper-cased and cut to three characters, so "abcd" becomes "ABC".
        this.symbol = symbol.length() > 3 ? symbol.toUpperCase().substring(0,3) : symbol.toUpperCase();
        this.price = price;
        lastUpdateTime = System.currentTimeMillis();
        crashEndTime = System.currentTimeMillis();
    }

    public void update(double timeStep) {
        final double lastPrice = price;
        if (influence != lastInfluence) {
            // Within this block lastInfluence holds the change. At its end it goes back to the
            // level, which the next update compares influence against.
            lastInfluence = influence - lastInfluence;
            if (lastInfluence > 0) {
                // With |timeStep| 10 and a change of 51, the move is 10 * 51/255 * 7 = 14.
                price += Math.abs(timeStep) * ((float) lastInfluence / 255) * 7;
            } else {
                price -= Math.abs(timeStep) * ((float) -lastInfluence / 255) * 7;
            }
            System.err.println("Player effect on stocks: " + (Math.abs(timeStep) * ((float) lastInfluence / 255) * 7));
            if (price < 1) {
                price = 1;
            }
            // Check for potential crash due to extreme influence
            if (Math.abs(lastInfluence) > price * (recoveryDuration / 1000)) {
                System.err.print("THE PLAYER HAS CAUSED A BUSINESS CRASH AT " + name + "!\n");
                // A zero duration lets the random crash check below fire once lastUpdateTime
                // passes crashEndTime.
                recoveryDuration = 0;
            }
            lastInfluence = influence;
        }
                    
        // States run crashed, then recovering, then stable: a crash keeps cutting the price until
        // checkRecovery switches to recovering.
        if (crashed) {
            applyCrash();
        } else {
            if (!recovering) {
                // Random stock fluctuation if crash is over
                if (price + timeStep > 1) {
                    price += timeStep;
                } else {
                    price = 1;
                }
                float check = (float) Math.random();
                // Check for potential crash
                if (lastUpdateTime - crashEndTime > recoveryDuration
                        && check > 0.5f) {
                    System.err.print("BUSINESS CRASH AT " + name + "!\n");
                    crashed = true;
                    // Recovery can only end once the price climbs back above half of this peak.
                    peakPrice = price;
                    applyCrash(); // Initial crash
                }
            } else {
                // Below half the peak, or near the floor of 1, the price always rises by
                // |timeStep|. Recovery ends above half the peak once the time since crashEndTime
                // passes a random 0 to 50000 ms threshold, less price * 100, so higher prices end
                // it sooner.
                if (price > (peakPrice / 2) && price - timeStep > 1) {
                    price += timeStep;
                } else {
                    price += Math.abs(timeStep);
                }
                // If crash is over
                if (price > (peakPrice / 2) 
                        && lastUpdateTime - crashEndTime > (Math.random() * 50000.0 - price * 100)) {
                    System.err.print("BUSINESS RECOVERED AT " + name + "!\n");
                    crashEndTime = System.currentTimeMillis();
                    recovering = false;
                }
            }
        }

        // The time is stamped after the checks, so they compare against the previous update's
        // time.
        lastUpdateTime = System.currentTimeMillis();
        priceChange = price - lastPrice;
    }

    /**
     * Cuts between 1/6 and 1/2 of the price: at 12 the drop is 2 to 6.
     */
    private void applyCrash() {
        // Large price drop
        price -= (float) (price / 3.0 * (0.5 + Math.random()));
        checkRecovery();
    }

    /**
     * Only below 1.5: the price is floored at 1, and each call has a 20% chance to end the crash
     * with a new random delay.
     */
    private void checkRecovery() {
        if (price < 1.5) {
            if (price < 1) {
                price = 1;
            }
            // Check if crisis is over
            if (Math.random() > 0.8) {
                System.err.print(name + " is back in the game!\n");
                crashEndTime = System.currentTimeMillis();
                recoveryDuration = (long) (Math.random() * 60 *  1000);
                crashed = false;
                recovering = true;
            }
        }
    }

    public void addInfluence(int influence) {
        this.influence += influence;
    }

    public void removeInfluence(int influence) {
        this.influence -= influence;
    }

    public void printStatus() {
        System.out.print(name + ": " + price + " (" + priceChange + ") stable: " 
           + (crashed ? "no" : recovering ?  "recovering" : "yes") + "\n");
    }
}
