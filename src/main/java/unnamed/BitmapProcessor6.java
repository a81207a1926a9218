/*
 * Runs an image through a processing pipeline and saves the result into the app's internal files
 * directory. processBitmap and retryProcess wrap the bitmap as pipeline input and pass it to
 * runPipeline. runPipeline resets the shared pipeline, sets its input and runs it, then saves a
 * Bitmap result as both JPEG and PNG under one random name. ensurePipeline must build the pipeline
 * from the controller first; while pipeline is null, every run reports a missing result. release
 * cancels the job and destroys the controller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.core.features.MaskColor;
import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

/**
 * Manager that work with bitmap from processing pipeline into internal directory
 */
public final class BitmapProcessor6 implements CoroutineScope {

    /**
     * Cancelled by release when non-null.
     */
    public kotlinx.coroutines.Job job;

    public final ScreenController controller;

    public final PrefsStore prefs;

    /**
     * Built by ensurePipeline from the controller and reused by every runPipeline call; null until
     * then, and stays null when controller is null.
     */
    public PipelineProfiler pipeline;

    public final Context context;

    public BitmapProcessor6(Context context, ScreenController controller, PrefsStore prefs) {
        this.context = context;
        this.controller = controller;
        this.prefs = prefs;
    }

    /**
     * Coroutines launched in this scope run on the IO dispatcher, which suits the file writes done
     * here.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    /**
     * Leaves pipeline in place, so a later ensurePipeline decides from controller.isDestroyed
     * whether to rebuild it.
     */
    public final void release() {
        kotlinx.coroutines.Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }

        ScreenController currentController = this.controller;
        if (currentController != null) {
            currentController.destroy();
        }

    }

    /**
     * Rebuilds when there is no pipeline yet or the controller reports it was destroyed; with a
     * null controller the pipeline becomes null, and runs then report no result.
     */
    public final void ensurePipeline() {
        PipelineProfiler current = this.pipeline;
        if (current == null || this.controller != null && this.controller.isDestroyed()) {
            this.pipeline = this.controller != null ? this.controller.create() : null;
        }

    }

    /**
     * Returns a pair of (JPEG path, null) on success or (null, error message) on failure; the
     * message comes from the exception and may itself be null.
     */
    public final Pair runPipeline(ScaledBitmap input) {
        try {
            if (this.pipeline != null) {
                // The same pipeline object serves every call, so it is reset before the new input
                // is set and run.
                this.pipeline.reset();
            }

            // Set the input value into the pipeline
            if (this.pipeline != null) {
                this.pipeline.input = input;
            }

            if (this.pipeline != null) {
                // Run the pipeline
                this.pipeline.run();
            }

            // Get pipeline result and convert it into bitmap
            Object pipelineValue = this.pipeline != null ? this.pipeline.result : null;
            Bitmap pipelineBitmap = pipelineValue instanceof Bitmap ? (Bitmap) pipelineValue : null;

            if (pipelineBitmap != null) {
                // One UUID names both files, so the PNG and JPEG of a run differ only by
                // extension.
                UUID uuid = UUID.randomUUID();
                File temporaryFile = new File(context.getFilesDir(), "processed-" + uuid + ".png");
                File processedJpegFile = new File(context.getFilesDir(), "processed-" + uuid + ".jpg");

                saveJpeg(pipelineBitmap, processedJpegFile);
                savePng(pipelineBitmap, temporaryFile);
                // Only the JPEG path is returned; the PNG stays in the files directory beside it.
                return new Pair<>(processedJpegFile.getPath(), null);
            } else {
                return new Pair(null, "Pipeline doesn't return result");
            }
        } catch (Exception exc) {
            // Any Exception thrown while running or saving is recorded to Crashlytics and turned
            // into the error half of the pair instead of propagating.
            FirebaseCrashlytics.getInstance().recordException(exc);
            String error = exc.getMessage();
            return new Pair<>(null, error);
        }
    }

    public final Pair processBitmap(Bitmap bitmap, float scale, MaskColor maskColor) {
        ScaledBitmap input;

        // A mask color selects the masked input type; without one a plain frame carries only the
        // scale and bitmap.
        if (maskColor != null) {
            input = new MaskedPipelineInput(bitmap, scale, maskColor);
        } else {
            input = new BitmapFrame(scale, bitmap);
        }

        return this.runPipeline(input);
    }

    /**
     * Always re-runs at scale 1.0 with no mask color.
     */
    public static Pair retryProcess(BitmapProcessor6 bitmapProcessor6, Bitmap bitmap) {
        ((EditablePrefs) bitmapProcessor6.prefs).getInt(3, true, "retry_count");
        return bitmapProcessor6.runPipeline(new BitmapFrame(1.0F, bitmap));
    }

    /**
     * Writes a lossless PNG. An IOException, including the one thrown when compress returns false,
     * is logged at level 4 and followed by a second attempt through BeautificationLib.saveBitmap
     * at the same path.
     */
    public static void savePng(Bitmap bitmap, File processedFile) {
        try {
            FileOutputStream outStream = new FileOutputStream(processedFile);

            try {
                boolean status = bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        outStream
                );
                if (status) {
                    outStream.flush();
                } else {
                    throw new IOException("Failed to compress bitmap while processing.");
                }
            } catch (Throwable error) {
                // Closes the stream with the pending error attached, then rethrows; IOExceptions
                // reach the outer catch, other throwables leave the method.
                ResourceUtils2.closeFinally(outStream, error);
                throw error;
            }
            // Reached only after a successful compress and flush.
            outStream.close();
        } catch (IOException exc) {
            String message = StringUtils.concatStrings("BitmapManager Failed to save bitmap while processing: ", exc.getMessage());

            AppLogger.INSTANCE.log(4, message);
            String absolutePath = processedFile.getAbsolutePath();

            BeautificationLib.saveBitmap(bitmap, absolutePath);
        }
    }

    /**
     * Same flow as savePng, but compresses as JPEG at quality 100 and uses the same fallback on
     * IOException.
     */
    public static void saveJpeg(Bitmap bitmap, File processedFile) {
        try {
            FileOutputStream outStream = new FileOutputStream(processedFile);

            try {
                boolean status = bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        outStream
                );
                if (status) {
                    outStream.flush();
                } else {
                    throw new IOException("Failed to compress bitmap while processing.");
                }
            } catch (Throwable error) {
                ResourceUtils2.closeFinally(outStream, error);
                throw error;
            }
            outStream.close();
        } catch (IOException exc) {
            String message = StringUtils.concatStrings("BitmapManager Failed to save bitmap while processing: ", exc.getMessage());

            AppLogger.INSTANCE.log(4, message);
            String absolutePath = processedFile.getAbsolutePath();

            BeautificationLib.saveBitmap(bitmap, absolutePath);
        }
    }
}
