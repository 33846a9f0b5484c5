/*
 * Keeps one working copy of input and display options, moves it to and from static fields held by
 * other classes, and converts JInput component identifiers to and from flat string names. load
 * takes the frame limit, sensitivity and selected slot as arguments and reads the rest from
 * ButtonRegistry, InputConfig, GameView and Madness. It then has the key bindings load and stores
 * a freshly captured InputSnapshot in the shared static profile. apply goes the other way: it
 * clamps or range-checks some values, writes them back and ends with a bindings save. The two
 * mapping methods are static and keep no state; they turn constants into strings such as Axis_X
 * and parse those strings back.
 */
package t.r.a.s.h.e.r.s.S.R.C;

import com.trashers.skyline.singleplayer.Madness;

import net.java.games.input.Component;

/**
 * The instance fields are private and have no accessors here, so their values reach the rest of
 * the program only through load and apply; the static profile is the one field other classes in
 * the package can reach directly.
 */
public class InputSettings {

	/**
	 * Java runs field initializers in declaration order, so this one runs first and hands
	 * KeyBindings a reference whose later fields still hold language defaults at that moment (for
	 * example gamma is 0 and vsync is false, not 1 and true).
	 */
	private final KeyBindings bindings = new KeyBindings(this);
	/**
	 * Static and shared by every instance; each call to load on any instance replaces it with a
	 * new snapshot, so holders of the old reference keep the old object.
	 */
	static InputSnapshot profile = new InputSnapshot();
	/**
	 * apply writes this to ButtonRegistry only when it lies in 1..106, but it also gates the
	 * field-of-view write, and that check uses the raw value even when it falls outside that
	 * range.
	 */
	private int sensitivity;
	/**
	 * Copied by apply into index 1 of ButtonRegistry.slotSelections, with no range check.
	 */
	private int selectedSlot;
	/**
	 * A byte copied unchanged to InputConfig.curve in apply and read back from there in load.
	 */
	private byte curve;
	private boolean autoRun;
	/**
	 * Copied unchanged in both directions; no bounds are applied on either side.
	 */
	private int deadZone;
	private boolean invertX;
	private boolean invertY;
	/**
	 * Derived in load from ButtonRegistry.leftMargin being 0. In apply, only a true value has an
	 * effect: false leaves the margins as they are, so switching it off does not restore a margin.
	 */
	private boolean leftHanded;
	/**
	 * Mirrors leftHanded for the right margin; both can be true at once, and apply then zeroes
	 * both sides.
	 */
	private boolean rightHanded;
	/**
	 * These initial values hold only until load overwrites them. apply on an instance that was
	 * never loaded writes them out as they are, except that fovSetting 0 fails the 5..45 check and
	 * leaves fovSettings[0] unchanged.
	 */
	private boolean fullscreen = false;
	private int gamma = 1;
	private boolean vsync = true;
	private boolean showHud = true;
	/**
	 * apply only writes this when it is between 5 and 45 inclusive and sensitivity is within the
	 * limit derived from it.
	 */
	private int fovSetting = 0;
	private boolean motionBlur = true;
	/**
	 * A byte copied unchanged to InputConfig.mode.
	 */
	private byte mode = 0;
	/**
	 * Set only through load's first argument; apply caps it at 999_999_999 but does not raise
	 * negative values.
	 */
	private int frameLimit;

