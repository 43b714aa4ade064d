package n2;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Play-core service connection: a() = the handler requests are posted to. */
public final class o_2 {
    private Handler handler;

    public synchronized Handler a() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
