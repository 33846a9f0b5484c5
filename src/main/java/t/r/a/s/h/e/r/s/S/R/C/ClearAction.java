package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClearAction extends AbstractAction {
    /**
     * s becomes the action's name, shown as button or menu text.
     */
    ClearAction( String s ) {
	super(s);
	}
    @Override
    public void actionPerformed( ActionEvent e )    {
        Controls.clear();
        }
    }
