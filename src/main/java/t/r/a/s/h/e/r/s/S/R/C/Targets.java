package t.r.a.s.h.e.r.s.S.R.C;

/**
 * State and type of each target a bot can lock on to.
 */
class Targets {
	static int[] states = new int[8];
	static int[] types = new int[8];
}
