package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Position and heading of the ship a bot flies.
 */
class Craft {
	int heading;
	int x;
	int y;
	int range;
}
