package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Ignores typed keys; other key events get KeyAdapter's empty defaults.
 */
class NoOpKeyListener extends KeyAdapter {
    @Override public void keyTyped( KeyEvent e ) {
	}
}
