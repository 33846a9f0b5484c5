package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Progress of one racer, read and updated by TurnResolver.
 */
class Racer {
    int checkpoint;
    int distance;
    int segment;
    int state;
    int position;
    int lastCounter;
    int counter;
    boolean racing;
}
