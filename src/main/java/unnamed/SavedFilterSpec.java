package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

/** FilterRepository2.createLayer builds a SavedFilterSelection for this filter. */
public final class SavedFilterSpec extends Interceptor {
    public final Bitmap bitmap;

    public SavedFilterSpec(Bitmap bitmap, Map params) {
        super(params);
        this.bitmap = bitmap;
    }
}