	/**
	 * Finds the name by testing the key against each constant in turn with ==, which works because
	 * JInput identifiers are shared constant objects. A null key matches no branch and yields the
	 * fallback string, not an exception. The branches are grouped as axes, then buttons, then
	 * keys, and each result is the group prefix plus the constant's field name.
	 */
	static String identifierToName(Component.Identifier key) {
		// Axis names carry the Axis_ prefix, which keeps Axis.X distinct from Button.X and Key.X,
		// because those are separate objects with the same field name.
		if (key == Component.Identifier.Axis.X) {
			return "Axis_X";
		}
		if (key == Component.Identifier.Axis.Y) {
			return "Axis_Y";
		}
		if (key == Component.Identifier.Axis.Z) {
			return "Axis_Z";
		}
		if (key == Component.Identifier.Axis.RX) {
			return "Axis_RX";
		}
		if (key == Component.Identifier.Axis.RY) {
			return "Axis_RY";
		}
		if (key == Component.Identifier.Axis.RZ) {
			return "Axis_RZ";
		}
		if (key == Component.Identifier.Axis.SLIDER) {
			return "Axis_SLIDER";
		}
		if (key == Component.Identifier.Axis.SLIDER_ACCELERATION) {
			return "Axis_SLIDER_ACCELERATION";
		}
		if (key == Component.Identifier.Axis.SLIDER_FORCE) {
			return "Axis_SLIDER_FORCE";
		}
		if (key == Component.Identifier.Axis.SLIDER_VELOCITY) {
			return "Axis_SLIDER_VELOCITY";
		}
		if (key == Component.Identifier.Axis.X_ACCELERATION) {
			return "Axis_X_ACCELERATION";
		}
		if (key == Component.Identifier.Axis.X_FORCE) {
			return "Axis_X_FORCE";
		}
		if (key == Component.Identifier.Axis.X_VELOCITY) {
			return "Axis_X_VELOCITY";
		}
		if (key == Component.Identifier.Axis.Y_ACCELERATION) {
			return "Axis_Y_ACCELERATION";
		}
		if (key == Component.Identifier.Axis.Y_FORCE) {
			return "Axis_Y_FORCE";
		}
		if (key == Component.Identifier.Axis.Y_VELOCITY) {
			return "Axis_Y_VELOCITY";
		}
		if (key == Component.Identifier.Axis.Z_ACCELERATION) {
			return "Axis_Z_ACCELERATION";
		}
		if (key == Component.Identifier.Axis.Z_FORCE) {
			return "Axis_Z_FORCE";
		}
		if (key == Component.Identifier.Axis.Z_VELOCITY) {
			return "Axis_Z_VELOCITY";
		}
		if (key == Component.Identifier.Axis.RX_ACCELERATION) {
			return "Axis_RX_ACCELERATION";
		}
		if (key == Component.Identifier.Axis.RX_FORCE) {
			return "Axis_RX_FORCE";
		}
		if (key == Component.Identifier.Axis.RX_VELOCITY) {
			return "Axis_RX_VELOCITY";
		}
		if (key == Component.Identifier.Axis.RY_ACCELERATION) {
			return "Axis_RY_ACCELERATION";
		}
		if (key == Component.Identifier.Axis.RY_FORCE) {
			return "Axis_RY_FORCE";
		}
		if (key == Component.Identifier.Axis.RY_VELOCITY) {
			return "Axis_RY_VELOCITY";
		}
		if (key == Component.Identifier.Axis.RZ_ACCELERATION) {
			return "Axis_RZ_ACCELERATION";
		}
		if (key == Component.Identifier.Axis.RZ_FORCE) {
			return "Axis_RZ_FORCE";
		}
		if (key == Component.Identifier.Axis.RZ_VELOCITY) {
			return "Axis_RZ_VELOCITY";
		}
		if (key == Component.Identifier.Axis.POV) {
			return "Axis_POV";
		}
		// Each group has its own UNKNOWN constant, so the three come out as Axis_UNKNOWN,
		// Button_UNKNOWN and Key_UNKNOWN and stay distinguishable when parsed back.
		if (key == Component.Identifier.Axis.UNKNOWN) {
			return "Axis_UNKNOWN";
		}
		// The numbered button constants are named _0 to _31, so prefix Button_ plus field name _0
		// gives Button__0 with a double underscore; nameToIdentifier expects exactly that
		// spelling.
		if (key == Component.Identifier.Button._0) {
			return "Button__0";
		}
		if (key == Component.Identifier.Button._1) {
			return "Button__1";
		}
		if (key == Component.Identifier.Button._2) {
			return "Button__2";
		}
		if (key == Component.Identifier.Button._3) {
			return "Button__3";
		}
		if (key == Component.Identifier.Button._4) {
			return "Button__4";
		}
		if (key == Component.Identifier.Button._5) {
			return "Button__5";
		}
		if (key == Component.Identifier.Button._6) {
			return "Button__6";
		}
		if (key == Component.Identifier.Button._7) {
			return "Button__7";
		}
		if (key == Component.Identifier.Button._8) {
			return "Button__8";
		}
		if (key == Component.Identifier.Button._9) {
			return "Button__9";
		}
		if (key == Component.Identifier.Button._10) {
			return "Button__10";
		}
		if (key == Component.Identifier.Button._11) {
			return "Button__11";
		}
		if (key == Component.Identifier.Button._12) {
			return "Button__12";
		}
		if (key == Component.Identifier.Button._13) {
			return "Button__13";
		}
		if (key == Component.Identifier.Button._14) {
			return "Button__14";
		}
		if (key == Component.Identifier.Button._15) {
			return "Button__15";
		}
		if (key == Component.Identifier.Button._16) {
			return "Button__16";
		}
		if (key == Component.Identifier.Button._17) {
			return "Button__17";
		}
		if (key == Component.Identifier.Button._18) {
			return "Button__18";
		}
		if (key == Component.Identifier.Button._19) {
			return "Button__19";
		}
		if (key == Component.Identifier.Button._20) {
			return "Button__20";
		}
		if (key == Component.Identifier.Button._21) {
			return "Button__21";
		}
		if (key == Component.Identifier.Button._22) {
			return "Button__22";
		}
		if (key == Component.Identifier.Button._23) {
			return "Button__23";
		}
		if (key == Component.Identifier.Button._24) {
			return "Button__24";
		}
		if (key == Component.Identifier.Button._25) {
			return "Button__25";
		}
		if (key == Component.Identifier.Button._26) {
			return "Button__26";
		}
		if (key == Component.Identifier.Button._27) {
			return "Button__27";
		}
		if (key == Component.Identifier.Button._28) {
			return "Button__28";
		}
		if (key == Component.Identifier.Button._29) {
			return "Button__29";
		}
		if (key == Component.Identifier.Button._30) {
			return "Button__30";
		}
		if (key == Component.Identifier.Button._31) {
			return "Button__31";
		}
		// Named joystick, gamepad, tablet tool and mouse buttons follow, all with the same Button_
		// prefix.
		if (key == Component.Identifier.Button.TRIGGER) {
			return "Button_TRIGGER";
		}
		if (key == Component.Identifier.Button.THUMB) {
			return "Button_THUMB";
		}
		if (key == Component.Identifier.Button.THUMB2) {
			return "Button_THUMB2";
		}
		if (key == Component.Identifier.Button.TOP) {
			return "Button_TOP";
		}
		if (key == Component.Identifier.Button.TOP2) {
			return "Button_TOP2";
		}
		if (key == Component.Identifier.Button.PINKIE) {
			return "Button_PINKIE";
		}
		if (key == Component.Identifier.Button.BASE) {
			return "Button_BASE";
		}
		if (key == Component.Identifier.Button.BASE2) {
			return "Button_BASE2";
		}
		if (key == Component.Identifier.Button.BASE3) {
			return "Button_BASE3";
		}
		if (key == Component.Identifier.Button.BASE4) {
			return "Button_BASE4";
		}
		if (key == Component.Identifier.Button.BASE5) {
			return "Button_BASE5";
		}
		if (key == Component.Identifier.Button.BASE6) {
			return "Button_BASE6";
		}
		if (key == Component.Identifier.Button.DEAD) {
			return "Button_DEAD";
		}
		if (key == Component.Identifier.Button.A) {
			return "Button_A";
		}
		if (key == Component.Identifier.Button.B) {
			return "Button_B";
		}
		if (key == Component.Identifier.Button.C) {
			return "Button_C";
		}
		if (key == Component.Identifier.Button.X) {
			return "Button_X";
		}
		if (key == Component.Identifier.Button.Y) {
			return "Button_Y";
		}
		if (key == Component.Identifier.Button.Z) {
			return "Button_Z";
		}
		if (key == Component.Identifier.Button.LEFT_THUMB) {
			return "Button_LEFT_THUMB";
		}
		if (key == Component.Identifier.Button.RIGHT_THUMB) {
			return "Button_RIGHT_THUMB";
		}
		if (key == Component.Identifier.Button.LEFT_THUMB2) {
			return "Button_LEFT_THUMB2";
		}
		if (key == Component.Identifier.Button.RIGHT_THUMB2) {
			return "Button_RIGHT_THUMB2";
		}
		if (key == Component.Identifier.Button.SELECT) {
			return "Button_SELECT";
		}
		if (key == Component.Identifier.Button.START) {
			return "Button_START";
		}
		if (key == Component.Identifier.Button.MODE) {
			return "Button_MODE";
		}
		if (key == Component.Identifier.Button.LEFT_THUMB3) {
			return "Button_LEFT_THUMB3";
		}
		if (key == Component.Identifier.Button.RIGHT_THUMB3) {
			return "Button_RIGHT_THUMB3";
		}
		if (key == Component.Identifier.Button.TOOL_PEN) {
			return "Button_TOOL_PEN";
		}
		if (key == Component.Identifier.Button.TOOL_RUBBER) {
			return "Button_TOOL_RUBBER";
		}
		if (key == Component.Identifier.Button.TOOL_BRUSH) {
			return "Button_TOOL_BRUSH";
		}
		if (key == Component.Identifier.Button.TOOL_PENCIL) {
			return "Button_TOOL_PENCIL";
		}
		if (key == Component.Identifier.Button.TOOL_AIRBRUSH) {
			return "Button_TOOL_AIRBRUSH";
		}
		if (key == Component.Identifier.Button.TOOL_FINGER) {
			return "Button_TOOL_FINGER";
		}
		if (key == Component.Identifier.Button.TOOL_MOUSE) {
			return "Button_TOOL_MOUSE";
		}
		if (key == Component.Identifier.Button.TOOL_LENS) {
			return "Button_TOOL_LENS";
		}
		if (key == Component.Identifier.Button.TOUCH) {
			return "Button_TOUCH";
		}
		if (key == Component.Identifier.Button.STYLUS) {
			return "Button_STYLUS";
		}
		if (key == Component.Identifier.Button.STYLUS2) {
			return "Button_STYLUS2";
		}
		if (key == Component.Identifier.Button.UNKNOWN) {
			return "Button_UNKNOWN";
		}
		// Button.BACK here and Key.BACK further down share a field name; the prefix gives
		// Button_BACK and Key_BACK, so the two never collide. Button.LEFT and Key.LEFT, and
		// Button.RIGHT and Key.RIGHT, are kept apart the same way.
		if (key == Component.Identifier.Button.BACK) {
			return "Button_BACK";
		}
		if (key == Component.Identifier.Button.EXTRA) {
			return "Button_EXTRA";
		}
		if (key == Component.Identifier.Button.FORWARD) {
			return "Button_FORWARD";
		}
		if (key == Component.Identifier.Button.LEFT) {
			return "Button_LEFT";
		}
		if (key == Component.Identifier.Button.MIDDLE) {
			return "Button_MIDDLE";
		}
		if (key == Component.Identifier.Button.RIGHT) {
			return "Button_RIGHT";
		}
		if (key == Component.Identifier.Button.SIDE) {
			return "Button_SIDE";
		}
		if (key == Component.Identifier.Button.EXTRA_1) {
			return "Button_EXTRA_1";
		}
		if (key == Component.Identifier.Button.EXTRA_2) {
			return "Button_EXTRA_2";
		}
		if (key == Component.Identifier.Button.EXTRA_3) {
			return "Button_EXTRA_3";
		}
		if (key == Component.Identifier.Button.EXTRA_4) {
			return "Button_EXTRA_4";
		}
		if (key == Component.Identifier.Button.EXTRA_5) {
			return "Button_EXTRA_5";
		}
		if (key == Component.Identifier.Button.EXTRA_6) {
			return "Button_EXTRA_6";
		}
		if (key == Component.Identifier.Button.EXTRA_7) {
			return "Button_EXTRA_7";
		}
		if (key == Component.Identifier.Button.EXTRA_8) {
			return "Button_EXTRA_8";
		}
		if (key == Component.Identifier.Button.EXTRA_9) {
			return "Button_EXTRA_9";
		}
		if (key == Component.Identifier.Button.EXTRA_10) {
			return "Button_EXTRA_10";
		}
		if (key == Component.Identifier.Button.EXTRA_11) {
			return "Button_EXTRA_11";
		}
		if (key == Component.Identifier.Button.EXTRA_12) {
			return "Button_EXTRA_12";
		}
		if (key == Component.Identifier.Button.EXTRA_13) {
			return "Button_EXTRA_13";
		}
		if (key == Component.Identifier.Button.EXTRA_14) {
			return "Button_EXTRA_14";
		}
		if (key == Component.Identifier.Button.EXTRA_15) {
			return "Button_EXTRA_15";
		}
		if (key == Component.Identifier.Button.EXTRA_16) {
			return "Button_EXTRA_16";
		}
		if (key == Component.Identifier.Button.EXTRA_17) {
			return "Button_EXTRA_17";
		}
		if (key == Component.Identifier.Button.EXTRA_18) {
			return "Button_EXTRA_18";
		}
		if (key == Component.Identifier.Button.EXTRA_19) {
			return "Button_EXTRA_19";
		}
		if (key == Component.Identifier.Button.EXTRA_20) {
			return "Button_EXTRA_20";
		}
		if (key == Component.Identifier.Button.EXTRA_21) {
			return "Button_EXTRA_21";
		}
		if (key == Component.Identifier.Button.EXTRA_22) {
			return "Button_EXTRA_22";
		}
		if (key == Component.Identifier.Button.EXTRA_23) {
			return "Button_EXTRA_23";
		}
		if (key == Component.Identifier.Button.EXTRA_24) {
			return "Button_EXTRA_24";
		}
		if (key == Component.Identifier.Button.EXTRA_25) {
			return "Button_EXTRA_25";
		}
		if (key == Component.Identifier.Button.EXTRA_26) {
			return "Button_EXTRA_26";
		}
		if (key == Component.Identifier.Button.EXTRA_27) {
			return "Button_EXTRA_27";
		}
		if (key == Component.Identifier.Button.EXTRA_28) {
			return "Button_EXTRA_28";
		}
		if (key == Component.Identifier.Button.EXTRA_29) {
			return "Button_EXTRA_29";
		}
		if (key == Component.Identifier.Button.EXTRA_30) {
			return "Button_EXTRA_30";
		}
		if (key == Component.Identifier.Button.EXTRA_31) {
			return "Button_EXTRA_31";
		}
		if (key == Component.Identifier.Button.EXTRA_32) {
			return "Button_EXTRA_32";
		}
		if (key == Component.Identifier.Button.EXTRA_33) {
			return "Button_EXTRA_33";
		}
		if (key == Component.Identifier.Button.EXTRA_34) {
			return "Button_EXTRA_34";
		}
		if (key == Component.Identifier.Button.EXTRA_35) {
			return "Button_EXTRA_35";
		}
		if (key == Component.Identifier.Button.EXTRA_36) {
			return "Button_EXTRA_36";
		}
		if (key == Component.Identifier.Button.EXTRA_37) {
			return "Button_EXTRA_37";
		}
		if (key == Component.Identifier.Button.EXTRA_38) {
			return "Button_EXTRA_38";
		}
		if (key == Component.Identifier.Button.EXTRA_39) {
			return "Button_EXTRA_39";
		}
		if (key == Component.Identifier.Button.EXTRA_40) {
			return "Button_EXTRA_40";
		}
		// Keyboard constants use the Key_ prefix; the digit keys are named _1 to _0, giving Key__1
		// and the like.
		if (key == Component.Identifier.Key.VOID) {
			return "Key_VOID";
		}
		if (key == Component.Identifier.Key.ESCAPE) {
			return "Key_ESCAPE";
		}
		if (key == Component.Identifier.Key._1) {
			return "Key__1";
		}
		if (key == Component.Identifier.Key._2) {
			return "Key__2";
		}
		if (key == Component.Identifier.Key._3) {
			return "Key__3";
		}
		if (key == Component.Identifier.Key._4) {
			return "Key__4";
		}
		if (key == Component.Identifier.Key._5) {
			return "Key__5";
		}
		if (key == Component.Identifier.Key._6) {
			return "Key__6";
		}
		if (key == Component.Identifier.Key._7) {
			return "Key__7";
		}
		if (key == Component.Identifier.Key._8) {
			return "Key__8";
		}
		if (key == Component.Identifier.Key._9) {
			return "Key__9";
		}
		if (key == Component.Identifier.Key._0) {
			return "Key__0";
		}
		if (key == Component.Identifier.Key.MINUS) {
			return "Key_MINUS";
		}
		if (key == Component.Identifier.Key.EQUALS) {
			return "Key_EQUALS";
		}
		if (key == Component.Identifier.Key.BACK) {
			return "Key_BACK";
		}
		if (key == Component.Identifier.Key.TAB) {
			return "Key_TAB";
		}
		if (key == Component.Identifier.Key.Q) {
			return "Key_Q";
		}
		if (key == Component.Identifier.Key.W) {
			return "Key_W";
		}
		if (key == Component.Identifier.Key.E) {
			return "Key_E";
		}
		if (key == Component.Identifier.Key.R) {
			return "Key_R";
		}
		if (key == Component.Identifier.Key.T) {
			return "Key_T";
		}
		if (key == Component.Identifier.Key.Y) {
			return "Key_Y";
		}
		if (key == Component.Identifier.Key.U) {
			return "Key_U";
		}
		if (key == Component.Identifier.Key.I) {
			return "Key_I";
		}
		if (key == Component.Identifier.Key.O) {
			return "Key_O";
		}
		if (key == Component.Identifier.Key.P) {
			return "Key_P";
		}
		if (key == Component.Identifier.Key.LBRACKET) {
			return "Key_LBRACKET";
		}
		if (key == Component.Identifier.Key.RBRACKET) {
			return "Key_RBRACKET";
		}
		if (key == Component.Identifier.Key.RETURN) {
			return "Key_RETURN";
		}
		if (key == Component.Identifier.Key.LCONTROL) {
			return "Key_LCONTROL";
		}
		if (key == Component.Identifier.Key.A) {
			return "Key_A";
		}
		if (key == Component.Identifier.Key.S) {
			return "Key_S";
		}
		if (key == Component.Identifier.Key.D) {
			return "Key_D";
		}
		if (key == Component.Identifier.Key.F) {
			return "Key_F";
		}
		if (key == Component.Identifier.Key.G) {
			return "Key_G";
		}
		if (key == Component.Identifier.Key.H) {
			return "Key_H";
		}
		if (key == Component.Identifier.Key.J) {
			return "Key_J";
		}
		if (key == Component.Identifier.Key.K) {
			return "Key_K";
		}
		if (key == Component.Identifier.Key.L) {
			return "Key_L";
		}
		if (key == Component.Identifier.Key.SEMICOLON) {
			return "Key_SEMICOLON";
		}
		if (key == Component.Identifier.Key.APOSTROPHE) {
			return "Key_APOSTROPHE";
		}
		if (key == Component.Identifier.Key.GRAVE) {
			return "Key_GRAVE";
		}
		if (key == Component.Identifier.Key.LSHIFT) {
			return "Key_LSHIFT";
		}
		if (key == Component.Identifier.Key.BACKSLASH) {
			return "Key_BACKSLASH";
		}
		if (key == Component.Identifier.Key.Z) {
			return "Key_Z";
		}
		if (key == Component.Identifier.Key.X) {
			return "Key_X";
		}
		if (key == Component.Identifier.Key.C) {
			return "Key_C";
		}
		if (key == Component.Identifier.Key.V) {
			return "Key_V";
		}
		if (key == Component.Identifier.Key.B) {
			return "Key_B";
		}
		if (key == Component.Identifier.Key.N) {
			return "Key_N";
		}
		if (key == Component.Identifier.Key.M) {
			return "Key_M";
		}
		if (key == Component.Identifier.Key.COMMA) {
			return "Key_COMMA";
		}
		if (key == Component.Identifier.Key.PERIOD) {
			return "Key_PERIOD";
		}
		if (key == Component.Identifier.Key.SLASH) {
			return "Key_SLASH";
		}
		if (key == Component.Identifier.Key.RSHIFT) {
			return "Key_RSHIFT";
		}
		if (key == Component.Identifier.Key.MULTIPLY) {
			return "Key_MULTIPLY";
		}
		if (key == Component.Identifier.Key.LALT) {
			return "Key_LALT";
		}
		if (key == Component.Identifier.Key.SPACE) {
			return "Key_SPACE";
		}
		if (key == Component.Identifier.Key.CAPITAL) {
			return "Key_CAPITAL";
		}
		if (key == Component.Identifier.Key.F1) {
			return "Key_F1";
		}
		if (key == Component.Identifier.Key.F2) {
			return "Key_F2";
		}
		if (key == Component.Identifier.Key.F3) {
			return "Key_F3";
		}
		if (key == Component.Identifier.Key.F4) {
			return "Key_F4";
		}
		if (key == Component.Identifier.Key.F5) {
			return "Key_F5";
		}
		if (key == Component.Identifier.Key.F6) {
			return "Key_F6";
		}
		if (key == Component.Identifier.Key.F7) {
			return "Key_F7";
		}
		if (key == Component.Identifier.Key.F8) {
			return "Key_F8";
		}
		if (key == Component.Identifier.Key.F9) {
			return "Key_F9";
		}
		if (key == Component.Identifier.Key.F10) {
			return "Key_F10";
		}
		if (key == Component.Identifier.Key.NUMLOCK) {
			return "Key_NUMLOCK";
		}
		if (key == Component.Identifier.Key.SCROLL) {
			return "Key_SCROLL";
		}
		if (key == Component.Identifier.Key.NUMPAD7) {
			return "Key_NUMPAD7";
		}
		if (key == Component.Identifier.Key.NUMPAD8) {
			return "Key_NUMPAD8";
		}
		if (key == Component.Identifier.Key.NUMPAD9) {
			return "Key_NUMPAD9";
		}
		if (key == Component.Identifier.Key.SUBTRACT) {
			return "Key_SUBTRACT";
		}
		if (key == Component.Identifier.Key.NUMPAD4) {
			return "Key_NUMPAD4";
		}
		if (key == Component.Identifier.Key.NUMPAD5) {
			return "Key_NUMPAD5";
		}
		if (key == Component.Identifier.Key.NUMPAD6) {
			return "Key_NUMPAD6";
		}
		if (key == Component.Identifier.Key.ADD) {
			return "Key_ADD";
		}
		if (key == Component.Identifier.Key.NUMPAD1) {
			return "Key_NUMPAD1";
		}
		if (key == Component.Identifier.Key.NUMPAD2) {
			return "Key_NUMPAD2";
		}
		if (key == Component.Identifier.Key.NUMPAD3) {
			return "Key_NUMPAD3";
		}
		if (key == Component.Identifier.Key.NUMPAD0) {
			return "Key_NUMPAD0";
		}
		if (key == Component.Identifier.Key.DECIMAL) {
			return "Key_DECIMAL";
		}
		if (key == Component.Identifier.Key.F11) {
			return "Key_F11";
		}
		if (key == Component.Identifier.Key.F12) {
			return "Key_F12";
		}
		if (key == Component.Identifier.Key.F13) {
			return "Key_F13";
		}
		if (key == Component.Identifier.Key.F14) {
			return "Key_F14";
		}
		if (key == Component.Identifier.Key.F15) {
			return "Key_F15";
		}
		if (key == Component.Identifier.Key.KANA) {
			return "Key_KANA";
		}
		if (key == Component.Identifier.Key.CONVERT) {
			return "Key_CONVERT";
		}
		if (key == Component.Identifier.Key.NOCONVERT) {
			return "Key_NOCONVERT";
		}
		if (key == Component.Identifier.Key.YEN) {
			return "Key_YEN";
		}
		if (key == Component.Identifier.Key.NUMPADEQUAL) {
			return "Key_NUMPADEQUAL";
		}
		if (key == Component.Identifier.Key.CIRCUMFLEX) {
			return "Key_CIRCUMFLEX";
		}
		if (key == Component.Identifier.Key.AT) {
			return "Key_AT";
		}
		if (key == Component.Identifier.Key.COLON) {
			return "Key_COLON";
		}
		if (key == Component.Identifier.Key.UNDERLINE) {
			return "Key_UNDERLINE";
		}
		if (key == Component.Identifier.Key.KANJI) {
			return "Key_KANJI";
		}
		if (key == Component.Identifier.Key.STOP) {
			return "Key_STOP";
		}
		if (key == Component.Identifier.Key.AX) {
			return "Key_AX";
		}
		if (key == Component.Identifier.Key.UNLABELED) {
			return "Key_UNLABELED";
		}
		if (key == Component.Identifier.Key.NUMPADENTER) {
			return "Key_NUMPADENTER";
		}
		if (key == Component.Identifier.Key.RCONTROL) {
			return "Key_RCONTROL";
		}
		if (key == Component.Identifier.Key.NUMPADCOMMA) {
			return "Key_NUMPADCOMMA";
		}
		if (key == Component.Identifier.Key.DIVIDE) {
			return "Key_DIVIDE";
		}
		if (key == Component.Identifier.Key.SYSRQ) {
			return "Key_SYSRQ";
		}
		if (key == Component.Identifier.Key.RALT) {
			return "Key_RALT";
		}
		if (key == Component.Identifier.Key.PAUSE) {
			return "Key_PAUSE";
		}
		if (key == Component.Identifier.Key.HOME) {
			return "Key_HOME";
		}
		if (key == Component.Identifier.Key.UP) {
			return "Key_UP";
		}
		if (key == Component.Identifier.Key.PAGEUP) {
			return "Key_PAGEUP";
		}
		if (key == Component.Identifier.Key.LEFT) {
			return "Key_LEFT";
		}
		if (key == Component.Identifier.Key.RIGHT) {
			return "Key_RIGHT";
		}
		if (key == Component.Identifier.Key.END) {
			return "Key_END";
		}
		if (key == Component.Identifier.Key.DOWN) {
			return "Key_DOWN";
		}
		if (key == Component.Identifier.Key.PAGEDOWN) {
			return "Key_PAGEDOWN";
		}
		if (key == Component.Identifier.Key.INSERT) {
			return "Key_INSERT";
		}
		if (key == Component.Identifier.Key.DELETE) {
			return "Key_DELETE";
		}
		if (key == Component.Identifier.Key.LWIN) {
			return "Key_LWIN";
		}
		if (key == Component.Identifier.Key.RWIN) {
			return "Key_RWIN";
		}
		if (key == Component.Identifier.Key.APPS) {
			return "Key_APPS";
		}
		if (key == Component.Identifier.Key.POWER) {
			return "Key_POWER";
		}
		if (key == Component.Identifier.Key.SLEEP) {
			return "Key_SLEEP";
		}
		if (key == Component.Identifier.Key.UNKNOWN) {
			return "Key_UNKNOWN";
		}

		// Returned for null and for any identifier not listed above. No case in nameToIdentifier
		// carries this text, so passing it back returns null rather than a constant.
		return "Unknown or invalid";
	}

