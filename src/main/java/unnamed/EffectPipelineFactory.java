/*
 * Builds the presenter or tool object for one photo-editing feature out of a large set of services
 * that are injected once and shared. createProcessor turns editSession.feature into a case number
 * through FeatureTypeSwitchMap. Each case then hands a chosen subset of those services, plus the
 * per-call bitmap, view, face rectangle, operations and flags, to the constructor of one concrete
 * BasePresenter. The public context, alternateContext and modelPath fields are not set by the
 * constructor and are read on every call, so a caller has to assign them first. While context is
 * null every call returns null, and while alternateContext is null most two-context cases return
 * null as well. Helper objects such as a BitmapProcessor4, a ConfigHolder3, a RenderScript, a
 * DefaultConfig or a mask source are created fresh inside the case that needs them, while the
 * injected services are passed by reference to every presenter the factory builds.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.RenderScript;

import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;
import com.norrebex.gradient.photo.elrelio.model.RemoteTool;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds references and builds nothing until createProcessor is called. One instance can therefore
 * produce any number of presenters, and all of them receive the same injected service objects, not
 * copies. The three mutable public fields are the only state that changes after construction, and
 * they are read afresh on every call.
 */
public final class EffectPipelineFactory {

    /**
     * Main Android context given to every presenter and to every mask source or helper factory. It
     * stays null until a caller assigns it, and while it is null createProcessor returns null for
     * every feature. Each case reads the field again through Objects.requireNonNull, so clearing
     * it from another thread while a call is running makes that call throw NullPointerException
     * instead of returning null.
     */
    public Context context;
    /**
     * Second context for the presenters that take two contexts: cases 10 to 44, 52 to 57 and 89.
     * While it is null those cases return null, except case 89. Case 89 has no early return, so
     * its requireNonNull throws NullPointerException instead.
     */
    public Context alternateContext;
    /**
     * Passed unchanged, and possibly null, to every BeautyEditorPresenter, always between
     * lifecycle and the two trackers. No other presenter built here reads it, and this class never
     * assigns it, so its value is whatever a caller last stored.
     */
    public String modelPath;

    /**
     * ShapeRenderer shared by the face-rectangle tools of cases 3, 4 and 9, by every editor
     * presenter and case 34, and by the texture-based tools of cases 91, 107, 108, 136 to 141, 150
     * and 156 to 160.
     */
    public final ShapeRenderer textureCache;
    /**
     * ToolCatalog given only to the presenters of cases 88, 89, 90, 92 and 93, each time right
     * after analyticsTracker.
     */
    public final ToolCatalog bodyOptions;
    /**
     * Transform handed to the mask sources of cases 67 to 73: RegionMaskSource in 67, ToolSpec in
     * 68 to 72 and TrackedMaskSource in 73.
     */
    public final BitmapTransform rotationProvider;
    /**
     * Transform used by LipsToolModule in cases 74 to 81 and by TeethMaskRenderer in case 98. In
     * both it comes right after editSession and before the resolved source rectangle.
     */
    public final BitmapTransform cropProvider;
    /**
     * Transform used by the ToolSpec mask sources of cases 58 to 66 and 84 to 87, by the EditorHub
     * and BackgroundTool sources of cases 82 and 83, and passed as the last argument to
     * FlashesPresenter in case 92.
     */
    public final BitmapTransform contourProvider;
    /**
     * Read only by case 108, where SyvaVexTool receives it between the scheduler and the
     * dispatcher.
     */
    public final SyvaVexTextureLoader photoEditorHost;
    /**
     * Given to case 2, to the retouch presenters of cases 136 to 141 and to the
     * InpaintingPresenter of case 167.
     */
    public final BitmapLoader2 modelRepository;
    /**
     * Its declared type is MonetizationRepository. It goes to every editor presenter, to the hair
     * presenters of cases 20 to 24, to TrackedMaskSource in case 73, to the presenters of cases 88
     * to 93, and to the retouch, smoothing and matte tools of cases 136 to 143, 161 and 166.
     */
    public final MonetizationRepository analyticsTracker;
    /**
     * The shared ConfigHolder3 instance. Cases 88 and 90 to 93 pass a newly created ConfigHolder3
     * instead. Case 89 receives both a new one and this shared one, in separate argument
     * positions.
     */
    public final ConfigHolder3 parameterStore;
    /**
     * Passed to the editor presenters, to cases 136 to 140, and to the smoothing and retouch tools
     * of cases 143 and 166. HairColorPresenter in case 141 is built without it.
     */
    public final MaskDownloadManager skinModel;
    /**
     * Reaches only the BeautyEditorPresenter cases and the MakeupToolPresenter of case 34.
     */
    public final DownloadMarker downloadManager;
    /**
     * Shared by the editor presenters, by case 88, by the retouch and enhance tools and by the
     * preview and paint processors.
     */
    public final Analytics productCatalog;
    /**
     * Read only by the BeautyEditorPresenter cases and by case 34.
     */
    public final BeautyPresetLoader retouchConfig;
    /**
     * Given to case 9, to every editor presenter, to case 34 and to the presenters of cases 88 to
     * 93.
     */
    public final BitmapCache presetConfig;
    /**
     * Used only by the border tool of case 106.
     */
    public final BorderTextureLoader styleConfigurator;
    /**
     * Given to the slider tools of cases 8, 45 to 48, 50 and 51, to the hair presenters of cases
     * 20 to 24, to every background and mask tool of cases 58 to 87 and 98, and to cases 88 to 93.
     * The position tool of case 49 does not receive it.
     */
    public final ActionController faceMaskOptions;
    /**
     * Passed as an EventBus to case 9, to every BeautyEditorPresenter, to cases 20 to 24 and to
     * case 89. Case 34 casts it to PurchaseManager2, so that case throws ClassCastException unless
     * the injected object also implements that type.
     */
    public final EventBus toolIndex;
    /**
     * Shared by most layer and slider presenters. It is usually passed just before
     * colorCorrectionStore or isEditable.
     */
    public final ToolTipCatalog layerSettings;
    /**
     * Passed to many presenters. It is also the second argument of every BeautyPresenterFactory
     * built here, in cases 8, 45 to 48, 50 and 51.
     */
    public final PrefsStore faceDataSource;
    /**
     * Given to every editor presenter, to the hair presenters of cases 20 to 24, to cases 88 to 93
     * and to the face retouch, smoothing, matte and inpainting tools.
     */
    public final ColorPalette faceMeshSource;
    /**
     * Passed to most cases and to each mask source they build. Cases 101 and 102 are built without
     * it.
     */
    public final StringResources scheduler;
    /**
     * Read only by cases 101, 130 and 131. Case 101 passes it where the neighbouring filter cases
     * pass the scheduler.
     */
    public final EventDispatcher modelStore;
    /**
     * Given to every editor presenter, to case 89 and to the face retouch, smoothing, matte and
     * inpainting tools.
     */
    public final ScopedFeatureGate landmarkProvider;
    /**
     * Given to every editor presenter, to cases 20 to 24 and 88 to 93, and to the retouch and
     * smoothing tools of cases 136 to 141, 143 and 166.
     */
    public final InferenceRunnerFactory smoothingParams;
    /**
     * Given to every editor presenter, to cases 20 to 24, and to cases 89 and 93.
     */
    public final JsonParser3 requestOptions;

    /**
     * Declared with the same type as renderer, so the compiler cannot tell the two apart. The
     * constructor keeps them apart only by position, so swapping those two arguments at a call
     * site would compile and mix them up silently.
     */
    public final AnalyticsTracker2 colorCorrectionStore;
    /**
     * Passed to most presenters, usually right before the dispatcher.
     */
    public final CropScope resourceLoader;
    /**
     * Passed to nearly every presenter. For the mask-based tools it is also given to
     * ConfiguredMaskSource in case 91.
     */
    public final ResourceHolder3 dispatcher;
    /**
     * Together with renderer, these are usually the last two arguments of a presenter. Where a
     * case also passes a numeric value, that value comes after them.
     */
    public final AnalyticsTracker3 imageRecord;
    /**
     * The second of the two trackers that close most argument lists.
     */
    public final AnalyticsTracker2 renderer;

    /**
     * Read only by FiltersPresenter in case 102.
     */
    public final FilterPackRepository tintProvider;
    /**
     * Passed to most presenters as their filter or effect source. In cases 136 to 141 createConfig
     * is also called on it to obtain a new DefaultConfig for each presenter.
     */
    public final DownloadableFontInitializer filterTable;

    /**
     * Given to the crop and fix tools of cases 1 and 2, to every editor presenter, to case 34, and
     * to cases 108, 150 and 156 to 160.
     */
    public final TypedWrapper maskProvider;

