package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameViewTest {

    GameView view;

    @BeforeEach
    void load() throws Exception {
        GameView.backgroundTaskDone = false;
        view = new GameView();
        for (int i = 0; i < 200 && !GameView.backgroundTaskDone; i++)
            Thread.sleep(10);
        assertTrue(GameView.backgroundTaskDone);
    }

    /** Each view draws into the one static buffer graphics, so an earlier test's view must stop. */
    @AfterEach
    void stop() {
        view.timer.stop();
    }

    int frame(int x, int y) throws Exception {
        Dialogs.run(view::repaint);
        return view.buffer.getRGB(x, y) & 0xFFFFFF;
    }

    void press(int key) throws Exception {
        Dialogs.run(() -> view.getKeyListeners()[0].keyPressed(new KeyEvent(view, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
    }

    @Test
    void loadedViewPaintsShopRowsValuesAndSplitBox() throws Exception {
        int background = SplitColors.themeColorDark.getRGB() & 0xFFFFFF;
        GameView.backgroundTaskDone = false;
        assertEquals(background, frame(25, 55), "still loading");
        frame(0, 0);
        assertTrue(java.util.Arrays.stream(view.buffer.getRGB(400, 280, 100, 1, null, 0, 100)).anyMatch(c -> (c & 0xFFFFFF) != background), "the loading text");
        GameView.backgroundTaskDone = true;
        assertEquals(SplitColors.brightBlue.getRGB() & 0xFFFFFF, frame(25, 55));
        assertEquals(SplitColors.charcoal.getRGB() & 0xFFFFFF, frame(25, 85));
        assertEquals(SplitColors.deepBlue.getRGB() & 0xFFFFFF, frame(25, 205));
        assertNotEquals(background, frame(740, 25), "the split box");
        assertEquals(background, frame(740, 65));
        press(KeyEvent.VK_S);
        assertNotEquals(background, frame(740, 45), "a started timer shows its first split");
        assertTrue(SplitState.active || SplitState.done);
    }

    @Test
    void timerFollowsFpsFromTheConsole() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertEquals(33, view.timer.getDelay());
            Console.handle("TINKER FPS NUMERAL 10");
            Thread.sleep(300);
            assertEquals(100, view.timer.getDelay());
            Console.handle("TINKER SPEED NUMERAL 5");
            Console.handle("TINKER FPS NUMERAL fast");
            Console.handle("TINKER VSYNC FALSE");
            Console.handle("TINKER FPS");
            Console.handle("hello");
        } finally {
            System.setOut(out);
        }
        String answers = printed.toString();
        assertTrue(answers.contains("SUCCESSFULLY HIJACKED VARIABLE FPS TO POINT TO ADDRESS 10"));
        assertTrue(answers.contains("Could not find entry"));
        assertEquals(2, answers.split("The fuck are you trying to do\\?").length - 1, answers);
        assertFalse(GameView.vsync);
        assertTrue(answers.contains("Unknown command: hello"));
        assertEquals(10, GameView.fps);
    }

    @Test
    void keysFollowTheBindingsAndDriveTheTimer() throws Exception {
        KeyBindings bindings = new KeyBindings(new InputSettings());
        GameView.downKey = KeyEvent.VK_J;
        bindings.load();
        GameView.downKey = KeyEvent.VK_DOWN;
        bindings.save();
        press(KeyEvent.VK_DOWN);
        assertEquals(0, UpgradeShop.selectedRow);
        press(KeyEvent.VK_J);
        assertEquals(1, UpgradeShop.selectedRow);
        press(KeyEvent.VK_UP);
        press(KeyEvent.VK_UP);
        assertEquals(0, UpgradeShop.selectedRow);

        int background = SplitColors.themeColorDark.getRGB() & 0xFFFFFF;
        press(KeyEvent.VK_S);
        press(KeyEvent.VK_SPACE);
        assertNotEquals(background, frame(740, 65), "two splits shown");
        press(KeyEvent.VK_Z);
        press(KeyEvent.VK_X);
        press(KeyEvent.VK_C);
        assertNotEquals(background, frame(740, 65), "a running timer is not reset");
        press(KeyEvent.VK_Q);
        press(KeyEvent.VK_C);
        assertEquals(background, frame(740, 45));
        press(KeyEvent.VK_S);
        assertNotEquals(background, frame(740, 45), "a reset timer starts again");
    }
}
