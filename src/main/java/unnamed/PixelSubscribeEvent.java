package unnamed;

/**
 * A subscription was bought, for the ad pixel: the click ids stored at install and the price paid.
 */
public final class PixelSubscribeEvent implements AnalyticsEvent2 {
    public final String userAgent;
    public final String fbc;
    public final String fbp;
    public final String gcl;
    public final String gclid;
    public final float value;
    public final String currency;

    public PixelSubscribeEvent(String userAgent, String fbc, String fbp, String gcl, String gclid, float value, String currency) {
        this.userAgent = userAgent;
        this.fbc = fbc;
        this.fbp = fbp;
        this.gcl = gcl;
        this.gclid = gclid;
        this.value = value;
        this.currency = currency;
    }
}
