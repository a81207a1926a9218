/*
 * Builds the ordered list of image-processing steps for one photo edit and wraps it in a
 * PipelineProfiler. create() picks the steps by blend mode: ALIGNED gives a face-crop path,
 * SEGMENTATION gives a two-step mask path, and every other mode gives a bounding-box path. In that
 * last path the FFHQ512 and FFHQ1024 crop types instead get the square pipeline from
 * createFixedSizePipeline. Every path except SEGMENTATION runs a RemoteProcessingOperation built
 * from the constructor's settings, followed by a PostScaleOperation when extraScale is positive.
 * isDestroyedFlag is true from construction until a pipeline is built, and destroy() sets it
 * again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import com.google.mlkit.vision.face.Face;
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.beautification.core.features.MaskProcessing;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.ArrayList;
import java.util.List;

public final class BeautificationPipeline implements ScreenController {
   public final ProviderImpl provider;
   public final AnalyticsEventSink analytics;
   public final MessageSink messageSink;
   public final FaceDetectorHolder parameterStore;
   public final ColorPalette colorPalette;
   public final String sourcePath;
   public final ModelUrl modelUrl;
   public final boolean useGpu;
   public final String modelName;
   public final RectF cropRect;
   public final Float scaleFactor;
   public final Blend blendMode;
   public final CropType cropType;
   public final boolean isSimpleMode;
   public final MaskProcessing maskProcessing;
   public final Bitmap softMaskBitmap;
   public final float extraScale;
   /**
    * True from construction and after destroy(). Each pipeline-building path clears it, so
    * isDestroyed() is false once a pipeline has been handed out.
    */
   public boolean isDestroyedFlag;
   public Face face;

   public BeautificationPipeline(ProviderImpl provider,
      AnalyticsEventSink analytics,
      MessageSink messageSink,
      FaceDetectorHolder parameterStore,
      ColorPalette colorPalette,
      String sourcePath,
      ModelUrl modelUrl,
      boolean useGpu,
      String modelName,
      RectF cropRect,
      Float scaleFactor,
      Blend blendMode,
      CropType cropType,
      boolean isSimpleMode,
      MaskProcessing maskProcessing,
      Bitmap softMaskBitmap,
      float extraScale) {
      // Each getClass() call is a null check that throws NullPointerException for a missing
      // argument. provider, modelName, cropRect, scaleFactor, cropType, maskProcessing and
      // softMaskBitmap are stored without a check.
      analytics.getClass();
      messageSink.getClass();
      parameterStore.getClass();
      colorPalette.getClass();
      sourcePath.getClass();
      modelUrl.getClass();
      blendMode.getClass();
      this.provider = provider;
      this.analytics = analytics;
      this.messageSink = messageSink;
      this.parameterStore = parameterStore;
      this.colorPalette = colorPalette;
      this.sourcePath = sourcePath;
      this.modelUrl = modelUrl;
      this.useGpu = useGpu;
      this.modelName = modelName;
      this.cropRect = cropRect;
      this.scaleFactor = scaleFactor;
      this.blendMode = blendMode;
      this.cropType = cropType;
      this.isSimpleMode = isSimpleMode;
      this.maskProcessing = maskProcessing;
      this.softMaskBitmap = softMaskBitmap;
      this.extraScale = extraScale;
      this.isDestroyedFlag = true;
   }

   /**
    * Builds a square pipeline with sides of `size` (512 or 1024 when called from create()).
    * Several step objects, such as switchFunction, inputState, outputState, alignState and
    * renderer, go both into FaceAlignPipeline or the adapters and into the list as steps of their
    * own. They must stay the same instances across those uses.
    */
   public final PipelineProfiler createFixedSizePipeline(int size) {
      AlignBitmapOperation switchFunction = new AlignBitmapOperation(null, size, 31);
      // The two states differ only in their last flag. The first adapter later receives both, and
      // the second adapter receives outputState together with alignState.
      ResultState inputState = new ResultState(size, size, size, true);
      ResultState outputState = new ResultState(size, size, size, false);
      FaceDetectOperation faceDetect = new FaceDetectOperation(this.parameterStore, true);
      PipelineState pipelineState = new PipelineState(31, false);
      BitmapRenderer renderer = new BitmapRenderer(null, null, false, 3);
      AlignState alignState = new AlignState(null, 3);
      Context context = this.provider.context;
      RemoteProcessingOperation remote = new RemoteProcessingOperation(
              context,
              this.colorPalette,
              this.sourcePath,
              this.modelUrl,
              this.modelName,
              this.useGpu,
              this.analytics,
              this.messageSink
      );
      // Cleared before the list is assembled, as in every other path of create().
      this.isDestroyedFlag = false;
      ArrayList operations = new ArrayList<>();
      FaceAlignPipeline faceAlign = new FaceAlignPipeline(pipelineState, this, size, faceDetect, alignState, renderer, inputState, outputState, switchFunction);
      operations.add(new SegmentationFetchOperation("Camera2BBoxBridge", faceAlign));
      operations.add(switchFunction);
      operations.add(new SegmentationFetchOperation("AdapterOperation", new BitmapPreviewFunction(size, 1)));
      operations.add(remote);
      // Only a strictly positive extraScale adds the post-scale step. A value of 0 or below passes
      // the remote output straight to the adapters.
      if (this.extraScale > 0.0F) {
         operations.add(new PostScaleOperation(this.extraScale));
      }

      operations.add(
         new SegmentationFetchOperation(
            "AdapterOperation",
              new AdapterLambda(
                      inputState,
                      switchFunction,
                      size,
                      outputState,
                      5
              )
         )
      );

      operations.add(
         new SegmentationFetchOperation(
            "AdapterOperation",
              new AdapterLambda(
                      this.provider,
                      outputState,
                      size,
                      alignState,
                      6
              )
         )
      );

      operations.add(
         new SegmentationFetchOperation("AdapterOperation", new DispatchFunction22(17, renderer))
      );
      // pipelineState runs last, after the renderer dispatch. FaceAlignPipeline receives the same
      // instance at its first step.
      operations.add(pipelineState);
      List pipelineOperations = ListUtils.toList(operations);
      return new PipelineProfiler(pipelineOperations, new DefaultStepListener(23));
   }

   @Override
   public final PipelineProfiler create() {
      Blend blendMode = this.blendMode;
      // ALIGNED maps to 1 and SEGMENTATION maps to 2. SIMPLE, DUO, DUO_V2, BBOX and any other
      // value fall to the default path. blendMode cannot be null here because the constructor
      // checks it.
      int branch = blendMode == Blend.ALIGNED ? 1 : blendMode == Blend.SEGMENTATION ? 2 : 0;
      float extraScale = this.extraScale;
      FaceDetectorHolder parameterStore = this.parameterStore;
      ProviderImpl provider = this.provider;
      switch (branch) {
         case 1: {
            FaceDetectOperation faceDetect = new FaceDetectOperation(parameterStore, true);
            CropBitmapOperation2 alignment = new CropBitmapOperation2();
            CropBitmapOperation crop = new CropBitmapOperation(15);
            Context context = provider.context;
            RemoteProcessingOperation remote = new RemoteProcessingOperation(
                    context,
                    this.colorPalette,
                    this.sourcePath,
                    this.modelUrl,
                    this.modelName,
                    this.useGpu,
                    this.analytics,
                    this.messageSink
            );
            this.isDestroyedFlag = false;
            ArrayList operations = new ArrayList<>();
            // Outside simple mode, the crop bridge receives the crop rect, crop type, scale factor
            // and face detector, and the crop step then runs. Simple mode replaces both with one
            // SwitchFunction step, so no cropping step is added.
            if (!this.isSimpleMode) {
               CropBridgeLambda cropBridge = new CropBridgeLambda(remote, this.cropRect, alignment, crop, this.cropType, this.scaleFactor, faceDetect);
               operations.add(new SegmentationFetchOperation("Camera2BBoxBridge", cropBridge));
               operations.add(crop);
            } else {
               operations.add(new SegmentationFetchOperation("Camera2BBoxBridge", new SwitchFunction(21)));
            }

            // The Resize step receives this controller itself, between cropping and the remote
            // model.
            operations.add(new SegmentationFetchOperation("Resize", new SwitchFunction(this)));
            operations.add(remote);
            if (extraScale > 0.0F) {
               operations.add(new PostScaleOperation(extraScale));
            }

            List pipelineOperations = ListUtils.toList(operations);
            return new PipelineProfiler(pipelineOperations, new DefaultStepListener(23));
         }
         // The mask branch: the bridge gets the mask from the model (its own remote step), the
         // recolouring step applies it.
         case 2: {
            // The same holder instance goes to the bridge and to the recolouring step. That shared
            // instance is how the mask reaches the second step. This path adds no
            // PostScaleOperation, so extraScale has no effect here.
            ValueHolder2 maskHolder = new ValueHolder2();
            this.isDestroyedFlag = false;
            ArrayList operations = new ArrayList<>();
            MaskBridgeLambda maskBridge = new MaskBridgeLambda(maskHolder, this.maskProcessing, provider, this, 6);
            operations.add(new SegmentationFetchOperation("Camera2BBoxBridge", maskBridge));
            ScrollStep recoloring = new ScrollStep(11, this, maskHolder);
            operations.add(new SegmentationFetchOperation("Recoloring", recoloring));
            List pipelineOperations = ListUtils.toList(operations);
            return new PipelineProfiler(pipelineOperations, new DefaultStepListener(23));
         }
         default: {
            CropType cropType = this.cropType;
            // A null crop type, or any type other than the two FFHQ values, continues to the
            // general bounding-box path below.
            if (cropType != null && cropType == CropType.FFHQ512) {
               return createFixedSizePipeline(512);
            }

            if (cropType != null && cropType == CropType.FFHQ1024) {
               return createFixedSizePipeline(1024);
            }

            // Used only as the width and height of resizeRenderer.
            Integer resizeSize = 512;
            FaceDetectOperation faceDetect = new FaceDetectOperation(parameterStore, false);
            CropBitmapOperation2 alignment = new CropBitmapOperation2();
            // The flag is true for every blend mode except SIMPLE.
            PipelineState pipelineState = new PipelineState(15, blendMode != Blend.SIMPLE);
            // The soft mask comes from a drawable resource at its intrinsic size. If getDrawable
            // returns null, all three mask steps receive null.
            Drawable drawable = provider.context.getDrawable(Drawables.soft_mask_new);
            Bitmap softMask;
            if (drawable != null) {
               softMask = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            } else {
               softMask = null;
            }

            AlignState bboxMask = new AlignState(softMask, 1);
            SoftMaskOperation duoMask = new SoftMaskOperation(softMask, 5);
            AlignState simpleMask = new AlignState(softMask);
            // This renderer's flag is true only for DUO, while resizeRenderer's flag is true for
            // both DUO and DUO_V2.
            BitmapRenderer renderer = new BitmapRenderer(null, null, blendMode == Blend.DUO, 19);
            BlendOperation blend = new BlendOperation();
            Context context = provider.context;
            RemoteProcessingOperation remote = new RemoteProcessingOperation(
                    context,
                    this.colorPalette,
                    this.sourcePath,
                    this.modelUrl,
                    this.modelName,
                    this.useGpu,
                    this.analytics,
                    this.messageSink
            );
            this.isDestroyedFlag = false;
            ArrayList operations = new ArrayList<>();
            FaceDetectionTask bboxBridge = new FaceDetectionTask(remote, alignment, pipelineState, this.cropRect, faceDetect, this);
            operations.add(new SegmentationFetchOperation("Camera2BBoxBridge", bboxBridge));
            Float scaleFactor = this.scaleFactor;
            // A null scaleFactor becomes 1.3, and a given value such as 1.5 is used unchanged.
            float cropScale = scaleFactor != null ? scaleFactor.floatValue() : 1.3F;
            operations.add(new CropRectCalculator(cropScale));
            operations.add(new SegmentationFetchOperation("AdapterOperation", new BlendPairLambda(pipelineState, renderer, 2)));
            operations.add(alignment);
            // The adapter receives all three mask steps. The blend-mode checks below decide which
            // one of them becomes a step in the list.
            operations.add(new SegmentationFetchOperation("AdapterOperation", new ViralLambdaAdapter(duoMask, bboxMask, simpleMask, 4)));
            boolean isDuo = blendMode == Blend.DUO || blendMode == Blend.DUO_V2;
            BitmapRenderer resizeRenderer = new BitmapRenderer(resizeSize, resizeSize, isDuo, 20);
            // Order after the remote step for each mode. SIMPLE: post-scale, blend, renderer,
            // simpleMask, pipelineState. DUO: post-scale, renderer, duoMask, pipelineState, blend.
            // DUO_V2: post-scale, renderer, simpleMask, pipelineState. BBOX: post-scale, bboxMask,
            // pipelineState, with no resize before the remote step and no renderer after it.
            if (blendMode != Blend.BBOX) {
               operations.add(resizeRenderer);
            }

            operations.add(new SegmentationFetchOperation("AdapterOperation", new DispatchFunction22(18, remote)));
            operations.add(remote);
            if (extraScale > 0.0F) {
               operations.add(new PostScaleOperation(extraScale));
            }

            if (blendMode == Blend.SIMPLE) {
               operations.add(blend);
            }

            if (blendMode != Blend.BBOX) {
               operations.add(renderer);
            }

            if (blendMode == Blend.DUO) {
               operations.add(duoMask);
            }

            if (blendMode == Blend.DUO_V2 || blendMode == Blend.SIMPLE) {
               operations.add(simpleMask);
            }

            if (blendMode == Blend.BBOX) {
               operations.add(bboxMask);
            }

            operations.add(pipelineState);
            // DUO blends after pipelineState, whereas SIMPLE blends before the renderer.
            if (blendMode == Blend.DUO) {
               operations.add(blend);
            }

            List pipelineOperations = ListUtils.toList(operations);
            return new PipelineProfiler(pipelineOperations, new DefaultStepListener(23));
         }
      }
   }

   @Override
   public final void destroy() {
      // Only sets the flag. A later call to create() clears it again.
      this.isDestroyedFlag = true;
   }

   @Override
   public final boolean isDestroyed() {
      return this.isDestroyedFlag;
   }
}
