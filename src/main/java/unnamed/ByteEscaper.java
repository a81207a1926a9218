/*
 * escapeBytes turns a byte string into printable text with C-style escapes, and the other three
 * methods build Compose animation objects. In createSpring and createTween, each set bit of
 * defaultMask replaces one argument with a fixed default.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public abstract class ByteEscaper {
	
	public static String escapeBytes(final ByteChunkFactory byteString) {
		// The builder is sized to the byte count; escapes grow it past that.
		final StringBuilder sb = new StringBuilder(byteString.size());
		for (int i = 0; i < byteString.size(); ++i) {
			final byte value = byteString.get(i);
			if (value != 34) {
				if (value == 39) {
					sb.append("\\'");
				} else if (value != 92) {
					switch (value) {
						default: {
							// Non-printable bytes are written as three octal digits.
							if (value < 32 || value > 126) {
								sb.append('\\');
								// The masks read the byte as unsigned, so sign-extended bits above
								// bit 7 are dropped: byte 0 gives \000 and byte -1 gives \377.
								sb.append((char) (((value >>> 6 & 0x3) + 48)));
								sb.append((char) (((value >>> 3 & 0x7) + 48)));
								sb.append((char) (((value & 0x7) + 48)));
								break;
							}
							sb.append((char) value);
							break;
						}
						case 13: {
							sb.append("\\r");
							break;
						}
						case 12: {
							sb.append("\\f");
							break;
						}
						case 11: {
							sb.append("\\v");
							break;
						}
						case 10: {
							sb.append("\\n");
							break;
						}
						case 9: {
							sb.append("\\t");
							break;
						}
						case 8: {
							sb.append("\\b");
							break;
						}
						case 7: {
							sb.append("\\a");
							break;
						}
					}
				} else {
					sb.append("\\\\");
				}
			} else {
				sb.append("\\\"");
			}
		}
		return sb.toString();
	}
	
	public static RestartableFlow createRestartable(final ParameterMapper function) {
		final RepeatMode behavior = RepeatMode.Restart;
		return new RestartableFlow(function);
	}
	
	public static androidx.compose.animation.core.SpringSpec createSpring(float dampingRatio, float stiffness, Object visibilityThreshold, final int defaultMask) {
		// Bit 1 sets damping to 1.0, bit 2 sets stiffness to 1500 and bit 4 clears the threshold,
		// so a mask of 3 keeps only the caller's threshold.
		if ((defaultMask & 0x1) != 0x0) {
			dampingRatio = 1.0f;
		}
		if ((defaultMask & 0x2) != 0x0) {
			stiffness = 1500.0f;
		}
		if ((defaultMask & 0x4) != 0x0) {
			visibilityThreshold = null;
		}
		return new androidx.compose.animation.core.SpringSpec(dampingRatio, stiffness, visibilityThreshold);
	}
	
	public static TweenSpec createTween(final int duration, final int defaultMask, Easing easing) {
		// The delay is 90 unless bit 2 is set. Bit 4 replaces the easing with StandardEasing, and
		// the duration is always used as given.
		int delay = 90;
		if ((defaultMask & 0x2) != 0x0) {
			delay = 0;
		}
		if ((defaultMask & 0x4) != 0x0) {
			easing = MotionDefaults2.StandardEasing;
		}
		return new TweenSpec(duration, delay, easing);
	}
}
