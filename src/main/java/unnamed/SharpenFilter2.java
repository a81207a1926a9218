/*
 * Sharpens images on the GPU through GPUImage. The constructor pairs a pass-through vertex shader
 * with a fragment shader generated once for a fixed blur radius. onInit looks up the two uniform
 * locations. onInitialized then uploads the sharpness and the texel size. Each output-size change
 * uploads the texel size again.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

import java.util.Locale;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Unsharp-mask sharpen filter: the luma of a Gaussian-blurred neighbourhood is subtracted from the
 * pixel's luma in linear RGB, and the scaled difference is added back.
 */
public final class SharpenFilter2 extends GPUImageFilter {

	/**
	 * Uploaded only in onInitialized; nothing shown changes the uniform later.
	 */
	public final float sharpness;

	/**
	 * Both locations are filled in by onInit and must be set before any setFloat call uses them;
	 * GL returns -1 for a name that is not an active uniform.
	 */
	public int sharpnessLocation;
	public int texelLocation;

	public SharpenFilter2(final float sharpness) {
		super(
			"attribute vec4 position;\n" +
				"attribute vec4 inputTextureCoordinate;\n" +
				" \n" +
				"varying vec2 textureCoordinate;\n" +
				" \n" +
				"void main()\n" +
				"{\n" +
				"    gl_Position = position;\n" +
				"    textureCoordinate = inputTextureCoordinate.xy;\n" +
				"}",
			StringsKt.trimIndent(
				buildFragmentShader()
			)
		);
		this.sharpness = sharpness;
	}

	/**
	 * Builds the fragment shader; the blur kernel radius and the Gaussian denominator follow the blur sigma.
	 */
	private static String buildFragmentShader() {
		// The constant already lies inside 0.1 to 10, so it passes through unchanged as 1.69.
		final float radiusLowpass = RangesKt.coerceIn(1.69f, 0.1f, 10.0f);

		// Example: ceil(2.5 × 1.69) = ceil(4.225) = 5, so the shader loops x and y over -5..5,
		// which is 121 taps per pixel.
		final int kernelRadius = (int) (float) Math.ceil(2.5f * radiusLowpass);
		final int finalKernelRadius = kernelRadius >= 1 ? kernelRadius : 1;
		// Gives about 5.7122. Locale.US keeps a dot as the decimal mark; a comma from another
		// locale would not compile as GLSL.
		final String kernelDenominator = String.format(Locale.US, "%.6f", 2.0f * radiusLowpass * radiusLowpass);
		// The radius is written into the loop limits as literal text, because GLSL ES loop bounds
		// must be constant expressions and cannot come from a uniform.
		final StringBuilder builder = Strings2.concatInts(
			finalKernelRadius,
			finalKernelRadius,
			"\n" +
				"                precision highp float;\n" +
				"                varying vec2 textureCoordinate;\n" +
				"                uniform sampler2D inputImageTexture;\n" +
				"                uniform float sharpness;\n" +
				"                uniform vec2 texel;\n\n" +

				"                const vec3 LUMA = vec3(0.2126, 0.7152, 0.0722);\n\n" +

				"                vec3 toLinear(vec3 c) {\n" +
				"                    return mix(c / 12.92, pow((c + 0.055) / 1.055, vec3(2.4)), step(0.04045, c));\n" +
				"                }\n\n" +

				"                vec3 toSrgb(vec3 c) {\n" +
				"                    c = clamp(c, 0.0, 1.0);\n" +
				"                    return mix(c * 12.92, 1.055 * pow(c, vec3(1.0 / 2.4)) - 0.055, step(0.0031308, c));\n" +
				"                }\n\n" +

				"                void main() {\n" +
				"                    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
				"                    vec3 linear = toLinear(color.rgb);\n\n" +

				"                    float blurred = 0.0;\n" +
				"                    float weights = 0.0;\n" +
				"                    for (int y = -",
			"; y <= ",
			"; y++) {\n" +
				"                        for (int x = -"
		);
		Strings2.appendInts(
			builder,
			finalKernelRadius,
			"; x <= ",
			finalKernelRadius,
			"; x++) {\n" +
				"                            float weight = exp(-float(x * x + y * y) / "
		);
		// Dividing by weights normalises the kernel. The same luma detail is added to all three
		// linear channels, and toSrgb clamps the result before it is encoded.
		return builder.append(kernelDenominator)
			.append(");\n" +
				"                            vec2 uv = clamp(textureCoordinate + vec2(float(x), float(y)) * texel, 0.0, 1.0);\n" +
				"                            blurred += dot(toLinear(texture2D(inputImageTexture, uv).rgb), LUMA) * weight;\n" +
				"                            weights += weight;\n" +
				"                        }\n" +
				"                    }\n\n" +

				"                    float detail = dot(linear, LUMA) - blurred / weights;\n" +
				"                    gl_FragColor = vec4(toSrgb(linear + sharpness * detail), color.a);\n" +
				"                }\n" +
				"            ")
			.toString();
	}

	@Override
	public final void onInit() {
		super.onInit();
		sharpnessLocation = GLES20.glGetUniformLocation(getProgram(), "sharpness");
		texelLocation = GLES20.glGetUniformLocation(getProgram(), "texel");
	}

	@Override
	public final void onInitialized() {
		// Runs after onInit, so sharpnessLocation is already set here.
		setFloat(sharpnessLocation, sharpness);
		updateTexelSize();
	}

	@Override
	public final void onOutputSizeChanged(final int width, final int height) {
		super.onOutputSizeChanged(width, height);
		// A texel is one pixel step in texture coordinates; for a 1080-pixel-wide output the x
		// step is 1/1080 ≈ 0.000926.
		updateTexelSize();
	}

	public final void updateTexelSize() {
		// Skipped before initialization, when texelLocation is not yet looked up, and for a zero
		// size, where 1/0 would give infinity.
		if (isInitialized() && getOutputWidth() > 0 && getOutputHeight() > 0) {
			final int location = texelLocation;
			final float[] texelSize = {1f / getOutputWidth(), 1f / getOutputHeight()};
			setFloatVec2(location, texelSize);
		}
	}
}
