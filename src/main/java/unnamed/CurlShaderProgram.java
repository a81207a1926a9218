/*
 * Warps a textured quad that covers the view horizontally around a point taken from the owner's
 * hip and waist points. setup builds an orthographic matrix and a vertex buffer sized to viewWidth
 * by viewHeight, and does so once. Each applyUniforms call binds that buffer and derives the warp
 * centre, width and height from the owner's current points. The fragment shader samples the
 * texture unchanged outside a box around the centre. Inside the box it moves each sample away from
 * the centre line, fading that shift toward the box's top and bottom. release frees the texture
 * and the buffer.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class CurlShaderProgram extends GlProgram {
    public final ArmPoseState owner;
    /**
     * Multiplies the shader's shift; with 1 a sample can move by up to a quarter of the warp
     * width.
     */
    public float curveScale = 1.0f;
    public float curveWidth = 0.1f;
    public float curveHeight = 0.1f;
    public int vertexBuffer;
    public int viewWidth = 1;
    public int viewHeight = 1;
    public final int[] textureIds = new int[1];
    public final float[] mvpMatrix = new float[16];

    public CurlShaderProgram(ArmPoseState owner) {
        // Texture coordinates arrive in pixels and are divided by vSize before sampling. The box
        // reaches (width-1)/2 and (height-1)/2 either side of center. Each half of the box has its
        // own centre, a quarter of the width out, and samples move outward by
        // scale*curve*(1-dist/quadWidth)*quadWidth, clamped to that half. Example: center.x 300,
        // width 200 and scale 1. A pixel at x 260 lies 10 from the left centre at 250 and samples
        // x 220. stepFunc keeps curve at 1 until the vertical offset reaches 0.8 of halfHeight,
        // then ramps it down to 0.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "precision highp float;const float M_PI=3.1415926535897932384626433832795;uniform sampler2D sTexture;varying highp vec2 vTextureCoord;uniform float scale;uniform float width;uniform float height;uniform float angle;uniform vec2 center;uniform vec2 vSize;float stepFunc(float t) {   if (t >= 0.8) {       return 5.0 * (t - 0.8);   } else {       return 0.0;   }}float distanceToLine(vec2 center, float angle, vec2 point) {   if (angle == 0.0) {       return abs(point.x - center.x);   }      vec2 kek = point - center;   return abs(-tan(angle) * kek.x + kek.y) / sqrt(tan(angle) * tan(angle) + 1.0);}void main() {   vec2 coords = vTextureCoord;   float halfHeight = height / 2.0;   float halfWidth = width / 2.0;   float quadWidth = halfWidth / 2.0;   float shift = coords.x - center.x;   if (coords.x < (center.x - (width - 1.0) / 2.0) || coords.x > (center.x + (width - 1.0) / 2.0) || coords.y < (center.y - (height - 1.0) / 2.0) || coords.y > (center.y + (height - 1.0) / 2.0)) {       vec4 pixel = texture2D(sTexture, coords / vec2(vSize.x, vSize.y));       gl_FragColor = pixel;   } else if (shift < 0.0) {       vec2 leftCenter = center - vec2(quadWidth, 0.0);       float dist = distanceToLine(leftCenter, angle, coords);       float curve = 1.0 - stepFunc(abs(coords.y - leftCenter.y) / halfHeight);       vec2 res = coords - vec2(scale * curve * (1.0 - dist / quadWidth) * quadWidth, 0.0);       vec2 clamped = vec2(clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth), clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight));       vec4 pixel = texture2D(sTexture, clamped / vec2(vSize.x, vSize.y));       gl_FragColor = pixel;   } else if (shift == 0.0) {       vec4 pixel = texture2D(sTexture, coords / vec2(vSize.x, vSize.y));       gl_FragColor = pixel;   } else {       vec2 rightCenter = center + vec2(quadWidth, 0.0);       float dist = distanceToLine(rightCenter, angle, coords);       float curve = 1.0 - stepFunc(abs(coords.y - rightCenter.y) / halfHeight);       vec2 res = coords + vec2(scale * curve * (1.0 - dist / quadWidth) * quadWidth, 0.0);       vec2 clamped = vec2(clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth), clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight));       vec4 pixel = texture2D(sTexture, clamped / vec2(vSize.x, vSize.y));       gl_FragColor = pixel;   }}");
        this.owner = owner;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Drain pending GL errors before and after setting the matrix.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT. Each vertex is five floats (20 bytes):
        // three for position, then two texture coordinates starting at byte 12.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // Lets the shader turn pixel-valued texture coordinates into the 0 to 1 range.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.viewWidth, this.viewHeight}, 0);
        ArmPoseState figureParams = this.owner;
        HipFilterParams hipFilterParams = figureParams.hip;
        WaistFilterParams waistFilterParams = figureParams.waist;
        float fDistance = PointMath.distance(waistFilterParams.top, waistFilterParams.bottom);
        // x is midway between the two hip points, and y is midway between the waist top and bottom.
        PointF pointF = new PointF((hipFilterParams.left.x + hipFilterParams.right.x) / 2.0f, (waistFilterParams.top.y + waistFilterParams.bottom.y) / 2.0f);
        float size = waistFilterParams.distX;
        // curveWidth only grows, to 2.2 times the waist's distX. For example, distX 50 raises it
        // to 110 unless it is already wider, and a later narrower waist keeps the wider warp.
        if (size * 2.2f > this.curveWidth) {
            this.curveWidth = size * 2.2f;
        }
        if (fDistance > this.curveHeight) {
            this.curveHeight = fDistance;
        }
        // The height, by contrast, always ends equal to the waist top-to-bottom distance, so it
        // can shrink between calls.
        this.curveHeight = fDistance;
        GLES20.glUniform1f(getLocation("scale"), this.curveScale);
        GLES20.glUniform2f(getLocation("center"), pointF.x, pointF.y);
        GLES20.glUniform1f(getLocation("width"), this.curveWidth);
        GLES20.glUniform1f(getLocation("height"), this.curveHeight);
        // An angle of 0 makes the shader measure plain horizontal distance to each half's centre.
        GLES20.glUniform1f(getLocation("angle"), 0.0f);
    }

    @Override
    public final void release() {
        super.release();
        // 3553 is GL_TEXTURE_2D; the texture is unbound before the ids in textureIds are deleted.
        GLES20.glBindTexture(3553, 0);
        GLES20.glDeleteTextures(1, this.textureIds, 0);
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
    }

    @Override
    public final void setup() {
        super.setup();
        // The early return limits this to a single run, which bakes viewWidth and viewHeight into
        // the matrix and buffer. Both must therefore be set before the first call, or the 1 by 1
        // defaults are used.
        if (this.initialized) {
            return;
        }
        float width = this.viewWidth;
        float height = this.viewHeight;
        Matrix.orthoM(this.mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
        // Four vertices in the order top-left, top-right, bottom-left, bottom-right, each with
        // texture coordinates equal to its pixel position.
        this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, height, 0.0f, 0.0f, height, width, height, 0.0f, width, height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, width, 0.0f, 0.0f, width, 0.0f});
        this.initialized = true;
    }
}
