/*
 * Bridges a media3 Transformer export to a suspended coroutine. onCompleted and onError each end
 * by resuming the continuation with a Boolean, while onFallbackApplied only logs. A completed
 * export that checkTruncatedExport flags resumes with false; otherwise a follow-up pipeline step
 * is launched in the given scope and the continuation resumes with true. Errors are logged,
 * reported to Crashlytics and resume with false.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class VideoTransformListener implements androidx.media3.transformer.Transformer.Listener {
    public final CancellableContinuationImpl continuation;
    public final CoroutineScope scope;
    /**
     * startTimeMs feeds the completion log and the truncation check; timeoutMs is used only when
     * logging a failure.
     */
    public final long startTimeMs;
    public final long timeoutMs;
    public final VideoExporter pipeline;
    public final String label;

    public VideoTransformListener(long startTimeMs, long timeoutMs, CancellableContinuationImpl continuation, CoroutineScope scope, VideoExporter pipeline, String label) {
        this.pipeline = pipeline;
        this.startTimeMs = startTimeMs;
        this.continuation = continuation;
        this.scope = scope;
        this.label = label;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void onCompleted(androidx.media3.transformer.Composition transformer, androidx.media3.transformer.ExportResult result) {
        boolean isExported;
        // The getClass calls serve as null checks, throwing NullPointerException if the
        // composition or the pipeline is null.
        transformer.getClass();
        VideoExporter exporter = this.pipeline;
        exporter.getClass();

        long startTime = this.startTimeMs;
        // Timing is logged from startTimeMs before the result is inspected.
        VideoExporter.logExportDone("video pipeline 1", result, startTime);

        isExported = VideoExporter.checkTruncatedExport(1, result, startTime);
        Result.Companion b1;
        CancellableContinuationImpl continuation = this.continuation;
        // When checkTruncatedExport returns true for pipeline 1, the caller gets false and the
        // return skips the follow-up step entirely.
        if (isExported) {
            b1 = Result.Companion;
            continuation.resumeWith(Boolean.FALSE);
            return;
        }

        CoroutineContext3 context = exporter.landmarkOptions.context;
        PipelineStepLambda pipelineStep = new PipelineStepLambda(exporter, this.label, null, 0);
        // The follow-up step runs in the exporter's coroutine context and is launched before the
        // continuation resumes with true.
        CoroutineLauncher2.launch(this.scope, context, null, pipelineStep, 2);
        b1 = Result.Companion;
        continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public final void onFallbackApplied(androidx.media3.transformer.Composition transformer, androidx.media3.transformer.TransformationRequest original, androidx.media3.transformer.TransformationRequest fallback) {
        transformer.getClass();
        original.getClass();
        VideoExporter exporter = this.pipeline;
        exporter.getClass();
        // Only logs; the continuation is not resumed here.
        VideoExporter.logError("video onFallbackApplied", null);
    }

    @Override
    public final void onError(androidx.media3.transformer.Composition transformer, androidx.media3.transformer.ExportResult result, androidx.media3.transformer.ExportException exception) {
        transformer.getClass();
        Boolean bool = Boolean.FALSE;
        // Logging and crash reporting are wrapped so that any failure in them still lets the
        // continuation resume with false below; without this the waiting coroutine could stay
        // suspended.
        try {
            this.pipeline.logPipelineFailure(1, exception, result, this.timeoutMs);
            FirebaseCrashlytics.getInstance().recordException(exception);
        } catch (Throwable ignored) {
        }
        Result.Companion b1 = Result.Companion;
        this.continuation.resumeWith(bool);
    }
}
