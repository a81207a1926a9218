/*
 * Draws a square brush stamp with OpenGL ES 2.0 and keeps a pointer-driven pose that eases toward
 * its target. The constructor compiles the shader program and allocates the buffers. loadTextures
 * uploads the brush bitmap and records the image size, which setBrushSize and updateGeometry both
 * scale by. Pointer events hand their anchor to the shared TransformState and ease smoothX,
 * smoothY, rotation and tiltAmount, and reset returns them to their start values. updateGeometry
 * writes a quad centred on state.values into the next vertexRing slot, and draw binds that slot
 * with the colour, matrix and brush texture and renders it as two triangles.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.renderscript.Float3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

/**
 * Every method branches on variant. Apart from the shader precision qualifiers chosen in the
 * constructor, the arms run the same steps, so an edit belongs in both.
 */
public final class BrushPainter implements PaintBrush {
    /**
     * Pixel size of the original bitmap, set only by a successful loadTextures and 0 until then.
     * It is sent to the imageSize uniform and scales brushRadius and the quad centre.
     */
    public int imageWidth;
    public int imageHeight;
    /**
     * Eased heading in degrees, kept in [0, 360) by onPointerEvent.
     */
    public float rotation;
    /**
     * Eased tilt, clamped to [0, 30] by onPointerEvent.
     */
    public float tiltAmount;
    /**
     * Eased pointer position, clamped to [-1, 1] per axis. Each event moves it 2% of the way
     * toward the event's target.
     */
    public float smoothX;
    public float smoothY;
    /**
     * Half the side of the drawn quad. It is 0.1 after construction and in pixels once
     * setBrushSize has run.
     */
    public float brushRadius;
    public int colorLocation;
    /**
     * RGB components in 0..1, uploaded to the fragment shader's color uniform. It starts as pure
     * red.
     */
    public float[] color;
    /**
     * Sent to the vertex shader's k uniform on every draw.
     */
    public float strength;
    public int mvpLocation;
    public int positionLocation;
    public final TransformState state;
    public final int[] previousTextures;
    public final int[] scratchTextures;
    public final int[] brushTextures;
    public final int programId;
    public final FloatBuffer positionBuffer;
    public final FloatBuffer texCoordBuffer;
    public final short[] indices;
    public final float[] texCoords;
    public final ShortBuffer indexBuffer;
    /**
     * Holds the vertex buffers that updateGeometry fills and draw reads through current(), so both
     * must see the same index.
     */
    public final VertexRing vertexRing;

    public final int variant;

