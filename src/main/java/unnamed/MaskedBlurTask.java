/*
 * Renders the source bitmap through the FilterChain with GPUImage. If a mask is set, it then
 * renders a second pass that blends the filtered image back over the original, weighted by the
 * mask's red channel. The source is read from BitmapStep and the result is written back to it.
 * Without a source nothing changes, and without a mask the result is just the filtered bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class MaskedBlurTask extends BitmapStep {
    public final Context context;

    public final Bitmap mask;

    public final FilterChain options;

    public MaskedBlurTask(Context context, FilterChain options, Bitmap bitmap) {
        this.context = context;
        this.options = options;
        this.mask = bitmap;
    }

    @Override
    public final void processBitmap() {
        Context context = this.context;
        GPUImage filterRenderer = new GPUImage(context);
        Bitmap source = (Bitmap) this.source;
        // With no source the method returns before writing result, so any earlier result is kept.
        if (source == null) {
            return;
        }
        filterRenderer.setFilter(this.options);
        Bitmap rendered = filterRenderer.getBitmapWithFilterApplied(source);
        // If the filter produces nothing, the unfiltered source is used, so result is never null
        // past this point.
        if (rendered == null) {
            rendered = source;
        }
        this.result = rendered;
        // The renderer's image is released only after the filtered bitmap has been read out of it.
        filterRenderer.deleteImage();
        Bitmap output = (Bitmap) this.result;
        if (output == null) {
            return;
        }
        Bitmap bitmap = this.mask;
        if (bitmap == null) {
            return;
        }
        // The mask is scaled to the filtered bitmap's size, so both textures line up under the
        // same texture coordinates.
        Bitmap scale = BitmapUtils.resize(bitmap, output.getWidth(), output.getHeight());
        new LinkedHashMap<>();
        ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        new ArrayList<>();
        GPUImage filterRenderer2 = new GPUImage(context);
        WeakReference sourceReference = new WeakReference(source);
        WeakReference maskReference = new WeakReference(scale);
        String source1 = "source1";
        String mask1 = "mask1";
        // The sampler names in the array match the source1 and mask1 uniforms in the shader. With
        // alpha 1, invert 0 and an opaque filtered pixel, mask red 1 keeps the filtered colour, 0
        // keeps the original, and 0.5 mixes them half and half.
        AlphaShaderProgram blendFilter = new AlphaShaderProgram("precision highp float;\n\n\nvarying highp vec2 textureCoordinate;\nvarying highp vec2 textureCoordinate2;\n\nuniform sampler2D inputImageTexture;\n\nuniform sampler2D source1;\nuniform sampler2D mask1;\n\nuniform float alpha;\nuniform int invert;\n\nvoid main()\n{\n  vec4 color = texture2D(inputImageTexture, textureCoordinate);\n  vec4 sourceColor = texture2D(source1, textureCoordinate2);\n  vec4 maskColor = texture2D(mask1, textureCoordinate2);\n  if (invert == 1) {\n    gl_FragColor = mix(sourceColor.rgba, color.rgba, color.a * alpha * (1.0 - maskColor.r));\n  } else {\n    gl_FragColor = mix(sourceColor.rgba, color.rgba, color.a * alpha * maskColor.r);\n  }\n}", new String[]{source1, mask1}, 0);
        // The original source and the resized mask are handed to the blend filter through weak
        // references.
        blendFilter.targetRef = sourceReference;
        blendFilter.sourceRef = maskReference;
        blendFilter.alpha = 1.0f;
        blendFilter.invert = false;
        filterRenderer2.setFilter(blendFilter);
        // The filtered output is the input texture, and the blended bitmap replaces the unmasked
        // result.
        this.result = filterRenderer2.getBitmapWithFilterApplied(output);
    }
}
