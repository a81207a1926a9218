/*
 * Login handler that tries to start a native app login by intent. tryLogin gathers the request
 * fields and builds a login intent through NativeIntents. It keeps the intent only if the package
 * manager resolves it to an activity whose package AppValidator accepts. Throwables raised while
 * building the intent go to CrashShieldHandler and leave the intent null. The result is 1 when
 * tryIntent returns true and 0 otherwise, and parceling defers entirely to the base class.
 */
package unnamed;

import com.facebook.FacebookSdk;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;

public final class InstagramLoginHandler extends NativeLoginHandler {

    /**
     * Lets the platform recreate this handler from a Parcel; the creator is typed to this class.
     */
    public static final Parcelable.Creator<InstagramLoginHandler> CREATOR = new HandlerCreator(1);

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public final String getLoggingName() {
        return "instagram_login";
    }

    @Override
    public final int tryLogin(LoginRequest request) {
        request.getClass();
        // A fresh id is made for each attempt and is passed both into the intent and to the
        // logging extra below.
        String e2eId = LoginIds.generate();
        Context context = getLoginClient().getActivity();
        // Falls back to the SDK's application context when the login client has no activity.
        if (context == null) {
            context = FacebookSdk.getApplicationContext();
        }
        String applicationId = request.applicationId;
        HashSet<String> permissions = request.permissions;
        boolean z = request.isRerequest();
        int i = request.behavior;
        DefaultAudience audience = request.audience;
        String audienceName = getAudienceName(audience);
        String authType = request.authType;
        String str = request.pageId;
        boolean z2 = request.resetState;
        boolean z3 = request.familyLogin;
        boolean z4 = request.skipDedupe;
        NativeIntents intents = NativeIntents.INSTANCE;
        // When NativeIntents is flagged as crashing, building is skipped and the intent stays
        // null.
        boolean contains = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(NativeIntents.class);
        Intent intent = null;
        if (!contains) {
            try {
                // A zero behavior stands for a missing value
                if (i == 0) {
                    // The thrown NullPointerException is caught below and handed to
                    // CrashShieldHandler, so a zero behavior produces no intent.
                    throw null;
                }
                NativeAppTarget appTarget = new NativeAppTarget(1);
                NativeIntents intents2 = NativeIntents.INSTANCE;
                Intent authIntent = NativeIntents.buildLoginIntent(appTarget, applicationId, permissions, e2eId, z, i, audienceName, authType, false, str, z2, 2, z3, z4, "", null, null, false, null, 3670016);
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(NativeIntents.class) && authIntent != null) {
                    try {
                        ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(authIntent, 0);
                        // Both checks must pass; an intent that resolves to no activity, or to a
                        // package AppValidator rejects, leaves the intent null.
                        if (resolveActivity != null && AppValidator.isTrustedPackage(context, resolveActivity.activityInfo.packageName)) {
                            intent = authIntent;
                        }
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, NativeIntents.class);
                    }
                }
            } catch (Throwable th2) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, NativeIntents.class);
            }
        }
        addLoggingExtra("", e2eId);
        FacebookSdk appInfo = FacebookSdk.INSTANCE;
        // The SDK must be initialized before tryIntent runs.
        SdkValidator.ensureInitialized();
        // Converts tryIntent's boolean into 1 or 0.
        return tryIntent(intent) ? 1 : 0;
    }

    @Override
    public final TokenSource getTokenSource() {
        return TokenSource.INSTAGRAM_APPLICATION_WEB;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
    }

    public InstagramLoginHandler() {
    }

    public InstagramLoginHandler(Parcel parcel) {
        super(parcel);
    }
}
