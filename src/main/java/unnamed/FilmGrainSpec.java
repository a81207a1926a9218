package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a FilmGrainFilter for this filter. */
public final class FilmGrainSpec extends Interceptor {
    public FilmGrainSpec(Map params) {
        super(params);
    }
}
