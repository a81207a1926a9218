package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a HighlightsFilter for this filter. */
public final class HighlightsSpec extends Interceptor {
    public HighlightsSpec(Map params) {
        super(params);
    }
}
