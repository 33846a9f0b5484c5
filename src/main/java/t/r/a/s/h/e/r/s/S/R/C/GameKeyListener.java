package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.event.KeyEvent;

/**
 * The game window's keys, read through GameView's bindings: up and down pick a shop row, enter
 * buys or sells it, and six keys drive the split timer.
 */
class GameKeyListener extends NoOpKeyListener {
    final GameView view;
    GameKeyListener(GameView view) {
    this.view = view;}
    @Override
    public void keyPressed( KeyEvent e ) {
        int key = e.getKeyCode();
        if (key == GameView.upKey && UpgradeShop.selectedRow > 0)
            UpgradeShop.selectedRow--;
        else if (key == GameView.downKey && UpgradeShop.selectedRow < UpgradeShop.upgrades.length - 1)
            UpgradeShop.selectedRow++;
        else if (key == GameView.enterKey)
            view.player.stalled = true;
        else if (key == GameView.sKey)
            view.splitTimer.start();
        else if (key == GameView.spaceKey)
            view.splitTimer.recordSplit();
        else if (key == GameView.zKey)
            view.splitTimer.pause();
        else if (key == GameView.xKey)
            view.splitTimer.resume();
        else if (key == GameView.qKey)
            view.splitTimer.stop();
        else if (key == GameView.cKey) {
            // A reset timer needs its split count again before it can start.
            view.splitTimer.reset();
            view.splitTimer.setSplitCount(GameView.SPLIT_COUNT);
            }
        }
    }
