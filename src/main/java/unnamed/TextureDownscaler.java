/*
 * Resamples a cropped region of a GL texture into a fixed 256 by 256 RGBA texture attached to its
 * own framebuffer. setup must run first, on a thread with a current GL context: it links the
 * shader program, looks up attribute and uniform locations, uploads the quad, and creates the
 * output texture and framebuffer. draw renders one quad through that program and leaves the
 * framebuffer bound. release deletes the GL objects and zeroes their ids.
 */
package unnamed;

import android.opengl.GLES20;

public final class TextureDownscaler {
    public int framebuffer;
    public int outputHeight;
    public int outputWidth;
    public int program;
    public int texture;
    public int vertexBuffer;
    /**
     * Each vertex is five floats, three for position and two for texture coordinates, so the
     * stride is 5 × 4 = 20 bytes and texture coordinates start at 3 × 4 = 12 bytes.
     */
    public final int vertexStride = 20;
    public final int texCoordOffset = 12;
    /**
     * Four vertices at the clip-space corners top-left, top-right, bottom-left and bottom-right,
     * with texture v of 0 on the top edge and 1 on the bottom.
     */
    public final float[] vertexData = {-1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f};
    public int positionAttrib;
    public int texCoordAttrib;
    public int samplerUniform;
    public int areaAverageUniform;
    /**
     * Sent to u_AreaAverage as 1.0 or 0.0 on every draw, so toggling it needs no new setup.
     */
    public boolean areaAverageEnabled = true;
    public int cropUniform;
    public int outputSizeUniform;

    /**
     * cropRegion holds four floats: an xy offset and a zw size in input texture coordinates, and
     * each output pixel samples around xy + uv * zw. For example, (0.25, 0.25, 0.5, 0.5) resamples
     * the middle half of the input.
     */
    public final int draw(int inputTexture, float[] cropRegion) {
        GLES20.glBindFramebuffer(36160, this.framebuffer);
        GLES20.glUseProgram(this.program);
        GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.positionAttrib);
        GLES20.glVertexAttribPointer(this.positionAttrib, 3, 5126, false, this.vertexStride, 0);
        GLES20.glEnableVertexAttribArray(this.texCoordAttrib);
        GLES20.glVertexAttribPointer(this.texCoordAttrib, 2, 5126, false, this.vertexStride, this.texCoordOffset);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, inputTexture);
        GLES20.glUniform1i(this.samplerUniform, 0);
        GLES20.glUniform4fv(this.cropUniform, 1, cropRegion, 0);
        // With the full crop (0, 0, 1, 1), one output pixel covers 1/256 of the input, and the
        // sixteen taps sit at ±0.125 and ±0.375 of that from the pixel centre.
        GLES20.glUniform2f(this.outputSizeUniform, this.outputWidth, this.outputHeight);
        GLES20.glUniform1f(this.areaAverageUniform, this.areaAverageEnabled ? 1.0f : 0.0f);
        GLES20.glClear(16384);
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(this.positionAttrib);
        GLES20.glDisableVertexAttribArray(this.texCoordAttrib);
        // Returns the framebuffer id, which stays bound; the rendered image is held in the texture
        // field.
        return this.framebuffer;
    }

    public final void release() {
        GLES20.glDeleteFramebuffers(1, new int[]{this.framebuffer}, 0);
        GLES20.glDeleteTextures(1, new int[]{this.texture}, 0);
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        GLES20.glDeleteProgram(this.program);
        // Zeroed ids let a later setup assign fresh objects to every field.
        this.framebuffer = 0;
        this.texture = 0;
        this.vertexBuffer = 0;
        this.program = 0;
    }

    public final void setup() {
        this.outputWidth = 256;
        this.outputHeight = 256;
        int vert = GlProgramUtil.compileShader(35633, "attribute vec4 a_Position;attribute vec2 a_TexCoord;varying vec2 v_TexCoord;void main() {    gl_Position = a_Position;    v_TexCoord = a_TexCoord;}");
        int frag = GlProgramUtil.compileShader(35632, "\n        precision highp float;\n        uniform sampler2D u_Texture;\n        uniform vec4 u_CropRegion;\n        uniform vec2 u_OutputSize;\n        // 1.0 = area average, 0.0 = every tap at the center, i.e. a single bilinear sample.\n        uniform float u_AreaAverage;\n        varying vec2 v_TexCoord;\n\n        void main() {\n            vec2 center = u_CropRegion.xy + v_TexCoord * u_CropRegion.zw;\n            // One output pixel, in source texture coordinates\n            vec2 footprint = u_CropRegion.zw / u_OutputSize * u_AreaAverage;\n            vec4 sum = vec4(0.0);\n            for (int j = 0; j < 4; j++) {\n                for (int i = 0; i < 4; i++) {\n                    vec2 offset = (vec2(float(i), float(j)) + 0.5) / 4.0 - 0.5;\n                    sum += texture2D(u_Texture, center + offset * footprint);\n                }\n            }\n            gl_FragColor = sum / 16.0;\n        }\n    ");
        int programID = GLES20.glCreateProgram();
        this.program = programID;
        GLES20.glAttachShader(programID, vert);
        GLES20.glAttachShader(this.program, frag);
        GLES20.glLinkProgram(this.program);
        GLES20.glDeleteShader(vert);
        GLES20.glDeleteShader(frag);
        this.positionAttrib = GLES20.glGetAttribLocation(this.program, "a_Position");
        this.texCoordAttrib = GLES20.glGetAttribLocation(this.program, "a_TexCoord");
        this.samplerUniform = GLES20.glGetUniformLocation(this.program, "u_Texture");
        this.cropUniform = GLES20.glGetUniformLocation(this.program, "u_CropRegion");
        this.outputSizeUniform = GLES20.glGetUniformLocation(this.program, "u_OutputSize");
        this.areaAverageUniform = GLES20.glGetUniformLocation(this.program, "u_AreaAverage");
        this.vertexBuffer = GlUtils.createVertexBuffer(this.vertexData);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int textureID = textures[0];
        this.texture = textureID;
        GLES20.glBindTexture(3553, textureID);
        // Allocates 256 by 256 storage with no initial pixels, a size that must match outputWidth
        // and outputHeight set above.
        GLES20.glTexImage2D(3553, 0, 6408, 256, 256, 0, 6408, 5121, null);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        int[] buffers = new int[1];
        GLES20.glGenFramebuffers(1, buffers, 0);
        this.framebuffer = buffers[0];
        GLES20.glBindFramebuffer(36160, this.framebuffer);
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.texture, 0);
        GLES20.glCheckFramebufferStatus(36160);
    }
}
