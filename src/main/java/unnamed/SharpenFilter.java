/*
 * Sharpens a bitmap on the GPU. initialize compiles a five-tap sharpening shader and uploads a
 * full-screen quad. It also creates an input texture, an output texture and a framebuffer that
 * draws into the output. renderBitmap uploads the bitmap, draws the quad into the framebuffer and
 * returns the output texture id. release deletes all five GL objects and zeroes their ids. Calls
 * must come in that order on a thread with a current GL context, and renderBitmap leaves the
 * framebuffer and program bound.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class SharpenFilter {
    /**
     * Output size set by initialize; it sizes both textures and the viewport.
     */
    public int width;
    public int height;
    /**
     * Linked program handle; 0 before initialize and after release.
     */
    public int programId;
    /**
     * Receives the bitmap on each renderBitmap call.
     */
    public int inputTexture;
    public int outputTexture;
    /**
     * Framebuffer with outputTexture as its colour attachment, so drawing while it is bound writes
     * into the output.
     */
    public int framebufferId;
    /**
     * GL buffer holding vertexData.
     */
    public int vertexBuffer;
    public int positionAttrib;
    public int texCoordAttrib;
    public int sharpnessUniform;
    public int textureUniform;
    /**
     * Four triangle-strip vertices covering clip space, each x, y, z then u, v; v is 0 at the top
     * (y = 1) and the vertex shader flips it.
     */
    public final float[] vertexData = {
            -1.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 0.0f,
            -1.0f, -1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 1.0f
    };
    /**
     * Bytes per vertex: five floats of 4 bytes each.
     */
    public final int vertexStride = 20;
    /**
     * Texture coordinates start after the three position floats, 12 bytes into each vertex.
     */
    public final int texCoordOffset = 12;

    public SharpenFilter() {
    }

    public final int renderBitmap(Bitmap bitmap) {
        // The framebuffer is bound first so the draw lands in outputTexture rather than on screen;
        // the viewport matches its size.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glUseProgram(programId);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);

        // Respecifies the input texture at the bitmap's own size and format; sampling uses
        // normalized coordinates, so the whole bitmap maps onto the width-by-height output.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

        // The sampler reads texture unit 0, where inputTexture is bound.
        GLES20.glUniform1i(textureUniform, 0);
        GLES20.glIsTexture(inputTexture);
        // Fixed sharpness 0.2 gives a centre weight of 1 + 4 × 0.2 = 1.8 and 0.2 per neighbour;
        // the weights sum to 1, so flat areas keep their colour.
        GLES20.glUniform1f(sharpnessUniform, 0.2f);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        // Position reads 3 floats from byte 0, and texture coordinates read 2 floats from byte 12,
        // both with the 20-byte stride.
        GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false, vertexStride, 0);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, vertexStride, texCoordOffset);
        // 16384 is GL_COLOR_BUFFER_BIT, clearing the output before the draw.
        GLES20.glClear(16384);
        // Mode 5 is GL_TRIANGLE_STRIP, so the 4 vertices form two triangles that fill the
        // viewport.
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);

        // Returns only the texture id; the pixels stay on the GPU.
        return outputTexture;
    }

    public final void release() {
        // Each GL object is deleted and its id zeroed; GL ignores name 0 in these delete calls, so
        // a second release only repeats no-op deletes.
        int[] textures = new int[]{outputTexture};
        GLES20.glDeleteTextures(1, textures, 0);
        outputTexture = 0;

        textures = new int[]{framebufferId};
        GLES20.glDeleteFramebuffers(1, textures, 0);
        framebufferId = 0;

        textures = new int[]{vertexBuffer};
        GLES20.glDeleteBuffers(1, textures, 0);
        vertexBuffer = 0;

        textures = new int[]{inputTexture};
        GLES20.glDeleteTextures(1, textures, 0);
        inputTexture = 0;

        GLES20.glDeleteProgram(programId);
        programId = 0;
    }

    public final void initialize(int width, int height) {
        // Must run on the GL thread before renderBitmap; the size set here sizes both textures.
        this.width = width;
        this.height = height;
        // The vertex shader flips v and precomputes four neighbour coordinates, clamped to [0, 1],
        // plus the centre and edge weights. The neighbour step is fixed at 1/768 horizontally and
        // 1/1024 vertically, whatever width and height are.
        String vertexShader = "precision highp float;\n" +
                "            attribute vec4 a_Position;\n" +
                "            attribute vec2 a_TexCoordinate;\n" +
                "            uniform float sharpness;\n" +
                "            \n" +
                "            varying vec2 textureCoordinate;\n" +
                "            varying vec2 leftTextureCoordinate;\n" +
                "            varying vec2 rightTextureCoordinate;\n" +
                "            varying vec2 topTextureCoordinate;\n" +
                "            varying vec2 bottomTextureCoordinate;\n" +
                "            \n" +
                "            varying float centerMultiplier;\n" +
                "            varying float edgeMultiplier;\n" +
                "            \n" +
                "            void main() {\n" +
                "                gl_Position = a_Position;\n" +
                "                \n" +
                "                mediump vec2 widthStep = vec2(1.0 / 768.0, 0.0);\n" +
                "                mediump vec2 heightStep = vec2(0.0, 1.0 / 1024.0);\n" +
                "                \n" +
                "                vec2 coord = vec2(a_TexCoordinate.x, 1.0 - a_TexCoordinate.y);\n" +
                "                \n" +
                "                textureCoordinate = coord;\n" +
                "                leftTextureCoordinate = clamp(coord - widthStep, vec2(0.0, 0.0), vec2(1.0, 1.0));\n" +
                "                rightTextureCoordinate = clamp(coord + widthStep, vec2(0.0, 0.0), vec2(1.0, 1.0));\n" +
                "                topTextureCoordinate = clamp(coord + heightStep, vec2(0.0, 0.0), vec2(1.0, 1.0));\n" +
                "                bottomTextureCoordinate = clamp(coord - heightStep, vec2(0.0, 0.0), vec2(1.0, 1.0));\n" +
                "                \n" +
                "                centerMultiplier = 1.0 + 4.0 * sharpness;\n" +
                "                edgeMultiplier = sharpness;\n" +
                "            }\n" +
                "        ";
        // Output is centre × (1 + 4s) minus s × (left + right + top + bottom), with alpha from the
        // centre. With s = 0.2, a centre of 0.5 and neighbours of 0.4: 0.9 − 0.32 = 0.58, which
        // raises contrast at edges.
        String fragmentShader = "precision highp float;\n" +
                "            uniform sampler2D u_Texture;\n" +
                "            varying vec2 textureCoordinate;\n" +
                "            varying vec2 leftTextureCoordinate;\n" +
                "            varying vec2 rightTextureCoordinate;\n" +
                "            varying vec2 topTextureCoordinate;\n" +
                "            varying vec2 bottomTextureCoordinate;\n" +
                "            \n" +
                "            varying float centerMultiplier;\n" +
                "            varying float edgeMultiplier;\n" +
                "            \n" +
                "            void main() {\n" +
                "                vec3 textureColor = texture2D(u_Texture, textureCoordinate).rgb;\n" +
                "                vec3 leftTextureColor = texture2D(u_Texture, leftTextureCoordinate).rgb;\n" +
                "                vec3 rightTextureColor = texture2D(u_Texture, rightTextureCoordinate).rgb;\n" +
                "                vec3 topTextureColor = texture2D(u_Texture, topTextureCoordinate).rgb;\n" +
                "                vec3 bottomTextureColor = texture2D(u_Texture, bottomTextureCoordinate).rgb;\n" +
                "            \n" +
                "                gl_FragColor = vec4((textureColor * centerMultiplier - (leftTextureColor * edgeMultiplier + rightTextureColor * edgeMultiplier + topTextureColor * edgeMultiplier + bottomTextureColor * edgeMultiplier)), texture2D(u_Texture, textureCoordinate).a);\n" +
                "            }\n" +
                "        ";

        // 35633 and 35632 are GL_VERTEX_SHADER and GL_FRAGMENT_SHADER.
        int vertexShaderId = GlProgramUtil.loadShader(35633, vertexShader);
        int fragmentShaderId = GlProgramUtil.loadShader(35632, fragmentShader);

        programId = GLES20.glCreateProgram();
        if (programId != 0) {
            GLES20.glAttachShader(programId, vertexShaderId);
            GLES20.glAttachShader(programId, fragmentShaderId);
            GLES20.glLinkProgram(programId);
            // Shaders flagged for deletion after linking are freed by GL once the program goes.
            GLES20.glDeleteShader(vertexShaderId);
            GLES20.glDeleteShader(fragmentShaderId);

            int linkStatus = 0;
            int[] linkStatusList = new int[1];
            // 35714 is GL_LINK_STATUS; a value of 0 means the link failed.
            GLES20.glGetProgramiv(programId, 35714, linkStatusList, 0);
            linkStatus = linkStatusList[0];
            if (linkStatus == 0) {
                // On link failure the info log goes to Crashlytics and the program is deleted; no
                // buffer, textures or framebuffer are created, so those ids stay 0.
                FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("program link failed: " + GLES20.glGetProgramInfoLog(programId)));
                GLES20.glDeleteProgram(programId);
            } else {
                positionAttrib = GlProgramUtil.getLocation(programId, "a_Position");
                texCoordAttrib = GlProgramUtil.getLocation(programId, "a_TexCoordinate");
                textureUniform = GlProgramUtil.getLocation(programId, "u_Texture");
                sharpnessUniform = GlProgramUtil.getLocation(programId, "sharpness");

                vertexBuffer = GlUtils.createVertexBuffer(vertexData);

                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                inputTexture = textures[0];
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);
                // 6408 and 5121 are GL_RGBA and GL_UNSIGNED_BYTE; passing null allocates
                // width-by-height storage with no data.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, 6408, width, height, 0, 6408, 5121, null);
                // The input uses GL_NEAREST (9728) for the min (10241) and mag (10240) filters,
                // and clamps S (10242) and T (10243) to the edge (33071).
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10241, 9728);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10240, 9728);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10242, 33071);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10243, 33071);

                textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                outputTexture = textures[0];
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTexture);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, 6408, width, height, 0, 6408, 5121, null);
                // The output texture uses GL_LINEAR (9729) filtering, unlike the input's nearest,
                // with the same edge clamping.
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10241, 9729);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10240, 9729);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10242, 33071);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10243, 33071);

                textures = new int[1];
                GLES20.glGenFramebuffers(1, textures, 0);
                framebufferId = textures[0];
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
                // Attaching level 0 of outputTexture makes it the target of every draw while this
                // framebuffer is bound.
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, outputTexture, 0);

                GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
            }
        } else {
            // glCreateProgram returned 0; this is only logged, and every other id stays 0.
            Logger4.error("Error creating program.");
        }
    }
}
