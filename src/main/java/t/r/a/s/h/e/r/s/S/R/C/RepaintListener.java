package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks the panel to repaint on every action event it receives.
 */
class RepaintListener implements ActionListener
    {
    final CrashPanel panel;
    RepaintListener(CrashPanel panel) {
    this.panel = panel;}
    @Override
        public void actionPerformed(ActionEvent e)
        {
        panel.repaint();
        }
    }
