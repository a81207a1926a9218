/*
 * Renders face-region shader passes over a full-frame quad. A prepare method records the output
 * size, builds a pixel-space orthographic projection, and uploads a four-vertex quad plus the
 * "uMvp" and "vSize" uniforms. A draw method then looks up per-key region parameters in the shared
 * FaceLandmarks state, sets the region uniforms, draws the quad as a triangle strip and hands off
 * to the GlEffect draw. The draw methods read width and height written by a prepare method, so a
 * prepare call has to come first. Each draw pass sends 0 as intensity when the current landmarks
 * flag is false, and it swallows any failure.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;
import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * Every prepare and draw method works on the one ShaderProgram held in program, so the uniforms
 * set by whichever method ran last are the ones bound at the next draw call.
 */
public final class SharpnessEffect extends GlEffect implements DataProvider {

    /**
     * Shared landmark state. Each draw method reads its current snapshot for the hasLandmarks flag
     * and for a per-key parameter map with a default fallback.
     */
    public final FaceLandmarks context;
    /**
     * Effect strength fed into the "intensity" uniform. Each draw method scales or negates it in
     * its own way, and each sends 0 instead when no landmarks are present.
     */
    public final float strength;
    public final int variant;

    /**
     * Last output height passed to a prepare method; it stays 0 until one runs.
     */
    public int height;
    /**
     * Last output width passed to a prepare method. drawShrink multiplies strength by it, so
     * before any prepare call the shrink intensity is 0.
     */
    public int width;
    /**
     * Written by Matrix.orthoM from offset 0, which fills 16 floats, so the array must hold at
     * least 16. It is uploaded as "uMvp".
     */
    public final float[] matrix;
    /**
     * A null program throws NullPointerException at the first getClass() call. The draw methods
     * catch that, while the prepare methods let it propagate to the caller.
     */
    public ShaderProgram program;

