package unnamed.librarykinds;

import unnamed.*;
import java.util.Set;
import java.util.HashSet;
import java.util.HashMap;
import java.util.Collections;
import java.util.Arrays;


/**
 * Moved verbatim from unnamed.ApplicationServices: registerEncoders is ML Kit vision-common's generated encoder configuration
 * (com.google.android.gms.internal.mlkit_vision_common zz* records and their encoders), which no project file calls; get() is
 * datatransport-runtime's scheduler config provider (per-priority delays, DEVICE_IDLE), and no project file uses
 * ApplicationServices as a Provider; create(DependencyResolver) is firebase-common-ktx's component factory (an Executor
 * qualified by a Firebase concurrency annotation, as a coroutine dispatcher), and no project file uses ApplicationServices
 * as a component factory (ViewHolderFactory).
 * Also moved: readPoint(ColorValue, float) is Lottie's ScaleXYParser.parse (peek BEGIN_ARRAY, two nextDouble, skip the rest,
 * endArray, ScaleXY(x / 100 * scale, y / 100 * scale); javap of lottie 6.1.0 gives the same sequence). ColorValue is Lottie's
 * moshi JsonReader copy and PointValue its ScaleXY; both stand nowhere, and no project file names ColorValue or calls readPoint
 * on ApplicationServices. The pom serves lottie.
 * Also moved: the static defaultOptions, read only by DownloadRequestLibraryKinds (a library copy); its Logger3(byte, int)
 * is a merged class that stands nowhere (unnamed.Logger3 is the app's logger object).
 * Left out of the build as a library copy.
 */
final class ApplicationServicesLibraryKinds implements javax.inject.Provider, ViewHolderFactory {
    public final int kind;
    public static final Logger3 defaultOptions = new Logger3((byte) 0, 24);

    ApplicationServicesLibraryKinds(int kind) {
        this.kind = kind;
    }

