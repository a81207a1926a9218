/*
 * Analytics key holding a caller-supplied value, always tagged with kind photo.
 */
package unnamed;

public final class PhotoKey implements AnalyticsEvent2
{

    public final String value;
    public final String kind;

    public PhotoKey(String value) {
        this.value = value;
        this.kind = "photo";
    }

}
