/*
 * Builds the image beautification pipeline as an ordered list of steps, wrapped in a
 * PipelineProfiler with a DefaultStepListener. create() picks one of three lists. FullImageDuoMask
 * settings with the DUO_V2_ALIGN blend and a non-null cropType get the aligned list. Other
 * FullImageDuoMask cases get the fallback list. Every other mask gets the standard list. Each list
 * shares one PipelineState between its bridge and adapter steps and appends that state as the
 * final step. The useLegacyPipeline flag decides where the feather, mask and output steps go, or
 * whether they are present at all. Building a pipeline marks the factory live, and destroy() marks
 * it destroyed and closes the renderer.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import com.google.mlkit.vision.face.Face;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

// Builds the beautification pipeline by wiring pipeline steps/operations around a PipelineState
public final class BeautificationPipelineFactory implements ScreenController {
    /**
     * Starts true in the constructor. It becomes false once any pipeline list is built and true
     * again in destroy(), so isDestroyed() reports true both before the first build and after
     * teardown.
     */
    public boolean destroyed;
    public Face face;
    public final boolean useLegacyPipeline;
    /**
     * Read only by the aligned duo path, which passes it to AlignedPipelineStep.
     */
    public final float strength;
    public final Blend blend;
    /**
     * Initialized at the start of every build and closed in destroy(). The same instance is placed
     * in each list through GarmerixFixRender.
     */
    public final BitmapProcessor5 renderer;
    public final CropType cropType;
    /**
     * Supplies the Context used to load the soft-mask drawables and to create
     * BitmapDuoBlendOperation.
     */
    public final CacheProvider photoContext;
    /**
     * Used by the aligned and standard paths only; the fallback list never reads it.
     */
    public final RectF cropRect;
    public final FaceDetectorHolder inputSource;
    public final BaseMask pipelineSettings;

    public BeautificationPipelineFactory(CacheProvider photoContext, FaceDetectorHolder inputSource, BaseMask pipelineSettings, BitmapProcessor5 renderer, RectF cropRect, Blend blend, CropType cropType, float strength, boolean useLegacyPipeline) {
        // Calling getClass() on a null reference throws NullPointerException, so these three
        // arguments must be non-null. The other arguments are stored unchecked.
        inputSource.getClass();
        pipelineSettings.getClass();
        blend.getClass();
        this.photoContext = photoContext;
        this.inputSource = inputSource;
        this.pipelineSettings = pipelineSettings;
        this.renderer = renderer;
        this.cropRect = cropRect;
        this.blend = blend;
        this.cropType = cropType;
        this.strength = strength;
        this.useLegacyPipeline = useLegacyPipeline;
        // No pipeline has been built yet, so the factory reports itself destroyed until a build
        // resets the flag.
        this.destroyed = true;
    }

    /**
     * Builds the duo-mask list used when the aligned path cannot apply. Trace with legacy=false:
     * bridge, two adapters, BitmapRenderer(1024), GarmerixFixRender, feather, face render,
     * EmptyStep, EmptyStep, softMask, state, for 11 steps. With legacy=true the list is bridge,
     * two adapters, BitmapRenderer(1024), GarmerixFixRender, EmptyStep, face render, feather,
     * outputCollector, state, for 10 steps.
     */
    public final PipelineProfiler buildFallbackPipeline() {
        Integer num = 1024;
        BitmapProcessor5 bitmapProcessor5 = this.renderer;
        // The renderer is initialized before it is wired into the new list, because destroy() may
        // have closed it earlier.
        bitmapProcessor5.init();
        this.inputSource.getClass();
        new LinkedHashMap<>();
        BaseOperation outputStep = null;
        ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        new ArrayList<>();
        new LinkedHashMap<>();
        ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        new ArrayList<>();
        // This one state object is handed to the bbox bridge and the BlendPairLambda adapter, and
        // it is also appended as the last step.
        PipelineState pipelineState = new PipelineState(31, false);
        OutputCollector outputCollector = new OutputCollector();
        CacheProvider cacheProvider = this.photoContext;
        BitmapDuoBlendOperation dp = new BitmapDuoBlendOperation(cacheProvider.context, null, null, false, 30);
        boolean legacy = this.useLegacyPipeline;
        BitmapRenderer faceRenderStep = new BitmapRenderer(null, null, legacy, 19);
        BaseOperation featherStep = new FeatherStep(0.2f);
        Drawable softMaskNew = cacheProvider.context.getDrawable(Drawables.soft_mask_new);
        // The mask bitmap is rendered at the drawable's intrinsic size. If the drawable resource
        // cannot be loaded, SoftMaskOperation receives null.
        SoftMaskOperation softMask = new SoftMaskOperation(softMaskNew != null ? DrawableKt.toBitmap(softMaskNew, softMaskNew.getIntrinsicWidth(), softMaskNew.getIntrinsicHeight(), null) : null);

        // Marks the factory live before any step is added.
        this.destroyed = false;
        ArrayList steps = new ArrayList();
        StateBBoxBridge bboxBridge = new StateBBoxBridge(1, pipelineState);
        steps.add(new SegmentationFetchOperation("Camera2BBoxBridge", bboxBridge));
        BlendPairLambda pipelineLayerOperation = new BlendPairLambda(pipelineState, faceRenderStep, 1);
        steps.add(new SegmentationFetchOperation("AdapterOperation", pipelineLayerOperation));
        // outputCollector is wired into this adapter in both modes, even though it is listed as a
        // step of its own only in legacy mode.
        RenderLayerOperation renderLayerOperation = new RenderLayerOperation(outputCollector, dp, softMask, 0);
        steps.add(new SegmentationFetchOperation("AdapterOperation", renderLayerOperation));
        steps.add(new BitmapRenderer(num, num, legacy, 20));
        steps.add(new GarmerixFixRender(1, bitmapProcessor5));

        // In non-legacy mode the feather step runs before the face render step. In legacy mode its
        // slot here is filled with an EmptyStep placeholder.
        BaseOperation featherNullOr = !legacy ? featherStep : null;
        steps.add(featherNullOr == null ? new EmptyStep() : featherNullOr);
        steps.add(faceRenderStep);
        // Clearing featherStep in non-legacy mode keeps feather from being added twice. In legacy
        // mode this second slot is where feather actually runs, after the face render.
        if (!legacy) {
            featherStep = null;
        }
        steps.add(featherStep == null ? new EmptyStep() : featherStep);
        // Only legacy mode lists outputCollector as a step. Non-legacy mode gets an EmptyStep here
        // and appends softMask instead.
        if (legacy) {
            outputStep = outputCollector;
        }
        steps.add(outputStep == null ? new EmptyStep() : outputStep);
        if (!legacy) {
            steps.add(softMask);
        }
        steps.add(pipelineState);
        // The step list is converted by ListUtils.toList, and a null result throws
        // NullPointerException instead of producing a profiler.
        return new PipelineProfiler(Objects.requireNonNull(ListUtils.toList(steps)), new DefaultStepListener(23));
    }

    @Override
    public final PipelineProfiler create() {
        CacheProvider cacheProvider = this.photoContext;
        Context context = cacheProvider.context;
        // Duo mask (FullImageDuoMask) settings use the aligned pipeline only for DUO_V2_ALIGN with a non-null
        // cropType. All other blends, or a null cropType, use the fallback pipeline.
        boolean isDuoMask = this.pipelineSettings instanceof FullImageDuoMask;
        FaceDetectorHolder parameterStore = this.inputSource;
        BitmapProcessor5 bitmapProcessor5 = this.renderer;
        boolean legacy = this.useLegacyPipeline;
        if (isDuoMask) {
            switch (this.blend) {
                case DUO_V2_ALIGN:
                    CropType cropType = this.cropType;
                    if (cropType != null) {
                        Integer num = 1024;
                        bitmapProcessor5.init();
                        CropBitmapOperation cropBitmapOperation = new CropBitmapOperation(7);
                        // The aligned path passes true to the face detector, while the standard
                        // path passes false.
                        FaceDetectOperation faceDetectOperation = new FaceDetectOperation(parameterStore, true);
                        CropBitmapOperation2 cropBitmapOperation2 = new CropBitmapOperation2();
                        PipelineState pipelineState = new PipelineState(31, false);
                        OutputCollector outputCollector = new OutputCollector();
                        BitmapDuoBlendOperation dp = new BitmapDuoBlendOperation(cacheProvider.context, null, null, false, 30);
                        BitmapRenderer faceRenderStep = new BitmapRenderer(null, null, legacy, 19);
                        BaseOperation featherStep = new FeatherStep(0.2f);
                        Drawable softMaskNew = context.getDrawable(Drawables.soft_mask_new);
                        SoftMaskOperation softMask = new SoftMaskOperation(softMaskNew != null ? DrawableKt.toBitmap(softMaskNew, softMaskNew.getIntrinsicWidth(), softMaskNew.getIntrinsicHeight(), null) : null);

                        this.destroyed = false;
                        ArrayList steps = new ArrayList();
                        // The aligned bridge receives both crop operations, the crop rectangle,
                        // the crop type, the strength and the face detector, and it writes into
                        // the shared pipelineState.
                        AlignedPipelineStep alignedStep = new AlignedPipelineStep(pipelineState, this.cropRect, cropBitmapOperation2, cropBitmapOperation, cropType, this.strength, faceDetectOperation);
                        steps.add(new SegmentationFetchOperation("Camera2BBoxBridge", alignedStep));
                        // cropBitmapOperation is both held by the aligned bridge and run as its
                        // own step directly after it.
                        steps.add(cropBitmapOperation);
                        // outputCollector starts in the output slot and is cleared at the legacy
                        // check below, so only legacy mode lists it.
                        BaseOperation outputStep = outputCollector;
                        // This adapter receives the factory itself as well as the shared state and
                        // the face render step.
                        FaceLayerOperation faceLayerOperation = new FaceLayerOperation(pipelineState, faceRenderStep, cacheProvider, this, 4);
                        steps.add(new SegmentationFetchOperation("AdapterOperation", faceLayerOperation));
                        // Same render adapter as the fallback list, but constructed with 1 where
                        // the fallback passes 0.
                        RenderLayerOperation renderLayerOperation = new RenderLayerOperation(outputCollector, dp, softMask, 1);
                        steps.add(new SegmentationFetchOperation("AdapterOperation", renderLayerOperation));
                        steps.add(new BitmapRenderer(num, num, legacy, 20));
                        steps.add(new GarmerixFixRender(1, bitmapProcessor5));
                        BaseOperation featherNullOr = !legacy ? featherStep : null;
                        steps.add(featherNullOr == null ? new EmptyStep() : featherNullOr);
                        steps.add(faceRenderStep);
                        if (!legacy) {
                            featherStep = null;
                        }
                        steps.add(featherStep == null ? new EmptyStep() : featherStep);
                        if (!legacy) {
                            outputStep = null;
                        }
                        steps.add(outputStep == null ? new EmptyStep() : outputStep);
                        if (!legacy) {
                            steps.add(softMask);
                        }
                        steps.add(pipelineState);
                        return new PipelineProfiler(Objects.requireNonNull(ListUtils.toList(steps)), new DefaultStepListener(23));
                    }

                    // A DUO_V2_ALIGN blend without a cropType cannot use the aligned bridge, so it
                    // falls back.
                    return buildFallbackPipeline();
                default:
                    return buildFallbackPipeline();
            }
        }
        // Other masks build the standard pipeline, passing 512 to the renderer where the
        // duo mask paths pass 1024.
        Integer num = 512;
        bitmapProcessor5.init();
        FaceDetectOperation faceDetectOperation = new FaceDetectOperation(parameterStore, false);
        CropBitmapOperation2 cropBitmapOperation2 = new CropBitmapOperation2();
        PipelineState pipelineState = new PipelineState(31, false);
        // The overlay uses the soft_mask drawable, while both SoftMaskOperations below use
        // soft_mask_new.
        Drawable softMaskDrawable = context.getDrawable(Drawables.soft_mask);
        MaskOverlayStep maskOverlayStep = new MaskOverlayStep(softMaskDrawable != null ? DrawableKt.toBitmap(softMaskDrawable, softMaskDrawable.getIntrinsicWidth(), softMaskDrawable.getIntrinsicHeight(), null) : null, 1);
        BitmapDuoBlendOperation dp = new BitmapDuoBlendOperation(cacheProvider.context, null, null, false, 30);
        BitmapRenderer faceRenderStep = new BitmapRenderer(null, null, legacy, 19);
        FeatherStep featherStep = new FeatherStep(0.2f);
        Drawable softMaskNew = context.getDrawable(Drawables.soft_mask_new);
        SoftMaskOperation softMask = new SoftMaskOperation(softMaskNew != null ? DrawableKt.toBitmap(softMaskNew, softMaskNew.getIntrinsicWidth(), softMaskNew.getIntrinsicHeight(), null) : null);
        // The same drawable is loaded and rendered a second time for the legacy mask, so the two
        // SoftMaskOperations do not share a bitmap.
        Drawable softMaskNew2 = context.getDrawable(Drawables.soft_mask_new);
        SoftMaskOperation legacySoftMask = new SoftMaskOperation(softMaskNew2 != null ? DrawableKt.toBitmap(softMaskNew2, softMaskNew2.getIntrinsicWidth(), softMaskNew2.getIntrinsicHeight(), null) : null, 1);

        this.destroyed = false;
        ArrayList steps = new ArrayList();
        // The face bridge receives the second crop operation, the shared state, the crop
        // rectangle, the detector and the factory.
        FaceDetectionTask faceBBoxBridge = new FaceDetectionTask(cropBitmapOperation2, pipelineState, this.cropRect, faceDetectOperation, this);
        steps.add(new SegmentationFetchOperation("Camera2BBoxBridge", faceBBoxBridge));
        // A crop-rectangle step constructed with a factor of 1.25 runs right after face detection
        // and before the adapter step.
        steps.add(new CropRectCalculator(1.25f));
        BlendPairLambda pipelineLayerOperation = new BlendPairLambda(pipelineState, faceRenderStep, 0);
        steps.add(new SegmentationFetchOperation("AdapterOperation", pipelineLayerOperation));
        steps.add(cropBitmapOperation2);
        FaceLayerOperation faceLayerOperation = new FaceLayerOperation(maskOverlayStep, dp, softMask, legacySoftMask, 3);
        steps.add(new SegmentationFetchOperation("AdapterOperation", faceLayerOperation));
        steps.add(new BitmapRenderer(num, num, legacy, 20));
        steps.add(new GarmerixFixRender(1, bitmapProcessor5));
        BaseOperation featherNullOr = !legacy ? featherStep : null;
        steps.add(featherNullOr == null ? new EmptyStep() : featherNullOr);
        steps.add(faceRenderStep);
        // The mask overlay step runs only in legacy mode, after the face render step.
        BaseOperation maskNullOr = legacy ? maskOverlayStep : null;
        steps.add(maskNullOr == null ? new EmptyStep() : maskNullOr);
        // In legacy mode feather runs after the mask overlay. In non-legacy mode it already ran
        // before the face render.
        BaseOperation legacyFeatherNullOr = legacy ? featherStep : null;
        steps.add(legacyFeatherNullOr == null ? new EmptyStep() : legacyFeatherNullOr);
        if (legacy) {
            steps.add(legacySoftMask);
        }
        if (!legacy) {
            steps.add(softMask);
        }
        steps.add(pipelineState);
        return new PipelineProfiler(Objects.requireNonNull(ListUtils.toList(steps)), new DefaultStepListener(23));
    }

    @Override
    public final void destroy() {
        // The flag is set before the renderer is closed, so isDestroyed() is already true while
        // close() runs.
        this.destroyed = true;
        this.renderer.close();
    }

    @Override
    public final boolean isDestroyed() {
        return this.destroyed;
    }
}
