/*
 * Draws one square brush quad with OpenGL ES 2.0, coloring each pixel from the original texture at
 * that pixel's image position and taking its alpha from the brush texture's alpha times a fixed
 * intensity of 1. onPointerEvent hands the touch anchor to the TransformState and eases the x, y,
 * angle and distance fields; updateGeometry turns the state's values into pixel corners in the
 * next ring slot, which draw then binds with the textures and matrix. Set width and height first,
 * and call updateGeometry before draw.
 */
package unnamed;

import android.graphics.Color;
import android.opengl.GLES20;
import android.renderscript.Float3;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

public final class BrushRenderer implements PaintBrush {
    /**
     * updateGeometry advances its index and fills the new slot; draw reads whichever slot is
     * current.
     */
    public final VertexRing ringBuffer;

    public final int program;
    /**
     * Half the quad's side in pixels once setBrushSize runs; the default 0.1 is used unscaled
     * until then.
     */
    public float brushSize = 0.1f;
    public int positionLocation;
    /**
     * Element 0 is bound as the brush texture on unit 0; while it is 0, no texture is bound.
     */
    public final int[] textureIds = { 0 };

    public int mvpLocation;
    public final int[] originalTextures = { 0 };
    public final ShortBuffer indexBuffer;
    /**
     * Image size in pixels; it scales pointer values and brush size and feeds imageSize.
     */
    public int width;
    public int height;

    /**
     * The corner order matches updateGeometry: (minX, maxY) gets (0, 1), (minX, minY) gets (0, 0),
     * then (1, 0) and (1, 1).
     */
    public final float[] texCoords =
            {0.0f, 1.0f, /**/ 0.0f, 0.0f, /**/ 1.0f, 0.0f, /**/ 1.0f, 1.0f};

    /**
     * Two triangles, 0-1-2 and 0-2-3, sharing the diagonal from corner 0 to corner 2, together
     * cover the quad.
     */
    public final short[] indices = {0, 1, 2, 0, 2, 3};

    public final TransformState pointer;
    /**
     * Eased state written in this class only by onPointerEvent and reset: distance in [0, 30],
     * angle in [0, 360) degrees, x and y in [-1, 1].
     */
    public float distance;
    public float angle;
    public float x;
    public float y;

    public final FloatBuffer rectBuffer = GlUtil.createFloatBuffer(8);

    public final FloatBuffer texCoordBuffer = GlUtil.createFloatBuffer(8);

    public BrushRenderer() {
        IntBuffer.allocate(1);

        this.ringBuffer = new VertexRing();
        this.pointer = new TransformState(29);

        // glCreateProgram needs a GL context current on the calling thread, so construct this on
        // the GL thread.
        this.program = GLES20.glCreateProgram();
        // The vertex shader expects positions in pixels: with width 1000 and height 500, a corner
        // at (250, 250) samples the original at (0.25, 0.5).
        String vertexShaderCode = "uniform mat4 uMvp;\n" +
                "uniform vec2 imageSize;\n" +
                "uniform float k;\n" +
                "\n" +
                "// The unused attributes are here to make both the erase shader and the paint shader have the same\n" +
                "// signature.\n" +
                "attribute vec4 intensity;\n" +
                "attribute vec4 position;\n" +
                "attribute vec2 texcoord;\n" +
                "//attribute vec2 centercoord;\n" +
                "\n" +
                "varying vec2 vTexcoord;\n" +
                "varying vec2 vImgcoord;\n" +
                "varying vec4 vIntensity;\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 newpos = vec4(position.xy, 0.0, 1.0);\n" +
                "    gl_Position = uMvp * newpos;\n" +
                "    vTexcoord = texcoord;\n" +
                "    vImgcoord = position.xy / imageSize;\n" +
                "    vIntensity = intensity;\n" +
                "\n" +
                "    // Avoid warnings regarding unused attributes.\n" +
                "    //centercoord;\n" +
                "  }";
        String fragmentShaderCode;
        // Output is the original pixel's RGB with alpha equal to brush alpha times vIntensity.r,
        // so alpha is 0 wherever the brush texture's alpha is 0.
        fragmentShaderCode = "precision highp float;" +
                "uniform sampler2D brush;\n" +
                "uniform sampler2D original;\n" +
                "varying vec2 vTexcoord;\n" +
                "varying vec2 vImgcoord;\n" +
                "varying vec4 vIntensity;\n" +
                "void main() {\n" +
                "  float brushFactor = texture2D(brush, vTexcoord).a;\n" +
                "  vec4 origPixel = texture2D(original, vImgcoord);\n" +
                "  gl_FragColor = vec4(origPixel.rgb, brushFactor * vIntensity.r);\n" +
                "}";
        GlUtil.buildProgram(program, (String)vertexShaderCode, (String)fragmentShaderCode);

        float[] triangleVertices = {
                -1.0f, -1.0f, 0.0f,
                1.0f, -1.0f, 0.0f,
                0.0f,  1.0f, 0.0f
        };

        ByteBuffer vbb = ByteBuffer.allocateDirect(triangleVertices.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        FloatBuffer vertexBuffer = vbb.asFloatBuffer();
        vertexBuffer.put(triangleVertices);
        ((Buffer) vertexBuffer).position(0);

        // Direct, native-order buffer because GL reads client-side arrays in place; two bytes per
        // short, rewound so reading starts at the first index.
        ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length * 2);
        ibb.order(ByteOrder.nativeOrder());
        ShortBuffer indexBuffer = ibb.asShortBuffer();
        indexBuffer.put(indices);
        ((Buffer) indexBuffer).position(0);
        this.indexBuffer = indexBuffer;
    }

