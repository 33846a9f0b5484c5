package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PauseToggleAction extends AbstractAction {
    PauseToggleAction( String s ) {
	super(s);
	}
    @Override
    public void actionPerformed( ActionEvent e )    {
        // pause() runs only when moving into the paused state; resuming just flips the flag.
        if (!Controls.paused)
            Controls.pause();
        Controls.paused = !Controls.paused;
        }
    }
