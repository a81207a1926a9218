/*
 * Runs one of two deferred jobs on a timer thread, chosen by kind. Kind 0 opens an
 * install-referrer connection for an InstallReferrerHandler. Any other kind captures the current
 * screen of a ScreenIndexer's activity. For that, it reads the root view, checks that indexing is
 * enabled, posts a BackgroundCall to the indexer's handler and waits up to one second for its
 * string. It then packs the screen name, that string and the serialized view tree into JSON and
 * hands it to the SDK executor. Field reads on ScreenIndexer and IndexingSettings pass through
 * crash-shield checks, which skip the read when a class is flagged as crashing.
 */
package unnamed;

import com.facebook.FacebookSdk;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;

import java.lang.ref.Reference;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredTask3 extends TimerTask {
    /**
     * Picks the job in run: 0 for the referrer connection, any other value for screen indexing.
     */
    public final int kind;

    /**
     * An InstallReferrerHandler when kind is 0, otherwise a ScreenIndexer, and run casts it
     * without checking.
     */
    public final Object payload;

    public DeferredTask3(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object target = this.payload;
        switch (i) {
            case 0:
                InstallReferrerHandler installReferrerHandler = (InstallReferrerHandler) target;
                try {
                    // The client is stored on the handler before connecting, and the handler
                    // itself is passed as the connection listener, so its callbacks can reach the
                    // stored client.
                    installReferrerHandler.referrerClient = InstallReferrerClient.newBuilder(installReferrerHandler.context).build();
                    installReferrerHandler.referrerClient.startConnection(installReferrerHandler);
                    return;
                } catch (SecurityException e) {
                    return;
                }
            default:
                ScreenIndexer indexer = (ScreenIndexer) target;
                String json;
                try {
                    Reference activityRef;
                    // Each guarded read skips the field when crash-shield flags the class, and
                    // sends any throwable to the class-level handler.
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ScreenIndexer.class)) {
                        try {
                            activityRef = indexer.activityRef;
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ScreenIndexer.class);
                            activityRef = null;
                        }
                    } else {
                        activityRef = null;
                    }
                    Activity activity = (Activity) activityRef.get();
                    View rootView = ViewLocator.rootViewOf(activity);
                    // With no activity or no root view there is nothing to capture, so the job
                    // ends here.
                    if (activity == null || rootView == null) {
                        return;
                    }
                    String simpleName = activity.getClass().getSimpleName();
                    IndexingSettings settings = IndexingSettings.INSTANCE;
                    boolean enabled = false;
                    // enabled stays false unless the settings flag is actually read, so a flagged
                    // or failing settings class turns indexing off.
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(IndexingSettings.class)) {
                        try {
                            enabled = IndexingSettings.enabled.get();
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, IndexingSettings.class);
                        }
                    }
                    if (!enabled) {
                        return;
                    }
                    // The BackgroundCall runs on whatever thread the handler serves, while this
                    // timer thread blocks on its result below.
                    FutureTask futureTask = new FutureTask(new BackgroundCall(rootView));
                    Handler handler = null;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ScreenIndexer.class)) {
                        try {
                            handler = indexer.uiHandler;
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ScreenIndexer.class);
                        }
                    }
                    handler.post(futureTask);
                    String screenshot = "";
                    try {
                        // A one-second timeout or any failure of the call leaves screenshot empty
                        // and reports an error. The JSON is still built and sent.
                        screenshot = (String) futureTask.get(1L, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        ScreenIndexer.onIndexingError();
                    }
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("screenname", simpleName);
                        jSONObject.put("screenshot", screenshot);
                        JSONArray jSONArray = new JSONArray();
                        // The view key holds an array with exactly one element, the serialized
                        // root view tree.
                        jSONArray.put(ViewSerializer.toJson(rootView));
                        jSONObject.put("view", jSONArray);
                    } catch (JSONException e) {
                        ScreenIndexer.onIndexingError();
                    }
                    json = jSONObject.toString();
                    json.getClass();
                    // After the JSON is built, sending is skipped when crash-shield flags either
                    // the ScreenIndexer class or this indexer instance.
                    if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ScreenIndexer.class)) {
                        return;
                    }
                    try {
                        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(indexer)) {
                            return;
                        }
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ScreenIndexer.class);
                        return;
                    }
                } catch (Exception e) {
                    ScreenIndexer.onIndexingError();
                    return;
                }
                try {
                    // The JSON and the indexer go to the SDK executor as a DeferredTask of kind
                    // 19, so sending happens off this timer thread.
                    FacebookSdk.getExecutor().execute(new DeferredTask(json, 19, indexer));
                    return;
                } catch (Throwable th) {
                    // A throwable from scheduling goes first to the instance-level crash handler,
                    // then to the class-level one if that also throws, and last to the indexing
                    // error report.
                    try {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, indexer);
                        return;
                    } catch (Throwable th2) {
                        try {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, ScreenIndexer.class);
                            return;
                        } catch (Exception e) {
                            ScreenIndexer.onIndexingError();
                            return;
                        }
                    }
                }
        }
    }
}
