/*
 * Shares one class across several single-method interfaces, with the `kind` field choosing which
 * flag getFlagValue reads. Seven shared instances cover kinds 4 to 10. apply returns its input
 * unchanged, and linePath is a static helper that builds a straight two-point Path.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.graphics.Path;

import java.util.List;

public final class MeasurementFlag implements IntMapper, PairConsumer2, ExecutionContext2 {

    /**
     * Kinds 4 to 7 read keyed long or string flags, kind 8 reads an audience flag, and kinds 9 and
     * 10 both take the default branch of getFlagValue.
     */
    public static final MeasurementFlag maxErrorEvents = new MeasurementFlag(4);

    public static final MeasurementFlag longQueuingThreshold = new MeasurementFlag(5);

    public static final MeasurementFlag reconnectMillis = new MeasurementFlag(6);

    public static final MeasurementFlag attributionUriAuthority = new MeasurementFlag(7);

    public static final MeasurementFlag sharedBooleanFlag = new MeasurementFlag(8);

    public static final MeasurementFlag gatedBooleanFlag = new MeasurementFlag(9);

    public static final MeasurementFlag fallbackBooleanFlag = new MeasurementFlag(10);

    public final int kind;

    public MeasurementFlag(int kind) {
        this.kind = kind;
    }

    /**
     * The path holds one segment from the start point to the end point; equal points give a
     * zero-length segment.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public int apply(int num) {
        return num;
    }

    @Override
    public void accept(Object phenotypeServiceClient, Object errorCallback) {
        // Does no work beyond the casts and the constant read.
        TaskCompletionSource callback = (TaskCompletionSource) errorCallback;
        PhenotypeServiceClient client = (PhenotypeServiceClient) phenotypeServiceClient;
        int mode = SearchService.DEFAULT_MODE;
    }

    @Override
    public Object getFlagValue() {
        // Every branch calls get() on a stored flag object at each call, so a value is never
        // cached in this class.
        switch (this.kind) {
            case 4:
                List list = FlagRegistry.flags;
                FlagReader.instance.get();
                Long obj = (Long) FlagDefaults.factory.getLong("measurement.upload.max_error_events_per_day", 69, 1000L).get();
                // The long is narrowed to int, so a value of 1000 comes back as 1000, while values
                // beyond int range wrap.
                return (int) obj.longValue();
            case 5:
                List list2 = FlagRegistry.flags;
                FlagReader.instance.get();
                Long obj2 = (Long) FlagDefaults.factory.getLong("measurement.sgtm.batch.long_queuing_threshold", 40, 240000L).get();
                return obj2;
            case 6:
                List list3 = FlagRegistry.flags;
                FlagReader.instance.get();
                Long obj3 = (Long) FlagDefaults.factory.getLong("measurement.service_client.reconnect_millis", 38, 1000L).get();
                return obj3;
            case 7:
                List list4 = FlagRegistry.flags;
                FlagReader.instance.get();
                String obj4 = (String) FlagDefaults.factory.getString(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
                return obj4;
            case 8:
                List list5 = FlagRegistry.flags;
                AudienceFlags holder3 = (AudienceFlags) FlagProvider3.holder.provider.value;
                return (Boolean) AudienceFlags.refreshEventCountFiltersTimestampFlag.get();

            // Any kind other than 4 to 8 lands here, so gatedBooleanFlag and fallbackBooleanFlag
            // return the same value.
            default:
                List list6 = FlagRegistry.flags;
                BooleanFlag holder = (BooleanFlag) FlagGroup.holder.provider.value;
                return (Boolean) BooleanFlag.instance.get();

        }
    }
}
