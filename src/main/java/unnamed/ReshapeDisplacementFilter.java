/*
 * Shader pass that warps its input by a displacement map kept on the GPU. Brush strokes queued in
 * items are drained in draw. The map program renders each one into a pair of float textures,
 * reading one while writing the other. The final pass then samples the input texture together with
 * the latest map. initFilter must run on the GL thread before draw can apply strokes, and release
 * frees the GL objects and drops any queued strokes.
 */
package unnamed;

import static android.opengl.GLES20.*;
import static android.opengl.GLES30.GL_RGBA32F;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;

public final class ReshapeDisplacementFilter extends GlShaderPass {
    public final int width;
    public final int height;
    public final Context context;
    /**
     * Orthographic projection from 0..width and 0..height to clip space, used only by the map
     * pass; the final pass uses the caller's matrix.
     */
    public final float[] projectionMatrix;
    /**
     * textures[i] is the color attachment of framebuffers[i]; the two pairs take turns as the read
     * and write targets.
     */
    public final int[] textures = new int[2];
    public final int[] framebuffers = new int[2];
    public final int[] previousViewport = new int[4];
    public final int[] previousFramebuffer = new int[1];
    public final ArrayDeque<BrushStroke> items = new ArrayDeque<>();
    /**
     * Index of the texture holding the latest map, always 0 or 1.
     */
    public int currentIndex = 0;
    public int program;
    /**
     * True only after initFilter sets up both framebuffers with a nonzero program. Otherwise draw
     * skips the map pass and binds texture 0 for uMap.
     */
    public boolean hasMap;

    public ReshapeDisplacementFilter(int width, int height, Context context) {
        super(context, "reshape_displacement.glsl", width, height);
        Objects.requireNonNull(context, "context cannot be null");
        this.context = context;
        this.width = width;
        this.height = height;
        this.projectionMatrix = new float[16];
        Matrix.orthoM(this.projectionMatrix, 0, 0, width, 0, height, -1, 1);
    }

    @Override
    public final void draw(float[] matrix, int texture, RenderState opt) {
        Objects.requireNonNull(matrix, "matrix cannot be null");

        if (this.hasMap) {
            List strokes;

            // Strokes are copied and the queue emptied under the lock, so the GL work runs outside
            // it; strokes queued after this point wait for the next draw.
            synchronized (this.items) {
                if (!this.items.isEmpty()) {
                    strokes = CollectionUtils.toList(this.items);
                    this.items.clear();
                } else {
                    strokes = null;
                }
            }

            if (strokes != null) {
                // Saved so the map pass can send rendering to its own framebuffers and still leave
                // the caller's target and viewport as they were.
                glGetIntegerv(GL_VIEWPORT, this.previousViewport, 0);
                glGetIntegerv(GL_FRAMEBUFFER_BINDING, this.previousFramebuffer, 0);
                for (BrushStroke stroke : (List<BrushStroke>) strokes) {
                    // Ping-pong step: with currentIndex 0 the stroke reads textures[0] and writes
                    // framebuffers[1], then currentIndex becomes 1. Reading and writing one
                    // texture in a single draw is undefined in GL.
                    int toIndex = (1 - this.currentIndex);

                    glBindFramebuffer(GL_FRAMEBUFFER, this.framebuffers[toIndex]);
                    glViewport(0, 0, this.width, this.height);

                    glUseProgram(this.program);
                    bindVertexAttributes(this.program, this.projectionMatrix);

                    // The previous map goes on texture unit 0 as uMap, so each stroke builds on
                    // all earlier ones.
                    int uniform = glGetUniformLocation(this.program, "uMap");
                    glActiveTexture(GL_TEXTURE0);
                    glBindTexture(GL_TEXTURE_2D, this.textures[this.currentIndex]);
                    glUniform1i(uniform, 0);

                    uniform = glGetUniformLocation(this.program, "vSize");
                    glUniform2f(uniform, this.width, this.height);

                    uniform = glGetUniformLocation(this.program, "uMode");
                    glUniform1i(uniform, stroke.mode.code);

                    uniform = glGetUniformLocation(this.program, "uOldPoint");
                    PointF oldPoint = stroke.oldPoint;
                    glUniform2f(uniform, oldPoint.x, oldPoint.y);

                    uniform = glGetUniformLocation(this.program, "uNewPoint");
                    PointF newPoint = stroke.newPoint;
                    glUniform2f(uniform, newPoint.x, newPoint.y);

                    uniform = glGetUniformLocation(this.program, "uScale");
                    glUniform1f(uniform, stroke.scale);

                    uniform = glGetUniformLocation(this.program, "uCoeff");
                    glUniform1f(uniform, stroke.coeff);

                    uniform = glGetUniformLocation(this.program, "uCenter");
                    PointF center = stroke.center;
                    glUniform2f(uniform, center.x, center.y);

                    uniform = glGetUniformLocation(this.program, "uBrushSize");
                    glUniform1f(uniform, stroke.brushSize);

                    glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);

                    // The written texture becomes the current map only after the draw.
                    this.currentIndex = toIndex;
                }
                glBindFramebuffer(GL_FRAMEBUFFER, this.previousFramebuffer[0]);
                glViewport(
                        this.previousViewport[0],
                        this.previousViewport[1],
                        this.previousViewport[2],
                        this.previousViewport[3]
                );
            }
        }

