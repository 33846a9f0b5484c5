package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SplitsTest {

    BufferedImage image;
    final SplitTimer timer = new SplitTimer();

    @BeforeEach
    void drawIntoAnImage() {
        GameView.metricsComponent = new JPanel();
        image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        GameView.graphics = image.createGraphics();
    }

    int[] draw() {
        GameView.graphics.clearRect(0, 0, 300, 300);
        timer.drawSplits(10, 10);
        return image.getRGB(0, 0, 300, 300, null, 0, 300);
    }

    /** Rows of the box: the header plus one per split shown. */
    int rows() {
        draw();
        int rows = 0;
        while ((image.getRGB(12, 20 + 20 * rows) & 0xFFFFFF) != 0)
            rows++;
        return rows;
    }

    @Test
    void timerStartsSplitsPausesResumesStopsAndResets() throws Exception {
        timer.setSplitCount(3);
        assertEquals(1, rows());
        timer.start();
        assertEquals(2, rows());
        Thread.sleep(30);
        timer.recordSplit();
        assertEquals(3, rows());

        timer.pause();
        int[] paused = draw();
        Thread.sleep(40);
        assertArrayEquals(paused, draw());
        timer.resume();
        int[] running = draw();
        Thread.sleep(40);
        assertFalse(Arrays.equals(running, draw()));

        timer.stop();
        assertEquals(3, rows());
        timer.reset();
        assertEquals(1, rows());
        timer.start();
        assertEquals(1, rows(), "a reset timer needs its split count again");
    }

    @Test
    void splitsStopAtTheCountAndTheBoxShowsTenAtMost() {
        timer.setSplitCount(12);
        timer.start();
        for (int i = 0; i < 14; i++)
            timer.recordSplit();
        assertEquals(11, rows());
        timer.stop();
        timer.setSplitCount(1);
        timer.start();
        timer.recordSplit();
        timer.recordSplit();
        timer.stop();
        assertEquals(2, rows());
    }

    @Test
    void timesAreMinutesSecondsAndHundredths() {
        assertEquals("01:23.45", timer.formatTime(83456));
        assertEquals("100:00.00", timer.formatTime(6000000));
    }

    @Test
    void colourBiasScalesAndClampsTheBox() {
        timer.setSplitCount(1);
        GameSettings.colorBias[0] = 100;
        GameSettings.colorBias[2] = -100;
        draw();
        int box = image.getRGB(12, 12);
        assertEquals(0, box & 0xFF);
        assertTrue((box >> 16 & 0xFF) > (box >> 8 & 0xFF));
        assertEquals(Color.getHSBColor(0.5f, 1, 130 / 255f), SplitColors.cyanTint(50, 50, 130));
        assertEquals(Color.getHSBColor(0.64f, 0.38f, 130 / 255f), SplitColors.blueTint(130, 0, 20));
        assertEquals(Color.black, SplitColors.blueTint(0, 0, 0));
    }

    @Test
    void splitFileReaderPlaysTheSplitText() throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("data/sw1.txt"));
        String firstBlock = String.join("\n", lines.subList(1, 14)) + "\n";
        new SplitFileReader().start();
        for (int i = 0; i < 100 && SplitState.currentText.isEmpty(); i++)
            Thread.sleep(10);
        assertEquals(firstBlock, SplitState.currentText);
        SplitState.done = true;
        for (int i = 0; i < 100 && SplitState.dataStream != null; i++)
            Thread.sleep(10);
        assertNull(SplitState.dataStream);
        assertFalse(SplitState.active);
    }
}
