package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

class SortAction extends AbstractAction {
    SortAction( String s ) {
	super(s);
	}
    @Override
        public void actionPerformed( ActionEvent e )    {
        // Sorting needs at least one placed piece; otherwise the user sees a message instead.
        if (SortEngine.pieceCount != 0)
            SortEngine.sort();
        else
            JOptionPane.showMessageDialog( Controls.frame, "Not enough data to sort! Please place at least one piece first." );
        }
    }
