/*
 * Sets up a two-texture shader filter whose behaviour depends on the variant fixed at
 * construction. onInit first lets the superclass build the program and then looks up the alpha
 * uniform, plus the invert uniform for variant 0. onInitialized then uploads those values and
 * queues the target and source textures into slots 1 and 2. Callers must assign alpha, invert,
 * targetRef and sourceRef before initialization, because onInitialized reads them and calls get()
 * on both references without a null check.
 */
package unnamed;

import android.opengl.GLES20;

import java.lang.ref.WeakReference;

/**
 * Filter that feeds an "alpha" uniform and two textures to the shader. All three variants behave
 * the same in every method, except that variant 0 (MaskedBlurTask's mask blend) also sends invert.
 */
public final class AlphaShaderProgram extends MultiTextureFilter {
    /**
     * Source texture queued into slot 2; if its referent has already been collected, no texture is
     * attached for that slot.
     */
    public WeakReference sourceRef;
    /**
     * Target texture queued into slot 1, under the same rule as sourceRef.
     */
    public WeakReference targetRef;
    public float alpha;
    /**
     * Uniform handle found in onInit; it is -1 if the compiled shader has no alpha uniform.
     */
    public int alphaLocation;
    public boolean invert;
    /**
     * Only looked up for variant 0; the other variants leave it at 0 and never read it.
     */
    public int invertLocation;
    public final int variant;

    /**
     * The int argument becomes the variant, while the superclass receives 1 whatever the variant
     * is.
     */
    public AlphaShaderProgram(String str, String[] strArr, int i) {
        super(str, strArr, 1);
        this.variant = i;
    }

    @Override
    public final void onInit() {
        switch (this.variant) {
            case 0:
                super.onInit();
                // This must run after super.onInit(), because the lookup reads the program. GL
                // returns -1 when the shader has no such uniform.
                this.alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
                this.invertLocation = GLES20.glGetUniformLocation(getProgram(), "invert");
                return;
            case 1:
                super.onInit();
                this.alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
                return;
            default:
                super.onInit();
                this.alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
                return;
        }
    }

    @Override
    public final void onInitialized() {
        switch (this.variant) {
            case 0: {
                setFloat(this.alphaLocation, this.alpha);
                // The flag is sent as an integer uniform, 1 for true and 0 for false.
                setInteger(this.invertLocation, this.invert ? 1 : 0);
                WeakReference weakReference = this.targetRef;
                // A texture is queued only when the referent is still alive and the filter reports
                // itself initialized; otherwise that slot is left as it was.
                if (weakReference.get() != null) {
                    this.targetRef = weakReference;
                    if (isInitialized()) {
                        MultiTextureFilter.attachTextureDelayed(this, 1, weakReference);
                    }
                }
                WeakReference weakReference2 = this.sourceRef;
                if (weakReference2.get() != null) {
                    this.sourceRef = weakReference2;
                    if (isInitialized()) {
                        MultiTextureFilter.attachTextureDelayed(this, 2, weakReference2);
                    }
                }
                return;
            }
            case 1: {
                setFloat(this.alphaLocation, this.alpha);
                WeakReference weakReference3 = this.targetRef;
                if (weakReference3.get() != null) {
                    this.targetRef = weakReference3;
                    if (isInitialized()) {
                        MultiTextureFilter.attachTextureDelayed(this, 1, weakReference3);
                    }
                }
                WeakReference weakReference4 = this.sourceRef;
                if (weakReference4.get() != null) {
                    this.sourceRef = weakReference4;
                    if (isInitialized()) {
                        MultiTextureFilter.attachTextureDelayed(this, 2, weakReference4);
                    }
                }
                return;
            }
            default: {
                setFloat(this.alphaLocation, this.alpha);
                WeakReference weakReference5 = this.targetRef;
                if (weakReference5.get() != null) {
                    this.targetRef = weakReference5;
                    if (isInitialized()) {
                        MultiTextureFilter.attachTextureDelayed(this, 1, weakReference5);
                    }
                }
                WeakReference weakReference6 = this.sourceRef;
                if (weakReference6.get() != null) {
                    this.sourceRef = weakReference6;
                    if (isInitialized()) {
                        MultiTextureFilter.attachTextureDelayed(this, 2, weakReference6);
                    }
                }
                return;
            }
        }
    }
}