    @Override
    public void draw(float[] mvpMatrix) {
        // Every attribute and uniform location is looked up again on each call, and each while
        // loop discards all queued GL errors without reporting them.
        GLES20.glUseProgram(program);

        // prepare shader program position attribute data
        positionLocation = GLES20.glGetAttribLocation(program, "position");

        // clear error before using attribute
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);

        GLES20.glEnableVertexAttribArray(positionLocation);

        // A 12-byte stride is three floats, matching the x, y, z triples written by updateGeometry.
        GLES20.glVertexAttribPointer(positionLocation,
                3, /* dimensions */
                GLES20.GL_FLOAT, /* type */
                false, /* normalized */
                12, /* stride */
                ringBuffer.current() /* data */);

        int kLoc = GLES20.glGetUniformLocation(program, "k");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        GLES20.glUniform1f(kLoc, 1.0f);

        int texcoordAttr = GLES20.glGetAttribLocation(program, "texcoord");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        GLES20.glEnableVertexAttribArray(texcoordAttr);
        GLES20.glVertexAttribPointer(texcoordAttr, 2, GLES20.GL_FLOAT, false,
          8, texCoordBuffer);

        // No intensity array. Just hardcode it.
        int intensityAttr = GLES20.glGetAttribLocation(program, "intensity");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        // With the intensity array left disabled, this constant applies to every vertex, so the
        // shader's alpha reduces to the brush alpha.
        GLES20.glVertexAttrib4f(intensityAttr, 1.0f, 1.0f, 1.0f, 1.0f);

