/*
 * Helpers for runtime permission requests made from a Fragment. On API 33 and above, a request
 * made only of legacy storage permissions is swapped for the platform's media permission set: two
 * entries on 33 and three from 34. Other requests pass through unchanged. requestPermissions
 * checks the resolved set and either reports TRUE at once or asks PermissionsHelper to request it,
 * passing a CaptureLambda that holds the host, the resolved set and the callback.
 * shouldShowRationale applies the same swap to plain permission names before asking the fragment
 * about each one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class PermissionUtils implements kotlinx.coroutines.channels.SendChannel {
    public static void requestPermissions(androidx.fragment.app.Fragment host, Permission[] permissions, Function1 callback) {
        // Acts as a null check: a null host throws NullPointerException before anything else runs.
        host.getClass();
        int sdk = Build.VERSION.SDK_INT;
        String[] legacyStorage = MediaPermissions.legacyStorage;
        Permission[] resolved;
        // The swap needs every requested value to be in the legacy storage list. An empty
        // permissions array passes containsAll trivially, so on API 33 and above it is replaced by
        // the media set.
        if (sdk >= 34) {
            List legacy = ArrayJoiner.asList(legacyStorage);
            ArrayList requestedValues = new ArrayList(permissions.length);
            for (Permission permission : permissions) {
                requestedValues.add(permission.value);
            }
            if (legacy.containsAll(requestedValues)) {
                ArrayList mediaSet = new ArrayList(3);
                // Reads exactly the first three entries of upsideDownCakeMedia and parses each
                // into a Permission.
                for (int index = 0; index < 3; index++) {
                    mediaSet.add(Permission.parse(MediaPermissions.upsideDownCakeMedia[index]));
                }
                resolved = (Permission[]) mediaSet.toArray(new Permission[0]);
            } else {
                // Not every requested value is a legacy storage permission, so the request keeps
                // its original permissions in their original order.
                ArrayList copy = new ArrayList(permissions.length);
                for (Permission permission : permissions) {
                    copy.add(permission);
                }
                resolved = (Permission[]) copy.toArray(new Permission[0]);
            }
        } else if (sdk >= 33) {
            List legacy = ArrayJoiner.asList(legacyStorage);
            ArrayList requestedValues = new ArrayList(permissions.length);
            for (Permission permission : permissions) {
                requestedValues.add(permission.value);
            }
            if (legacy.containsAll(requestedValues)) {
                ArrayList mediaSet = new ArrayList(2);
                for (int index = 0; index < 2; index++) {
                    mediaSet.add(Permission.parse(MediaPermissions.tiramisuMedia[index]));
                }
                resolved = (Permission[]) mediaSet.toArray(new Permission[0]);
            } else {
                ArrayList copy = new ArrayList(permissions.length);
                for (Permission permission : permissions) {
                    copy.add(permission);
                }
                resolved = (Permission[]) copy.toArray(new Permission[0]);
            }
        } else {
            ArrayList copy = new ArrayList(permissions.length);
            for (Permission permission : permissions) {
                copy.add(permission);
            }
            resolved = (Permission[]) copy.toArray(new Permission[0]);
        }
        // Arrays.copyOf gives the helper its own arrays, so the resolved array held by the
        // CaptureLambda stays as built here.
        if (!PermissionsHelper.hasPermissions(host, Arrays.copyOf(resolved, resolved.length))) {
            PermissionsHelper.requestPermissions(host, Arrays.copyOf(resolved, resolved.length), new CaptureLambda(host, resolved, callback, 16), 2);
            return;
        }
        // Everything is already granted, so the callback runs synchronously with TRUE and no
        // request is made.
        callback.invoke(Boolean.TRUE);
    }

    /** foundation's Modifier.background(color, shape) (DelayElement was its BackgroundElement). */
    public static final Modifier withDelay(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static final boolean shouldShowRationale(androidx.fragment.app.Fragment host, String... permissions) {
        int sdk = Build.VERSION.SDK_INT;
        String[] legacyStorage = MediaPermissions.legacyStorage;
        // Applies the same swap as requestPermissions, but to string names: a request made only of
        // legacy storage names becomes the media names on API 33 and above.
        if (sdk >= 34) {
            if (ArrayJoiner.asList(legacyStorage).containsAll((Collection) ArrayJoiner.asList(permissions))) {
                permissions = MediaPermissions.upsideDownCakeMedia;
            }
        } else if (sdk >= 33 && ArrayJoiner.asList(legacyStorage).containsAll((Collection) ArrayJoiner.asList(permissions))) {
            permissions = MediaPermissions.tiramisuMedia;
        }
        int length = permissions.length;
        // Returns true at the first permission for which the fragment reports a rationale should
        // be shown. Below API 33 an empty list returns false.
        for (int index = 0; index < length; index++) {
            if (host.shouldShowRequestPermissionRationale(permissions[index])) {
                return true;
            }
        }
        return false;
    }
}
