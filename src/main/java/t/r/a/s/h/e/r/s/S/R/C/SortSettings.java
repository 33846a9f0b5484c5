package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Defaults here hold only until the constructor runs, which overwrites every one except
 * running-state flag done.
 */
class SortSettings extends SortBase implements Comparable {
    boolean reversed = false;
    int passes = 1;
    int start = 0, count = 0;
    int limit = 10;
    boolean paused = false;
    boolean running = false;
    boolean done = false;

    /**
     * The first seventeen arguments go unchanged to SortBase; only paused, running, reversed,
     * passes, start, count and limit are stored here.
     */
    public SortSettings(int[] xs, int[] ys, int[] widths, int height, short[] weights, int depth, int left,
        int top, int right, int bottom, int power, int offset, int turns, boolean complete, int total, boolean finished,
        boolean paused, boolean running, boolean reversed, int passes, int start, int count, int limit,
        boolean test) {
	super(xs, ys, widths, height, weights, depth, left, top, right, bottom, power, offset, turns, complete, total, finished, test);
        this.running = running;
        this.paused = paused;
        this.reversed = reversed;
        this.passes = passes;
        this.start = start;
        this.count = count;
        this.limit = limit;
    }
    @Override
    public int evaluate(GearState gear) {
        return super.evaluate(gear);
    }
}