	/**
	 * Parses the strings made by identifierToName back into JInput constants through a String
	 * switch. Returns null for a null argument and for any text that matches no case, so callers
	 * must handle null.
	 */
	static Component.Identifier nameToIdentifier(String name) {
		// A switch on a null String throws NullPointerException, so null is turned away here and
		// returns null instead.
		if (name == null) return null;
		// String switch matching is exact and case-sensitive; "key_a" or "Key_A " with a trailing
		// space falls to default and gives null.
		switch (name) {
			case "Axis_X":
				return Component.Identifier.Axis.X;
			case "Axis_Y":
				return Component.Identifier.Axis.Y;
			case "Axis_Z":
				return Component.Identifier.Axis.Z;
			case "Axis_RX":
				return Component.Identifier.Axis.RX;
			case "Axis_RY":
				return Component.Identifier.Axis.RY;
			case "Axis_RZ":
				return Component.Identifier.Axis.RZ;
			case "Axis_SLIDER":
				return Component.Identifier.Axis.SLIDER;
			case "Axis_SLIDER_ACCELERATION":
				return Component.Identifier.Axis.SLIDER_ACCELERATION;
			case "Axis_SLIDER_FORCE":
				return Component.Identifier.Axis.SLIDER_FORCE;
			case "Axis_SLIDER_VELOCITY":
				return Component.Identifier.Axis.SLIDER_VELOCITY;
			case "Axis_X_ACCELERATION":
				return Component.Identifier.Axis.X_ACCELERATION;
			case "Axis_X_FORCE":
				return Component.Identifier.Axis.X_FORCE;
			case "Axis_X_VELOCITY":
				return Component.Identifier.Axis.X_VELOCITY;
			case "Axis_Y_ACCELERATION":
				return Component.Identifier.Axis.Y_ACCELERATION;
			case "Axis_Y_FORCE":
				return Component.Identifier.Axis.Y_FORCE;
			case "Axis_Y_VELOCITY":
				return Component.Identifier.Axis.Y_VELOCITY;
			case "Axis_Z_ACCELERATION":
				return Component.Identifier.Axis.Z_ACCELERATION;
			case "Axis_Z_FORCE":
				return Component.Identifier.Axis.Z_FORCE;
			case "Axis_Z_VELOCITY":
				return Component.Identifier.Axis.Z_VELOCITY;
			case "Axis_RX_ACCELERATION":
				return Component.Identifier.Axis.RX_ACCELERATION;
			case "Axis_RX_FORCE":
				return Component.Identifier.Axis.RX_FORCE;
			case "Axis_RX_VELOCITY":
				return Component.Identifier.Axis.RX_VELOCITY;
			case "Axis_RY_ACCELERATION":
				return Component.Identifier.Axis.RY_ACCELERATION;
			case "Axis_RY_FORCE":
				return Component.Identifier.Axis.RY_FORCE;
			case "Axis_RY_VELOCITY":
				return Component.Identifier.Axis.RY_VELOCITY;
			case "Axis_RZ_ACCELERATION":
				return Component.Identifier.Axis.RZ_ACCELERATION;
			case "Axis_RZ_FORCE":
				return Component.Identifier.Axis.RZ_FORCE;
			case "Axis_RZ_VELOCITY":
				return Component.Identifier.Axis.RZ_VELOCITY;
			case "Axis_POV":
				return Component.Identifier.Axis.POV;
			case "Axis_UNKNOWN":
				return Component.Identifier.Axis.UNKNOWN;
			// Numbered buttons need the double underscore: "Button_0" with one underscore matches
			// nothing and returns null.
			case "Button__0":
				return Component.Identifier.Button._0;
			case "Button__1":
				return Component.Identifier.Button._1;
			case "Button__2":
				return Component.Identifier.Button._2;
			case "Button__3":
				return Component.Identifier.Button._3;
			case "Button__4":
				return Component.Identifier.Button._4;
			case "Button__5":
				return Component.Identifier.Button._5;
			case "Button__6":
				return Component.Identifier.Button._6;
			case "Button__7":
				return Component.Identifier.Button._7;
			case "Button__8":
				return Component.Identifier.Button._8;
			case "Button__9":
				return Component.Identifier.Button._9;
			case "Button__10":
				return Component.Identifier.Button._10;
			case "Button__11":
				return Component.Identifier.Button._11;
			case "Button__12":
				return Component.Identifier.Button._12;
			case "Button__13":
				return Component.Identifier.Button._13;
			case "Button__14":
				return Component.Identifier.Button._14;
			case "Button__15":
				return Component.Identifier.Button._15;
			case "Button__16":
				return Component.Identifier.Button._16;
			case "Button__17":
				return Component.Identifier.Button._17;
			case "Button__18":
				return Component.Identifier.Button._18;
			case "Button__19":
				return Component.Identifier.Button._19;
			case "Button__20":
				return Component.Identifier.Button._20;
			case "Button__21":
				return Component.Identifier.Button._21;
			case "Button__22":
				return Component.Identifier.Button._22;
			case "Button__23":
				return Component.Identifier.Button._23;
			case "Button__24":
				return Component.Identifier.Button._24;
			case "Button__25":
				return Component.Identifier.Button._25;
			case "Button__26":
				return Component.Identifier.Button._26;
			case "Button__27":
				return Component.Identifier.Button._27;
			case "Button__28":
				return Component.Identifier.Button._28;
			case "Button__29":
				return Component.Identifier.Button._29;
			case "Button__30":
				return Component.Identifier.Button._30;
			case "Button__31":
				return Component.Identifier.Button._31;
			case "Button_TRIGGER":
				return Component.Identifier.Button.TRIGGER;
			case "Button_THUMB":
				return Component.Identifier.Button.THUMB;
			case "Button_THUMB2":
				return Component.Identifier.Button.THUMB2;
			case "Button_TOP":
				return Component.Identifier.Button.TOP;
			case "Button_TOP2":
				return Component.Identifier.Button.TOP2;
			case "Button_PINKIE":
				return Component.Identifier.Button.PINKIE;
			case "Button_BASE":
				return Component.Identifier.Button.BASE;
			case "Button_BASE2":
				return Component.Identifier.Button.BASE2;
			case "Button_BASE3":
				return Component.Identifier.Button.BASE3;
			case "Button_BASE4":
				return Component.Identifier.Button.BASE4;
			case "Button_BASE5":
				return Component.Identifier.Button.BASE5;
			case "Button_BASE6":
				return Component.Identifier.Button.BASE6;
			case "Button_DEAD":
				return Component.Identifier.Button.DEAD;
			case "Button_A":
				return Component.Identifier.Button.A;
			case "Button_B":
				return Component.Identifier.Button.B;
			case "Button_C":
				return Component.Identifier.Button.C;
			case "Button_X":
				return Component.Identifier.Button.X;
			case "Button_Y":
				return Component.Identifier.Button.Y;
			case "Button_Z":
				return Component.Identifier.Button.Z;
			case "Button_LEFT_THUMB":
				return Component.Identifier.Button.LEFT_THUMB;
			case "Button_RIGHT_THUMB":
				return Component.Identifier.Button.RIGHT_THUMB;
			case "Button_LEFT_THUMB2":
				return Component.Identifier.Button.LEFT_THUMB2;
			case "Button_RIGHT_THUMB2":
				return Component.Identifier.Button.RIGHT_THUMB2;
			case "Button_SELECT":
				return Component.Identifier.Button.SELECT;
			case "Button_START":
				return Component.Identifier.Button.START;
			case "Button_MODE":
				return Component.Identifier.Button.MODE;
			case "Button_LEFT_THUMB3":
				return Component.Identifier.Button.LEFT_THUMB3;
			case "Button_RIGHT_THUMB3":
				return Component.Identifier.Button.RIGHT_THUMB3;
			case "Button_TOOL_PEN":
				return Component.Identifier.Button.TOOL_PEN;
			case "Button_TOOL_RUBBER":
				return Component.Identifier.Button.TOOL_RUBBER;
			case "Button_TOOL_BRUSH":
				return Component.Identifier.Button.TOOL_BRUSH;
			case "Button_TOOL_PENCIL":
				return Component.Identifier.Button.TOOL_PENCIL;
			case "Button_TOOL_AIRBRUSH":
				return Component.Identifier.Button.TOOL_AIRBRUSH;
			case "Button_TOOL_FINGER":
				return Component.Identifier.Button.TOOL_FINGER;
			case "Button_TOOL_MOUSE":
				return Component.Identifier.Button.TOOL_MOUSE;
			case "Button_TOOL_LENS":
				return Component.Identifier.Button.TOOL_LENS;
			case "Button_TOUCH":
				return Component.Identifier.Button.TOUCH;
			case "Button_STYLUS":
				return Component.Identifier.Button.STYLUS;
			case "Button_STYLUS2":
				return Component.Identifier.Button.STYLUS2;
			case "Button_UNKNOWN":
				return Component.Identifier.Button.UNKNOWN;
			case "Button_BACK":
				return Component.Identifier.Button.BACK;
			case "Button_EXTRA":
				return Component.Identifier.Button.EXTRA;
			case "Button_FORWARD":
				return Component.Identifier.Button.FORWARD;
			case "Button_LEFT":
				return Component.Identifier.Button.LEFT;
			case "Button_MIDDLE":
				return Component.Identifier.Button.MIDDLE;
			case "Button_RIGHT":
				return Component.Identifier.Button.RIGHT;
			case "Button_SIDE":
				return Component.Identifier.Button.SIDE;
			case "Button_EXTRA_1":
				return Component.Identifier.Button.EXTRA_1;
			case "Button_EXTRA_2":
				return Component.Identifier.Button.EXTRA_2;
			case "Button_EXTRA_3":
				return Component.Identifier.Button.EXTRA_3;
			case "Button_EXTRA_4":
				return Component.Identifier.Button.EXTRA_4;
			case "Button_EXTRA_5":
				return Component.Identifier.Button.EXTRA_5;
			case "Button_EXTRA_6":
				return Component.Identifier.Button.EXTRA_6;
			case "Button_EXTRA_7":
				return Component.Identifier.Button.EXTRA_7;
			case "Button_EXTRA_8":
				return Component.Identifier.Button.EXTRA_8;
			case "Button_EXTRA_9":
				return Component.Identifier.Button.EXTRA_9;
			case "Button_EXTRA_10":
				return Component.Identifier.Button.EXTRA_10;
			case "Button_EXTRA_11":
				return Component.Identifier.Button.EXTRA_11;
			case "Button_EXTRA_12":
				return Component.Identifier.Button.EXTRA_12;
			case "Button_EXTRA_13":
				return Component.Identifier.Button.EXTRA_13;
			case "Button_EXTRA_14":
				return Component.Identifier.Button.EXTRA_14;
			case "Button_EXTRA_15":
				return Component.Identifier.Button.EXTRA_15;
			case "Button_EXTRA_16":
				return Component.Identifier.Button.EXTRA_16;
			case "Button_EXTRA_17":
				return Component.Identifier.Button.EXTRA_17;
			case "Button_EXTRA_18":
				return Component.Identifier.Button.EXTRA_18;
			case "Button_EXTRA_19":
				return Component.Identifier.Button.EXTRA_19;
			case "Button_EXTRA_20":
				return Component.Identifier.Button.EXTRA_20;
			case "Button_EXTRA_21":
				return Component.Identifier.Button.EXTRA_21;
			case "Button_EXTRA_22":
				return Component.Identifier.Button.EXTRA_22;
			case "Button_EXTRA_23":
				return Component.Identifier.Button.EXTRA_23;
			case "Button_EXTRA_24":
				return Component.Identifier.Button.EXTRA_24;
			case "Button_EXTRA_25":
				return Component.Identifier.Button.EXTRA_25;
			case "Button_EXTRA_26":
				return Component.Identifier.Button.EXTRA_26;
			case "Button_EXTRA_27":
				return Component.Identifier.Button.EXTRA_27;
			case "Button_EXTRA_28":
				return Component.Identifier.Button.EXTRA_28;
			case "Button_EXTRA_29":
				return Component.Identifier.Button.EXTRA_29;
			case "Button_EXTRA_30":
				return Component.Identifier.Button.EXTRA_30;
			case "Button_EXTRA_31":
				return Component.Identifier.Button.EXTRA_31;
			case "Button_EXTRA_32":
				return Component.Identifier.Button.EXTRA_32;
			case "Button_EXTRA_33":
				return Component.Identifier.Button.EXTRA_33;
			case "Button_EXTRA_34":
				return Component.Identifier.Button.EXTRA_34;
			case "Button_EXTRA_35":
				return Component.Identifier.Button.EXTRA_35;
			case "Button_EXTRA_36":
				return Component.Identifier.Button.EXTRA_36;
			case "Button_EXTRA_37":
				return Component.Identifier.Button.EXTRA_37;
			case "Button_EXTRA_38":
				return Component.Identifier.Button.EXTRA_38;
			case "Button_EXTRA_39":
				return Component.Identifier.Button.EXTRA_39;
			case "Button_EXTRA_40":
				return Component.Identifier.Button.EXTRA_40;
			// Keyboard names; Key__1 to Key__0 map to the digit keys, and prefix-only text such as
			// "Key_" matches no case.
			case "Key_VOID":
				return Component.Identifier.Key.VOID;
			case "Key_ESCAPE":
				return Component.Identifier.Key.ESCAPE;
			case "Key__1":
				return Component.Identifier.Key._1;
			case "Key__2":
				return Component.Identifier.Key._2;
			case "Key__3":
				return Component.Identifier.Key._3;
			case "Key__4":
				return Component.Identifier.Key._4;
			case "Key__5":
				return Component.Identifier.Key._5;
			case "Key__6":
				return Component.Identifier.Key._6;
			case "Key__7":
				return Component.Identifier.Key._7;
			case "Key__8":
				return Component.Identifier.Key._8;
			case "Key__9":
				return Component.Identifier.Key._9;
			case "Key__0":
				return Component.Identifier.Key._0;
			case "Key_MINUS":
				return Component.Identifier.Key.MINUS;
			case "Key_EQUALS":
				return Component.Identifier.Key.EQUALS;
			case "Key_BACK":
				return Component.Identifier.Key.BACK;
			case "Key_TAB":
				return Component.Identifier.Key.TAB;
			case "Key_Q":
				return Component.Identifier.Key.Q;
			case "Key_W":
				return Component.Identifier.Key.W;
			case "Key_E":
				return Component.Identifier.Key.E;
			case "Key_R":
				return Component.Identifier.Key.R;
			case "Key_T":
				return Component.Identifier.Key.T;
			case "Key_Y":
				return Component.Identifier.Key.Y;
			case "Key_U":
				return Component.Identifier.Key.U;
			case "Key_I":
				return Component.Identifier.Key.I;
			case "Key_O":
				return Component.Identifier.Key.O;
			case "Key_P":
				return Component.Identifier.Key.P;
			case "Key_LBRACKET":
				return Component.Identifier.Key.LBRACKET;
			case "Key_RBRACKET":
				return Component.Identifier.Key.RBRACKET;
			case "Key_RETURN":
				return Component.Identifier.Key.RETURN;
			case "Key_LCONTROL":
				return Component.Identifier.Key.LCONTROL;
			case "Key_A":
				return Component.Identifier.Key.A;
			case "Key_S":
				return Component.Identifier.Key.S;
			case "Key_D":
				return Component.Identifier.Key.D;
			case "Key_F":
				return Component.Identifier.Key.F;
			case "Key_G":
				return Component.Identifier.Key.G;
			case "Key_H":
				return Component.Identifier.Key.H;
			case "Key_J":
				return Component.Identifier.Key.J;
			case "Key_K":
				return Component.Identifier.Key.K;
			case "Key_L":
				return Component.Identifier.Key.L;
			case "Key_SEMICOLON":
				return Component.Identifier.Key.SEMICOLON;
			case "Key_APOSTROPHE":
				return Component.Identifier.Key.APOSTROPHE;
			case "Key_GRAVE":
				return Component.Identifier.Key.GRAVE;
			case "Key_LSHIFT":
				return Component.Identifier.Key.LSHIFT;
			case "Key_BACKSLASH":
				return Component.Identifier.Key.BACKSLASH;
			case "Key_Z":
				return Component.Identifier.Key.Z;
			case "Key_X":
				return Component.Identifier.Key.X;
			case "Key_C":
				return Component.Identifier.Key.C;
			case "Key_V":
				return Component.Identifier.Key.V;
			case "Key_B":
				return Component.Identifier.Key.B;
			case "Key_N":
				return Component.Identifier.Key.N;
			case "Key_M":
				return Component.Identifier.Key.M;
			case "Key_COMMA":
				return Component.Identifier.Key.COMMA;
			case "Key_PERIOD":
				return Component.Identifier.Key.PERIOD;
			case "Key_SLASH":
				return Component.Identifier.Key.SLASH;
			case "Key_RSHIFT":
				return Component.Identifier.Key.RSHIFT;
			case "Key_MULTIPLY":
				return Component.Identifier.Key.MULTIPLY;
			case "Key_LALT":
				return Component.Identifier.Key.LALT;
			case "Key_SPACE":
				return Component.Identifier.Key.SPACE;
			case "Key_CAPITAL":
				return Component.Identifier.Key.CAPITAL;
			case "Key_F1":
				return Component.Identifier.Key.F1;
			case "Key_F2":
				return Component.Identifier.Key.F2;
			case "Key_F3":
				return Component.Identifier.Key.F3;
			case "Key_F4":
				return Component.Identifier.Key.F4;
			case "Key_F5":
				return Component.Identifier.Key.F5;
			case "Key_F6":
				return Component.Identifier.Key.F6;
			case "Key_F7":
				return Component.Identifier.Key.F7;
			case "Key_F8":
				return Component.Identifier.Key.F8;
			case "Key_F9":
				return Component.Identifier.Key.F9;
			case "Key_F10":
				return Component.Identifier.Key.F10;
			case "Key_NUMLOCK":
				return Component.Identifier.Key.NUMLOCK;
			case "Key_SCROLL":
				return Component.Identifier.Key.SCROLL;
			case "Key_NUMPAD7":
				return Component.Identifier.Key.NUMPAD7;
			case "Key_NUMPAD8":
				return Component.Identifier.Key.NUMPAD8;
			case "Key_NUMPAD9":
				return Component.Identifier.Key.NUMPAD9;
			case "Key_SUBTRACT":
				return Component.Identifier.Key.SUBTRACT;
			case "Key_NUMPAD4":
				return Component.Identifier.Key.NUMPAD4;
			case "Key_NUMPAD5":
				return Component.Identifier.Key.NUMPAD5;
			case "Key_NUMPAD6":
				return Component.Identifier.Key.NUMPAD6;
			case "Key_ADD":
				return Component.Identifier.Key.ADD;
			case "Key_NUMPAD1":
				return Component.Identifier.Key.NUMPAD1;
			case "Key_NUMPAD2":
				return Component.Identifier.Key.NUMPAD2;
			case "Key_NUMPAD3":
				return Component.Identifier.Key.NUMPAD3;
			case "Key_NUMPAD0":
				return Component.Identifier.Key.NUMPAD0;
			case "Key_DECIMAL":
				return Component.Identifier.Key.DECIMAL;
			case "Key_F11":
				return Component.Identifier.Key.F11;
			case "Key_F12":
				return Component.Identifier.Key.F12;
			case "Key_F13":
				return Component.Identifier.Key.F13;
			case "Key_F14":
				return Component.Identifier.Key.F14;
			case "Key_F15":
				return Component.Identifier.Key.F15;
			case "Key_KANA":
				return Component.Identifier.Key.KANA;
			case "Key_CONVERT":
				return Component.Identifier.Key.CONVERT;
			case "Key_NOCONVERT":
				return Component.Identifier.Key.NOCONVERT;
			case "Key_YEN":
				return Component.Identifier.Key.YEN;
			case "Key_NUMPADEQUAL":
				return Component.Identifier.Key.NUMPADEQUAL;
			case "Key_CIRCUMFLEX":
				return Component.Identifier.Key.CIRCUMFLEX;
			case "Key_AT":
				return Component.Identifier.Key.AT;
			case "Key_COLON":
				return Component.Identifier.Key.COLON;
			case "Key_UNDERLINE":
				return Component.Identifier.Key.UNDERLINE;
			case "Key_KANJI":
				return Component.Identifier.Key.KANJI;
			case "Key_STOP":
				return Component.Identifier.Key.STOP;
			case "Key_AX":
				return Component.Identifier.Key.AX;
			case "Key_UNLABELED":
				return Component.Identifier.Key.UNLABELED;
			case "Key_NUMPADENTER":
				return Component.Identifier.Key.NUMPADENTER;
			case "Key_RCONTROL":
				return Component.Identifier.Key.RCONTROL;
			case "Key_NUMPADCOMMA":
				return Component.Identifier.Key.NUMPADCOMMA;
			case "Key_DIVIDE":
				return Component.Identifier.Key.DIVIDE;
			case "Key_SYSRQ":
				return Component.Identifier.Key.SYSRQ;
			case "Key_RALT":
				return Component.Identifier.Key.RALT;
			case "Key_PAUSE":
				return Component.Identifier.Key.PAUSE;
			case "Key_HOME":
				return Component.Identifier.Key.HOME;
			case "Key_UP":
				return Component.Identifier.Key.UP;
			case "Key_PAGEUP":
				return Component.Identifier.Key.PAGEUP;
			case "Key_LEFT":
				return Component.Identifier.Key.LEFT;
			case "Key_RIGHT":
				return Component.Identifier.Key.RIGHT;
			case "Key_END":
				return Component.Identifier.Key.END;
			case "Key_DOWN":
				return Component.Identifier.Key.DOWN;
			case "Key_PAGEDOWN":
				return Component.Identifier.Key.PAGEDOWN;
			case "Key_INSERT":
				return Component.Identifier.Key.INSERT;
			case "Key_DELETE":
				return Component.Identifier.Key.DELETE;
			case "Key_LWIN":
				return Component.Identifier.Key.LWIN;
			case "Key_RWIN":
				return Component.Identifier.Key.RWIN;
			case "Key_APPS":
				return Component.Identifier.Key.APPS;
			case "Key_POWER":
				return Component.Identifier.Key.POWER;
			case "Key_SLEEP":
				return Component.Identifier.Key.SLEEP;
			case "Key_UNKNOWN":
				return Component.Identifier.Key.UNKNOWN;
			// Covers any text that is not an exact label, including the fallback "Unknown or
			// invalid" and the empty string.
			default:
				return null;
		}
	}

