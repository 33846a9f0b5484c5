package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Accepts action events and does nothing with them.
 */
class NoOpListener implements ActionListener {
    final CrashPanel panel;
    NoOpListener(CrashPanel panel) {
    this.panel = panel;}
    @Override
        public void actionPerformed(ActionEvent e)
        {
        }
    }
