package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Global display and layout values that InputSettings loads and applies.
 */
class ButtonRegistry
{
	static int frameLimit;
	static int sensitivity;
	static int leftMargin;
	static int leftPadding;
	static int rightMargin;
	static int rightPadding;
	static int innerWidth;
	static int gamma;
	static int[] slotSelections = new int[2];
	static boolean pendingRefresh;
	static int[] fovSettings = new int[1];
}
