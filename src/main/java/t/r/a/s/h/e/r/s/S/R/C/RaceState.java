package t.r.a.s.h.e.r.s.S.R.C;

/**
 * The racer the view follows and the player's 1-based place.
 */
class RaceState {
    int place;
    int trackedRacer;

    void selectRacer(int racer) {
        trackedRacer = racer;
    }
}