    /**
     * Draws one pass with the bulge region for key arg. It sends the raw strength as intensity,
     * plus the horizontal and vertical radii, the rotation angle and the first two center
     * components.
     */
    private final void drawBulge(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        try {
            // Parameters are keyed by the long arg, and a missing entry falls back to the default
            // bulge parameters. A stored value of another type fails the cast and lands in the
            // catch below.
            LipsFilterParams params = (LipsFilterParams) ctx.current.bulgeParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultBulgeParams;
            }
            ShaderProgram shaderProgram = this.program;
            // getClass() dereferences the program, so a null program throws here, before any GL
            // call is made.
            shaderProgram.getClass();
            // use() comes before every uniform setter so that the setters below target this
            // program.
            shaderProgram.use();
            shaderProgram = this.program;
            shaderProgram.getClass();
            // Points the sTexture sampler at texture unit 0 with the caller's texture id.
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            shaderProgram = this.program;
            shaderProgram.getClass();
            boolean bl = ctx.current.hasLandmarks;
            // With landmarks, a strength of 0.7 is sent as 0.7; without them, 0.0 is sent whatever
            // the strength.
            shaderProgram.setFloatUniform("intensity", bl ? this.strength : 0.0f);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("horizontalRadius", params.horizontalRadius);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("angle", params.angle);
            shaderProgram = this.program;
            shaderProgram.getClass();
            float[] values = params.center;
            // Only the first two elements of center are sent, so center needs at least two
            // entries. A shorter array throws, and the draw is skipped.
            shaderProgram.setFloatsUniform("center", new float[]{values[0], values[1]});
            shaderProgram = this.program;
            shaderProgram.getClass();
            // Runs after all uniforms are set, so the draw below uses this frame's values.
            shaderProgram.bindAttributesAndUniforms();
            // Mode 5 is GL_TRIANGLE_STRIP. The 4 vertices match the quad uploaded by the prepare
            // methods: top-left, top-right, bottom-left and bottom-right make two triangles
            // covering the frame.
            GLES20.glDrawArrays(5, 0, 4);
            // The GlEffect draw runs only if every step above succeeded; any throw jumps to the
            // catch and skips it.
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            // Any Throwable from the try ends here. The catch only looks up a class name through
            // ClassRefs and discards it, so the pass returns normally with nothing drawn and
            // nothing rethrown.
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Same steps as drawBulge, but the radii, angle and center come from the pinch parameter map
     * instead of the bulge one.
     */
    private final void drawPinch(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        try {
            // Looks up by key arg, and uses the pinch defaults when the key is absent.
            LipsFilterParams params = (LipsFilterParams) ctx.current.pinchParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultPinchParams;
            }
            ShaderProgram shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            shaderProgram = this.program;
            shaderProgram.getClass();
            boolean bl = ctx.current.hasLandmarks;
            shaderProgram.setFloatUniform("intensity", bl ? this.strength : 0.0f);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("horizontalRadius", params.horizontalRadius);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("angle", params.angle);
            shaderProgram = this.program;
            shaderProgram.getClass();
            float[] values = params.center;
            shaderProgram.setFloatsUniform("center", new float[]{values[0], values[1]});
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Shrink pass. Unlike the other ellipse passes, its intensity is scaled by the output width
     * and then negated.
     */
    private final void drawShrink(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        try {
            // Looks up by key arg in shrinkParams, and uses defaultShrinkParams when the key is
            // absent.
            LipsFilterParams params = (LipsFilterParams) ctx.current.shrinkParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultShrinkParams;
            }
            // Scales by width/100. For example, strength 0.5 at width 1080 gives 0.5*1080/100 =
            // 5.4. If no prepare method has run, width is 0 and so is the result.
            float intensity = this.strength * (float)this.width / 100.0f;
            ShaderProgram shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            shaderProgram = this.program;
            shaderProgram.getClass();
            // The sign is flipped, so 5.4 reaches the shader as -5.4. Without landmarks, 0.0 is
            // sent.
            shaderProgram.setFloatUniform("intensity", ctx.current.hasLandmarks ? -intensity : 0.0f);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("horizontalRadius", params.horizontalRadius);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("angle", params.angle);
            shaderProgram = this.program;
            shaderProgram.getClass();
            float[] values = params.center;
            shaderProgram.setFloatsUniform("center", new float[]{values[0], values[1]});
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Spot pass that halves both radii. The horizontal radius goes to a uniform named "radius",
     * not "horizontalRadius".
     */
    private final void drawSpotScaled(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        try {
            // All three spot passes read the same spotParams entry for a key. They differ only in
            // how they scale the radii and the intensity.
            LipsFilterParams params = (LipsFilterParams) ctx.current.spotParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultSpotParams;
            }
            ShaderProgram shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            shaderProgram = this.program;
            shaderProgram.getClass();
            boolean bl = ctx.current.hasLandmarks;
            shaderProgram.setFloatUniform("intensity", bl ? this.strength : 0.0f);
            shaderProgram = this.program;
            shaderProgram.getClass();
            // For example, horizontalRadius 0.2 and verticalRadius 0.3 are sent as 0.1 and 0.15.
            shaderProgram.setFloatUniform("radius", params.horizontalRadius * 0.5f);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius * 0.5f);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("angle", params.angle);
            shaderProgram = this.program;
            shaderProgram.getClass();
            float[] values = params.center;
            shaderProgram.setFloatsUniform("center", new float[]{values[0], values[1]});
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Spot pass with full radii and half intensity. Unlike the passes above, it reads this.program
     * once into a local instead of re-reading the field at each step.
     */
    private final void drawSpotSmall(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        // Read before the try but first dereferenced inside it, so a null program is still caught
        // below.
        ShaderProgram shaderProgram = this.program;
        try {
            LipsFilterParams params = (LipsFilterParams) ctx.current.spotParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultSpotParams;
            }
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            boolean bl = ctx.current.hasLandmarks;
            // Half strength: 0.8 becomes 0.4 with landmarks, and 0.0 without them.
            float value = bl ? this.strength * 0.5f : 0.0f;
            shaderProgram.setFloatUniform("intensity", value);
            shaderProgram.setFloatUniform("radius", params.horizontalRadius);
            shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius);
            shaderProgram.setFloatUniform("angle", params.angle);
            float[] values = params.center;
            shaderProgram.setFloatsUniform("center", new float[]{values[0], values[1]});
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Spot pass with full intensity and both radii scaled by 0.8.
     */
    private final void drawSpotLarge(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        try {
            LipsFilterParams params = (LipsFilterParams) ctx.current.spotParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultSpotParams;
            }
            ShaderProgram shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            shaderProgram = this.program;
            shaderProgram.getClass();
            boolean bl = ctx.current.hasLandmarks;
            shaderProgram.setFloatUniform("intensity", bl ? this.strength : 0.0f);
            shaderProgram = this.program;
            shaderProgram.getClass();
            // For example, horizontalRadius 0.25 is sent as 0.2 and verticalRadius 0.5 as 0.4.
            shaderProgram.setFloatUniform("radius", params.horizontalRadius * 0.8f);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius * 0.8f);
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.setFloatUniform("angle", params.angle);
            shaderProgram = this.program;
            shaderProgram.getClass();
            float[] values = params.center;
            shaderProgram.setFloatsUniform("center", new float[]{values[0], values[1]});
            shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Stores the new size, builds the projection, and uploads the quad and the size uniforms. The
     * returned Size is whatever GlHelper.setUniformAndSize gives for this program, the "vSize"
     * name, the float size pair and the two ints.
     */
    private final Size prepareSurface(int width, int height) {
        // The fields are stored first because the vertex arrays below read the fields, not the
        // parameters.
        this.width = width;
        this.height = height;
        // Maps x from 0..width and y from 0..height onto -1..1, with z limited to -1..1. At width
        // 1080, x 540 lands at 0 and x 1080 at 1.
        Matrix.orthoM(this.matrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
        ShaderProgram shaderProgram = this.program;
        shaderProgram.getClass();
        float top = this.height;
        float right = this.width;
        // Four vertices of four floats each (x, y, z and w = 1) in pixels: (0,h), (w,h), (0,0),
        // (w,0). This is the strip order the draw passes depend on.
        shaderProgram.setBufferAttribute("aPosition",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram2 = this.program;
        shaderProgram2.getClass();
        top = this.height;
        right = this.width;
        // Texture coordinates reuse the same pixel values rather than 0..1 values, so at 1080x1920
        // the top-right corner carries (1080, 1920).
        shaderProgram2.setBufferAttribute("aTextureCoord",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram3 = this.program;
        shaderProgram3.getClass();
        // Uploads the projection just computed. The matrix field is overwritten on each prepare
        // call, so the most recent call decides what is sent.
        shaderProgram3.setFloatsUniform("uMvp", this.matrix);
        ShaderProgram shaderProgram4 = this.program;
        shaderProgram4.getClass();
        return GlHelper.setUniformAndSize(shaderProgram4, "vSize", new float[]{this.width, this.height}, width, height);
    }

    /**
     * Same steps as prepareSurface on the same program and fields, so a later call of either
     * replaces the size, projection and quad set by the other.
     */
    private final Size prepareOverlay(int width, int height) {
        this.width = width;
        this.height = height;
        Matrix.orthoM(this.matrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
        ShaderProgram shaderProgram = this.program;
        shaderProgram.getClass();
        float top = this.height;
        float right = this.width;
        shaderProgram.setBufferAttribute("aPosition",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram2 = this.program;
        shaderProgram2.getClass();
        top = this.height;
        right = this.width;
        shaderProgram2.setBufferAttribute("aTextureCoord",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram3 = this.program;
        shaderProgram3.getClass();
        shaderProgram3.setFloatsUniform("uMvp", this.matrix);
        ShaderProgram shaderProgram4 = this.program;
        shaderProgram4.getClass();
        return GlHelper.setUniformAndSize(shaderProgram4, "vSize", new float[]{this.width, this.height}, width, height);
    }

    /**
     * Same sequence as prepareSurface. Calling it overwrites width, height, matrix and the quad
     * buffers that the draw passes read.
     */
    private final Size prepareMask(int width, int height) {
        this.width = width;
        this.height = height;
        Matrix.orthoM(this.matrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
        ShaderProgram shaderProgram = this.program;
        shaderProgram.getClass();
        float top = this.height;
        float right = this.width;
        shaderProgram.setBufferAttribute("aPosition",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram2 = this.program;
        shaderProgram2.getClass();
        top = this.height;
        right = this.width;
        shaderProgram2.setBufferAttribute("aTextureCoord",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram3 = this.program;
        shaderProgram3.getClass();
        shaderProgram3.setFloatsUniform("uMvp", this.matrix);
        ShaderProgram shaderProgram4 = this.program;
        shaderProgram4.getClass();
        return GlHelper.setUniformAndSize(shaderProgram4, "vSize", new float[]{this.width, this.height}, width, height);
    }

    /**
     * Same sequence as prepareSurface, with the same shared fields and return value.
     */
    private final Size prepareBlur(int width, int height) {
        this.width = width;
        this.height = height;
        Matrix.orthoM(this.matrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
        ShaderProgram shaderProgram = this.program;
        shaderProgram.getClass();
        float top = this.height;
        float right = this.width;
        shaderProgram.setBufferAttribute("aPosition",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram2 = this.program;
        shaderProgram2.getClass();
        top = this.height;
        right = this.width;
        shaderProgram2.setBufferAttribute("aTextureCoord",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram3 = this.program;
        shaderProgram3.getClass();
        shaderProgram3.setFloatsUniform("uMvp", this.matrix);
        ShaderProgram shaderProgram4 = this.program;
        shaderProgram4.getClass();
        return GlHelper.setUniformAndSize(shaderProgram4, "vSize", new float[]{this.width, this.height}, width, height);
    }

    /**
     * Same sequence as prepareSurface; a 720x1280 call sends vSize (720, 1280) and a quad reaching
     * x 720 and y 1280.
     */
    private final Size prepareGlow(int width, int height) {
        this.width = width;
        this.height = height;
        Matrix.orthoM(this.matrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
        ShaderProgram shaderProgram = this.program;
        shaderProgram.getClass();
        float top = this.height;
        float right = this.width;
        shaderProgram.setBufferAttribute("aPosition",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram2 = this.program;
        shaderProgram2.getClass();
        top = this.height;
        right = this.width;
        shaderProgram2.setBufferAttribute("aTextureCoord",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram3 = this.program;
        shaderProgram3.getClass();
        shaderProgram3.setFloatsUniform("uMvp", this.matrix);
        ShaderProgram shaderProgram4 = this.program;
        shaderProgram4.getClass();
        return GlHelper.setUniformAndSize(shaderProgram4, "vSize", new float[]{this.width, this.height}, width, height);
    }

    /**
     * Same result as prepareSurface, but one local program reference serves all four uploads after
     * the single getClass() check.
     */
    private final Size prepareTexture(int width, int height) {
        this.width = width;
        this.height = height;
        Matrix.orthoM(this.matrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
        ShaderProgram shaderProgram = this.program;
        shaderProgram.getClass();
        float top = this.height;
        float right = this.width;
        shaderProgram.setBufferAttribute("aPosition",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        top = this.height;
        right = this.width;
        shaderProgram.setBufferAttribute("aTextureCoord",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        shaderProgram.setFloatsUniform("uMvp", this.matrix);
        return GlHelper.setUniformAndSize(shaderProgram, "vSize", new float[]{this.width, this.height}, width, height);
    }

    /**
     * Same sequence as prepareSurface, with the same shared fields and return value.
     */
    private final Size prepareSharpen(int width, int height) {
        this.width = width;
        this.height = height;
        Matrix.orthoM(this.matrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
        ShaderProgram shaderProgram = this.program;
        shaderProgram.getClass();
        float top = this.height;
        float right = this.width;
        shaderProgram.setBufferAttribute("aPosition",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram2 = this.program;
        shaderProgram2.getClass();
        top = this.height;
        right = this.width;
        shaderProgram2.setBufferAttribute("aTextureCoord",
                new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram3 = this.program;
        shaderProgram3.getClass();
        shaderProgram3.setFloatsUniform("uMvp", this.matrix);
        ShaderProgram shaderProgram4 = this.program;
        shaderProgram4.getClass();
        return GlHelper.setUniformAndSize(shaderProgram4, "vSize", new float[]{this.width, this.height}, width, height);
    }

    /**
     * Lips pass driven by JawFilterParams. It sends one radius, an angle, and the first two
     * lipsCenter values as "lipsCenterO", with no vertical radius.
     */
    private final void drawLipsGlow(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        ShaderProgram shaderProgram = this.program;
        try {
            // Lips entries come from lipsParams under key arg and are cast to JawFilterParams.
            // defaultLipsParams is used when the key is absent.
            JawFilterParams params = (JawFilterParams) ctx.current.lipsParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultLipsParams;
            }
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            boolean bl = ctx.current.hasLandmarks;
            float value = bl ? this.strength : 0.0f;
            shaderProgram.setFloatUniform("intensity", value);
            shaderProgram.setFloatUniform("radius", params.radius);
            shaderProgram.setFloatUniform("angle", params.angle);
            float[] values = params.lipsCenter;
            // Only lipsCenter[0] and [1] are sent, so a shorter array throws and the pass is
            // skipped.
            shaderProgram.setFloatsUniform("lipsCenterO", new float[]{values[0], values[1]});
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Reads the same lips entry and issues the same uniforms and draw call as drawLipsGlow on the
     * shared program.
     */
    private final void drawLipsTint(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        ShaderProgram shaderProgram = this.program;
        try {
            JawFilterParams params = (JawFilterParams) ctx.current.lipsParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultLipsParams;
            }
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            boolean bl = ctx.current.hasLandmarks;
            float value = bl ? this.strength : 0.0f;
            shaderProgram.setFloatUniform("intensity", value);
            shaderProgram.setFloatUniform("radius", params.radius);
            shaderProgram.setFloatUniform("angle", params.angle);
            float[] values = params.lipsCenter;
            shaderProgram.setFloatsUniform("lipsCenterO", new float[]{values[0], values[1]});
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Reads the same lips entry and issues the same uniforms and draw call as drawLipsGlow and
     * drawLipsTint.
     */
    private final void drawLipsShade(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        ShaderProgram shaderProgram = this.program;
        try {
            JawFilterParams params = (JawFilterParams) ctx.current.lipsParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultLipsParams;
            }
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            boolean bl = ctx.current.hasLandmarks;
            float value = bl ? this.strength : 0.0f;
            shaderProgram.setFloatUniform("intensity", value);
            shaderProgram.setFloatUniform("radius", params.radius);
            shaderProgram.setFloatUniform("angle", params.angle);
            float[] values = params.lipsCenter;
            shaderProgram.setFloatsUniform("lipsCenterO", new float[]{values[0], values[1]});
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Chin pass. It reads chinParams and sends a radius, a vertical radius, the angle and the
     * center pair, with a small negative intensity.
     */
    private final void drawChinTrim(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        ShaderProgram shaderProgram = this.program;
        try {
            JawFilterParams params = (JawFilterParams) ctx.current.chinParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultChinParams;
            }
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            boolean bl = ctx.current.hasLandmarks;
            // For example, strength 1.0 sends -0.05 and strength 0.4 sends -0.02. Without
            // landmarks, 0.0 is sent.
            float value = bl ? -this.strength * 0.05f : 0.0f;
            shaderProgram.setFloatUniform("intensity", value);
            shaderProgram.setFloatUniform("radius", params.radius);
            shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius);
            shaderProgram.setFloatUniform("angle", params.angle);
            float[] values = params.center;
            shaderProgram.setFloatsUniform("center", new float[]{values[0], values[1]});
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }

    /**
     * Cheek pass. It sends the full strength with the JawFilterParams region taken from
     * cheekParams, falling back to defaultCheekParams.
     */
    private final void drawCheekSlim(int texture, GlTextureInfo target, long arg) {
        FaceLandmarks ctx = this.context;
        ShaderProgram shaderProgram = this.program;
        try {
            JawFilterParams params = (JawFilterParams) ctx.current.cheekParams.get(arg);
            if (params == null) {
                params = ctx.current.defaultCheekParams;
            }
            shaderProgram.getClass();
            shaderProgram.use();
            shaderProgram.setSamplerTexIdUniform(texture, 0, "sTexture");
            boolean bl = ctx.current.hasLandmarks;
            float value = bl ? this.strength : 0.0f;
            shaderProgram.setFloatUniform("intensity", value);
            // The single radius field goes out as "horizontalRadius" and pairs with
            // verticalRadius. The chin pass sends the same field as "radius" instead.
            shaderProgram.setFloatUniform("horizontalRadius", params.radius);
            shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius);
            shaderProgram.setFloatUniform("angle", params.angle);
            float[] values = params.center;
            shaderProgram.setFloatsUniform("center", new float[]{values[0], values[1]});
            shaderProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(texture, target, arg);
        } catch (Throwable ignore) {
            ClassRefs.of(BeautyProcessor.class).name();
        }
    }
}
