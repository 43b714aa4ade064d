// Stand-in for the job-service upload handler whose host TaskRunnable kind 9 finishes the job on.
package measurement;

public class JobUploadHandler {
    // a JobServiceHost
    public Object host;
}
