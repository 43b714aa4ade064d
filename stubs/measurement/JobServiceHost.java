// Stand-in for the analytics job service that TaskRunnable kind 9 tells to finish a job.
package measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobServiceHost {
    public JobService service;
    public JobParameters finished;

    public void finishJob(JobParameters params) {
        finished = params;
        if (service != null) {
            service.jobFinished(params, false);
        }
    }
}