    /**
     * Associates each class with the encoder used for it. Every call registers the same fixed set.
     */
    public void registerEncoders(EncoderRegistrar registrar) {
        registrar.register(com.google.android.gms.internal.mlkit_vision_common.zziy.class, TripleResultEncoder.INSTANCE);
        registrar.register(ListItem.class, ListItemEncoder.INSTANCE);
        registrar.register(BitmapScaler.class, BitmapScalerEncoder.INSTANCE);
        registrar.register(FrameData.class, FrameDataEncoder.INSTANCE);
        registrar.register(SegmentData.class, SegmentDataEncoder.INSTANCE);
        registrar.register(ColorSpaceInfo.class, A8cProtoRegistry.INSTANCE);
        registrar.register(PathSegment.class, ThrowingNullHandler.INSTANCE);
        registrar.register(ReflectionTarget.class, ReflectionBinder.instance);
        registrar.register(BitmapRegion.class, BitmapRegionEncoder.INSTANCE);
        registrar.register(XmlTagParser.class, ThrowingConsumer6.INSTANCE);
        registrar.register(CoroutineRunner.class, SerializerRegistrar2.INSTANCE);
        registrar.register(ScanResultRecord.class, ScanResultEncoder.INSTANCE);
        registrar.register(Coroutines.class, StrictCastCheckerChain.instance);
        registrar.register(ProtoPayload.class, DefaultAdapterRegistrar.INSTANCE);
        registrar.register(MediaUtils.class, ClassRegistration2.INSTANCE);
        registrar.register(NamedNode.class, NestedSerializerRegistrar.instance);
        registrar.register(com.google.android.gms.internal.mlkit_vision_common.zzjm.class, BundleEncoder.INSTANCE);
        registrar.register(ChannelOptions.class, NullCheckConsumer.INSTANCE);
        registrar.register(ChannelBuilders.class, NoOpCaster.INSTANCE);
        registrar.register(CertValidatorBase.class, ObjectCastAdapter.INSTANCE);
        registrar.register(FirebaseLogger.class, FirebaseLoggerEncoder.INSTANCE);
        registrar.register(PreviewOptions.class, PreviewOptionsEncoder.INSTANCE);
        registrar.register(ProfileInfo.class, ProfileInfoEncoder.INSTANCE);
        registrar.register(BundleFactory.class, BundleFactoryEncoder.INSTANCE);
        registrar.register(ByteBuffers.class, ByteBuffersEncoder.INSTANCE);
        registrar.register(PixelData.class, ListenerBinder2.INSTANCE);
        registrar.register(ViewAnimUtil.class, ReflectionRegistry.instance);
        registrar.register(OverlayFrame.class, OverlayFrameEncoder.INSTANCE);
        registrar.register(TextFormatRecord.class, SchemaRegistrar.INSTANCE);
        registrar.register(ViewAnimations.class, ViewAnimationsEncoder.INSTANCE);
        registrar.register(HttpRequestFactoryData.class, WriteAdapter.INSTANCE);
        registrar.register(MediaCodecConfig.class, StrictCastChecker.instance);
        registrar.register(ViewAnimationsKt.class, CastFailureHandler.INSTANCE);
        registrar.register(ViewModelResolver.class, ClassRegistrar.INSTANCE);
        registrar.register(CameraUtils.class, ThrowingBiConsumer.INSTANCE);
        registrar.register(PerformanceHints.class, ExceptionCaster.INSTANCE);
        registrar.register(ZoomConfig.class, CastValidator.INSTANCE);
        registrar.register(FaceInfo.class, FaceInfoEncoder.INSTANCE);
        registrar.register(HttpRequestBuilderData.class, ClassRegistrar3.INSTANCE);
        registrar.register(ZipEntryRecord.class, ZipEntryEncoder.INSTANCE);
        registrar.register(SignInRecord.class, GoogleSignInEncoder.INSTANCE);
        registrar.register(ZoneInfo.class, ZoneInfoEncoder.INSTANCE);
        registrar.register(ViewFinder.class, ViewFinderEncoder.INSTANCE);
        registrar.register(ChannelUtils.class, TypeAdapterRegistry3.INSTANCE);
        registrar.register(LayerData.class, LayerDataEncoder.INSTANCE);
        registrar.register(PlaybackStateRecord.class, PlaybackStateEncoder.INSTANCE);
        registrar.register(ValueFactory.class, ValueFactoryEncoder.INSTANCE);
        registrar.register(com.google.android.gms.internal.mlkit_vision_common.zzhh.class, AsyncTimeoutEncoder.INSTANCE);
        registrar.register(LandmarkData.class, LandmarkDataEncoder.INSTANCE);
        registrar.register(AudioFormatInfo.class, AudioFormatEncoder.INSTANCE);
        registrar.register(AudioBufferUtils.class, AudioBufferEncoder.INSTANCE);
        registrar.register(CloseUtils.class, CloseUtilsEncoder.INSTANCE);
        registrar.register(KeyInfoRecord.class, ClassCastChecker.INSTANCE);
        registrar.register(QueueItem.class, A8cDescriptorHolder.INSTANCE);
        registrar.register(UrlInfo.class, UrlInfoEncoder.INSTANCE);
        registrar.register(BackgroundUtils.class, ConsumerAdapter.INSTANCE);
        registrar.register(DatabaseFactory.class, RoomEncoder.INSTANCE);
        registrar.register(com.google.android.gms.internal.mlkit_vision_common.zzbs.class, MediaUtils3Encoder.INSTANCE);
        registrar.register(ColorFactory.class, ColorFactoryEncoder.INSTANCE);
        registrar.register(BitmapScaler2.class, BitmapScaler2Encoder.INSTANCE);
        registrar.register(Segment7.class, RejectingBiConsumer.INSTANCE);
        registrar.register(DataAccessor.class, DataAccessorEncoder.INSTANCE);
        registrar.register(AudioAccessor.class, AudioAccessorEncoder.INSTANCE);
        registrar.register(GlobalSettings.class, GlobalSettingsEncoder.INSTANCE);
        registrar.register(KeyAccessor.class, MessageSchemaRegistrar2.INSTANCE);
        registrar.register(GlHelper.class, TypeRegistryForA8c.INSTANCE);
        registrar.register(ImageBufferConfig.class, ImageBufferEncoder.INSTANCE);
        registrar.register(ActiveRefRemover.class, ModelTypeRegistry.INSTANCE);
        registrar.register(FilePathResolver.class, NoOpValidator.instance);
        registrar.register(PathAccessor.class, PathAccessorEncoder.INSTANCE);
        registrar.register(RecyclerViewUtils.class, TypeRegistry2.INSTANCE);
        registrar.register(PackedGeometry.class, PackedGeometryEncoder.INSTANCE);
        registrar.register(RecyclerScrollUtil.class, RecyclerScrollEncoder.INSTANCE);
        registrar.register(AppLog.class, AppLogEncoder.INSTANCE);
        registrar.register(HdrConfig.class, HdrConfigEncoder.INSTANCE);
        registrar.register(CacheData.class, CacheDataEncoder.INSTANCE);
        registrar.register(QueryCache.class, QueryCacheEncoder.INSTANCE);
        registrar.register(OverlayConfig.class, OverlayConfigEncoder.INSTANCE);
        registrar.register(LandmarkIndices.class, LandmarkIndicesEncoder.INSTANCE);
        registrar.register(SceneConfig.class, TypeCheckConverter.INSTANCE);
        registrar.register(PairBuilder.class, PairBuilderEncoder.INSTANCE);
        registrar.register(RenderLayer.class, RenderLayerEncoder.INSTANCE);
        registrar.register(KeyMapData.class, KeyMapEncoder.INSTANCE);
        registrar.register(FormatUtils.class, ClassRegistryInitializer.INSTANCE);
        registrar.register(FlowConfig.class, TypeAdapterRegistry2.INSTANCE);
        registrar.register(AnalyticsRecord.class, AnalyticsRecordEncoder.INSTANCE);
        registrar.register(TextureScriptBytes.class, ReaderRegistration.INSTANCE);
        registrar.register(ExecutorUtils.class, Instance.instance);
        registrar.register(Indices.class, IndicesEncoder.INSTANCE);
        registrar.register(ExtraData.class, ProtoTypeAdapter.instance);
        registrar.register(com.google.android.gms.internal.mlkit_vision_common.zzlr.class, IndexChecks2Encoder.INSTANCE);
        registrar.register(NullData.class, NullDataEncoder.INSTANCE);
        registrar.register(ResourceUtils2.class, ResourceUtilsEncoder.INSTANCE);
        registrar.register(ImageData.class, ImageDataEncoder.INSTANCE);
        registrar.register(TextUnitRecord.class, ThrowingCallback.INSTANCE);
        registrar.register(ViewModelUtils.class, ClassMapRegistrar.instance);
        registrar.register(UseCaseUtils.class, CheckedTypeAdapterRegistry.INSTANCE);
        registrar.register(BitmapFrames.class, BitmapFramesEncoder.INSTANCE);
        registrar.register(NetworkData.class, NetworkDataEncoder.INSTANCE);
        registrar.register(UuidFormatter.class, UuidFormatterEncoder.INSTANCE);
        registrar.register(BoltsMeasurementRegistrar.class, ThrowingAdapter4.INSTANCE);
        registrar.register(VideoInfo.class, ClassRegistry3.instance);
        registrar.register(WorkData.class, ErrorThrowingEncoder.INSTANCE);
        registrar.register(HalfLayerData.class, EncoderConfig2.INSTANCE);
        registrar.register(com.google.android.gms.internal.mlkit_vision_common.zzle.class, FlowUtils2Encoder.INSTANCE);
        registrar.register(AsciiUtils.class, AsciiUtilsEncoder.INSTANCE);
        registrar.register(MatrixUtils.class, ContextSetup.INSTANCE);
        registrar.register(MaskData.class, ClassRefHolder.instance);
        registrar.register(ShaderUtil.class, ExceptionThrowingConsumer.instance);
        registrar.register(FloatPacking.class, FloatPackingEncoder.INSTANCE);
        registrar.register(CoroutineLauncher2.class, NullSafeBiConsumer.INSTANCE);
        registrar.register(JobData.class, NullCheckingAdapter3.INSTANCE);
        registrar.register(ColorConstants.class, ColorConstantsEncoder.INSTANCE);
        registrar.register(XData.class, XDataEncoder.INSTANCE);
        registrar.register(LayoutHelper.class, TypeCheckBridge.INSTANCE);
        registrar.register(ZoneHelper.class, ZoneHelperEncoder.INSTANCE);
        registrar.register(ViewUtils2.class, LandmarkTypeAdapter.INSTANCE);
        registrar.register(WindowHelper.class, EmptyAdapter.INSTANCE);
        registrar.register(LifecycleExtensions.class, LifecycleExtensionsEncoder.INSTANCE);
        registrar.register(FaceIndices.class, ThrowingConverter.INSTANCE);
        registrar.register(IndexChecks.class, IndexChecksEncoder.INSTANCE);
        registrar.register(PackageUtils.class, PackageUtilsEncoder.INSTANCE);
    }



