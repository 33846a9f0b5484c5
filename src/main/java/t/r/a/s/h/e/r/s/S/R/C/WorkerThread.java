package t.r.a.s.h.e.r.s.S.R.C;

class WorkerThread extends Thread {
    final GameView view;
    WorkerThread(GameView view) {
    this.view = view;}
    @Override
        public void run() {
            
        view.runBackgroundTask();
            
        // Set only after the task returns normally; an exception leaves it unset.
        GameView.backgroundTaskDone = true;
        }
    }
