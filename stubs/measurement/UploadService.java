// Stand-in for the analytics service that owns the upload queue TaskRunnable kind 5 runs on.
package measurement;

public class UploadService {
    public UploadQueue uploadQueue = new UploadQueue();

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
