package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonPressListener implements ActionListener
    {
    @Override
        public void actionPerformed(ActionEvent e)
        {
        // doClick(0) fires the submit button's actions with no visible press delay.
        Controls.submitButton.doClick(0);
        }
    }
