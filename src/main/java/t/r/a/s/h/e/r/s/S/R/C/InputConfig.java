package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Global input values that InputSettings loads and applies.
 */
class InputConfig
{
	static byte curve;
	static byte mode;
	static boolean autoRun;
	static boolean invertX;
	static boolean invertY;
	static boolean showHud;
	static int deadZone;
}
