package t.r.a.s.h.e.r.s.S.R.C;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ControlsTest {

    static final String START = new LifeGrid().toString();

    @BeforeAll
    static void open() throws Exception {
        Dialogs.run(Controls::open);
    }

    @BeforeEach
    void pausedAtTheStart() throws Exception {
        Dialogs.run(() -> {
            if (!Controls.paused)
                button(Controls.frame.getContentPane(), "Pause").doClick();
            button(Controls.frame.getContentPane(), "Clear").doClick();
        });
    }

    static AbstractButton button(Container parent, String text) {
        for (Component child : parent.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            if (child instanceof Container && button((Container) child, text) != null)
                return button((Container) child, text);
        }
        return null;
    }

    static void click(String text) throws Exception {
        Dialogs.run(() -> button(Controls.frame.getContentPane(), text).doClick());
    }

    static String sort() throws Exception {
        return Dialogs.answer(() -> button(Controls.frame.getContentPane(), "Sort").doClick(), "OK");
    }

    @Test
    void stepAndClearMoveTheBoard() throws Exception {
        assertEquals(START, Controls.textArea.getText());
        assertEquals(5, SortEngine.pieceCount);
        click("Step");
        assertTrue(Controls.textArea.getText().startsWith("........\n...x....\n.xx.....\n..xx....\n"));
        click("Step");
        assertNotEquals(START, Controls.textArea.getText());
        click("Clear");
        assertEquals(START, Controls.textArea.getText());
    }

    @Test
    void pauseStopsTheHalfSecondAdvanceAndPauseAgainResumesIt() throws Exception {
        assertEquals("Controls (paused)", Controls.frame.getTitle());
        Thread.sleep(1200);
        assertEquals(START, Controls.textArea.getText());
        click("Pause");
        assertFalse(Controls.paused);
        Thread.sleep(1200);
        assertNotEquals(START, Controls.textArea.getText());
        assertEquals("Controls", Controls.frame.getTitle());
    }

    @Test
    void sortRanksPiecesByNeighboursEitherWay() throws Exception {
        assertEquals("Pieces by live neighbours:\nrow 2, column 2: 3\nrow 3, column 3: 3\nrow 3, column 2: 2\n"
            + "row 1, column 2: 1\nrow 2, column 4: 1", sort());
        click("Fewest first");
        assertEquals("Pieces by live neighbours:\nrow 1, column 2: 1\nrow 2, column 4: 1\nrow 3, column 2: 2\n"
            + "row 2, column 2: 3\nrow 3, column 3: 3", sort());
        click("Fewest first");
        assertTrue(sort().startsWith("Pieces by live neighbours:\nrow 2, column 2: 3"));

        Dialogs.run(() -> {
            Controls.board = new LifeGrid(0);
            Controls.step();
        });
        assertEquals("Not enough data to sort! Please place at least one piece first.", sort());
    }

    @Test
    void enterInTheSizeFieldSetsTheFontSize() throws Exception {
        Dialogs.run(() -> {
            Controls.fontSizeField.setText("31");
            Controls.fontSizeField.postActionEvent();
        });
        assertEquals(31, Controls.textArea.getFont().getSize());
        assertEquals("Invalid number abc", Dialogs.answer(() -> {
            Controls.fontSizeField.setText("abc");
            Controls.fontSizeField.postActionEvent();
        }, "OK"));
        assertEquals(31, Controls.textArea.getFont().getSize());
    }
}
