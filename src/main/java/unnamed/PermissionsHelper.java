package unnamed;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public abstract class PermissionsHelper {
  /**
   * An in-flight request for the same permission list gains this callback and no new prompt
   * starts. With no current request, this one starts at once; otherwise it is queued.
   */
  public static void requestPermissions(Fragment fragment, Permission[] permissions,
       Function1 callback, int mask) {
    fragment.getClass();

    FragmentActivity activity = fragment.getActivity();
    if (activity == null) {
      StateErrors.throwIllegalState(fragment, "Fragment not attached: ");
      return;
    }
    SharedPreferences prefs = activity.getSharedPreferences("[com.afollestad.assent-prefs]", 0);
    ArrayJoiner.joinToString(permissions, null, null, null, null, 63);
    // Each permission that currently needs a rationale is flagged in preferences under
    // "show_rationale__" plus the permission name.
    for (var perm : permissions) {
      if (PermissionCompat.shouldShowRationale(activity, perm.value)) {
        String key = "show_rationale__".concat(perm.value);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, true);
        editor.apply();
      }
    }
    var perms = ArrayJoiner.toList(permissions);

    PendingResultRequest currentRequest = (PendingResultRequest) ViewModelUtils.getInstance().secondary;
    if (currentRequest != null && ObjectUtils.areEqual(currentRequest.permissions, perms)) {
      ArrayJoiner.joinToString(permissions, null, null, null, null, 63);
      currentRequest.callbacks.add(callback);
      return;
    }
    var newRequest = new PendingResultRequest(perms, CollectionsJVM.mutableListOf(new Function1[]{callback}));
    if (currentRequest == null) {
      ViewModelUtils.getInstance().secondary = newRequest;
      ViewModelUtils.getViewModel(fragment).onRequest(newRequest);
      return;
    }
    // A queued request gets code 61 when the current one uses 60, so it does not reuse that code.
    if (currentRequest.requestCode == 60) {
      newRequest.requestCode = 61;
    }

    RequestQueue pendingRequests = (RequestQueue) ViewModelUtils.getInstance().primary;
    // Additions to the queue are made under its lock.
    synchronized(pendingRequests.lock) {
      pendingRequests.items.add(newRequest);
    }
    return;
  }

  /**
   * Returns true only if every permission is granted. A denied partial-access permission still
   * passes when the user-selected media permission is granted. An empty array returns true.
   */
  public static final boolean hasPermissions(Fragment fragment, Permission... permissions) {
    fragment.getClass();

    FragmentActivity activity = fragment.getActivity();
    if (activity == null) {
      StateErrors.throwIllegalState(fragment, "Fragment Activity is null: ");
      return false;
    }
    for (var permission : Arrays.copyOf(permissions, permissions.length)) {
      int perm = PermissionCompat.checkPermission(activity, permission.value);
      if (perm != 0 && (
              !ArrayJoiner.contains(SystemPropertiesCompat.PARTIAL_ACCESS_PERMISSIONS, permission.value)
                      || PermissionCompat.checkPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0
      )) {
        return false;
      }
    }
    return true;
  }
}
