package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class StepAction extends AbstractAction {
    /**
     * s becomes the action's name, shown as button or menu text.
     */
    StepAction( String s ) {
	super(s);
	}
    @Override
    public void actionPerformed( ActionEvent e )    {
        Controls.step();
        }
    }
