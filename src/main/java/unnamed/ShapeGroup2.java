/*
 * Holds a named list of shapes and a closed flag. createShape wraps this group, the drawable, the
 * options and the composition in a ShapeContent, and toString prints the name followed by the
 * shapes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup2 implements ContentGroup {

    public final String name;
    public final List shapes;
    public final boolean closed;

    public ShapeGroup2(String str, List list, boolean closed) {
        this.name = str;
        this.shapes = list;
        this.closed = closed;
    }

    @Override // unnamed.ContentGroup
    public final DrawableContent createShape(Presenter phtLottieDrawable, AnimationComposition composition, ShapeContext options) {
        return new ShapeContent(phtLottieDrawable, options, this, composition);
    }

    @Override // java.lang.Object
    public final String toString() {
        // With two shapes this gives "[a, b]", which uses each element's own toString.
        String list = Arrays.toString(this.shapes.toArray());
        return "ShapeGroup{name='" + this.name + "' Shapes: " + list + "}";
    }
}
