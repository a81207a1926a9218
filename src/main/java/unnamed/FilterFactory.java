package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

/**
 * Builds the GPU filter of a filter pack (FilterPackRepository.applyFilters): the pack's lookup
 * png, given to the filter by loadBitmap, is drawn over the photo at the source image's "default"
 * intensity (0..100). Keyboard kind 18 is the factory FilterPackRepository is given.
 */
public interface FilterFactory {
    String LOOKUP_VERTEX_SHADER = "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "attribute vec4 inputTextureCoordinate2;\n"
            + "varying vec2 textureCoordinate;\n"
            + "varying vec2 textureCoordinate2;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "    textureCoordinate2 = inputTextureCoordinate2.xy;\n"
            + "}";

    static GPUImageFilter createFilter(SourceImage source) {
        ImageBlendFilter filter = new ImageBlendFilter(LOOKUP_VERTEX_SHADER, GPUImageLookupFilter.LOOKUP_FRAGMENT_SHADER);
        // The lookup texture is sampled with the photo's own coordinates, unrotated.
        ByteBuffer coordinates = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
        coordinates.asFloatBuffer().put(TextureRotationUtil.getRotation(Rotation.NORMAL, false, false));
        filter.secondCoordinateBuffer = coordinates;
        Object percent = source.getLayers().get("default");
        filter.intensity = percent == null ? 1.0f : ((Number) percent).intValue() / 100.0f;
        return filter;
    }

    /**
     * The GPU filter of a bundle of preview steps (EyeColorTool's filter loop): the StepBundleFilter
     * stand-in, as the steps' shader programs stand nowhere.
     */
    static GPUImageFilter create(BitmapBundle2 bundle) {
        return new StepBundleFilter(bundle);
    }
}
