/*
 * Runs one face-region shader pass over a frame texture, with the pass chosen by the final variant
 * value: 0 to 28 are handled explicitly and anything else falls to a lips pass. For each frame,
 * draw reads region parameters from context.current by frame id, falling back to that region's
 * default. It derives an intensity from strength that is forced to zero when hasLandmarks is
 * false, uploads everything as uniforms to program, draws one quad and then hands on to the parent
 * draw. Variants 13 to 28 pass the same arguments to helper methods instead, and failures in the
 * inline passes are caught and logged rather than propagated. release tears down the parent first
 * and then deletes program.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;
import android.opengl.GLES20;
import android.util.Log;

/**
 * Each draw call reads context.current afresh, so the pass always reflects whatever landmark
 * snapshot that field holds at call time.
 */
public final class SharpnessEffect extends GlEffect implements DataProvider {
    /**
     * Frame width in pixels; variant 0 scales its displacement by width over 720, capped at 2.
     */
    public int width;
    public int height;
    /**
     * Shader that variants 0 to 12 and the default branch bind and draw with here; release deletes
     * it in every variant.
     */
    public ShaderProgram program;
    /**
     * Picks the branch in both draw and release; being final, an instance runs the same pass for
     * its whole life.
     */
    public final int variant;
    /**
     * Base effect amount; each variant multiplies it by its own factor and sign before sending it,
     * and sends zero instead when no landmarks are present.
     */
    public final float strength;
    /**
     * Landmark source: current carries, for each region, a map keyed by frame id, a default value
     * and the hasLandmarks flag read by every inline branch.
     */
    public final FaceLandmarks context;

