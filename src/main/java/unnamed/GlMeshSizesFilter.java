/*
 * A GL filter that warps the input texture by a displacement field kept in one of two WarpMesh
 * slots, chosen by params.activeIndex. On each draw the current slot's warp is first rebuilt from
 * the current face shape and image size, and then the base program draws. applyUniforms binds that
 * slot's first paired texture to texture unit 1 as uField and supplies the region and scale. A
 * scale of 0 makes the shader sample the source unwarped. If a rebuild throws, the error is logged
 * and sent to Crashlytics, and warping stays off from then on.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public final class GlMeshSizesFilter extends GlProgram {
	public final FaceFeatureShape params;
	/**
	 * getCurrentSlot indexes this list with params.activeIndex, so that index must be 0 or 1 or
	 * the lookup throws.
	 */
	public final ArrayList<WarpMesh> buffers;
	/**
	 * Set once a rebuild throws; nothing here clears it, not even reset, so warping stays disabled
	 * for this filter's lifetime.
	 */
	public boolean bakeFailed;

    public GlMeshSizesFilter(final FaceFeatureShape params) {
        super();
		this.params = params;
		final ArrayList arr = new ArrayList(2);
		for (int i = 0; i < 2; i++) {
			arr.add(new WarpMesh());
		}
		buffers = arr;
		// Samples the source through a displacement field restricted to uRegion, inverted iteratively
		this.fragmentShader = "\n" +
				"precision highp float;\n" +
				"varying highp vec2 vTextureCoord;\n" +
				"uniform highp sampler2D sTexture;\n" +
				"uniform highp sampler2D uField;\n" +
				"uniform vec4 uRegion;\n" +
				"uniform float uScale;\n" +
				"\n" +
				"vec2 move(vec2 p) {\n" +
				"    vec2 f = (p - uRegion.xy) / uRegion.zw;\n" +
				"    if (f.x < 0.0 || f.y < 0.0 || f.x > 1.0 || f.y > 1.0) return vec2(0.0);\n" +
				"    return (texture2D(uField, f).rg * 2.0 - 1.0) * uScale;\n" +
				"}\n" +
				"\n" +
				"void main() {\n" +
				"    vec2 s = vTextureCoord;\n" +
				"    vec2 t = s;\n" +
				"    if (uScale > 0.0) {\n" +
				"        for (int i = 0; i < 8; i++) {\n" +
				"            t = s - move(t);\n" +
				"        }\n" +
				"    }\n" +
				"    gl_FragColor = texture2D(sTexture, t);\n" +
				"}\n" +
				"";
    }

    public final WarpMesh getCurrentSlot() {
        return (WarpMesh) buffers.get(params.activeIndex);
    }

    @Override
    public final void draw(final int textureId, final RenderState renderState, final long timestamp) {
        if (!bakeFailed) {
            try {
                final WarpMesh warpMesh = getCurrentSlot();
                // Rebuilt on every draw that runs while no failure has occurred, always before the
                // base draw.
                warpMesh.buildWarp(params.getCurrentShape(), params.imageHeight, params.imageWidth);
            } catch (final Throwable t) {
				bakeFailed = true;
               final String msg = "GlMeshSizesFilter: bake failed";
                AppLogger.init();
                AppLogger.instance.logError(msg, Log.INFO, t);
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        }
        // After the base draw, unit 1 is unbound so the field texture does not stay attached, and
        // unit 0 is made active again.
        super.draw(textureId, renderState, timestamp);
        GLES20.glActiveTexture(33985); // TEXTURE1
        GLES20.glBindTexture(3553, 0); // TEXTURE_2D
        GLES20.glActiveTexture(33984); // TEXTURE0
    }

    @Override
    public final void reset() {
        super.reset();
        for (final WarpMesh warpMesh : buffers) {
			// Only the stored handles are zeroed and no GL delete call is made; ready=false makes
			// applyUniforms pass scale 0 until the slot is rebuilt.
			warpMesh.carryProgram = 0;
			warpMesh.copyProgram = 0;
			warpMesh.pyramidProgram = 0;
			warpMesh.blurProgram = 0;
			warpMesh.levelTextures = new int[0];
			warpMesh.pairedTextures = new int[0];
			warpMesh.levelFramebuffers = new int[0];
			warpMesh.pairedFramebuffers = new int[0];
			warpMesh.depthRenderbuffer[0] = 0;
			int[] vertexBufferIds = warpMesh.vertexBufferIds;
			vertexBufferIds[0] = 0;
			vertexBufferIds[1] = 0;
			warpMesh.levelSizes.clear();
			warpMesh.ready = false;
        }
    }

    @Override
    public final void applyUniforms() {
        final WarpMesh warpMesh = getCurrentSlot();
        // When inactive, the field texture bound is 0 and uScale is 0, so the shader skips its
        // loop and samples vTextureCoord directly.
        final boolean warpActive = !bakeFailed && warpMesh.ready;
        GLES20.glActiveTexture(33985); // TEXTURE1
        int texture = 0;
        if (warpActive) {
			final int[] textures = warpMesh.pairedTextures;
			// An empty texture array leaves texture 0 bound even when the warp counts as active.
			if (textures.length > 0) {
				texture = textures[0];
			}
		}

        GLES20.glBindTexture(3553, texture); // TEXTURE_2D
        GLES20.glUniform1i(getLocation("uField"), 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The shader maps a pixel into this region as (p - xy) / zw and applies no displacement
        // where the result falls outside 0..1.
        GLES20.glUniform4fv(getLocation("uRegion"), 1, warpMesh.transformParams, 0);
        // Example: with maxDisplacement 0.05, a field texel of (1.0, 0.5) decodes to (1*2-1,
        // 0.5*2-1) * 0.05 = (0.05, 0).
        GLES20.glUniform1f(getLocation("uScale"), warpActive ? warpMesh.maxDisplacement : 0.0f);
    }

    @Override
    public final void release() {
        super.release();
        for (final WarpMesh warpMesh : buffers) {
            warpMesh.release();
        }
    }
}