    /**
     * The argument order differs from the field order, and five parameters share the type
     * BitmapTransform. Callers must keep positions exact: cropProvider is the first of the five,
     * rotationProvider the third and contourProvider the fifth. A swap compiles and hands the
     * wrong transform to the lips (74 to 81, 98), region (67 to 73) or background tools (58 to 66,
     * 82 to 87, 92).
     */
    public EffectPipelineFactory(
            StringResources scheduler,
            EventDispatcher modelStore,
            FilterPackRepository tintProvider,
            PrefsStore faceDataSource,
            JsonParser3 requestOptions,
            CropScope resourceLoader,
            ResourceHolder3 dispatcher,
            TypedWrapper maskProvider,
            BitmapLoader2 modelRepository,
            ShapeRenderer textureCache,
            DownloadableFontInitializer filterTable,
            ToolTipCatalog layerSettings,
            ColorPalette faceMeshSource,
            ScopedFeatureGate landmarkProvider,
            MonetizationRepository analyticsTracker,
            ConfigHolder3 parameterStore,
            BitmapCache presetConfig,
            AnalyticsTracker2 colorCorrectionStore,
            Analytics productCatalog,
            BorderTextureLoader styleConfigurator,
            SyvaVexTextureLoader photoEditorHost,
            DownloadMarker downloadManager,
            MaskDownloadManager skinModel,
            InferenceRunnerFactory smoothingParams,
            BeautyPresetLoader retouchConfig,
            EventBus toolIndex,
            ActionController faceMaskOptions,
            ToolCatalog bodyOptions,
            BitmapTransform cropProvider,
            BitmapTransform ignoredTransform1,
            BitmapTransform rotationProvider,
            BitmapTransform ignoredTransform2,
            BitmapTransform ignoredTransform3,
            BitmapTransform ignoredTransform4,
            BitmapTransform contourProvider,
            AnalyticsTracker3 imageRecord,
            AnalyticsTracker2 renderer
    ) {
        // Only stores references, with no null checks and no copies. context, alternateContext and
        // modelPath are left null here and must be set through their public fields before
        // createProcessor can return a presenter.
        this.scheduler = scheduler;
        this.modelStore = modelStore;
        this.tintProvider = tintProvider;
        this.faceDataSource = faceDataSource;
        this.requestOptions = requestOptions;
        this.resourceLoader = resourceLoader;
        this.dispatcher = dispatcher;
        this.maskProvider = maskProvider;
        this.modelRepository = modelRepository;
        this.textureCache = textureCache;
        this.filterTable = filterTable;
        this.layerSettings = layerSettings;
        this.faceMeshSource = faceMeshSource;
        this.landmarkProvider = landmarkProvider;
        this.analyticsTracker = analyticsTracker;
        this.parameterStore = parameterStore;
        this.presetConfig = presetConfig;
        this.colorCorrectionStore = colorCorrectionStore;
        this.productCatalog = productCatalog;
        this.styleConfigurator = styleConfigurator;
        this.photoEditorHost = photoEditorHost;
        this.downloadManager = downloadManager;
        this.skinModel = skinModel;
        this.smoothingParams = smoothingParams;
        this.retouchConfig = retouchConfig;
        this.toolIndex = toolIndex;
        this.faceMaskOptions = faceMaskOptions;
        this.bodyOptions = bodyOptions;
        this.cropProvider = cropProvider;
        this.rotationProvider = rotationProvider;
        this.contourProvider = contourProvider;
        this.imageRecord = imageRecord;
        this.renderer = renderer;
    }

