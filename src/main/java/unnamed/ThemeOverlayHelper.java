/*
 * Wraps a Context with the materialThemeOverlay style found in the view's attributes or default
 * style, then layers optional extra overlay styles and the view's own theme on top. The original
 * context comes back unchanged when no overlay is set or the context is already a ThemeContext for
 * that same overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ThemeOverlayHelper {

    public static final int[] THEME_ATTRS = {android.R.attr.theme, ThemeAttrs.theme};
    public static final int[] MATERIAL_OVERLAY_ATTRS = {MaterialAttrs.materialThemeOverlay};

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passes no extra overlay attributes, so only the material overlay and the view theme are
        // applied.
        return wrapWithOverlay(context, attrs, new int[0], defStyleAttr, defStyleRes);
    }

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int[] overlayAttrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int styledOverlayResId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Comparing themeResId keeps the same overlay from being wrapped twice when the helper
        // runs again on an already wrapped context.
        boolean alreadyAppliedOverlay = context instanceof ThemeContext && ((ThemeContext) context).themeResId == styledOverlayResId;
        if (styledOverlayResId == 0 || alreadyAppliedOverlay) {
            return context;
        }

        Context wrappedContext = new ThemeContext(context, styledOverlayResId);
        int[] styledOverlayAttrResIds = new int[overlayAttrs.length];

        // Extra overlay attributes are resolved against the original context, and an attribute
        // that does not resolve to a resource yields 0 and is skipped.
        if (overlayAttrs.length > 0) {
            TypedArray ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
            for (int i = 0; i < overlayAttrs.length; i++) {
                styledOverlayAttrResIds[i] = ta.getResourceId(i, 0);
            }
            ta.recycle();
        }

        for (int attrResId : styledOverlayAttrResIds) {
            if (attrResId != 0) {
                // applyStyle with force true lets each later style override values already set by
                // earlier ones.
                wrappedContext.getTheme().applyStyle(attrResId, true);
            }
        }

        // Read without the default style, so only a theme set on the view itself counts; applied
        // last, it overrides the overlay styles.
        TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        // first try "android:theme", then fall back to the "theme" attribute
        int themeId = ta.getResourceId(0, 0);
        if (themeId == 0) {
            themeId = ta.getResourceId(1, 0);
        }
        ta.recycle();

        if (themeId != 0) {
            wrappedContext.getTheme().applyStyle(themeId, true);
        }

        return wrappedContext;
    }
}
