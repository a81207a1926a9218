package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * How the instrument an analytics event names is paid for, sent as its "monetization".
 */
public enum ClipInfo {
    FREE("free"),
    PRO("pro"),
    TRY("try");

    public static final List ALL_VALUES = Arrays.asList(values());

    public final String analyticsName;

    ClipInfo(String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
