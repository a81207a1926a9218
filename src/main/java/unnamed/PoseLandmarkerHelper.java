/*
 * Runs MediaPipe pose landmark detection on single bitmaps in IMAGE mode, building the landmarker
 * lazily on GPU (delegate 1) or CPU (delegate 0). ensureLandmarker picks the delegate,
 * createLandmarker builds and times the task, and detectImage runs it. detectImage drops to CPU
 * for the rest of the helper's life when the GPU cannot be used, cannot be built or throws during
 * detection. Work goes through the single-threaded executor: detectOnExecutor blocks on it, while
 * awaitResult polls a future with a timeout. A GPU build slower than five seconds is remembered in
 * SharedPreferences per app version, so later helpers start on CPU.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PoseLandmarkerHelper {
	/**
	 * Delegate of the last landmarker actually built, set only when createLandmarker succeeds; it
	 * is volatile so other threads see it, and detectImage reads it to decide whether a detection
	 * failure came from the GPU.
	 */
	public volatile int activeDelegate;
	public final float minPoseDetectionConfidence;
	public final float minPoseTrackingConfidence;
	public final float minPosePresenceConfidence;
	public final int modelVariant;
	/**
	 * Requested delegate, 1 for GPU and 0 for CPU; it starts at 1, and the code here only ever
	 * lowers it to 0.
	 */
	public int delegate;
	/**
	 * Lazily built SharedPreferences that hold the slow-GPU marker.
	 */
	public final Lazy prefs;
	/**
	 * Lazily computed version number, compared with and written under the slow_gpu_app_version
	 * key.
	 */
	public final Lazy slowGpuVersion;
	public final Context context;
	public final RunningMode runningMode;
	public Bitmap bitmap;
	/**
	 * Null until ensureLandmarker builds one, and null again after close or a GPU fallback, which
	 * makes the next detection rebuild it.
	 */
	public volatile PoseLandmarker landmarker;
	public final ExecutorService executor;
	/**
	 * Detection still in flight; awaitResult clears it once the future completes or fails.
	 */
	public Future pendingFuture;

	public PoseLandmarkerHelper(Context context) {
		RunningMode runningMode = RunningMode.IMAGE;
		runningMode.getClass();
		context.getClass();
		this.minPoseDetectionConfidence = 0.2f;
		this.minPoseTrackingConfidence = 0.2f;
		this.minPosePresenceConfidence = 0.2f;
		this.modelVariant = 1;
		this.delegate = 1;
		this.runningMode = runningMode;
		this.context = context;
		// One worker thread runs the submitted tasks in order, so landmarker creation, detection
		// and close queued here never overlap.
		ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory4(2));
		executorService.getClass();
		this.executor = executorService;
		this.activeDelegate = this.delegate;
		this.prefs = LazyFactory.lazy(new LandmarkerLazyInit(this, 0));
		this.slowGpuVersion = LazyFactory.lazy(new LandmarkerLazyInit(this, 1));
	}

	/**
	 * Submits work built from this helper and the bitmap, then blocks the caller until it
	 * finishes; an ExecutionException is unwrapped so the task's own exception, checked or not,
	 * reaches the caller unchanged.
	 */
	public final PoseDetectionResult detectOnExecutor(Bitmap bitmap) {
		try {
			bitmap.getClass();
			MultiTaskRunner stringyTemplateProcessor = new MultiTaskRunner(28, this, bitmap);
			Object object;
			try {
				object = this.executor.submit(new DispatchCallable(6, stringyTemplateProcessor)).get();
			}
			catch (ExecutionException executionException) {
				Throwable cause = executionException.getCause();
				throw cause != null ? cause : executionException;
			}
			return (PoseDetectionResult)object;
		}
		catch (Throwable throwable) {
			throw PoseLandmarkerHelper.rethrowUnchecked(throwable);
		}
	}

	/**
	 * Waits up to timeoutMs for a pending detection. A timeout returns FeatureSingleton.INSTANCE and
	 * keeps pendingFuture; success or failure clears it.
	 */
	public final BaseFeature awaitResult(Future future, long timeoutMs) {
		try {
			try {
				// A null detection result still counts as completed and clears pendingFuture.
				CompletedFeature completed = new CompletedFeature((PoseDetectionResult)future.get(timeoutMs, TimeUnit.MILLISECONDS));
				this.pendingFuture = null;
				return completed;
			}
			catch (TimeoutException timeoutException) {
				// Still running: keep the pending future for a later poll.
				return FeatureSingleton.INSTANCE;
			}
			catch (ExecutionException executionException) {
				this.pendingFuture = null;
				// Only completion and failure clear pendingFuture; an interrupt or a cancelled
				// future escapes through the outer catch and leaves it set.
				Throwable throwable = executionException.getCause();
				if (throwable == null) {
					throwable = executionException;
				}
				throw throwable;
			}
		}
		catch (Throwable throwable) {
			throw PoseLandmarkerHelper.rethrowUnchecked(throwable);
		}
	}

	/**
	 * Throws any Throwable without wrapping or declaring it: the cast to T is erased, so the
	 * original object is thrown, and the RuntimeException return type only lets callers write
	 * throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T)throwable;
	}

	public final void ensureLandmarker() {
		if (this.landmarker == null) {
			// The delegate is chosen once per build: a GPU request drops to CPU when the GL
			// renderer string contains ANGLE, or when a slow GPU build was recorded for the
			// current version.
			if (this.delegate == 1) {
				String renderer = (String)AcceleratorConfig.glRenderer.getValue();
				if (renderer != null && StringSplitter.contains(renderer, "ANGLE", true)) {
					String message = "PoseLandmarkerHelper: GL_RENDERER " + renderer + " is ANGLE, the CPU";
					AppLogger.ensureInitialized();
					AppLogger.instance.logMessage(4, message);
					this.delegate = 0;
				} else {
					SharedPreferences sharedPreferences = (SharedPreferences)this.prefs.getValue();
					sharedPreferences.getClass();
					long storedVersion = sharedPreferences.getLong("slow_gpu_app_version", -1L);
					long currentVersion = ((Number)this.slowGpuVersion.getValue()).longValue();
					// Example: a GPU build that took over 5000 ms stored the version current at
					// that time; while that version is unchanged the values match and CPU is used,
					// and after an update they differ (a missing key reads -1), so the GPU is
					// tried again.
					if (storedVersion == currentVersion) {
						AppLogger.ensureInitialized();
						AppLogger.instance.logMessage(4, "PoseLandmarkerHelper: the GPU was too slow to create here before, the CPU");
						this.delegate = 0;
					}
				}
			}
			this.landmarker = this.createLandmarker(this.delegate);
			// A failed GPU build is retried once on CPU, and delegate stays 0 so later rebuilds
			// skip the GPU; if CPU also fails, the landmarker stays null and the next call tries
			// CPU again.
			int retryOnCpu = this.landmarker == null && this.delegate == 1 ? 1 : 0;
			if (retryOnCpu != 0) {
				this.delegate = 0;
				this.landmarker = this.createLandmarker(0);
			}
		}
	}

	/**
	 * Closes the landmarker, if one was built, and forgets it, so the next detection builds a new
	 * one. Renderers queue it on the executor when they are destroyed (DispatchRunnable11 kind 20),
	 * so it never runs during a detection. Close errors are logged and swallowed, as in detectImage.
	 */
	public final void close() {
		try {
			BaseVisionTaskApi toClose = this.landmarker;
			if (toClose != null) {
				toClose.close();
			}
		}
		catch (Throwable closeError) {
			AppLogger.ensureInitialized();
			AppLogger.instance.logThrowable("PoseLandmarkerHelper: close failed", 4, closeError);
		}
		this.landmarker = null;
	}

	/**
	 * Returns null instead of throwing when the task cannot be built, so callers test for null to
	 * fall back; codes other than 0 and 1 leave the builder's own delegate choice.
	 */
	public final PoseLandmarker createLandmarker(int delegateCode) {
		PoseLandmarker poseLandmarker;
		BaseOptions baseOptions;
		BaseOptions.Builder builder = BaseOptions.builder();
		switch (delegateCode) {
			case 0: {
				builder.setDelegate(Delegate.CPU);
				break;
			}
			case 1: {
				builder.setDelegate(Delegate.GPU);
				break;
			}
		}
		// modelVariant 1, set in the constructor, selects the lite model; 2 selects heavy, and any
		// other value selects the full model.
		String string = switch (this.modelVariant) {
			default -> "pose_landmarker_full.task";
			case 1 -> "pose_landmarker_lite.task";
			case 2 -> "pose_landmarker_heavy.task";
		};
		builder.setModelAssetPath(string);
		String string2 = "poseLandmarkerHelperListener must be set when runningMode is LIVE_STREAM.";
		// LIVE_STREAM mode ends in Logger3.abort and a null return before any options are built.
		switch (this.runningMode) {
			case LIVE_STREAM: {
				Logger3.abort(string2);
				return null;
			}
		}
		try {
			// The timing covers option building and model loading, which is where slow GPU
			// initialisation shows.
			long startMs = SystemClock.uptimeMillis();
			baseOptions = builder.build();
			PoseLandmarker.PoseLandmarkerOptions.Builder builder2 = PoseLandmarker.PoseLandmarkerOptions.builder().setBaseOptions(baseOptions);
			PoseLandmarker.PoseLandmarkerOptions.Builder builder3 = builder2.setMinPoseDetectionConfidence(this.minPoseDetectionConfidence);
			PoseLandmarker.PoseLandmarkerOptions.Builder builder4 = builder3.setMinTrackingConfidence(this.minPoseTrackingConfidence);
			PoseLandmarker.PoseLandmarkerOptions.Builder builder5 = builder4.setMinPosePresenceConfidence(this.minPosePresenceConfidence).setOutputSegmentationMasks(false).setNumPoses(1).setRunningMode(this.runningMode);
			RunningMode runningMode2 = this.runningMode;
			RunningMode runningMode3 = RunningMode.LIVE_STREAM;
			if (runningMode2 == runningMode3) {
				builder5.setResultListener(new PoseResultListener()).setErrorListener(new LandmarkerErrorListener(this));
			}
			PoseLandmarker.PoseLandmarkerOptions poseLandmarkerOptions = builder5.build();
			poseLandmarker = PoseLandmarker.createFromOptions(this.context, poseLandmarkerOptions);
			// Recorded only after creation succeeds, so a failed GPU attempt never makes
			// activeDelegate report GPU.
			this.activeDelegate = delegateCode;
			long elapsedMs = SystemClock.uptimeMillis() - startMs;
			String string3 = "PoseLandmarkerHelper: created on " + (delegateCode == 1 ? "GPU" : "CPU") + " in " + elapsedMs + " ms";
			AppLogger.ensureInitialized();
			int n3 = 4;
			AppLogger.instance.logMessage(n3, string3);
			// A GPU build over five seconds still returns its landmarker for this session, but it
			// marks the current version as slow, so ensureLandmarker starts later helpers on CPU.
			if (delegateCode == 1 && elapsedMs > 5000L) {
				SharedPreferences sharedPreferences = (SharedPreferences)this.prefs.getValue();
				sharedPreferences.getClass();
				String string4 = "slow_gpu_app_version";
				long l3 = ((Number)this.slowGpuVersion.getValue()).longValue();
				sharedPreferences.edit().putLong(string4, l3).apply();
			}
			return poseLandmarker;
		}
		catch (IllegalStateException illegalStateException) {
			AppLogger.ensureInitialized();
			int n4 = 4;
			String string5 = "PoseLandmarkerHelper: MediaPipe failed to load the task";
			AppLogger.instance.logThrowable(string5, n4, illegalStateException);
			return null;
		}
		catch (RuntimeException runtimeException) {
			AppLogger.ensureInitialized();
			int n5 = 4;
			String string6 = "PoseLandmarkerHelper: Pose Landmarker failed to load the model";
			AppLogger.instance.logThrowable(string6, n5, runtimeException);
			return null;
		}
		catch (UnsatisfiedLinkError unsatisfiedLinkError) {
			AppLogger.ensureInitialized();
			int n6 = 4;
			String string7 = "PoseLandmarkerHelper: Pose Landmarker native library failed to load";
			AppLogger.instance.logThrowable(string7, n6, unsatisfiedLinkError);
			return null;
		}
	}

	/**
	 * startTime is taken before image conversion and landmarker creation, so on a first call the
	 * reported time includes the build.
	 */
	public final PoseDetectionResult detectImage(Bitmap bitmap) {
		long startTime = SystemClock.uptimeMillis();
		MPImage image = new BitmapImageBuilder(bitmap).build();
		this.ensureLandmarker();
		PoseLandmarker current = this.landmarker;
		PoseLandmarkerResult result;
		if (current != null) {
			try {
				result = current.detect(image);
			}
			catch (RuntimeException runtimeException) {
				// Only a failure on a GPU landmarker triggers the fallback; CPU failures, and any
				// exception from the single CPU retry, reach the caller.
				if (this.activeDelegate != 1) {
					throw runtimeException;
				}
				AppLogger.ensureInitialized();
				AppLogger.instance.logThrowable("PoseLandmarkerHelper: GPU detection failed, falling back to CPU", 4, runtimeException);
				try {
					BaseVisionTaskApi toClose = this.landmarker;
					if (toClose != null) {
						toClose.close();
					}
				}
				catch (Throwable closeError) {
					AppLogger.ensureInitialized();
					AppLogger.instance.logThrowable("PoseLandmarkerHelper: close failed", 4, closeError);
				}
				// The GPU instance is dropped and delegate set to 0 before rebuilding, so the
				// retry and every later build use CPU.
				this.landmarker = null;
				this.delegate = 0;
				this.landmarker = this.createLandmarker(0);
				PoseLandmarker fallback = this.landmarker;
				if (fallback != null) {
					result = fallback.detect(image);
				} else {
					result = null;
				}
			}
		} else {
			result = null;
		}
		// Null means no landmarker could be built or the CPU rebuild failed; otherwise height is
		// passed before width.
		if (result != null) {
			long elapsed = SystemClock.uptimeMillis() - startTime;
			return new PoseDetectionResult(PoseResultMapper.convert(result), elapsed, bitmap.getHeight(), bitmap.getWidth());
		}
		return null;
	}
}
