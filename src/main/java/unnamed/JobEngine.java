/*
 * Contract for handling an Intent's work, starting a job and stopping current work.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobEngine {
    void onHandleWork(Intent intent);

    boolean onStopCurrentWork(int i);

    void onStartJob(JobParameters jobParameters);
}
