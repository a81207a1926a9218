/*
 * Saves the device ID and UUID from an AppMetrica startup result into SharedPreferences under
 * app_device_id and installation_id. A null result puts null for both, which removes those keys.
 * An error only null-checks the reason and stores nothing.
 */
package unnamed;

import android.content.SharedPreferences;

import io.appmetrica.analytics.StartupParamsCallback;

public final class StartupIdsCallback implements StartupParamsCallback {
    public final SharedPreferences prefs;

    public StartupIdsCallback(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override // io.appmetrica.analytics.StartupParamsCallback
    public final void onReceive(StartupParamsCallback.Result result) {
        String deviceId;
        String installationId;
        if (result != null) {
            deviceId = result.deviceId;
        } else {
            deviceId = null;
        }
        if (result != null) {
            installationId = result.uuid;
        } else {
            installationId = null;
        }
        SharedPreferences sharedPreferences = this.prefs;
        // Each key is written in its own asynchronous apply, so the two values are not saved as
        // one edit.
        sharedPreferences.edit().putString("app_device_id", deviceId).apply();
        sharedPreferences.edit().putString("installation_id", installationId).apply();
    }

    @Override // io.appmetrica.analytics.StartupParamsCallback
    public final void onRequestError(StartupParamsCallback.Reason reason, StartupParamsCallback.Result result) {
        reason.getClass();
    }
}
