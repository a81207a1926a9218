/*
 * Keeps the face landmarks host beside the parameter map given to Interceptor; getHost returns
 * that host as passed.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a SwirlProgram for this filter. */
public final class SwirlProgramSpec extends Interceptor {
    public final FaceLandmarks host;

    public SwirlProgramSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
