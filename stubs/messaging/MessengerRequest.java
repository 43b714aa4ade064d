// Stand-in for one request to the Play services messaging endpoint (id, what, data, flags), sent by TaskRunnable kind 17.
package messaging;

import android.os.Bundle;

public class MessengerRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int flags;

    public MessengerRequest(int id, int what, Bundle data, int flags) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}
