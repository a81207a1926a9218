package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Taps on FeedVideoWidget's placeholder states; each state sets one action on the placeholder
 * container and one on its button, both running that state's listener: 0/1 manage access, 2/3 no
 * access (allow access), 4/5 no permission. A listener not set makes the tap a no-op.
 */
public final class VideoWidgetAction implements Function1<View, Unit> {
    public final FeedVideoWidget widget;
    public final int kind;

    public VideoWidgetAction(FeedVideoWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        Function0<Unit> listener;
        switch (kind) {
            case 0:
            case 1:
                listener = widget.manageVideoAccessListener;
                break;
            case 2:
            case 3:
                listener = widget.allowAccessListener;
                break;
            default:
                listener = widget.noPermissionListener;
                break;
        }
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
