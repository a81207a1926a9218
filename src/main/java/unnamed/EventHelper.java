/*
 * Supplies small callback objects whose only state is the final kind field; invoke2 and onParams
 * branch on kind to decide which filter class to fill and how. Those two methods read integer
 * slider values and geometry from a map, turn them into shader values and store them on the filter
 * object, and invoke2 also uploads some of them at once. Mesh resize data is read once from a
 * little-endian asset and cached in a static field of MeshResizeFields that every caller shares.
 * Checked exceptions are passed on unchecked through a generic rethrow helper.
 */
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
		AnalyticsEvent2,
		MapCallback,
		ParamsListener,
		Filter2,
		MarkerSource,
		GlFrameListener,
		ResultCallback10 {
	/**
	 * Chooses the branch taken in invoke2 and onParams; it is set once in the constructor and
	 * never changes.
	 */
	public final int kind;
	/**
	 * Shared instances built once in the static block with kinds 0 to 5, so callers can reuse
	 * them.
	 */
	public static final EventHelper MODE_0, MODE_1, MODE_2, MODE_3, MODE_4, MODE_5;

	/**
	 * Lets a checked exception escape without a throws clause: the cast to T is erased at run
	 * time, so the original throwable is thrown unchanged. The RuntimeException return type lets
	 * callers write throw rethrow(e), which the compiler treats as ending the path. Passing null
	 * throws NullPointerException.
	 */
	private static final <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public EventHelper(int kind) {
		this.kind = kind;
	}

	static {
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
	 * Reads count floats from the buffer's current position, in the byte order the buffer had when
	 * the view was made. It then moves the byte buffer on by count*4 bytes, because the float view
	 * has its own position and reading from it does not move the byte buffer. For example, count
	 * 300 at position 12 leaves position 1212. Too few bytes left makes FloatBuffer.get throw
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
	 * Double-checked lazy load under the MeshResizeFields class lock. A null result from a bad file is stored
	 * as null, so the next call tries loading again.
	 */
	public MeshResizeFields getMeshFields(Context res) {
		// Fails with NullPointerException on a null context before any lookup.
		res.getClass();
		// The field is read into a local so the fast path reads it once; the second read inside
		// the lock sees a value stored by a thread that loaded first.
		MeshResizeFields cached = MeshResizeFields.cached;
		if (cached == null) {
			synchronized (MeshResizeFields.class) {
				cached = MeshResizeFields.cached;
				if (cached == null) {
					cached = loadMeshFields(res);
					MeshResizeFields.cached = cached;
				}
			}
		}
		return cached;
	}

	@Override
	public boolean accept(androidx.camera.core.impl.SessionConfig config) {
		// Rejects every session config.
		return false;
	}

	@Override
	public Object get() {
		return DefaultValue.INSTANCE;
	}

	/**
	 * Kind 11 drives the colour-adjust program from five integer sliders; every other kind treats
	 * the filter as the hue-only program.
	 */
	@Override
	public void invoke2(GPUImageFilter filter, Map map) {
		if (this.kind == 11) {
			ColorAdjustProgram color = (ColorAdjustProgram) filter;
			float r = ViewAndTextUtils.scaleAndOffsetFloat(
					2.0f, 
					((Integer) GlHelper.requireParam(map, map, "vibrance")).intValue(),
					100.0f,
					-1.0f
			);
			color.vibrance = r;
			
			// Uniforms are uploaded only while the program is active; otherwise only the field is
			// updated.
			if(color.isActive) {
				color.setFloat(color.vibranceLocation, r);
			}
			
			Object saturation = MapUtils.getValue(map, "saturation");
			// getClass() makes a null saturation fail here with NullPointerException, before the
			// Integer cast.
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
			// The field keeps degrees but the uniform gets radians; r % 360 keeps the sign, so 90
			// becomes about 1.571 and -90 becomes about -1.571.
			r = ((r % 360.0f) * (float)Math.PI) / 180.0f;
			if(color.isActive) {
				color.setFloat(color.hueLocation, r);
			}
			
			Object temperature = MapUtils.getValue(map, "temperature");
			temperature.getClass();
			// Temperature is mapped directly rather than through the helper: slider 0 gives 2000,
			// 50 gives 5000 and 100 gives 8000. setTemperature is called with no isActive check
			// here.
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
				// The field keeps the unscaled tint while the uniform gets it divided by 100, so
				// 150 is uploaded as 1.5.
				color.setFloat(color.tintLocation, (float)(r / 100.0));
			}
			
			return;
		}
		// Unlike kind 11, this branch uploads the hue uniform without checking isActive.
		HueShaderProgram hue = (HueShaderProgram) filter;
        Object value = GlHelper.requireParam(map, map, "hue");
        float scaled = ViewAndTextUtils.scaleAndOffsetFloat(360.0F, ((Integer)value).intValue(), 100.0F, 0.0F);
        float radians = hue.hue = scaled;
        
        // Same degree-to-radian step as kind 11: 180 becomes about 3.142, and 360 wraps to 0.
        radians = (radians % 360 * (float) Math.PI) / 180.0F;
        
        hue.setFloat(hue.hueLocation, radians);
		return;
	}

	/**
	 * Each kind casts the program to its own filter class and copies values from params into its
	 * fields; unlike invoke2, nothing is uploaded to the GPU here.
	 */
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
			// getClass() throws NullPointerException when width is null, before the Integer cast;
			// the other getClass() calls below do the same for their keys.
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
			LipsWarpFilter distortion = (LipsWarpFilter)program;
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
			BulgeFilter5 seamCarve = (BulgeFilter5)program;
			int defolt = (Integer) GlHelper.requireParam(
					params,
					params,
					"default"
			);
			Object save = MapUtils.getValue(params, "is_in_save_mode");
			// Save mode is on only when the value is Boolean.TRUE; a missing or non-Boolean entry
			// counts as off and takes the branch that also needs center, radii and angle.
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
				// In save mode only intensity and size are set; center, radii and angle keep
				// whatever they held before.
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
			RippleDistortion mask = (RippleDistortion)program;
			int defaultLevel = (Integer) GlHelper.requireParam(
					params,
					params,
					"default"
			);
			Object save = MapUtils.getValue(params, "is_in_save_mode");
			// Same save-mode rule as kind 22, with the flag stored as useLiveParams.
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
			SaturationFilter px = (SaturationFilter)program;
			// Fallback kind: missing keys default to 50, and a present value that is null or not
			// an Integer is also treated as 50, so slider values never make this branch fail.
			params.getClass();
			Integer defaultLevel = 50;
			
			Object vibranceValue = params.getOrDefault("vibrance", defaultLevel);
			Integer vibrance = vibranceValue instanceof Integer ? (Integer) vibranceValue : null;
			Object saturationValue = params.getOrDefault("saturation", defaultLevel);
			Integer saturation = saturationValue instanceof Integer ? (Integer) saturationValue : null;
			Object temperatureValue = params.getOrDefault("temperature", defaultLevel);
			Integer temperature = temperatureValue instanceof Integer ? (Integer) temperatureValue : null;
			
			px.vibrance = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, vibrance != null ? vibrance.intValue() : 50, 100.0f, -1.0f);
			px.saturation = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, saturation != null ? saturation.intValue() : 50, 100.0f, -1.0f);
			// Temperature uses the same 6000 range and 2000 offset as the direct formula in
			// invoke2.
			px.temperature = ViewAndTextUtils.scaleAndOffsetFloat(6000.0f, temperature != null ? temperature.intValue() : 50, 100.0f, 2000.0f);
		}
		
		return;
	}

	/**
	 * Only codes 6, 7 and 8 count as failures. The error must then be a Throwable, or the cast
	 * fails, and it is thrown as is, checked or not. A null error with those codes ends in
	 * NullPointerException.
	 */
	@Override
	public void onResult(int r, Object error) {
		if (r != 6 && r != 7 && r != 8) {
			return;
		}
		Throwable throwable = (Throwable)error;
		throw rethrow(throwable);
	}

	@Override
	public void setIntensity(float intensity) {
	}

	/**
	 * Reads the whole asset into memory, then parses it: a 12-byte header, ten arrays of three
	 * floats per vertex, then four arrays of one float per vertex. With 100 vertices that is 10 ×
	 * 1200 + 4 × 400 = 13600 bytes after the header. A wrong magic or field count logs a warning
	 * and returns null. Any read or I/O failure is rethrown unchecked.
	 */
	public static MeshResizeFields loadMeshFields(Context context) {
		try {
			InputStream inputStream = context.getAssets().open("mesh_resize_fields.bin");
			byte[] fileContent;
			try {
				inputStream.getClass();
				fileContent = kotlin.io.ByteStreamsKt.readBytes(inputStream);
			} catch (Throwable readError) {
				// On a read failure the stream and the error go to closeFinally, then the original
				// error propagates; on success the stream is closed explicitly below.
				try {
					throw readError;
				} finally {
					ResourceUtils2.closeFinally(inputStream, readError);
				}
			}
			inputStream.close();

			ByteBuffer buffer = ByteBuffer.wrap(fileContent);
			// order() changes this buffer in place and returns it, so every read below, the float
			// views included, is little-endian.
			ByteBuffer bufferOrdered = buffer.order(ByteOrder.LITTLE_ENDIAN);

			// header: magic "MRJ1", vertex count, field count
			byte[] magic = new byte[4];
			bufferOrdered.get(magic);
			if (!new String(magic, kotlin.text.Charsets.UTF_8).equals("MRJ1")) {
				Logger3.warn("mesh_resize_fields.bin: unknown format");
				return null;
			}

			int width = bufferOrdered.getInt();
			int count = bufferOrdered.getInt();
			// Only exactly ten field arrays are accepted.
			if (count != 10) {
				Logger3.warn("mesh_resize_fields.bin: " + count + " fields");
				return null;
			}
			float[][] fields = new float[count][];
			for (int i = 0; i < count; i++) {
				fields[i] = readFloatArray(bufferOrdered, width * 3);
			}
			// Four per-vertex arrays follow the ten fields, read in this fixed order.
			float[] rc = readFloatArray(bufferOrdered, width);
			float[] lc = readFloatArray(bufferOrdered, width);
			float[] lc2 = readFloatArray(bufferOrdered, width);
			float[] nose = readFloatArray(bufferOrdered, width);
			return new MeshResizeFields(fields, rc, lc, lc2, nose);
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}
	
}
