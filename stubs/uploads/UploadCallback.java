// Stand-in for the receiver of an analytics upload outcome (TaskRunnable kind 5).
package uploads;

import java.io.IOException;

public interface UploadCallback {
    void onUploadResult(int responseCode, IOException error, byte[] body);
}
