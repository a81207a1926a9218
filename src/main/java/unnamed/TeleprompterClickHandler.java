package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;

/**
 * Clicks (through DebouncedClickListener) on a TeleprompterView's buttons: 0 close, 1 edit, 2 settings. Each goes to the view's
 * listener; without a listener the click does nothing.
 */
public final class TeleprompterClickHandler implements Function1<View, Unit> {
    public final TeleprompterView view;
    public final int button;

    public TeleprompterClickHandler(TeleprompterView view, int button) {
        this.view = view;
        this.button = button;
    }

    @Override
    public final Unit invoke(View clicked) {
        TeleprompterListener listener = this.view.listener;
        if (listener == null) {
            return Unit.INSTANCE;
        }
        switch (this.button) {
            case 0:
                listener.onCloseClicked();
                break;
            case 1:
                listener.onEditClicked();
                break;
            default:
                listener.onSettingsClicked();
        }
        return Unit.INSTANCE;
    }
}
