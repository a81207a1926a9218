package unnamed.librarykinds;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import com.google.android.gms.tasks.Task;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import okhttp3.MediaType;

import unnamed.*;

/**
 * Roles of unnamed.EventHelper that are a library's, moved here verbatim with the fields only they use:
 * logActivateApp/logDeactivateApp with SESSION_QUANTA_MILLIS, logClockSkew, sharedInstance, getTokenName and
 * getAccessTokenPath are facebook-core's (AppEventUtility/SessionLogger, AccessTokenManager's refresh request);
 * createPresenter is androidx.window's WindowMetricsCalculator (PresenterFactory2); snapshot is Retrofit's
 * buffering ResponseBody converter; then is a play-services tasks SuccessContinuation returning a done task.
 * No project file calls any of them (the project builds kinds 9, 16, 17, 19, 21, 22, 24, 27 and MODE_3).
 * EventHelper no longer names PresenterFactory2, TaskContinuation and ConfigPredicate (the interface of one of the
 * moved roles: no method left in EventHelper implements it), nor ValueSupplier (a KProperty/Function0 that no
 * project file takes; get() stays as MarkerSource's Provider.get).
 * Left out of the build.
 */
public final class EventHelperLibraryKinds {
	public final int kind;
	public static final long[] SESSION_QUANTA_MILLIS;
	public static EventHelperLibraryKinds sharedInstance;
	public static final EventHelperLibraryKinds MODE_0 = new EventHelperLibraryKinds(0);

	public EventHelperLibraryKinds(int i) {
		this.kind = i;
	}

	static {
		// MINUTE_MILLIS is a long, so every product is computed in long. 8760 hours is
		// 31,536,000,000, which does not fit in an int. Keep the table at 19 ascending entries to
		// match the loop bound.
		final long MINUTE_MILLIS = 60*1000;
		final long HOUR_MILLIS = MINUTE_MILLIS*60;
		
		SESSION_QUANTA_MILLIS = new long[]{
				5 * MINUTE_MILLIS,  // 300_000
				15 * MINUTE_MILLIS, // 900_000
				30 * MINUTE_MILLIS, // 1_800_000
				1 * HOUR_MILLIS,   // 3_600_000
				6 * HOUR_MILLIS,   // 21_600_000
				12 * HOUR_MILLIS, // 43_200_000
				24 * HOUR_MILLIS, // 86_400_000
				48 * HOUR_MILLIS, // 172_800_000
				72 * HOUR_MILLIS, // 259_200_000
				168 * HOUR_MILLIS, // 604_800_000
				336 * HOUR_MILLIS, // 1_209_600_000
				504 * HOUR_MILLIS, // 1_814_400_000
				672 * HOUR_MILLIS, // 2_419_200_000
				1440 * HOUR_MILLIS, // 5_184_000_000
				2160 * HOUR_MILLIS, // 7_776_000_000
				2880L * HOUR_MILLIS, // 10_368_000_000
				3600L * HOUR_MILLIS, // 12_960_000_000
				4320L * HOUR_MILLIS, // 15_552_000_000
				8760L * HOUR_MILLIS // 31_536_000_000
		};
	}

