/*
 * Warps a video frame with a horizontal bulge inside a rotated rectangle placed on the shoulder
 * described by a shared ArmPoseState. The constructor compiles the shader pair. configure must run
 * before draw, because it stores the frame size, builds the pixel-space projection and uploads the
 * full-frame quad. draw then reads the shoulder centre, size and angle each frame, sets the
 * uniforms and renders the quad before calling GlEffect.draw. After release deletes the program,
 * draw only logs the resulting failure.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;
import android.opengl.Matrix;

public final class RotatedBulgeFilter extends GlEffect
{
	public RotatedBulgeFilter(Context _context, boolean _enabled, ArmPoseState _armPoseState, float _scaling)
	{
		super(_enabled);
		mArmPoseState = _armPoseState;
		mScaling = _scaling;
		mMvpMatrix = new float[16];
		// The value -1 marks that configure has not run yet; the quad and the vSize uniform depend
		// on these sizes.
		mWidth = -1;
		mHeight = -1;

		try
		{
			mProgram = new ShaderProgram(
					"\n" +
							"            attribute highp vec4 aPosition;\n" +
							"            uniform mat4 uMvp;\n" +
							"            attribute highp vec4 aTextureCoord;\n" +
							"            varying highp vec2 vTextureCoord;\n" +
							"            void main() {\n" +
							"                gl_Position = uMvp * aPosition;\n" +
							"                vTextureCoord = aTextureCoord.xy;\n" +
							"            }\n" +
							"        ",
					"precision highp float;\n" +
							"const float M_PI = 3.1415926535897932384626433832795;\n" +
							"\n" +
							"uniform sampler2D sTexture;\n" +
							"varying vec2 vTextureCoord;\n" +
							"uniform vec2 center;\n" +
							"uniform float filterWidth;\n" +
							"uniform float filterHeight;\n" +
							"uniform float scale;\n" +
							"uniform float angle;\n" +
							"uniform vec2 vSize;\n" +
							"\n" +
							"vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n" +
							"    float s = sin(angle);\n" +
							"    float c = cos(angle);\n" +
							"    vec2 translated = point - center;\n" +
							"    vec2 rotated = vec2(\n" +
							"        translated.x * c - translated.y * s,\n" +
							"        translated.x * s + translated.y * c\n" +
							"    );\n" +
							"    return rotated + center;\n" +
							"}\n" +
							"\n" +
							"void main() {\n" +
							"    vec2 coords = vTextureCoord;\n" +
							"    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n" +
							"    \n" +
							"    // Check if outside bounding box\n" +
							"    if (rotatedCoords.x < (center.x - filterWidth / 2.0) || \n" +
							"        rotatedCoords.x > (center.x + filterWidth / 2.0) ||\n" +
							"        rotatedCoords.y < (center.y - filterHeight / 2.0) || \n" +
							"        rotatedCoords.y > (center.y + filterHeight / 2.0)) {\n" +
							"        gl_FragColor = texture2D(sTexture, coords / vSize);\n" +
							"        return;\n" +
							"    }\n" +
							"    \n" +
							"    float halfHeight = filterHeight / 2.0;\n" +
							"    float halfWidth = filterWidth / 2.0;\n" +
							"    float quadWidth = halfWidth / 2.0;\n" +
							"    \n" +
							"    float shift = rotatedCoords.x - center.x;\n" +
							"    \n" +
							"    vec2 finalCoords;\n" +
							"    \n" +
							"    // Left half\n" +
							"    if (shift < 0.0) {\n" +
							"        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n" +
							"        float dist = abs(rotatedCoords.x - leftCenter.x);\n" +
							"        \n" +
							"        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 2.0);\n" +
							"        vec2 res = rotatedCoords - vec2(scale * curve * (1.0 - dist / quadWidth) * quadWidth, 0.0);\n" +
							"        \n" +
							"        // Rotate sample point back to original space\n" +
							"        finalCoords = rotatePoint(res, center, -angle);\n" +
							"    }\n" +
							"    // Right half\n" +
							"    else if (shift > 0.0) {\n" +
							"        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n" +
							"        float dist = abs(rotatedCoords.x - rightCenter.x);\n" +
							"        \n" +
							"        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 2.0);\n" +
							"        vec2 res = rotatedCoords + vec2(scale * curve * (1.0 - dist / quadWidth) * quadWidth, 0.0);\n" +
							"        \n" +
							"        // Rotate sample point back to original space\n" +
							"        finalCoords = rotatePoint(res, center, -angle);\n" +
							"    }\n" +
							"    // Exactly on center line\n" +
							"    else {\n" +
							"        finalCoords = coords;\n" +
							"    }\n" +
							"    \n" +
							"    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n" +
							"}\n"
			);
		}
		catch (androidx.media3.common.util.GlUtil.GlException exception)
		{
			// A shader that fails to compile or link is handed with its cause to ErrorReporter2,
			// and mProgram stays unset.
			ErrorReporter2.throwRuntime(
					"Failed to create program",
					exception
			);
		}
	}

	@Override
	public Size configure(int _width, int _height)
	{
		mWidth = _width;
		mHeight = _height;
		// Maps x in 0..width and y in 0..height straight to clip space, so vertex positions can be
		// given in pixels.
		Matrix.orthoM(
				mMvpMatrix,
				0,
				0.0F,
				_width,
				0.0F,
				_height,
				-1.0F,
				1.0F
		);
		mProgram.setBufferAttribute(
				"aPosition",
				new float[]{
						0.0F, (float)mHeight, 0.0F, 1.0F,
						(float)mWidth, (float)mHeight, 0.0F, 1.0F,
						0.0F, 0.0F, 0.0F, 1.0F,
						(float)mWidth, 0.0F, 0.0F, 1.0F
				}
		);
		// Texture coordinates equal the pixel positions, so the shader works in pixels and divides
		// by vSize to sample in 0..1. The box test and the bulge offsets therefore use the same
		// pixel units as the shoulder centre.
		mProgram.setBufferAttribute(
				"aTextureCoord",
				new float[]{
						0.0F, (float)mHeight, 0.0F, 1.0F,
						(float)mWidth, (float)mHeight, 0.0F, 1.0F,
						0.0F, 0.0F, 0.0F, 1.0F,
						(float)mWidth, 0.0F, 0.0F, 1.0F
				}
		);
		mProgram.setFloatsUniform(
				"uMvp",
				mMvpMatrix
		);
		// vSize is the frame size the shader divides by; the returned Size comes from the helper,
		// which receives this frame width and height.
		return GlHelper.setUniformAndSize(
				mProgram,
				"vSize",
				new float[]{
						(float)mWidth,
						(float)mHeight
				},
				_width,
				_height
		);
	}

	@Override
	public void draw(int _textureId, GlTextureInfo _outputSurface, long _frameTime)
	{
		try
		{
			ShoulderFilterParam shoulderParam = mArmPoseState.shoulder;
			// A negative scale moves each sample point toward the box's centre line, which
			// stretches the content outward. A disabled pose gives 0, so the offset vanishes and
			// the frame is copied unchanged. For example, mScaling 2 gives -0.1, so on the centre
			// row in the middle of the left half the sample moves 0.1 × quadWidth toward the
			// centre.
			float scale = mArmPoseState.enabled ? mScaling * -0.05F : 0.0F;
			mProgram.use();
			mProgram.setSamplerTexIdUniform(
					_textureId,
					0,
					"sTexture"
			);
			PointF center = shoulderParam.center;
			mProgram.setFloatsUniform(
					"center",
					new float[]{center.x, center.y}
			);
			// Widened 2.5× so the box extends past the shoulder. For example, width 40 gives
			// filterWidth 100, halfWidth 50 and quadWidth 25, so the shift is strongest 25 px
			// either side of the centre and zero at the edges and on the centre line.
			mProgram.setFloatUniform(
					"filterWidth",
					shoulderParam.width * 2.5F
			);
			// Height grows only 1.25×; the shader's curve term falls from 1 on the centre row to 0
			// at the top and bottom of the box.
			mProgram.setFloatUniform(
					"filterHeight",
					shoulderParam.height * 1.25F
			);
			mProgram.setFloatUniform(
					"scale",
					scale
			);
			// The shader rotates by this angle into the box's frame, tests and shifts there, then
			// rotates back by the negative angle before sampling.
			mProgram.setFloatUniform(
					"angle",
					shoulderParam.angle
			);
			mProgram.bindAttributesAndUniforms();
			// Mode 5 is GL_TRIANGLE_STRIP, so the four vertices uploaded in configure form the
			// full-frame quad.
			GLES20.glDrawArrays(
					5,
					0,
					4
			);
			// The base class draw runs only if every step above succeeded.
			super.draw(
					_textureId,
					_outputSurface,
					_frameTime
			);
		}
		catch (Throwable exception)
		{
			LogFactory.forClass(RotatedBulgeFilter.class).getSimpleName(
			);
			// Any failure, including a null program after release, is logged and swallowed, so the
			// error never reaches the caller.
			Log.e(RotatedBulgeFilter.class.getSimpleName(), "Failed to draw frame", exception);
		}
	}

	@Override
	public void release()
	{
		super.release();
		if (mProgram != null)
		{
			mProgram.delete();
		}
		// Clearing the field makes a second release skip delete.
		mProgram = null;
	}

	/**
	 * Column-major 4×4 projection, filled by configure.
	 */
	public final float[] mMvpMatrix;

	public int mWidth;
	public int mHeight;

	/**
	 * Shared with the code that updates the pose; it is read again on every draw, so changes apply
	 * from the next frame.
	 */
	public final ArmPoseState mArmPoseState;

	public ShaderProgram mProgram;

	public final float mScaling;
}