        // Put the brush texture in slot 0.
        int brushUniform = GLES20.glGetUniformLocation(program, "brush");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        GLES20.glUniform1i(brushUniform, 0);
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);

        // Put a null temp texture in slot 1. The paint shader doesn't use this so just leave
        // it null.
        int previousUniform = GLES20.glGetUniformLocation(program, "previous");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        // The shader declares no previous uniform, so its location is -1, and GL ignores
        // glUniform1i at location -1.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUniform1i(previousUniform, 1);
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);

        // Put the original texture in slot 2.
        int originalUniform = GLES20.glGetUniformLocation(program, "original");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, originalTextures[0]);
        GLES20.glUniform1i(originalUniform, 2);
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);

        // Upload the MVP matrix.
        mvpLocation = GLES20.glGetUniformLocation(program, "uMvp");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);

        // Upload the image size.
        int imageSizeLoc = GLES20.glGetUniformLocation(program, "imageSize");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        GLES20.glUniform2fv(imageSizeLoc, 1, new float[]  { (float) this.width, (float) this.height }, 0);

        GLES20.glDrawElements(
                GLES20.GL_TRIANGLES, indices.length,
                GLES20.GL_UNSIGNED_SHORT, this.indexBuffer);

        // Turns off the two arrays enabled above so later draws don't read these client pointers.
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texcoordAttr);
    }

    @Override
    public void setMvpMatrix(float[] mvpMatrix) {
    }

    @Override
    public void setColor(int color) {
        Color.red(color);
        Color.green(color);
        Color.blue(color);
    }

    /**
     * size is a fraction of width: 0.05 with width 1080 gives a half-side of 54 pixels, a
     * 108-pixel square; called while width is 0 it gives 0.
     */
    @Override
    public void setBrushSize(float size) {
        this.brushSize = size * width;
    }

    /**
     * Puts values and vector back to (0, 0, 1) and zeroes the eased fields; the next
     * updateGeometry then centers the brush on the image.
     */
    @Override
    public void reset() {
        TransformState pointer = this.pointer;
        float[] coords = (float[]) pointer.values;
        coords[0] = 0.0f;
        Float3 vector = (Float3) pointer.vector;
        vector.x = 0.0f;
        coords[1] = 0.0f;
        vector.y = 0.0f;
        coords[2] = 1.0f;
        vector.z = 1.0f;
        this.distance = 0f;
        this.angle = 0f;
        this.x = 0f;
        this.y = 0f;
    }

    @Override
    public void onPointerEvent(ShadowParams3 touchPos) {
        this.pointer.update(touchPos.anchor);

        // Move x and y 2% towards the target, clamped to [-1, 1].
        float oldX = this.x;
        // Each event closes 2% of the gap: from x = 0 toward target 1, x becomes 0.02, then
        // 0.0396.
        this.x = Math.max(-1.0f, Math.min((touchPos.getTargetX() - oldX) * 0.02f + oldX, 1.0f));
        float oldY = this.y;
        float newY = Math.max(-1.0f, Math.min((touchPos.getTargetY() - oldY) * 0.02f + oldY, 1.0f));
        this.y = newY;

        double dx = this.x;
        float length = (float) Math.sqrt(dx * dx + newY * newY);
        // The 1e-7 keeps the divisions finite at the origin, where x / divisor is 0 and the angle
        // comes out as 90 degrees.
        double divisor = 1e-07f + length;
        float rot360 = (float) Math.toDegrees(Math.acos(this.x / divisor));
        float angle;
        // acos only spans 0 to 180 degrees, so a negative y moves the result to the lower half: x
        // = 0, y = -0.5 gives 360 - 90 = 270.
        if (Math.asin(this.y / divisor) < 0.0) {
            angle = Math.abs(360.0f - rot360);
        } else {
            angle = rot360;
        }
        float oldAngle = this.angle;
        float delta = angle - oldAngle;
        // Wraps the change into [-180, 180] so the angle turns the short way: from 350 to a new
        // 10, delta -340 becomes 20.
        if (delta < -180.0f) {
            delta += 360.0f;
        } else if (delta > 180.0f) {
            delta -= 360.0f;
        }
        // Moves a quarter of the way; adding 360 before % keeps it non-negative: 350 + 20 / 4
        // gives 355, and 2 - 20 / 4 gives 357.
        this.angle = (delta / 4.0f + oldAngle + 360.0f) % 360.0f;
        float oldDistance = this.distance;
        // Target is 90 times length, approached 1% per event and clamped to [0, 30]; length
        // reaches at most about 1.414, so the cap binds once length exceeds 1/3.
        this.distance = Math.max(0.0f, Math.min((length / 1.0f * 90.0f - oldDistance) * 0.01f + oldDistance, 30.0f));
    }

    @Override
    public void updateGeometry() {
        // Maps [-1, 1] to pixels: -1 gives 0, 1 gives width, and 0.5 with width 1000 gives 750.
        float x = (((float[]) this.pointer.values)[0] + 1.0f) / 2.0f * this.width;
        float y = (((float[]) this.pointer.values)[1] + 1.0f) / 2.0f * this.height;

        float size = this.brushSize;
        float[] rectCoords =
                { x - size,  y + size, /**/  x - size, y - size, /**/  x + size, y - size, /**/  x + size, y + size };

        List<Float> rectList = new ArrayList<>();

        // Rectangle corners as x, y, z triples
        rectList.add(rectCoords[0] );
        rectList.add(rectCoords[1] );
        rectList.add(0f);

        rectList.add(rectCoords[2] );
        rectList.add(rectCoords[3] );
        rectList.add(0f);

        rectList.add(rectCoords[4] );
        rectList.add(rectCoords[5] );
        rectList.add(0f);

        rectList.add(rectCoords[6] );
        rectList.add(rectCoords[7] );
        rectList.add(0f);

        float[] floatRectCoords = ListUtils.toFloatArray(rectList);
        VertexRing ringBuffer = this.ringBuffer;
        // Advancing before writing means each call fills a different slot from the one the
        // previous call filled.
        ringBuffer.index = (ringBuffer.index + 1) % 3;
        FloatBuffer buffer = ringBuffer.current();
        ((Buffer) buffer).position(0);
        buffer.put(floatRectCoords);
        ((Buffer) buffer).position(0);

        float halfSize = this.brushSize;
        float minX = x - halfSize;
        float maxY = y + halfSize;
        float minY = y - halfSize;
        float maxX = x + halfSize;

        rectCoords = new float[]{minX, maxY, minX, minY, maxX, minY, maxX, maxY};

        // Update texCoordBuffer.
        ((Buffer) texCoordBuffer).position(0);
        // texCoords never changes, but this is the only place texCoordBuffer is filled, so draw
        // relies on at least one updateGeometry call first.
        texCoordBuffer.put(texCoords);
        ((Buffer) texCoordBuffer).position(0);

        // Update rectBuffer.
        ((Buffer) rectBuffer).position(0);
        rectBuffer.put(rectCoords);
        ((Buffer) rectBuffer).position(0);

    }
}