	/**
	 * Does nothing once this class is in crashingObjects. Otherwise it logs the activate event
	 * when auto logging is enabled, flushes unless the flush behavior is 2, and sends errors to
	 * CrashShieldHandler.
	 */
	public static final void logActivateApp(String applicationId, String contextName) {
		if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventHelper.class)) {
			return;
		}
		try {
			Bundle params = new Bundle();
			params.putString("fb_mobile_launch_source", "Unclassified");
			
			com.facebook.appevents.AppEventsLoggerImpl logger = new com.facebook.appevents.AppEventsLoggerImpl(applicationId, contextName, null);
			FacebookSdk appInfo = FacebookSdk.INSTANCE;
			if (AutoLogSettings.isEnabled()) {
				logger.logEvent("fb_mobile_activate_app", params);
			}
			if (FlushSettings.getBehavior() != 2 && !com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(logger)) {
				try {
					EventFlusher.flush(1);
				} catch (Throwable err) {
					com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(err, logger);
				}
			}
		} catch (Throwable err) {
			com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(err, EventHelper.class);
		}
	}

	/**
	 * A null appState logs nothing. Negative gaps or session lengths are logged as clock skew and
	 * clamped to 0, and all errors go to CrashShieldHandler instead of propagating.
	 */
	public static final void logDeactivateApp(String applicationId, SessionInfo appState, String contextName) {
		long elapsedMillis;
		
		if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventHelper.class) || appState == null) {
			return;
		}
		try {
			Long interval = (Long) appState.timeBetweenSessions;
			// A missing interval counts as 0 and lands in bucket 0.
			elapsedMillis = interval == null ? 0L : interval;
		} catch (Throwable err) {
			com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(err, EventHelper.class);
			return;
		}
		EventHelperLibraryKinds helper = MODE_0;
		try {
			if (elapsedMillis < 0L) {
				helper.logClockSkew();
				elapsedMillis = 0L;
			}
			Long sessionStart = (Long) appState.startTime;
			Number note = (Long) appState.lastEventTime;
			long sessionEnd;
			if (note == null) {
				sessionEnd = 0L;
			} else {
				// Session length is lastEventTime minus startTime. No lastEventTime means a length
				// of 0.
				sessionEnd = note.longValue() - sessionStart;
			}
			if (sessionEnd < 0L) {
				helper.logClockSkew();
				sessionEnd = 0L;
			}
			Bundle deactiveParams = new Bundle();
			deactiveParams.putInt("fb_mobile_app_interruptions", appState.interruptionCount);
			
			// index of the first quantum not shorter than the time between sessions
			int quantaIndex = 0;
			if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventHelper.class)) {
				try {
					long[] timestamps = SESSION_QUANTA_MILLIS;
					// The scan stops at the first quantum not below the gap, which needs the table
					// sorted ascending. 20 minutes (1,200,000 ms) passes 300,000 and 900,000 and
					// stops at index 2. Exactly 300,000 gives 0, since the comparison is strict,
					// and anything over 31,536,000,000 gives 19, one past the last entry.
					while (quantaIndex < 19 && timestamps[quantaIndex] < elapsedMillis) {
						++quantaIndex;
					}
				} catch (Throwable err) {
					com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(err, EventHelper.class);
					quantaIndex = 0;
				}
			}
			// Locale.ROOT keeps the digits ASCII whatever the device locale, e.g.
			// "session_quanta_2".
			String sessionBucket = String.format(Locale.ROOT, "session_quanta_%d", Arrays.copyOf(new Object[]{Integer.valueOf(quantaIndex)}, 1));
			deactiveParams.putString("fb_mobile_time_between_sessions", sessionBucket);
			
			LaunchSource source = (LaunchSource) appState.launchSource;
			deactiveParams.putString("fb_mobile_launch_source", (source != null) ? source.toString() : "Unclassified");
			Long logTime = (Long) appState.lastEventTime;
			// Milliseconds to whole seconds, truncated: 1,700,999 becomes 1700.
			deactiveParams.putLong("_logTime", (logTime != null ? logTime.longValue() : 0L) / 1000L);
			
			com.facebook.appevents.AppEventsLoggerImpl logger = new com.facebook.appevents.AppEventsLoggerImpl(applicationId, contextName, null);
			// A length of 90,500 ms is reported as 90.5.
			double seconds = sessionEnd / 1000.0;
			FacebookSdk appInfo = FacebookSdk.INSTANCE;
			if (AutoLogSettings.isEnabled() && !com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(logger)) {
				try {
					logger.logEvent("fb_mobile_deactivate_app", seconds, deactiveParams, false, com.facebook.appevents.internal.ActivityLifecycleTracker.getCurrentSessionGuid());
				} catch (Throwable err) {
					com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(err, logger);
				}
			}
		} catch (Throwable err) {
			com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(err, EventHelper.class);
		}
	}

	/**
	 * Walks the wrapper chain down to an Activity or InputMethodService. Reaching a non-wrapper
	 * restarts from the given context, and a null base context stops the walk where it is.
	 * Anything other than an Activity, InputMethodService or Application logs an error and returns
	 * null.
	 */
	public WindowMetricsSnapshot createPresenter(ContextWrapper contextWrapper, ScreenParams screenParams) {
		Context unwrapped = contextWrapper;
		// walk down to an Activity or InputMethodService, else fall back to the given context
		while (true) {
			if (!(unwrapped instanceof ContextWrapper)) {
				unwrapped = contextWrapper;
				break;
			}
			if (unwrapped instanceof Activity || unwrapped instanceof InputMethodService) {
				break;
			}
			ContextWrapper wrapper = (ContextWrapper) unwrapped;
			if (wrapper.getBaseContext() == null) {
				break;
			}
			unwrapped = wrapper.getBaseContext();
			unwrapped.getClass();
		}
		if (unwrapped instanceof Activity) {
			Activity activity = (Activity)unwrapped;
			WindowBoundsProvider.DEFAULT.getClass();
			// From API 30 the window metrics provider is used, with the older provider below that.
			Rect windowBounds = (Build.VERSION.SDK_INT >= 30
					? WindowMetricsProvider.ContextInstance
					: MediaHelper.typeOne).getVisibleBounds(activity);
			WindowBounds windowRect = new WindowBounds(windowBounds);
			float displayScale = screenParams.getDensity(activity);
			return new WindowMetricsSnapshot(windowRect, displayScale);
		} else if (unwrapped instanceof InputMethodService || unwrapped instanceof Application) {
			Object windowManager = contextWrapper.getSystemService("window");
			windowManager.getClass();
			Display display = ((WindowManager)windowManager).getDefaultDisplay();
			display.getClass();
			
			Point outSize = new Point();
			// Real size covers the whole display, so these bounds span the full screen rather than
			// a window.
			display.getRealSize(outSize);
			int screenWidth = outSize.x;
			int screenHeight = outSize.y;
			
			Rect windowBounds = new Rect(0, 0, screenWidth, screenHeight);
			float displayScale = screenParams.getDensity(contextWrapper);
			return new WindowMetricsSnapshot(windowBounds, displayScale);
		} else {
			Logger3.error("Must provide a UiContext or Application Context");
			return null;
		}
	}

	public String getTokenName() {
		return "fb_extend_sso_token";
	}

	public String getAccessTokenPath() {
		return "oauth/access_token";
	}

	public Task then(Object ignored) {
		return TaskUtils.completedTask(Boolean.TRUE);
	}

	public Object snapshot(Object source) {
		okhttp3.ResponseBody response = (okhttp3.ResponseBody)source;
		try {
			okio.Buffer outgoing = new okio.Buffer();
			response.source().readAll(outgoing);
			MediaType mediaType = response.contentType();
			long contentLength = response.contentLength();
			return okhttp3.ResponseBody.create(mediaType, contentLength, outgoing);
		} finally {
			response.close();
		}
	}
	
	/**
	 * Skipped once this instance is in crashingObjects, and logging errors go to CrashShieldHandler.
	 */
	public void logClockSkew() {
		if(com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
			return;
		}
		try {
			RequestLogger.Companion.logWithLevel(com.facebook.LoggingBehavior.APP_EVENTS, 3, "vg9", "Clock skew detected");
		} catch(Throwable err) {
			com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(err, this);
		}
	}
}
