package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One class serves several interfaces; kind picks which flag get() reads.
 */
public final class MeasurementConfigFlag implements ValueFunction, ParamsListener, ValueSupplier, IntMapper, PairConsumer2, ConfigReader {
    public static final MeasurementConfigFlag MAX_STORED_EVENTS_PER_APP = new MeasurementConfigFlag(4);
    public static final MeasurementConfigFlag UPLOAD_INTERVAL = new MeasurementConfigFlag(5);
    public static final MeasurementConfigFlag ATTRIBUTION_USER_PROPERTIES = new MeasurementConfigFlag(7);
    public static final MeasurementConfigFlag BOOLEAN_FLAG_VALUE = new MeasurementConfigFlag(8);
    public static final MeasurementConfigFlag FEATURE_FLAG_VALUE = new MeasurementConfigFlag(9);
    public final int kind;

    public MeasurementConfigFlag(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 4, 5, 7 and 8 have their own flags; any other kind falls through to the feature
        // flag.
        switch(this.kind) {
            case 4: {
                List registered = FlagRegistry.entries;
                FlagReader.instance.get();
                // The flag holds a long with default 100000, narrowed to int on return.
                return (int)(((long)(((Long)FlagFactory.instance.createLong("measurement.store.max_stored_events_per_app", 20, 100000L).get()))));
            }
            case 5: {
                List registered = FlagRegistry.entries;
                FlagReader.instance.get();
                // Default is 3600000 ms, that is one hour between uploads.
                return (Long)FlagFactory.instance.createLong("measurement.upload.interval", 65, 3600000L).get();
            }
            case 7: {
                List registered = FlagRegistry.entries;
                FlagReader.instance.get();
                // The default lists name pairs, split by "|" between pairs and "," within a pair.
                return (String)FlagFactory.instance.createString(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
            }
            case 8: {
                List registered = FlagRegistry.entries;
                BooleanFlags flags = (BooleanFlags)BooleanFlagHolder.instance.supplier.value;
                return (Boolean)BooleanFlags.flag.get();
            }
            default: {
                FeatureFlags flags = (FeatureFlags)FeatureFlagHolder.instance.supplier.value;
                boolean enabled = (Boolean)FeatureFlags.flag.get();
                return new Boolean(enabled);
            }
        }
    }

    @Override
    public final Object apply(Object message) {
        return ((MediaRequestMessage)message).getContent();
    }

    @Override
    public final int map(int value) {
        // Identity mapping: every value maps to itself.
        return value;
    }

    @Override
    public final boolean isSupported(Class type) {
        return false;
    }

    @Override
    public final RawMessageInfo infoFor(Class type) {
        // isSupported always returns false, so callers are not expected to reach this.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final void applyParams(GlProgram program, Map params) {
        OpacityLayer layer = (OpacityLayer)program;
        boolean z = true;
        // A "default" entry must be present in params.
        int value = ((Integer)GlHelper.requireValue(params, params, "default")).intValue();
        Object saveModeValue = MapFactory.getValue(params, "is_in_save_mode");
        // A missing or non-Boolean is_in_save_mode counts as true, so the layer is updated.
        Boolean saveMode = saveModeValue instanceof Boolean ? ((Boolean)saveModeValue) : null;
        if(saveMode != null) {
            z = saveMode.booleanValue();
        }
        if(z) {
            // width and height are unboxed directly; they must be present as Integer whenever the
            // layer is updated.
            int width = ((Integer)MapFactory.getValue(params, "width")).intValue();
            int height = ((Integer)MapFactory.getValue(params, "height")).intValue();
            layer.opacity = -ViewAndTextUtils.scaleAndOffsetFloat(2.0f, ((float)value), 100.0f, -1.0f);
            layer.width = width;
            layer.height = height;
        }
    }

    /**
     * Order matters: preview, image capture, video, then stream sharing; anything else is
     * UNDEFINED.
     */
    public static UseCaseCaptureType resolveCaptureType(CameraUseCase useCase) {
        if(useCase instanceof PreviewUseCase) {
            return UseCaseCaptureType.PREVIEW;
        }
        if(useCase instanceof ImageCaptureUseCase) {
            return UseCaseCaptureType.IMAGE_CAPTURE;
        }
        if(unnamed.librarykinds.UseCaseUtilsLibraryKinds.isVideoCapture(useCase)) {
            return UseCaseCaptureType.VIDEO_CAPTURE;
        }
        return useCase instanceof StreamSharingUseCase ? UseCaseCaptureType.STREAM_SHARING : UseCaseCaptureType.UNDEFINED;
    }
}
