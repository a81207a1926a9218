/*
 * Runs one round of a camera presence retry loop for CameraPresenceProvider. Action 0 only
 * re-posts a copy of itself with action 1 onto the provider's executor, and any other action
 * performs the check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CameraPresenceTask implements Runnable {
    public final int retryCount;
    public final int action;
    public final List tags;
    public final CameraPresenceProvider provider;

    public CameraPresenceTask(CameraPresenceProvider provider, List list, int retryCount, int action) {
        this.action = action;
        this.provider = provider;
        this.tags = list;
        this.retryCount = retryCount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.provider.executor.execute(new CameraPresenceTask(this.provider, this.tags, this.retryCount, 1));
                return;
            default:
                // only continue while still running for the same tags
                if (this.provider.running.get() && Intrinsics.areEqual(this.provider.currentTags, this.tags)) {
                    LogUtil.log(3, "CameraPresencePrvdr");
                    CameraPipeline cameraPipeline = this.provider.pipeline;
                    if (cameraPipeline != null) {
                        cameraPipeline.fetchPresence();
                    }
                    // Passes one fewer retry, so the count drops by one each round.
                    this.provider.checkPresence(this.retryCount - 1, this.tags);
                    return;
                }
                return;
        }
    }
}
