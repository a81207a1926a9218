package unnamed;

import androidx.media3.ui.PlayerView;

import com.norrebex.persona.ui.widget.PersonaVideoView;

/**
 * Callback whose kind chooses what it does; target is the object it works on. Kind 26
 * (PersonaVideoView's controller listener, the one set last): the clip plays without controls, so
 * the controller is hidden again whenever it becomes visible.
 */
public final class VariantHolder implements PlayerView.ControllerVisibilityListener {
    public final int kind;
    public final Object target;

    public VariantHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        switch (this.kind) {
            case 26:
                // 0 is View.VISIBLE.
                if (visibility == 0) {
                    PersonaVideoView.getBindingOf((PersonaVideoView) this.target).playerView.hideController();
                }
                return;
            default:
                throw new IllegalStateException("kind " + this.kind + " is not written");
        }
    }
}
