/*
 * Builds and caches an ellipse outline driven by two keyframe animations, a size and a center
 * position. Updates from either animation, or from a registered modifier, call onValueChanged,
 * which clears the cache and invalidates the drawable. The next getPath then rebuilds the curves
 * around the origin, moves them to the position and passes the result through the collected
 * modifiers.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

// An ellipse shape: builds its path from four cubic Béziers (kappa 0.55228)
// and applies the collected path modifiers to it.
public final class EllipseContent implements PathHolder, AnimationListener, DrawingContent {
    public final Path path = new Path();
    public final SpreadableList pathModifiers = new SpreadableList(0);
    public final String name;
    public final Presenter drawable;
    public final PointKeyframeAnimation size;
    public final BaseKeyframeAnimation position;
    public final EllipseData shape;
    /**
     * True while path matches the current size, position and hidden flag; only onValueChanged
     * clears it.
     */
    public boolean pathValid;

    /**
     * Registers both animations with the layer and listens to each, so any value change marks the
     * cached path stale.
     */
    public EllipseContent(Presenter drawable, BaseLayer layer, EllipseData shape) {
        this.name = shape.name;
        this.drawable = drawable;
        BaseKeyframeAnimation size = shape.size.createAnimation();
        this.size = (PointKeyframeAnimation) size;
        this.position = shape.position.createAnimation();
        this.shape = shape;
        layer.addAnimation(size);
        layer.addAnimation(this.position);
        size.addUpdateListener(this);
        this.position.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only earlier contents that are CompositeListener instances with index 1 become
        // modifiers, and each gets this object as a listener so its changes also clear the cache.
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            Content content = (Content) ((ArrayList) contentsBefore).get(i);
            if (content instanceof CompositeListener) {
                CompositeListener pathModifier = (CompositeListener) content;
                if (pathModifier.index == 1) {
                    pathModifiers.items.add(pathModifier);
                    pathModifier.addListener(this);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MathUtils2.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(ModuleHolder property, Object callback) {
        // Keys are compared by identity and any other key is ignored; the first argument is what
        // gets installed on the chosen animation.
        if (callback == ShapeProperties.SIZE) {
            size.setValueCallback(property);
        } else if (callback == ShapeProperties.POSITION) {
            position.setValueCallback(property);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        float f;
        if (pathValid) {
            return path;
        }
        path.reset();
        EllipseData shape = this.shape;
        // A hidden shape yields an empty, reset path that is still marked valid, so it is not
        // rebuilt until a value changes.
        if (shape.hidden) {
            pathValid = true;
            return path;
        }
        PointF inputA = (PointF) size.getValue();
        float f2 = inputA.x / 2.0f;
        float f3 = inputA.y / 2.0f;
        // Control-point offsets along each axis. Example: size (100, 60) gives radii 50 and 30 and
        // offsets 27.614 and 16.568.
        float f4 = 0.55228f * f2;
        float f5 = 0.55228f * f3;
        path.reset();
        // Both branches start at the top point (0, -half height); the reversed one runs through
        // the left, bottom and right points, the other through right, bottom and left, so only the
        // winding direction differs.
        if (shape.reversed) {
            f = -f3;
            path.moveTo(0.0f, f);
            float f6 = 0.0f - f4;
            float f7 = -f2;
            float f8 = 0.0f - f5;
            path.cubicTo(f6, f, f7, f8, f7, 0.0f);
            float f9 = 0.0f + f5;
            path.cubicTo(f7, f9, f6, f3, 0.0f, f3);
            float f10 = 0.0f + f4;
            path.cubicTo(f10, f3, f2, f9, f2, 0.0f);
            path.cubicTo(f2, f8, f10, f, 0.0f, f);
        } else {
            f = -f3;
            path.moveTo(0.0f, f);
            float f11 = 0.0f - f5;
            float f12 = 0.0f + f4;
            path.cubicTo(f12, f, f2, f11, f2, 0.0f);
            float f13 = 0.0f + f5;
            path.cubicTo(f2, f13, f12, f3, 0.0f, f3);
            float f14 = -f2;
            float f15 = 0.0f - f4;
            path.cubicTo(f15, f3, f14, f13, f14, 0.0f);
            path.cubicTo(f14, f11, f15, f, 0.0f, f);
        }
        // The curves are built around the origin, so offsetting by the position value centers the
        // ellipse on that point.
        PointF inputB = (PointF) position.getValue();
        path.offset(inputB.x, inputB.y);
        path.close();
        // Modifiers receive the finished path, already closed and offset.
        pathModifiers.applyPathMatrices(path);
        pathValid = true;
        return path;
    }
}
