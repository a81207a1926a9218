/*
 * Effect factory whose create builds a TextureFrameRenderer from the given context and enabled
 * flag, passing along the ArmPoseState this factory was built with.
 */
package unnamed;

import android.content.Context;

public final class ArmPoseEffectFactory extends EffectFactoryBase
{
    public final ArmPoseState armPoseState;

    public ArmPoseEffectFactory(final ArmPoseState armPoseState) {
        this.armPoseState = armPoseState;
    }

    @Override
    public final BatchWriter create(final Context context, final boolean enabled) {
        return new TextureFrameRenderer(context, enabled, this.armPoseState);
    }
}
