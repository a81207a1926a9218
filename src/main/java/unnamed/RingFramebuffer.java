/*
 * Either draws a quad textured by one or two inputs with OpenGL ES 2.0, or allocates a fixed set
 * of offscreen render targets, depending on which constructor built the instance. The float-size
 * constructor uploads quad geometry into buffers and links one shader program. onMatrixChanged,
 * drawTexture and drawBlended then bind that program, point the attributes at those buffers,
 * upload the caller's matrix, bind textures to units 0 and 1 and draw six indices. The count
 * constructor instead fills three int arrays with framebuffer, depth renderbuffer and texture
 * names, and the getters read the slot picked by mvpHandleOrIndex. Constructors and draw methods
 * issue GL calls, so they need a current GL context on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Either draws a textured quad with one of several shader programs (kinds 1-4 and the
 * default kind), or holds a set of framebuffers with attached textures and depth
 * renderbuffers (kind 5). The fields are shared between both uses.
 */
public final class RingFramebuffer implements TransformListener {
    /**
     * Location of vPosition, looked up again at every draw and overwritten by the next one; the
     * ring constructor never sets it.
     */
    public int positionHandle;
    /**
     * Values 1 to 4 select a shadow/highlight blend shader and any other value the alpha-over
     * shader. Only the count constructor gives 5 its ring meaning: passing 5 to the float
     * constructor builds the alpha-over program instead.
     */
    public final int kind;
    /**
     * For drawing instances, a buffer of four xyz corners; for a ring, an int[] of depth
     * renderbuffer names, one per slot.
     */
    public final Object verticesOrRenderbuffers;
    /**
     * Buffer of QuadGeometry.textureCoords for drawing instances, or int[] of colour texture names
     * for a ring.
     */
    public final Object texCoordsOrTextures;
    /**
     * Buffer of QuadGeometry.drawOrder, from which every draw reads six indices, or int[] of
     * framebuffer names for a ring.
     */
    public final Object drawOrderOrFramebuffers;
    /**
     * Linked program name for drawing instances, or the number of ring slots, which is at least 1.
     */
    public final int programOrCount;
    /**
     * Location of uMVPMatrix, or the ring slot the getters read; the ring constructor starts it at
     * 0 and no code here changes it afterwards.
     */
    public int mvpHandleOrIndex;
    /**
     * Location of u_Texture, or the pixel width of every ring texture and renderbuffer.
     */
    public int textureHandleOrWidth;
    /**
     * Location of a_TexCoordinate, or the pixel height of every ring texture and renderbuffer.
     */
    public int texCoordHandleOrHeight;
    /**
     * Kind 5: how many slots of the ring hold committed content. Nothing in the tree sets it
     * elsewhere; BrushRenderTask (clearing mode) reads and advances it.
     */
    public int usedCount;

