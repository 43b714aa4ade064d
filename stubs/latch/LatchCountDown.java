// Stand-in for the completion listener that counts a latch down when a task finishes (TaskRunnable kind 17 passes kind 1).
package latch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class LatchCountDown implements OnCompleteListener {
    public final CountDownLatch latch;
    public final int kind;

    public LatchCountDown(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }
}
