// Stand-in for a received cloud message (its intent) that TaskRunnable kind 17 acknowledges.
package messaging;

import android.content.Intent;

public class CloudMessage {
    public Intent intent;
}
