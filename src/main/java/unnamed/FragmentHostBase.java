/*
 * Holds what a fragment host needs: the activity, which also serves as appContext, a Handler and a
 * new PlaceholderFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class FragmentHostBase extends ChildViewSource {
    public final Context appContext;
    public final Activity activity;
    public final Handler mainHandler;
    public final PlaceholderFragment fragmentStore;

    public FragmentHostBase(FragmentActivity activity2) {
        this.activity = activity2;
        this.appContext = activity2;
        // The no-argument Handler binds to the constructing thread's Looper, so construction needs
        // a thread that has one.
        this.mainHandler = new Handler();
        this.fragmentStore = new PlaceholderFragment();
    }
}
