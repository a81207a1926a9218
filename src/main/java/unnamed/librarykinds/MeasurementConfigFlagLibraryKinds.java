package unnamed.librarykinds;

import java.util.List;

import unnamed.*;

/**
 * Roles of unnamed.MeasurementConfigFlag that are a library's, moved here verbatim with the constants only they use.
 * get() kinds 4, 5, 7, 8 and 9 are play-services-measurement flag readers, constructed only by these static
 * constants, which no project file reads. apply (a message's content), map (Play asset delivery's identity
 * int mapper, built as kind 2 only by the Play core AssetPackStates copy) and isSupported/infoFor
 * (protobuf-javalite's empty MessageInfoFactory) are library roles of kinds nobody in the project builds
 * (the project builds kind 1, the OpacityLayer params listener). resolveCaptureType is camera-core's feature-group
 * use-case type (UseCaseType), called only by MediaHelper.resolveFeatureGroup, a camera-core FeatureGroup resolver
 * copy that no project file calls. Left out of the build.
 */
public final class MeasurementConfigFlagLibraryKinds {
    public static final MeasurementConfigFlagLibraryKinds MAX_STORED_EVENTS_PER_APP = new MeasurementConfigFlagLibraryKinds(4);
    public static final MeasurementConfigFlagLibraryKinds UPLOAD_INTERVAL = new MeasurementConfigFlagLibraryKinds(5);
    public static final MeasurementConfigFlagLibraryKinds ATTRIBUTION_USER_PROPERTIES = new MeasurementConfigFlagLibraryKinds(7);
    public static final MeasurementConfigFlagLibraryKinds BOOLEAN_FLAG_VALUE = new MeasurementConfigFlagLibraryKinds(8);
    public static final MeasurementConfigFlagLibraryKinds FEATURE_FLAG_VALUE = new MeasurementConfigFlagLibraryKinds(9);
    public final int kind;

    public MeasurementConfigFlagLibraryKinds(int kind) {
        this.kind = kind;
    }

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

    public final Object apply(Object message) {
        return ((MediaRequestMessage)message).getContent();
    }

    public final int map(int value) {
        // Identity mapping: every value maps to itself.
        return value;
    }

    public final boolean isSupported(Class type) {
        return false;
    }

    public final RawMessageInfo infoFor(Class type) {
        // isSupported always returns false, so callers are not expected to reach this.
        throw new IllegalStateException("This should never be called.");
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
        if(UseCaseUtils.isVideoCapture(useCase)) {
            return UseCaseCaptureType.VIDEO_CAPTURE;
        }
        return useCase instanceof StreamSharingUseCase ? UseCaseCaptureType.STREAM_SHARING : UseCaseCaptureType.UNDEFINED;
    }
}
