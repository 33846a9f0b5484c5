package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Color;

/**
 * Class that holds the colors used by the program
 */
public final class SplitColors
{
	// Opaque colors
	public static final Color steelBlue = new Color(119, 147, 191);
	public static final Color slateNavy = new Color(63, 80, 110);
	public static final Color paleSteel = new Color(209, 217, 230);
	public static final Color lightGray = new Color(220, 220, 220);
	public static final Color paleGray = new Color(240, 240, 240);
	public static final Color silverGray = new Color(200, 200, 200);
	public static final Color deepBlue = new Color(0, 64, 128);
	public static final Color silver = new Color(192, 192, 192);
	public static final Color nearWhite = new Color(247, 247, 247);
	public static final Color brightBlue = new Color(0, 128, 255);
	public static final Color mediumGray = new Color(170, 170, 170);
	public static final Color darkGreen = new Color(0, 150, 0);
	public static final Color darkRed = new Color(150, 0, 0);
	public static final Color midBlue = new Color(0, 0, 150);
	public static final Color warmGray = new Color(205, 200, 200);
	public static final Color ashGray = new Color(190, 190, 190);
	public static final Color burntOrange = new Color(176, 64, 0);
	public static final Color orange = new Color(255, 128, 0);
	public static final Color smokeGray = new Color(235, 235, 235);
	public static final Color dimGray = new Color(155, 155, 155);
	public static final Color navyDark = new Color(0, 0, 64);
	public static final Color forestDark = new Color(0, 64, 0);
	public static final Color limeGreen = new Color(50, 200, 0);
	public static final Color neonGreen = new Color(67, 255, 77);
	public static final Color skyBlue = new Color(0, 172, 255);
	public static final Color iceBlue = new Color(210, 234, 255);
	public static final Color yellowBright = new Color(255, 230, 0);
	public static final Color coralRed = new Color(255, 77, 67);
	public static final Color azureBlue = new Color(0, 159, 255);
	public static final Color inkBlue = new Color(9, 47, 104);
	public static final Color softGray = new Color(230, 230, 230);
	public static final Color tealBlue = new Color(24, 119, 150);
	public static final Color slateBlue = new Color(74, 99, 125);
	public static final Color denimBlue = new Color(94, 126, 159);
	public static final Color greyBlue = new Color(121, 135, 152);
	public static final Color cyanBright = new Color(16, 198, 255);
	public static final Color lightSilver = new Color(207, 207, 207);
	public static final Color charcoal = new Color(100, 100, 100);
	public static final Color oceanBlue = new Color(0, 164, 255);
	public static final Color pewter = new Color(138, 147, 160);
	public static final Color stoneBlue = new Color(136, 148, 170);
	public static final Color mistGray = new Color(210, 210, 210);
	public static final Color midGray = new Color(128, 128, 128);
	public static final Color grassGreen = new Color(0, 200, 0);
	public static final Color cerulean = new Color(0, 164, 242);
	public static final Color pastelBlue = new Color(120, 210, 255);
	public static final Color cornflowerBlue = new Color(51, 153, 255);
	public static final Color graphite = new Color(60, 60, 60);
	public static final Color sageGreen = new Color(84, 139, 84);
	public static final Color plumRed = new Color(139, 28, 98);
	public static final Color stoneGray = new Color(120, 120, 120);
	public static final Color magentaPink = new Color(205, 41, 144);
	public static final Color rustRed = new Color(176, 41, 0);
	public static final Color periwinkle = new Color(198, 214, 255);
	public static final Color lightCornflower = new Color(128, 167, 255);
	public static final Color skyPale = new Color(129, 203, 237);
	public static final Color amberDark = new Color(193, 106, 0);
	public static final Color cream = new Color(236, 226, 202);
	public static final Color brightSky = new Color(47, 179, 255);
	public static final Color tan = new Color(198, 179, 129);
	public static final Color oliveDark = new Color(49, 49, 0);
	public static final Color oliveBright = new Color(148, 167, 0);
	public static final Color aquaPale = new Color(140, 243, 244);
	public static final Color royalDark = new Color(32, 64, 128);
	public static final Color khaki = new Color(212, 214, 138);
	public static final Color oliveDeep = new Color(57, 64, 8);
	public static final Color brownDark = new Color(140, 70, 0);
	public static final Color cyan = new Color(0, 255, 255);
	public static final Color cyanLight = new Color(50, 255, 255);
	public static final Color navyMuted = new Color(30, 67, 110);
	public static final Color azureSoft = new Color(64, 143, 223);
	public static final Color lavender = new Color(225, 200, 255);
	public static final Color cobaltBlue = new Color(0, 89, 223);
	public static final Color midnight = new Color(0, 0, 100);
	public static final Color jetGray = new Color(40, 40, 40);
	public static final Color mintGreen = new Color(102, 255, 102);
	public static final Color periwinkleSoft = new Color(153, 153, 255);
	public static final Color greenVivid = new Color(51, 204, 51);
	public static final Color mossDark = new Color(62, 98, 0);
	public static final Color umberBrown = new Color(117, 67, 0);
	public static final Color chocolate = new Color(82, 47, 0);
	public static final Color bronzeOrange = new Color(188, 111, 0);
	public static final Color deepNavy = new Color(0, 44, 124);
	public static final Color skyMid = new Color(128, 210, 255);
	public static final Color peachOrange = new Color(255, 155, 64);
	public static final Color apricot = new Color(255, 176, 67);
	public static final Color butter = new Color(239, 234, 177);
	public static final Color paleButter = new Color(224, 226, 176);
	public static final Color oceanDeep = new Color(0, 63, 128);
	public static final Color frost = new Color(203, 227, 253);
	public static final Color steelNavy = new Color(30, 70, 110);
	public static final Color black = new Color(0, 0, 0);
	public static final Color tangerine = new Color(255, 138, 0);
	public static final Color sandBeige = new Color(193, 181, 142);
	public static final Color red = new Color(255, 0, 0);
	public static final Color redDark = new Color(200, 0, 0);
	public static final Color fernGreen = new Color(125, 200, 0);
	public static final Color chartreuse = new Color(160, 255, 0);
	public static final Color mistBlue = new Color(206, 237, 255);
	public static final Color copperBrown = new Color(181, 120, 40);
	public static final Color khakiOlive = new Color(191, 184, 124);
	public static final Color limeBright = new Color(144, 222, 9);
	public static final Color wheatBrown = new Color(188, 170, 122);
	public static final Color goldSand = new Color(216, 177, 100);
	public static final Color honey = new Color(235, 176, 84);
	public static final Color olive = new Color(200, 200, 0);
	public static final Color mustard = new Color(200, 191, 0);
	public static final Color vermilion = new Color(255, 95, 0);
	public static final Color ochre = new Color(200, 128, 0);
	public static final Color rust = new Color(200, 64, 0);
	public static final Color lemon = new Color(200, 255, 0);
	public static final Color espresso = new Color(58, 30, 8);
	public static final Color melon = new Color(255, 176, 85);
	public static final Color whiteSmoke = new Color(250, 250, 250);
	public static final Color ashSilver = new Color(177, 177, 177);
	public static final Color flameOrange = new Color(255, 96, 0);
	public static final Color pewterGray = new Color(176, 176, 176);
	public static final Color sapphire = new Color(0, 67, 200);
	public static final Color apricotLight = new Color(255, 161, 85);
	public static final Color darkOrange = new Color(255, 115, 0);
	public static final Color goldenOlive = new Color(196, 176, 0);
	public static final Color paleYellow = new Color(255, 247, 165);
	public static final Color cornflowerSoft = new Color(144, 167, 255);
	public static final Color ghostBlue = new Color(228, 240, 255);
	public static final Color salmon = new Color(255, 100, 100);
	public static final Color darkOlive = new Color(58, 61, 17);
	public static final Color slateGray = new Color(112, 120, 143);
	public static final Color mediumSilver = new Color(150, 150, 150);
	public static final Color white = new Color(255, 255, 255);
	public static final Color amberOrange = new Color(255, 153, 51);
	public static final Color ultramarine = new Color(10, 20, 123);

