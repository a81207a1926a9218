/*
 * Builds a six-stage GPU adjustment chain sized to a background bitmap and renders it once per
 * processBitmap call. A segmentation mask from the shared app session is thresholded to its
 * strongly red area, scaled to the background and blurred. That blurred mask stands in as the
 * input of any per-effect bitmap the constructor received as null. Values from FilterSettings are
 * divided down into stage parameters, and the stages are added to a RenderPipeline in fixed order.
 * A GlTextureFrame then renders the pipeline and is released within the same call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.google.android.renderscript.Toolkit;

import kotlin.Unit;

public final class BitmapMaskProcessor extends BaseFilter2 {
    public final Context context;
    public final FilterSettings settings;
    public final Bitmap saturationBitmap;
    public final Bitmap colorBitmap;
    public final Bitmap temperatureBitmap;
    public final Bitmap toneBitmap;
    public final HairlineState hairlineState;
    /**
     * Holds whatever setInput last received; processBitmap clears it after rendering.
     */
    public Object previousResult;

    public BitmapMaskProcessor(Context context, FilterSettings settings, Bitmap srcBitmap, Bitmap saturationBitmap, Bitmap colorBitmap, Bitmap temperatureBitmap, Bitmap toneBitmap, HairlineState hairlineState) {
        // These getClass() calls act as null checks: a null context, settings or srcBitmap throws
        // NullPointerException before any field is assigned.
        context.getClass();
        settings.getClass();
        srcBitmap.getClass();
        this.context = context;
        this.settings = settings;
        this.saturationBitmap = saturationBitmap;
        this.colorBitmap = colorBitmap;
        this.temperatureBitmap = temperatureBitmap;
        this.toneBitmap = toneBitmap;
        this.hairlineState = hairlineState;
    }

    /**
     * Requires a segmentation mask on the app holder's session. Without one, scaledMask stays
     * null and processing throws before any stage runs.
     */
    public final Unit processBitmap(Bitmap background, Bitmap mask, float strength) {
        HairlineState hairlineState;
        Context context = this.context;
        // Every stage is created at the background's width and height, so all passes in the
        // pipeline work on one frame size.
        GlFilterPass hairFilterProcessor = new GlFilterPass(context, background.getWidth(), background.getHeight(), 7);
        SaturationEffect hairSaturationProcessor = new SaturationEffect(background.getWidth(), background.getHeight(), context);
        GlFilterPass hairFilterProcessor2 = new GlFilterPass(context, background.getWidth(), background.getHeight(), 3);
        HairTemperatureProcessor hairTemperatureProcessor = new HairTemperatureProcessor(background.getWidth(), background.getHeight(), context);
        GlFilterPass hairFilterProcessor3 = new GlFilterPass(context, background.getWidth(), background.getHeight(), 5);
        ShaderFilter hairlineProcessor = new ShaderFilter(context, background.getWidth(), background.getHeight(), 2);
        RenderPipeline renderPipeline = new RenderPipeline(background.getWidth(), background.getHeight(), context);
        Bitmap segmentationMask = (Bitmap) AppHolder.getInstance().session.segmentationMask;
        Bitmap scaledMask;
        if (segmentationMask != null) {
            Bitmap flippedMask = MediaUtils.flipVertical(segmentationMask);
            int maskWidth = flippedMask.getWidth();
            int maskHeight = flippedMask.getHeight();
            Bitmap redMask = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
            redMask.getClass();
            int[] pixels = new int[maskWidth * maskHeight];
            flippedMask.getPixels(pixels, 0, maskWidth, 0, 0, maskWidth, maskHeight);
            // Strongly red pixels become opaque white, everything else transparent.
            for (int i = 0; i < pixels.length; i++) {
                int pixel = pixels[i];
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                // Example: a pixel with red 200, green 100 and blue 90 passes all three tests and
                // turns white, while red 180 with green 150 fails because 180 is not above 150 +
                // 50.
                boolean isRed = red > 128 && red > green + 50 && red > blue + 50;
                pixels[i] = isRed ? Color.argb(255, 255, 255, 255) : 0;
            }
            redMask.setPixels(pixels, 0, maskWidth, 0, 0, maskWidth, maskHeight);
            // Passing true asks Android for filtered (bilinear) scaling, so the mask edge is
            // already softened before the blur.
            scaledMask = Bitmap.createScaledBitmap(redMask, background.getWidth(), background.getHeight(), true);
            scaledMask.getClass();
        } else {
            scaledMask = null;
        }
        Toolkit toolkit = Toolkit.INSTANCE;
        scaledMask.getClass();
        // Toolkit.blur with radius 16 feathers the mask so effects fade out across its border
        // instead of stopping at a hard edge.
        Bitmap blurredMask = toolkit.blur(scaledMask, 16);
        // The mask parameter is flipped vertically like the background and the segmentation mask,
        // so every bitmap the pipeline reads has the same orientation.
        Bitmap flippedInput = MediaUtils.flipVertical(mask);
        Bitmap saturationInput = this.saturationBitmap;
        // Each of the four effect inputs falls back to the blurred segmentation mask when the
        // constructor was given null, so every stage has an input bitmap.
        if (saturationInput == null) saturationInput = blurredMask;
        hairSaturationProcessor.inputBitmap = saturationInput;
        Bitmap colorInput = this.colorBitmap;
        if (colorInput == null) colorInput = blurredMask;
        hairFilterProcessor2.inputBitmap = colorInput;
        Bitmap temperatureInput = this.temperatureBitmap;
        if (temperatureInput == null) temperatureInput = blurredMask;
        hairTemperatureProcessor.sourceBitmap = temperatureInput;
        Bitmap toneInput = this.toneBitmap;
        if (toneInput == null) toneInput = blurredMask;
        hairFilterProcessor3.inputBitmap = toneInput;
        // With no HairlineState the hairline stage gets extent 0, radius 0 and a 0..100 square
        // region; with one it takes that state's extent and region and a fixed radius of 20.
        hairlineProcessor.extent = (hairlineState = this.hairlineState) != null ? hairlineState.extent : 0.0f;
        hairlineProcessor.radius = hairlineState != null ? 20.0f : 0.0f;
        hairlineProcessor.region = hairlineState != null ? hairlineState.region : new RectF(0.0f, 0.0f, 100.0f, 100.0f);
        hairFilterProcessor.inputBitmap = flippedInput;
        FilterSettings settings = this.settings;
        // Saturation 50 maps to 1.0 and 100 to 2.0; colorStrength is scaled the same way.
        hairSaturationProcessor.saturation = settings.saturation / 50.0f;
        hairFilterProcessor2.strength = settings.colorStrength / 50.0f;
        // Temperature is centred on 50: 50 maps to 0, 0 to -1 and 100 to +1.
        hairTemperatureProcessor.temperature = (settings.temperature - 50.0f) / 50.0f;
        // Tone is divided by 100 rather than 50, so 100 gives 1.0 and 50 gives 0.5.
        hairFilterProcessor3.strength = settings.toneStrength / 100.0f;
        // The offset is centred on 50, inverted, then scaled by 0.3 × 0.35 = 0.105: offset 100
        // gives -0.105, 0 gives +0.105 and 50 gives 0.
        hairlineProcessor.magnitude = -((settings.hairlineOffset - 50.0f) / 50.0f) * 0.3f * 0.35f;
        // The caller's strength goes unchanged to the stage that reads the flipped mask parameter.
        hairFilterProcessor.strength = strength;
        // Stages are added as saturation, colour, temperature, tone, hairline, and finally the
        // pass driven by the mask parameter.
        renderPipeline.stages.add(hairSaturationProcessor);
        renderPipeline.stages.add(hairFilterProcessor2);
        renderPipeline.stages.add(hairTemperatureProcessor);
        renderPipeline.stages.add(hairFilterProcessor3);
        renderPipeline.stages.add(hairlineProcessor);
        renderPipeline.stages.add(hairFilterProcessor);
        renderPipeline.bitmap = MediaUtils.flipVertical(background);
        // begin runs before render and release after it, so each call sets up and frees its own
        // frame.
        GlTextureFrame glTextureFrame = new GlTextureFrame(renderPipeline, background.getWidth(), background.getHeight());
        glTextureFrame.begin();
        // The rendered output goes into result, and previousResult is reset so that an input
        // handed over through setInput does not carry into a later call.
        result = glTextureFrame.render();
        previousResult = null;
        glTextureFrame.release();
        return Unit.INSTANCE;
    }

    @Override // unnamed.BaseFilter2
    public final Object process(kotlin.coroutines.Continuation<? super Unit> continuation) {
        // No file hands it the mask and strength that processBitmap takes.
        return Unit.INSTANCE;
    }

    @Override // unnamed.BaseFilter2
    public final String describe() {
        return "BitmapMaskProcessor(" + this.settings + ")";
    }

    @Override // unnamed.BaseFilter2
    public final void setInput(Object obj) {
        this.previousResult = obj;
    }
}
