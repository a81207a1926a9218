package unnamed;

import androidx.compose.ui.Modifier;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class PermissionUtils implements kotlinx.coroutines.channels.SendChannel {
    /**
     * On API 34 and above, or on API 33, a request made only of the legacy storage permissions is
     * replaced by that level's media set. The callback gets true at once when everything is
     * already granted.
     */
    public static void requestPermissions(androidx.fragment.app.Fragment host, Permission[] permissions, Function1 function1) {
        host.getClass();
        int sdk = Build.VERSION.SDK_INT;
        String[] legacyStorage = MediaPermissions.legacyStorage;
        Permission[] resolved;
        if (sdk >= 34) {
            List asList = ArrayJoiner.asList(legacyStorage);
            ArrayList arrayList = new ArrayList(permissions.length);
            for (Permission permission : permissions) {
                arrayList.add(permission.value);
            }
            // containsAll is true for an empty request, so an empty array also maps to the media
            // set on these levels.
            if (asList.containsAll(arrayList)) {
                ArrayList arrayList2 = new ArrayList(3);
                // The bound of 3 relies on upsideDownCakeMedia holding at least three entries. On
                // API 33 the bound is 2.
                for (int index = 0; index < 3; index++) {
                    arrayList2.add(Permission.parse(MediaPermissions.upsideDownCakeMedia[index]));
                }
                resolved = (Permission[]) arrayList2.toArray(new Permission[0]);
            } else {
                ArrayList arrayList3 = new ArrayList(permissions.length);
                for (Permission permission2 : permissions) {
                    arrayList3.add(permission2);
                }
                resolved = (Permission[]) arrayList3.toArray(new Permission[0]);
            }
        } else if (sdk >= 33) {
            List asList2 = ArrayJoiner.asList(legacyStorage);
            ArrayList arrayList4 = new ArrayList(permissions.length);
            for (Permission permission3 : permissions) {
                arrayList4.add(permission3.value);
            }
            if (asList2.containsAll(arrayList4)) {
                ArrayList arrayList5 = new ArrayList(2);
                for (int index = 0; index < 2; index++) {
                    arrayList5.add(Permission.parse(MediaPermissions.tiramisuMedia[index]));
                }
                resolved = (Permission[]) arrayList5.toArray(new Permission[0]);
            } else {
                ArrayList arrayList6 = new ArrayList(permissions.length);
                for (Permission permission4 : permissions) {
                    arrayList6.add(permission4);
                }
                resolved = (Permission[]) arrayList6.toArray(new Permission[0]);
            }
        } else {
            ArrayList arrayList7 = new ArrayList(permissions.length);
            for (Permission permission5 : permissions) {
                arrayList7.add(permission5);
            }
            resolved = (Permission[]) arrayList7.toArray(new Permission[0]);
        }
        if (!PermissionsHelper.hasPermissions(host, (Permission[]) Arrays.copyOf(resolved, resolved.length))) {
            PermissionsHelper.requestPermissions(host, (Permission[]) Arrays.copyOf(resolved, resolved.length), new CaptureLambda(host, resolved, function1, 16), 2);
            return;
        }
        function1.invoke(Boolean.TRUE);
    }

    /** foundation's Modifier.background(color, shape) (DelayElement was its BackgroundElement). */
    public static final Modifier withDelay(Modifier scaleConfig, long j, androidx.compose.ui.graphics.Shape easingSpec) {
        return Backgrounds.background(scaleConfig, j, easingSpec);
    }

    /**
     * This applies the same mapping as requestPermissions. It returns true if any mapped
     * permission needs a rationale; an empty array below API 33 gives false.
     */
    public static final boolean shouldShowRationale(androidx.fragment.app.Fragment host, String... permissions) {
        int sdk = Build.VERSION.SDK_INT;
        String[] legacyStorage = MediaPermissions.legacyStorage;
        if (sdk >= 34) {
            if (ArrayJoiner.asList(legacyStorage).containsAll((Collection) ArrayJoiner.asList(permissions))) {
                permissions = MediaPermissions.upsideDownCakeMedia;
            }
        } else if (sdk >= 33 && ArrayJoiner.asList(legacyStorage).containsAll((Collection) ArrayJoiner.asList(permissions))) {
            permissions = MediaPermissions.tiramisuMedia;
        }
        int length = permissions.length;
        for (int index = 0; index < length; index++) {
            if (host.shouldShowRequestPermissionRationale(permissions[index])) {
                return true;
            }
        }
        return false;
    }
}