	/**
	 * These four-argument colors carry alpha. 180 of 255 is about 71% opaque, 100 about 39% and
	 * 200 about 78%.
	 */
	static final Color shadowBlack = new Color(20, 20, 20, 180);
    static final Color glassGreen = new Color(0, 255, 0, 100);
    static final Color glassBlue = new Color(44, 102, 230, 180);
    static final Color glassGray = new Color(100, 100, 100, 180);
    static final Color glassSilver = new Color(200, 200, 200, 200);

	/**
	 * Alpha 153 of 255 is 60% opacity.
	 */
	public static final Color glassAzure = new Color(64, 143, 223, 153);
    /**
     * blueTint keeps only the brightness of its input, so each of these depends only on its
     * largest channel. For example, (50, 50, 130) gives a brightness of 130 / 255, about 0.51.
     */
    public static final Color tintNavy = blueTint(50, 50, 130);
    public static final Color tintWhite = blueTint(240, 240, 240);
    public static final Color tintLightGray = blueTint(220, 220, 220);
    public static final Color tintSoftGray = blueTint(230, 230, 230);
    public static final Color tintGray = blueTint(170, 170, 170);
    public static final Color tintGrayMid = blueTint(150, 150, 150);
    /**
     * Only the largest channel counts here, so (0, 28, 102) and (0, 20, 71) differ only through
     * their last value.
     */
    public static final Color tintDeepNavy = blueTint(0, 28, 102);
    public static final Color tintNavyDark = blueTint(0, 20, 71);
    public static final Color tintGrayLight = blueTint(205, 205, 205);
    public static final Color tintGrayPale = blueTint(215, 215, 215);
    public static final Color tintGrayWhite = blueTint(217, 217, 217);
    public static final Color tintGraphite = blueTint(60, 60, 60);
    public static final Color tintCharcoal = blueTint(70, 70, 70);
    public static final Color tintStone = blueTint(100, 100, 100);
    public static final Color tintDarkGray = blueTint(80, 80, 80);
    public static final Color tintSlate = blueTint(110, 110, 110);
    public static final Color tintBlack = blueTint(0, 0, 0);
    public static final Color tintSnow = blueTint(245, 245, 245);
	public static final Color tintSmoke = blueTint(120, 120, 120);
    public static final Color tintInk = blueTint(20, 20, 20);
    public static final Color tintMist = blueTint(210, 210, 210);

