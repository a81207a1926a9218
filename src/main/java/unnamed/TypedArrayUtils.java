package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

public abstract class TypedArrayUtils {
    public static boolean isLargeFont(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static ColorStateList getColorStateList(Context context, TintTypedArray arr, int attr) {
        if (arr.hasValue(attr)) {
            int resId = arr.getResourceId(attr, 0);
            if (resId != 0) {
                ColorStateList stateList = PermissionCompat.getCachedColorStateList(context, resId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }

        return arr.getColorStateList(attr);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray arr, int attr) {
        if (arr.hasValue(attr)) {
            int resId = arr.getResourceId(attr, 0);
            if (resId != 0) {
                ColorStateList stateList = PermissionCompat.getCachedColorStateList(context, resId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }

        return arr.getColorStateList(attr);
    }

    public static int getDimensionPixelSize(Context context, TypedArray arr, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        // A theme attribute reference is resolved against the current theme
        if (arr.getValue(attr, value) && value.type == 2) {
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int dimensionValue = array.getDimensionPixelSize(0, defaultValue);
            array.recycle();
            return dimensionValue;
        } else {
            return arr.getDimensionPixelSize(attr, defaultValue);
        }
    }

    public static Drawable getDrawable(Context context, TypedArray arr, int attr) {
        if (arr.hasValue(attr)) {
            int resId = arr.getResourceId(attr, 0);
            if (resId != 0) {
                Drawable drawable = ResourceUtils.getTintedDrawable(context, resId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }

        return arr.getDrawable(attr);
    }
}
