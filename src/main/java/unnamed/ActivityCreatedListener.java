package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Reading the field makes sure the registry class is initialised.
        int initToken = ActivityRegistry.initToken;
        // Registers every activity as it is created. The getClass() call above throws if the
        // activity is null.
        ActivityRegistryHolder.register(activity);
    }
}
