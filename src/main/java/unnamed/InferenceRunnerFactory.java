/*
 * Builds a mask inference runner for a given mask, with the mode value and the mask's concrete
 * type deciding the runner class and the model sources it gets. Mode 0 and every other mode each
 * handle FullMask and FullImageDuoMask; any other mask type yields null. Any Throwable during
 * construction is sent to Crashlytics and also yields null, so callers must handle a null runner.
 * The three helper methods each build a ResourceHolder rooted at the files-dir subdirectory named
 * by modelDirName. openModel also checks whether the model file exists there and otherwise falls
 * back to an asset-backed TaggedDispatcher2.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.renderscript.RenderScript;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.io.File;
import java.util.Objects;

public final class InferenceRunnerFactory {

  /**
   * Only 0 selects the first branch of createInferenceRunner; every other value takes the default
   * branch.
   */
  public final int mode;
  public final Context context;
  public final RenderScript renderScript;
  public final String modelDirName;

  /**
   * The last argument becomes mode.
   */
  public InferenceRunnerFactory(Context context, RenderScript renderScript, String modelDirName, int fourth) {
    this.mode = fourth;
    this.context = context;
    this.renderScript = renderScript;
    this.modelDirName = modelDirName;
  }

  /**
   * Returns null both for unsupported mask types and when a runner constructor throws.
   */
  public final BitmapProcessor5 createInferenceRunner(BaseMask mask) {
    Context context = this.context;
    switch (this.mode) {
      case 0:
        try {
          if (mask instanceof FullMask) {
            FullMask fullMask = (FullMask) mask;
            // Mask skId 14 gets an asset-backed TaggedDispatcher2 as its second source, and other
            // ids get the files-dir loader; the last argument is true for any blend other than
            // SIMPLE.
            return new MaskModelRunner(fullMask.filename, Objects.requireNonNull(context.getAssets()),
                fullMask.skId == 14 ? new TaggedDispatcher2(Objects.requireNonNull(context.getAssets())) : createFilesDirAssetLoader(),
                this.renderScript, fullMask.skId, fullMask.blend != Blend.SIMPLE);
          }

          if (mask instanceof FullImageDuoMask) {
            FullImageDuoMask duoMask = (FullImageDuoMask) mask;
            // In mode 0 a duo mask gets only the files-dir loader, with no AssetManager argument.
            return new MaskModelRunner(duoMask.modelName, createFilesDirAssetLoader(), this.renderScript, duoMask.modelType, duoMask.blend != Blend.SIMPLE);
          }

          return null;
        } catch (Throwable e) {
          // Mode 0 reports the failure without writing a log line, unlike the default branch.
          FirebaseCrashlytics.getInstance().recordException(e);
          return null;
        }

      default:
        try {
          if (mask instanceof FullMask) {
            FullMask fullMask = (FullMask) mask;
            return new MaskModelRunner(fullMask.filename, Objects.requireNonNull(context.getAssets()), createFilesDirLoader(), this.renderScript,
                fullMask.skId, fullMask.blend != Blend.SIMPLE);
          }

          if (mask instanceof FullImageDuoMask) {
            FullImageDuoMask duoMask = (FullImageDuoMask) mask;
            // The suffix test ignores case, so "seg.TFLITE" also goes to PlainTfLiteRunner, whose
            // model source comes from openModel.
            if (kotlin.text.StringsKt.endsWith(duoMask.modelName, ".tflite", true)) {
              return new PlainTfLiteRunner(duoMask.modelName, openModel(duoMask.modelName), duoMask.modelType, duoMask.blend != Blend.SIMPLE);
            }

            return new MaskImageInferenceRunner(duoMask.modelName, createFilesDirLoader(), this.renderScript, duoMask.modelType, duoMask.blend != Blend.SIMPLE);
          }

          return null;
        } catch (Throwable e) {
          // The message names the mask, so this path calls mask.getName().
          String message = kotlin.jvm.internal.Intrinsics.stringPlus("Inference runner creation failed for mask ", mask.getName());
          AppLogger.LOG.logThrowable(message, 4, e);
          FirebaseCrashlytics.getInstance().recordException(e);
          return null;
        }
    }
  }

  public ResourceHolder createFilesDirAssetLoader() {
    Context context = this.context;
    // The helper methods derive the same directory, filesDir + "/" + modelDirName, so the loaders
    // they return are built identically.
    String dirPath = ViewAndTextUtils.concatStrings(context.getFilesDir().getAbsolutePath(), "/", this.modelDirName);
    String absolutePath = new File(dirPath).getAbsolutePath();
    return new ResourceHolder(context, absolutePath, 24);
  }

  public ResourceHolder createFilesDirLoader() {
    Context context = this.context;
    String dirPath = ViewAndTextUtils.concatStrings(context.getFilesDir().getAbsolutePath(), "/", this.modelDirName);
    String absolutePath = new File(dirPath).getAbsolutePath();
    return new ResourceHolder(context, absolutePath, 24);
  }

  /**
   * Chooses the source for a plain TFLite model: the files-dir holder if the file is present,
   * otherwise the app assets.
   */
  public ModelSource openModel(String modelName) {
    Context context = this.context;
    String dirPath = ViewAndTextUtils.concatStrings(context.getFilesDir().getAbsolutePath(), "/", this.modelDirName);
    String absolutePath = new File(dirPath).getAbsolutePath();
    ResourceHolder fileAssetLoader = new ResourceHolder(context, absolutePath, 24);
    String modelPath = ViewAndTextUtils.concat3(absolutePath, "/", modelName);
    // Prefer a model stored in the files dir over the bundled asset
    if (new File(modelPath).exists()) {
      String message = "Plain model " + modelName + " taken from the files dir";
      AppLogger.prepare();
      AppLogger.LOG.log(4, message);
      // Returns the holder rooted at the directory, not at modelPath itself.
      return fileAssetLoader;
    }
    AssetManager assets = context.getAssets();
    // No files-dir copy, so the model is read through the AssetManager.
    return new TaggedDispatcher2(Objects.requireNonNull(assets));
  }
}
