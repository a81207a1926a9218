/*
 * Holds one aspect ratio float, creates a k00 node carrying it in field o, rewrites o on an
 * existing node, and compares and hashes by that value.
 */
package unnamed;

final class AspectRatio extends k47 {
    public final float aspectRatio;

    public AspectRatio(float f) {
        this.aspectRatio = f;
        // Zero, negative and NaN values fail this test and reach cn5.a, after the field has
        // already been set.
        if (f > 0.0f) {
            return;
        }
        cn5.a("aspectRatio " + f + " must be > 0");
    }

    @Override
    public final f47 d() {
        float f = this.aspectRatio;
        k00 node = new k00();
        node.o = f;
        return node;
    }

    @Override
    public final void e(f47 node) {
        k00 aspectRatioNode = (k00) node;
        aspectRatioNode.o = this.aspectRatio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        AspectRatio aspectRatio = other instanceof AspectRatio ? (AspectRatio)other : null;
        if (aspectRatio == null || this.aspectRatio != aspectRatio.aspectRatio) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.aspectRatio);
        // Adds Boolean.hashCode(false), which is 1237, to 31 times the float hash.
        return Boolean.hashCode(false) + (hashCode * 31);
    }
}