        glUseProgram(programId);
        bindVertexAttributes(programId, matrix);

        int uniform = GlHelper.bindTextureUniform(programId, "sTexture", GL_TEXTURE0, GL_TEXTURE_2D, texture);
        glUniform1i(uniform, 0);

        uniform = glGetUniformLocation(programId, "uMap");
        glActiveTexture(GL_TEXTURE1);
        glBindTexture(GL_TEXTURE_2D, this.hasMap ? this.textures[this.currentIndex] : 0);
        glUniform1i(uniform, 1);

        uniform = glGetUniformLocation(programId, "vSize");
        glUniform2fv(uniform, 1, new float[]{this.width, this.height}, 0);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);

        // Disabling the attribute arrays keeps this pass's vertex setup from leaking into later GL
        // passes.
        glDisableVertexAttribArray(glGetAttribLocation(programId, "vPosition"));
        glDisableVertexAttribArray(glGetAttribLocation(programId, "a_TexCoordinate"));
    }

    @Override
    public final void initFilter() {
        // An empty map shader leaves program at 0, so hasMap ends false and draw never runs the
        // map pass.
        String mapSource = readAssetText(this.context, "reshape_map.glsl");
        int mapProgram;
        if (mapSource.length() != 0) {
            mapProgram = glCreateProgram();

            int vertexShader = glCreateShader(GL_VERTEX_SHADER);
            // Inline GLSL ES 3.00 vertex shader that only transforms vPosition by uMVPMatrix; the
            // map fragment shader must also declare version 300 es to link with it.
            glShaderSource(vertexShader,
                    "#version 300 es\nprecision highp float;\nuniform vec2 vSize;\nuniform int uFlipY;\nuniform mat4 uMVPMatrix;\nin vec2 a_TexCoordinate;\nin vec4 vPosition;\nvoid main() {\n  gl_Position = uMVPMatrix * vPosition;\n}");
            glCompileShader(vertexShader);
            int[] vertexStatus = new int[1];
            glGetShaderiv(vertexShader, GL_COMPILE_STATUS, vertexStatus, 0);
            if (vertexStatus[0] == 0) {
                glGetShaderInfoLog(vertexShader);
            }

            int fragmentShader = glCreateShader(GL_FRAGMENT_SHADER);
            glShaderSource(fragmentShader, mapSource);
            glCompileShader(fragmentShader);
            int[] fragmentStatus = new int[1];
            glGetShaderiv(fragmentShader, GL_COMPILE_STATUS, fragmentStatus, 0);
            if (fragmentStatus[0] == 0) {
                glGetShaderInfoLog(fragmentShader);
            }

            glAttachShader(mapProgram, vertexShader);
            glAttachShader(mapProgram, fragmentShader);
            glLinkProgram(mapProgram);
            glDeleteShader(vertexShader);
            glDeleteShader(fragmentShader);
            int[] linkStatus = new int[1];
            glGetProgramiv(mapProgram, GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] == 0) {
                glGetProgramInfoLog(mapProgram);
                // A failed link deletes the program and falls back to 0, which turns off the map
                // pass.
                glDeleteProgram(mapProgram);
                mapProgram = 0;
            }
        } else {
            mapProgram = 0;
        }
        this.program = mapProgram;

        glGenTextures(2, this.textures, 0);
        glGenFramebuffers(2, this.framebuffers, 0);

        for (int i = 0; i < 2; i++) {
            glBindTexture(GL_TEXTURE_2D, this.textures[i]);
            // Nearest filtering is used because 32-bit float textures are not filterable in core
            // OpenGL ES 3.0.
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
            // Null data allocates width by height RGBA32F storage with no contents; the clear
            // below fills it with zeros.
            glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA32F, this.width, this.height, 0, GL_RGBA, GL_FLOAT, null);

            glBindFramebuffer(GL_FRAMEBUFFER, this.framebuffers[i]);
            glFramebufferTexture2D(
                    GL_FRAMEBUFFER,
                    GL_COLOR_ATTACHMENT0,
                    GL_TEXTURE_2D,
                    this.textures[i],
                    0
            );

            // Float color attachments are not renderable on every device. An incomplete
            // framebuffer returns early with the default framebuffer bound and hasMap not set to
            // true.
            if (glCheckFramebufferStatus(GL_FRAMEBUFFER) != GL_FRAMEBUFFER_COMPLETE) {
                glBindFramebuffer(GL_FRAMEBUFFER, 0);
                return;
            }

            glClearColor(0, 0, 0, 0);
            glClear(GL_COLOR_BUFFER_BIT);
        }

        glBindFramebuffer(GL_FRAMEBUFFER, 0);
        // Set last, so hasMap is true only when both framebuffers were complete and the program
        // linked.
        this.hasMap = this.program != 0;
    }

    /**
     * Shared by both passes. It binds vertexBuffer as 3-float positions with a 12-byte stride and
     * textureBuffer as 2-float coordinates with an 8-byte stride. It uploads opt as uMVPMatrix and
     * sets uFlipY from flipY when the program declares it.
     */
    public final void bindVertexAttributes(int program, float[] opt) {
        int attr = glGetAttribLocation(program, "vPosition");
        // Drain pending GL errors
        while (glGetError() != GL_NO_ERROR) {
        }
        glEnableVertexAttribArray(attr);
        glVertexAttribPointer(attr, 3, GL_FLOAT, false, 12, this.vertexBuffer);

        attr = glGetAttribLocation(program, "a_TexCoordinate");
        while (glGetError() != GL_NO_ERROR) {
        }
        glEnableVertexAttribArray(attr);
        glVertexAttribPointer(attr, 2, GL_FLOAT, false, 8, this.textureBuffer);

        int uniform = glGetUniformLocation(program, "uMVPMatrix");
        glUniformMatrix4fv(uniform, 1, false, opt, 0);

        uniform = glGetUniformLocation(program, "uFlipY");
        // A location of -1 means the program has no uFlipY, so the upload is skipped.
        if (uniform >= 0) {
            glUniform1i(uniform, this.flipY ? 1 : 0);
        }
    }

    @Override
    public final void release() {
        GLES20.glDeleteFramebuffers(2, this.framebuffers, 0);
        GLES20.glDeleteTextures(2, this.textures, 0);
        if (this.program != 0) {
            glDeleteProgram(this.program);
            this.program = 0;
        }
        // Clearing hasMap and the queue keeps draw from touching the deleted textures or replaying
        // old strokes.
        this.hasMap = false;
        synchronized (this.items) {
            this.items.clear();
        }
        super.release();
    }
}
