/*
 * Finishes the fragment's host activity with a result when the listener fires, choosing one of two
 * result shapes by id; if the fragment has no activity, nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ActivityResultSetter implements ActivityResultListener {
    public final int id;
    public final Fragment host;

    public ActivityResultSetter(Fragment host, int id) {
        this.id = id;
        this.host = host;
    }

    @Override
    public final void onResult(final Bundle extraBundle, com.facebook.FacebookException applicationErrors) {
        final Fragment host = this.host;
        // Id 0 builds a protocol result from the launching intent and may cancel; every other id
        // reports success with the bundle as plain extras and ignores the error.
        switch (this.id) {
            case 0: {
                final Activity activity = host.getActivity();
                if (activity != null) {
                    final Intent intent = activity.getIntent();
                    // Any non-null error turns the result into RESULT_CANCELED, and the error is
                    // still passed into the result intent.
                    int resultCode = Activity.RESULT_OK;
                    if (applicationErrors != null) {
                        resultCode = Activity.RESULT_CANCELED;
                    }
                    activity.setResult(resultCode, com.facebook.internal.NativeProtocol.createProtocolResultIntent(intent, extraBundle, applicationErrors));
                    activity.finish();
                }
                return;
            }
            default: {
                Activity activity = host.getActivity();
                if (activity != null) {
                    final Intent resultIntent = new Intent();
                    // A null bundle is replaced by an empty one, so putExtras always gets a
                    // bundle.
                    Bundle bundle = extraBundle;
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    resultIntent.putExtras(bundle);
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.finish();
                }
                return;
            }
        }
    }
}
