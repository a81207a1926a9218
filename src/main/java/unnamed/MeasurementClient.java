/*
 * Declares the calls a client makes on the measurement service as a Binder IInterface. Every
 * method returns void, so any value the client asks for comes back later through the
 * BundleCallback it passes, not as a return value. Activity reports carry an ActivityState and an
 * elapsed time, and values of no fixed type cross as IObjectWrapper.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface of the measurement service as its client calls it; MeasurementServiceProxy2 is
 * the proxy. The two initialize calls wait on InitParams, which stands nowhere yet.
 */
public interface MeasurementClient extends IInterface {
    void setDataCollectionEnabled(boolean enabled);

    void beginAdUnitExposure(String adUnitId, long elapsedTime);

    void clearConditionalUserProperty(String name, String origin, Bundle params);

    void endAdUnitExposure(String adUnitId, long elapsedTime);

    /**
     * The id is not returned here; it arrives as a Bundle through callback, as it does for each
     * getter below that takes a BundleCallback.
     */
    void generateEventId(BundleCallback callback);

    void getCachedAppInstanceId(BundleCallback callback);

    void getConditionalUserProperties(String name, String origin, BundleCallback callback);

    void getCurrentScreenClass(BundleCallback callback);

    void getCurrentScreenName(BundleCallback callback);

    void getGmpAppId(BundleCallback callback);

    void getMaxUserProperties(String origin, BundleCallback callback);

    void getUserProperties(String name, String origin, boolean includeInternal, BundleCallback callback);

    void logEventWithElapsedTime(String origin, String name, Bundle params, boolean immediate, boolean fromApp, long timestamp, long elapsedTime);

    void logHealthData(int level, String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third);

    void onActivityCreatedByScionActivityInfo(ActivityState activity, Bundle savedState, long elapsedTime);

    void onActivityDestroyedByScionActivityInfo(ActivityState activity, long elapsedTime);

    void onActivityPausedByScionActivityInfo(ActivityState activity, long elapsedTime);

    void onActivityResumedByScionActivityInfo(ActivityState activity, long elapsedTime);

    /**
     * This is the only activity report that takes a BundleCallback, through which the service
     * answers.
     */
    void onActivitySaveInstanceStateByScionActivityInfo(ActivityState activity, BundleCallback callback, long elapsedTime);

    void onActivityStartedByScionActivityInfo(ActivityState activity, long elapsedTime);

    void onActivityStoppedByScionActivityInfo(ActivityState activity, long elapsedTime);

    /**
     * The listener is itself a Binder interface, so the service can call into the client.
     */
    void registerOnMeasurementEventListener(IMeasurementService listener);

    void retrieveAndUploadBatches(RemoteService callback);

    void setConditionalUserProperty(Bundle params, long timestamp);

    void setCurrentScreenByScionActivityInfo(ActivityState activity, String screenName, String screenClass, long timestamp);

    /**
     * value is wrapped in an IObjectWrapper rather than typed, so one call covers any property
     * value type.
     */
    void setUserProperty(String origin, String name, IObjectWrapper value, boolean fromApp, long timestamp);
}