    /**
     * Builds the per-priority schedule. DEFAULT gets 30000 ms and 86400000 ms (one day). HIGHEST
     * gets 1000 ms and one day. VERY_LOW gets one day for both and carries the DEVICE_IDLE flag.
     */
    @Override
    public Object get() {
        SchedulerClock schedulerClock = new SchedulerClock(1);
        HashMap map = new HashMap<>();
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            ErrorHelper.throwNullError("Null flags");
            return null;
        }
        PriorityConfig priorityConfig = new PriorityConfig(30000L, 86400000L, set);
        map.put(EventPriority.DEFAULT, priorityConfig);
        PriorityConfig priorityConfig2 = new PriorityConfig(1000L, 86400000L, set);
        map.put(EventPriority.HIGHEST, priorityConfig2);
        WorkerSpinup[] workerSpinupArr = {WorkerSpinup.DEVICE_IDLE};
        Set setUnmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(workerSpinupArr)));
        if (setUnmodifiableSet == null) {
            ErrorHelper.throwNullError("Null flags");
            return null;
        }
        PriorityConfig priorityConfig3 = new PriorityConfig(86400000L, 86400000L, setUnmodifiableSet);
        map.put(EventPriority.VERY_LOW, priorityConfig3);
        // Every EventPriority constant needs a map entry. Adding a constant without a put above
        // makes this method warn and return null instead of a schedule.
        if (map.keySet().size() < EventPriority.values().length) {
            Logger3.warn("Not all priorities have been configured");
            return null;
        }
        new HashMap<>();
        return new PrioritySchedule(schedulerClock, map);
    }

    @Override
    public Object create(DependencyResolver dependencyResolver) {
        // The Executor is looked up under the WorkerTag qualifier. requireNonNull turns a missing
        // binding into a NullPointerException here instead of inside the adapter.
        Object objResolve = ((CarouselItemViews) dependencyResolver).resolve(Qualified.qualified(WorkerTag.class, Executor.class));
        Objects.requireNonNull(objResolve);
        return kotlinx.coroutines.ExecutorsKt.from((Executor) objResolve);
    }

    /**
     * Accepts either a bare pair of numbers or an array whose first two numbers are x and y, when
     * peek() returns 1. The values are percentages of f, so [50, 25] with f = 200 gives (100, 50).
     */
    @Override
    public Object readPoint(ColorValue colorValue, float f) {
        int iPeek = colorValue.peek();
        boolean z = iPeek == 1;
        if (z) {
            colorValue.beginArray();
        }
        float fNextDouble = (float) colorValue.nextDouble();
        float fNextDouble2 = (float) colorValue.nextDouble();
        // Extra array elements are skipped so that endArray finds the reader at the closing
        // bracket.
        while (colorValue.hasNext()) {
            colorValue.skipValue();
        }
        if (z) {
            colorValue.endArray();
        }
        return new PointValue((fNextDouble / 100.0f) * f, (fNextDouble2 / 100.0f) * f);
    }
}
