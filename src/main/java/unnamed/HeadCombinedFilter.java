/*
 * Runs one GLSL pass loaded from head_combined.glsl at a fixed width and height, driven by mutable
 * float fields that callers set between frames. draw makes the program current, wires the vertex
 * and texture-coordinate attributes and the MVP matrix, and binds the input texture. It then looks
 * up every uniform by name and uploads the current field values before drawing a quad. Several
 * uniforms always receive a constant 0, and the left-right center and radii are final, so only the
 * other fields vary between frames. release frees the texture held in textureHandle before base
 * cleanup.
 */
package unnamed;

import kotlin.Pair;
import android.content.Context;
import android.opengl.GLES20;

public final class HeadCombinedFilter extends GlShaderPass
{
    public final int width;
    public final int height;
    /**
     * One-slot array of texture names that release passes to glDeleteTextures.
     */
    public final int[] textureHandle;
    /**
     * The left-right parameters are final, fixed at center (0,0) with radii 1. draw also uploads
     * leftRightIntensity and leftRightAngle as 0.
     */
    public final float leftRightHorizontalRadius;
    public final float leftRightVerticalRadius;
    public final float[] leftRightCenter;
    /**
     * Mutable shader parameters. Scales and radii default to 1 and points to (0,0); angles and
     * intensities keep Java's default 0.
     */
    public float enlargeMultiplier;
    public float radiusX;
    public float radiusY;
    public float radiusXForm;
    public float radiusYForm;
    public float radiusXWidth;
    public float radiusYWidth;
    /**
     * Two-element points. draw reads indexes 0 and 1, so a replacement array needs at least two
     * entries or draw throws ArrayIndexOutOfBoundsException.
     */
    public float[] locationLeft;
    public float[] locationForm;
    public float[] locationSmirkLeft;
    public float[] locationSmirkRight;
    public float enlargeX;
    /**
     * Uploaded under the uniform name angle, not angleZ.
     */
    public float angleZ;
    public float angleX;
    public float angleY; 
    public float[] upDownCenter;
    public float upDownHorizontalRadius;
    public float upDownVerticalRadius;
    public float upDownIntensity;
    public float upDownAngle;
    public float[] rotationCenter;
    public float rotationHorizontalRadius;
    public float rotationVerticalRadius;
    public float rotationAngle;
    public float rotationIntensity;

    /**
     * Also passes the shader file name and the size to GlShaderPass. Fields not set here start at
     * 0.
     */
    public HeadCombinedFilter(int width, int height, Context context)
    {
        super(context, "head_combined.glsl", width, height);
        this.width = width;
        this.height = height;
        this.enlargeMultiplier = 1.0F;
        this.radiusX = 1.0F;
        this.radiusY = 1.0F;
        this.radiusXForm = 1.0F;
        this.radiusYForm = 1.0F;
        this.radiusXWidth = 1.0F;
        this.radiusYWidth = 1.0F;
        this.locationLeft = new float[]{0.0F, 0.0F};
        this.locationForm = new float[]{0.0F, 0.0F};
        this.locationSmirkLeft = new float[]{0.0F, 0.0F};
        this.locationSmirkRight = new float[]{0.0F, 0.0F};
        this.upDownCenter = new float[]{0.0F, 0.0F};
        this.upDownHorizontalRadius = 1.0F;
        this.upDownVerticalRadius = 1.0F;
        this.leftRightCenter = new float[]{0.0F, 0.0F};
        this.leftRightHorizontalRadius = 1.0F;
        this.leftRightVerticalRadius = 1.0F;
        this.rotationCenter = new float[]{0.0F, 0.0F};
        this.rotationHorizontalRadius = 1.0F;
        this.rotationVerticalRadius = 1.0F;
        this.textureHandle = new int[1];
    }

