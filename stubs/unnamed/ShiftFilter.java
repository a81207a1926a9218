package unnamed;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a ShiftSpec (its listener,
 * AnalyticsEvent2Params 22, has no parameter to set on it). Its shader program stands nowhere in the sources. The spec's host is kept as
 * handed over (nothing here reads it); drawing passes the input through with GlProgram's default program.
 */
public final class ShiftFilter extends GlProgram {
    public final FaceLandmarks host;

    public ShiftFilter(FaceLandmarks host) {
        this.host = host;
    }
}
