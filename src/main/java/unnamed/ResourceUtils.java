/*
 * Two small helpers: one fetches a drawable through AppCompat's resource manager, the other starts
 * a named thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

import kotlin.jvm.functions.Function0;

public abstract class ResourceUtils {

    public static Drawable getTintedDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    public static Thread startNamedThread(String name, Function0 block) {
        // Starts at once as a non-daemon thread with no custom class loader; priority -1 leaves
        // the default priority unset.
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, name, -1, block);
    }

}