	/**
	 * Pushes every option from this instance into static fields of other classes, then saves the
	 * key bindings. Most values are copied unchanged. frameLimit is capped. sensitivity and the
	 * field of view are written only within their ranges. The handedness flags only ever clear
	 * margins. Calling it twice in a row writes the same values again.
	 */
	void apply() {
		// Caps only the top end: 2_000_000_000 becomes 999_999_999, while 0 and negative values
		// pass through unchanged.
		int limit = this.frameLimit > 999_999_999 ? 999_999_999 : this.frameLimit;
		ButtonRegistry.frameLimit      = limit;
		// Only index 1 of slotSelections is written here; the other entries keep whatever they
		// held.
		ButtonRegistry.slotSelections[1]   = selectedSlot;
		// Cleared on every apply, whatever its previous value.
		ButtonRegistry.pendingRefresh = false;
		// Out-of-range values are dropped without a message: 0 or 107 leaves
		// ButtonRegistry.sensitivity at its old value, while 1 and 106 are written.
		if (sensitivity >= 1 && sensitivity <= 106) ButtonRegistry.sensitivity = sensitivity;
		// The boolean is stored as an int, 1 for true and 0 for false; load maps it back by
		// testing for exactly 1.
		Madness.fullscreen = fullscreen     ? 1 : 0;
		// The margin is zeroed before innerWidth is recomputed, so the new width uses the cleared
		// value. With rightMargin 5 it becomes 46 - 5 - 0 - 1 = 40.
		if (leftHanded) {
			ButtonRegistry.leftMargin = 0;
			ButtonRegistry.leftPadding = 0;
			ButtonRegistry.innerWidth = 46 - ButtonRegistry.rightMargin - ButtonRegistry.leftMargin - 1;
		}
		// Runs after the left-hand block, so when both flags are set the second recomputation sees
		// both margins at 0 and innerWidth ends at 45.
		if (rightHanded) {
			ButtonRegistry.rightMargin = 0;
			ButtonRegistry.rightPadding = 0;
			ButtonRegistry.innerWidth = 46 - ButtonRegistry.rightMargin - ButtonRegistry.leftMargin - 1;
		}
		// From here on, values are copied unchanged into InputConfig and GameView with no range
		// checks.
		ButtonRegistry.gamma   = gamma;
		InputConfig.curve                = curve;
		InputConfig.autoRun                = autoRun;
		InputConfig.invertX                = invertX;
		InputConfig.invertY                = invertY;
		InputConfig.deadZone                = deadZone;
		GameView.vsync                = vsync;
		InputConfig.showHud               = showHud;
		GameView.motionBlur        = motionBlur;
		InputConfig.mode                  = mode;
		// Writes the field of view only if it is in 5..45 and sensitivity is at most twice
		// (fovSetting - 4). With fovSetting 10 the limit is 12: sensitivity 12 passes and 13 does
		// not. With fovSetting 5 the limit is 2.
		if (fovSetting < 46 && fovSetting >= 5) {
			// This uses the instance's raw sensitivity, so a value such as 0, which was not
			// written to the registry above, still passes this test.
			if (sensitivity <= (fovSetting - 4) * 2) {
				ButtonRegistry.fovSettings[0] = fovSetting;
			}
		}
		// Runs last, after every static field above has been written.
		bindings.save();
	}

