/*
 * Settings message with colour values, shadow timing, a details box and three list fields, shared
 * through a single default instance that the static block registers with mfe.f. The k method
 * serves all generic requests through integer codes: it returns the memoized flag, a yge built
 * from the default instance and a descriptor array, a new empty instance, a MessageBuilder or the
 * default instance, and it stores the flag for any other code. The getters return stored fields
 * directly; getDetails alone substitutes a default when nothing is set.
 */
package unnamed;

public final class PhotoSettings extends jfe {
    /**
     * Created once in the static initializer and returned by getDefaultInstance, so every caller
     * shares the same empty settings.
     */
    private static final PhotoSettings defaultInstance;
    private int bitField0;
    private BoundingBox details_;
    private float brightness_;
    private float contrast_;
    private float saturation_;
    private float warmth_;
    private float shadowIntensity_;
    private long shadowStart_;
    private long durationMs_;
    private long shadowEnd_;
    private float shadowStrength_;
    private ExtraSettings extraSettings_;
    /**
     * Starts at 2 and becomes 0 or 1 only when k is called with a code outside the handled ones.
     */
    private byte memoizedIsInitialized;
    private ufe filterConfig_;
    private ufe extraConfig_;
    private ufe activeConfig_;

    static {
        PhotoSettings defaultInstance2 = new PhotoSettings();
        defaultInstance = defaultInstance2;
        mfe.f(PhotoSettings.class, defaultInstance2);
    }

    public PhotoSettings() {
        this.zzb = ffe.c;
        this.memoizedIsInitialized = (byte) 2;
        // All three list fields start out pointing to the same xge.d instance.
        xge emptyList = xge.d;
        this.filterConfig_ = emptyList;
        this.extraConfig_ = emptyList;
        this.activeConfig_ = emptyList;
    }

    public static PhotoSettings getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object k(int i, mfe generatedMessage) {
        PhotoSettings photoSettings = defaultInstance;
        // Codes are shifted down by one, so i = 1 asks for the memoized flag and i = 6 for the
        // default instance.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        int i3 = 0;
        if (i2 == 2) {
            // The array pairs empty-string entries with the three nested classes FilterSettings,
            // ToolParamsMessage and LayerSettings; yge receives it along with the default
            // instance.
            Object[] objArr = {"", "", "", FilterSettings.class, "", "", "", "", "", ToolParamsMessage.class, "",
                    LayerSettings.class, "", "", "", "", "", ""};
            return new yge(photoSettings, "", objArr);
        }
        if (i2 == 3) {
            return new PhotoSettings();
        }
        if (i2 == 4) {
            return new MessageBuilder(i3, photoSettings);
        }
        // Reached for i = 2, for i of 7 or more and for i of 0 or less: the flag becomes 1 when
        // generatedMessage is non-null and 0 otherwise.
        if (i2 != 5) {
            byte b = generatedMessage == null ? (byte) 0 : (byte) 1;
            this.memoizedIsInitialized = b;
            return null;
        }
        return photoSettings;
    }

    public final boolean hasDetails() {
        // Bit value 2 of bitField0 marks whether details were set, since details_ itself may be
        // null.
        return (this.bitField0 & 2) != 0;
    }

    public final float getBrightness() {
        return this.brightness_;
    }

    public final float getSaturation() {
        return this.saturation_;
    }

    public final float getContrast() {
        return this.contrast_;
    }

    public final float getWarmth() {
        return this.warmth_;
    }

    public final long getDurationMs() {
        return this.durationMs_;
    }

    /**
     * Never returns null: a missing box is replaced with BoundingBox's shared default instance.
     */
    public final BoundingBox getDetails() {
        BoundingBox boundingBox = this.details_;
        if (boundingBox == null) {
            return BoundingBox.getDefaultInstance();
        }
        return boundingBox;
    }

    public final ufe getActiveConfig() {
        return this.activeConfig_;
    }

    public final ufe getFilterConfig() {
        return this.filterConfig_;
    }
}
