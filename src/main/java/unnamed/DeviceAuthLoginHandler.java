/*
 * Login handler logged as device_auth. When started, it shows a FacebookLoginDialog on the host's
 * activity and hands the dialog the request. It can be rebuilt from a Parcel through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DeviceAuthLoginHandler extends LoginHandlerBase {
    public static ScheduledThreadPoolExecutor executor;
    public static final Keyboard fallbackFactory = new Keyboard(13);
    public static final Parcelable.Creator<DeviceAuthLoginHandler> CREATOR = new LoginHandlerCreator(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    public DeviceAuthLoginHandler() {
    }

    @Override
    public final String getLoggingName() {
        return "device_auth";
    }

    @Override
    public final int startDeviceLogin(LoginRequest request) {
        FragmentActivity activity = getHost().getActivity();
        // A null or finishing activity skips the dialog, but the method still returns 1.
        if (activity != null && !activity.isFinishing()) {
            FacebookLoginDialog dialog = new FacebookLoginDialog();
            dialog.show(activity.getSupportFragmentManager(), "login_with_facebook");
            // The request reaches the dialog only after show has been called with the fragment
            // manager and tag.
            dialog.setLoginRequest(request);
        }
        return 1;
    }

    public DeviceAuthLoginHandler(Parcel parcel) {
        super(parcel);
    }
}
