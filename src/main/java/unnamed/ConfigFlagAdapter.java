package unnamed;

import java.util.List;
import java.util.Map;

/**
 * kind selects the behaviour. The named constants use kinds 4-9 for get. onParams uses kind 0 for
 * VibranceTempFilter and any other kind for BulgeFilter8.
 */
public final class ConfigFlagAdapter implements GuavaVector, ResultSource, PairConsumer2 {

    public static final ConfigFlagAdapter GOOGLE_SIGNAL_URL;

    public static final ConfigFlagAdapter UPLOAD_DEBUG_INTERVAL;

    public static final ConfigFlagAdapter TEST_CACHED_LONG;

    public static final ConfigFlagAdapter ATTRIBUTION_PARAMS;

    public static final ConfigFlagAdapter SAMPLE_RATE;

    public static final ConfigFlagAdapter SIGNAL_ENABLED;

    public final int kind;

    static {
        GOOGLE_SIGNAL_URL = new ConfigFlagAdapter(4);
        UPLOAD_DEBUG_INTERVAL = new ConfigFlagAdapter(5);
        TEST_CACHED_LONG = new ConfigFlagAdapter(6);
        ATTRIBUTION_PARAMS = new ConfigFlagAdapter(7);
        SAMPLE_RATE = new ConfigFlagAdapter(8);
        SIGNAL_ENABLED = new ConfigFlagAdapter(9);
    }

    public ConfigFlagAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new FlagResult();
    }

    @Override
    public void onParams(GlProgram gl_program, Map map) {
        switch (kind) {
            case 0:
                VibranceTempFilter vibranceTempFilter = (VibranceTempFilter) gl_program;
                map.getClass();
                // A missing or non-Integer value falls back to 50, here and for the next two keys.
                Object vibranceValue = map.getOrDefault("vibrance", 50);
                Integer vibrance = null;
                if (vibranceValue instanceof Integer) {
                    vibrance = (Integer) vibranceValue;
                }
                Object saturationValue = map.getOrDefault("saturation", 50);
                Integer saturation = null;
                if (saturationValue instanceof Integer) {
                    saturation = (Integer) saturationValue;
                }
                Object temperatureValue = map.getOrDefault("temperature", 50);
                Integer temperature = null;
                if (temperatureValue instanceof Integer) {
                    temperature = (Integer) temperatureValue;
                }
                int value = vibrance != null ? vibrance.intValue() : 50;
                vibranceTempFilter.vibrance = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, value, 100.0f, -1.0f);
                value = saturation != null ? saturation.intValue() : 50;
                vibranceTempFilter.saturation = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, value, 100.0f, -1.0f);
                value = temperature != null ? temperature.intValue() : 50;
                vibranceTempFilter.temperature = ViewAndTextUtils.scaleAndOffsetFloat(6000.0f, value, 100.0f, 2000.0f);
                return;

            default:
                BulgeFilter8 bulge = (BulgeFilter8) gl_program;
                boolean flag = true;
                // The bulge amount comes from "default". Width, height and the bulge amount apply
                // only in save mode, which counts as on when the key is missing or not Boolean.
                int size = ((Integer) MapFactory.getValue(map, map, "default")).intValue();

                Object isInSaveMode = MapValues.getValue(map, "is_in_save_mode");
                if (isInSaveMode instanceof Boolean) {
                    flag = ((Boolean) isInSaveMode).booleanValue();
                }

                if (flag) {
                    Object width = MapValues.getValue(map, "width");
                    // A null width or height throws NullPointerException on unboxing.
                    int widthValue = (Integer) width;
                    Object height = MapValues.getValue(map, "height");
                    int heightValue = (Integer) height;
                    // The sign is inverted from the scaled size.
                    bulge.enlargeMultiplier = -ViewAndTextUtils.scaleAndOffsetFloat(2.0f, size, 100.0f, -1.0f);
                    bulge.width = widthValue;
                    bulge.height = heightValue;
                }

                return;
        }
    }

    @Override
    public Object get() {
        // Each case reads one flag and returns the flag's value.
        switch (this.kind) {
            case 4: {
                List flags = FlagRegistry.FLAGS;
                // The holder is touched before the flag is read.
                FlagSourceHolder.SUPPLIER.get();
                return (String) MeasurementFlags.FACTORY
                        .createString(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d")
                        .get();
            }

            case 5: {
                List flags = FlagRegistry.FLAGS;
                FlagSourceHolder.SUPPLIER.get();
                // Flag default is 1000.
                return (Long) MeasurementFlags.FACTORY.createLong("measurement.upload.debug_upload_interval", 9, 1000L).get();
            }

            case 6: {
                List flags = FlagRegistry.FLAGS;
                FlagSourceHolder2.SUPPLIER.get();
                return (Long) TestFlags.FACTORY.createLong("measurement.test.cached_long_flag", 1, -1L).get();
            }

            case 7: {
                List flags = FlagRegistry.FLAGS;
                FlagSourceHolder.SUPPLIER.get();
                return (String) MeasurementFlags.FACTORY
                        .createString(59, "measurement.rb.attribution.query_parameters_to_remove", "")
                        .get();
            }

            case 8: {
                List flags = FlagRegistry.FLAGS;
                LongFlagReader reader = (LongFlagReader) UploadFlagHolder.INSTANCE.source.reader;
                // Narrowed from long to int, so values outside the int range wrap.
                return (int) ((Long) LongFlagReader.FLAG.get()).longValue();
            }

            // Any kind other than 4-8, including the 9 of SIGNAL_ENABLED, reads the boolean signal
            // flag.
            default: {
                BooleanFlagReader2 reader = (BooleanFlagReader2) SignalFlagHolder.INSTANCE.source.reader;
                boolean booleanValue = (Boolean) BooleanFlagReader2.FLAG.get();
                return new Boolean(booleanValue);
            }
        }
    }
}
