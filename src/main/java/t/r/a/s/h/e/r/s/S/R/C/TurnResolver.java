package t.r.a.s.h.e.r.s.S.R.C;

import java.util.concurrent.ThreadLocalRandom;

public class TurnResolver {
    int bonusTurns = 0;
    /**
     * Per-racer arrays hold 8 racers and lap arrays 5; the 10000-entry arrays hold points, of
     * which this.size are in use.
     */
    int[] ranks = new int[8];
    int[] blocked = new int[8];
    int playerCount = 0;
    int[] lapCount = new int[5];
    int[] lapTimes = new int[5];
    int[] lapStarts = new int[5];
    boolean finished = false;
    float[] progress = {0, 0, 0, 0, 0, 0, 0, 0};
    String message = "";
    int size = 0;
    public  String label = "hogan rewish";
    int tick = 0;
    int rankBase = 0;
    boolean paused = false;
    int rankScale = 0;
    int turnCount = 0;
    int[] racerStates = new int[8];
    int[] statValues = new int[8];
    int[] racerX = new int[8];
    int[] racerY = new int[8];
    int currentCheckpoint = 0;
    int lapGoal = 0;
    int[] places = {7, 7, 7, 7, 7, 7, 7, 7};
    private int rivalIndex = 0;
    float volatility = 0;
    int elapsed = 0;
    boolean[] lapStarted = new boolean[5], lapFinished = new boolean[5];
    int aggression = (int)(ThreadLocalRandom.current().nextDouble() * 27) + 1;
    public int points = 0;
    String status = "";
    int interval = 200;
    int[] weights = new int[10000];
    int activeCount = 0;
    int[] posX = new int[10000],
          elevations = new int[10000],
          posY = new int[10000];
    
    // Largest coordinate spread between any two points, scaled down
    void computeVolatility() {
        // Points (0,0) and (450,90) give a spread of 450 and volatility 5.0; fewer than two points
        // give 0.
        int spread = 0;
        for (int i = 0; i < size-1; i++)
            for (int j = i+1; j < size; j++) {
                if (Math.abs(posX[i] - posX[j]) > spread)
                    spread = Math.abs(posX[i] - posX[j]);
                if (Math.abs(posY[i] - posY[j]) > spread)
                    spread = Math.abs(posY[i] - posY[j]);
            }
        volatility = spread / 90.0f;
    }

    /**
     * The size parameter is the racer count, not the point count in this.size; index is the
     * player's racer.
     */
    void resolveTurn(Racer[] racers, RacerStats[] stats, RaceState tracker, int size, int index, int time) {
        if (!finished) {
            currentCheckpoint = racers[index].checkpoint;
            for (int i = 0; i < size; i++) {
                progress[i] = (float)racers[i].distance / SpeedTable.segmentLengths[racers[i].segment];
                if (progress[i] > 1)
                    progress[i] = 1;
                places[i] = 0;
                statValues[i] = stats[i].status;
                racerX[i] = stats[i].posX;
                racerY[i] = stats[i].posY;
                racerStates[i] = racers[i].state;
                // A blocked racer gets rank -1, which places it behind every racer with a
                // position.
                if (blocked[i] == 0)
                    ranks[i] = racers[i].position;
                else
                    ranks[i] = -1;
                racers[i].lastCounter = racers[i].counter;
                racers[i].counter = 0;
            }
            // Count how many racers each one is placed behind
            for (int i = 0; i < size; i++) {
                for (int j = i + 1; j < size; j++)
                    if (ranks[i] == ranks[j]) {
                        // Tie: compare distances to the next valid point
                        int k = (racers[i].checkpoint+1);
                        if (k >= this.size)
                            k = 0;
                        while (weights[k] <= 0) {
                            k++;
                            if (k >= this.size)
                                k = 0;
                        }
                        if (squaredDistance( stats[i].posX / 100, posX[k] / 100, stats[i].posY / 100, posY[k] / 100) 
                            > squaredDistance( stats[j].posX / 100, posX[k] / 100, stats[j].posY / 100, posY[k] / 100)) {
                            places[i]++;
                        } else {
                            places[j]++;
                        }
                    } else if (ranks[i] < ranks[j])
                        places[i]++;
                    else
                        places[j]++;
            }

            // Aggression is 1 to 27; above 2, this looks for the leader whose rank equals rankBase
            // * rankScale.
            if (aggression > 2)
            for (int i = 0; i < size; i++)
                if (ranks[i] == rankBase*rankScale)
                    if (places[i] == 0){
                        // Coordinates are divided by 100 before squaring, so 14000 means about
                        // 11800 raw units. A player leading by exactly one rank over a close
                        // second gets 30 bonus turns.
                        if (i == index) {
                            for (int j = 0; j < size; j++) {
                                if (places[j] == 1)
                                    rivalIndex = j;
                            }
                            if (squaredDistance( racerX[index] / 100, racerX[rivalIndex] / 100, racerY[index] / 100, racerY[rivalIndex] / 100) 
                                < 14000) {
                                if (ranks[index] - ranks[rivalIndex] == 1)
                                    bonusTurns = 30;
                            }
                        } else if (places[index] == 1){
                            if (squaredDistance( racerX[index] / 100, racerX[i] / 100, racerY[index] / 100, racerY[i] / 100) 
                                < 14000) {
                                if (ranks[i] - ranks[index] == 1){
                                    bonusTurns = 30;
                                    rivalIndex = i;
                                }
                            }
                        }
                    }

        }

        // This runs even when finished; with time below 2 the player is not counted.
        activeCount = 0;
        for (int i = 0; i < size; i++) {
            if (!((index == i) && (time < 2))) {
                if (racers[i].racing)
                    activeCount++;
            }
        }
        // The countdown moves only on calls with time below 2; at zero the tracker switches to the
        // rival and place becomes the player's 1-based position.
        if (bonusTurns != 0 && time < 2) {
            bonusTurns--;
            if (bonusTurns == 0) {
                tracker.selectRacer(rivalIndex);
                tracker.place = places[index] + 1;
            }
        }
    }

    /**
     * Arguments come as x1, x2, y1, y2, not as (x, y) pairs.
     */
    private int squaredDistance(int x1, int x2, int y1, int y2){
        return (x1-x2) * (x1-x2) + (y1-y2) * (y1-y2); 
    }
}