    /**
     * Builds a quad spanning 0..width by 0..height in the xy plane at z 0 and links the program
     * for kind. Example: width 1080 and height 1920 give the corners (0,1920), (0,0), (1080,0) and
     * (1080,1920) in that order.
     */
    public RingFramebuffer(float width, float height, int kind) {
        this.kind = kind;
        // Index order and texture coordinates come from static arrays in QuadGeometry that every
        // instance reads.
        short[] drawOrder = QuadGeometry.drawOrder;
        float[] textureCoords = QuadGeometry.textureCoords;
        switch (kind) {
            case 1:
                // Twelve floats, three per corner, matching the size 3 and 12-byte stride that the
                // draw methods pass to glVertexAttribPointer.
                this.verticesOrRenderbuffers = GlUtil.toFloatBuffer(new float[]{0.0F, height, 0.0F, 0.0F, 0.0F, 0.0F, width, 0.0F, 0.0F, width, height, 0.0F});
                this.texCoordsOrTextures = GlUtil.toFloatBuffer(textureCoords);
                this.drawOrderOrFramebuffers = GlUtil.toShortBuffer(drawOrder);
                // The program starts empty and receives its shaders in GlUtil.buildProgram; every
                // kind uses the same vertex shader.
                this.programOrCount = GLES20.glCreateProgram();
                // Kind 1 uses shadows 0.5 and highlights 1.0, so whiteTarget is 0 and blackTarget
                // is 0.5. The output mixes u_Texture toward orig by blackInterp*0.5 + luminance.
                // Example: orig luminance 0.5 gives contrastedLuminance 0.5 and blackInterp 0.125,
                // so the weight is 0.0625 + 0.5 = 0.5625.
                GlUtil.buildProgram(this.programOrCount,
                        "uniform mat4 uMVPMatrix;attribute vec2 a_TexCoordinate;attribute vec4 vPosition;varying vec2 v_TexCoordinate;void main() {  gl_Position = uMVPMatrix * vPosition;  v_TexCoordinate = a_TexCoordinate;}",
                        "precision highp float;uniform sampler2D u_Texture;uniform sampler2D orig;varying vec2 v_TexCoordinate;const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\nconst float shadows = 0.5;\nconst float highlights = 1.0;\nvoid main() {   vec4 c = texture2D(u_Texture, v_TexCoordinate);   vec4 b = texture2D(orig, v_TexCoordinate);   float luminance = dot(b.rgb, luminanceWeighting);\n   float shadow = clamp((pow(luminance, 1.0/shadows) + (-0.26)*pow(luminance, 2.0/shadows)) - luminance, 0.0, 1.0);\n   float highlight = clamp((1.0 - (pow(1.0-luminance, 1.0/(2.0-highlights)) + (-0.2)*pow(1.0-luminance, 2.0/(2.0-highlights)))) - luminance, -1.0, 0.0);\n   vec3 result = vec3(0.0, 0.0, 0.0) + ((luminance + shadow + highlight) - 0.0) * ((b.rgb - vec3(0.0, 0.0, 0.0))/(luminance - 0.0));\n   // blend toward white if highlights is more than 1\n   float contrastedLuminance = ((luminance - 0.5) * 1.5) + 0.5;\n   float whiteInterp = contrastedLuminance*contrastedLuminance*contrastedLuminance;\n   float whiteTarget = clamp(highlights, 1.0, 2.0) - 1.0;\n   result = mix(result, result / luminance, whiteInterp*whiteTarget);\n    // blend toward black if shadows is less than 1\n   float invContrastedLuminance = 1.0 - contrastedLuminance;\n   float blackInterp = invContrastedLuminance*invContrastedLuminance*invContrastedLuminance;\n   float blackTarget = 1.0 - clamp(shadows, 0.0, 1.0);\n   result = mix(result, result * luminance, blackInterp*blackTarget);\n   gl_FragColor = mix(c, b, blackInterp*blackTarget + luminance);}");
                return;
            case 2:
                this.verticesOrRenderbuffers = GlUtil.toFloatBuffer(new float[]{0.0F, height, 0.0F, 0.0F, 0.0F, 0.0F, width, 0.0F, 0.0F, width, height, 0.0F});
                this.texCoordsOrTextures = GlUtil.toFloatBuffer(textureCoords);
                this.drawOrderOrFramebuffers = GlUtil.toShortBuffer(drawOrder);
                this.programOrCount = GLES20.glCreateProgram();
                // Kind 2 uses shadows 0.6 and highlights 1.7, so blackTarget is 0.4 and
                // whiteTarget is 0.7, and the weight is the sum of both blend terms. At luminance
                // 0.5 both interps are 0.125, giving 0.05 + 0.0875 = 0.1375, so the output stays
                // mostly u_Texture.
                GlUtil.buildProgram(this.programOrCount,
                        "uniform mat4 uMVPMatrix;attribute vec2 a_TexCoordinate;attribute vec4 vPosition;varying vec2 v_TexCoordinate;void main() {  gl_Position = uMVPMatrix * vPosition;  v_TexCoordinate = a_TexCoordinate;}",
                        "precision highp float;uniform sampler2D u_Texture;uniform sampler2D orig;varying vec2 v_TexCoordinate;const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\nconst float shadows = 0.6;\nconst float highlights = 1.7;\nvoid main() {   vec4 c = texture2D(u_Texture, v_TexCoordinate);   vec4 b = texture2D(orig, v_TexCoordinate);   float luminance = dot(b.rgb, luminanceWeighting);\n   float shadow = clamp((pow(luminance, 1.0/shadows) + (-0.26)*pow(luminance, 2.0/shadows)) - luminance, 0.0, 1.0);\n   float highlight = clamp((1.0 - (pow(1.0-luminance, 1.0/(2.0-highlights)) + (-0.2)*pow(1.0-luminance, 2.0/(2.0-highlights)))) - luminance, -1.0, 0.0);\n   vec3 result = vec3(0.0, 0.0, 0.0) + ((luminance + shadow + highlight) - 0.0) * ((b.rgb - vec3(0.0, 0.0, 0.0))/(luminance - 0.0));\n   // blend toward white if highlights is more than 1\n   float contrastedLuminance = ((luminance - 0.5) * 1.5) + 0.5;\n   float whiteInterp = contrastedLuminance*contrastedLuminance*contrastedLuminance;\n   float whiteTarget = clamp(highlights, 1.0, 2.0) - 1.0;\n   result = mix(result, result / luminance, whiteInterp*whiteTarget);\n    // blend toward black if shadows is less than 1\n   float invContrastedLuminance = 1.0 - contrastedLuminance;\n   float blackInterp = invContrastedLuminance*invContrastedLuminance*invContrastedLuminance;\n   float blackTarget = 1.0 - clamp(shadows, 0.0, 1.0);\n   result = mix(result, result * luminance, blackInterp*blackTarget);\n   gl_FragColor = mix(c, b, blackInterp*blackTarget + whiteInterp*whiteTarget);}");
                return;
            case 3:
                this.verticesOrRenderbuffers = GlUtil.toFloatBuffer(new float[]{0.0F, height, 0.0F, 0.0F, 0.0F, 0.0F, width, 0.0F, 0.0F, width, height, 0.0F});
                this.texCoordsOrTextures = GlUtil.toFloatBuffer(textureCoords);
                this.drawOrderOrFramebuffers = GlUtil.toShortBuffer(drawOrder);
                this.programOrCount = GLES20.glCreateProgram();
                // Kind 3 uses shadows 0.3 and highlights 2.0. The weight is whiteInterp*1.0
                // clamped to 0.5..1.0, so orig always makes up at least half of the output.
                // Luminance 0.5 gives 0.125, which is raised to 0.5. Luminance 1.0 gives
                // contrastedLuminance 1.25 and whiteInterp about 1.95, which is capped at 1.0, so
                // the output is pure orig.
                GlUtil.buildProgram(this.programOrCount,
                        "uniform mat4 uMVPMatrix;attribute vec2 a_TexCoordinate;attribute vec4 vPosition;varying vec2 v_TexCoordinate;void main() {  gl_Position = uMVPMatrix * vPosition;  v_TexCoordinate = a_TexCoordinate;}",
                        "precision highp float;uniform sampler2D u_Texture;uniform sampler2D orig;varying vec2 v_TexCoordinate;const  vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\nconst  float shadows = 0.3;\nconst  float highlights = 2.0;\nvoid main() {   vec4 c = texture2D(u_Texture, v_TexCoordinate);   vec4 b = texture2D(orig, v_TexCoordinate);    float luminance = dot(b.rgb, luminanceWeighting);\n    float shadow = clamp((pow(luminance, 1.0/shadows) + (-0.26)*pow(luminance, 2.0/shadows)) - luminance, 0.0, 1.0);\n    float highlight = clamp((1.0 - (pow(1.0-luminance, 1.0/(2.0-highlights)) + (-0.2)*pow(1.0-luminance, 2.0/(2.0-highlights)))) - luminance, -1.0, 0.0);\n    vec3 result = vec3(0.0, 0.0, 0.0) + ((luminance + shadow + highlight) - 0.0) * ((b.rgb - vec3(0.0, 0.0, 0.0))/(luminance - 0.0));\n   // blend toward white if highlights is more than 1\n    float contrastedLuminance = ((luminance - 0.5) * 1.5) + 0.5;\n    float whiteInterp = contrastedLuminance*contrastedLuminance*contrastedLuminance;\n    float whiteTarget = clamp(highlights, 1.0, 2.0) - 1.0;\n   result = mix(result, result / luminance, whiteInterp*whiteTarget);\n    // blend toward black if shadows is less than 1\n    float invContrastedLuminance = 1.0 - contrastedLuminance;\n    float blackInterp = invContrastedLuminance*invContrastedLuminance*invContrastedLuminance;\n    float blackTarget = 1.0 - clamp(shadows, 0.0, 1.0);\n   result = mix(result, result * luminance, blackInterp*blackTarget);\n   gl_FragColor = mix(c, b, clamp(whiteInterp*whiteTarget, 0.5, 1.0));}");
                return;
            case 4:
                this.verticesOrRenderbuffers = GlUtil.toFloatBuffer(new float[]{0.0F, height, 0.0F, 0.0F, 0.0F, 0.0F, width, 0.0F, 0.0F, width, height, 0.0F});
                this.texCoordsOrTextures = GlUtil.toFloatBuffer(textureCoords);
                this.drawOrderOrFramebuffers = GlUtil.toShortBuffer(drawOrder);
                this.programOrCount = GLES20.glCreateProgram();
                // Kind 4 uses shadows 0.7 and highlights 1.7. The weight is whiteInterp*0.7
                // clamped to 0.4..1.0. At luminance 0.5 that is 0.0875, raised to 0.4; at
                // luminance 1.0 it is about 1.37, capped at 1.0.
                GlUtil.buildProgram(this.programOrCount,
                        "uniform mat4 uMVPMatrix;attribute vec2 a_TexCoordinate;attribute vec4 vPosition;varying vec2 v_TexCoordinate;void main() {  gl_Position = uMVPMatrix * vPosition;  v_TexCoordinate = a_TexCoordinate;}",
                        "precision highp float;uniform sampler2D u_Texture;uniform sampler2D orig;varying vec2 v_TexCoordinate;const  vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\nconst  float shadows = 0.7;\nconst  float highlights = 1.7;\nvoid main() {   vec4 c = texture2D(u_Texture, v_TexCoordinate);   vec4 b = texture2D(orig, v_TexCoordinate);    float luminance = dot(b.rgb, luminanceWeighting);\n    float shadow = clamp((pow(luminance, 1.0/shadows) + (-0.26)*pow(luminance, 2.0/shadows)) - luminance, 0.0, 1.0);\n    float highlight = clamp((1.0 - (pow(1.0-luminance, 1.0/(2.0-highlights)) + (-0.2)*pow(1.0-luminance, 2.0/(2.0-highlights)))) - luminance, -1.0, 0.0);\n    vec3 result = vec3(0.0, 0.0, 0.0) + ((luminance + shadow + highlight) - 0.0) * ((b.rgb - vec3(0.0, 0.0, 0.0))/(luminance - 0.0));\n   // blend toward white if highlights is more than 1\n    float contrastedLuminance = ((luminance - 0.5) * 1.5) + 0.5;\n    float whiteInterp = contrastedLuminance*contrastedLuminance*contrastedLuminance;\n    float whiteTarget = clamp(highlights, 1.0, 2.0) - 1.0;\n   result = mix(result, result / luminance, whiteInterp*whiteTarget);\n    // blend toward black if shadows is less than 1\n    float invContrastedLuminance = 1.0 - contrastedLuminance;\n    float blackInterp = invContrastedLuminance*invContrastedLuminance*invContrastedLuminance;\n    float blackTarget = 1.0 - clamp(shadows, 0.0, 1.0);\n   result = mix(result, result * luminance, blackInterp*blackTarget);\n   gl_FragColor = mix(c, b, clamp(whiteInterp*whiteTarget, 0.4, 1.0));}");
                return;
            default:
                this.verticesOrRenderbuffers = GlUtil.toFloatBuffer(new float[]{0.0F, height, 0.0F, 0.0F, 0.0F, 0.0F, width, 0.0F, 0.0F, width, height, 0.0F});
                this.texCoordsOrTextures = GlUtil.toFloatBuffer(textureCoords);
                this.drawOrderOrFramebuffers = GlUtil.toShortBuffer(drawOrder);
                this.programOrCount = GLES20.glCreateProgram();
                // Output rgb is u_Texture's rgb scaled by its alpha plus backTex's rgb scaled by
                // the remaining alpha, and output alpha always sums to 1. Example: c.a 0.25 gives
                // 25% of c.rgb plus 75% of b.rgb.
                GlUtil.buildProgram(this.programOrCount,
                        "uniform mat4 uMVPMatrix;attribute vec2 a_TexCoordinate;attribute vec4 vPosition;varying vec2 v_TexCoordinate;void main() {  gl_Position = uMVPMatrix * vPosition;  v_TexCoordinate = a_TexCoordinate;}",
                        "precision mediump float;uniform sampler2D u_Texture;uniform sampler2D backTex;varying vec2 v_TexCoordinate;void main() {   vec4 c = texture2D(u_Texture, v_TexCoordinate);   vec4 b = texture2D(backTex, v_TexCoordinate);  gl_FragColor = vec4(c.rgb * c.a, c.a) + vec4(b.rgb * (1.0 - c.a), 1.0 - c.a);}");
                return;
        }
    }

