/*
 * Client-side binder proxy that turns each measurement-service call into a parcel transaction.
 * Every method takes a fresh parcel from createKindedParcel, writes its arguments in a fixed order
 * and sends it with transactVoidRethrowing. A numeric code sent with the parcel selects the remote
 * method. Strings and longs use the Parcel writers, bundles and parcelables go through
 * ParcelUtils.writeParcelable, and callbacks and object wrappers go as binder interfaces through
 * ParcelUtils.writeInterface. Booleans are written as int 1 or 0. Nothing is read back, so a
 * result can only reach the caller through the callback object it passed.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MeasurementServiceProxy2 extends BinderStub implements MeasurementClient {
    @Override
    public final void setDataCollectionEnabled(boolean z) {
        throw null;
    }

    /**
     * Sends the ad unit string and then the long under code 23; endAdUnitExposure uses the same
     * layout under code 24.
     */
    @Override
    public final void beginAdUnitExposure(String str, long j) {
        Parcel t = createKindedParcel();
        t.writeString(str);
        t.writeLong(j);
        transactVoidRethrowing(t, 23);
    }

    /**
     * Writes two strings and then the bundle under code 9. setConditionalUserProperty sends a
     * bundle and a long under code 8, and getConditionalUserProperties uses code 10.
     */
    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        Parcel t = createKindedParcel();
        t.writeString(str);
        t.writeString(str2);
        ParcelUtils.writeParcelable(t, bundle);
        transactVoidRethrowing(t, 9);
    }

    @Override
    public final void endAdUnitExposure(String str, long j) {
        Parcel t = createKindedParcel();
        t.writeString(str);
        t.writeLong(j);
        transactVoidRethrowing(t, 24);
    }

    /**
     * Sends only the callback binder, under code 22. getCachedAppInstanceId,
     * getCurrentScreenClass, getCurrentScreenName and getGmpAppId do the same under codes 19, 17,
     * 16 and 21.
     */
    @Override
    public final void generateEventId(BundleCallback callback) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeInterface(t, callback);
        transactVoidRethrowing(t, 22);
    }

    @Override
    public final void getCachedAppInstanceId(BundleCallback callback) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeInterface(t, callback);
        transactVoidRethrowing(t, 19);
    }

    /**
     * The two strings go before the callback, and because parcels are read in sequence, the remote
     * reader must take them in the same order.
     */
    @Override
    public final void getConditionalUserProperties(String str, String str2, BundleCallback callback) {
        Parcel t = createKindedParcel();
        t.writeString(str);
        t.writeString(str2);
        ParcelUtils.writeInterface(t, callback);
        transactVoidRethrowing(t, 10);
    }

    @Override
    public final void getCurrentScreenClass(BundleCallback callback) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeInterface(t, callback);
        transactVoidRethrowing(t, 17);
    }

    @Override
    public final void getCurrentScreenName(BundleCallback callback) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeInterface(t, callback);
        transactVoidRethrowing(t, 16);
    }

    @Override
    public final void getGmpAppId(BundleCallback callback) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeInterface(t, callback);
        transactVoidRethrowing(t, 21);
    }

    /**
     * Code 6 writes the string before the callback.
     */
    @Override
    public final void getMaxUserProperties(String str, BundleCallback callback) {
        Parcel t = createKindedParcel();
        t.writeString(str);
        ParcelUtils.writeInterface(t, callback);
        transactVoidRethrowing(t, 6);
    }

    /**
     * Code 5 writes the boolean as int 1 for true or 0 for false, between the strings and the
     * callback.
     */
    @Override
    public final void getUserProperties(String str, String str2, boolean z, BundleCallback callback) {
        Parcel t = createKindedParcel();
        t.writeString(str);
        t.writeString(str2);
        ClassLoader classLoader = ParcelUtils.classLoader;
        t.writeInt(z ? 1 : 0);
        ParcelUtils.writeInterface(t, callback);
        transactVoidRethrowing(t, 5);
    }

    /**
     * Code 1 sends the wrapper binder, the options parcelable and one long.
     * initializeWithElapsedTime below adds a second long and uses code 60.
     */
    @Override
    public final void initialize(IObjectWrapper wrapper, InitParams firebaseOptions, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeInterface(t, wrapper);
        ParcelUtils.writeParcelable(t, firebaseOptions);
        t.writeLong(j);
        transactVoidRethrowing(t, 1);
    }

    @Override
    public final void initializeWithElapsedTime(IObjectWrapper wrapper, InitParams firebaseOptions, long j, long j2) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeInterface(t, wrapper);
        ParcelUtils.writeParcelable(t, firebaseOptions);
        t.writeLong(j);
        t.writeLong(j2);
        transactVoidRethrowing(t, 60);
    }

    /**
     * Under code 59, both longs are written after the int fields, in parameter order.
     */
    @Override
    public final void logEventWithElapsedTime(String str, String str2, Bundle bundle, boolean z, boolean z2, long j, long j2) {
        Parcel t = createKindedParcel();
        t.writeString(str);
        t.writeString(str2);
        ParcelUtils.writeParcelable(t, bundle);
        t.writeInt(z ? 1 : 0);
        t.writeInt(1);
        t.writeLong(j);
        t.writeLong(j2);
        transactVoidRethrowing(t, 59);
    }

    @Override
    public final void logHealthData(int i, String str, IObjectWrapper wrapper, IObjectWrapper wrapper2, IObjectWrapper wrapper3) {
        Parcel t = createKindedParcel();
        t.writeInt(5);
        t.writeString("Error with data collection. Data lost.");
        ParcelUtils.writeInterface(t, wrapper);
        ParcelUtils.writeInterface(t, wrapper2);
        ParcelUtils.writeInterface(t, wrapper3);
        transactVoidRethrowing(t, 33);
    }

    /**
     * Each lifecycle call writes the activity state first and a long last. The codes are 51
     * started, 52 stopped, 53 created (with a bundle in between), 54 destroyed, 55 paused, 56
     * resumed and 57 save state.
     */
    @Override
    public final void onActivityCreatedByScionActivityInfo(ActivityState activityState, Bundle bundle, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeParcelable(t, activityState);
        ParcelUtils.writeParcelable(t, bundle);
        t.writeLong(j);
        transactVoidRethrowing(t, 53);
    }

    @Override
    public final void onActivityDestroyedByScionActivityInfo(ActivityState activityState, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeParcelable(t, activityState);
        t.writeLong(j);
        transactVoidRethrowing(t, 54);
    }

    @Override
    public final void onActivityPausedByScionActivityInfo(ActivityState activityState, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeParcelable(t, activityState);
        t.writeLong(j);
        transactVoidRethrowing(t, 55);
    }

    @Override
    public final void onActivityResumedByScionActivityInfo(ActivityState activityState, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeParcelable(t, activityState);
        t.writeLong(j);
        transactVoidRethrowing(t, 56);
    }

    /**
     * Here the callback binder sits between the activity state and the long, unlike in the other
     * lifecycle calls.
     */
    @Override
    public final void onActivitySaveInstanceStateByScionActivityInfo(ActivityState activityState, BundleCallback callback, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeParcelable(t, activityState);
        ParcelUtils.writeInterface(t, callback);
        t.writeLong(j);
        transactVoidRethrowing(t, 57);
    }

    @Override
    public final void onActivityStartedByScionActivityInfo(ActivityState activityState, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeParcelable(t, activityState);
        t.writeLong(j);
        transactVoidRethrowing(t, 51);
    }

    @Override
    public final void onActivityStoppedByScionActivityInfo(ActivityState activityState, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeParcelable(t, activityState);
        t.writeLong(j);
        transactVoidRethrowing(t, 52);
    }

    /**
     * Code 35 sends only the listener, as a binder interface.
     */
    @Override
    public final void registerOnMeasurementEventListener(IMeasurementService listener) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeInterface(t, listener);
        transactVoidRethrowing(t, 35);
    }

    /**
     * Code 58 sends the service object as a binder interface.
     */
    @Override
    public final void retrieveAndUploadBatches(RemoteService service) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeInterface(t, service);
        transactVoidRethrowing(t, 58);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeParcelable(t, bundle);
        t.writeLong(j);
        transactVoidRethrowing(t, 8);
    }

    /**
     * Code 50 writes the activity state, then the two strings, then the long.
     */
    @Override
    public final void setCurrentScreenByScionActivityInfo(ActivityState activityState, String str, String str2, long j) {
        Parcel t = createKindedParcel();
        ParcelUtils.writeParcelable(t, activityState);
        t.writeString(str);
        t.writeString(str2);
        t.writeLong(j);
        transactVoidRethrowing(t, 50);
    }

    @Override
    public final void setUserProperty(String str, String str2, IObjectWrapper wrapper, boolean z, long j) {
        Parcel t = createKindedParcel();
        t.writeString("fcm");
        t.writeString("_ln");
        ParcelUtils.writeInterface(t, wrapper);
        t.writeInt(1);
        t.writeLong(j);
        transactVoidRethrowing(t, 4);
    }

    /**
     * Passes the binder, the string and the int unchanged to BinderStub, whose inherited helpers
     * create and send every parcel here.
     */
    public MeasurementServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
