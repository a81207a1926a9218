/*
 * Builds a FontResolver from a TaggedDispatcher and a FontWeightInterceptor. The interceptor's
 * adjustment comes from ScreenConfigHelper on API 31 and above, and is 0 on older devices.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public abstract class ProviderFactory {
    public static final FontResolver create(Context context) {
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(6);
        context.getApplicationContext();
        int fontWeightAdjustment = Build.VERSION.SDK_INT >= 31 ? ScreenConfigHelper.INSTANCE.getFontWeightAdjustment(context) : 0;
        FontWeightInterceptor fontWeightInterceptor = new FontWeightInterceptor(fontWeightAdjustment);
        return new FontResolver(taggedDispatcher, fontWeightInterceptor);
    }
}