	/**
	 * Fills this instance from the live settings. The three arguments replace the values that
	 * apply writes out, and the rest are read from static fields. It then loads the key bindings
	 * and rebuilds the shared snapshot. Call it before apply so that apply does not write the
	 * initial field values.
	 */
	void load(int frameLimit, int sensitivity, int selectedSlot) {
		// Taken from the arguments rather than from ButtonRegistry, so the caller decides what
		// these three start as.
		this.frameLimit       = frameLimit;
		this.sensitivity      = sensitivity;
		this.selectedSlot     = selectedSlot;
		// Only 1 counts as fullscreen; 2 reads as false, and a later apply would then store 0.
		fullscreen   = Madness.fullscreen == 1;
		// Derived, not stored: a margin already at 0 reads as handed, so apply re-zeroes it and
		// recomputes innerWidth.
		leftHanded   = ButtonRegistry.leftMargin == 0;
		rightHanded  = ButtonRegistry.rightMargin == 0;
		gamma        = ButtonRegistry.gamma;
		curve        = InputConfig.curve;
		autoRun      = InputConfig.autoRun;
		invertX      = InputConfig.invertX;
		invertY      = InputConfig.invertY;
		deadZone     = InputConfig.deadZone;
		vsync        = GameView.vsync;
		showHud      = InputConfig.showHud;
		// Reads index 0, the same slot apply writes, so a value outside 5..45 can be loaded here
		// but not written back.
		fovSetting   = ButtonRegistry.fovSettings[0];
		motionBlur   = GameView.motionBlur;
		mode         = InputConfig.mode;
		// Bindings are loaded after the scalar fields and before the snapshot is taken.
		bindings.load();
		// A new snapshot replaces the shared one on every load.
		profile = new InputSnapshot();
		// Runs last, after the fields and the bindings have been loaded.
		profile.capture();
	}

}
