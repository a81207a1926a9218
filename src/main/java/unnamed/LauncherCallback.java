package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the media permission request (RequestMultiplePermissions: permission -> granted).
 * With any of them granted the photo picker opens for images; with all refused the app's
 * settings page opens, where they can be granted. Kind 0 serves the upload screen, kind 1 the
 * "choose_photo" screen; both do the same.
 */
public final class LauncherCallback implements Function1 {
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final int kind;

    public LauncherCallback(Context context, ManagedActivityResultLauncher launcher, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        Map granted = (Map) result;
        if (granted.containsValue(Boolean.TRUE)) {
            this.launcher.launch("image/*");
        } else {
            this.context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", this.context.getPackageName(), null)));
        }
        return Unit.INSTANCE;
    }
}
