package t.r.a.s.h.e.r.s.S.R.C;

/**
 * The race in progress: standings and positions of up to 8 players, the waypoints of the lap and
 * the start positions of up to 5 bots.
 */
class Race {
	static int[] standings = new int[8];
	static int[] layers = new int[8];
	static int[] playerX = new int[8];
	static int[] playerY = new int[8];
	static int level;
	static int waypointCount;
	static int botCount;
	static int lapLength;
	static int[] waypointActions = new int[64];
	static int[] waypointX = new int[64];
	static int[] waypointY = new int[64];
	static int[] botX = new int[5];
	static int[] botY = new int[5];
}
