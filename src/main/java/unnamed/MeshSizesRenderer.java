/*
 * Warps each frame on the GPU. A face-shape source supplies a shape for each timestamp, one of two
 * WarpMesh bakers turns it into a displacement texture, and a full-screen shader pass resamples
 * the input through that field. If a bake fails, warping stays off for the rest of this renderer's
 * life and frames pass through unchanged. release frees the shader and both bakers.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.opengl.GLES20;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public final class MeshSizesRenderer extends GlEffect implements DataProvider {
    public final ArrayList bakers;
    public boolean bakeFailed;
    public final FaceFeatureShape meshParams;
    public final ShaderProgram program;

    public MeshSizesRenderer(boolean z, FaceFeatureShape meshParams) {
        super(z);
        this.meshParams = meshParams;
        // The fragment shader maps each coordinate into uRegion (xy origin, zw size). Inside the
        // region it reads the field's red and green channels as a displacement, where 0.75 gives
        // 0.5 times uScale; outside it moves nothing. Eight steps of t = s - move(t) approximate
        // the inverse warp, and when uScale is not above 0 the original coordinate is sampled.
        ShaderProgram easingHash = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ", "\nprecision highp float;\nvarying highp vec2 vTextureCoord;\nuniform highp sampler2D sTexture;\nuniform highp sampler2D uField;\nuniform vec4 uRegion;\nuniform float uScale;\n\nvec2 move(vec2 p) {\n    vec2 f = (p - uRegion.xy) / uRegion.zw;\n    if (f.x < 0.0 || f.y < 0.0 || f.x > 1.0 || f.y > 1.0) return vec2(0.0);\n    return (texture2D(uField, f).rg * 2.0 - 1.0) * uScale;\n}\n\nvoid main() {\n    vec2 s = vTextureCoord;\n    vec2 t = s;\n    if (uScale > 0.0) {\n        for (int i = 0; i < 8; i++) {\n            t = s - move(t);\n        }\n    }\n    gl_FragColor = texture2D(sTexture, t);\n}\n");
        easingHash.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        easingHash.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
        this.program = easingHash;
        // One baker for each activeIndex value; currentBaker indexes this list directly, so
        // activeIndex must be 0 or 1.
        ArrayList arrayList = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            arrayList.add(new WarpMesh());
        }
        this.bakers = arrayList;
    }

    @Override
    public final PageBoundsProvider getSource() {
        return this.meshParams;
    }

    @Override
    public final Size configure(int i, int i2) {
        return new Size(i, i2);
    }

    @Override
    public final void draw(int i, GlTextureInfo target, long j) {
        int intValue;
        FaceFeatureShape meshParams = this.meshParams;
        if (!this.bakeFailed) {
            try {
                currentBaker().buildWarp(meshParams.getShapeAt(j), meshParams.imageWidth, meshParams.imageHeight);
            } catch (Throwable th) {
                // Set once and never cleared, so the error is logged and reported a single time
                // and later frames skip baking.
                this.bakeFailed = true;
                AppLogger.init();
                AppLogger.INSTANCE.log("MeshSizesGlProgram: bake failed", 4, th);
                FirebaseCrashlytics.getInstance().recordException(th);
            }
        }
        // 1 only if baking has never failed and the current baker reports ready; otherwise the
        // pass copies the input unchanged.
        intValue = (this.bakeFailed || !currentBaker().ready) ? 0 : 1;
        ShaderProgram easingHash = this.program;
        easingHash.use();
        easingHash.setSamplerTexIdUniform(i, 0, "sTexture");
        int fieldTexture;
        if (intValue != 0) {
            int[] textures = currentBaker().textures;
            fieldTexture = textures.length > 0 ? textures[0] : 0;
        } else {
            // With no usable field, the input texture fills unit 1 as a placeholder; uScale 0
            // keeps the shader from reading it.
            fieldTexture = i;
        }
        easingHash.setSamplerTexIdUniform(fieldTexture, 1, "uField");
        easingHash.setFloatsUniform("uRegion", currentBaker().transformParams);
        easingHash.setFloatUniform("uScale", intValue != 0 ? currentBaker().maxDisplacement : 0.0f);
        easingHash.bindAttributesAndUniforms();
        // Mode 5 is GL_TRIANGLE_STRIP, so four vertices cover the full-screen quad set up in the
        // constructor.
        GLES20.glDrawArrays(5, 0, 4);
        super.draw(i, target, j);
    }

    public final WarpMesh currentBaker() {
        return (WarpMesh) this.bakers.get(this.meshParams.activeIndex);
    }

    @Override
    public final void release() {
        super.release();
        this.program.delete();
        ArrayList bakers = this.bakers;
        int size = bakers.size();
        int i = 0;
        while (i < size) {
            Object o = bakers.get(i);
            i++;
            ((WarpMesh) o).release();
        }
    }
}
