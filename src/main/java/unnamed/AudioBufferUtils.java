/*
 * Converts PCM samples between 16-bit integer and float form and mixes channels through a Media3
 * ChannelMixingMatrix, reading and writing ByteBuffers at their current positions. applyMatrixMix
 * pulls every input sample through readSample, already scaled to the output's form, so sums and
 * clamping happen in one range. The other static helpers build new Object arrays with a pair
 * inserted or elements removed, and pull a 5-bit field from an int.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.ChannelMixingMatrix;
import androidx.media3.common.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class AudioBufferUtils {
	/**
	 * Encodings 2 and 4 are Media3's 16-bit PCM and float PCM constants, and -1 marks an unset
	 * rate or channel count.
	 */
	public static boolean isValidConfig(AudioFormat config) {
		if (config.sampleRate == -1)
			return false;
		if (config.channelCount == -1)
			return false;
		return (config.encoding == 2) || (config.encoding == 4);
	}

	// Reads one sample and scales it to the 16-bit range or to [-1, 1] depending on the output format
	public static float readSample(ByteBuffer buffer, boolean sourceInt16, boolean isInt16) {
		short s;
		if (isInt16) {
			if (sourceInt16) {
				return buffer.getShort();
			} else {
				float f = buffer.getFloat();
				// The scale is asymmetric so -1.0 maps to -32768 and 1.0 to 32767. The result
				// stays fractional: 0.5 gives 16383.5.
				float scale = f < 0 ? 32768f : 32767f;
				return Util.constrainValue(f * scale, -32768f, 32767f);
			}
		} else {
			if (sourceInt16) {
				s = buffer.getShort();
				float f = s < 0 ? 32768f : 32767f;
				return s / f;
			} else {
				return buffer.getFloat();
			}
		}
	}

	public static void applyMatrixMix(ByteBuffer inBuffer, AudioFormat inFormat, ByteBuffer outBuffer, AudioFormat outFormat, ChannelMixingMatrix mixMatrix, int numFrames, boolean overwrite) {
		int outCh = mixMatrix.getOutputChannelCount();
		boolean outputIsInt16 = (outFormat.encoding == 2);
		boolean inputIsInt16 = (inFormat.encoding == 2);
		int inCh = mixMatrix.getInputChannelCount();
		float[] sums = new float[outCh];
		float[] samples = new float[inCh];
		for (int frameIndex = 0; frameIndex < numFrames; frameIndex++) {
			// When set, the mix is added onto the samples already in outBuffer. They seed the
			// sums, and the position is rewound so the results are written over them in place.
			if (overwrite) {
				int pos = outBuffer.position();
				for (int ch = 0; ch < outCh; ch++) {
					sums[ch] = readSample(outBuffer, outputIsInt16, outputIsInt16);
				}
				((Buffer) outBuffer).position(pos);
			}
			for (int i = 0; i < inCh; i++) {
				samples[i] = readSample(inBuffer, inputIsInt16, outputIsInt16);
			}
			for (int ch = 0; ch < outCh; ch++) {
				for (int i = 0; i < inCh; i++) {
					float coeff = mixMatrix.getMixingCoefficient(i, ch);
					sums[ch] += coeff * samples[i];
				}
				if (outputIsInt16) {
					float f = Util.constrainValue(sums[ch], -32768f, 32767f);
					// The cast truncates toward zero, so 16383.5 becomes 16383. A sum of 40000 is
					// first clamped to 32767.
					short s = (short) f;
					outBuffer.putShort(s);
				} else {
					outBuffer.putFloat(Util.constrainValue(sums[ch], -1.0f, 1.0f));
				}
				// Reset so the next frame starts from zero unless overwrite seeds it again.
				sums[ch] = 0.0f;
			}
		}
	}

	public static final Object[] insertPair(Object[] aArr, int rhsIndex, Object rhs0, Object rhs1) {
		// The result is two slots longer. For example, [a,b,c] with rhsIndex 1 becomes
		// [a,rhs0,rhs1,b,c].
		Object[] rhsArr = new Object[aArr.length + 2];
		ArrayUtils2.copyObjectsWithDefaults(0, rhsIndex, 6, aArr, rhsArr);
		ArrayUtils2.copyObjects(rhsIndex + 2, rhsIndex, aArr.length, aArr, rhsArr);
		rhsArr[rhsIndex] = rhs0;
		rhsArr[rhsIndex + 1] = rhs1;
		return rhsArr;
	}

	public static final Object[] removePair(int lhsIndex, Object[] aArr) {
		Object[] rhsArr = new Object[aArr.length - 2];
		ArrayUtils2.copyObjectsWithDefaults(0, lhsIndex, 6, aArr, rhsArr);
		ArrayUtils2.copyObjects(lhsIndex, lhsIndex + 2, aArr.length, aArr, rhsArr);
		return rhsArr;
	}

	public static final Object[] removeAt(int rhsIndex, Object[] aArr) {
		Object[] rhsArr = new Object[aArr.length - 1];
		ArrayUtils2.copyObjectsWithDefaults(0, rhsIndex, 6, aArr, rhsArr);
		ArrayUtils2.copyObjects(rhsIndex, rhsIndex + 1, aArr.length, aArr, rhsArr);
		return rhsArr;
	}

	public static final int extractBits(int bits, int startBit) {
		// An arithmetic shift followed by a 5-bit mask, so results lie in 0..31. For example,
		// 0b1011000 with startBit 3 gives 11.
		return (bits >> startBit) & 0b11111;
	}
}
