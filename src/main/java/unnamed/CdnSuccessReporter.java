package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The mask downloads' finish callback (ServiceFactory4 id 6, built there as ServiceFactory3, a
 * name the tree gives an int-only factory hub): MaskDownloader calls it with the file's url and
 * the 1-based attempt once a mask is saved. It is the success twin of CdnRequestReporter, the
 * error callback beside it, and reports as CdnRequestListener.onMessage does.
 */
public final class CdnSuccessReporter implements Function2 {
    public final AnalyticsEvents tracker;
    public final int mode;

    public CdnSuccessReporter(AnalyticsEvents tracker, int mode) {
        this.tracker = tracker;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object url, Object attempt) {
        new CdnRequestListener(this.tracker).onMessage(((Integer) attempt).intValue(), (String) url);
        return Unit.INSTANCE;
    }
}
