package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import net.java.games.input.Component.Identifier;

import org.junit.jupiter.api.Test;

import com.trashers.skyline.singleplayer.Madness;

class SettingsTest {

    @Test
    void loadThenApplyPutsBackWhatWasLoaded() {
        GameView.upKey = KeyEvent.VK_W;
        GameView.button3Identifier = Identifier.Key.SPACE;
        GameView.vsync = false;
        Madness.fullscreen = 1;
        InputConfig.deadZone = 7;
        InputSettings settings = new InputSettings();
        settings.load(1_500_000_000, 50, 3);
        GameView.upKey = KeyEvent.VK_UP;
        GameView.button3Identifier = Identifier.Button._3;
        GameView.vsync = true;
        Madness.fullscreen = 0;
        InputConfig.deadZone = 0;
        settings.apply();
        assertEquals(KeyEvent.VK_W, GameView.upKey);
        assertSame(Identifier.Key.SPACE, GameView.button3Identifier);
        assertFalse(GameView.vsync);
        assertEquals(1, Madness.fullscreen);
        assertEquals(7, InputConfig.deadZone);
        assertEquals(999_999_999, ButtonRegistry.frameLimit);
        assertEquals(50, ButtonRegistry.sensitivity);
        assertEquals(3, ButtonRegistry.slotSelections[1]);
    }

    @Test
    void applyGuardsSensitivityAndRecomputesTheWidth() {
        ButtonRegistry.sensitivity = 20;
        ButtonRegistry.rightMargin = 5;
        ButtonRegistry.leftMargin = 0;
        ButtonRegistry.leftPadding = 3;
        ButtonRegistry.pendingRefresh = true;
        InputSettings settings = new InputSettings();
        settings.load(0, 107, 0);
        settings.apply();
        assertEquals(20, ButtonRegistry.sensitivity);
        assertEquals(0, ButtonRegistry.leftPadding);
        assertEquals(40, ButtonRegistry.innerWidth);
        assertFalse(ButtonRegistry.pendingRefresh);
    }

    @Test
    void applyWritesTheLoadedFieldOfView() {
        ButtonRegistry.fovSettings[0] = 30;
        InputSettings settings = new InputSettings();
        settings.load(0, 10, 0);
        ButtonRegistry.fovSettings[0] = 0;
        settings.apply();
        assertEquals(30, ButtonRegistry.fovSettings[0]);
    }

    @Test
    void identifierNamesMapBothWays() {
        assertEquals("Key_SPACE", InputSettings.identifierToName(Identifier.Key.SPACE));
        assertEquals("Button__1", InputSettings.identifierToName(Identifier.Button._1));
        assertSame(Identifier.Button._1, InputSettings.nameToIdentifier("Button__1"));
        assertEquals("Unknown or invalid", InputSettings.identifierToName(null));
        assertNull(InputSettings.nameToIdentifier("Unknown or invalid"));
        assertNull(InputSettings.nameToIdentifier("key_space"));
        assertNull(InputSettings.nameToIdentifier(null));
    }

    @Test
    void keyBindingsSaveOnlyWhatMapsBack() {
        KeyBindings bindings = new KeyBindings(new InputSettings());
        GameView.button5Identifier = null;
        bindings.load();
        GameView.button5Identifier = Identifier.Button._2;
        GameView.downKey = 0;
        bindings.save();
        assertEquals(KeyEvent.VK_DOWN, GameView.downKey);
        assertSame(Identifier.Button._2, GameView.button5Identifier);
    }

    @Test
    void snapshotCapturesRestoresOneIndexAndClears() {
        SlotTables.slot01[4].active = true;
        SlotTables.slot70[4].active = true;
        SlotTables.slot70[5].active = true;
        InputSnapshot snapshot = new InputSnapshot();
        snapshot.capture();
        SlotTables.slot01[4].active = false;
        SlotTables.slot70[4].active = false;
        SlotTables.slot70[5].active = false;
        snapshot.restore(4);
        assertTrue(SlotTables.slot01[4].active);
        assertTrue(SlotTables.slot70[4].active);
        assertFalse(SlotTables.slot70[5].active);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> snapshot.restore(46));
        snapshot.clear();
        SlotTables.slot01[4].active = false;
        snapshot.restore(4);
        assertFalse(SlotTables.slot01[4].active);
        assertThrows(NullPointerException.class, snapshot::capture);
    }

    @Test
    void sortSettingsScoreGearsAndOrderByTotal() {
        SortSettings small = settings(5), large = settings(9);
        GearState gear = new GearState();
        gear.x = 12;
        gear.y = 3;
        assertEquals(7, small.evaluate(gear));
        gear.x = 25;
        assertEquals(2, small.evaluate(gear));
        gear.y = 10;
        assertEquals(0, small.evaluate(gear));
        assertTrue(small.compareTo(large) < 0);
        assertEquals(0, small.compareTo(settings(5)));
        assertTrue(small.reversed);
        assertEquals(4, small.limit);
    }

    static SortSettings settings(int total) {
        return new SortSettings(new int[] { 0, 10, 20 }, new int[] { 0, 0, 0 }, new int[] { 15, 10, 10 }, 10,
            new short[] { 5, 2, 2 }, 0, 0, 0, 0, 0, 0, 0, 0, false, total, false, false, false, true, 1, 0, 0, 4, false);
    }

    @Test
    void descendingPairsIgnoreTheFirstElement() {
        int[][] pairs = { { 9, 1 }, { 0, 5 }, { 3, 3 } };
        java.util.Arrays.sort(pairs, new DescendingPairComparator());
        assertArrayEquals(new int[] { 0, 5 }, pairs[0]);
        assertArrayEquals(new int[] { 9, 1 }, pairs[2]);
        assertEquals(0, new DescendingPairComparator().compare(new int[] { 1, 2 }, new int[] { 7, 2 }));
        assertThrows(ClassCastException.class, () -> new DescendingPairComparator().compare("a", "b"));
    }
}
