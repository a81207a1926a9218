/*
 * Provider whose get builds one of three objects from first and second, chosen by kind: a
 * component from its factory, a ConfigStore, or a DataCollectionHolder whose enabled flag is
 * resolved on each call. Nothing is cached in this class.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ServiceProvider2 implements Provider {
    public final int kind;
    public final Object first;
    public final Object second;

    public ServiceProvider2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // kind 0 expects a ComponentDescriptor and a Component, kind 1 a Context and a String, and
        // any other kind a ReceiverRegistration and a Context; other argument types fail with
        // ClassCastException.
        switch (kind) {
            case 0:
                ComponentDescriptor componentDescriptor = (ComponentDescriptor) first;
                Component component = (Component) second;
                return component.factory.create(new CarouselItemViews(component, componentDescriptor));
            case 1:
                Context context = (Context) first;
                String string = (String) second;
                return new ConfigStore(context, string);
            default:
                ReceiverRegistration receiverRegistration = (ReceiverRegistration) first;
                Context context2 = (Context) second;
                String appId = receiverRegistration.getAppId();
                receiverRegistration.container.get(Registrar.class);
                DataCollectionHolder dataCollectionHolder = new DataCollectionHolder();
                boolean z = true;
                // Reads from device-protected storage, which Android makes available before the
                // user first unlocks the device.
                context2 = context2.createDeviceProtectedStorageContext();
                SharedPreferences sharedPreferences = context2.getSharedPreferences("com.google.firebase.common.prefs:".concat(appId), 0);
                // A stored preference wins; only when the key is absent is the manifest meta-data
                // checked, and with neither present the flag stays true.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = context2.getPackageManager();
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to
                            // be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context2.getPackageName(), 128);
                            if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                                if (applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                // For example, no stored key with meta-data false gives false, while a
                // NameNotFoundException or absent meta-data leaves true.
                dataCollectionHolder.enabled = z;
                return dataCollectionHolder;
        }
    }
}
