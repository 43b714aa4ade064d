// Stand-in for the per-process client that sends requests to Play services messaging; here it records them and answers at once (TaskRunnable kind 17).
package messaging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class MessengerClient {
    private static MessengerClient instance;

    public final Context context;
    public int nextId;
    public final List<MessengerRequest> sent = new ArrayList<>();

    public MessengerClient(Context context) {
        this.context = context;
    }

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public synchronized Task<Bundle> send(MessengerRequest request) {
        sent.add(request);
        return Tasks.forResult(new Bundle());
    }
}
