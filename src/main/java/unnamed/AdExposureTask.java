/*
 * Reports the start or end of an ad unit's exposure to the tracker's MeasurementClient when the
 * task runs. The constructor stores kind, adUnitId and the tracker. execute then picks the call:
 * kind 0 calls beginAdUnitExposure and every other kind calls endAdUnitExposure. Both pass
 * adUnitId and createdAtElapsed from ControlledTask.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class AdExposureTask extends ControlledTask {
    public final int kind;
    public final String adUnitId;
    public final AnalyticsService tracker;

    public AdExposureTask(AnalyticsService analyticsService, String str, int i) {
        super(analyticsService, true);
        this.kind = i;
        // Both branches store the same values, so kind only changes behaviour in execute.
        switch (i) {
            case 1:
                this.adUnitId = str;
                Objects.requireNonNull(analyticsService);
                this.tracker = analyticsService;
                return;
            default:
                this.adUnitId = str;
                Objects.requireNonNull(analyticsService);
                this.tracker = analyticsService;
                return;
        }
    }

    @Override // unnamed.ControlledTask
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementClient measurementClient = this.tracker.client;
                // Throws NullPointerException when the tracker has no client at run time, before
                // any exposure call is made.
                Preconditions.checkNotNull(measurementClient);
                measurementClient.beginAdUnitExposure(this.adUnitId, this.createdAtElapsed);
                return;
            default:
                MeasurementClient measurementClient2 = this.tracker.client;
                Preconditions.checkNotNull(measurementClient2);
                measurementClient2.endAdUnitExposure(this.adUnitId, this.createdAtElapsed);
                return;
        }
    }
}
