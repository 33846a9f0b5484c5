package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TimerTickListener implements ActionListener {
    final GameView view;
    TimerTickListener(GameView view) {
    this.view = view;}
    @Override
        public void actionPerformed(ActionEvent e)
        { 
        view.repaint();
            
	// Picks up fps changes on the next tick, e.g. fps 30 gives 33 ms; fps 0 throws
	// ArithmeticException.
	if(1000 / GameView.fps != view.timer.getDelay()) 
                view.timer.setDelay(1000 / GameView.fps);                                
	}
    }