    /**
     * Like every GLES20 call, this needs a GL context current on the calling thread. It deletes
     * this pass's texture first, then lets the base class release its resources.
     */
    @Override
    public final void release()
    {
        GLES20.glDeleteTextures(1, this.textureHandle, 0);
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState drawContext)
    {
        // The program must be current before any glUniform call, because uniforms are written to
        // the program in use.
        GLES20.glUseProgram(this.programId);
        int programId = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Each empty loop calls glGetError until it returns 0, draining pending GL errors without
        // reporting them.
        while(GLES20.glGetError() != 0)
        {
        }
        GLES20.glEnableVertexAttribArray(programId);
        // Positions are three floats per vertex (5126 is GL_FLOAT), so the stride is 3 × 4 = 12
        // bytes.
        GLES20.glVertexAttribPointer(programId, 3, 5126, false, 12, this.vertexBuffer);
        int positionCords = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while(GLES20.glGetError() != 0)
        {
        }
        GLES20.glEnableVertexAttribArray(positionCords);
        // Texture coordinates are two floats per vertex, so the stride is 2 × 4 = 8 bytes.
        GLES20.glVertexAttribPointer(positionCords, 2, 5126, false, 8, this.textureBuffer);
        int program = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while(GLES20.glGetError() != 0)
        {
        }
        // Uploads one 4×4 matrix, not transposed, read from mvpMatrix starting at index 0.
        GLES20.glUniformMatrix4fv(program, 1, false, mvpMatrix, 0);
        while(GLES20.glGetError() != 0)
        {
        }
        // 33984 and 3553 are GL_TEXTURE0 and GL_TEXTURE_2D. The location GlHelper.bindTexture
        // returns is set to 0, pointing the sampler at texture unit 0.
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "inputImage", 33984, 3553, textureId), 0);
        // Uniform locations are looked up by name on every draw. A local's name can differ from
        // its uniform, so match each by its string literal; for example, endX holds radiusYForm
        // and radiusY holds locationForm. A name absent from the shader yields -1, and GL ignores
        // uploads to location -1.
        int textureLocation = GLES20.glGetUniformLocation(this.programId, "enlargeMultiplier");
        int textureTarget = GLES20.glGetUniformLocation(this.programId, "enlargeX");
        int sizeLocation = GLES20.glGetUniformLocation(this.programId, "enlargeY");
        int textureSize = GLES20.glGetUniformLocation(this.programId, "radiusX");
        int textureCoordinate = GLES20.glGetUniformLocation(this.programId, "radiusY");
        int radiusXFormLocation = GLES20.glGetUniformLocation(this.programId, "radiusXForm");
        int endX = GLES20.glGetUniformLocation(this.programId, "radiusYForm");
        int endY = GLES20.glGetUniformLocation(this.programId, "radiusXWidth");
        int radiusX = GLES20.glGetUniformLocation(this.programId, "radiusYWidth");
        int radiusY = GLES20.glGetUniformLocation(this.programId, "locationForm");
        int locationLeft = GLES20.glGetUniformLocation(this.programId, "locationLeft");
        int locationSmerkLeft = GLES20.glGetUniformLocation(this.programId, "locationSmirkLeft");
        int locationSmerkRight = GLES20.glGetUniformLocation(this.programId, "locationSmirkRight");
        int offsetYRight = GLES20.glGetUniformLocation(this.programId, "offsetYRight");
        int offsetYLeft = GLES20.glGetUniformLocation(this.programId, "offsetYLeft");
        int angle = GLES20.glGetUniformLocation(this.programId, "angle");
        int angleX = GLES20.glGetUniformLocation(this.programId, "angleX");
        int angleY = GLES20.glGetUniformLocation(this.programId, "angleY");
        int thettaLocation = GLES20.glGetUniformLocation(this.programId, "thetta");
        int vSize = GLES20.glGetUniformLocation(this.programId, "vSize");
        int upDownCenter = GLES20.glGetUniformLocation(this.programId, "upDownCenter");
        int upDownHorizontalRadius = GLES20.glGetUniformLocation(this.programId, "upDownHorizontalRadius");
        int upDownVerticalRadius = GLES20.glGetUniformLocation(this.programId, "upDownVerticalRadius");
        int upDownIntensity = GLES20.glGetUniformLocation(this.programId, "upDownIntensity");
        int upDownAngle = GLES20.glGetUniformLocation(this.programId, "upDownAngle");
        int leftRightCenter = GLES20.glGetUniformLocation(this.programId, "leftRightCenter");
        int leftRightHorizontalRadius = GLES20.glGetUniformLocation(this.programId, "leftRightHorizontalRadius");
        int leftRightVerticalRadius = GLES20.glGetUniformLocation(this.programId, "leftRightVerticalRadius");
        int leftRightIntensity = GLES20.glGetUniformLocation(this.programId, "leftRightIntensity");
        int leftRightAngle = GLES20.glGetUniformLocation(this.programId, "leftRightAngle");
        int rotationCenter = GLES20.glGetUniformLocation(this.programId, "rotationCenter");
        int rotationHorizontalRadius = GLES20.glGetUniformLocation(this.programId, "rotationHorizontalRadius");
        int rotationVerticalRadius = GLES20.glGetUniformLocation(this.programId, "rotationVerticalRadius");
        int rotationAngle = GLES20.glGetUniformLocation(this.programId, "rotationAngle");
        int rotationIntensity = GLES20.glGetUniformLocation(this.programId, "rotationIntensity");
        GLES20.glUniform1f(textureLocation, this.enlargeMultiplier);
        GLES20.glUniform1f(textureTarget, this.enlargeX);
        // enlargeY, offsetYRight, offsetYLeft and thetta are always uploaded as 0, independent of
        // any field.
        GLES20.glUniform1f(sizeLocation, 0.0F);
        GLES20.glUniform1f(textureSize, this.radiusX);
        GLES20.glUniform1f(textureCoordinate, this.radiusY);
        GLES20.glUniform1f(radiusXFormLocation, this.radiusXForm);
        GLES20.glUniform1f(endX, this.radiusYForm);
        GLES20.glUniform1f(endY, this.radiusXWidth);
        GLES20.glUniform1f(radiusX, this.radiusYWidth);
        GLES20.glUniform2f(locationLeft, this.locationLeft[0], this.locationLeft[1]);
        GLES20.glUniform2f(radiusY, this.locationForm[0], this.locationForm[1]);
        GLES20.glUniform2f(locationSmerkLeft, this.locationSmirkLeft[0], this.locationSmirkLeft[1]);
        GLES20.glUniform2f(locationSmerkRight, this.locationSmirkRight[0], this.locationSmirkRight[1]);
        GLES20.glUniform1f(offsetYRight, 0.0F);
        GLES20.glUniform1f(offsetYLeft, 0.0F);
        GLES20.glUniform1f(angle, this.angleZ);
        GLES20.glUniform1f(thettaLocation, 0.0F);
        GLES20.glUniform1f(angleX, this.angleX);
        GLES20.glUniform1f(angleY, this.angleY);
        // vSize receives width and height converted to float, for example (720.0, 1280.0) for a
        // 720×1280 pass, in a new array on each call.
        GLES20.glUniform2fv(vSize, 1, new float[]{(float) this.width, (float) this.height}, 0);
        GLES20.glUniform2f(upDownCenter, this.upDownCenter[0], this.upDownCenter[1]);
        GLES20.glUniform1f(upDownHorizontalRadius, this.upDownHorizontalRadius);
        GLES20.glUniform1f(upDownVerticalRadius, this.upDownVerticalRadius);
        GLES20.glUniform1f(upDownIntensity, this.upDownIntensity);
        GLES20.glUniform1f(upDownAngle, this.upDownAngle);
        GLES20.glUniform2f(leftRightCenter, this.leftRightCenter[0], this.leftRightCenter[1]);
        GLES20.glUniform1f(leftRightHorizontalRadius, this.leftRightHorizontalRadius);
        GLES20.glUniform1f(leftRightVerticalRadius, this.leftRightVerticalRadius);
        GLES20.glUniform1f(leftRightIntensity, 0.0F);
        GLES20.glUniform1f(leftRightAngle, 0.0F);
        GLES20.glUniform2f(rotationCenter, this.rotationCenter[0], this.rotationCenter[1]);
        GLES20.glUniform1f(rotationHorizontalRadius, this.rotationHorizontalRadius);
        GLES20.glUniform1f(rotationVerticalRadius, this.rotationVerticalRadius);
        GLES20.glUniform1f(rotationAngle, this.rotationAngle);
        GLES20.glUniform1f(rotationIntensity, this.rotationIntensity);
        // The draw call comes last so that it uses the uniform values just uploaded. Both
        // attribute locations are handed to the helper.
        GlHelper.drawQuad(5, 0, 4, programId, positionCords);
    }

    /**
     * Adds no setup of its own; all configuration happens per frame in draw.
     */
    @Override
    public final void initFilter()
    {
    }
}
