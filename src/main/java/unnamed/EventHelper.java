package unnamed;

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

public final class EventHelper
		implements FloatListener,
		kotlin.coroutines.CoroutineContext.Key,
		PresenterFactory2,
		ValueSupplier,
		AnalyticsEvent2,
		ConfigPredicate,
		MapCallback,
		TaskContinuation,
		ParamsListener,
		Filter2,
		MarkerSource,
		GlFrameListener,
		ResultCallback10 {
	public final int kind;
	public static final long[] SESSION_QUANTA_MILLIS;
	public static EventHelper sharedInstance;
	public static final EventHelper MODE_0, MODE_1, MODE_2, MODE_3, MODE_4, MODE_5;

	/**
	 * Throws any Throwable, checked or not, without declaring it. The cast to T is unchecked and
	 * has no effect at runtime.
	 */
	private static final <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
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

	public EventHelper(int i) {
		this.kind = i;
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
		EventHelper helper = MODE_0;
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
		
		EventHelper obj;
		obj = new EventHelper(0);
		MODE_0 = obj;
		
		obj = new EventHelper(1);
		MODE_1 = obj;
		obj = new EventHelper(2);
		MODE_2 = obj;
		obj = new EventHelper(3);
		MODE_3 = obj;
		obj = new EventHelper(4);
		MODE_4 = obj;
		obj = new EventHelper(5);
		MODE_5 = obj;
	}

	/**
	 * The FloatBuffer view starts at the buffer's current position and uses its byte order.
	 * Reading from the view does not move the parent, so the position is advanced by count * 4
	 * bytes by hand, e.g. 12 bytes for 3 floats. Too few remaining bytes throws
	 * BufferUnderflowException.
	 */
	public static final float[] readFloatArray(ByteBuffer byteBuffer, int count) {
		float[] values = new float[count];
		FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
		floatBuffer.get(values);
		((Buffer) byteBuffer).position(count * 4 + byteBuffer.position());
		return values;
	}

	/**
	 * Walks the wrapper chain down to an Activity or InputMethodService. Reaching a non-wrapper
	 * restarts from the given context, and a null base context stops the walk where it is.
	 * Anything other than an Activity, InputMethodService or Application logs an error and returns
	 * null.
	 */
	@Override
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

	/**
	 * Double-checked lazy load under this instance's lock. A null result from a bad file is stored
	 * as null, so the next call tries loading again.
	 */
	public FaceLandmarks getMeshFields(Context res) {
		res.getClass();
		FaceLandmarks cached = FaceLandmarks.cached;
		if (cached == null) {
			synchronized (this) {
				cached = FaceLandmarks.cached;
				if (cached == null) {
					cached = loadMeshFields(res);
					FaceLandmarks.cached = cached;
				}
			}
		}
		return cached;
	}

	@Override
	public String getTokenName() {
		return "fb_extend_sso_token";
	}

	@Override
	public boolean accept(SessionConfig config) {
		return false;
	}

	@Override
	public Object get() {
		return DefaultValue.INSTANCE;
	}

	@Override
	public String getAccessTokenPath() {
		return "oauth/access_token";
	}

	@Override
	public Task then(Object ignored) {
		return TaskUtils.completedTask(Boolean.TRUE);
	}

	@Override
	public void invoke2(GPUImageFilter filter, Map map) {
		// Kind 11 drives a ColorAdjustProgram. Every other kind treats the filter as a
		// HueShaderProgram.
		if (this.kind == 11) {
			ColorAdjustProgram color = (ColorAdjustProgram) filter;
			float r = ViewAndTextUtils.scaleAndOffsetFloat(
					2.0f, 
					((Integer) GlHelper.requireParam(map, map, "vibrance")).intValue(),
					100.0f,
					-1.0f
			);
			color.vibrance = r;
			
			// The field is always updated, but the uniform is only set while the program is
			// active.
			if(color.isActive) {
				color.setFloat(color.vibranceLocation, r);
			}
			
			Object saturation = MapUtils.getValue(map, "saturation");
			saturation.getClass();
			r = ViewAndTextUtils.scaleAndOffsetFloat(
					2.0f, 
					((Integer) saturation).intValue(),
					100.0f,
					-1.0f
			);
			color.saturation = r;
			if(color.isActive) {
				color.setFloat(color.saturationLocation, r);
			}
			
			Object hue = MapUtils.getValue(map, "hue");
			hue.getClass();
			r = ViewAndTextUtils.scaleAndOffsetFloat(
					200.0f, 
					((Integer) hue).intValue(),
					100.0f,
					-100.0f
			);
			color.hue = r;
			// Degrees to radians after wrapping. Java % keeps the sign, so 270 gives about 4.712
			// and -90 gives -π/2.
			r = ((r % 360.0f) * (float)Math.PI) / 180.0f;
			if(color.isActive) {
				color.setFloat(color.hueLocation, r);
			}
			
			Object temperature = MapUtils.getValue(map, "temperature");
			temperature.getClass();
			// 0 maps to 2000, 50 to 5000 and 100 to 8000.
			float temp = 6000.0f * ((Integer) temperature).intValue() / 100.0f + 2000.0f;
			color.setTemperature(temp);
			Object tint = MapUtils.getValue(map, "tint");
			tint.getClass();
			r = ViewAndTextUtils.scaleAndOffsetFloat(
					400.0f, 
					((Integer) tint).intValue(),
					100.0f, 
					-200.0f
			);
			color.tint = r;
			if(color.isActive) {
				// The field keeps the unscaled tint, while the uniform gets a hundredth of it.
				color.setFloat(color.tintLocation, (float)(r / 100.0));
			}
			
			return;
		}
		HueShaderProgram hue = (HueShaderProgram) filter;
        Object value = GlHelper.requireParam(map, map, "hue");
        float scaled = ViewAndTextUtils.scaleAndOffsetFloat(360.0F, ((Integer)value).intValue(), 100.0F, 0.0F);
        float radians = hue.hue = scaled;
        
        radians = (radians % 360 * (float) Math.PI) / 180.0F;
        
        hue.setFloat(hue.hueLocation, radians);
		return;
	}

	@Override
	public void onParams(GlProgram program, Map params) {
		if(this.kind == 16) {
			RadialWarpProgram program4 = (RadialWarpProgram)program;
			int defaultLevel = (Integer) GlHelper.requireParam(
					params,
					params,
					"default"
			);
			Object widthValue = MapUtils.getValue(params, "width");
			widthValue.getClass();
			int width = (Integer) widthValue;
			Object heightValue = MapUtils.getValue(params, "height");
			heightValue.getClass();
			int height = (Integer) heightValue;
			program4.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultLevel, 100.0f, -1.0f);
			program4.viewWidth = width;
			program4.viewHeight = height;
		} else if(this.kind == 19) {
			FilmGrainFilter grainFilter = (FilmGrainFilter)program;
			int grainLevel = (Integer) GlHelper.requireParam(
					params,
					params,
					"grain"
			);
			float result = ViewAndTextUtils.scaleAndOffsetFloat(0.3f, grainLevel, 100.0f, 0.0f);
			grainFilter.intensity = result;
		} else if(this.kind == 21) {
			DistortionProgram distortion = (DistortionProgram)program;
			int defaultLevel = (Integer) GlHelper.requireParam(
					params,
					params,
					"default"
			);
			Object widthValue = MapUtils.getValue(params, "width");
			widthValue.getClass();
			int width = (Integer) widthValue;
			Object heightValue = MapUtils.getValue(params, "height");
			heightValue.getClass();
			int height = (Integer) heightValue;
			distortion.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultLevel, 100.0f, -1.0f);
			distortion.width = width;
			distortion.height = height;
		} else if(this.kind == 22) {
			EllipticalEffectProgram seamCarve = (EllipticalEffectProgram)program;
			int defolt = (Integer) GlHelper.requireParam(
					params,
					params,
					"default"
			);
			Object save = MapUtils.getValue(params, "is_in_save_mode");
			// Save mode needs a Boolean TRUE. An absent or non-Boolean value takes the interactive
			// branch, which also needs center, hor_radius, vert_radius and angle.
			boolean isSaving = Objects2.areEqual(save instanceof Boolean ? (Boolean) save : null, Boolean.TRUE);
			
			if (isSaving) {
				Object widthValue = MapUtils.getValue(params, "width");
				widthValue.getClass();
				int width = (Integer) widthValue;
				Object heightValue = MapUtils.getValue(params, "height");
				heightValue.getClass();
				int height = (Integer) heightValue;
				seamCarve.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defolt, 100.0f, -1.0f);
				seamCarve.width = width;
				seamCarve.height = height;
				seamCarve.useSceneBounds = true;
			} else {
				Object centerValue = MapUtils.getValue(params, "center");
				centerValue.getClass();
				float[] center = (float[]) centerValue;
				Object horRadiusValue = MapUtils.getValue(params, "hor_radius");
				horRadiusValue.getClass();
				float hor_radius = (Float) horRadiusValue;
				Object vertRadiusValue = MapUtils.getValue(params, "vert_radius");
				vertRadiusValue.getClass();
				float vert_radius = (Float) vertRadiusValue;
				Object angleValue = MapUtils.getValue(params, "angle");
				angleValue.getClass();
				float angle = (Float) angleValue;
				Object widthValue = MapUtils.getValue(params, "width");
				widthValue.getClass();
				int width = (Integer) widthValue;
				Object heightValue = MapUtils.getValue(params, "height");
				heightValue.getClass();
				int height = (Integer) heightValue;
				seamCarve.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defolt, 100.0f, -1.0f);
				seamCarve.center = center;
				seamCarve.radius = hor_radius;
				seamCarve.verticalRadius = vert_radius;
				seamCarve.angle = angle;
				seamCarve.width = width;
				seamCarve.height = height;
				seamCarve.useSceneBounds = false;
			}
		} else if(this.kind == 24) {
			EllipticalMaskProgram mask = (EllipticalMaskProgram)program;
			int defaultLevel = (Integer) GlHelper.requireParam(
					params,
					params,
					"default"
			);
			Object save = MapUtils.getValue(params, "is_in_save_mode");
			boolean areEqual = Objects2.areEqual(save instanceof Boolean ? (Boolean) save : null, Boolean.TRUE);
			if (areEqual) {
				Object widthValue = MapUtils.getValue(params, "width");
				widthValue.getClass();
				int width = (Integer) widthValue;
				Object heightValue = MapUtils.getValue(params, "height");
				heightValue.getClass();
				int height = (Integer) heightValue;
				mask.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultLevel, 100.0f, -1.0f);
				mask.width = width;
				mask.height = height;
				mask.useLiveParams = true;
			} else {
				Object centerValue = MapUtils.getValue(params, "center");
				centerValue.getClass();
				float[] center = (float[]) centerValue;
				Object horRadiusValue = MapUtils.getValue(params, "hor_radius");
				horRadiusValue.getClass();
				float hor_radius = (Float) horRadiusValue;
				Object vertRadiusValue = MapUtils.getValue(params, "vert_radius");
				vertRadiusValue.getClass();
				float vert_radius = (Float) vertRadiusValue;
				Object angleValue = MapUtils.getValue(params, "angle");
				angleValue.getClass();
				float angle = (Float) angleValue;
				Object widthValue = MapUtils.getValue(params, "width");
				widthValue.getClass();
				int width = (Integer) widthValue;
				Object heightValue = MapUtils.getValue(params, "height");
				heightValue.getClass();
				int height = (Integer) heightValue;
				mask.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, defaultLevel, 100.0f, -1.0f);
				mask.center = center;
				mask.horizontalRadius = hor_radius;
				mask.verticalRadius = vert_radius;
				mask.angle = angle;
				mask.width = width;
				mask.height = height;
				mask.useLiveParams = false;
			}
		} else {
			ColorBalanceProgram px = (ColorBalanceProgram)program;
			params.getClass();
			// Missing or non-Integer values fall back to 50.
			Integer defaultLevel = 50;
			
			Object vibranceValue = params.getOrDefault("vibrance", defaultLevel);
			Integer vibrance = vibranceValue instanceof Integer ? (Integer) vibranceValue : null;
			Object saturationValue = params.getOrDefault("saturation", defaultLevel);
			Integer saturation = saturationValue instanceof Integer ? (Integer) saturationValue : null;
			Object temperatureValue = params.getOrDefault("temperature", defaultLevel);
			Integer temperature = temperatureValue instanceof Integer ? (Integer) temperatureValue : null;
			
			px.vibrance = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, vibrance != null ? vibrance.intValue() : 50, 100.0f, -1.0f);
			px.saturation = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, saturation != null ? saturation.intValue() : 50, 100.0f, -1.0f);
			px.temperature = ViewAndTextUtils.scaleAndOffsetFloat(6000.0f, temperature != null ? temperature.intValue() : 50, 100.0f, 2000.0f);
		}
		
		return;
	}

	@Override
	public void onResult(int r, Object error) {
		if (r != 6 && r != 7 && r != 8) {
			return;
		}
		Throwable throwable = (Throwable)error;
	}

	@Override
	public void setIntensity(float intensity) {
	}

	/**
	 * Little-endian layout: a 4-byte tag, an int width, an int count that must be 10, then 10
	 * arrays of width * 3 floats, then four arrays of width floats. For example width 1000 needs
	 * 12 + 120,000 + 16,000 = 136,012 bytes. A wrong tag or count returns null, and read failures
	 * propagate unchecked through rethrow.
	 */
	public static FaceLandmarks loadMeshFields(Context context) {
		try {
			InputStream inputStream = context.getAssets().open("mesh_resize_fields.bin");
			byte[] fileContent;
			try {
				inputStream.getClass();
				fileContent = StreamUtils.readBytes(inputStream);
			} catch (Throwable readError) {
				try {
					throw readError;
				} finally {
					// Closes the stream on a failed read, then the original error is rethrown.
					ResourceUtils2.closeFinally(inputStream, readError);
				}
			}
			inputStream.close();

			ByteBuffer buffer = ByteBuffer.wrap(fileContent);
			ByteBuffer bufferOrdered = buffer.order(ByteOrder.LITTLE_ENDIAN);

			// header: magic "MRJ1", vertex count, field count
			byte[] magic = new byte[4];
			bufferOrdered.get(magic);
			if (!new String(magic, TextCharsets.DEFAULT).equals("MRJ1")) {
				Logger3.warn("mesh_resize_fields.bin: unknown format");
				return null;
			}

			int width = bufferOrdered.getInt();
			int count = bufferOrdered.getInt();
			if (count != 10) {
				LogHelper.report(ShaderSourceUtil.concat(count, "mesh_resize_fields.bin: ", " fields"));
				return null;
			}
			float[][] fields = new float[count][];
			for (int i = 0; i < count; i++) {
				fields[i] = readFloatArray(bufferOrdered, width * 3);
			}
			float[] rc = readFloatArray(bufferOrdered, width);
			float[] lc = readFloatArray(bufferOrdered, width);
			float[] lc2 = readFloatArray(bufferOrdered, width);
			float[] nose = readFloatArray(bufferOrdered, width);
			return new FaceLandmarks(fields, rc, lc, lc2, nose);
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}
	
	@Override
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
