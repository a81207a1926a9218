package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.widget.RealtimeCameraControlsView;

import kotlin.jvm.functions.Function1;

/**
 * The light button's click on RealtimeCameraControlsView (kind 0): switches the flash between OFF
 * and ON (AUTO goes to OFF), redraws the icon, then hands the new mode to the listener.
 */
public final class FlashClickListener implements View.OnClickListener {
    public final int kind;
    public final RealtimeCameraControlsView view;
    public final Function1 listener;

    public FlashClickListener(int kind, RealtimeCameraControlsView view, Function1 listener) {
        this.kind = kind;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        RealtimeCameraControlsView controls = this.view;
        controls.setFlash(controls.getFlash() == TriState2.OFF ? TriState2.ON : TriState2.OFF);
        controls.updateFlashIcon();
        this.listener.invoke(controls.getFlash());
    }
}
