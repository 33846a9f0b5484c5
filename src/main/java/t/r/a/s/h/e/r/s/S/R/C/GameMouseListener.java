package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Keeps GameView's pointer position current and marks a click with mouseState 2.
 */
class GameMouseListener extends MouseAdapter {
    @Override
    public void mouseMoved( MouseEvent e ) {
        GameView.mouseX = e.getX();
        GameView.mouseY = e.getY();
        }
    @Override
    public void mouseDragged( MouseEvent e ) {
        mouseMoved(e);
        }
    @Override
    public void mousePressed( MouseEvent e ) {
        mouseMoved(e);
        GameView.mouseState = 2;
        }
    }
