package t.r.a.s.h.e.r.s.S.R.C;

/**
 * Display settings read by SplitTimer and SplitColors.
 */
class GameSettings
{
	/** Red, green and blue of the theme colour, each 0-255. */
	static int[] themeRgb = { 24, 119, 150 };
	/** Percentage added to each of red, green and blue when SplitTimer picks a colour. */
	static int[] colorBias = new int[3];
	static boolean overlayOn;
	static boolean menuOpen;
}
