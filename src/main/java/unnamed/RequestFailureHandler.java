/*
 * Kotlin four-argument function whose variant chooses the behaviour. Variant 0 only casts and
 * unboxes its arguments, variant 1 records and logs a failed API request, and any other variant
 * tracks an attest registration success. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class RequestFailureHandler implements Function4 {
    public final int variant;

    public RequestFailureHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0: {
                // The casts, including the unboxing of the fourth argument, still fail with
                // ClassCastException on wrong types, or with NullPointerException on a null
                // Integer.
                String host = (String) p;
                String method = (String) p2;
                String path = (String) p3;
                ((Integer) p4).intValue();
                return Unit.INSTANCE;
            }
            case 1: {
                String host = (String) p;
                String path = (String) p2;
                String maskLabel = (String) p3;
                String errorMessage = (String) p4;
                // The session analytics' api_request_failed event, as EngineModule's failure callback sends it.
                AppGraph.sessionAnalytics().track(new AnalyticsEvent7(host, path, maskLabel, errorMessage));
                // init() runs before AppLogger.instance is read, so the log call has an instance
                // to use.
                AppLogger.init();
                AppLogger.instance.log(4, ("API request failed: host=" + host + ", path=" + path + ", maskLabel=" + maskLabel + ", errorMessage=" + errorMessage));
                return Unit.INSTANCE;
            }
            default: {
                String host = (String) p;
                AttestRequest event = (AttestRequest) p2;
                // Unboxing throws NullPointerException if the duration or flag arrives as null.
                long durationMs = (Long) p3;
                boolean integrityRequested = (Boolean) p4;
                // attest_registration_success: host, trigger label, duration in ms, whether Play Integrity was asked.
                BitmapUtils.getSubscriptionConfig().trackEvent(new AttestRegistrationSuccessEvent(host, event.value, durationMs, integrityRequested));
                return Unit.INSTANCE;
            }
        }
    }
}
