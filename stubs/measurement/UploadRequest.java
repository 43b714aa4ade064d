// Stand-in for the runnable that hands an upload outcome to the UploadCallback of the TaskRunnable (kind 5) that made it.
package measurement;

import app.tasks.TaskRunnable;

import java.io.IOException;

import uploads.UploadCallback;

public class UploadRequest implements Runnable {
    public final int kind;
    public TaskRunnable callback;
    public int responseCode;
    public IOException error;
    public byte[] body;

    public UploadRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((UploadCallback) callback.arg2).onUploadResult(responseCode, error, body);
    }
}
