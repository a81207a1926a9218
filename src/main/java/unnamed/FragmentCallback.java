package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A fragment's callbacks, one per kind; owner is the fragment. For CameraFragment the fade-out end
 * callbacks receive the faded view: the promo badge leaves the layout (GONE). Kind 17 observes the
 * camera's state. CameraFragment's kinds 0, 13 and 18-21 run through CameraActionHandler.
 */
public class FragmentCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public FragmentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 13:
            case 18:
            case 19:
            case 20:
            case 21:
                ((View) arg).setVisibility(View.INVISIBLE);
                break;
            case 0:
            case 1:
            case 23:
                ((View) arg).setVisibility(View.GONE);
                break;
            case 17:
                AppLogger.prepare();
                AppLogger.INSTANCE.tree.logMessage(4, "Camera state: " + arg);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
