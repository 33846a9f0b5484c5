package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Status and position of one racer.
 */
class RacerStats {
    int status;
    int posX;
    int posY;
}
