package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action each time an activity of the app stops, so work such as the analytics upload that
 * App registers here also runs when the app leaves the screen.
 */
public final class LifecycleCallbackAdapter implements Application.ActivityLifecycleCallbacks {
    public final Function0 onStopped;

    public LifecycleCallbackAdapter(Function0 onStopped) {
        this.onStopped = onStopped;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.onStopped.invoke();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
