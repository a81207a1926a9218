/*
 * Builds one shared CaptureConfig at class load: a still-capture use case with priority 4, image
 * mode and flag 0, a default viewport and the default dynamic range, all put into a
 * ConfigBuilder's options.
 */
package unnamed;

public final class SubscriptionConfigHolder {

    public static final CaptureConfig INSTANCE;

    static {
        final CaptureKind captureKind = CaptureKind.STILL_CAPTURE;
        final Integer zero = 0;
        final SizeStrategy sizeStrategy = SizeStrategy.DEFAULT;
        final ViewportInfo viewportInfo = new ViewportInfo(SessionSettings.DEFAULT, sizeStrategy, 0);
        final ConfigBuilder builder = new ConfigBuilder(1);
        final OptionKey priorityKey = UseCaseOptions.PRIORITY;
        final Integer priority = 4;
        final MutableOptions options = builder.options;
        options.put(priorityKey, priority);
        options.put(UseCaseOptions.CAPTURE_KIND, captureKind);
        // The same boxed zero is stored under both ImageOptions.MODE and CaptureConfig.FLAG.
        options.put(ImageOptions.MODE, zero);
        options.put(ImageOptions.VIEWPORT, viewportInfo);
        options.put(CaptureConfig.FLAG, zero);
        options.put(FormatOptions.RANGE, DynamicRangeValue.DEFAULT);
        INSTANCE = new CaptureConfig(ConfigProviderStore.from(options));
    }
}
