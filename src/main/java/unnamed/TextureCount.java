/*
 * Immutable pair holding a face model together with a boxed integer count.
 */
package unnamed;

public final class TextureCount {
    public final FaceModel info;
    public final Integer count;

    public TextureCount(FaceModel faceModel, Integer num) {
        this.info = faceModel;
        this.count = num;
    }
}
