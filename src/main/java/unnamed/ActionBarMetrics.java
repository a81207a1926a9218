/*
 * Gives screen-size figures for a Context: a window size class from the current configuration's dp
 * sizes, and the action bar height in pixels. Either constructor path, or create, must set the
 * stored context before the getters run, because both getters read it and the no-argument
 * constructor leaves it null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.concurrent.ConcurrentHashMap;

public final class ActionBarMetrics {
    public Context context;

    /**
     * Mode 2 checks that the context is non-null and keeps its application context; any other mode
     * keeps the context exactly as given.
     */
    public ActionBarMetrics(Context context, int mode) {
        switch (mode) {
            case 2:
                new ConcurrentHashMap<>();
                nsd.b(context != null, "Context cannot be null");
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                new qu8("([a-f0-9]{8}(-[a-f0-9]{4}){4}[a-f0-9]{8})");
                return;
        }
    }

    public ActionBarMetrics() {
    }

    /**
     * Sets the stored context directly and does not check it for null, so a null context only
     * fails later, when a getter dereferences it.
     */
    public static ActionBarMetrics create(Context context) {
        ActionBarMetrics actionBarMetrics = new ActionBarMetrics();
        actionBarMetrics.context = context;
        return actionBarMetrics;
    }

    /**
     * Returns one of 2 to 5. For example, width 800, height 1280 and smallest width 800 fail the
     * first test and give 5; 411 by 891 passes the first test but fails the second, because
     * neither 411 <= 480 nor 891 <= 640 holds, and gives 4.
     */
    public int getWindowSizeClass() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp <= 600 && widthDp <= 600
                && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
            if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480)
                    && (widthDp <= 480 || heightDp <= 640)) {
                // Only narrow, short windows reach this line: 360 by 640 gives 3, and 320 by 640
                // gives 2.
                return widthDp >= 360 ? 3 : 2;
            }
            return 4;
        }
        return 5;
    }

    /**
     * Reads the height from the theme's action bar style, falling back to 0. If the embed-tabs
     * boolean resource is false, it caps the height at the stacked maximum (168 px with a 144 px
     * cap gives 144). It recycles the TypedArray before returning.
     */
    public int getActionBarHeight() {
        Context context = this.context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, io8.ActionBar, bj8.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(io8.ActionBar_height, 0);
        Resources resources = context.getResources();
        if (!context.getResources().getBoolean(gj8.abc_action_bar_embed_tabs)) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(wj8.abc_action_bar_stacked_max_height));
        }
        obtainStyledAttributes.recycle();
        return layoutDimension;
    }
}
