package unnamed;

/**
 * The tool state sent to analytics when a tool's preview is shown (ElreLioPresenterShowImage).
 * Written from its one caller as a plain event holding what it passes; no Analytics4 branch
 * names it, so tracking it logs nothing.
 */
public final class StateAnalyticsEvent implements AnalyticsEvent2 {
    public final int type;
    public final String toolName;
    public final String source;
    public final boolean flag;

    public StateAnalyticsEvent(int type, String toolName, String source, boolean flag) {
        this.type = type;
        this.toolName = toolName;
        this.source = source;
        this.flag = flag;
    }
}
