package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Per ship type: the full health and the energy cost of each of the two weapons.
 */
class ShipStats {
	static int[] maxHealth = new int[4];
	static int[][] weaponCosts = new int[4][2];
}
