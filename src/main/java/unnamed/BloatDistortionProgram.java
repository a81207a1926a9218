/*
 * Draws a texture through the shader program named by the given shader file, warping it around a
 * list of points that each have a center, radius and strength, plus one optional live point.
 * updateBloats packs up to 64 points into a flat float array and replaces the volatile state field
 * with a new LifecycleDispatcher2 snapshot. draw reads that field once and uploads the snapshot as
 * uniforms, so one frame never mixes two updates.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.List;

public final class BloatDistortionProgram
        extends GlShaderPass {
    public static final float[] ZERO_VALUES = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
    public final int width28;
    public final int height28;
    /**
     * Holds data (count*4 floats), size (the point count) and extra (the four live-point floats).
     * updateBloats replaces the whole object instead of editing it, so the render thread sees
     * either the old snapshot or the new one.
     */
    public volatile LifecycleDispatcher2 state;

    public BloatDistortionProgram(int width, int height, Context context) {
        super(context, "bloat_distortion.glsl", width, height);
        this.width28 = width;
        this.height28 = height;
        // Starts with no points and a zeroed live point, so draw works before the first
        // updateBloats call.
        this.state = new LifecycleDispatcher2(new float[0], 0, ZERO_VALUES, 1);
    }

    @Override
    public final void initFilter() {
    }

    @Override
    public final void draw(float[] mat, int tex, RenderState transform) {
        // The volatile field is read once here, so every uniform below comes from the same
        // snapshot even if updateBloats swaps it mid-frame.
        LifecycleDispatcher2 state = this.state;
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Calls glGetError until it reports no error, which clears any queued error flags.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 3 * 4, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 2 * 4, this.textureBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(this.programId, "uMVPMatrix"), 1, false, mat, 0);
        int flipHandle = GLES20.glGetUniformLocation(this.programId, "uFlipY");
        // uFlipY is set only when the shader exposes it, because a negative location means the
        // uniform is absent or unused.
        if (flipHandle >= 0) {
            GLES20.glUniform1i(flipHandle, this.flipY ? 1 : 0);
        }
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "sTexture", 33984, 3553, tex), 0);
        // Passes the pixel size fixed at construction, not the current texture size.
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(this.programId, "vSize"), 1, new float[]{this.width28, this.height28}, 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uCount"), state.size);
        // With size 0, data is an empty array, so the array upload is skipped and uCount alone
        // tells the shader there are no points.
        if (state.size > 0) {
            GLES20.glUniform4fv(GLES20.glGetUniformLocation(this.programId, "uBloats"), state.size, (float[]) state.data, 0);
        }
        // The live point is uploaded every frame; when there is none, these are the four zeros of
        // ZERO_VALUES.
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(this.programId, "uLive"), 1, (float[]) state.extra, 0);
        GlHelper.drawArrays(5, 0, 4, positionHandle, texCoordHandle);
    }

    public final void updateBloats(List bloats, BloatPoint live) {
        // Keeps only the last 64 points in list order. For example, with 70 points, count is 64
        // and the loop reads list indexes 6 through 69.
        int count = Math.min(bloats.size(), 64);
        float[] values = new float[count * 4];
        for (int i = 0; i < count; ++i) {
            BloatPoint point = (BloatPoint) bloats.get(bloats.size() - count + i);
            values[i * 4 + 0] = point.center.x;
            values[i * 4 + 1] = point.center.y;
            values[i * 4 + 2] = point.radius;
            values[i * 4 + 3] = point.strength;
        }
        float[] liveValues;
        if (live != null) {
            liveValues = new float[4];
            liveValues[0] = live.center.x;
            liveValues[1] = live.center.y;
            liveValues[2] = live.radius;
            liveValues[3] = live.strength;
        } else {
            // Reuses the shared zero array instead of allocating; draw only reads it.
            liveValues = ZERO_VALUES;
        }
        // Publishes the new points and live point together in a single volatile write.
        this.state = new LifecycleDispatcher2(values, count, liveValues, 1);
    }
}
