/*
 * Two static helpers: one reads a parcelable from a Bundle across Android versions, the other
 * turns packed RGBA bytes into scaled RGB floats. The converter tries a native routine before
 * falling back to a Java loop. It keeps a scratch direct buffer, a scratch byte array and a
 * fallback flag in RgbaBuffers, and every call shares them.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BundleAndBufferUtils {
	public static Object getParcelableCompat(Bundle bundle, String key) {
		if (Build.VERSION.SDK_INT >= 34) {
			return BundleApi34.getParcelable(bundle, key);
		}
		Class<SavedParcel> type = SavedParcel.class;
		Parcelable value = bundle.getParcelable(key);
		// Below API 34, only a SavedParcel is returned; a missing key or any other type gives
		// null.
		if (type.isInstance(value)) {
			return value;
		}
		return null;
	}

	/**
	 * Converts RGBA bytes into scaled and biased RGB floats. The native conversion is tried
	 * first; once it fails it stays disabled and a Java loop is used instead.
	 */
	public static void convertRgbaToFloats(ByteBuffer buffer, int vertexCount, float[] out, float scale, float bias) {
		if (!RgbaBuffers.debugLogging) {
			// Each vertex yields 3 floats of 4 bytes, so 100 vertices need 1200 bytes; the buffer
			// only grows.
			if (RgbaBuffers.emptyBuffer.capacity() < vertexCount * 12) {
				RgbaBuffers.emptyBuffer = ByteBuffer
						.allocateDirect(vertexCount * 12)
						.order(ByteOrder.nativeOrder());
			}
			boolean normalErrorHack = false;
			try {
				normalErrorHack = BeautificationLib.rgbaToFloatRgb(buffer, vertexCount, 1, RgbaBuffers.emptyBuffer, scale, bias);
			} catch (Throwable ignored) {
			}
			if (normalErrorHack) {
				((Buffer) RgbaBuffers.emptyBuffer).rewind();
				RgbaBuffers.emptyBuffer.asFloatBuffer().get(out, 0, vertexCount * 3);
				return;
			}
			// The flag makes every later call skip the native routine.
			RgbaBuffers.debugLogging = true;
		}
		byte[] temp = RgbaBuffers.emptyBytes;
		if (temp.length < vertexCount * 4) {
			temp = new byte[vertexCount * 4];
			RgbaBuffers.emptyBytes = temp;
		}
		((Buffer) buffer).rewind();
		buffer.get(temp, 0, vertexCount * 4);
		((Buffer) buffer).rewind();

		int j = 0;
		int i = 0;
		for (int n = 0; n < vertexCount; n++) {
			// Alpha at j+3 is skipped; with scale 1/255 and bias 0, byte 0xFF gives 1.0.
			out[i] = (temp[j] & 0xff) * scale + bias;
			out[i + 1] = (temp[j + 1] & 0xff) * scale + bias;
			out[i + 2] = (temp[j + 2] & 0xff) * scale + bias;
			j += 4;
			i += 3;
		}
	}
}
