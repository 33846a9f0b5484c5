package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Weighted boxes that score a gear, and a total by which settings are ordered. Box i starts at
 * (xs[i], ys[i]) and is widths[i] wide and height tall.
 */
class SortBase {
    final int[] xs, ys, widths;
    final int height;
    final short[] weights;
    final int total;

    SortBase(int[] xs, int[] ys, int[] widths, int height, short[] weights, int depth, int left,
        int top, int right, int bottom, int power, int offset, int turns, boolean complete, int total, boolean finished,
        boolean test) {
        this.xs = xs;
        this.ys = ys;
        this.widths = widths;
        this.height = height;
        this.weights = weights;
        this.total = total;
    }

    /**
     * Sums the weights of the boxes that hold the gear.
     */
    public int evaluate(GearState gear) {
        int score = 0;
        for (int i = 0; i < xs.length; i++)
            if (gear.x >= xs[i] && gear.x < xs[i] + widths[i] && gear.y >= ys[i] && gear.y < ys[i] + height)
                score += weights[i];
        return score;
    }

    /**
     * Orders by total, smallest first.
     */
    public int compareTo(Object other) {
        return Integer.compare(total, ((SortBase) other).total);
    }
}
