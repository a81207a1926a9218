/*
 * Kotlin Function0 that does one of two things with the stored target and long value, chosen by
 * kind.
 */
package unnamed;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableCallback implements Function0 {

    // selects which action is run on target
    public final int kind;
    public final Object target;
    public final long value;

    public SwitchableCallback(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        long value = this.value;
        Object target = this.target;
        // The target must match the kind, or the cast throws ClassCastException. Kind 0 returns
        // the ShaderBrush's shader for value. Every other kind passes 5 and value to the
        // fragment's player, does nothing when the player is null, and returns Unit.
        switch (kind) {
            case 0:
                return ((ShaderBrush) ((TextSpanContext) target)).createShader(value);
            case 1:
            default:
                dg0 player = ((VideoEditorFragment) target).player;
                if (player != null) {
                    player.m0(5, value);
                }
                return Unit.INSTANCE;
        }
    }

}