    // Each variant binds the parameters of one face region to the shader and draws a quad.
    @Override
    public final void draw(final int textureId, final GlTextureInfo target, final long id) {
        // Values 13 to 28 hand off to helper methods; every other value sets up program inline in
        // the order use, uniforms, bind, draw, parent draw.
        switch (variant) {
        case 0:
            try {
                // A null result, whether from an absent id or a stored null, selects the default
                // shape; left and right brows are resolved independently.
                BrowShape leftBrow = context.current.leftBrowById.get(id);
                if (leftBrow != null) {
                    // nothing
                } else {
                    leftBrow = context.current.defaultLeftBrow;
                }
                BrowShape rightBrow = context.current.rightBrowById.get(id);
                if (rightBrow != null) {
                    // nothing
                } else {
                    rightBrow = context.current.defaultRightBrow;
                }
                // Scale grows with frame width and is capped at 2: width 1080 gives 1.5, while
                // width 1920 gives 2.67 and is clamped to 2.
                final float radius = Math.min(width / 720f, 2f);
                float distance = 0f;
                // Without landmarks the shader gets a zero displacement; otherwise strength 1.0 at
                // width 1080 gives -0.08 × 1.5 = -0.12.
                if (context.current.hasLandmarks) {
                    distance = -0.08f * strength * radius;
                }
                // use() comes before the uniform setters and bindAttributesAndUniforms, the same
                // order every inline branch follows.
                program.use();
                // The frame texture is bound as sampler sTexture on texture unit 0.
                program.setSamplerTexIdUniform(textureId, 0, "sTexture");
                // Only the first two components of each center are sent; a center array with fewer
                // than two entries throws and lands in the catch below.
                program.setFloatsUniform("leftCenter", new float[]{leftBrow.center[0], leftBrow.center[1]});
                program.setFloatsUniform("rightCenter", new float[]{rightBrow.center[0], rightBrow.center[1]});
                // Horizontal radii are halved and vertical radii enlarged by 1.2 before upload, so
                // radius 0.2 and verticalRadius 0.1 become 0.1 and 0.12.
                program.setFloatUniform("leftRadius", leftBrow.radius * 0.5f);
                program.setFloatUniform("rightRadius", rightBrow.radius * 0.5f);
                program.setFloatUniform("leftVerticalRadius", leftBrow.verticalRadius * 1.2f);
                program.setFloatUniform("rightVerticalRadius", rightBrow.verticalRadius * 1.2f);
                program.setFloatUniform("distance", distance);
                program.setFloatUniform("leftAngle", leftBrow.angle);
                // Subtracting from pi mirrors the right brow's angle across the vertical axis, so
                // an angle of 0.1 is sent as about 3.04.
                program.setFloatUniform("rightAngle", 3.1415927f - rightBrow.angle);
                program.bindAttributesAndUniforms();
                // Mode 5 is GL_TRIANGLE_STRIP; four strip vertices form the two triangles of one
                // quad.
                GLES20.glDrawArrays(5, 0, 4);
                // The parent draw runs only after this pass has drawn; any exception above skips
                // it for this frame.
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                // This branch records through LogFactory and also writes the throwable with its
                // stack trace to logcat; the other inline branches only call logError on a
                // BeautyProcessor logger.
                LogFactory.forClass(SharpnessEffect.class).logError();
                Log.e(SharpnessEffect.class.getSimpleName(), "Failed to draw frame", t);
            }
            break;
        case 1:
            // The field is read once into a local, so the whole branch works with a single program
            // reference.
            final ShaderProgram program1 = this.program;
            try {
                // Shares ellipseById and defaultEllipse with variant 10, but this branch takes
                // lipsCenter as the center where variant 10 takes center.
                JawFilterParams jawFilterParams = context.current.ellipseById.get(id);
                if (jawFilterParams != null) {
                    // nothing
                } else {
                    jawFilterParams = context.current.defaultEllipse;
                }
                program1.use();
                program1.setSamplerTexIdUniform(textureId, 0, "sTexture");
                // Intensity is strength unscaled, or 0 without landmarks; this variant sends no
                // vertical radius.
                program1.setFloatUniform("intensity", context.current.hasLandmarks ? strength : 0.0f);
                program1.setFloatUniform("radius", jawFilterParams.horizontalRadius);
                program1.setFloatUniform("angle", jawFilterParams.angle);
                program1.setFloatsUniform("center", new float[]{jawFilterParams.lipsCenter[0], jawFilterParams.lipsCenter[1]});
                program1.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 2:
            final ShaderProgram program2 = this.program;
            try {
                // Oval parameters come from ovalById, falling back to defaultOval.
                JawFilterParams jawFilterParams2 = context.current.ovalById.get(id);
                if (jawFilterParams2 != null) {
                    // nothing
                } else {
                    jawFilterParams2 = context.current.defaultOval;
                }
                program2.use();
                program2.setSamplerTexIdUniform(textureId, 0, "sTexture");
                // Factor 0.15: strength 1.0 gives intensity 0.15.
                program2.setFloatUniform("intensity", context.current.hasLandmarks ? strength * 0.15f : 0.0f);
                program2.setFloatUniform("radius", jawFilterParams2.horizontalRadius);
                program2.setFloatUniform("verticalRadius", jawFilterParams2.verticalRadius);
                program2.setFloatUniform("angle", jawFilterParams2.angle);
                program2.setFloatsUniform("center", new float[]{jawFilterParams2.center[0], jawFilterParams2.center[1]});
                program2.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 3:
            final ShaderProgram program3 = this.program;
            try {
                // Dual-spot parameters come from dualSpotById, falling back to defaultDualSpot.
                DualSpotParams dualSpotParams = context.current.dualSpotById.get(id);
                if (dualSpotParams != null) {
                    // nothing
                } else {
                    dualSpotParams = context.current.defaultDualSpot;
                }
                program3.use();
                program3.setSamplerTexIdUniform(textureId, 0, "sTexture");
                // Scaled by 7, so strength 0.5 gives 3.5.
                program3.setFloatUniform("intensity", (float) (context.current.hasLandmarks ? (strength * 7.0f) : 0.0f));
                program3.setFloatsUniform("center", new float[]{dualSpotParams.center[0], dualSpotParams.center[1]});
                // Both spots are sent in one pass, each with its own center, pair of radii and
                // angle.
                program3.setFloatsUniform("centerRight", new float[]{dualSpotParams.centerRight[0], dualSpotParams.centerRight[1]});
                program3.setFloatUniform("radiusX", dualSpotParams.radiusX);
                program3.setFloatUniform("radiusY", dualSpotParams.radiusY);
                program3.setFloatUniform("radiusXRight", dualSpotParams.radiusXRight);
                program3.setFloatUniform("radiusYRight", dualSpotParams.radiusYRight);
                program3.setFloatUniform("angle", dualSpotParams.angle);
                program3.setFloatUniform("angleRight", dualSpotParams.angleRight);
                program3.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 4:
            final ShaderProgram program4 = this.program;
            try {
                // Each eye is looked up on its own, so one side can use a per-id entry while the
                // other falls back to its default.
                EyesFilterParams eyesFilterParams = context.current.leftEyeById.get(id);
                if (eyesFilterParams != null) {
                    // nothing
                } else {
                    eyesFilterParams = context.current.defaultLeftEye;
                }
                EyesFilterParams eyesFilterParams2 = context.current.rightEyeById.get(id);
                if (eyesFilterParams2 != null) {
                    // nothing
                } else {
                    eyesFilterParams2 = context.current.defaultRightEye;
                }
                program4.use();
                program4.setSamplerTexIdUniform(textureId, 0, "sTexture");
                // Scaled by 10, so strength 0.3 gives 3.0.
                program4.setFloatUniform("intensity", (float) (context.current.hasLandmarks ? (strength * 10.0f) : 0.0f));
                program4.setFloatUniform("radius", eyesFilterParams.radius);
                program4.setFloatUniform("radiusRight", eyesFilterParams2.radius);
                program4.setFloatsUniform("center", new float[]{eyesFilterParams.center[0], eyesFilterParams.center[1]});
                program4.setFloatsUniform("centerRight", new float[]{eyesFilterParams2.center[0], eyesFilterParams2.center[1]});
                program4.setFloatUniform("angle", eyesFilterParams.angle);
                program4.setFloatUniform("angleRight", eyesFilterParams2.angle);
                program4.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 5:
            final ShaderProgram program5 = this.program;
            try {
                // Brow-lift parameters carry separate left and right centers, radii and angles in
                // a single object.
                BrowsLiftParams browsLiftParams = context.current.browLiftById.get(id);
                if (browsLiftParams != null) {
                    // nothing
                } else {
                    browsLiftParams = context.current.defaultBrowLift;
                }
                program5.use();
                program5.setSamplerTexIdUniform(textureId, 0, "sTexture");
                // Negated and scaled by 5, so a positive strength of 0.4 gives -2.0.
                program5.setFloatUniform("intensity", (float) (context.current.hasLandmarks ? (-strength * 5.0f) : 0.0f));
                program5.setFloatUniform("radiusXLeft", browsLiftParams.radiusXLeft);
                program5.setFloatUniform("radiusYLeft", browsLiftParams.radiusYLeft);
                program5.setFloatUniform("radiusXRight", browsLiftParams.radiusXRight);
                program5.setFloatUniform("radiusYRight", browsLiftParams.radiusYRight);
                program5.setFloatsUniform("centerLeft", new float[]{browsLiftParams.centerLeft[0], browsLiftParams.centerLeft[1]});
                program5.setFloatsUniform("centerRight", new float[]{browsLiftParams.centerRight[0], browsLiftParams.centerRight[1]});
                program5.setFloatUniform("angleLeft", browsLiftParams.angleLeft);
                program5.setFloatUniform("angleRight", browsLiftParams.angleRight);
                program5.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 6:
            final ShaderProgram program6 = this.program;
            try {
                // Stretch parameters; like variant 1, this branch reads lipsCenter for the center.
                JawFilterParams jawFilterParams3 = context.current.stretchById.get(id);
                if (jawFilterParams3 != null) {
                    // nothing
                } else {
                    jawFilterParams3 = context.current.defaultStretch;
                }
                program6.use();
                program6.setSamplerTexIdUniform(textureId, 0, "sTexture");
                // Starts at 0 and becomes strength only when landmarks exist, the same rule the
                // ternaries in variants 1 to 5 express.
                float intensity = 0.0f;
                if (context.current.hasLandmarks) {
                    intensity = strength;
                }
                program6.setFloatUniform("intensity", intensity);
                // Sent under the name horizontalRadius, whereas variants 1 and 10 send the same
                // field as radius.
                program6.setFloatUniform("horizontalRadius", jawFilterParams3.horizontalRadius);
                program6.setFloatUniform("verticalRadius", jawFilterParams3.verticalRadius);
                program6.setFloatUniform("angle", jawFilterParams3.angle);
                program6.setFloatsUniform("center", new float[]{jawFilterParams3.lipsCenter[0], jawFilterParams3.lipsCenter[1]});
                program6.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 7:
            final ShaderProgram program7 = this.program;
            try {
                // Variants 7 and 12 read the same swirlById entry and send identical uniforms with
                // the same factor.
                SwirlParams swirlParams = context.current.swirlById.get(id);
                if (swirlParams != null) {
                    // nothing
                } else {
                    swirlParams = context.current.defaultSwirl;
                }
                program7.use();
                program7.setSamplerTexIdUniform(textureId, 0, "sTexture");
                float intensity = 0.0f;
                if (context.current.hasLandmarks) {
                    // Strength 1.0 gives -0.2.
                    intensity = -strength * 0.2f;
                }
                program7.setFloatUniform("intensity", intensity);
                program7.setFloatUniform("radius", swirlParams.radius);
                program7.setFloatUniform("verticalRadius", swirlParams.verticalRadius);
                program7.setFloatUniform("angle", swirlParams.angle);
                program7.setFloatsUniform("center", new float[]{swirlParams.center[0], swirlParams.center[1]});
                program7.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 8:
            final ShaderProgram program8 = this.program;
            try {
                // Widen parameters come from widenById, falling back to defaultWiden.
                JawFilterParams jawFilterParams4 = context.current.widenById.get(id);
                if (jawFilterParams4 != null) {
                    // nothing
                } else {
                    jawFilterParams4 = context.current.defaultWiden;
                }
                program8.use();
                program8.setSamplerTexIdUniform(textureId, 0, "sTexture");
                float intensity = 0.0f;
                if (context.current.hasLandmarks) {
                    // Scaled by 1.25, so strength 0.8 gives 1.0.
                    intensity = strength * 1.25f;
                }
                program8.setFloatUniform("intensity", intensity);
                program8.setFloatUniform("horizontalRadius", jawFilterParams4.horizontalRadius);
                program8.setFloatUniform("verticalRadius", jawFilterParams4.verticalRadius);
                program8.setFloatUniform("angle", jawFilterParams4.angle);
                program8.setFloatsUniform("center", new float[]{jawFilterParams4.center[0], jawFilterParams4.center[1]});
                program8.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 9:
            final ShaderProgram program9 = this.program;
            try {
                // Lift parameters come from liftById, falling back to defaultLift.
                JawFilterParams jawFilterParams5 = context.current.liftById.get(id);
                if (jawFilterParams5 != null) {
                    // nothing
                } else {
                    jawFilterParams5 = context.current.defaultLift;
                }
                program9.use();
                program9.setSamplerTexIdUniform(textureId, 0, "sTexture");
                float intensity = 0.0f;
                if (context.current.hasLandmarks) {
                    // Scaled by 0.6, so strength 0.5 gives 0.3.
                    intensity = strength * 0.6f;
                }
                program9.setFloatUniform("intensity", intensity);
                program9.setFloatUniform("horizontalRadius", jawFilterParams5.horizontalRadius);
                program9.setFloatUniform("verticalRadius", jawFilterParams5.verticalRadius);
                program9.setFloatUniform("angle", jawFilterParams5.angle);
                program9.setFloatsUniform("center", new float[]{jawFilterParams5.center[0], jawFilterParams5.center[1]});
                program9.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 10:
            final ShaderProgram program10 = this.program;
            try {
                // Same lookup as variant 1, but this branch reads center rather than lipsCenter
                // and also sends verticalRadius.
                JawFilterParams jawFilterParams6 = context.current.ellipseById.get(id);
                if (jawFilterParams6 != null) {
                    // nothing
                } else {
                    jawFilterParams6 = context.current.defaultEllipse;
                }
                program10.use();
                program10.setSamplerTexIdUniform(textureId, 0, "sTexture");
                float intensity = 0.0f;
                if (context.current.hasLandmarks) {
                    // Strength 1.0 gives -0.05, the smallest factor among variants 1 to 12 and the
                    // default branch.
                    intensity = -strength * 0.05f;
                }
                program10.setFloatUniform("intensity", intensity);
                program10.setFloatUniform("radius", jawFilterParams6.horizontalRadius);
                program10.setFloatUniform("verticalRadius", jawFilterParams6.verticalRadius);
                program10.setFloatUniform("angle", jawFilterParams6.angle);
                program10.setFloatsUniform("center", new float[]{jawFilterParams6.center[0], jawFilterParams6.center[1]});
                program10.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 11:
            final ShaderProgram program11 = this.program;
            try {
                // Shrink parameters come from shrinkById, falling back to defaultShrink.
                JawFilterParams jawFilterParams7 = context.current.shrinkById.get(id);
                if (jawFilterParams7 != null) {
                    // nothing
                } else {
                    jawFilterParams7 = context.current.defaultShrink;
                }
                program11.use();
                program11.setSamplerTexIdUniform(textureId, 0, "sTexture");
                float intensity = 0.0f;
                if (context.current.hasLandmarks) {
                    // Plain negation, so strength 0.7 gives -0.7.
                    intensity = -strength;
                }
                program11.setFloatUniform("intensity", intensity);
                program11.setFloatUniform("horizontalRadius", jawFilterParams7.horizontalRadius);
                program11.setFloatUniform("verticalRadius", jawFilterParams7.verticalRadius);
                program11.setFloatUniform("angle", jawFilterParams7.angle);
                program11.setFloatsUniform("center", new float[]{jawFilterParams7.center[0], jawFilterParams7.center[1]});
                program11.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        case 12:
            final ShaderProgram program12 = this.program;
            try {
                // Identical lookup and uniforms to variant 7.
                SwirlParams swirlParams2 = context.current.swirlById.get(id);
                if (swirlParams2 != null) {
                    // nothing
                } else {
                    swirlParams2 = context.current.defaultSwirl;
                }
                program12.use();
                program12.setSamplerTexIdUniform(textureId, 0, "sTexture");
                float intensity = 0.0f;
                if (context.current.hasLandmarks) {
                    intensity = -strength * 0.2f;
                }
                program12.setFloatUniform("intensity", intensity);
                program12.setFloatUniform("radius", swirlParams2.radius);
                program12.setFloatUniform("verticalRadius", swirlParams2.verticalRadius);
                program12.setFloatUniform("angle", swirlParams2.angle);
                program12.setFloatsUniform("center", new float[]{swirlParams2.center[0], swirlParams2.center[1]});
                program12.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        // Variants 13 to 28 pass the texture, target and id straight through to helper methods;
        // release still deletes their program.
        case 0x0D:
            this.drawLipsGlow(textureId, target, id);
            break;
        case 0x0E:
            this.drawLipsTint(textureId, target, id);
            break;
        case 0x0F:
            this.drawLipsShade(textureId, target, id);
            break;
        case 0x10:
            drawChinTrim(textureId, target, id);
            break;
        case 0x11:
            drawCheekSlim(textureId, target, id);
            break;
        case 0x12:
            drawLipsPass(textureId, target, id);
            break;
        case 0x13:
            drawLipsPassAlt(textureId, target, id);
            break;
        case 0x14:
            drawEllipseEffectLarge(textureId, target, id);
            break;
        case 0x15: // 21
            drawOvalEffect(textureId, target, id);
            break;
        case 0x16: // 22
            drawOvalEffectAlt(textureId, target, id);
            break;
        case 0x17: // 23
            this.drawBulge(textureId, target, id);
            break;
        case 0x18: // 24
            this.drawPinch(textureId, target, id);
            break;
        case 0x19: // 25
            this.drawShrink(textureId, target, id);
            break;
        case 0x1A: // 26
            this.drawSpotScaled(textureId, target, id);
            break;
        case 0x1B: // 27
            this.drawSpotSmall(textureId, target, id);
            break;
        case 0x1C: // 28
            this.drawSpotLarge(textureId, target, id);
            break;
        // Any variant outside 0 to 28, including negative values, takes this lips branch.
        default:
            try {
                // Lips parameters come from lipsById, falling back to defaultLips.
                LipsFilterParams lipsFilterParams = context.current.lipsById.get(id);
                if (lipsFilterParams != null) {
                    // nothing
                } else {
                    lipsFilterParams = context.current.defaultLips;
                }
                program.use();
                program.setSamplerTexIdUniform(textureId, 0, "sTexture");
                float intensity = 0.0f;
                if (context.current.hasLandmarks) {
                    // Unscaled strength, as in variants 1, 6 and 11 apart from sign.
                    intensity = strength;
                }
                program.setFloatUniform("intensity", intensity);
                program.setFloatUniform("horizontalRadius", lipsFilterParams.horizontalRadius);
                program.setFloatUniform("verticalRadius", lipsFilterParams.verticalRadius);
                program.setFloatUniform("angle", lipsFilterParams.angle);
                program.setFloatsUniform("center", new float[]{lipsFilterParams.center[0], lipsFilterParams.center[1]});
                program.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, id);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).logError();
            }
            break;
        }
    }

    /**
     * Every branch calls super.release() first and deletes program only when it is set; the
     * branches differ only in whether the field is cleared afterwards.
     */
    @Override
    public final void release() {
        switch (variant) {
        // Variant 0 nulls the field after deleting, so a repeated release finds null and skips
        // delete.
        case 0:
            super.release();
            if (program != null) {
                program.delete();
            }
            this.program = null;
            break;
        // Variants 1 to 19 and 27 delete the program but leave the reference in the field.
        case 1:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 2:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 3:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 4:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 5:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 6:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 7:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 8:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 9:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 10:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 11:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 12:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 13:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 14:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 0x0F:
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 16: // 0x10
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 17: // 0x11
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 18: // 0x12
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 19: // 0x13
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        // Variants 20 to 26 and 28 clear the field after delete, as variant 0 does.
        case 20: // 0x14
            super.release();
            if (program != null) {
                program.delete();
            }
            program = null;
            break;
        case 21: // 0x15
            super.release();
            if (program != null) {
                program.delete();
            }
            program = null;
            break;
        case 22: // 0x16
            super.release();
            if (program != null) {
                program.delete();
            }
            program = null;
            break;
        case 23: // 0x17
            super.release();
            if (program != null) {
                program.delete();
            }
            program = null;
            break;
        case 24: // 0x18
            super.release();
            if (program != null) {
                program.delete();
            }
            program = null;
            break;
        case 25: // 0x19
            super.release();
            if (program != null) {
                program.delete();
            }
            program = null;
            break;
        case 26: // 0x1A
            super.release();
            if (program != null) {
                program.delete();
            }
            program = null;
            break;
        // Unlike the variants around it, 27 keeps the reference after delete.
        case 27: // 0x1B
            super.release();
            if (program != null) {
                program.delete();
            }
            break;
        case 28: // 0x1C
            super.release();
            if (program != null) {
                program.delete();
            }
            program = null;
            break;
        // The default branch, used by any variant outside 0 to 28, clears the field as well.
        default:
            super.release();
            if (program != null) {
                program.delete();
            }
            program = null;
            break;
        }
    }
}
