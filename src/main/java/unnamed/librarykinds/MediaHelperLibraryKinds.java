package unnamed.librarykinds;

import unnamed.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import com.facebook.FacebookSdk;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Methods of unnamed.MediaHelper that are library code, moved here verbatim (lead decision (1), library-kinds rule (b)):
 * findServiceIntent and bindAndSend are facebook-core's PPML RemoteServiceWrapper (verified ReceiverService intent, bind,
 * sendEvents); no project file calls them. The pom serves facebook-core. Left out of the build.
 */
public final class MediaHelperLibraryKinds {
    /**
     * Tries the first package and then the fallback. A package counts only if it resolves a
     * ReceiverService service and passes PackageSignatureChecker. Once this instance is in
     * crashingObjects, the method returns null without querying.
     */
    public Intent findServiceIntent(Context context) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                Intent intent = new Intent("ReceiverService");
                intent.setPackage("com.facebook.katana");
                if (pm.resolveService(intent, 0) != null && PackageSignatureChecker.isTrusted(context, "com.facebook.katana")) {
                    return intent;
                }
                Intent fallbackIntent = new Intent("ReceiverService");
                fallbackIntent.setPackage("com.facebook.wakizashi");
                if (pm.resolveService(fallbackIntent, 0) != null && PackageSignatureChecker.isTrusted(context, "com.facebook.wakizashi")) {
                    return fallbackIntent;
                }
            }
        } catch (Throwable t) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, this);
            return null;
        }
        return null;
    }

    /**
     * Return values: 1 when a binder arrived, even if no bundle was built. 2 when no intent
     * matched or no binder came within 5 seconds. 3 when binding failed, the wait was interrupted
     * or the remote call failed. 0 when this instance is marked crashing or anything else threw.
     */
    public int bindAndSend(String appId, int allowTrusted, List possibleIdentifiersList) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) return 0;
        try {
            Context context = FacebookSdk.getApplicationContext();
            Intent intent = findServiceIntent(context);
            if (intent == null) {
                return 2;
            }
            ServiceConnectionWaiter waiter = new ServiceConnectionWaiter();
            boolean success = context.bindService(intent, waiter, 1); // BIND_AUTO_CREATE
            if (!success) {
                return 3;
            }
            try {
                int res = 2;
                try {
                    // The await result is ignored, so a timeout shows up as a null binder and
                    // leads to 2.
                    waiter.connected.await(5L, TimeUnit.SECONDS);
                    IBinder binder = waiter.binder;
                    if (binder != null) {
                        com.facebook.ppml.receiver.IReceiverService receiver = com.facebook.ppml.receiver.IReceiverService.Stub.asInterface(binder);
                        Bundle data = HelperUtils.buildEventBundle(appId, allowTrusted, possibleIdentifiersList);
                        if (data != null) {
                            receiver.sendEvents(data);
                            data.toString();
                        }
                        res = 1;
                    }
                } catch (InterruptedException | RemoteException e) {
                    ParamParser.logError("jx8", e);
                    return 3;
                }
                return res;
            } finally {
                // This runs on every path once bindService succeeded, including the return of 3
                // from the catch.
                context.unbindService(waiter);
                FacebookSdk appInfo = FacebookSdk.INSTANCE;
            }
        } catch (Throwable t) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, this);
            return 0;
        }
    }
}
