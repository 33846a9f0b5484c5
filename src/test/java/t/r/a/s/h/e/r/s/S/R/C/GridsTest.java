package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class GridsTest {

    @Test
    void lifeGridStepsByConwaysRules() {
        LifeGrid grid = new LifeGrid();
        assertEquals("........\n..x.....\n..x.x...\n..xx....\n", grid.toString().substring(0, 36));
        assertEquals(3, grid.countNeighbors(2, 2));
        assertEquals(1, grid.countNeighbors(0, 1));
        grid.step();
        assertEquals("........\n...x....\n.xx.....\n..xx....\n", grid.toString().substring(0, 36));
        assertEquals("", new LifeGrid(0).toString());
    }

    @Test
    void antGridTurnsFlipsAndStopsOffTheGrid() {
        // With a 2 by 2 grid the walker can only start at (0, 0).
        AntGrid ants = new AntGrid(2, 2, 1);
        String[] expected = { "x.\n..\n", "x.\nx.\n", "x.\nxx\n", "xx\nxx\n", ".x\nxx\n", ".x\nxx\n" };
        for (String grid : expected) {
            ants.stepAll();
            assertEquals(grid, ants.toString());
        }
    }

    static int[] paint(CellularAutomaton automaton) {
        BufferedImage image = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
        automaton.paint(image.createGraphics());
        return image.getRGB(0, 0, 500, 500, null, 0, 500);
    }

    @Test
    void cellularAutomatonModesTickAndPaint() {
        for (int mode = 0; mode < 6; mode++) {
            CellularAutomaton automaton = new CellularAutomaton(mode, 500, 500, 1);
            int[] before = paint(automaton);
            assertTrue(Arrays.stream(before).anyMatch(c -> (c & 0xFFFFFF) != 0), "mode " + mode + " paints its seed");
            automaton.tick();
            assertFalse(Arrays.equals(before, paint(automaton)), "mode " + mode + " moves");
            // The one generation is used up, so the clock stands still.
            int[] after = paint(automaton);
            automaton.tick();
            assertArrayEquals(after, paint(automaton));
        }
    }

    @Test
    void langtonAntPaintedEachTickMatchesOneFullRepaint() {
        CellularAutomaton ant = new CellularAutomaton(6, 500, 500, -127);
        CellularAutomaton unpainted = new CellularAutomaton(6, 500, 500, -127);
        BufferedImage image = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 200; i++) {
            ant.paint(image.createGraphics());
            ant.tick();
            unpainted.tick();
        }
        ant.paint(image.createGraphics());
        int[] whole = paint(unpainted);
        assertTrue(Arrays.stream(whole).anyMatch(c -> c == Color.red.getRGB()));
        assertArrayEquals(whole, image.getRGB(0, 0, 500, 500, null, 0, 500));
    }

    @Test
    void twoOrMoreActiveCountsOnlyActiveStates() {
        CellularAutomaton automaton = new CellularAutomaton(7, 10, 10, 0);
        assertTrue(automaton.isTwoOrMoreActive(1, 2, 0, 0));
        assertFalse(automaton.isTwoOrMoreActive(1, 0, 3, 5));
    }
}
