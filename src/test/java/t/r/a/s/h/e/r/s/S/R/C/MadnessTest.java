package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.trashers.skyline.singleplayer.Madness;

class MadnessTest {

    @Test
    void uncaughtThrowableOnAnyThreadShowsTheCrashScreenOnce() throws Exception {
        System.setIn(new ByteArrayInputStream(new byte[0]));
        Madness.main(new String[0]);
        assertTrue(Madness.frame.getContentPane().getComponent(0) instanceof GameView);
        assertTrue(Controls.frame.isShowing());

        Thread thread = new Thread(() -> {
            throw new StackOverflowError("too deep");
        });
        thread.start();
        thread.join();
        for (int i = 0; i < 100 && !(Madness.frame.getContentPane() instanceof CrashPanel); i++)
            Thread.sleep(20);
        CrashPanel crash = (CrashPanel) Madness.frame.getContentPane();
        JScrollPane scroll = (JScrollPane) crash.getComponent(0);
        String log = ((JTextArea) scroll.getViewport().getView()).getText();
        assertTrue(log.startsWith(AppException.class.getName() + ": java.lang.StackOverflowError: too deep"), log);
        assertTrue(log.contains("Caused by: java.lang.StackOverflowError: too deep"));

        SwingUtilities.invokeLater(() -> {
            throw new IllegalStateException("later");
        });
        Thread.sleep(200);
        assertSame(crash, Madness.frame.getContentPane());
    }
}
