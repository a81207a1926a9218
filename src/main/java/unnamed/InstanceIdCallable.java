/*
 * Callable that reads the ML SDK instance id from a SharedPrefManager, so the lookup can run on
 * whatever executor it is submitted to.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

public final class InstanceIdCallable implements Callable {

    public InstanceIdCallable(SharedPrefManager manager, int mode) {
        this.mode = mode;
        this.sharedPrefManager = manager;
    }

    public final int mode;
    public final SharedPrefManager sharedPrefManager;

    @Override
    public final Object call() {
        // Every mode value, including ones outside 0 to 2, returns the same getMlSdkInstanceId
        // result.
        switch(mode){
            case 0:
                return this.sharedPrefManager.getMlSdkInstanceId();
            case 1:
                return this.sharedPrefManager.getMlSdkInstanceId();
            case 2:
                return this.sharedPrefManager.getMlSdkInstanceId();
            default:
                return this.sharedPrefManager.getMlSdkInstanceId();
        }
    }
}
