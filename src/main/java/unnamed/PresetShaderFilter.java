package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The light-preset pass that DownloadRequest.createPresetRenderer sets up (written from that
 * caller alone): the preset's intensities, blur, lighting, mask, grain and tone-curve settings and
 * its mask and LUT bitmaps. The caller marks each bitmap for upload with the dirty flags and the
 * *LutUploaded fields. No asset name for its shader stands in any file, so it names none.
 */
public final class PresetShaderFilter extends GlShaderPass {
    public int presetId;
    public float personIntensity;
    public float backgroundIntensity;
    public float globalIntensity;
    public boolean blurEnabled;
    public float blurRadius;
    public float blurStrength;
    public int blendMode;
    public boolean lightingEnabled;
    public float lightingStrength;
    public boolean maskEnabled;
    public float maskThreshold;
    public float maskStrength;
    public int maskScale;
    public float grainAmount;
    public float toneCurveGain;
    public float toneCurveOffset;
    public Bitmap maskBitmap;
    public final AtomicBoolean maskDirty = new AtomicBoolean(false);
    public Bitmap personLut;
    public boolean personLutUploaded;
    public Bitmap backgroundLut;
    public boolean backgroundLutUploaded;
    public Bitmap globalLut;
    public boolean globalLutUploaded;
    public Bitmap blurredSource;
    public final AtomicBoolean sourceDirty = new AtomicBoolean(false);

    public PresetShaderFilter(int width, int height, Context context) {
        super(context, "", width, height);
    }

    @Override
    public void draw(float[] matrix, int textureId, RenderState state) {
        PlainShaderPass.drawQuad(this, matrix, textureId);
    }

    @Override
    public void initFilter() {
    }
}
