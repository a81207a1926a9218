/*
 * Loads a drawable for resId. It tries the themed compat path first and falls back to the
 * framework Resources.getDrawable with the given theme or the context's own theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class DrawableLoader {
    /**
     * Cleared once the compat classes throw NoClassDefFoundError, so later calls skip straight to
     * the framework lookup. It is volatile so other threads see the change.
     */
    public static volatile boolean compatAvailable = true;

    public static Drawable loadDrawable(Context context, Context resolveContext, int resId, Resources.Theme theme) {
        try {
            if(compatAvailable) {
                return loadThemedDrawable(resolveContext, resId, theme);
            }
        } catch(NoClassDefFoundError ignore) {
            compatAvailable=false;
        } catch(IllegalStateException e) {
            // An IllegalStateException is rethrown when both contexts share a package name.
            // Otherwise the drawable comes from resolveContext.getDrawable, which applies no
            // explicit theme. A NotFoundException falls through to the lookup below.
            if(context.getPackageName().equals(resolveContext.getPackageName()))throw e;
            return resolveContext.getDrawable(resId);
        } catch(Resources.NotFoundException ignore) {}
        // Falls back to the framework lookup
        if(theme==null)theme=resolveContext.getTheme();
        Resources resources=resolveContext.getResources();
        ThreadLocal threadLocal=ThreadLocalRegistry.typedValueHolder;
        return resources.getDrawable(resId, theme);
    }

    /**
     * With a non-null theme, the lookup runs through a ContextThemeWrapper carrying that theme's
     * configuration. Otherwise the given context is used directly.
     */
    public static Drawable loadThemedDrawable(Context context, int resId, Resources.Theme theme) {
        if(theme!=null) {
            ContextThemeWrapper themeContext=new ContextThemeWrapper(context, theme);
            themeContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context=themeContext;
        }
        return ResourceUtils.getTintedDrawable(context, resId);
    }
}
