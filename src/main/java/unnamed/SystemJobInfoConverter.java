/*
 * Translates a work spec into a JobInfo that targets SystemJobService. Its constraints, backoff,
 * delay, content-URI triggers and expedited state become JobInfo.Builder calls. The spec id,
 * generation and periodic flag travel in the job extras so the service can identify the work when
 * the job runs. Several settings depend on the API level, so the built job differs across Android
 * versions.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.Set;

public final class SystemJobInfoConverter {
    static {
        AppUtils.workTag("SystemJobInfoConverter");
    }

    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context, MultiUseHelper multiUseHelper) {
        context = context.getApplicationContext();
        this.componentName = new ComponentName(context, SystemJobService.class);
    }

    public final JobInfo convert(Event2 workSpec, int jobId) {
        int i;
        final WorkConstraints constraints = workSpec.constraints;

        PersistableBundle extras = new PersistableBundle();

        extras.putString("EXTRA_WORK_SPEC_ID", workSpec.id);
        extras.putInt("EXTRA_WORK_SPEC_GENERATION", workSpec.generation);
        extras.putBoolean("EXTRA_IS_PERIODIC", workSpec.isPeriodic());
        final JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName)
                .setRequiresCharging(constraints.requiresCharging)
                .setRequiresDeviceIdle(constraints.requiresDeviceIdle)
                .setExtras(extras);

        // An explicit NetworkRequest takes precedence; the network-type enum is consulted only
        // when there is none.
        NetworkRequest network = constraints.requiredNetworkRequest();
        if (network != null) {
            builder.setRequiredNetwork(network);
        } else {
            NetworkKind networkType = constraints.requiredNetworkType;
            if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkKind.TEMPORARILY_UNMETERED) {
                NetworkRequest request = new NetworkRequest.Builder().addCapability(25).build();
                builder.setRequiredNetwork(request);
            } else {
                // Ordinals 0 to 4 pass through unchanged as the JobInfo network type; any other
                // ordinal falls back to 1, which JobInfo defines as any network.
                switch (networkType.ordinal()) {
                    default:
                        AppUtils logger = AppUtils.getInstance();
                        networkType.toString();
                        logger.getClass();
                        i = 1;
                        break;
                    case 0:
                        i = 0;
                        break;
                    case 1:
                        i = 1;
                        break;
                    case 2:
                        i = 2;
                        break;
                    case 3:
                        i = 3;
                        break;
                    case 4:
                        i = 4;
                        break;
                }
                builder.setRequiredNetworkType(i);
            }
        }

        boolean isDeviceIdOrNetwork = constraints.requiresDeviceIdle;
        // Backoff is skipped for idle-mode jobs because JobInfo.Builder.build rejects a backoff
        // policy on them. LINEAR becomes policy 0 and anything else becomes 1, exponential.
        if (!isDeviceIdOrNetwork) {
            int backoffPolicy = workSpec.backoffPolicy == BackoffMode.LINEAR ? 0 : 1;

            builder.setBackoffCriteria(workSpec.backoffDelayDuration, backoffPolicy);
        }

        long triggerAt = workSpec.calculateNextRunTime();
        long now = System.currentTimeMillis();
        // This is the delay until the next run, clamped at zero: a run due 5000 ms from now gives
        // 5000, and one already overdue gives 0 and no minimum latency.
        long minimumLatency = Math.max(triggerAt - now, 0);

        if (minimumLatency > 0) {
            builder.setMinimumLatency(minimumLatency);
        } else if (!workSpec.expedited) {
            builder.setImportantWhileForeground(true);
        }

        Set<ContentUriTrigger> triggers = constraints.contentUriTriggers;

        // Both content-update delays are set only when at least one trigger URI was added.
        if (!triggers.isEmpty()) {
            for (final ContentUriTrigger trigger : triggers) {
                builder.addTriggerContentUri(new JobInfo.TriggerContentUri(trigger.uri, (trigger.notifyForDescendants ? JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS : 0)));
            }
            builder.setTriggerContentUpdateDelay(constraints.contentTriggerUpdateDelayMillis);
            builder.setTriggerContentMaxDelay(constraints.contentTriggerMaxDelayMillis);
        }

        builder.setPersisted(false);
        builder.setRequiresBatteryNotLow(constraints.requiresBatteryNotLow);
        builder.setRequiresStorageNotLow(constraints.requiresStorageNotLow);

        boolean isOverQuota = workSpec.attemptCount > 0;
        // isRunning here means a minimum latency was set, which an expedited job cannot have. So
        // expedited is requested only for a first attempt (attemptCount 0) that can start at once,
        // on API 31 and up.
        boolean isRunning = minimumLatency > 0;

        if (Build.VERSION.SDK_INT >= 31 && workSpec.expedited && !isOverQuota && !isRunning) {
            builder.setExpedited(true);
        }

        // Trace tags are applied only on API 35 and above, and only when the spec has one.
        if (Build.VERSION.SDK_INT >= 35) {
            String traceTag = workSpec.traceTag;
            if (traceTag != null) {
                builder.setTraceTag(traceTag);
            }
        }

        return builder.build();
    }
}
