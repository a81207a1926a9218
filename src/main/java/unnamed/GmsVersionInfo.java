/*
 * Reads and caches package details from the PackageManager: this app's version code and name, the
 * Google Play services version code, and whether Play services can handle token requests. It also
 * derives a sender id from registration options. Cached values live in instance fields, and the
 * methods that fill them synchronize on this, so concurrent callers never load at the same time. A
 * field left at null or 0 after a failed lookup makes the lookup run again on the next call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class GmsVersionInfo {

    public final Context context;

    /**
     * 0 means not yet known; a platform version code of 0 looks the same and is fetched again on
     * each call.
     */
    public int gmsVersionCode;


    public String versionName;

    /**
     * 0 means unchecked; isTokenRequestAvailable stores 2 once the permission check passes.
     */
    public int receiverState;
    /**
     * Chooses the lookup branch in getVersionCode and loadVersionInfo: 0 goes through
     * getPackageInfo2, any other value uses an inline lookup that fills the same fields.
     */
    public final int type;

    public String versionCode;

    public GmsVersionInfo(Context paramContext, int paramInt) {
        this.type = paramInt;

        this.receiverState = 0;
        this.context = paramContext;
    }

    // Uses the configured sender id, else the number after "1:" in the app id.
    public static String getSenderId(ReceiverRegistration paramFirebaseApp) {
        paramFirebaseApp.ensureActive();

        RegistrationOptions options = paramFirebaseApp.options;
        String str1 = options.senderId;
        if (str1 != null) {
            return str1;
        }
        paramFirebaseApp.ensureActive();

        str1 = options.appId;
        // An app id without the "1:" prefix is returned whole; e.g. "1:1234:android:ab" splits on
        // ":" and yields "1234".
        if (!str1.startsWith("1:")) {
            return str1;
        }
        String[] arrayOfString = str1.split(":");
        String str2 = null;
        if (arrayOfString.length < 2) {
            return str2;
        }
        str1 = arrayOfString[1];

        // An empty middle part, as in "1::x", yields null.
        if (str1.isEmpty()) {
            str1 = str2;
        }

        return str1;
    }

    /**
     * Same rules as getSenderId, written with early returns; both return null when the part after
     * "1:" is missing or empty, e.g. for "1:".
     */
    public static String getSenderIdFromOptions(ReceiverRegistration paramFirebaseApp) {
        paramFirebaseApp.ensureActive();
        RegistrationOptions options = paramFirebaseApp.options;
        String str1 = options.senderId;
        if (str1 != null) return str1;

        paramFirebaseApp.ensureActive();
        str1 = options.appId;
        if (!str1.startsWith("1:")) return str1;

        String[] arrayOfString = str1.split(":");
        if (arrayOfString.length < 2) return null;

        str1 = arrayOfString[1];
        if (str1.isEmpty()) return null;

        return str1;

    }

    /**
     * Both branches lazily load and then return the cached code, which is still null if the app's
     * own package lookup failed; loadVersionInfo re-enters the same monitor, which Java allows.
     */
    public final String getVersionCode() {
        synchronized (this) {
            switch (this.type){
                default:
                    if (this.versionCode == null) loadVersionInfo();

                    return this.versionCode;
                case 0:
                    if (this.versionCode == null) loadVersionInfo();

                    return this.versionCode;
            }
        }
    }

    public final synchronized int getGmsVersionCode() {
        PackageInfo packageInfo;
        // A failed lookup leaves the field at 0, so the next call tries again.
        if (this.gmsVersionCode == 0) {
            packageInfo = null;

            try {
                PackageManager localPackageManager = this.context.getPackageManager();
                PackageInfo gmsPackage = localPackageManager.getPackageInfo("com.google.android.gms", 0);
                packageInfo = gmsPackage;
            } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                localNameNotFoundException.toString();
            }
            if (packageInfo != null) {
                this.gmsVersionCode = packageInfo.versionCode;
            }
        }
        return this.gmsVersionCode;
    }

    /**
     * Returns null instead of throwing when the package is not installed.
     */
    public PackageInfo getPackageInfo2(String name){
        try{
            return context.getPackageManager().getPackageInfo(name, 0);
        }
        catch(PackageManager.NameNotFoundException e){
            String str = String.valueOf(e);
            StringBuilder localStringBuilder = new StringBuilder(str.length() + 23);
            return null;
        }
    }

    public final boolean isTokenRequestAvailable() {
        int i;
        int j;
        synchronized (this) {
            i = this.receiverState;
            if (i == 0) {
                PackageManager localPackageManager = this.context.getPackageManager();
                // checkPermission returns -1 (PERMISSION_DENIED) when Play services lacks the
                // permission; this result is not cached, so later calls check again.
                if (localPackageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                    j = 0;
                    i = j;
                } else {
                    Intent localIntent = new Intent("com.google.iid.TOKEN_REQUEST");
                    localIntent.setPackage("com.google.android.gms");

                    // Whether or not receivers are found, the state becomes 2, and later calls
                    // return true without querying.
                    List<ResolveInfo> receivers = localPackageManager.queryBroadcastReceivers(localIntent, 0);
                    if ((receivers != null) && (receivers.size() > 0)) {
                        this.receiverState = 2;

                        j = 2;
                        i = j;
                    } else {
                        this.receiverState = 2;

                        i = 2;
                    }
                }
            }
        }
        return i != 0;
    }

    /**
     * Stores versionCode as a decimal string, e.g. 42 becomes "42", along with versionName; a
     * missing package leaves both unchanged.
     */
    public final void loadVersionInfo(){
        synchronized (this) {
            switch (this.type){
                default:
                    String packagename = this.context.getPackageName();
                    PackageInfo localPackageInfo = null;
                    try {
                        PackageManager pm = this.context.getPackageManager();
                        PackageInfo packageInfo = pm.getPackageInfo(packagename, 0);
                        localPackageInfo = packageInfo;
                    } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                        localNameNotFoundException.toString();
                    }
                    if (localPackageInfo != null) {
                        this.versionCode = Integer.toString(localPackageInfo.versionCode);
                        this.versionName = localPackageInfo.versionName;
                    }
                    return;
                case 0:
                    PackageInfo packageInfo = getPackageInfo2(this.context.getPackageName());
                    if (packageInfo != null) {
                        this.versionCode = Integer.toString(packageInfo.versionCode);
                        this.versionName = packageInfo.versionName;
                    }
                    return;
            }
        }
    }
}