    /**
     * Variant 1 builds the shaders without precision qualifiers, and any other value builds them
     * with highp/mediump qualifiers. The remaining setup is the same in both arms.
     */
    public BrushPainter(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                brushRadius = 0.1f;
                color = new float[]{1.0f, 0.0f, 0.0f};
                brushTextures = new int[1];
                previousTextures = new int[1];
                scratchTextures = new int[1];
                strength = 1.0f;
                // Two triangles (0,1,2) and (0,2,3) that share the diagonal 0–2 and cover the four
                // quad corners.
                indices = new short[]{0, 1, 2, 0, 2, 3};
                // Per-corner texture coordinates in the order updateGeometry emits corners:
                // top-left (0,1), bottom-left (0,0), bottom-right (1,0), top-right (1,1).
                texCoords = new float[]{
                        0.0f, 1.0f,
                        0.0f, 0.0f,
                        1.0f, 0.0f,
                        1.0f, 1.0f,
                };
                // Both buffers hold four 2-component corners, so 8 floats each.
                texCoordBuffer = GlUtil.createFloatBuffer(8);
                positionBuffer = GlUtil.createFloatBuffer(8);

                IntBuffer.allocate(1);
                vertexRing = new VertexRing();
                state = new TransformState(29);

                int programId = GLES20.glCreateProgram();
                this.programId = programId;

                // Passes position through uMvp, forwards texcoord and intensity, and divides the
                // position by imageSize to get vImgcoord.
                String vertexShaderCode =
                        "uniform mat4 uMvp;\n"
                                + "uniform  vec2 imageSize;\n"
                                + "uniform  float k;\n"
                                + "\n"
                                + "// The unused attributes are here to make both the erase shader and the paint shader have the same\n"
                                + "// signature.\n"
                                + "attribute  vec4 intensity;\n"
                                + "attribute  vec4 position;\n"
                                + "attribute  vec2 texcoord;\n"
                                + "//attribute  vec2 centercoord;\n"
                                + "\n"
                                + "varying  vec2 vTexcoord;\n"
                                + "varying  vec2 vImgcoord;\n"
                                + "varying  vec4 vIntensity;\n"
                                + "\n"
                                + "void main() {\n"
                                + "    vec4 newpos = vec4(position.xy, 0.0, 1.0);\n"
                                + "    gl_Position = uMvp * newpos;\n"
                                + "    vTexcoord = texcoord;\n"
                                + "    vImgcoord = position.xy / imageSize;\n"
                                + "    vIntensity = intensity;\n"
                                + "\n"
                                + "    // Avoid warnings regarding unused attributes.\n"
                                + "    //centercoord;\n"
                                + "  }";
                // Output alpha is min(1, brush alpha × intensity.r × 1.5). Because draw fixes
                // intensity at 1, a brush texel with alpha 0.5 gives 0.75, and one with 0.8 gives
                // 1.2, which clamps to 1.
                String fragmentShaderCode =
                        "precision highp float;uniform sampler2D brush;\n"
                                + "uniform  vec3 color;\n"
                                + "varying  vec2 vTexcoord;\n"
                                + "varying  vec4 vIntensity;\n"
                                + "\n"
                                + "void main() {\n"
                                + "   float brushFactor = texture2D(brush, vTexcoord).a;\n"
                                + "  // [INTENSITY] Liner strength knob. Raise 1.5 for a stronger stroke.\n"
                                + "  gl_FragColor = vec4(color, min(1.0, brushFactor * vIntensity.r * 1.5));\n"
                                + "}";

                GlUtil.buildProgram(programId, vertexShaderCode, fragmentShaderCode);

                // Filled but not kept.
                float[] què = new float[]{
                        -1.0f, -1.0f, 0.0f,
                        1.0f, -1.0f, 0.0f,
                        0.0f, 1.0f, 0.0f,};

                // 9 floats × 4 bytes = 36 bytes, in native byte order as GL expects for
                // client-side arrays.
                ByteBuffer bb = ByteBuffer.allocateDirect(36);
                bb.order(ByteOrder.nativeOrder());
                FloatBuffer localFloatBuffer = bb.asFloatBuffer();
                localFloatBuffer.put(què);
                localFloatBuffer.position(0);

                // 6 shorts × 2 bytes = 12 bytes. Position is rewound to 0 so glDrawElements reads
                // from the first index.
                ByteBuffer dlb = ByteBuffer.allocateDirect(12);
                dlb.order(ByteOrder.nativeOrder());
                ShortBuffer dlbr = dlb.asShortBuffer();
                dlbr.put(indices);
                dlbr.position(0);
                indexBuffer = dlbr;
                break;
            default:
                brushRadius = 0.1f;
                color = new float[]{1.0f, 0.0f, 0.0f};
                brushTextures = new int[1];
                previousTextures = new int[1];
                scratchTextures = new int[1];
                strength = 1.0f;
                indices = new short[]{0, 1, 2, 0, 2, 3};
                texCoords = new float[]{
                        0.0f, 1.0f,
                        0.0f, 0.0f,
                        1.0f, 0.0f,
                        1.0f, 1.0f,
                };
                texCoordBuffer = GlUtil.createFloatBuffer(8);
                positionBuffer = GlUtil.createFloatBuffer(8);

                IntBuffer.allocate(1);
                vertexRing = new VertexRing();
                state = new TransformState(29);

                int programId2 = GLES20.glCreateProgram();
                this.programId = programId2;

                // Same shader as the variant-1 arm, but with explicit highp or mediump qualifiers
                // on the uniforms, attributes and varyings.
                String vertexShaderCode2 =
                        "uniform mat4 uMvp;\n"
                                + "uniform highp vec2 imageSize;\n"
                                + "uniform highp float k;\n"
                                + "\n"
                                + "// The unused attributes are here to make both the erase shader and the paint shader have the same\n"
                                + "// signature.\n"
                                + "attribute mediump vec4 intensity;\n"
                                + "attribute highp vec4 position;\n"
                                + "attribute highp vec2 texcoord;\n"
                                + "//attribute highp vec2 centercoord;\n"
                                + "\n"
                                + "varying highp vec2 vTexcoord;\n"
                                + "varying highp vec2 vImgcoord;\n"
                                + "varying mediump vec4 vIntensity;\n"
                                + "\n"
                                + "void main() {\n"
                                + "    vec4 newpos = vec4(position.xy, 0.0, 1.0);\n"
                                + "    gl_Position = uMvp * newpos;\n"
                                + "    vTexcoord = texcoord;\n"
                                + "    vImgcoord = position.xy / imageSize;\n"
                                + "    vIntensity = intensity;\n"
                                + "\n"
                                + "    // Avoid warnings regarding unused attributes.\n"
                                + "    //centercoord;\n"
                                + "  }";
                // Same blend as the variant-1 fragment shader: alpha is the brush alpha scaled by
                // 1.5 and capped at 1.
                String fragmentShaderCode2 =
                        "precision highp float;uniform sampler2D brush;\n"
                                + "uniform vec3 color;\n"
                                + "varying vec2 vTexcoord;\n"
                                + "varying vec4 vIntensity;\n"
                                + "\n"
                                + "void main() {\n"
                                + "  float brushFactor = texture2D(brush, vTexcoord).a;\n"
                                + "  // [INTENSITY] brush strength knob. Raise 1.5 for a stronger/more opaque\n"
                                + "  // stroke, lower it toward 1.0 for a softer one.\n"
                                + "  gl_FragColor = vec4(color, min(1.0, brushFactor * vIntensity.r * 1.5));\n"
                                + "}";

                GlUtil.buildProgram(programId2, vertexShaderCode2, fragmentShaderCode2);

                // Filled but not kept.
                float[] triangle2 = new float[]{
                        -1.0f, -1.0f, 0.0f,
                        1.0f, -1.0f, 0.0f,
                        0.0f, 1.0f, 0.0f,};

                ByteBuffer triangleBytes2 = ByteBuffer.allocateDirect(36);
                triangleBytes2.order(ByteOrder.nativeOrder());
                FloatBuffer localFloatBuffer2 = triangleBytes2.asFloatBuffer();
                localFloatBuffer2.put(triangle2);
                localFloatBuffer2.position(0);

                ByteBuffer indexBytes2 = ByteBuffer.allocateDirect(12);
                indexBytes2.order(ByteOrder.nativeOrder());
                ShortBuffer indexShorts2 = indexBytes2.asShortBuffer();
                indexShorts2.put(indices);
                indexShorts2.position(0);
                indexBuffer = indexShorts2;
                break;
        }
    }

    private void onMatrixChanged(float[] m) {
    }

    private void onTransformChanged(float[] m) {
    }

    /**
     * Does nothing in either arm. draw receives the matrix as its argument on each call instead.
     */
    @Override
    public void setMvpMatrix(float[] m) {
        switch (variant) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Both arms hand the event's anchor to state and then ease the pose toward the event's target.
     */
    @Override
    public void onPointerEvent(ShadowParams3 event) {
        switch (variant) {
            case 0:
                ShadowParams3 e = event;
                DecayCurve c = e.anchor;
                state.update(c);
                // Each axis moves 2% of the remaining gap and is then clamped to [-1, 1]. For
                // example, from 0 toward a target of 1 it becomes 0.02, then 0.0396.
                float dx = e.getTargetX() - smoothX;
                smoothX = Math.max(-1.0f, Math.min(smoothX + dx * 0.02f, 1.0f));
                float dy = e.getTargetY() - smoothY;
                smoothY = Math.max(-1.0f, Math.min(smoothY + dy * 0.02f, 1.0f));
                float distanceFromCenter = (float) Math.sqrt((double) smoothX * smoothX + smoothY * smoothY);
                // The 1e-7 keeps the divisions finite at the origin. There smoothX/divisor is 0,
                // so acos gives 90° and the asin test is false.
                double divisor = distanceFromCenter + 0.0000001f;
                // acos alone yields only 0–180°. When the y component is negative the angle is
                // reflected to 360 − angle, so the result covers the whole circle. For example,
                // (0, −0.5) gives 90 and then 270.
                float angle = (float) Math.toDegrees(Math.acos(smoothX / divisor));
                if (Math.asin(smoothY / divisor) < 0.0) {
                    angle = Math.abs(360.0f - angle);
                }

                // Wrap the difference into [-180, 180] so the rotation takes the short way round.
                float da = angle - rotation;
                if (da < -180f) {
                    da += 360;
                } else if (da > 180.0f) {
                    da -= 360;
                }

                // The heading moves a quarter of the wrapped gap. Adding 360 before the modulo
                // keeps the result non-negative. For example, rotation 350 toward angle 10 gives
                // da −340, wrapped to 20, so the new rotation is (5 + 350 + 360) % 360 = 355.
                rotation = (da / 4f + rotation + 360.0f) % 360.0f;
                // The tilt target is 90° per unit of distance from the centre, up to about 127 at
                // a corner. Tilt eases 1% toward it and is capped at 30, so a distance of 0.5
                // moves it from 0 to 0.45.
                float angAmt = distanceFromCenter / 1.0f * 90.0f;
                float dAngle = angAmt - tiltAmount;
                tiltAmount = Math.max(0.0f, Math.min(tiltAmount + dAngle * 0.01f, 30.0f));
                break;
            default:
                e = event;
                c = e.anchor;
                state.update(c);
                dx = e.getTargetX() - smoothX;
                smoothX = Math.max(-1.0f, Math.min(smoothX + dx * 0.02f, 1.0f));
                dy = e.getTargetY() - smoothY;
                smoothY = Math.max(-1.0f, Math.min(smoothY + dy * 0.02f, 1.0f));
                distanceFromCenter = (float) Math.sqrt((double) smoothX * smoothX + smoothY * smoothY);
                divisor = distanceFromCenter + 0.0000001f;
                angle = (float) Math.toDegrees(Math.acos(smoothX / divisor));
                if (Math.asin(smoothY / divisor) < 0.0) {
                    angle = Math.abs(360.0f - angle);
                }

                da = angle - rotation;
                if (da < -180f) {
                    da += 360;
                } else if (da > 180.0f) {
                    da -= 360;
                }

                rotation = (da / 4f + rotation + 360.0f) % 360.0f;
                angAmt = distanceFromCenter / 1.0f * 90.0f;
                dAngle = angAmt - tiltAmount;
                tiltAmount = Math.max(0.0f, Math.min(tiltAmount + dAngle * 0.01f, 30.0f));
                break;
        }
    }

    @Override
    public void reset() {
        switch (variant) {
            case 0:
                // state.values needs at least three entries. The reset pose writes x = 0, y = 0
                // and z = 1 into both values and vector, then zeroes the eased fields so the next
                // event starts from the centre.
                float[] values = (float[]) state.values;
                values[0] = 0.0f;
                Float3 vector = (Float3) state.vector;
                vector.x = 0.0f;
                values[1] = 0.0f;
                vector.y = 0.0f;
                values[2] = 1.0f;
                vector.z = 1.0f;
                tiltAmount = 0.0f;
                rotation = 0.0f;
                smoothX = 0.0f;
                smoothY = 0.0f;
                break;
            default:
                values = (float[]) state.values;
                values[0] = 0.0f;
                vector = (Float3) state.vector;
                vector.x = 0.0f;
                values[1] = 0.0f;
                vector.y = 0.0f;
                values[2] = 1.0f;
                vector.z = 1.0f;
                tiltAmount = 0.0f;
                rotation = 0.0f;
                smoothX = 0.0f;
                smoothY = 0.0f;
                break;
        }
    }

    @Override
    public void draw(float[] mvpMatrix) {
        switch (variant) {
            case 0:
                // Looks up every location afresh on each call, binds the buffers filled by the
                // latest updateGeometry, and draws the 6 indices. A GL context with this program
                // must be current.
                GLES20.glUseProgram(programId);
                short[] indexArray = indices;
                int[] textures = brushTextures;

                positionLocation = GLES20.glGetAttribLocation(programId, "position");
                // Reads glGetError until it returns GL_NO_ERROR, which clears every pending error
                // flag before the next call.
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}


                GLES20.glEnableVertexAttribArray(positionLocation);
                // Reads 3 floats per vertex with a 12-byte stride from the ring slot that
                // updateGeometry wrote last.
                FloatBuffer buffer = vertexRing.current(); GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 3 * 4, buffer);

                int strengthLocation = GLES20.glGetUniformLocation(programId, "k");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glUniform1f(strengthLocation, strength);
                int texCoordLocation = GLES20.glGetAttribLocation(programId, "texcoord");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glEnableVertexAttribArray(texCoordLocation);
                // Reads 2 floats per vertex with an 8-byte stride. updateGeometry must have filled
                // and rewound texCoordBuffer first.
                FloatBuffer texBuffer = texCoordBuffer; GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, texBuffer);
                int intensityLocation = GLES20.glGetAttribLocation(programId, "intensity");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                // The intensity array is never enabled, so GL feeds this constant (1,1,1,1) to
                // every vertex, and the fragment shader's intensity.r factor becomes 1.
                GLES20.glVertexAttrib4f(intensityLocation, 1.0f, 1.0f, 1.0f, 1.0f);
                colorLocation = GLES20.glGetUniformLocation(programId, "color");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glUniform3fv(colorLocation, 1, color, 0);
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                int brushLocation = GLES20.glGetUniformLocation(programId, "brush");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                // The brush texture from loadTextures goes on unit 0 to match the sampler value 0
                // set next.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                GLES20.glUniform1i(brushLocation, 0);
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                int previousLocation = GLES20.glGetUniformLocation(programId, "previous");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                // Texture name 0 leaves unit 1 with no texture bound.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                GLES20.glUniform1i(previousLocation, 1);
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                mvpLocation = GLES20.glGetUniformLocation(programId, "uMvp");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                int imageSizeLocation = GLES20.glGetUniformLocation(programId, "imageSize");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                // Sends the image size as floats. Both values are 0 if loadTextures has not stored
                // them.
                GLES20.glUniform2fv(imageSizeLocation, 1, new float[]{imageWidth, imageHeight}, 0);
                // Draws two triangles from indexBuffer, whose position is 0, and then disables
                // only the two attribute arrays this method enabled.
                GLES20.glDrawElements(GLES20.GL_TRIANGLES, indexArray.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
                GLES20.glDisableVertexAttribArray(positionLocation);
                GLES20.glDisableVertexAttribArray(texCoordLocation);
                break;
            default:
                GLES20.glUseProgram(programId);
                indexArray = indices;
                textures = brushTextures;

                positionLocation = GLES20.glGetAttribLocation(programId, "position");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}


                GLES20.glEnableVertexAttribArray(positionLocation);
                buffer = vertexRing.current(); GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 3 * 4, buffer);

                strengthLocation = GLES20.glGetUniformLocation(programId, "k");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glUniform1f(strengthLocation, strength);
                texCoordLocation = GLES20.glGetAttribLocation(programId, "texcoord");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glEnableVertexAttribArray(texCoordLocation);
                texBuffer = texCoordBuffer; GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, texBuffer);
                intensityLocation = GLES20.glGetAttribLocation(programId, "intensity");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glVertexAttrib4f(intensityLocation, 1.0f, 1.0f, 1.0f, 1.0f);
                colorLocation = GLES20.glGetUniformLocation(programId, "color");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glUniform3fv(colorLocation, 1, color, 0);
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                brushLocation = GLES20.glGetUniformLocation(programId, "brush");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                GLES20.glUniform1i(brushLocation, 0);
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                previousLocation = GLES20.glGetUniformLocation(programId, "previous");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                GLES20.glUniform1i(previousLocation, 1);
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                mvpLocation = GLES20.glGetUniformLocation(programId, "uMvp");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                imageSizeLocation = GLES20.glGetUniformLocation(programId, "imageSize");
                while(GLES20.glGetError() != GLES20.GL_NO_ERROR){}

                GLES20.glUniform2fv(imageSizeLocation, 1, new float[]{imageWidth, imageHeight}, 0);
                GLES20.glDrawElements(GLES20.GL_TRIANGLES, indexArray.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
                GLES20.glDisableVertexAttribArray(positionLocation);
                GLES20.glDisableVertexAttribArray(texCoordLocation);
                break;
        }
    }

    @Override
    public void setColor(int n) {
        switch (variant) {
            case 0:
                color = new float[]{Color.red(n) / 255.0f, Color.green(n) / 255.0f, Color.blue(n) / 255.0f};
                break;
            default:
                color = new float[]{Color.red(n) / 255.0f, Color.green(n) / 255.0f, Color.blue(n) / 255.0f};
                break;
        }
    }

    @Override
    public void setBrushSize(float n) {
        switch (variant) {
            case 0:
                brushRadius = n * imageWidth;
                break;
            default:
                brushRadius = n * imageWidth;
                break;
        }
    }

    @Override
    public void updateGeometry() {
        switch (variant) {
            case 0:
                FloatBuffer posBuffer = positionBuffer;
                float[] tx = texCoords;
                FloatBuffer texBuffer = texCoordBuffer;

                float[] values = (float[]) state.values;
                // Maps state x and y from [-1, 1] to [0, 1] and then to pixels. For example,
                // values[0] = 0 with a width of 1000 puts the centre at x = 500.
                float centerX = (values[0] + 1.0f) / 2.0f;
                float centerY = (values[1] + 1.0f) / 2.0f;
                float radiusX = centerX * imageWidth;
                float radiusY = centerY * imageHeight;
                Float vertexZ = 0.0f;
                float _radiusOffset = brushRadius;

                // Four corners with z = 0, in the order top-left, bottom-left, bottom-right,
                // top-right, matching texCoords and indices. With centre (500, 300) and radius 54
                // the first corner is (446, 354).
                ArrayList<Float> outVertices = new ArrayList<Float>();
                outVertices.add(radiusX - _radiusOffset);
                outVertices.add(radiusY + _radiusOffset);
                outVertices.add(vertexZ);
                outVertices.add(radiusX - _radiusOffset);
                outVertices.add(radiusY - _radiusOffset);
                outVertices.add(vertexZ);
                outVertices.add(radiusX + _radiusOffset);
                outVertices.add(radiusY - _radiusOffset);
                outVertices.add(vertexZ);
                outVertices.add(radiusX + _radiusOffset);
                outVertices.add(radiusY + _radiusOffset);
                outVertices.add(vertexZ);
                float[] vertexArray = ListUtils.toFloatArray(outVertices);

                // Advances the ring index cyclically through 0, 1 and 2 before writing, so the
                // slot draw reads through current() is the one filled here.
                vertexRing.index = (vertexRing.index + 1) % 3;
                FloatBuffer vb = vertexRing.current();
                vb.position(0);
                vb.put(vertexArray);
                vb.position(0);

                float offset = brushRadius;
                float tmpx1 = radiusX - offset;
                offset = brushRadius;
                float tmpy1 = radiusY + offset;
                offset = brushRadius;
                float tmpx2 = radiusX - offset;
                offset = brushRadius;
                float tmpy2 = radiusY - offset;
                offset = brushRadius;
                float tmpx3 = radiusX + offset;
                offset = brushRadius;
                float tmpy3 = radiusY - offset;
                offset = brushRadius;
                float tmpx4 = radiusX + offset;
                offset = brushRadius;
                float tmpy4 = radiusY + offset;
                // The same four corners without z, 8 floats, matching positionBuffer's capacity.
                float[] quadPositions = {tmpx1, tmpy1, tmpx2, tmpy2, tmpx3, tmpy3, tmpx4, tmpy4};

                // The fixed texture coordinates are copied in again on each call, and every buffer
                // is rewound to 0 so GL reads from its start.
                texBuffer.position(0);
                texBuffer.put(tx);
                texBuffer.position(0);
                posBuffer.position(0);
                posBuffer.put(quadPositions);
                posBuffer.position(0);
                break;
            default:
                posBuffer = positionBuffer;
                tx = texCoords;
                texBuffer = texCoordBuffer;

                values = (float[]) state.values;
                centerX = (values[0] + 1.0f) / 2.0f;
                centerY = (values[1] + 1.0f) / 2.0f;
                radiusX = centerX * imageWidth;
                radiusY = centerY * imageHeight;
                vertexZ = 0.0f;
                _radiusOffset = brushRadius;

                outVertices = new ArrayList<Float>();
                outVertices.add(radiusX - _radiusOffset);
                outVertices.add(radiusY + _radiusOffset);
                outVertices.add(vertexZ);
                outVertices.add(radiusX - _radiusOffset);
                outVertices.add(radiusY - _radiusOffset);
                outVertices.add(vertexZ);
                outVertices.add(radiusX + _radiusOffset);
                outVertices.add(radiusY - _radiusOffset);
                outVertices.add(vertexZ);
                outVertices.add(radiusX + _radiusOffset);
                outVertices.add(radiusY + _radiusOffset);
                outVertices.add(vertexZ);
                vertexArray = ListUtils.toFloatArray(outVertices);

                vertexRing.index = (vertexRing.index + 1) % 3;
                vb = vertexRing.current();
                vb.position(0);
                vb.put(vertexArray);
                vb.position(0);

                offset = brushRadius;
                tmpx1 = radiusX - offset;
                offset = brushRadius;
                tmpy1 = radiusY + offset;
                offset = brushRadius;
                tmpx2 = radiusX - offset;
                offset = brushRadius;
                tmpy2 = radiusY - offset;
                offset = brushRadius;
                tmpx3 = radiusX + offset;
                offset = brushRadius;
                tmpy3 = radiusY - offset;
                offset = brushRadius;
                tmpx4 = radiusX + offset;
                offset = brushRadius;
                tmpy4 = radiusY + offset;
                quadPositions = new float[]{tmpx1, tmpy1, tmpx2, tmpy2, tmpx3, tmpy3, tmpx4, tmpy4};

                texBuffer.position(0);
                texBuffer.put(tx);
                texBuffer.position(0);
                posBuffer.position(0);
                posBuffer.put(quadPositions);
                posBuffer.position(0);
                break;
        }
    }

    /**
     * Needs a current GL context and must run before draw and setBrushSize. It creates three
     * texture names and uploads the brush bitmap as level 0 of the first one.
     */
    public void loadTextures(Bitmap brush, Bitmap original) {
        int index = 0;
        GLES20.glUseProgram(programId);
        GLES20.glGenTextures(1, brushTextures, 0);
        GLES20.glGenTextures(1, previousTextures, 0);
        GLES20.glGenTextures(1, scratchTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, brushTextures[0]);
        // Linear min filtering needs no mipmaps, so the single uploaded level makes the texture
        // usable for sampling.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, brush, 0);

        // If the brush texture name is 0, the error is reported and the method returns before the
        // image size is stored, so imageWidth and imageHeight keep their earlier values.
        if (brushTextures[index] == 0) {
            ErrorUtils.report("Brush tex error");
            return;
        }

        imageWidth = original.getWidth();
        imageHeight = original.getHeight();
    }

}
