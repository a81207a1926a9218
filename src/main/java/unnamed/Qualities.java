/*
 * Constants that alias the three VideoQuality levels under separate holder names.
 */
package unnamed;

public abstract class Qualities {

    public static final VideoQuality HIGH_QUALITY = VideoQuality.HIGH;
    public static final VideoQuality MEDIUM_QUALITY = VideoQuality.MEDIUM;
    public static final VideoQuality LOW_QUALITY = VideoQuality.LOW;
}
