/*
 * Combines several callback interfaces in one class, with flagType choosing the result of
 * getFlagValue. getFlagValue calls the matching reader's SUPPLIER.get(), then reads one
 * measurement flag by name through FlagStore.BUILDER, or through AttributionFlagStore.BUILDER in
 * the default branch. invoke2 copies a threshold and a quantization level count from a map into a
 * ThresholdQuantizationFilter, converting each with scaleAndOffsetFloat and sending it to its
 * shader location. The static instances cover flag types 3 to 9, and the receiver constructor
 * gives 10.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import com.google.android.gms.measurement.AppMeasurementReceiver;

import java.util.List;
import java.util.Map;

public final class FlagValueProvider implements MapCallback, TaskCallback, ValueSource, PairConsumer2 {
    /**
     * Read only by getFlagValue; types 4 to 8 have their own cases, while 3, 9, 10 and any other
     * value all return the trigger redaction flag, so TRIGGER_REDACTION_FLAG and
     * TRIGGER_REDACTION_FLAG_ALT give the same result.
     */
    public final int flagType;
    public static final FlagValueProvider TRIGGER_REDACTION_FLAG;
    public static final FlagValueProvider EDPB_EVENTS_FLAG;
    public static final FlagValueProvider SGTM_BATCH_LIMIT;
    public static final FlagValueProvider GOOGLE_SIGNAL_QUEUE_TIME;
    public static final FlagValueProvider MAX_BUNDLES;
    public static final FlagValueProvider DEFAULT_FLAG_VALUES;
    public static final FlagValueProvider TRIGGER_REDACTION_FLAG_ALT;

    @Override
    public Object getIntegrityService() {
        return new ServiceTag("IntegrityService");
    }

    @Override
    public final void invoke2(GPUImageFilter filter, Map map) {
        final ThresholdQuantizationFilter quantizationFilter = (ThresholdQuantizationFilter) filter;
        // The lookup uses the key "treshold" exactly as written, and the value must be an Integer
        // or the cast throws.
        quantizationFilter.threshold = ViewAndTextUtils.scaleAndOffsetFloat(-0.8f, ((Integer) GlHelper.requireValue(map, map, "treshold")).intValue(), 100.0f, 1.0f);
        // Storing the field and then calling setFloat keeps the field and the shader uniform in
        // step; each value is handled the same way.
        quantizationFilter.setFloat(quantizationFilter.thresholdLocation, quantizationFilter.threshold);
        Object value = MapFactory.getValue(map, "quantizationLevels");
        // getClass throws NullPointerException when quantizationLevels is missing from the map,
        // before the Integer cast.
        value.getClass();
        quantizationFilter.quantizationLevels = ViewAndTextUtils.scaleAndOffsetFloat(-6.0f, ((Integer) value).intValue(), 100.0f, 10.0f);
        quantizationFilter.setFloat(quantizationFilter.quantizationLevelsLocation, quantizationFilter.quantizationLevels);
    }

    @Override
    public final Object getFlagValue() {
        switch (this.flagType) {
            case 4: {
                List flags = FlagRegistry.FLAGS;
                FlagReader.SUPPLIER.get();
                return (String) FlagStore.BUILDER.createString(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            }
            case 5: {
                List flags = FlagRegistry.FLAGS;
                FlagReader.SUPPLIER.get();
                // The Long flag is narrowed to int here and in case 7, so values outside the int
                // range wrap; case 6 returns the Long as it is.
                return (int) ((Long) FlagStore.BUILDER.createLong("measurement.sgtm.upload.batches_retrieval_limit", 46, 5L).get()).longValue();
            }
            case 6: {
                List flags = FlagRegistry.FLAGS;
                FlagReader.SUPPLIER.get();
                return (Long) FlagStore.BUILDER.createLong("measurement.upload.google_signal_max_queue_time", 15, 605000L).get();
            }
            case 7: {
                List flags = FlagRegistry.FLAGS;
                FlagReader.SUPPLIER.get();
                return (int) ((Long) FlagStore.BUILDER.createLong("measurement.upload.max_bundles", 67, 100L).get()).longValue();
            }
            case 8: {
                List flags = FlagRegistry.FLAGS;
                FlagReader.SUPPLIER.get();
                return (Boolean) FlagStore.BUILDER.createBoolean(10, true, "measurement.config.default_flag_values").get();
            }
            default: {
                List flags = FlagRegistry.FLAGS;
                AttributionFlagReader.SUPPLIER.get();
                return (Boolean) AttributionFlagStore.BUILDER.createBoolean(7, true, "measurement.rb.attribution.enable_trigger_redaction").get();
            }
        }
    }
    static {
        TRIGGER_REDACTION_FLAG = new FlagValueProvider(3);
        EDPB_EVENTS_FLAG = new FlagValueProvider(4);
        SGTM_BATCH_LIMIT = new FlagValueProvider(5);
        GOOGLE_SIGNAL_QUEUE_TIME = new FlagValueProvider(6);
        MAX_BUNDLES = new FlagValueProvider(7);
        DEFAULT_FLAG_VALUES = new FlagValueProvider(8);
        TRIGGER_REDACTION_FLAG_ALT = new FlagValueProvider(9);
    }
    /**
     * Fixes flagType at 10, which getFlagValue sends to the default attribution branch.
     */
    public FlagValueProvider(AppMeasurementReceiver appMeasurementReceiver) {
        this.flagType = 10;
    }
    public FlagValueProvider(int flagType) {
        this.flagType = flagType;
    }
}