    /**
     * Draws the quad with texture on unit 0 as u_Texture, origTexture on unit 1 as orig, and
     * matrix as uMVPMatrix, read as 16 floats from offset 0. Kind 4 has no branch of its own and
     * runs the default branch, whose steps are the same.
     */
    @Override
    public void onMatrixChanged(int origTexture, int texture, float[] matrix)
    {
        // The shared fields are cast to buffers below, so calling this on a ring instance throws
        // ClassCastException.
        var drawOrder = this.drawOrderOrFramebuffers;
        var texCoords = this.texCoordsOrTextures;
        var vertices = this.verticesOrRenderbuffers;
        var program = this.programOrCount;
        switch (this.kind) {
            case 1: {
                // Locations are fetched on every call, so the stored handles always belong to the
                // program that drew last.
                GLES20.glUseProgram(program);
                this.positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
                // Drains the GL error queue until glGetError returns 0 (GL_NO_ERROR), so earlier
                // errors are discarded rather than acted on.
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                GLES20.glEnableVertexAttribArray(positionHandle);
                // Three GL_FLOAT (5126) values per vertex with a 12-byte stride.
                GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, (FloatBuffer) vertices);

                this.mvpHandleOrIndex = GLES20.glGetUniformLocation(program, "uMVPMatrix");
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                // One matrix, not transposed, so GL reads the 16 floats in column-major order.
                GLES20.glUniformMatrix4fv(mvpHandleOrIndex, 1, false, matrix, 0);
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                // The sampler values 0 and 1 set below must match the texture units bound for
                // them.
                var origlocation = GLES20.glGetUniformLocation(program, "orig");
                this.textureHandleOrWidth = GLES20.glGetUniformLocation(program, "u_Texture");
                this.texCoordHandleOrHeight = GLES20.glGetAttribLocation(program, "a_TexCoordinate");
                GLES20.glEnableVertexAttribArray(this.texCoordHandleOrHeight);
                // Two floats per vertex with an 8-byte stride.
                GLES20.glVertexAttribPointer(this.texCoordHandleOrHeight, 2, 5126, false, 8, (FloatBuffer) texCoords);

                // 33984 and 33985 are GL_TEXTURE0 and GL_TEXTURE1, and 3553 is GL_TEXTURE_2D. Unit
                // 1 is left active when this method returns.
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, texture);
                GLES20.glUniform1i(this.textureHandleOrWidth, 0);
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, origTexture);
                GLES20.glUniform1i(origlocation, 1);

