/*
 * Draws a source GL texture into an offscreen texture through a framebuffer, scaling texture
 * coordinates so the source's aspect ratio maps onto the target size. initialize compiles the
 * shaders, builds the quad buffer, allocates the target texture and framebuffer, and computes both
 * matrices. drawTexture reuses all of that state for each frame, and release deletes the GL
 * objects and zeroes their ids. Every method issues GLES20 calls, so it needs a current GL context
 * on the calling thread, and initialize must run before drawTexture.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class OffscreenTextureRenderer {
    public int framebufferId;
    public int viewWidth;
    public int viewHeight;
    public int textureId;
    public int vertexBuffer;
    public int program;
    public int positionHandle;
    public int texCoordHandle;
    public int textureHandle;
    public int matrixHandle;
    public int projectionHandle;
    /**
     * Each vertex holds five floats (x, y, z, u, v), so 5 × 4 bytes gives the 20-byte stride.
     */
    public final int vertexStride = 20;
    /**
     * Texture coordinates start after the three position floats, at 3 × 4 = 12 bytes.
     */
    public final int texCoordOffset = 12;
    public final float[] textureMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    /**
     * The four corners of the full clip-space quad, each with z 0 and a texture coordinate from 0
     * to 1. v is 0 on the top row and 1 on the bottom row.
     */
    public final float[] quadVertices = {
            -1.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 0.0f,
            -1.0f, -1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 1.0f
    };

    /**
     * Draws the given texture into this renderer's framebuffer and returns that framebuffer's id
     * for the caller to read from. The parameter shadows the textureId field, and that field stays
     * the render target.
     */
    public final int drawTexture(int textureId) {
        GLES20.glBindFramebuffer(36160, framebufferId);
        GLES20.glUseProgram(program);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glUniform1i(textureHandle, 0);
        GLES20.glUniformMatrix4fv(matrixHandle, 1, false, textureMatrix, 0);
        GLES20.glUniformMatrix4fv(projectionHandle, 1, false, projectionMatrix, 0);
        GLES20.glIsTexture(textureId);
        GLES20.glBindBuffer(34962, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, vertexStride, 0);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, vertexStride, texCoordOffset);
        // Clears the target before the four quad vertices are drawn.
        GLES20.glClear(16384);
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        return framebufferId;
    }

    /**
     * Deletes the texture, framebuffer, buffer and program, reusing one single-element array for
     * the three name-based deletes. It then zeroes the ids so the fields no longer name deleted
     * objects.
     */
    public final void release() {
        int[] resetValues = new int[1];
        resetValues[0] = textureId;
        GLES20.glDeleteTextures(1, resetValues, 0);
        resetValues[0] = framebufferId;
        GLES20.glDeleteFramebuffers(1, resetValues, 0);
        resetValues[0] = vertexBuffer;
        GLES20.glDeleteBuffers(1, resetValues, 0);
        GLES20.glDeleteProgram(program);
        textureId = 0;
        framebufferId = 0;
        vertexBuffer = 0;
        program = 0;
    }

    /**
     * sourceWidth and sourceHeight only feed the texture-coordinate scale. targetWidth and
     * targetHeight size the viewport, the allocated texture and the framebuffer.
     */
    public final void initialize(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        int[] textureName = new int[1];
        int[] linkStatus = new int[1];
        viewWidth = targetWidth;
        viewHeight = targetHeight;
        // The vertex shader passes positions through projMatrix and multiplies texture coordinates
        // by u_Matrix, which carries the aspect scale.
        int vertexShader = GlProgramUtil.loadShader(35633, "attribute vec4 a_Position;\n            attribute vec2 a_TexCoordinate;\n            varying vec2 v_TexCoordinate;\n            uniform mat4 u_Matrix;\n            uniform mat4 projMatrix;\n            void main() {\n                gl_Position = projMatrix * a_Position;\n                v_TexCoordinate = (u_Matrix * vec4(a_TexCoordinate.x, a_TexCoordinate.y, 0.0, 0.0)).xy;\n            }\n        ");
        // The fragment shader samples at 1 - v, which flips the texture vertically.
        int fragmentShader = GlProgramUtil.loadShader(35632, "precision highp float;\n            uniform sampler2D u_Texture;\n            varying vec2 v_TexCoordinate;\n            void main() {\n                gl_FragColor = texture2D(u_Texture, vec2(v_TexCoordinate.x, 1.0 - v_TexCoordinate.y));\n            }\n        ");
        program = GLES20.glCreateProgram();
        int p = program;
        // If program creation fails, the method returns here and nothing else is set up.
        if (p == 0) {
            DebugLog.error("Error creating program.");
            return;
        }
        GLES20.glAttachShader(p, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Deleting the shaders after linking does not affect the program, which keeps them
        // attached until it is deleted itself.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
        // On a failed link the program is deleted and the method returns before any handle,
        // buffer, texture or framebuffer is created.
        if (linkStatus[0] == 0) {
            GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            return;
        } else {
            positionHandle = GlProgramUtil.getLocation(program, "a_Position");
            texCoordHandle = GlProgramUtil.getLocation(program, "a_TexCoordinate");
            textureHandle = GlProgramUtil.getLocation(program, "u_Texture");
            matrixHandle = GlProgramUtil.getLocation(program, "u_Matrix");
            projectionHandle = GlProgramUtil.getLocation(program, "projMatrix");
            vertexBuffer = GlUtils.createVertexBuffer(quadVertices);
            GLES20.glGenTextures(1, textureName, 0);
            GLES20.glBindTexture(3553, textureId = textureName[0]);
            // Allocates storage for a targetWidth × targetHeight texture without uploading any
            // data; the framebuffer then draws into it.
            GLES20.glTexImage2D(3553, 0, 6408, targetWidth, targetHeight, 0, 6408, 5121, null);
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10240, 9729);
            GLES20.glTexParameteri(3553, 10242, 33648);
            GLES20.glTexParameteri(3553, 10243, 33648);
            GLES20.glGenFramebuffers(1, textureName, 0);
            GLES20.glBindFramebuffer(36160, framebufferId = textureName[0]);
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, textureId, 0);
            // When the framebuffer status check does not return the expected value, the method
            // returns before the matrices are set.
            if (GLES20.glCheckFramebufferStatus(36160) != 36053) {
                return;
            }
            // Example: a 1920×1080 source into a 1080×1080 target gives squash = min(0.5625, 1.0)
            // = 0.5625. That makes scaleX = 1080 / 1080 = 1 and scaleY = 1080 / 607.5 ≈ 1.78. The
            // limiting axis always scales by 1, and only the other axis gets a factor above 1.
            float squash = Math.min((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
            float scaleX = targetWidth / (sourceWidth * squash);
            float scaleY = targetHeight / (sourceHeight * squash);
            float[] glMatrix = textureMatrix;
            Matrix.setIdentityM(glMatrix, 0);
            Matrix.scaleM(glMatrix, 0, scaleX, scaleY, 1.0f);
            float[] ortho = projectionMatrix;
            Matrix.orthoM(ortho, 0, -1.0f, 1.0f, -1.0f, 1.0f, -1.0f, 1.0f);
            // Scaling y by -1 mirrors the quad vertically on top of the orthographic identity
            // mapping.
            Matrix.scaleM(ortho, 0, 1.0f, -1.0f, 1.0f);
            return;
        }
    }
}