    /**
     * Returns a new presenter for editSession.feature. It returns null when context is null,
     * when the mapped value has no case, when a case that needs alternateContext finds it null,
     * or, in case 44, when the session has no remote tool. Cases that call requireNonNull on
     * faceRect throw NullPointerException for a missing rect; most others substitute the full
     * frame 0,0–1,1.
     */
    public final BasePresenter createProcessor(
            EditSession editSession,
            Bitmap bitmap,
            MediaEditView mediaView,
            ElreLioState editorState,
            FaceRect faceRect,
            Gender gender,
            ImageFetchOperation fetchOp,
            SegmentationFetchOperation segOp,
            SliderStateHolder sliderState,
            boolean isEditable,
            String tag,
            String category,
            boolean isLocked,
            PreviewViewHolder previewHolder,
            String presetId,
            LifecycleOwner lifecycle
    ) {
        // editSession itself must be non-null, since its feature is read before any other check. A
        // null feature is accepted and handled by the switch below.
        FeatureType feature = editSession.feature;
        // These locals are plain aliases of the parameters. No null substitution happens here;
        // each case decides on its own whether a missing value is allowed.
        Bitmap safeBitmap = bitmap;
        ElreLioState safeState = editorState;
        Gender safeGender = gender;
        SliderStateHolder safeSlider = sliderState;
        // Starts null on every call. Only the cases that compare category with their own name
        // assign tag to it, so a caller's tag is dropped unless its category matches the case it
        // lands in.
        String safeTag = null;
        String category_internal = category;
        // This runs before the context check. A null previewHolder therefore throws
        // NullPointerException even on calls that would otherwise return null. The cast is
        // unchecked, so entries of the wrong type fail only where a presenter later reads them as
        // String.
        Map<String, String> previewMetadata = (Map<String, String>) previewHolder.metadata;

        // A one-time snapshot of the field for the null test. The cases below read the field again
        // rather than using this local.
        Context editorContext = context;

        // With no context, no presenter is built and the feature is not examined at all.
        if (editorContext == null) {
            return null;
        }

        // The lookup table translates the enum ordinal into the case numbers below, so the
        // numbering does not follow the enum's own order. A null feature switches on -1. Like any
        // value without a matching label, it reaches default and returns null.
        switch (feature == null ? -1 : FeatureTypeSwitchMap.featureTypeOrdinals[feature.ordinal()]) {
            // The crop tool takes no face rectangle and no isEditable flag. It puts maskProvider
            // right after the bitmap, and fetchOp after the dispatcher rather than next to the
            // bitmap.
            case 1: {
                // Reads the field again. This throws NullPointerException only if another thread
                // cleared context after the check at the top. Every later case uses the same
                // requireNonNull re-read.
                Context context1 = Objects.requireNonNull(context);
                return new CropPresenter(
                        context1,
                        editSession,
                        mediaView,
                        safeBitmap,
                        this.maskProvider,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        fetchOp,
                        this.imageRecord,
                        this.renderer
                );
            }
            // This presenter receives no bitmap argument. Next to fetchOp it gets modelRepository,
            // which otherwise reaches only cases 136 to 141 and 167, plus faceDataSource and
            // layerSettings.
            case 2: {
                Context context2 = Objects.requireNonNull(context);
                return new GarmerixFixToolPresenter(
                        context2,
                        editSession,
                        mediaView,
                        fetchOp,
                        this.maskProvider,
                        this.modelRepository,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.faceDataSource,
                        this.layerSettings
                );
            }
            // Same argument list as case 4, minus the BitmapProcessor4 that case 4 appends at the
            // end. Both pass the checked faceRect, textureCache and isEditable.
            case 3: {
                Context context4 = Objects.requireNonNull(context);
                // The returned value is discarded: the call is kept only for its throwing side
                // effect, and faceRect itself is what gets passed on.
                Objects.requireNonNull(faceRect);
                return new EyebrowsContrastTool(
                        context4,
                        editSession,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        fetchOp,
                        this.scheduler,
                        resourceLoader,
                        dispatcher,
                        textureCache,
                        this.layerSettings,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Face-rectangle blending tool. Context and faceRect are checked first, and the
            // processor is created only after both checks pass.
            case 4: {
                Context context3 = Objects.requireNonNull(context);
                Objects.requireNonNull(faceRect);
                // A new BitmapProcessor4 is built on every call, so two BlendingFeature presenters
                // never share a processor instance.
                BitmapProcessor4 processor = new BitmapProcessor4(26);
                return new BlendingFeature(
                        context3,
                        editSession,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        fetchOp,
                        this.scheduler,
                        resourceLoader,
                        dispatcher,
                        textureCache,
                        this.layerSettings,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        processor
                );
            }
            // EffectToolPresenter with trailing value 10. Cases 6, 99, 112 to 123 and 152 build
            // the same class and differ only in that value or in argument order. Case 124 uses a
            // form with no trailing value.
            case 5: {
                Context context5 = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        context5,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        resourceLoader,
                        dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        10
                );
            }
            // Differs from case 5 only in the trailing value 3. The qualified and unqualified
            // spellings of resourceLoader and dispatcher read the same fields.
            case 6: {
                Context context6 = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        context6,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        3
                );
            }
            // Takes colorCorrectionStore where cases 3 and 4 take the texture cache and tooltip
            // catalog. No face rectangle is passed, so this case never checks faceRect.
            case 7: {
                Context context7 = Objects.requireNonNull(this.context);
                return new BloatToolSession(
                        context7,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // The processor is created before the context and faceRect checks, so it is allocated
            // even when one of those checks then throws.
            case 8: {
                BitmapProcessor4 processor2 = new BitmapProcessor4(26);
                Context context8 = Objects.requireNonNull(context);
                Objects.requireNonNull(faceRect);
                // Builds its own BeautyPresenterFactory, which reads context a second time.
                // createLayered receives the same processor2 that FaceSliderTool later gets as its
                // processor argument, so the tool and its layer source share one instance.
                BeautyPresenterFactory beautyPresenterFactory = new BeautyPresenterFactory(Objects.requireNonNull(context), this.faceDataSource);
                // FaceSliderTool with trailing value 1. Cases 51, 45 and 46 build the same class
                // with 0, 2 and 3. Each of those derives its layer source from a different
                // BeautyPresenterFactory method.
                return new FaceSliderTool(
                        context8,
                        editSession,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        processor2,
                        beautyPresenterFactory.createLayered(processor2),
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMaskOptions,
                        this.imageRecord,
                        this.renderer,
                        1
                );
            }
            // FaceResizePresenter takes a single context and never reads alternateContext, so it
            // is built even while alternateContext is null. faceRect is still mandatory.
            case 9: {
                Context context9 = Objects.requireNonNull(context);
                Objects.requireNonNull(faceRect);
                // The tag survives only when the caller's category is "beauty". For example,
                // category "beauty" with tag "slim" passes "slim", while category "hair" with the
                // same tag passes an empty string.
                if (Objects2.areEqual(category_internal, "beauty")) {
                    safeTag = tag;
                }
                // Also maps a null tag under a matching category to the empty string. The
                // presenter therefore never receives null here.
                String tagForContext = safeTag == null ? "" : safeTag;
                // resourceLoader and safeState follow editSession directly, and isLocked and the
                // tag close the list. This presenter takes no trackers.
                return new FaceResizePresenter(
                        context9,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        this.dispatcher,
                        this.scheduler,
                        this.colorCorrectionStore,
                        this.faceDataSource,
                        this.presetConfig,
                        this.toolIndex,
                        fetchOp,
                        this.textureCache,
                        faceRect,
                        safeGender,
                        isLocked,
                        tagForContext
                );
            }
            // Uses local copies of both contexts. The net effect matches cases 11 to 44: a missing
            // alternateContext returns null before faceRect is examined.
            case 10: {
                Context contextEnh = this.context;
                Context contextLab = this.alternateContext;
                // labForScope equals alternateContext. The ternary yields null exactly when the
                // field is null, which the next test turns into a null result.
                boolean hasLabContext = contextLab != null;
                Context labForScope = hasLabContext ? contextLab : null;
                if (labForScope == null) {
                    return null;
                }
                // contextEnh comes from the same field that passed the check at the top, so this
                // throws only if the field was cleared in between.
                Objects.requireNonNull(contextEnh);
                Objects.requireNonNull(faceRect);
                // The tag is tested against "beauty", the same category as case 9, while the scope
                // string passed below is "showcase". A caller whose category is "showcase"
                // therefore gets an empty tag.
                if (Objects2.areEqual(category_internal, "beauty")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                // After toolIndex, the editor constructor takes a flag that case 44 fills with the
                // negated getShouldShowIconOnSingleMask and that cases 27–30 and 33 set to true,
                // then a second flag that is true only in cases 10, 12 and 26, then a segmentation
                // operation that only case 26 supplies. These are followed by presetId, lifecycle,
                // modelPath and the two trackers. (The decompiled calls ended in the Kotlin defaults
                // mask 1184, 1152, 1056 or 160, marking the flag, segmentation and modelPath
                // arguments as defaulted; the mask is dropped and the values passed are used.)
                return new BeautyEditorPresenter(
                        contextEnh,
                        labForScope,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "showcase",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        true,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // From here through case 44, and again in cases 52 to 57, a missing alternateContext
            // returns null before faceRect is looked at. A null faceRect therefore goes unnoticed
            // in that situation instead of throwing.
            case 11: {
                if (alternateContext == null) {
                    return null;
                }
                // Both calls re-read fields that were just tested, so they throw only if another
                // thread cleared them between the test and this line.
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // The tag category is "beauty" while the scope string is "face". Tags from a
                // caller whose category is "face" are therefore dropped.
                if (Objects2.areEqual(category_internal, "beauty")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                // The presenter receives feature.enabled from the non-null feature, and
                // previewMetadata as the same map object cast at the top, not a copy of it.
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "face",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Emotions editor. Here the tag category and the scope string are both "emotions", so
            // a caller in that category always keeps its tag.
            case 12: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Example: category "emotions" with tag "joy" passes "joy". Category "beauty" with
                // the same tag passes an empty string.
                if (Objects2.areEqual(category_internal, "emotions")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "emotions",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        true,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Skin editor. Here the tag category and the scope string agree ("skin"), and faceRect
            // is mandatory, as in cases 11 to 14.
            case 13: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Any category other than exactly "skin" leaves safeTag null, which becomes the
                // empty string on the next line.
                if (Objects2.areEqual(category_internal, "skin")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "skin",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Features editor with matching category and scope "features". Apart from those
            // strings its arguments are identical to those of cases 11 to 13.
            case 14: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // The tag is forwarded only for category "features". A null category never
                // matches, so the presenter then gets the empty string.
                if (Objects2.areEqual(category_internal, "features")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "features",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // From here through case 25, and in cases 52 to 57, a missing faceRect no longer
            // throws. It is replaced by the full frame, from 0,0 to 1,1 in the FaceRect's four
            // float fields.
            case 15: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                // A new FaceRect is created only when faceRect is null. Otherwise the caller's
                // object is passed on unchanged.
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The tag is tested against "hair" while the scope string passed is "eyelids". A
                // caller whose category is "eyelids" therefore gets an empty tag.
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "eyelids",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Eyelash editor with scope "eyelashes_makeups_new". Like case 15 it falls back to the
            // full frame and tests the tag against "hair".
            case 16: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Example: category "hair" with tag "long" passes "long". Category
                // "eyelashes_makeups_new" with the same tag passes an empty string.
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "eyelashes_makeups_new",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Eyeshadow editor with scope "eyeshadows". The remaining arguments, the full-frame
            // fallback and the "hair" tag test are the same as in cases 15 and 16.
            case 17: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Only the exact string "hair" keeps the tag. The comparison does not use the
                // scope string of this case.
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "eyeshadows",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Editor with scope "hair_studio", with the same fallback rectangle and "hair" tag
            // test as cases 15 to 17.
            case 18: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Here the scope and the tag category are different strings. A caller whose
                // category is "hair_studio" therefore loses its tag.
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "hair_studio",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Editor with scope "hair_studio_parts". It differs from case 18 only in that scope
            // string.
            case 19: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The tag test is again "hair". Neither "hair_studio" nor "hair_studio_parts"
                // passes it.
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "hair_studio_parts",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // HairVolumePresenter needs alternateContext like the editor cases. It takes no tag,
            // scope, presetId, modelPath, metadata or trackers, and lifecycle sits in the middle
            // of its list, after faceMaskOptions.
            case 20: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new processor for each presenter, passed as the layer after the dispatcher.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new HairVolumePresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.dispatcher,
                        layer,
                        this.faceDataSource,
                        this.requestOptions,
                        this.toolIndex,
                        this.faceMaskOptions,
                        lifecycle,
                        isEditable,
                        this.analyticsTracker,
                        this.faceMeshSource,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender
                );
            }
            // MaskVariantPresenter with trailing value 1. Cases 22 and 24 build the same class
            // with 0 and 2, and nothing else differs among the three.
            case 21: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new processor per presenter. Cases 20 to 24 all build their own.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new MaskVariantPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.dispatcher,
                        layer,
                        this.faceDataSource,
                        this.requestOptions,
                        this.toolIndex,
                        this.faceMaskOptions,
                        lifecycle,
                        isEditable,
                        this.analyticsTracker,
                        this.faceMeshSource,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        this.imageRecord,
                        this.renderer,
                        1
                );
            }
            // The same class as case 21 with trailing value 0. It needs both contexts, and a
            // missing faceRect becomes the full frame.
            case 22: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // New processor per call, not shared with any other presenter.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new MaskVariantPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.dispatcher,
                        layer,
                        this.faceDataSource,
                        this.requestOptions,
                        this.toolIndex,
                        this.faceMaskOptions,
                        lifecycle,
                        isEditable,
                        this.analyticsTracker,
                        this.faceMeshSource,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        this.imageRecord,
                        this.renderer,
                        0
                );
            }
            // HairTemperaturePresenter takes the same arguments as MaskVariantPresenter in cases
            // 21, 22 and 24, minus the trailing value, and ends with the two trackers.
            case 23: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new processor, passed as the layer between the dispatcher and faceDataSource.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new HairTemperaturePresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.dispatcher,
                        layer,
                        this.faceDataSource,
                        this.requestOptions,
                        this.toolIndex,
                        this.faceMaskOptions,
                        lifecycle,
                        isEditable,
                        this.analyticsTracker,
                        this.faceMeshSource,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        this.imageRecord,
                        this.renderer
                );
            }
            // The same class as cases 21 and 22 with trailing value 2.
            case 24: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // New processor per presenter, as in the other hair cases.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new MaskVariantPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.dispatcher,
                        layer,
                        this.faceDataSource,
                        this.requestOptions,
                        this.toolIndex,
                        this.faceMaskOptions,
                        lifecycle,
                        isEditable,
                        this.analyticsTracker,
                        this.faceMeshSource,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        this.imageRecord,
                        this.renderer,
                        2
                );
            }
            // Hair colour editor with scope "hair-color". The tag test uses "hair", so a caller
            // whose category is "hair-color" gets an empty tag.
            case 25: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Example: category "hair" with tag "red" passes "red". Category "hair-color" with
                // the same tag passes an empty string.
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "hair-color",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Arts editor. faceRect is mandatory here, as in cases 11 to 14, and segOp goes where
            // the other editor cases pass null.
            case 26: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // The tag is tested against "art" while the scope string is "arts". Only a caller
                // whose category is exactly "art" keeps its tag.
                if (Objects2.areEqual(category_internal, "art")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "arts",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        true,
                        segOp,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // The body editors of cases 27 to 31 and 33 ignore faceRect entirely. They always pass
            // a new full-frame rectangle, even when the caller supplies a face rectangle.
            case 27: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                // The rectangle is built unconditionally, so any faceRect argument has no effect
                // on this case.
                FaceRect rect = new FaceRect(0.0F, 0.0F, 1.0F, 1.0F);
                // Cases 27 to 31 share the "body" tag category, even though their scope strings
                // differ.
                if (Objects2.areEqual(category_internal, "body")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "bodytune",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        true,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Body editor with scope "body-hips". It is identical to case 27 apart from that
            // string.
            case 28: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                // Full frame regardless of faceRect.
                FaceRect rect = new FaceRect(0.0F, 0.0F, 1.0F, 1.0F);
                if (Objects2.areEqual(category_internal, "body")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "body-hips",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        true,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Body editor with scope "body-legs". It is identical to cases 27 and 28 apart from
            // that string.
            case 29: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                // Full frame regardless of faceRect.
                FaceRect rect = new FaceRect(0.0F, 0.0F, 1.0F, 1.0F);
                if (Objects2.areEqual(category_internal, "body")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "body-legs",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        true,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Body editor with scope "body-arms". It is identical to cases 27 to 29 apart from
            // that string.
            case 30: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                // Full frame regardless of faceRect.
                FaceRect rect = new FaceRect(0.0F, 0.0F, 1.0F, 1.0F);
                if (Objects2.areEqual(category_internal, "body")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "body-arms",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        true,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Body editor with scope "body-fun". It shares the full-frame rectangle and the "body"
            // tag test of cases 27 to 30, but its first flag after toolIndex is false where theirs
            // is true.
            case 31: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                // Full frame regardless of faceRect.
                FaceRect rect = new FaceRect(0.0F, 0.0F, 1.0F, 1.0F);
                if (Objects2.areEqual(category_internal, "body")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "body-fun",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Face enhancement editor. faceRect is mandatory, and category and scope are both
            // "face_enhance".
            case 32: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Example: category "face_enhance" with tag "sharp" passes "sharp". Any other
                // category passes an empty string.
                if (Objects2.areEqual(category_internal, "face_enhance")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "face_enhance",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Body editor with scope and tag category "body2". It uses the full frame regardless
            // of faceRect.
            case 33: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                // Built unconditionally, so this case never throws for a missing face rectangle.
                FaceRect rect = new FaceRect(0.0F, 0.0F, 1.0F, 1.0F);
                if (Objects2.areEqual(category_internal, "body2")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "body2",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        true,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // MakeupToolPresenter takes no scope string, feature.enabled, flags, presetId,
            // modelPath or trackers. isLocked and the tag follow isEditable directly, then
            // metadata, the cast event bus and lifecycle.
            case 34: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // The tag category is "new_makeup". No scope string is passed, so this string is
                // the only category this case recognises.
                if (Objects2.areEqual(category_internal, "new_makeup")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                // The cast of toolIndex is checked at run time. If the injected EventBus is not
                // also a PurchaseManager2, this case throws ClassCastException after both contexts
                // and faceRect have passed their checks.
                return new MakeupToolPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        // toolIndex is ElreLioPresenter.eventBus = components.getGestureDetector(), the PurchaseManager2 service.
                        (PurchaseManager2) this.toolIndex,
                        lifecycle
                );
            }
            // Makeup editor with matching category and scope "makeup". faceRect is mandatory.
            case 35: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Only "makeup" passes. A caller whose category is "new_makeup", which case 34
                // accepts, loses its tag here.
                if (Objects2.areEqual(category_internal, "makeup")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "makeup",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Fun editor with matching category and scope "fun". When faceRect is missing, the
            // full frame is built through FaceRects.fromArray instead of the FaceRect constructor.
            case 36: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                // The array holds left, top, right and bottom in the same 0,0 to 1,1 order that
                // the constructor calls use elsewhere, and it is converted only when faceRect is
                // null.
                FaceRect rect = faceRect == null ? FaceRects.fromArray(new float[]{0.0F, 0.0F, 1.0F, 1.0F}) : faceRect;
                if (Objects2.areEqual(category_internal, "fun")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "fun",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Smiles editor with matching category and scope "smiles". faceRect is mandatory.
            case 37: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Example: category "smiles" with tag "wide" passes "wide". Any other category
                // passes an empty string.
                if (Objects2.areEqual(category_internal, "smiles")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "smiles",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Age editor with matching category and scope "age". faceRect is mandatory.
            case 38: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Only the exact string "age" keeps the caller's tag.
                if (Objects2.areEqual(category_internal, "age")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "age",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Chest editor with matching category and scope "chest". faceRect is mandatory here
            // even though the feature is not a face feature.
            case 39: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Only the exact string "chest" keeps the caller's tag.
                if (Objects2.areEqual(category_internal, "chest")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "chest",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Body retouch editor with matching category and scope "new_body_retouch". faceRect is
            // mandatory.
            case 40: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // The tag category here is "new_body_retouch". Case 57 uses scope "body_retouch"
                // but tests the tag against "hair".
                if (Objects2.areEqual(category_internal, "new_body_retouch")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "new_body_retouch",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Clothes editor with matching category and scope "clothes". faceRect is mandatory.
            case 41: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Only the exact string "clothes" keeps the caller's tag.
                if (Objects2.areEqual(category_internal, "clothes")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "clothes",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Bangs editor with matching category and scope "hairbangs". Unlike the other hair
            // editors, it requires faceRect and does not test the tag against "hair".
            case 42: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Example: category "hairbangs" keeps the tag. Category "hair" does not.
                if (Objects2.areEqual(category_internal, "hairbangs")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "hairbangs",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Beard editor. faceRect is mandatory, and the tag category "beard" differs from the
            // scope "beards" by one letter.
            case 43: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                Objects.requireNonNull(faceRect);
                // Only a caller whose category is exactly "beard" keeps its tag. A caller in
                // "beards" gets an empty string.
                if (Objects2.areEqual(category_internal, "beard")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        faceRect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "beards",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Remote-tool editor. Its scope and icon flag come from editSession.remoteTool instead
            // of fixed strings, and a missing faceRect becomes the full frame.
            case 44: {
                if (alternateContext == null) {
                    return null;
                }
                // Checked after alternateContext. With alternateContext present but no remote
                // tool, the case returns null before faceRect or the context fields are re-read.
                RemoteTool remoteTool = editSession.remoteTool;
                if (remoteTool == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Because the scope comes from the remote tool, this is the one editor case whose
                // tag category always equals its scope string. Example: scope "retro" keeps the
                // tag only for category "retro".
                String scope = remoteTool.getScope();
                // getScope is called a second time here. Both calls reach the same remote tool
                // object, read once into remoteTool above.
                if (Objects2.areEqual(category_internal, remoteTool.getScope())) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                // Example: getShouldShowIconOnSingleMask() returning true gives false here, and
                // returning false gives true.
                boolean hideSingleMaskIcon = !remoteTool.getShouldShowIconOnSingleMask();
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        scope,
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        hideSingleMaskIcon,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // FaceSliderTool with trailing value 2 and a layer source from createOuterLayer. It
            // needs only the main context, and a missing faceRect becomes the full frame.
            case 45: {
                // Created first and shared: the same instance goes to createOuterLayer and to the
                // tool as its processor argument.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Builds a new BeautyPresenterFactory over a fresh read of context and
                // faceDataSource. Only the layer source it returns is kept.
                LayerMaskSource layerSource = new BeautyPresenterFactory(Objects.requireNonNull(context), this.faceDataSource).createOuterLayer(layer);
                return new FaceSliderTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        layerSource,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMaskOptions,
                        this.imageRecord,
                        this.renderer,
                        2
                );
            }
            // The same class as case 45 with trailing value 3, and createInnerLayer instead of
            // createOuterLayer.
            case 46: {
                // Shared between createInnerLayer and the tool, as in case 45.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new factory per call. Only the inner layer source is kept.
                LayerMaskSource layerSource = new BeautyPresenterFactory(Objects.requireNonNull(context), this.faceDataSource).createInnerLayer(layer);
                return new FaceSliderTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        layerSource,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMaskOptions,
                        this.imageRecord,
                        this.renderer,
                        3
                );
            }
            // LayeredSliderTool with a layer source from createMaskLayer. It takes no trailing
            // value but otherwise has the same list as the FaceSliderTool cases.
            case 47: {
                // Shared between createMaskLayer and the tool.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new factory per call. Only the mask layer source is kept.
                LayerMaskSource layerSource = new BeautyPresenterFactory(Objects.requireNonNull(context), this.faceDataSource).createMaskLayer(layer);
                return new LayeredSliderTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        layerSource,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMaskOptions,
                        this.imageRecord,
                        this.renderer
                );
            }
            // SegmentSliderTool with a layer source from createSegmentLayer. Its argument list is
            // identical to that of case 47.
            case 48: {
                // Shared between createSegmentLayer and the tool.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new factory per call. Only the segment layer source is kept.
                LayerMaskSource layerSource = new BeautyPresenterFactory(Objects.requireNonNull(context), this.faceDataSource).createSegmentLayer(layer);
                return new SegmentSliderTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        layerSource,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMaskOptions,
                        this.imageRecord,
                        this.renderer
                );
            }
            // PositionToolPresenter gets a processor but no layer source and no faceMaskOptions.
            // It casts mediaView to ToolHost, so a view that is not a ToolHost throws
            // ClassCastException here.
            case 49: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new processor, created after the rectangle has been resolved.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new PositionToolPresenter(
                        mainContext,
                        editSession,
                        (ToolHost) mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // RegionSliderTool with a layer source from createRegionLayer. Its list is identical
            // to those of cases 47 and 48.
            case 50: {
                // Shared between createRegionLayer and the tool.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new factory per call. Only the region layer source is kept.
                LayerMaskSource layerSource = new BeautyPresenterFactory(Objects.requireNonNull(context), this.faceDataSource).createRegionLayer(layer);
                return new RegionSliderTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        layerSource,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMaskOptions,
                        this.imageRecord,
                        this.renderer
                );
            }
            // FaceSliderTool with trailing value 0 and createBaseLayer. Across cases 51, 8, 45 and
            // 46 the values 0 to 3 go with createBaseLayer, createLayered, createOuterLayer and
            // createInnerLayer.
            case 51: {
                // Shared between createBaseLayer and the tool.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new factory per call. Only the base layer source is kept.
                LayerMaskSource layerSource = new BeautyPresenterFactory(Objects.requireNonNull(context), this.faceDataSource).createBaseLayer(layer);
                return new FaceSliderTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        layerSource,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMaskOptions,
                        this.imageRecord,
                        this.renderer,
                        0
                );
            }
            // Lipstick editor with scope "lipstick_makeups_new2". Cases 52 to 57 all fall back to
            // the full frame and test the tag against "hair".
            case 52: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A caller whose category is "lipstick_makeups_new2" gets an empty tag, because
                // only "hair" passes.
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "lipstick_makeups_new2",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Blush editor with scope "blush_makeups_new". It is identical to case 52 apart from
            // that string.
            case 53: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The tag survives only for category "hair".
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "blush_makeups_new",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Eyebrow editor with scope "eyebrow_makeups_new". It is identical to case 52 apart
            // from that string.
            case 54: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The tag survives only for category "hair".
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "eyebrow_makeups_new",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Contour editor with scope "contour_makeups_new". It is identical to case 52 apart
            // from that string.
            case 55: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The tag survives only for category "hair".
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "contour_makeups_new",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Freckles editor with scope "freckles_makeups_new". It is identical to case 52 apart
            // from that string.
            case 56: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The tag survives only for category "hair".
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "freckles_makeups_new",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Editor with scope "body_retouch". Unlike case 40, which requires faceRect and tests
            // "new_body_retouch", this case falls back to the full frame and tests the tag against
            // "hair".
            case 57: {
                if (alternateContext == null) {
                    return null;
                }
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Example: category "body_retouch" with any tag passes an empty string. Category
                // "hair" passes the tag.
                if (Objects2.areEqual(category_internal, "hair")) {
                    safeTag = tag;
                }
                String tagForEditor = safeTag == null ? "" : safeTag;
                return new BeautyEditorPresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        this.resourceLoader,
                        safeState,
                        mediaView,
                        safeBitmap,
                        rect,
                        safeGender,
                        fetchOp,
                        this.filterTable,
                        this.maskProvider,
                        this.presetConfig,
                        this.faceDataSource,
                        this.requestOptions,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.downloadManager,
                        this.skinModel,
                        this.smoothingParams,
                        this.landmarkProvider,
                        this.analyticsTracker,
                        this.parameterStore,
                        this.textureCache,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.retouchConfig,
                        this.layerSettings,
                        isEditable,
                        "body_retouch",
                        feature.enabled,
                        isLocked,
                        tagForEditor,
                        previewMetadata,
                        this.toolIndex,
                        false,
                        false,
                        null,
                        presetId,
                        lifecycle,
                        modelPath,
                        this.imageRecord,
                        this.renderer
                );
            }
            // BackgroundToolController over a ToolSpec built from contourProvider with value 4. In
            // cases 58 to 66, 68 to 72 and 84 to 87, the ToolSpec values 0 to 17 each appear
            // exactly once, split between contourProvider and rotationProvider.
            case 58: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A second read of the same field, used only for the mask source.
                Context sourceContext = Objects.requireNonNull(context);
                // A new ToolSpec is built on every call and owned by the returned controller.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 4);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 7. Everything else matches case 58.
            case 59: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 7);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 11. Everything else matches case 58.
            case 60: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 11);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 6. Everything else matches case 58.
            case 61: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 6);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 12. Everything else matches case 58.
            case 62: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 12);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 8. Everything else matches case 58.
            case 63: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 8);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 5. Everything else matches case 58.
            case 64: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 5);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 10. Everything else matches case 58.
            case 65: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 10);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 9. Everything else matches case 58.
            case 66: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 9);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // RegionMaskSource over rotationProvider with its own processor. Unlike the other mask
            // sources, it receives the caller's faceRect as given, which may be null, while the
            // controller receives the resolved rect.
            case 67: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // A new processor used only by the mask source.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                // Receives faceRect, not rect. With a null faceRect the mask source and the
                // controller therefore get different rectangle arguments: null and the full frame.
                RegionMaskSource maskSource = new RegionMaskSource(sourceContext, this.scheduler, editSession, this.rotationProvider, layer, faceRect);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over rotationProvider with value 3. It is the first of five rotation-based
            // ToolSpec cases, 68 to 72.
            case 68: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.rotationProvider, 3);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over rotationProvider with value 13. Everything else matches case 68.
            case 69: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.rotationProvider, 13);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over rotationProvider with value 14. Everything else matches case 68.
            case 70: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.rotationProvider, 14);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over rotationProvider with value 15. Everything else matches case 68.
            case 71: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.rotationProvider, 15);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over rotationProvider with value 16. Everything else matches case 68.
            case 72: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.rotationProvider, 16);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // MaskedBackgroundTool over a TrackedMaskSource. The tool receives no isEditable flag,
            // and the mask source gets analyticsTracker in addition to rotationProvider.
            case 73: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call from a fresh read of context.
                TrackedMaskSource maskSource = new TrackedMaskSource(sourceContext, this.scheduler, editSession, this.rotationProvider, this.analyticsTracker);
                return new MaskedBackgroundTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // LipsToolModule over cropProvider with value 1. The source rectangle and the
            // controller rectangle are resolved separately, but they hold the same values.
            case 74: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // Computed independently of rect. When faceRect is null, the mask source and the
                // controller get two distinct FaceRect objects with equal coordinates, not one
                // shared object.
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                LipsToolModule maskSource = new LipsToolModule(sourceContext, this.scheduler, editSession, this.cropProvider, sourceRect, 1);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Cases 74–81 build a LipsToolModule over cropProvider, each with a distinct
            // trailing value from 0 to 7.
            case 75: {
                // LipsToolModule over cropProvider with value 4. Everything else matches case 74.
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The mask source is built on every call.
                LipsToolModule maskSource = new LipsToolModule(sourceContext, this.scheduler, editSession, this.cropProvider, sourceRect, 4);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // LipsToolModule over cropProvider with value 3. Everything else matches case 74.
            case 76: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The mask source is built on every call.
                LipsToolModule maskSource = new LipsToolModule(sourceContext, this.scheduler, editSession, this.cropProvider, sourceRect, 3);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // LipsToolModule over cropProvider with value 5. Everything else matches case 74.
            case 77: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The mask source is built on every call.
                LipsToolModule maskSource = new LipsToolModule(sourceContext, this.scheduler, editSession, this.cropProvider, sourceRect, 5);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // LipsToolModule over cropProvider with value 0. Everything else matches case 74.
            case 78: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The mask source is built on every call.
                LipsToolModule maskSource = new LipsToolModule(sourceContext, this.scheduler, editSession, this.cropProvider, sourceRect, 0);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // LipsToolModule over cropProvider with value 6. Everything else matches case 74.
            case 79: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The mask source is built on every call.
                LipsToolModule maskSource = new LipsToolModule(sourceContext, this.scheduler, editSession, this.cropProvider, sourceRect, 6);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // LipsToolModule over cropProvider with value 7. Everything else matches case 74.
            case 80: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The mask source is built on every call.
                LipsToolModule maskSource = new LipsToolModule(sourceContext, this.scheduler, editSession, this.cropProvider, sourceRect, 7);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // LipsToolModule over cropProvider with value 2. Everything else matches case 74.
            case 81: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The mask source is built on every call.
                LipsToolModule maskSource = new LipsToolModule(sourceContext, this.scheduler, editSession, this.cropProvider, sourceRect, 2);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // MaskedBackgroundTool gets no isEditable flag here, as in cases 73, 83 and 91. The
            // mask source is built from a fresh read of context rather than from mainContext.
            case 82: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Cases 82 and 83 differ only in the mask source class, and both use
                // contourProvider: here the background blur's (EditorHub's blur role, its blur1-blur5
                // list), in 83 the backdrops' (BackgroundTool, backdrops1-backdrops20).
                EditorHub maskSource = new EditorHub(Objects.requireNonNull(context), this.scheduler, editSession, this.contourProvider);
                return new MaskedBackgroundTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // MaskedBackgroundTool with a BackgroundTool mask source over contourProvider. The
            // rectangle falls back to the full frame, and no isEditable flag is passed.
            case 83: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The mask source is built on every call and is not given the rectangle.
                BackgroundTool maskSource = new BackgroundTool(Objects.requireNonNull(context), this.scheduler, editSession, this.contourProvider);
                return new MaskedBackgroundTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 0. It uses the same
            // BackgroundToolController argument list as cases 58 to 72.
            case 84: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 0);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 1. Everything else matches case 84.
            case 85: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 1);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 2. Everything else matches case 84.
            case 86: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 2);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ToolSpec over contourProvider with value 17, the highest ToolSpec value used in this
            // method. Everything else matches case 84.
            case 87: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // The mask source is built on every call.
                ToolSpec maskSource = new ToolSpec(sourceContext, this.scheduler, editSession, this.contourProvider, 17);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // BeautyToolViewModel with a new processor and a new ConfigHolder3 in place of the
            // shared parameterStore. It takes no trackers but receives bodyOptions and
            // presetConfig.
            case 88: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                // A new, per-presenter ConfigHolder3. The shared parameterStore field is not
                // passed to this case.
                ConfigHolder3 localConfig = new ConfigHolder3();
                return new BeautyToolViewModel(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMeshSource,
                        localConfig,
                        this.smoothingParams,
                        this.faceDataSource,
                        safeGender,
                        this.analyticsTracker,
                        this.bodyOptions,
                        this.presetConfig,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.faceMaskOptions
                );
            }
            // The one two-context case without an early return. A null alternateContext makes
            // requireNonNull throw NullPointerException here instead of returning null as cases 10
            // to 57 do.
            case 89: {
                Context mainContext = Objects.requireNonNull(context);
                Context secondContext = Objects.requireNonNull(alternateContext);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                // A fresh ConfigHolder3 goes in the local-config position, and the shared
                // parameterStore is also passed further down the list.
                ConfigHolder3 localConfig = new ConfigHolder3();
                return new DualContextCompositePresenter(
                        mainContext,
                        secondContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMeshSource,
                        localConfig,
                        this.smoothingParams,
                        this.faceDataSource,
                        safeGender,
                        this.analyticsTracker,
                        this.bodyOptions,
                        this.presetConfig,
                        this.requestOptions,
                        this.landmarkProvider,
                        this.parameterStore,
                        this.toolIndex,
                        lifecycle,
                        this.faceMaskOptions
                );
            }
            // BodyTypePresenter. Its list matches case 88 up to presetConfig, then ends with
            // faceMaskOptions and the two trackers.
            case 90: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                // A new ConfigHolder3 per presenter, as in cases 88 to 93.
                ConfigHolder3 localConfig = new ConfigHolder3();
                return new BodyTypePresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMeshSource,
                        localConfig,
                        this.smoothingParams,
                        this.faceDataSource,
                        safeGender,
                        this.analyticsTracker,
                        this.bodyOptions,
                        this.presetConfig,
                        this.faceMaskOptions,
                        this.imageRecord,
                        this.renderer
                );
            }
            // MaskedBackgroundTool over a ConfiguredMaskSource. This is the only case that reads
            // global state, taking the current FeatureConfig from AppGraph at call time.
            case 91: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                // The value is fetched on every call, so a presenter built later sees any
                // configuration change made in between. The cast throws ClassCastException if the
                // stored value is not a FeatureConfig.
                FeatureConfig featureConfig = (FeatureConfig) AppGraph.get().featureConfig.getValue();
                // The mask source gets the resolved source rectangle, its own processor, the
                // dispatcher and the texture cache, besides the configuration.
                ConfiguredMaskSource maskSource = new ConfiguredMaskSource(sourceContext, this.scheduler, editSession, sourceRect, layer, this.dispatcher, this.textureCache, featureConfig);
                return new MaskedBackgroundTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // FlashesPresenter. Its list matches case 90, with contourProvider appended after the
            // trackers.
            case 92: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                // A new ConfigHolder3 per presenter.
                ConfigHolder3 localConfig = new ConfigHolder3();
                return new FlashesPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMeshSource,
                        localConfig,
                        this.smoothingParams,
                        this.faceDataSource,
                        safeGender,
                        this.analyticsTracker,
                        this.bodyOptions,
                        this.presetConfig,
                        this.faceMaskOptions,
                        this.imageRecord,
                        this.renderer,
                        this.contourProvider
                );
            }
            // EffectsPresetsPresenter. Its list matches case 90, with requestOptions inserted
            // before the trackers.
            case 93: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                // A new ConfigHolder3 per presenter.
                ConfigHolder3 localConfig = new ConfigHolder3();
                return new EffectsPresetsPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        isEditable,
                        this.faceMeshSource,
                        localConfig,
                        this.smoothingParams,
                        this.faceDataSource,
                        safeGender,
                        this.analyticsTracker,
                        this.bodyOptions,
                        this.presetConfig,
                        this.faceMaskOptions,
                        this.requestOptions,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ShaderPipeline gets a new processor, the resolved rectangle and the shared services,
            // but no isEditable flag and no face services.
            case 94: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new ShaderPipeline(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        this.imageRecord,
                        this.renderer
                );
            }
            // BodyShapeTool2 with trailing value 0. Case 96 differs only in passing 1. Neither
            // receives the trackers.
            case 95: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new BodyShapeTool2(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        0
                );
            }
            // BodyShapeTool2 with trailing value 1. Everything else matches case 95.
            case 96: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new BodyShapeTool2(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        layer,
                        this.layerSettings,
                        this.colorCorrectionStore,
                        1
                );
            }
            // BlurTool with trailing value 0 and segOp. fetchOp comes before the bitmap, the
            // reverse of most cases. Case 111 differs only in passing 1.
            case 97: {
                Context mainContext = Objects.requireNonNull(context);
                return new BlurTool(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        segOp,
                        0
                );
            }
            // BackgroundToolController over a TeethMaskRenderer built from cropProvider and the
            // separately resolved source rectangle, with no numeric value.
            case 98: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                Context sourceContext = Objects.requireNonNull(context);
                // Resolved independently of rect, as in cases 74 to 81.
                FaceRect sourceRect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                TeethMaskRenderer maskSource = new TeethMaskRenderer(sourceContext, this.scheduler, editSession, this.cropProvider, sourceRect);
                return new BackgroundToolController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        rect,
                        this.faceDataSource,
                        isEditable,
                        this.faceMaskOptions,
                        maskSource,
                        this.imageRecord,
                        this.renderer
                );
            }
            // EffectToolPresenter with trailing value 5. It takes the bitmap before fetchOp, like
            // cases 5, 6 and 152.
            case 99: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        5
                );
            }
            // CurvesTool takes faceDataSource but no isEditable flag and no trackers.
            case 100: {
                Context mainContext = Objects.requireNonNull(context);
                return new CurvesTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.faceDataSource
                );
            }
            // FilterPacksPresenter passes modelStore where the other filter cases pass the
            // scheduler, and ends with isEditable.
            case 101: {
                Context mainContext = Objects.requireNonNull(context);
                return new FilterPacksPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.modelStore,
                        this.dispatcher,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        isEditable
                );
            }
            // FiltersPresenter passes tintProvider, its only reader, in the same position where
            // case 101 passes modelStore.
            case 102: {
                Context mainContext = Objects.requireNonNull(context);
                return new FiltersPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.tintProvider,
                        this.dispatcher,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ElreLioFxPresenter is the only case that receives this factory itself, together with
            // sliderState, previewHolder and the raw faceRect. A null faceRect reaches it
            // unchanged and is not replaced by the full frame.
            case 103: {
                Context mainContext = Objects.requireNonNull(context);
                return new ElreLioFxPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeState,
                        this.colorCorrectionStore,
                        this.faceDataSource,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        segOp,
                        safeSlider,
                        this.dispatcher,
                        this,
                        faceRect,
                        safeGender,
                        previewHolder,
                        isEditable
                );
            }
            // IxdaZaEltaNixTool with trailing value 1. Case 105 differs only in passing 0.
            case 104: {
                Context mainContext = Objects.requireNonNull(context);
                return new IxdaZaEltaNixTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        1
                );
            }
            // IxdaZaEltaNixTool with trailing value 0. Everything else matches case 104.
            case 105: {
                Context mainContext = Objects.requireNonNull(context);
                return new IxdaZaEltaNixTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        0
                );
            }
            // BorderToolFragment takes styleConfigurator, its only reader, and puts fetchOp last.
            case 106: {
                Context mainContext = Objects.requireNonNull(context);
                return new BorderToolFragment(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        this.scheduler,
                        this.styleConfigurator,
                        this.resourceLoader,
                        this.dispatcher,
                        fetchOp
                );
            }
            // FaceRelightPresenter puts fetchOp before the bitmap. It receives the resolved
            // rectangle, segOp and a new processor as its last argument.
            case 107: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // A new processor for each presenter, passed last.
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new FaceRelightPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        rect,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.textureCache,
                        this.dispatcher,
                        segOp,
                        layer
                );
            }
            // SyvaVexTool receives maskProvider and segOp ahead of the scheduler, and
            // photoEditorHost after it. The bitmap comes only after the dispatcher.
            case 108: {
                Context mainContext = Objects.requireNonNull(context);
                return new SyvaVexTool(
                        mainContext,
                        editSession,
                        mediaView,
                        this.maskProvider,
                        segOp,
                        this.scheduler,
                        this.photoEditorHost,
                        this.dispatcher,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.faceDataSource,
                        this.textureCache
                );
            }
            // FaceEffectTool with trailing value 2. Case 110 differs only in passing 1.
            case 109: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceEffectTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        2
                );
            }
            // FaceEffectTool with trailing value 1. Everything else matches case 109.
            case 110: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceEffectTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        1
                );
            }
            // BlurTool with trailing value 1. Everything else matches case 97.
            case 111: {
                Context mainContext = Objects.requireNonNull(context);
                return new BlurTool(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        segOp,
                        1
                );
            }
            // From here through case 123, fetchOp is passed before the bitmap, the opposite order
            // to cases 5, 6, 99 and 152. The two argument types differ, so these calls resolve to
            // a different constructor overload.
            case 112: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        15
                );
            }
            // FaceEffectTool with fetchOp before the bitmap and no trailing value. This is a
            // different constructor form from cases 109 and 110.
            case 113: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceEffectTool(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher
                );
            }
            // EffectToolPresenter with trailing value 13, in the fetchOp-first form.
            case 114: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        13
                );
            }
            // EffectToolPresenter with trailing value 1, in the fetchOp-first form.
            case 115: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        1
                );
            }
            // EffectToolPresenter with trailing value 0, in the fetchOp-first form.
            case 116: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        0
                );
            }
            // EffectToolPresenter with trailing value 8, in the fetchOp-first form.
            case 117: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        8
                );
            }
            // EffectToolPresenter with trailing value 11, in the fetchOp-first form.
            case 118: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        11
                );
            }
            // EffectToolPresenter with trailing value 12, in the fetchOp-first form.
            case 119: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        12
                );
            }
            // EffectToolPresenter with trailing value 7, in the fetchOp-first form.
            case 120: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        7
                );
            }
            // EffectToolPresenter with trailing value 2, in the fetchOp-first form.
            case 121: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        2
                );
            }
            // EffectToolPresenter with trailing value 6, in the fetchOp-first form.
            case 122: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        6
                );
            }
            // EffectToolPresenter with trailing value 9, in the fetchOp-first form.
            case 123: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        9
                );
            }
            // EffectToolPresenter in its short form: no resourceLoader and no trailing value, with
            // the bitmap before fetchOp.
            case 124: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // SegmentOverlayPresenter puts fetchOp before the bitmap and ends with segOp. It takes
            // no resourceLoader and no isEditable flag.
            case 125: {
                Context mainContext = Objects.requireNonNull(context);
                return new SegmentOverlayPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        fetchOp,
                        safeBitmap,
                        this.filterTable,
                        this.scheduler,
                        this.dispatcher,
                        segOp
                );
            }
            // BlurTool in a short form: no resourceLoader, no segOp and no trailing value, with
            // the bitmap before fetchOp.
            case 126: {
                Context mainContext = Objects.requireNonNull(context);
                return new BlurTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.dispatcher
                );
            }
            // FaceEffectTool with trailing value 3, in a form without resourceLoader. Cases 128
            // and 129 differ only in passing 5 and 4.
            case 127: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceEffectTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.dispatcher,
                        3
                );
            }
            // FaceEffectTool with trailing value 5. Everything else matches case 127.
            case 128: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceEffectTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.dispatcher,
                        5
                );
            }
            // FaceEffectTool with trailing value 4. Everything else matches case 127.
            case 129: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceEffectTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.dispatcher,
                        4
                );
            }
            // TonalPresetController with trailing value 1. Case 131 differs only in passing 0, and
            // both read modelStore.
            case 130: {
                Context mainContext = Objects.requireNonNull(context);
                return new TonalPresetController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.modelStore,
                        this.filterTable,
                        this.scheduler,
                        this.dispatcher,
                        1
                );
            }
            // TonalPresetController with trailing value 0. Everything else matches case 130.
            case 131: {
                Context mainContext = Objects.requireNonNull(context);
                return new TonalPresetController(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.modelStore,
                        this.filterTable,
                        this.scheduler,
                        this.dispatcher,
                        0
                );
            }
            // ReshapeTool takes neither a face rectangle nor isEditable. fetchOp follows the
            // dispatcher, and the trackers close the list.
            case 132: {
                Context mainContext = Objects.requireNonNull(context);
                return new ReshapeTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        fetchOp,
                        this.imageRecord,
                        this.renderer
                );
            }
            // WaistEditorPresenter receives no face rectangle and no face services, only the
            // bitmap, the shared services, fetchOp and isEditable.
            case 133: {
                Context mainContext = Objects.requireNonNull(context);
                // Cases 133-135 build the body tools of this one shape, waist, booty and height (each
                // names its row by its label; the code gives no order among the three cases).
                return new WaistEditorPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        fetchOp,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // BootyBeautyPresenter. Its argument list is identical to that of case 133.
            case 134: {
                Context mainContext = Objects.requireNonNull(context);
                return new BootyBeautyPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        fetchOp,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // BeautyEditor uses the argument list of case 133 but casts mediaView to ToolHost, so
            // a view that is not a ToolHost throws ClassCastException.
            case 135: {
                Context mainContext = Objects.requireNonNull(context);
                return new BeautyEditor(
                        mainContext,
                        editSession,
                        (ToolHost) mediaView,
                        safeBitmap,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        fetchOp,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // FaceRetouchPresenter with trailing value 0, a new DefaultConfig and the full set of
            // face services. faceRect falls back to the full frame.
            case 136: {
                Context mainContext = Objects.requireNonNull(context);
                // createConfig is called on every build, so each presenter gets its own
                // DefaultConfig object from filterTable.
                DefaultConfig effectSource = this.filterTable.createConfig();
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Cases 136 and 137 differ only in the trailing value. Cases 138–140 use the
                // teeth presenter (EditorPresenter) with variant 2, 1 and 0.
                return new FaceRetouchPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.textureCache,
                        effectSource,
                        this.layerSettings,
                        this.modelRepository,
                        this.faceMeshSource,
                        this.landmarkProvider,
                        this.skinModel,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        rect,
                        this.analyticsTracker,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        0
                );
            }
            // FaceRetouchPresenter with trailing value 1. Everything else matches case 136.
            case 137: {
                Context mainContext = Objects.requireNonNull(context);
                // A new DefaultConfig per presenter.
                DefaultConfig effectSource = this.filterTable.createConfig();
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                return new FaceRetouchPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.textureCache,
                        effectSource,
                        this.layerSettings,
                        this.modelRepository,
                        this.faceMeshSource,
                        this.landmarkProvider,
                        this.skinModel,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        rect,
                        this.analyticsTracker,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        1
                );
            }
            // EditorPresenter with trailing value 2. Its argument list is identical to that of
            // cases 136 and 137.
            case 138: {
                Context mainContext = Objects.requireNonNull(context);
                // A new DefaultConfig per presenter.
                DefaultConfig effectSource = this.filterTable.createConfig();
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                return new EditorPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.textureCache,
                        effectSource,
                        this.layerSettings,
                        this.modelRepository,
                        this.faceMeshSource,
                        this.landmarkProvider,
                        this.skinModel,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        rect,
                        this.analyticsTracker,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        2
                );
            }
            // EditorPresenter with trailing value 1. Everything else matches case 138.
            case 139: {
                Context mainContext = Objects.requireNonNull(context);
                // A new DefaultConfig per presenter.
                DefaultConfig effectSource = this.filterTable.createConfig();
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                return new EditorPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.textureCache,
                        effectSource,
                        this.layerSettings,
                        this.modelRepository,
                        this.faceMeshSource,
                        this.landmarkProvider,
                        this.skinModel,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        rect,
                        this.analyticsTracker,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        1
                );
            }
            // EditorPresenter with trailing value 0. Everything else matches case 138.
            case 140: {
                Context mainContext = Objects.requireNonNull(context);
                // A new DefaultConfig per presenter.
                DefaultConfig effectSource = this.filterTable.createConfig();
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                return new EditorPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.textureCache,
                        effectSource,
                        this.layerSettings,
                        this.modelRepository,
                        this.faceMeshSource,
                        this.landmarkProvider,
                        this.skinModel,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        rect,
                        this.analyticsTracker,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        0
                );
            }
            // HairColorPresenter shares most of the retouch argument list but omits skinModel. It
            // takes parameterStore after the rectangle and a one-element list of names.
            case 141: {
                Context mainContext = Objects.requireNonNull(context);
                DefaultConfig effectSource = this.filterTable.createConfig();
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // The list holds the single name "face-conceal", built anew on every call.
                List list = ListFactory.listOf("face-conceal");
                return new HairColorPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.textureCache,
                        effectSource,
                        this.layerSettings,
                        this.modelRepository,
                        this.faceMeshSource,
                        this.landmarkProvider,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.smoothingParams,
                        safeGender,
                        rect,
                        this.parameterStore,
                        this.analyticsTracker,
                        list,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // PreviewEffectProcessor takes the trackers and services first and the context near
            // the end. Cases 145 and 162 build it with identical arguments, so they differ only
            // through editSession.
            case 142: {
                // Only the requireNonNull result is passed on, in the thirteenth argument
                // position.
                Context mainContext = Objects.requireNonNull(context);
                return new PreviewEffectProcessor(
                        this.imageRecord,
                        this.colorCorrectionStore,
                        this.dispatcher,
                        this.filterTable,
                        this.renderer,
                        this.resourceLoader,
                        mediaView,
                        fetchOp,
                        this.productCatalog,
                        this.scheduler,
                        editSession,
                        this.layerSettings,
                        mainContext,
                        safeBitmap,
                        isEditable
                );
            }
            // SmoothTool receives the face services and the resolved rectangle, but no
            // resourceLoader. layerSettings comes after isEditable.
            case 143: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                return new SmoothTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.landmarkProvider,
                        this.skinModel,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        rect,
                        this.analyticsTracker,
                        isEditable,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer
                );
            }
            // PhotoEnhanceTool with trailing value 0. Cases 153 and 163 differ only in passing 1
            // and 2.
            case 144: {
                Context mainContext = Objects.requireNonNull(context);
                return new PhotoEnhanceTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer,
                        0
                );
            }
            // Identical to case 142. The resulting presenters can differ only through editSession.
            case 145: {
                Context mainContext = Objects.requireNonNull(context);
                return new PreviewEffectProcessor(
                        this.imageRecord,
                        this.colorCorrectionStore,
                        this.dispatcher,
                        this.filterTable,
                        this.renderer,
                        this.resourceLoader,
                        mediaView,
                        fetchOp,
                        this.productCatalog,
                        this.scheduler,
                        editSession,
                        this.layerSettings,
                        mainContext,
                        safeBitmap,
                        isEditable
                );
            }
            case 146: {
                Context mainContext = Objects.requireNonNull(context);
                // Cases 146 through 149 build identical presenters; the tool can tell them apart
                // only through editSession (PaintToolController's brush, label and icon).
                return new PaintToolController(
                        this.imageRecord,
                        this.colorCorrectionStore,
                        this.dispatcher,
                        this.filterTable,
                        this.renderer,
                        this.resourceLoader,
                        mediaView,
                        fetchOp,
                        this.productCatalog,
                        this.scheduler,
                        editSession,
                        this.layerSettings,
                        mainContext,
                        safeBitmap,
                        isEditable
                );
            }
            // Identical to case 146.
            case 147: {
                Context mainContext = Objects.requireNonNull(context);
                return new PaintToolController(
                        this.imageRecord,
                        this.colorCorrectionStore,
                        this.dispatcher,
                        this.filterTable,
                        this.renderer,
                        this.resourceLoader,
                        mediaView,
                        fetchOp,
                        this.productCatalog,
                        this.scheduler,
                        editSession,
                        this.layerSettings,
                        mainContext,
                        safeBitmap,
                        isEditable
                );
            }
            // Identical to case 146.
            case 148: {
                Context mainContext = Objects.requireNonNull(context);
                return new PaintToolController(
                        this.imageRecord,
                        this.colorCorrectionStore,
                        this.dispatcher,
                        this.filterTable,
                        this.renderer,
                        this.resourceLoader,
                        mediaView,
                        fetchOp,
                        this.productCatalog,
                        this.scheduler,
                        editSession,
                        this.layerSettings,
                        mainContext,
                        safeBitmap,
                        isEditable
                );
            }
            // Identical to case 146.
            case 149: {
                Context mainContext = Objects.requireNonNull(context);
                return new PaintToolController(
                        this.imageRecord,
                        this.colorCorrectionStore,
                        this.dispatcher,
                        this.filterTable,
                        this.renderer,
                        this.resourceLoader,
                        mediaView,
                        fetchOp,
                        this.productCatalog,
                        this.scheduler,
                        editSession,
                        this.layerSettings,
                        mainContext,
                        safeBitmap,
                        isEditable
                );
            }
            // MaskedTexturePresenter combines the resolved rectangle, the texture cache,
            // maskProvider, filterTable and segOp, and ends with layerSettings and the trackers.
            case 150: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                return new MaskedTexturePresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        rect,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.textureCache,
                        this.maskProvider,
                        this.filterTable,
                        segOp,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer
                );
            }
            // FaceBeautyPresenter2 with trailing value 1, and mediaView cast to ToolHost, which
            // throws ClassCastException for any other view. Case 164 passes 0.
            case 151: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceBeautyPresenter2(
                        mainContext,
                        editSession,
                        (ToolHost) mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer,
                        1
                );
            }
            // EffectToolPresenter with trailing value 14, in the bitmap-first form of cases 5, 6
            // and 99.
            case 152: {
                Context mainContext = Objects.requireNonNull(context);
                return new EffectToolPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.filterTable,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        14
                );
            }
            // PhotoEnhanceTool with trailing value 1. Everything else matches case 144.
            case 153: {
                Context mainContext = Objects.requireNonNull(context);
                return new PhotoEnhanceTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer,
                        1
                );
            }
            // FaceSkinToneTool takes no face rectangle, no layerSettings and no isEditable flag.
            // It ends with filterTable and the trackers.
            case 154: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceSkinToneTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // FaceBeautyToolController casts mediaView to ToolHost and takes no rectangle. Case
            // 165 uses the same class with a rectangle inserted after filterTable.
            case 155: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceBeautyToolController(
                        mainContext,
                        editSession,
                        (ToolHost) mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer
                );
            }
            // ElreLioPresenter2 gets a new RenderScript and a new processor. Cases 157 to 160
            // build it with identical arguments.
            case 156: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // Reads the field directly, not through requireNonNull. A new RenderScript
                // instance is created for every presenter and handed over with it.
                RenderScript script = RenderScript.create(context);
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new ElreLioPresenter2(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        rect,
                        this.textureCache,
                        script,
                        this.maskProvider,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        layer
                );
            }
            // Identical to case 156, including a new RenderScript for each presenter.
            case 157: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // One new RenderScript per call, as in case 156.
                RenderScript script = RenderScript.create(context);
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new ElreLioPresenter2(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        rect,
                        this.textureCache,
                        script,
                        this.maskProvider,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        layer
                );
            }
            // Identical to case 156.
            case 158: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // One new RenderScript per call.
                RenderScript script = RenderScript.create(context);
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new ElreLioPresenter2(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        rect,
                        this.textureCache,
                        script,
                        this.maskProvider,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        layer
                );
            }
            // Identical to case 156.
            case 159: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // One new RenderScript per call.
                RenderScript script = RenderScript.create(context);
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new ElreLioPresenter2(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        rect,
                        this.textureCache,
                        script,
                        this.maskProvider,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        layer
                );
            }
            // Identical to case 156.
            case 160: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // One new RenderScript per call.
                RenderScript script = RenderScript.create(context);
                BitmapProcessor4 layer = new BitmapProcessor4(26);
                return new ElreLioPresenter2(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        rect,
                        this.textureCache,
                        script,
                        this.maskProvider,
                        isEditable,
                        this.imageRecord,
                        this.renderer,
                        layer
                );
            }
            // MattePresenter takes no face rectangle and no trackers. It receives a one-element
            // list of names and ends with layerSettings.
            case 161: {
                Context mainContext = Objects.requireNonNull(context);
                // The list holds the single name "face-anti-glare", built anew on every call.
                List list = ListFactory.listOf("face-anti-glare");
                return new MattePresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.dispatcher,
                        this.faceMeshSource,
                        this.landmarkProvider,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.parameterStore,
                        this.analyticsTracker,
                        list,
                        isEditable,
                        this.layerSettings
                );
            }
            // Identical to cases 142 and 145.
            case 162: {
                Context mainContext = Objects.requireNonNull(context);
                return new PreviewEffectProcessor(
                        this.imageRecord,
                        this.colorCorrectionStore,
                        this.dispatcher,
                        this.filterTable,
                        this.renderer,
                        this.resourceLoader,
                        mediaView,
                        fetchOp,
                        this.productCatalog,
                        this.scheduler,
                        editSession,
                        this.layerSettings,
                        mainContext,
                        safeBitmap,
                        isEditable
                );
            }
            // PhotoEnhanceTool with trailing value 2. Everything else matches case 144.
            case 163: {
                Context mainContext = Objects.requireNonNull(context);
                return new PhotoEnhanceTool(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer,
                        2
                );
            }
            // FaceBeautyPresenter2 with trailing value 0 and the same ToolHost cast as case 151.
            case 164: {
                Context mainContext = Objects.requireNonNull(context);
                return new FaceBeautyPresenter2(
                        mainContext,
                        editSession,
                        (ToolHost) mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer,
                        0
                );
            }
            // FaceBeautyToolController with the resolved rectangle inserted after filterTable.
            // Like case 155, it throws ClassCastException when mediaView is not a ToolHost.
            case 165: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                return new FaceBeautyToolController(
                        mainContext,
                        editSession,
                        (ToolHost) mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        rect,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Passes colorCorrectionStore, productCatalog and filterTable right after the
            // dispatcher, then the face services, the resolved rectangle, isEditable and
            // layerSettings before the trackers.
            case 166: {
                Context mainContext = Objects.requireNonNull(context);
                FaceRect rect = faceRect == null ? new FaceRect(0.0F, 0.0F, 1.0F, 1.0F) : faceRect;
                // This uses a shorter FaceRetouchPresenter constructor than cases 136–137, with no
                // texture cache and no effect source.
                return new FaceRetouchPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.resourceLoader,
                        this.dispatcher,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        this.filterTable,
                        this.landmarkProvider,
                        this.faceMeshSource,
                        this.skinModel,
                        this.faceDataSource,
                        this.parameterStore,
                        this.smoothingParams,
                        safeGender,
                        rect,
                        this.analyticsTracker,
                        isEditable,
                        this.layerSettings,
                        this.imageRecord,
                        this.renderer
                );
            }
            // InpaintingPresenter receives modelRepository and the face services, but no rectangle
            // and no resourceLoader, and ends with isEditable and the trackers.
            case 167: {
                Context mainContext = Objects.requireNonNull(context);
                return new InpaintingPresenter(
                        mainContext,
                        editSession,
                        mediaView,
                        safeBitmap,
                        fetchOp,
                        this.scheduler,
                        this.dispatcher,
                        this.modelRepository,
                        this.faceMeshSource,
                        this.landmarkProvider,
                        this.faceDataSource,
                        this.colorCorrectionStore,
                        this.productCatalog,
                        isEditable,
                        this.imageRecord,
                        this.renderer
                );
            }
            // Reached for a null feature, for case numbers without a label, and for any value the
            // lookup table maps outside 1 to 167. All of these return null rather than throwing.
            default:
                return null;
        }
    }
}