                // GL_TRIANGLES (4) over six GL_UNSIGNED_SHORT (5123) indices draws two triangles
                // across the four corners. Both attribute arrays are disabled afterwards for
                // whatever draws next.
                GLES20.glDrawElements(4, 6, 5123, (ShortBuffer) drawOrder);
                GLES20.glDisableVertexAttribArray(positionHandle);
                GLES20.glDisableVertexAttribArray(this.texCoordHandleOrHeight);
                return;
            }
            // Same steps as kind 1 with this instance's program; only the fragment shader's blend
            // weight differs.
            case 2: {
                GLES20.glUseProgram(program);
                this.positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                GLES20.glEnableVertexAttribArray(positionHandle);
                GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, (FloatBuffer) vertices);

                this.mvpHandleOrIndex = GLES20.glGetUniformLocation(program, "uMVPMatrix");
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                GLES20.glUniformMatrix4fv(mvpHandleOrIndex, 1, false, matrix, 0);
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                var origlocation = GLES20.glGetUniformLocation(program, "orig");
                this.textureHandleOrWidth = GLES20.glGetUniformLocation(program, "u_Texture");
                this.texCoordHandleOrHeight = GLES20.glGetAttribLocation(program, "a_TexCoordinate");
                GLES20.glEnableVertexAttribArray(this.texCoordHandleOrHeight);
                GLES20.glVertexAttribPointer(this.texCoordHandleOrHeight, 2, 5126, false, 8, (FloatBuffer) texCoords);

                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, texture);
                GLES20.glUniform1i(this.textureHandleOrWidth, 0);
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, origTexture);
                GLES20.glUniform1i(origlocation, 1);

                GLES20.glDrawElements(4, 6, 5123, (ShortBuffer) drawOrder);
                GLES20.glDisableVertexAttribArray(positionHandle);
                GLES20.glDisableVertexAttribArray(this.texCoordHandleOrHeight);
                return;
            }
            // Same steps again; kind 3's clamped weight lives in its shader, not here.
            case 3: {
                GLES20.glUseProgram(program);
                this.positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                GLES20.glEnableVertexAttribArray(positionHandle);
                GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, (FloatBuffer) vertices);

                this.mvpHandleOrIndex = GLES20.glGetUniformLocation(program, "uMVPMatrix");
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                GLES20.glUniformMatrix4fv(mvpHandleOrIndex, 1, false, matrix, 0);
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                var origlocation = GLES20.glGetUniformLocation(program, "orig");
                this.textureHandleOrWidth = GLES20.glGetUniformLocation(program, "u_Texture");
                this.texCoordHandleOrHeight = GLES20.glGetAttribLocation(program, "a_TexCoordinate");
                GLES20.glEnableVertexAttribArray(this.texCoordHandleOrHeight);
                GLES20.glVertexAttribPointer(this.texCoordHandleOrHeight, 2, 5126, false, 8, (FloatBuffer) texCoords);

                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, texture);
                GLES20.glUniform1i(this.textureHandleOrWidth, 0);
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, origTexture);
                GLES20.glUniform1i(origlocation, 1);

                GLES20.glDrawElements(4, 6, 5123, (ShortBuffer) drawOrder);
                GLES20.glDisableVertexAttribArray(positionHandle);
                GLES20.glDisableVertexAttribArray(this.texCoordHandleOrHeight);
                return;
            }
            // Runs for kind 4, for the alpha-over program and for any other kind, with the same
            // binding steps.
            default: {
                GLES20.glUseProgram(program);
                this.positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                GLES20.glEnableVertexAttribArray(positionHandle);
                GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, (FloatBuffer) vertices);

                this.mvpHandleOrIndex = GLES20.glGetUniformLocation(program, "uMVPMatrix");
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                GLES20.glUniformMatrix4fv(mvpHandleOrIndex, 1, false, matrix, 0);
                do {
                    var err = GLES20.glGetError();
                    if (err ==0) break;
                } while (true);
                var origlocation = GLES20.glGetUniformLocation(program, "orig");
                this.textureHandleOrWidth = GLES20.glGetUniformLocation(program, "u_Texture");
                this.texCoordHandleOrHeight = GLES20.glGetAttribLocation(program, "a_TexCoordinate");
                GLES20.glEnableVertexAttribArray(this.texCoordHandleOrHeight);
                GLES20.glVertexAttribPointer(this.texCoordHandleOrHeight, 2, 5126, false, 8, (FloatBuffer) texCoords);

                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, texture);
                GLES20.glUniform1i(this.textureHandleOrWidth, 0);
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, origTexture);
                GLES20.glUniform1i(origlocation, 1);

                GLES20.glDrawElements(4, 6, 5123, (ShortBuffer) drawOrder);
                GLES20.glDisableVertexAttribArray(positionHandle);
                GLES20.glDisableVertexAttribArray(this.texCoordHandleOrHeight);
                return;
            }
        }
    }

    // draws a single texture
    public void drawTexture(int texture, float[] matrix)
    {
        // Sets only the u_Texture sampler on unit 0; any second sampler in the program keeps the
        // unit value it last received. The buffer casts below fail on a ring instance.
        int program = this.programOrCount;
        GLES20.glUseProgram(program);
        this.positionHandle = GLES20.glGetAttribLocation(program, "vPosition");

        do {
            var err = GLES20.glGetError();
            if (err ==0) break;
        } while (true);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 12, (FloatBuffer)this.verticesOrRenderbuffers);

        this.mvpHandleOrIndex = GLES20.glGetUniformLocation(program, "uMVPMatrix");

        do {
            var err = GLES20.glGetError();
            if (err ==0) break;
        } while (true);
        GLES20.glUniformMatrix4fv(this.mvpHandleOrIndex, 1, false, matrix, 0);

        do {
            var err = GLES20.glGetError();
            if (err ==0) break;
        } while (true);

        // Every drawing program here declares u_Texture and a_TexCoordinate, so these lookups
        // succeed for any drawing kind.
        this.textureHandleOrWidth = GLES20.glGetUniformLocation(program, "u_Texture");
        this.texCoordHandleOrHeight = GLES20.glGetAttribLocation(program, "a_TexCoordinate");
        GLES20.glEnableVertexAttribArray(this.texCoordHandleOrHeight);
        GLES20.glVertexAttribPointer(this.texCoordHandleOrHeight, 2, 5126, false, 8, (FloatBuffer)this.texCoordsOrTextures);
        GLES20.glActiveTexture(33984);
        // GL_TEXTURE0 is left active with this texture bound.
        GLES20.glBindTexture(3553, texture);
        GLES20.glUniform1i(this.textureHandleOrWidth, 0);
        GLES20.glDrawElements(4, 6, 5123, (ShortBuffer)this.drawOrderOrFramebuffers);
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.texCoordHandleOrHeight);
    }

    /**
     * Draws colorTexture on unit 0 and backTexture on unit 1, using the same steps as
     * onMatrixChanged but the sampler name backTex. Only the alpha-over fragment shader declares
     * that name.
     */
    public void drawBlended(int colorTexture, int backTexture, float[] matrix)
    {
        int program = this.programOrCount;
        GLES20.glUseProgram(program);
        this.positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        do {
            var err = GLES20.glGetError();
            if (err ==0) break;
        } while (true);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 12, (FloatBuffer)this.verticesOrRenderbuffers);

        this.mvpHandleOrIndex = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        do {
            var err = GLES20.glGetError();
            if (err ==0) break;
        } while (true);
        GLES20.glUniformMatrix4fv(this.mvpHandleOrIndex, 1, false, matrix, 0);

        do {
            var err = GLES20.glGetError();
            if (err ==0) break;
        } while (true);
        // For kinds 1 to 4, which declare no backTex, glGetUniformLocation returns -1, and GL
        // ignores glUniform1i at location -1.
        int backLocation = GLES20.glGetUniformLocation(program, "backTex");
        this.textureHandleOrWidth = GLES20.glGetUniformLocation(program, "u_Texture");
        this.texCoordHandleOrHeight = GLES20.glGetAttribLocation(program, "a_TexCoordinate");
        GLES20.glEnableVertexAttribArray(this.texCoordHandleOrHeight);
        GLES20.glVertexAttribPointer(this.texCoordHandleOrHeight, 2, 5126, false, 8, (FloatBuffer)this.texCoordsOrTextures);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, colorTexture);
        GLES20.glUniform1i(this.textureHandleOrWidth, 0);
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, backTexture);
        GLES20.glUniform1i(backLocation, 1);
        GLES20.glDrawElements(4, 6, 5123, (ShortBuffer)this.drawOrderOrFramebuffers);
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.texCoordHandleOrHeight);
    }

    /**
     * Ring only: returns the depth renderbuffer of the slot at mvpHandleOrIndex. On a drawing
     * instance the int[] cast throws, and an index outside 0..count-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getRenderbuffer()
    {
        return ((int[])(this.verticesOrRenderbuffers))[this.mvpHandleOrIndex];
    }

    /**
     * Framebuffer of the current slot, with the same ring-only and index rules as getRenderbuffer.
     */
    public int getFramebuffer()
    {
        return ((int[])(this.drawOrderOrFramebuffers))[this.mvpHandleOrIndex];
    }

    /**
     * Colour texture attached to the current slot's framebuffer, with the same ring-only and index
     * rules.
     */
    public int getTexture()
    {
        return ((int[])(this.texCoordsOrTextures))[this.mvpHandleOrIndex];
    }

    /**
     * Allocates numImages slots. Each slot is a framebuffer with a width x height RGBA colour
     * texture and a 16-bit depth renderbuffer, cleared once. Example: 3, 1080, 1920 yields three
     * framebuffers, three textures and three renderbuffers, all 1080x1920.
     */
    public RingFramebuffer(int numImages, int width, int height) {
        this.kind = 5;
        // Rejects numImages below 1. If Logger3.illegalArgument returns, throw null raises a
        // NullPointerException, so no instance is built.
        if (!(numImages >= 1)) {
            Logger3.illegalArgument("Failed requirement.");
            throw null;
        } else {
            // The shared fields take their ring meanings here: slot count, current slot 0, width
            // and height.
            this.programOrCount = numImages;
            this.mvpHandleOrIndex = 0;
            this.textureHandleOrWidth = width;
            this.texCoordHandleOrHeight = height;
            this.drawOrderOrFramebuffers = new int[numImages];
            this.verticesOrRenderbuffers = new int[numImages];
            this.texCoordsOrTextures = new int[numImages];
            // Names are generated in bulk, and slot i uses index i of all three arrays.
            GLES20.glGenFramebuffers(numImages, (int[])(this.drawOrderOrFramebuffers), 0);
            GLES20.glGenRenderbuffers(numImages, (int[])(this.verticesOrRenderbuffers), 0);
            GLES20.glGenTextures(numImages, (int[])(this.texCoordsOrTextures), 0);
            int max = this.textureHandleOrWidth;
            int min = this.texCoordHandleOrHeight;
            var message = "Height or width can not be zero";
            // A zero width or height only prints a warning; allocation goes on with that size.
            if (!((max != 0) && (min != 0))) {
                System.err.println(message);
            }
            int[] maxSize = new int[1];
            // 3379 is GL_MAX_TEXTURE_SIZE. Only the width is compared with it, and exceeding it
            // only prints, e.g. "Texture size: 4096 < 8192".
            GLES20.glGetIntegerv(3379, maxSize, 0);
            int glMaxTextureSize = maxSize[0];
            int textureWidth = this.textureHandleOrWidth;
            if (glMaxTextureSize < textureWidth) {
                System.err.println("Texture size: " + glMaxTextureSize + " < " + textureWidth);
            }

            for(int index = 0; index < numImages; ++index) {
                // The texture is bound first so that the parameter calls and glTexImage2D below
                // act on this slot's texture.
                GLES20.glBindTexture(3553, ((int[])(this.texCoordsOrTextures))[index]);
                // Sets clamp-to-edge wrapping on both axes (10242 and 10243 set to 33071) and
                // linear filtering without mipmaps (10240 and 10241 set to 9729). GL ES 2.0 needs
                // these settings to sample a texture whose sides are not powers of two.
                GLES20.glTexParameteri(3553, 10242, 33071);
                GLES20.glTexParameteri(3553, 10243, 33071);
                GLES20.glTexParameteri(3553, 10240, 9729);
                GLES20.glTexParameteri(3553, 10241, 9729);
                GLES20.glBindRenderbuffer(36161, ((int[])(this.verticesOrRenderbuffers))[index]);
                // 36161 is GL_RENDERBUFFER and 33189 is GL_DEPTH_COMPONENT16, sized to match the
                // texture.
                GLES20.glRenderbufferStorage(36161, 33189, this.textureHandleOrWidth, this.texCoordHandleOrHeight);
                // Still targets the texture bound at the top of the loop, because binding a
                // renderbuffer leaves the GL_TEXTURE_2D binding alone. GL_RGBA (6408) with
                // GL_UNSIGNED_BYTE (5121) and null data allocates storage with undefined texels.
                GLES20.glTexImage2D(3553, 0, 6408, this.textureHandleOrWidth, this.texCoordHandleOrHeight, 0, 6408, 5121, null);
                GLES20.glBindFramebuffer(36160, ((int[])(this.drawOrderOrFramebuffers))[index]);
                // 36160 is GL_FRAMEBUFFER; the texture goes on GL_COLOR_ATTACHMENT0 (36064) and
                // the renderbuffer on GL_DEPTH_ATTACHMENT (36096) below.
                GLES20.glFramebufferTexture2D(36160, 36064, 3553, ((int[])(this.texCoordsOrTextures))[index], 0);
                GLES20.glFramebufferRenderbuffer(36160, 36096, 36161, ((int[])(this.verticesOrRenderbuffers))[index]);
                GLES20.glBindFramebuffer(36160, ((int[])(this.drawOrderOrFramebuffers))[index]);
                GLES20.glBindRenderbuffer(36161, ((int[])(this.verticesOrRenderbuffers))[index]);
                // 0x8D40 is GL_FRAMEBUFFER and 0x8CD5 is GL_FRAMEBUFFER_COMPLETE. An incomplete
                // slot is reported and kept.
                int status =  GLES20.glCheckFramebufferStatus(0x8D40);
                if (status != 0x8CD5) {
                    System.err.println("Framebuffer error: " + status);
                }
                // 16640 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT, so the slot just attached is
                // cleared with the current clear colour and depth. After the loop the last slot's
                // framebuffer and renderbuffer stay bound, so code that draws to the screen next
                // must bind framebuffer 0 itself.
                GLES20.glClear(16640);
            }

        }
    }
}
