/*
 * Maps a kind to a resource type, 0 for drawables and any other value for ids. It uses that type
 * both for the app's R class name and for the platform android.R class.
 */
package unnamed;

import android.R;
import android.content.Context;

public final class ResourceClassProvider extends IntOperation {
    public final int kind;
    public final String packageName;

    public ResourceClassProvider(Context context, int paramInt, String proName) {
        super(context, 9);

        this.kind = paramInt;
        this.packageName = proName;

        // Runs only after kind and packageName are assigned, so both are set while it executes.
        initialize();
    }

    @Override
    public final String getClassName() {
        StringBuilder localStringBuilder;
        switch (this.kind) {
            default:
                localStringBuilder = new StringBuilder();
                // The "$" separator matches Java's binary name for a nested R class.
                return ViewAndTextUtils.appendTwo(this.packageName, ".R$id", localStringBuilder);
            case 0:
                localStringBuilder = new StringBuilder();
                return ViewAndTextUtils.appendTwo(this.packageName, ".R$drawable", localStringBuilder);
        }
    }

    @Override
    public final Class getResourceClass() {

        switch (kind){

            case 0:
                return R.drawable.class;
            default:
                return R.id.class;
        }
    }
}
