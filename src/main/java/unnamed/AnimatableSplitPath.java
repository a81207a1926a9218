/*
 * Combines two separately animated dimensions into one point value. createAnimation builds each
 * axis's animation and pairs them in a SplitPointAnimation. The pair counts as static only when
 * both axes are, and asking for a single keyframe list throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

public final class AnimatableSplitPath implements DataBinding {
    public final AnimatableDimension xPath;
    public final AnimatableDimension yPath;

    public AnimatableSplitPath(AnimatableDimension xPath, AnimatableDimension yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        return new SplitPointAnimation(this.xPath.createAnimation(), this.yPath.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xPath.isStatic() && this.yPath.isStatic();
    }
}
