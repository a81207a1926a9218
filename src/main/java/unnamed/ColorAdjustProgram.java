package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

/**
 * One GPUImage pass for the colour sliders EventHelper 11 drives: vibrance, saturation and hue
 * (each -1..1 or degrees, 0 = unchanged) and GPUImage's white balance (temperature in kelvin,
 * 5000 = unchanged; tint, of which the shader takes a hundredth). The fields keep the values; the
 * uniforms are set while the program is active and again when it is initialized.
 */
public final class ColorAdjustProgram extends GPUImageFilter {
    public float vibrance;
    public float saturation;
    public float hue;
    public float temperature = 5000.0f;
    public float tint;
    public int vibranceLocation;
    public int saturationLocation;
    public int hueLocation;
    public int temperatureLocation;
    public int tintLocation;
    public boolean isActive;

    public ColorAdjustProgram() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        this.vibranceLocation = GLES20.glGetUniformLocation(getProgram(), "vibrance");
        this.saturationLocation = GLES20.glGetUniformLocation(getProgram(), "saturation");
        this.hueLocation = GLES20.glGetUniformLocation(getProgram(), "hueAdjust");
        this.temperatureLocation = GLES20.glGetUniformLocation(getProgram(), "temperature");
        this.tintLocation = GLES20.glGetUniformLocation(getProgram(), "tint");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        this.isActive = true;
        setFloat(this.vibranceLocation, this.vibrance);
        setFloat(this.saturationLocation, this.saturation);
        setFloat(this.hueLocation, this.hue % 360.0f * (float) Math.PI / 180.0f);
        setTemperature(this.temperature);
        setFloat(this.tintLocation, this.tint / 100.0f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isActive = false;
    }

    /** As GPUImage's white balance: kelvin below 5000 cools, above warms (the shader's mix weight). */
    public void setTemperature(float temperature) {
        this.temperature = temperature;
        if (this.isActive) {
            setFloat(this.temperatureLocation, temperature < 5000.0f ? (float) (0.0004 * (temperature - 5000.0)) : (float) (0.00006 * (temperature - 5000.0)));
        }
    }

    /** GPUImageFilter's setFloat, open to EventHelper, which uploads the sliders directly. */
    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }

    private static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float vibrance;\nuniform lowp float saturation;\nuniform highp float hueAdjust;\n"
            + "uniform lowp float temperature;\nuniform lowp float tint;\n"
            + "const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n"
            + "const lowp vec3 warmFilter = vec3(0.93, 0.54, 0.0);\n"
            + "const mediump mat3 RGBtoYIQ = mat3(0.299, 0.587, 0.114, 0.596, -0.274, -0.322, 0.212, -0.523, 0.311);\n"
            + "const mediump mat3 YIQtoRGB = mat3(1.0, 0.956, 0.621, 1.0, -0.272, -0.647, 1.0, -1.105, 1.702);\n"
            + "void main() {\n"
            + "  highp vec4 source = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  highp vec3 color = source.rgb;\n"
            + "  highp float average = (color.r + color.g + color.b) / 3.0;\n"
            + "  highp float mx = max(color.r, max(color.g, color.b));\n"
            + "  color = mix(color, vec3(mx), (mx - average) * (-vibrance * 3.0));\n"
            + "  color = mix(vec3(dot(color, luminanceWeighting)), color, 1.0 + saturation);\n"
            + "  highp vec3 yiq = RGBtoYIQ * color;\n"
            + "  highp float chroma = sqrt(yiq.y * yiq.y + yiq.z * yiq.z);\n"
            + "  highp float angle = atan(yiq.z, yiq.y) - hueAdjust;\n"
            + "  yiq = vec3(yiq.x, chroma * cos(angle), clamp(chroma * sin(angle) + tint * 0.5226 * 0.1, -0.5226, 0.5226));\n"
            + "  color = YIQtoRGB * yiq;\n"
            + "  highp vec3 warm = vec3(color.r < 0.5 ? 2.0 * color.r * warmFilter.r : 1.0 - 2.0 * (1.0 - color.r) * (1.0 - warmFilter.r),\n"
            + "      color.g < 0.5 ? 2.0 * color.g * warmFilter.g : 1.0 - 2.0 * (1.0 - color.g) * (1.0 - warmFilter.g),\n"
            + "      color.b < 0.5 ? 2.0 * color.b * warmFilter.b : 1.0 - 2.0 * (1.0 - color.b) * (1.0 - warmFilter.b));\n"
            + "  gl_FragColor = vec4(mix(color, warm, temperature), source.a);\n"
            + "}\n";
}