	// Cyan tints
    public static final Color cyanGray = cyanTint(150, 150, 150);
    /**
     * cyanTint also uses only brightness, so (180, 112, 0) gives the same color as (180, 180,
     * 180).
     */
    public static final Color cyanAmber = cyanTint(180, 112, 0);
    public static final Color cyanDeep = cyanTint(98, 56, 0);
    /**
     * Full brightness with hue 0.5 and saturation 1 gives pure cyan, (0, 255, 255).
     */
    public static final Color cyanWhite = cyanTint(255, 255, 255);
    public static final Color cyanBlue = cyanTint(0, 72, 255);
    public static final Color cyanStone = cyanTint(120, 120, 120);
    public static final Color cyanLightGray = cyanTint(220, 220, 220);
    public static final Color cyanMist = cyanTint(210, 210, 210);
    public static final Color cyanSilver = cyanTint(200, 200, 200);

	// Other special colors
	static Color themeColor = new Color(GameSettings.themeRgb[0], GameSettings.themeRgb[1], GameSettings.themeRgb[2]);
	/**
	 * Both theme colors are built once at class load from GameSettings.themeRgb and change only if
	 * reassigned. Halving truncates, so 255 becomes 127. Values outside 0-255 make the Color
	 * constructor throw, which fails class initialization.
	 */
	static Color themeColorDark = new Color(GameSettings.themeRgb[0] / 2, GameSettings.themeRgb[1] / 2, GameSettings.themeRgb[2] / 2);
	static float[] hsbScratch = new float[3];

	/**
	 * Constructor for Split Colors, not used
	 */
	private SplitColors()
	{
	}

	/**
	 * Tints the color blue
	 * @param r red value
	 * @param g green value
	 * @param b blue value
	 * @return returns the tinted color
	 */
	public static Color blueTint(int r, int g, int b)
	{
		// Only brightness, the largest channel divided by 255, survives; hue and saturation are
		// replaced. Each channel must be 0-255, or the Color constructor throws
		// IllegalArgumentException.
		Color base = new Color(r, g, b);
		float[] hsb = new float[3];
		Color.RGBtoHSB(base.getRed(), base.getGreen(), base.getBlue(), hsb);

		// The fixed hue 0.64 sits between cyan (0.5) and pure blue (about 0.667). A saturation of
		// 0.38 keeps the result muted.
		hsb[0] = 0.64f;
		hsb[1] = 0.38f;

		// A black input has brightness 0, so the result is black whatever the hue.
		return Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
	}

	/**
	 * Tints the color cyan-ish
	 * @param r red value
	 * @param g green value
	 * @param b blue value
	 * @return returns the tinted color
	 */
	public static Color cyanTint(int r, int g, int b)
	{
		// This works like blueTint but with hue 0.5 and full saturation, so only brightness varies
		// across results.
		Color base = new Color(r, g, b);
		float[] hsb = new float[3];
		Color.RGBtoHSB(base.getRed(), base.getGreen(), base.getBlue(), hsb);

		hsb[0] = 0.5f;
		hsb[1] = 1f;

		// Example: a brightness of 120 / 255 gives about (0, 120, 120).
		return Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
	}
}
