/*
 * Composites a processed image onto a source texture in an offscreen framebuffer: the result is a
 * linear blend weighted by the processed image's alpha, and its output alpha comes from a soft
 * mask uploaded once from the stored bitmap. setSource stores the bitmap and output size, releases
 * old GL objects and calls prepare. prepare builds one of two pipelines, chosen by config.enabled,
 * and frees the other. draw calls prepare again, so switching modes between frames rebuilds the
 * matching pipeline before rendering. All methods issue GLES20 calls, so they need a current GL
 * context on the calling thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

public final class MaskRenderer {
    /**
     * Source of the soft mask texture; while it is null, prepare creates nothing, so setSource
     * must run before draw.
     */
    public Bitmap bitmap;
    /**
     * Output size in pixels for whichever pipeline gets built; it is read only when a pipeline is
     * created, so a new size needs release (as setSource does) to take effect.
     */
    public int width;
    public int height;
    /**
     * Pipeline used when config.enabled is false: the processed image is sampled with hardware
     * bilinear filtering.
     */
    public GlTextureResources lowResPass;
    /**
     * Pipeline used when config.enabled is true: the processed image is upscaled in the shader
     * with a Lanczos kernel. prepare nulls whichever of the two pipelines it is not building or
     * keeping.
     */
    public GlRenderResources highResPass;

    /**
     * Lazily builds the GL program, textures and framebuffer for the mode config selects, and
     * releases the other mode's resources first. Repeated calls in the same mode find the field
     * already set and do nothing, so draw can call this every frame cheaply.
     */
    public final void prepare(BeautyConfig config) {
        if (this.bitmap != null) {
            if (!config.enabled) {
                // Free the enabled-mode objects before building the disabled ones, so both sets
                // are never held at once.
                GlRenderResources highResPass = this.highResPass;
                if (highResPass != null) {
                    highResPass.release();
                }

                this.highResPass = null;
                // Build only once; an existing pass is reused as is, including its size and soft
                // mask contents.
                if (this.lowResPass == null) {
                    GlTextureResources res = new GlTextureResources();
                    int width = this.width;
                    int height = this.height;
                    res.firstDimension = width;
                    res.secondDimension = height;
                    // GL_VERTEX_SHADER: transforms the position by uMVPMatrix and passes both
                    // coordinate sets through unchanged.
                    int vertexShader = GlProgramUtil.createShader(35633, "precision highp float;uniform mat4 uMVPMatrix;attribute vec4 a_Position;attribute vec2 a_TexCoord;attribute vec2 a_MaskCoord;varying vec2 v_TexCoord;varying vec2 v_MaskCoord;void main() {    gl_Position = uMVPMatrix * a_Position;    v_TexCoord = a_TexCoord;    v_MaskCoord = a_MaskCoord;}");
                    // GL_FRAGMENT_SHADER. The processed image is sampled with y flipped. Mapping
                    // both colours to [-1,1] and back is linear, so the result equals (1-m)*source
                    // + m*processed: source 0.2, processed 0.8 and m 0.5 give i -0.6, dx 0.6,
                    // final 0 and output 0.5. The final mix leaves rgb as is and sets alpha to the
                    // soft mask's green channel.
                    int fragmentShader = GlProgramUtil.createShader(35632, "\n        precision highp float;\n        uniform sampler2D u_Texture;\n        uniform sampler2D u_mask3;\n        uniform sampler2D softMask;\n        varying vec2 v_TexCoord;\n        varying vec2 v_MaskCoord;\n\n        void main() {\n            vec4 source = texture2D(u_Texture, v_TexCoord);\n            vec4 processed = texture2D(u_mask3, vec2(v_MaskCoord.x, 1.0 - v_MaskCoord.y));            \n            vec4 softMaskColor = texture2D(softMask, vec2(v_MaskCoord.x, v_MaskCoord.y));\n            float m = processed.a;\n            vec3 i = (source.rgb - 0.5) * 2.0;\n            vec3 dx = (processed.rgb - 0.5) * 2.0;\n            vec3 final = (1.0 - m) * i + dx * m;\n            vec4 color = vec4((final * 0.5) + 0.5, 1.0);\n            \n            // ===== TEST BBOX =====\n//            vec4 finalColor;\n//            if (softMaskColor.r > 0.7) {\n//                finalColor = vec4(1.0, 0.0, 0.0, 1.0);\n//            } else {\n//                finalColor = mix(vec4(color.rgb, 0.0), color, softMaskColor.g);\n//            }\n//            gl_FragColor = finalColor;\n            // ================\n            \n             gl_FragColor = mix(vec4(color.rgb, 0.0), color, softMaskColor.g);\n        }\n    ");
                    res.program = GLES20.glCreateProgram();
                    GLES20.glAttachShader(res.program, vertexShader);
                    GLES20.glAttachShader(res.program, fragmentShader);
                    GLES20.glLinkProgram(res.program);
                    GLES20.glDeleteShader(vertexShader);
                    GLES20.glDeleteShader(fragmentShader);
                    // Attribute and sampler locations are cached for draw; the matrix location is
                    // not stored for this pass, and draw looks it up on each call instead.
                    res.position = GLES20.glGetAttribLocation(res.program, "a_Position");
                    res.texCoord = GLES20.glGetAttribLocation(res.program, "a_TexCoord");
                    res.maskCoord = GLES20.glGetAttribLocation(res.program, "a_MaskCoord");
                    res.maskTexture2 = GlProgramUtil.getLocation(res.program, "u_mask3");
                    res.imageTexture = GLES20.glGetUniformLocation(res.program, "u_Texture");
                    res.previousMaskTexture = GlProgramUtil.getLocation(res.program, "softMask");
                    // Output texture the pass renders into
                    int[] colorTextureIds = new int[1];
                    // RGBA, unsigned byte storage at width by height with no initial data, linear
                    // filtering and edge clamping; it becomes the framebuffer's colour attachment
                    // below.
                    GLES20.glGenTextures(1, colorTextureIds, 0);
                    res.colorTexture = colorTextureIds[0];
                    GLES20.glBindTexture(3553, res.colorTexture);
                    GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    // Texture for the mask bitmap passed to each draw
                    int[] textureIds = res.textureIds;
                    // The processed bitmap is uploaded here on every draw; GL_LINEAR filtering
                    // makes the hardware do the bilinear resampling this pass relies on.
                    GLES20.glGenTextures(1, textureIds, 0);
                    GLES20.glBindTexture(3553, textureIds[0]);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    // Soft mask texture, filled once from the source bitmap
                    int[] softMaskTextureIds = res.softMaskTextureIds;
                    GLES20.glGenTextures(1, softMaskTextureIds, 0);
                    GLES20.glBindTexture(3553, softMaskTextureIds[0]);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    // The soft mask goes on texture unit 2, the same unit draw binds it to;
                    // GLUtils.texImage2D takes the bitmap's own dimensions, which can differ from
                    // width and height.
                    GLES20.glActiveTexture(33986);
                    GLES20.glBindTexture(3553, softMaskTextureIds[0]);
                    GLUtils.texImage2D(3553, 0, this.bitmap, 0);
                    int[] frameBuffer = new int[1];
                    // Framebuffer with the output texture as GL_COLOR_ATTACHMENT0; it is left
                    // bound when prepare returns, and draw binds it again anyway.
                    GLES20.glGenFramebuffers(1, frameBuffer, 0);
                    res.framebuffer = frameBuffer[0];
                    GLES20.glBindFramebuffer(36160, res.framebuffer);
                    GLES20.glFramebufferTexture2D(36160, 36064, 3553, res.colorTexture, 0);
                    // The matrix is filled only when the framebuffer reports
                    // GL_FRAMEBUFFER_COMPLETE. orthoM with left 0, right 1, bottom 1, top 0 maps
                    // unit x to -1..1 and puts y=0 at NDC +1 and y=1 at NDC -1, so vertex
                    // coordinates are in unit space with y growing downward.
                    if (GLES20.glCheckFramebufferStatus(36160) == 36053) {
                        Matrix.orthoM(res.matrix, 0, 0.0F, 1.0F, 1.0F, 0.0F, -1.0F, 1.0F);
                    }
                    this.lowResPass = res;
                    return;
                }
            } else {
                // Mirror of the branch above: drop the bilinear pipeline before building the
                // Lanczos one.
                GlTextureResources lowResPass = this.lowResPass;
                if (lowResPass != null) {
                    lowResPass.release();
                }

                this.lowResPass = null;
                if (this.highResPass == null) {
                    GlRenderResources res = new GlRenderResources();
                    int width = this.width;
                    int height = this.height;
                    res.width = width;
                    res.height = height;
                    // Same vertex stage as the other pipeline, so the attribute layout draw writes
                    // fits both.
                    int vertexShader = GlProgramUtil.createShader(35633, "precision highp float;uniform mat4 uMVPMatrix;attribute vec4 a_Position;attribute vec2 a_TexCoord;attribute vec2 a_MaskCoord;varying vec2 v_TexCoord;varying vec2 v_MaskCoord;void main() {    gl_Position = uMVPMatrix * a_Position;    v_TexCoord = a_TexCoord;    v_MaskCoord = a_MaskCoord;}");
                    // Java side of this shader: u_maskSize must be the processed bitmap's pixel
                    // size for the texel-centre arithmetic to hit real texels. u_mask3 and u_crop
                    // are read at the same coordinates, so the crop texture is assumed to share
                    // that grid. draw sets u_maskSize from the bitmap on every frame.
                    int fragmentShader = GlProgramUtil.createShader(35632, "\n        precision highp float;\n        uniform sampler2D u_Texture;\n        uniform sampler2D u_mask3;\n        uniform sampler2D softMask;\n        uniform sampler2D u_crop;\n        uniform vec2 u_maskSize;\n        uniform float u_detail;\n        varying vec2 v_TexCoord;\n        varying vec2 v_MaskCoord;\n\n        const float PI = 3.14159265;\n\n        float lanczos3(float x) {\n            x = abs(x);\n            if (x < 1e-4) return 1.0;\n            if (x >= 3.0) return 0.0;\n            float px = PI * x;\n            return 3.0 * sin(px) * sin(px / 3.0) / (px * px);\n        }\n\n        // Upscales the model output and the model input crop together: same size, same weights.\n        void sampleLanczos3(vec2 uv, out vec4 processed, out vec3 crop) {\n            // Texel space with texel centers on integers\n            vec2 pos = uv * u_maskSize - 0.5;\n            vec2 base = floor(pos);\n            vec2 f = pos - base;\n\n            // Separable kernel: 12 weight evaluations instead of 36\n            float wx[6];\n            float wy[6];\n            for (int k = 0; k < 6; k++) {\n                wx[k] = lanczos3(float(k - 2) - f.x);\n                wy[k] = lanczos3(float(k - 2) - f.y);\n            }\n\n            vec4 sumP = vec4(0.0);\n            vec3 sumC = vec3(0.0);\n            float wsum = 0.0;\n            vec4 loP = vec4(1.0);\n            vec4 hiP = vec4(0.0);\n            vec3 loC = vec3(1.0);\n            vec3 hiC = vec3(0.0);\n            for (int j = 0; j < 6; j++) {\n                for (int i = 0; i < 6; i++) {\n                    vec2 texelUv = (base + vec2(float(i - 2), float(j - 2)) + 0.5) / u_maskSize;\n                    vec4 p = texture2D(u_mask3, texelUv);\n                    vec3 c = texture2D(u_crop, texelUv).rgb;\n                    float w = wx[i] * wy[j];\n                    sumP += p * w;\n                    sumC += c * w;\n                    wsum += w;\n                    // The 2x2 neighbourhood bilinear would have used\n                    if (i >= 2 && i <= 3 && j >= 2 && j <= 3) {\n                        loP = min(loP, p);\n                        hiP = max(hiP, p);\n                        loC = min(loC, c);\n                        hiC = max(hiC, c);\n                    }\n                }\n            }\n\n            // The truncated kernel doesn't sum to 1, so normalize. Then clamp to the local\n            // neighbourhood: the negative lobes otherwise ring around sharp edges, and on the\n            // alpha channel (the blend mask) that shows up as a halo around the face. Both get the\n            // identical treatment, so an untouched pixel still yields processed == crop.\n            processed = clamp(sumP / wsum, loP, hiP);\n            crop = clamp(sumC / wsum, loC, hiC);\n        }\n\n        void main() {\n            vec4 source = texture2D(u_Texture, v_TexCoord);\n            vec4 processed;\n            vec3 crop;\n            sampleLanczos3(vec2(v_MaskCoord.x, 1.0 - v_MaskCoord.y), processed, crop);\n\n            // Detail restoration. The model works at 256px, so anything finer than one of its\n            // texels (pores, skin texture, lashes, hair) is missing from its output, and no\n            // upscaler can invent it back \u2014 that is the residual blur. The crop is what the model\n            // was given, upscaled the same way, so source - crop is exactly that missing band,\n            // taken from the full-resolution frame. Adding it back keeps the model's retouch\n            // (tone, smoothing, blemishes larger than a model texel) on real, sharp texture.\n            // With u_detail = 1 this is source + (processed - crop): the model's change applied\n            // to the full-res frame, so a pixel the model left alone comes out pixel-exact.\n            vec3 detail = source.rgb - crop;\n            processed.rgb = clamp(processed.rgb + detail * u_detail, 0.0, 1.0);\n\n            vec4 softMaskColor = texture2D(softMask, vec2(v_MaskCoord.x, v_MaskCoord.y));\n            float m = processed.a;\n            vec3 i = (source.rgb - 0.5) * 2.0;\n            vec3 dx = (processed.rgb - 0.5) * 2.0;\n            vec3 final = (1.0 - m) * i + dx * m;\n            vec4 color = vec4((final * 0.5) + 0.5, 1.0);\n\n            gl_FragColor = mix(vec4(color.rgb, 0.0), color, softMaskColor.g);\n        }\n    ");
                    res.program = GLES20.glCreateProgram();
                    GLES20.glAttachShader(res.program, vertexShader);
                    GLES20.glAttachShader(res.program, fragmentShader);
                    GLES20.glLinkProgram(res.program);
                    GLES20.glDeleteShader(vertexShader);
                    GLES20.glDeleteShader(fragmentShader);
                    res.position = GLES20.glGetAttribLocation(res.program, "a_Position");
                    res.texCoord = GLES20.glGetAttribLocation(res.program, "a_TexCoord");
                    res.maskCoord = GLES20.glGetAttribLocation(res.program, "a_MaskCoord");
                    // res.time holds the u_crop sampler location and detailStrength holds
                    // u_detail. Unlike the other pipeline, the matrix location is cached here.
                    res.maskTexture = GlProgramUtil.getLocation(res.program, "u_mask3");
                    res.imageTexture = GLES20.glGetUniformLocation(res.program, "u_Texture");
                    res.previousMaskTexture = GlProgramUtil.getLocation(res.program, "softMask");
                    res.maskSize = GlProgramUtil.getLocation(res.program, "u_maskSize");
                    res.mvpMatrix = GLES20.glGetUniformLocation(res.program, "uMVPMatrix");
                    res.time = GlProgramUtil.getLocation(res.program, "u_crop");
                    res.detailStrength = GlProgramUtil.getLocation(res.program, "u_detail");
                    // Output texture the pass renders into
                    int[] outputTextureIds = new int[1];
                    // Output texture, set up the same way as in the disabled pipeline: RGBA at
                    // width by height, linear filtering, edge clamping.
                    GLES20.glGenTextures(1, outputTextureIds, 0);
                    res.texture = outputTextureIds[0];
                    GLES20.glBindTexture(3553, res.texture);
                    GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    // Mask texture is sampled with nearest filtering; the shader does its own resampling
                    int[] textureIds = res.textureIds;
                    GLES20.glGenTextures(1, textureIds, 0);
                    GLES20.glBindTexture(3553, textureIds[0]);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    GLES20.glTexParameteri(3553, 10241, 9728);
                    GLES20.glTexParameteri(3553, 10240, 9728);
                    // Soft mask texture, filled once from the source bitmap
                    int[] softMaskTextureIds = res.softMaskTextureIds;
                    // Soft mask texture on unit 2, uploaded once from this.bitmap, as in the other
                    // branch.
                    GLES20.glGenTextures(1, softMaskTextureIds, 0);
                    GLES20.glBindTexture(3553, softMaskTextureIds[0]);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    GLES20.glActiveTexture(33986);
                    GLES20.glBindTexture(3553, softMaskTextureIds[0]);
                    GLUtils.texImage2D(3553, 0, this.bitmap, 0);
                    int[] frameBuffer = new int[1];
                    // Attach the output texture to a new framebuffer; the projection is filled
                    // only if the framebuffer is complete.
                    GLES20.glGenFramebuffers(1, frameBuffer, 0);
                    res.framebuffer = frameBuffer[0];
                    GLES20.glBindFramebuffer(36160, res.framebuffer);
                    GLES20.glFramebufferTexture2D(36160, 36064, 3553, res.texture, 0);
                    if (GLES20.glCheckFramebufferStatus(36160) == 36053) {
                        Matrix.orthoM(res.matrix, 0, 0.0F, 1.0F, 1.0F, 0.0F, -1.0F, 1.0F);
                    }
                    this.highResPass = res;
                }
            }
        }
    }

    /**
     * Renders one frame and returns the id of the pass's output texture. Every call returns the
     * same texture, so the caller must use it before the next draw. vertexTransform holds left,
     * top, width and height in the unit space of the ortho matrix. textureId is the source on unit
     * 0, and bitmap is the processed image, uploaded to unit 1 on every call. maskTextureId is
     * bound as u_crop on unit 3 only in enabled mode and is otherwise unused.
     */
    public final int draw(BeautyConfig config, int textureId, int maskTextureId, float[] vertexTransform, Bitmap bitmap) {
        this.prepare(config);
        if (config.enabled) {
            GlRenderResources pass = this.highResPass;
            // Overwritten with 0 on every call, so u_detail is 0 and the shader's detail term adds
            // nothing; processed rgb is just the clamped Lanczos result.
            pass.defaultDetail = 0.0F;
            GLES20.glBindFramebuffer(36160, pass.framebuffer);
            GLES20.glUseProgram(pass.program);
            GLES20.glViewport(0, 0, pass.width, pass.height);
            // Example: {0.25, 0.1, 0.5, 0.8} gives right 0.75 and bottom 0.9.
            float left = vertexTransform[0];
            float top = vertexTransform[1];
            float rectWidth = vertexTransform[2];
            float rectHeight = vertexTransform[3];
            float right = left + rectWidth;
            float bottom = top + rectHeight;
            // Each vertex: position, texture coordinate, mask coordinate
            pass.vertexBuffer = GlUtils.createVertexBuffer(new float[]{left, top, left, top, 0.0F, 0.0F, right, top,
                    right, top, 1.0F, 0.0F, left, bottom, left, bottom, 0.0F, 1.0F, right, bottom, right, bottom,
                    1.0F, 1.0F});
            // The buffer holds four vertices in order top-left, top-right, bottom-left,
            // bottom-right, which make a triangle strip. Position and texture coordinate are both
            // the rect corner, so the source is sampled where it is drawn, while the mask
            // coordinate spans 0..1 across the rect to stretch the processed image over it.
            GLES20.glBindBuffer(34962, pass.vertexBuffer);
            // Stride 24 bytes is six floats per vertex; the offsets 0, 8 and 16 select position,
            // texture coordinate and mask coordinate.
            GLES20.glVertexAttribPointer(pass.position, 2, 5126, false, 24, 0);
            GLES20.glEnableVertexAttribArray(pass.position);
            GLES20.glVertexAttribPointer(pass.texCoord, 2, 5126, false, 24, 8);
            GLES20.glEnableVertexAttribArray(pass.texCoord);
            GLES20.glVertexAttribPointer(pass.maskCoord, 2, 5126, false, 24, 16);
            GLES20.glEnableVertexAttribArray(pass.maskCoord);
            // Unit 1 gets the processed bitmap; uploading it reallocates the texture at the
            // bitmap's size each frame.
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, pass.textureIds[0]);
            GLUtils.texImage2D(3553, 0, bitmap, 0);
            GLES20.glUniform1i(pass.maskTexture, 1);
            // Example: a 256 by 256 bitmap puts texel centres at (k + 0.5) / 256 in the shader.
            GLES20.glUniform2f(pass.maskSize, (float) bitmap.getWidth(), (float) bitmap.getHeight());
            GLES20.glActiveTexture(33986);
            GLES20.glBindTexture(3553, pass.softMaskTextureIds[0]);
            GLES20.glUniform1i(pass.previousMaskTexture, 2);
            // Unit 3 gets the caller's crop texture; its filtering and wrap settings are whatever
            // that texture object already has.
            GLES20.glActiveTexture(33987);
            GLES20.glBindTexture(3553, maskTextureId);
            GLES20.glUniform1i(pass.time, 3);
            GLES20.glUniform1f(pass.detailStrength, pass.defaultDetail);
            // Unit 0 is set last, so it is the active unit when draw returns.
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, textureId);
            GLES20.glUniform1i(pass.imageTexture, 0);
            GLES20.glUniformMatrix4fv(pass.mvpMatrix, 1, false, pass.matrix, 0);
            // Drain pending GL errors
            while (GLES20.glGetError() != 0) {
            }
            // Clearing to transparent black means everything outside the drawn rect ends with
            // alpha 0.
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            GLES20.glClear(16384);
            // GL_TRIANGLE_STRIP over the four vertices covers the rect with two triangles.
            GLES20.glDrawArrays(5, 0, 4);
            GLES20.glDisableVertexAttribArray(pass.position);
            GLES20.glDisableVertexAttribArray(pass.texCoord);
            GLES20.glDisableVertexAttribArray(pass.maskCoord);
            // The vertex buffer is created and deleted within each draw, so nothing per frame
            // outlives the call.
            GLES20.glDeleteBuffers(1, new int[]{pass.vertexBuffer}, 0);
            pass.vertexBuffer = 0;
            return pass.texture;
        }
        // Disabled mode: no u_maskSize, no crop texture and no detail term; maskTextureId goes
        // unused.
        GlTextureResources pass = this.lowResPass;
        GLES20.glBindFramebuffer(36160, pass.framebuffer);
        GLES20.glUseProgram(pass.program);
        // Viewport covers the whole output texture, matching the size chosen in prepare.
        GLES20.glViewport(0, 0, pass.firstDimension, pass.secondDimension);
        float left = vertexTransform[0];
        float top = vertexTransform[1];
        float rectWidth = vertexTransform[2];
        float rectHeight = vertexTransform[3];
        float right = left + rectWidth;
        float bottom = top + rectHeight;
        // Each vertex: position, texture coordinate, mask coordinate
        pass.vertexBuffer = GlUtils.createVertexBuffer(new float[]{left, top, left, top, 0.0F, 0.0F, right, top,
                right, top, 1.0F, 0.0F, left, bottom, left, bottom, 0.0F, 1.0F, right, bottom, right, bottom,
                1.0F, 1.0F});
        GLES20.glBindBuffer(34962, pass.vertexBuffer);
        GLES20.glVertexAttribPointer(pass.position, 2, 5126, false, 24, 0);
        GLES20.glEnableVertexAttribArray(pass.position);
        GLES20.glVertexAttribPointer(pass.texCoord, 2, 5126, false, 24, 8);
        GLES20.glEnableVertexAttribArray(pass.texCoord);
        GLES20.glVertexAttribPointer(pass.maskCoord, 2, 5126, false, 24, 16);
        GLES20.glEnableVertexAttribArray(pass.maskCoord);
        // The processed bitmap goes to unit 1 through the maskTexture2 location, which holds
        // u_mask3 for this pass.
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, pass.textureIds[0]);
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        GLES20.glUniform1i(pass.maskTexture2, 1);
        GLES20.glActiveTexture(33986);
        GLES20.glBindTexture(3553, pass.softMaskTextureIds[0]);
        GLES20.glUniform1i(pass.previousMaskTexture, 2);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glUniform1i(pass.imageTexture, 0);
        // The matrix location is looked up on each call because this pass does not cache it.
        int mvpMatrixLocation = GLES20.glGetUniformLocation(pass.program, "uMVPMatrix");
        // Drain pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        // Pending errors are drained before and after setting the matrix and are not inspected.
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, pass.matrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // Same clear and strip draw as the enabled path; pixels outside the rect keep alpha 0.
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        GLES20.glClear(16384);
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(pass.position);
        GLES20.glDisableVertexAttribArray(pass.texCoord);
        GLES20.glDisableVertexAttribArray(pass.maskCoord);
        // Free the per-call vertex buffer and zero the stored id.
        GLES20.glDeleteBuffers(1, new int[]{pass.vertexBuffer}, 0);
        pass.vertexBuffer = 0;
        // Output of the bilinear pipeline; the same id comes back on every draw until the next
        // release.
        return pass.colorTexture;
    }

    /**
     * release comes first because prepare reuses an existing pass as is; without it the old size
     * and old soft mask would stay. The closing prepare builds whichever pipeline
     * BeautyConfig.DEFAULT selects.
     */
    public final void setSource(Bitmap bitmap, int width, int height) {
        this.release();
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.prepare(BeautyConfig.DEFAULT);
    }

    /**
     * Frees both pipelines and nulls them, keeping bitmap, width and height, so the next draw
     * rebuilds from the same source. A second call finds both fields null and does nothing.
     */
    public final void release() {
        GlTextureResources lowResPass = this.lowResPass;
        if (lowResPass != null) {
            lowResPass.release();
        }

        this.lowResPass = null;
        GlRenderResources highResPass = this.highResPass;
        if (highResPass != null) {
            highResPass.release();
        }

        this.highResPass = null;
    }
}
