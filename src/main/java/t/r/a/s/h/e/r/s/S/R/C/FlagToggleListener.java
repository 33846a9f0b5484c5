package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FlagToggleListener implements ActionListener
    {
    @Override
        public void actionPerformed(ActionEvent e) {
        // Each action flips the flag, so two presses restore the previous state.
        SortEngine.flagEnabled = !SortEngine.flagEnabled;
        }
    }
