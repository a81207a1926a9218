package unnamed.librarykinds;

import java.util.List;

/**
 * Kinds of unnamed.ConfigFlagAdapter that are a library's, moved here verbatim with the constants only they use.
 * Kinds 4-9 of get() are play-services-measurement flag readers (measurement.sgtm.google_signal.url,
 * measurement.upload.debug_upload_interval, ...), constructed only by these static constants, which no project file
 * reads (the project builds kinds 0 and 1). create() (kind 2, the ObjectFactory role) is a Glide FactoryPools
 * factory, constructed only by SharedPools.sharedPool, which no file reads. Left out of the build.
 */
public final class ConfigFlagAdapterLibraryKinds {

    public static final ConfigFlagAdapterLibraryKinds GOOGLE_SIGNAL_URL;

    public static final ConfigFlagAdapterLibraryKinds UPLOAD_DEBUG_INTERVAL;

    public static final ConfigFlagAdapterLibraryKinds TEST_CACHED_LONG;

    public static final ConfigFlagAdapterLibraryKinds ATTRIBUTION_PARAMS;

    public static final ConfigFlagAdapterLibraryKinds SAMPLE_RATE;

    public static final ConfigFlagAdapterLibraryKinds SIGNAL_ENABLED;

    public final int kind;

    static {
        GOOGLE_SIGNAL_URL = new ConfigFlagAdapterLibraryKinds(4);
        UPLOAD_DEBUG_INTERVAL = new ConfigFlagAdapterLibraryKinds(5);
        TEST_CACHED_LONG = new ConfigFlagAdapterLibraryKinds(6);
        ATTRIBUTION_PARAMS = new ConfigFlagAdapterLibraryKinds(7);
        SAMPLE_RATE = new ConfigFlagAdapterLibraryKinds(8);
        SIGNAL_ENABLED = new ConfigFlagAdapterLibraryKinds(9);
    }

    public ConfigFlagAdapterLibraryKinds(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return new FlagResult();
    }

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
