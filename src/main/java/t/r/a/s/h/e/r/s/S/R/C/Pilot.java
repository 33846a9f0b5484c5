package t.r.a.s.h.e.r.s.S.R.C;

/**
 * What a bot knows about its own ship for BotBrain.think.
 */
class Pilot {
	boolean halted;
	boolean navigating;
	boolean impact;
	boolean steady;
	int index;
	int waypoint;
	int health;
	int shipType;
	int layer;
	int horizontalAngle;
	int verticalAngle;
	int upForce;
	int downForce;
	int rightForce;
	int leftForce;
	float skill;
	float energy;
	/** Four threat readings, summed by think. */
	int[] threat = new int[4];
}
