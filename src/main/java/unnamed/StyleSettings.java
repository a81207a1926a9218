/*
 * Settings message for style parameters, where each static setter writes one field and sets that
 * field's own bit in bitField0, marking it as explicitly set. The three int modes are stored one
 * lower than the number passed in, and the getters map them back up. dynamicMethod answers
 * numbered requests with schema data, a new instance, a builder or the shared default instance,
 * and DEFAULT_INSTANCE is registered with ServiceConfig when the class loads.
 */
package unnamed;

public final class StyleSettings extends ServiceConfig implements ServiceContract {

    public static StyleSettingsBuilder newBuilder() {
        // Every builder starts from the shared default instance created during class loading.
        return (StyleSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIntensity(StyleSettings settings, float intensity) {
        settings.bitField0 |= 1;
        settings.intensity = intensity;
    }

    public static void setShapeMode(StyleSettings settings, int shapeMode) {
        // Callers pass one-based mode numbers: shapeMode 3 is stored as 2, and getShapeMode reads
        // it back as 3.
        settings.shapeMode = shapeMode - 1;
        settings.bitField0 |= 2;
    }

    public static void setColorMode(StyleSettings settings, int colorMode) {
        settings.colorMode = colorMode - 1;
        settings.bitField0 |= 4;
    }

    public static void setMaskType(StyleSettings settings, int maskType) {
        settings.maskType = maskType - 1;
        settings.bitField0 |= 8;
    }

    public static void setFlipX(StyleSettings settings, boolean flipX) {
        settings.bitField0 |= 16;
        settings.flipX = flipX;
    }

    public static void setFlag(StyleSettings settings, boolean flag) {
        settings.bitField0 |= 32;
        settings.flag = flag;
    }

    /**
     * Takes no value, so this setter can only switch enabled on.
     */
    public static void setEnabled(StyleSettings settings) {
        settings.bitField0 |= 256;
        settings.enabled = true;
    }

    public static void setModel(StyleSettings settings, ModelConfig model) {
        settings.model = model;
        settings.bitField0 |= 512;
    }

    public static void setDetector(StyleSettings settings, DetectorConfig detector) {
        settings.detector = detector;
        settings.bitField0 |= 1024;
    }

    public static void setExtraConfig(StyleSettings settings, ExtraConfig extraConfig) {
        settings.extraConfig = extraConfig;
        settings.bitField0 |= 2048;
    }

    @Override
    public final Object dynamicMethod(int method, ServiceConfig arg) {
        // Request numbers are one-based: 1 returns the byte 1, 3 the schema data, 4 a new empty
        // instance, 5 a builder over the default, and 6 the shared default; 2 and any other number
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] rawData = {"", "", "", StyleEnumVerifiers.SHAPE_MODE, "", StyleEnumVerifiers.COLOR_MODE, "", StyleEnumVerifiers.MASK_TYPE, "", "", "", "", "", "", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", rawData);
            case 3:
                return new StyleSettings();
            case 4:
                return new StyleSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getShapeMode() {
        // Stored values 0 to 3 read as 1 to 4, and any other stored value reads as 2; the
        // constructor's stored 1 therefore also reads as 2.
        switch (shapeMode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 2;
        }
    }

    public final int getColorMode() {
        // Stored values 0 to 2 read as 1 to 3, and anything else reads as 2; for example,
        // setColorMode(s, 7) stores 6, which reads back as 2.
        switch (colorMode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 2;
        }
    }

    private float intensity;

    private boolean flag;

    private int shapeMode;
    private int colorMode;
    private int maskType;
    private boolean flipX;
    private ExtraConfig extraConfig;
    private DetectorConfig detector;
    private ModelConfig model;
    private boolean enabled;
    private int bitField0;
    private float angle;
    private float ratio;

    private static final StyleSettings DEFAULT_INSTANCE = new StyleSettings();

    static {
        ServiceConfig.registerDefaultInstance(StyleSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Defaults for a new instance; none of these assignments touches bitField0, so a fresh
     * instance has no field marked as set.
     */
    public StyleSettings() {
        this.intensity = 0.1f;
        this.shapeMode = 1;
        this.colorMode = 1;
        this.maskType = 1;
        this.angle = 45.0f;
        this.ratio = 0.5f;
    }

}
