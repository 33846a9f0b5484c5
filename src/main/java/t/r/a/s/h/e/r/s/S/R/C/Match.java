package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Player counts of the current match.
 */
class Match {
	static int totalPlayers;
	static int finishedPlayers;
}
