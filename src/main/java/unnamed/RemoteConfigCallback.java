/*
 * Routes a task's outcome to a RemoteConfigManager. A failure passes the exception to the
 * manager's static a method. A success casts the result to Boolean and passes it to the static b
 * method, so a non-Boolean result throws.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements SuccessCallback2, FailureListener {

    public final RemoteConfigManager configManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.configManager = remoteConfigManager;
    }

    @Override // unnamed.FailureListener
    public void onFailure(Exception exc) {
        RemoteConfigManager.a(this.configManager, exc);
    }

    @Override // unnamed.SuccessCallback2
    public void onSuccess(Object result) {
        RemoteConfigManager.b(this.configManager, (Boolean) result);
    }
}
