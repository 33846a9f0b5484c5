package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Length of each track segment, indexed by Racer.segment.
 */
class SpeedTable {
    static int[] segmentLengths = new int[16];
}
