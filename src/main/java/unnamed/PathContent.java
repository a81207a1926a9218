/*
 * Supplies the Path for one shape by evaluating a keyframed ShapeAnimation and caching the result.
 * The constructor registers that animation with the layer and listens to it. setContents later
 * also listens to trim paths and path modifiers. Any of them changing calls onValueChanged, which
 * drops the cache and asks the drawable to redraw, so getPath rebuilds on its next call.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements PathHolder, AnimationListener, KeyPathElement {
    public final AnimatorTarget drawable;
    public final ShapeAnimation shapeAnimation;

    public final Path path = new Path();
    public final SpreadableList trimPathHelper = new SpreadableList(0);
    public final String name;
    public final boolean hidden;
    /**
     * True while path matches the current animation value; getPath sets it and only onValueChanged
     * clears it.
     */
    public boolean pathCached;

    public PathContent(AnimatorTarget drawable, BaseLayer layer, ShapeData shapeData) {
        this.name = shapeData.name;
        this.hidden = shapeData.hidden;
        this.drawable = drawable;
        BasePlayer shapePath = shapeData.shapePath;

        shapeAnimation = new ShapeAnimation((List) shapePath.keyframes);
        layer.addAnimation(shapeAnimation);

        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        pathCached = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List content, List second) {
        ArrayList shapes = null;
        for (int i = 0; i < ((ArrayList) content).size(); i++) {
            ShapeContent shapeContent = (ShapeContent) ((ArrayList) content).get(i);
            // Only type 1 composite listeners are kept as trim paths for getPath; other contents
            // that are not path modifiers are ignored.
            if (shapeContent instanceof CompositeListener && ((CompositeListener) shapeContent).type == 1) {
                CompositeListener trimPath = (CompositeListener) shapeContent;
                trimPathHelper.items.add(trimPath);
                trimPath.addListener(this);
            } else if (shapeContent instanceof PathModifier) {
                if (shapes == null) {
                    shapes = new ArrayList<>();
                }
                PathModifier modifier = (PathModifier) shapeContent;
                modifier.animation.addUpdateListener(this);
                shapes.add(modifier);
            }
        }

        // Stays null when the list holds no path modifier.
        shapeAnimation.shapeModifiers = shapes;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MathUtils2.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(ModuleHolder callback, Object content) {
        // Compared by reference, so only that exact key object reaches the animation; other
        // properties are ignored.
        if (content == PropertyKeys.PATH) {
            shapeAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        // A value callback may answer differently each frame, so its presence disables reuse of
        // the cached path.
        if (pathCached && shapeAnimation.valueCallback == null) {
            return path;
        }
        path.reset();
        if (hidden) {
            pathCached = true;
            return path;
        }
        Path animatedpath = (Path) shapeAnimation.getValue();
        // A null value returns the empty path without setting the cache flag, so the next call
        // tries again.
        if (animatedpath == null) {
            return path;
        }
        path.set(animatedpath);
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPathHelper.applyPathMatrices(path);
        pathCached = true;
        return path;
    }
}
