/*
 * Bridges a java.util.Timer thread to a Handler by posting the given task on every tick, so the
 * task runs on the handler's thread. HomeFragment schedules it every 9000 ms.
 */
package app.ui;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable task;

    public HandlerTimerTask(Handler handler, A3.b_2 task) {
        super();
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        handler.post(task);
    }
}
