package unnamed;

/**
 * The face-sizes mesh entry of the filter model: the FaceFeatureShape whose feature values warp the
 * face. FaceBeautyPresenter puts it first in a frame's children; FilterRepository2.createLayer
 * builds a GlMeshSizesFilter from it.
 */
public final class MeshSpec implements FilterState {
    public final FaceFeatureShape meshSizes;

    public MeshSpec(FaceFeatureShape meshSizes) {
        this.meshSizes = meshSizes;
    }
}
