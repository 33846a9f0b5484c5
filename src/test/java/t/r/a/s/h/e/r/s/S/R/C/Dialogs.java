package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: runs a call that opens a JOptionPane on the event thread and answers it like a user.
 */
final class Dialogs {

    /**
     * Runs action on the event thread, waits for its dialog, clicks the button labelled answer and
     * returns the dialog's message, once the action has finished.
     */
    static String answer(Runnable action, String answer) throws Exception {
        SwingUtilities.invokeLater(action);
        JDialog dialog = null;
        for (long end = System.currentTimeMillis() + 10000; dialog == null; Thread.sleep(20)) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("no dialog opened");
            for (Window window : Window.getWindows())
                if (window instanceof JDialog && window.isShowing())
                    dialog = (JDialog) window;
        }
        JOptionPane pane = find(dialog, JOptionPane.class, null);
        AbstractButton button = find(dialog, AbstractButton.class, answer);
        if (button == null)
            throw new AssertionError("no " + answer + " button beside " + pane.getMessage());
        SwingUtilities.invokeAndWait(button::doClick);
        SwingUtilities.invokeAndWait(() -> { });
        return String.valueOf(pane.getMessage());
    }

    /** Runs action on the event thread and waits for it, when it opens no dialog. */
    static void run(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    private static <T> T find(Container parent, Class<T> type, String text) {
        for (Component child : parent.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
