/*
 * Wraps one of several GL shader passes, picked by the type code, behind the PhotoPreviewView
 * calls. It keeps the original image, a mask bitmap and a strength, and pushes them into whichever
 * pass it last built. showOriginalBitmap must run before resolveTool, because resolveTool sizes
 * each new pass from the original and otherwise logs a warning and returns null. showBitmap and
 * setZoom may run before or after resolveTool. Values given earlier wait in resultBitmap and
 * strength and are seeded into the next pass; values given later go straight into the live
 * outputEffect. Types 0 to 6 each have their own pass class and setting formula, and every other
 * type, 7 included, takes the GlFilterPass branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import com.google.android.renderscript.Toolkit;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BitmapEffect implements PhotoPreviewView {
    /**
     * The original image; only its width and height are read here, to size each pass resolveTool
     * builds, and it is set by showOriginalBitmap.
     */
    public Bitmap sourceBitmap;
    /**
     * Last bitmap given to showBitmap, already blurred for types 0, 1, 2 and 6; kept so
     * resolveTool can seed a pass built after the mask arrived, and may be null.
     */
    public Bitmap resultBitmap;
    /**
     * Pass last built by resolveTool, null until its first successful call; showBitmap and setZoom
     * cast it to the class matching type, so it must only hold a pass built for this same type.
     */
    public GlShaderPass outputEffect;
    /**
     * Chooses the branch in every switch below: 0 to 6 have their own cases, and any other value
     * falls to the default GlFilterPass case.
     */
    public final int type;
    public final Context context;
    /**
     * Holds the mapped setting from setZoom, not the raw input: for type 0 an input of 1 is stored
     * as 0.2. It starts at 0 except for type 7, and resolveTool copies it into each new pass
     * unchanged.
     */
    public float strength;

    private final void setInputSize(Size size) {
    }

    private final void setMaxSize(Size size) {
    }

    private final void setMinSize(Size size) {
    }

    private final void setFinalSize(Size size) {
    }

    private final void setPreviewSize2(Size size) {
    }

    private final void setTargetSize(Size size) {
    }

    private final void setScaledSize(Size size) {
    }

    private final void setOutputSize(Size size) {
    }

    /**
     * Every branch only stores context, except that type 7 also starts strength at 0.5, which
     * reaches a GlFilterPass through resolveTool if setZoom is never called; type 0 has no case
     * here and takes the default.
     */
    public BitmapEffect(Context context, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.context = context;
                return;
            case 2:
                this.context = context;
                return;
            case 3:
                this.context = context;
                return;
            case 4:
                this.context = context;
                return;
            case 5:
                this.context = context;
                return;
            case 6:
                this.context = context;
                return;
            case 7:
                this.context = context;
                this.strength = 0.5f;
                return;
            default:
                this.context = context;
                return;
        }
    }

    /**
     * Stores the new mask and hands it to the live pass if there is one. A null bitmap skips the
     * blur, clears resultBitmap and the pass's mask field, and still raises the pass's flag.
     */
    @Override // unnamed.PhotoPreviewView
    public final void showBitmap(Bitmap bitmap) {
        switch (this.type) {
            case 0:
                if (bitmap != null) {
                    // Toolkit.blur with radius 2 returns a new blurred bitmap; only that result is
                    // kept and passed on, not the raw input.
                    bitmap = Toolkit.INSTANCE.blur(bitmap, 2);
                }
                this.resultBitmap = bitmap;
                // Before resolveTool has built a pass this is null, and only resultBitmap changes;
                // resolveTool later seeds it.
                ExposureShader exposureShader = (ExposureShader) this.outputEffect;
                if (exposureShader != null) {
                    exposureShader.maskBitmap = bitmap;
                }
                if (exposureShader != null) {
                    // The flag is raised after the mask field is assigned, the same signal
                    // resolveTool gives when it seeds a non-null mask.
                    AtomicBoolean maskPending = exposureShader.maskPending;
                    if (maskPending != null) {
                        maskPending.set(true);
                    }
                    return;
                }
                return;
            // Type 1 follows the same blur, store and flag steps as type 0, with
            // TemperatureTintFilter's maskDirty flag.
            case 1:
                if (bitmap != null) {
                    bitmap = Toolkit.INSTANCE.blur(bitmap, 2);
                }
                this.resultBitmap = bitmap;
                TemperatureTintFilter temperatureTintFilter = (TemperatureTintFilter) this.outputEffect;
                if (temperatureTintFilter != null) {
                    temperatureTintFilter.maskBitmap = bitmap;
                }
                if (temperatureTintFilter != null) {
                    AtomicBoolean maskDirty = temperatureTintFilter.maskDirty;
                    if (maskDirty != null) {
                        maskDirty.set(true);
                    }
                    return;
                }
                return;
            // Type 2 repeats them for SharpenLuminanceProgram.
            case 2:
                if (bitmap != null) {
                    bitmap = Toolkit.INSTANCE.blur(bitmap, 2);
                }
                this.resultBitmap = bitmap;
                SharpenLuminanceProgram sharpenLuminanceProgram = (SharpenLuminanceProgram) this.outputEffect;
                if (sharpenLuminanceProgram != null) {
                    sharpenLuminanceProgram.maskBitmap = bitmap;
                }
                if (sharpenLuminanceProgram != null) {
                    AtomicBoolean maskDirty = sharpenLuminanceProgram.maskDirty;
                    if (maskDirty != null) {
                        maskDirty.set(true);
                    }
                    return;
                }
                return;
            // Types 3, 4 and 5 hand the bitmap over without blurring; types 3 and 5 both use
            // LipsTextureFilter and its maskUploaded flag.
            case 3:
                this.resultBitmap = bitmap;
                LipsTextureFilter lipsTextureFilter = (LipsTextureFilter) this.outputEffect;
                if (lipsTextureFilter != null) {
                    lipsTextureFilter.maskBitmap = bitmap;
                }
                if (lipsTextureFilter != null) {
                    AtomicBoolean maskUploaded = lipsTextureFilter.maskUploaded;
                    if (maskUploaded != null) {
                        maskUploaded.set(true);
                    }
                    return;
                }
                return;
            case 4:
                this.resultBitmap = bitmap;
                LipsFilter lipsFilter = (LipsFilter) this.outputEffect;
                if (lipsFilter != null) {
                    lipsFilter.maskBitmap = bitmap;
                }
                if (lipsFilter != null) {
                    AtomicBoolean maskDirty = lipsFilter.maskDirty;
                    if (maskDirty != null) {
                        maskDirty.set(true);
                    }
                    return;
                }
                return;
            case 5:
                this.resultBitmap = bitmap;
                LipsTextureFilter lipsTextureFilter2 = (LipsTextureFilter) this.outputEffect;
                if (lipsTextureFilter2 != null) {
                    lipsTextureFilter2.maskBitmap = bitmap;
                }
                if (lipsTextureFilter2 != null) {
                    AtomicBoolean maskUploaded = lipsTextureFilter2.maskUploaded;
                    if (maskUploaded != null) {
                        maskUploaded.set(true);
                    }
                    return;
                }
                return;
            // Type 6 blurs like types 0 to 2 but writes to SaturationEffect.inputBitmap rather
            // than a maskBitmap field.
            case 6:
                if (bitmap != null) {
                    bitmap = Toolkit.INSTANCE.blur(bitmap, 2);
                }
                this.resultBitmap = bitmap;
                SaturationEffect saturationEffect = (SaturationEffect) this.outputEffect;
                if (saturationEffect != null) {
                    saturationEffect.inputBitmap = bitmap;
                }
                if (saturationEffect != null) {
                    AtomicBoolean maskDirty = saturationEffect.maskDirty;
                    if (maskDirty != null) {
                        maskDirty.set(true);
                    }
                    return;
                }
                return;
            // Any other type, 7 included, passes the bitmap unblurred to GlFilterPass.inputBitmap
            // and raises its maskDirty flag.
            default:
                this.resultBitmap = bitmap;
                GlFilterPass glFilterPass = (GlFilterPass) this.outputEffect;
                if (glFilterPass != null) {
                    glFilterPass.inputBitmap = bitmap;
                }
                if (glFilterPass != null) {
                    AtomicBoolean needsUpload = glFilterPass.maskDirty;
                    if (needsUpload != null) {
                        needsUpload.set(true);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The size is ignored for every type; both branches return at once.
     */
    @Override // unnamed.PhotoPreviewView
    public final void setPreviewSize(Size size) {
        switch (this.type) {
            case 7:
                return;
            default:
                return;
        }
    }

    /**
     * Turns the input into the pass's own setting for this type, stores that mapped value in
     * strength for passes built later, and writes it to the live pass if one exists.
     */
    @Override // unnamed.PhotoPreviewView
    public final void setZoom(float value) {
        switch (this.type) {
            case 0:
                // Centred on 0.5 and scaled by 0.4: input 0.5 gives exposure 0, input 0 gives -0.2
                // and input 1 gives 0.2.
                float exposure = (value - 0.5f) * 0.4f;
                this.strength = exposure;
                ExposureShader exposureShader = (ExposureShader) this.outputEffect;
                if (exposureShader != null) {
                    exposureShader.exposure = exposure;
                    return;
                }
                return;
            case 1:
                // Centred on 0.5 and scaled by 0.5: input 0 gives -0.25 and input 0.8 gives 0.15.
                float temperature = (value - 0.5f) * 0.5f;
                this.strength = temperature;
                TemperatureTintFilter temperatureTintFilter = (TemperatureTintFilter) this.outputEffect;
                if (temperatureTintFilter != null) {
                    temperatureTintFilter.temperature = temperature;
                    return;
                }
                return;
            case 2:
                // Sharpness takes the input unchanged.
                this.strength = value;
                SharpenLuminanceProgram sharpenLuminanceProgram = (SharpenLuminanceProgram) this.outputEffect;
                if (sharpenLuminanceProgram != null) {
                    sharpenLuminanceProgram.sharpness = value;
                    return;
                }
                return;
            case 3:
                // Halved, so input 1 gives intensity 0.5; type 5 uses the same LipsTextureFilter
                // class but keeps the input unchanged.
                float intensity = value * 0.5f;
                this.strength = intensity;
                LipsTextureFilter lipsTextureFilter = (LipsTextureFilter) this.outputEffect;
                if (lipsTextureFilter != null) {
                    lipsTextureFilter.intensity = intensity;
                    return;
                }
                return;
            case 4:
                this.strength = value;
                LipsFilter lipsFilter = (LipsFilter) this.outputEffect;
                if (lipsFilter != null) {
                    lipsFilter.intensity = value;
                    return;
                }
                return;
            case 5:
                this.strength = value;
                LipsTextureFilter lipsTextureFilter2 = (LipsTextureFilter) this.outputEffect;
                if (lipsTextureFilter2 != null) {
                    lipsTextureFilter2.intensity = value;
                    return;
                }
                return;
            case 6:
                // Shifted by 0.5 without scaling: input 0.5 leaves saturation at 0 and input 0
                // gives -0.5.
                float saturation = value - 0.5f;
                this.strength = saturation;
                SaturationEffect saturationEffect = (SaturationEffect) this.outputEffect;
                if (saturationEffect != null) {
                    saturationEffect.saturation = saturation;
                    return;
                }
                return;
            default:
                // The default branch keeps the raw input, so type 7's starting 0.5 is a raw
                // strength as well.
                this.strength = value;
                GlFilterPass glFilterPass = (GlFilterPass) this.outputEffect;
                if (glFilterPass != null) {
                    glFilterPass.strength = value;
                    return;
                }
                return;
        }
    }

    /**
     * Every type does the same thing: getClass() on a null argument throws NullPointerException,
     * so a null original fails here rather than being stored.
     */
    @Override // unnamed.PhotoPreviewView
    public final void showOriginalBitmap(Bitmap bitmap) {
        switch (this.type) {
            case 0:
                bitmap.getClass();
                this.sourceBitmap = bitmap;
                return;
            case 1:
                bitmap.getClass();
                this.sourceBitmap = bitmap;
                return;
            case 2:
                bitmap.getClass();
                this.sourceBitmap = bitmap;
                return;
            case 3:
                bitmap.getClass();
                this.sourceBitmap = bitmap;
                return;
            case 4:
                bitmap.getClass();
                this.sourceBitmap = bitmap;
                return;
            case 5:
                bitmap.getClass();
                this.sourceBitmap = bitmap;
                return;
            case 6:
                bitmap.getClass();
                this.sourceBitmap = bitmap;
                return;
            default:
                bitmap.getClass();
                this.sourceBitmap = bitmap;
                return;
        }
    }

    /**
     * The string argument is never read. Each successful call builds a fresh pass and replaces
     * outputEffect, and this object keeps no reference to the earlier pass.
     */
    @Override // unnamed.PhotoPreviewView
    public final GlShaderPass resolveTool(String str) {
        GlShaderPass glShaderPass = null;
        switch (this.type) {
            case 0:
                Bitmap bitmap2 = this.sourceBitmap;
                // Without an original there are no dimensions for the pass, so this branch logs,
                // returns null and leaves outputEffect as it was; every case follows the same
                // pattern.
                if (bitmap2 != null) {
                    ExposureShader exposureShader = new ExposureShader(bitmap2.getWidth(), bitmap2.getHeight(), this.context);
                    exposureShader.maskBitmap = this.resultBitmap;
                    // The flag is raised only for a real mask, so a pass seeded with null is not
                    // marked.
                    if (this.resultBitmap != null) {
                        exposureShader.maskPending.set(true);
                    }
                    // strength already holds the mapped exposure from setZoom, so it is applied as
                    // is and not mapped again.
                    exposureShader.exposure = this.strength;
                    this.outputEffect = exposureShader;
                    glShaderPass = exposureShader;
                } else {
                    Logger3.warn("Original image is null");
                }
                return glShaderPass;
            case 1:
                Bitmap bitmap3 = this.sourceBitmap;
                if (bitmap3 != null) {
                    TemperatureTintFilter temperatureTintFilter = new TemperatureTintFilter(bitmap3.getWidth(), bitmap3.getHeight(), this.context);
                    temperatureTintFilter.maskBitmap = this.resultBitmap;
                    if (this.resultBitmap != null) {
                        temperatureTintFilter.maskDirty.set(true);
                    }
                    temperatureTintFilter.temperature = this.strength;
                    this.outputEffect = temperatureTintFilter;
                    glShaderPass = temperatureTintFilter;
                } else {
                    Logger3.warn("Original image is null");
                }
                return glShaderPass;
            case 2:
                Bitmap bitmap4 = this.sourceBitmap;
                if (bitmap4 != null) {
                    SharpenLuminanceProgram sharpenLuminanceProgram = new SharpenLuminanceProgram(bitmap4.getWidth(), bitmap4.getHeight(), this.context);
                    sharpenLuminanceProgram.maskBitmap = this.resultBitmap;
                    if (this.resultBitmap != null) {
                        sharpenLuminanceProgram.maskDirty.set(true);
                    }
                    sharpenLuminanceProgram.sharpness = this.strength;
                    this.outputEffect = sharpenLuminanceProgram;
                    glShaderPass = sharpenLuminanceProgram;
                } else {
                    Logger3.warn("Original image is null");
                }
                return glShaderPass;
            case 3:
                Bitmap bitmap5 = this.sourceBitmap;
                if (bitmap5 != null) {
                    // Type 3 passes 0 as the last constructor argument where type 5 passes 1; the
                    // LUT and blur settings below also differ between the two.
                    LipsTextureFilter lipsTextureFilter = new LipsTextureFilter(this.context, bitmap5.getWidth(), bitmap5.getHeight(), 0);
                    lipsTextureFilter.maskBitmap = this.resultBitmap;
                    if (this.resultBitmap != null) {
                        lipsTextureFilter.maskUploaded.set(true);
                    }
                    // Each call loads the LUT bitmap again through BitmapLoader. The blur and LUT
                    // numbers that follow are fixed per type, and only intensity follows setZoom.
                    lipsTextureFilter.lutBitmap = BitmapLoader.load(this.context, DrawableRes.glossy_lut);
                    lipsTextureFilter.blurRadius = 1;
                    lipsTextureFilter.blurIntensity = 0.85f;
                    lipsTextureFilter.lutIntensity = 0.1f;
                    lipsTextureFilter.intensity = this.strength;
                    this.outputEffect = lipsTextureFilter;
                    glShaderPass = lipsTextureFilter;
                } else {
                    Logger3.warn("Original image is null");
                }
                return glShaderPass;
            case 4:
                Bitmap bitmap6 = this.sourceBitmap;
                if (bitmap6 != null) {
                    LipsFilter lipsFilter = new LipsFilter(bitmap6.getWidth(), bitmap6.getHeight(), this.context);
                    lipsFilter.maskBitmap = this.resultBitmap;
                    if (this.resultBitmap != null) {
                        lipsFilter.maskDirty.set(true);
                    }
                    // Besides its own LUT and blur, type 4 also fixes exposure at 0.15 and
                    // saturation at -0.02, independent of setZoom.
                    lipsFilter.lutBitmap = BitmapLoader.load(this.context, DrawableRes.healthy_lut);
                    lipsFilter.blurRadius = 5;
                    lipsFilter.blurIntensity = 0.5f;
                    lipsFilter.exposure = 0.15f;
                    lipsFilter.saturation = -0.02f;
                    lipsFilter.intensity = this.strength;
                    this.outputEffect = lipsFilter;
                    glShaderPass = lipsFilter;
                } else {
                    Logger3.warn("Original image is null");
                }
                return glShaderPass;
            case 5:
                Bitmap bitmap7 = this.sourceBitmap;
                if (bitmap7 != null) {
                    LipsTextureFilter lipsTextureFilter2 = new LipsTextureFilter(this.context, bitmap7.getWidth(), bitmap7.getHeight(), 1);
                    lipsTextureFilter2.maskBitmap = this.resultBitmap;
                    if (this.resultBitmap != null) {
                        lipsTextureFilter2.maskUploaded.set(true);
                    }
                    lipsTextureFilter2.lutBitmap = BitmapLoader.load(this.context, DrawableRes.mate_lut);
                    lipsTextureFilter2.blurRadius = 5;
                    lipsTextureFilter2.blurIntensity = 1.0f;
                    lipsTextureFilter2.lutIntensity = 0.4f;
                    lipsTextureFilter2.intensity = this.strength;
                    this.outputEffect = lipsTextureFilter2;
                    glShaderPass = lipsTextureFilter2;
                } else {
                    Logger3.warn("Original image is null");
                }
                return glShaderPass;
            case 6:
                Bitmap bitmap8 = this.sourceBitmap;
                if (bitmap8 != null) {
                    SaturationEffect saturationEffect = new SaturationEffect(bitmap8.getWidth(), bitmap8.getHeight(), this.context);
                    // SaturationEffect, like GlFilterPass below, takes the mask through
                    // inputBitmap.
                    saturationEffect.inputBitmap = this.resultBitmap;
                    if (this.resultBitmap != null) {
                        saturationEffect.maskDirty.set(true);
                    }
                    saturationEffect.saturation = this.strength;
                    this.outputEffect = saturationEffect;
                    glShaderPass = saturationEffect;
                } else {
                    Logger3.warn("Original image is null");
                }
                return glShaderPass;
            default:
                Bitmap bitmap9 = this.sourceBitmap;
                if (bitmap9 != null) {
                    // Any type outside 0 to 6 builds a GlFilterPass, and its strength carries over
                    // as the raw setZoom input.
                    GlFilterPass glFilterPass = new GlFilterPass(this.context, bitmap9.getWidth(), bitmap9.getHeight(), 10);
                    glFilterPass.inputBitmap = this.resultBitmap;
                    if (this.resultBitmap != null) {
                        glFilterPass.maskDirty.set(true);
                    }
                    glFilterPass.strength = this.strength;
                    this.outputEffect = glFilterPass;
                    glShaderPass = glFilterPass;
                } else {
                    Logger3.warn("Original image is null");
                }
                return glShaderPass;
        }
    }
}
