/*
 * Helpers for 64-bit packed colors and for lenient string formatting. For sRGB, packColorInSpace
 * stores an 8-bit-per-channel ARGB word in the top 32 bits and leaves the low 32 bits, which hold
 * the space id, at zero. For other spaces it clamps each component to that space's range and
 * stores three half floats, a 10-bit alpha and a 6-bit space id. intToColorBits, longToColorBits
 * and rgbToColor build the sRGB form directly, and toArgbInt reads it back after conversion.
 * lenientFormat fills "%s" placeholders and still returns text when an argument's toString throws
 * an Exception.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

abstract public class ColorKt {

    public static final long packColorInSpace(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2) {
        boolean isSrgb = colorSpace2.isSrgb();
        float one = 1.0f;
        float clamped = 0.0f;
        // Each channel is clamped to 0..1, scaled to 255 and rounded by adding 0.5. For f = 1, f2
        // = 0.5, f3 = 0 and f4 = 1 the word is 0xFFFF8000: alpha 255, red 255, green 128, blue 0.
        if (isSrgb) {
            if (f4 < 0.0f) {
                f4 = 0.0f;
            }
            int i2 = (int) (((f4 > 1.0f ? 1.0f : f4) * 255.0f) + 0.5f) << 24;
            if (f < 0.0f) {
                f = 0.0f;
            }
            int i3 = i2 | ((int) (((f > 1.0f ? 1.0f : f) * 255.0f) + 0.5f) << 16);
            if (f2 < 0.0f) {
                f2 = 0.0f;
            }
            int i4 = i3 | ((int) (((f2 > 1.0f ? 1.0f : f2) * 255.0f) + 0.5f) << 8);
            if (!(f3 < 0.0f)) {
                clamped = f3;
            }
            long j = i4 | (int) (((!(clamped > 1.0f) ? clamped : one) * 255.0f) + 0.5f);
            UnsignedLong.Companion companion = UnsignedLong.Companion2;
            int i5 = ColorUtils2.stableMarker;
            // Shifting left by 32 drops any sign extension from the int word and leaves id 0 in
            // the low bits.
            return j << 32;
        }
        // The high 32 bits of model are compared with 3, the component count the message names;
        // the next check treats id -1 as an unknown space.
        if (((int) (colorSpace2.model >> 32)) != 3) {
            ExceptionUtils.fail("Color only works with ColorSpaces with 3 components");
        }
        int i6 = colorSpace2.id;
        if (i6 == -1) {
            ExceptionUtils.fail("Unknown color space, please use a color space in ColorSpaces");
        }
        // Shared by the third component as both mantissa and exponent scratch value.
        int scratch = 0;
        float fB = colorSpace2.getMinValue(0);
        float fA = colorSpace2.getMaxValue(0);
        if (!(f < fB)) {
            fB = f;
        }
        // The clamped value's bits are split into a sign, an 8-bit exponent with bias 127 and a
        // 23-bit mantissa, for conversion to a half float.
        int iFloatToRawIntBits = Float.floatToRawIntBits(!(fB > fA) ? fB : fA);
        int i7 = iFloatToRawIntBits >>> 31;
        int i8 = (iFloatToRawIntBits >>> 23) & 255;
        int i9 = iFloatToRawIntBits & 8388607;
        int iRgbToFp16;
        int half;
        // Exponent 255 is infinity or NaN. It becomes half exponent 31, and mantissa 512 is kept
        // only for NaN so that it stays NaN.
        if (i8 == 255) {
            iRgbToFp16 = i9 != 0 ? 512 : 0;
            i8 = 31;
            half = iRgbToFp16 | ((i7 << 15) | (i8 << 10));
        } else {
            // Subtracting 112 rebiases the exponent from 127 to 15. For 1.0f, exponent 127 becomes
            // 15 and the mantissa is 0, so the half is 15 << 10 = 0x3C00.
            i8 -= 112;
            if (i8 >= 31) {
                iRgbToFp16 = 0;
                i8 = 49;
                half = iRgbToFp16 | ((i7 << 15) | (i8 << 10));
            } else if (i8 <= 0) {
                // Too small for a normal half. From -10 upward, the implicit bit 1 << 23 is
                // restored and shifted into a subnormal, rounding up when bit 12 is set. Below -10
                // the value becomes a signed zero.
                if (i8 >= -10) {
                    int i11 = (i9 | 8388608) >> (1 - i8);
                    if ((i11 & 4096) != 0) {
                        i11 += 8192;
                    }
                    iRgbToFp16 = i11 >> 13;
                    i8 = 0;
                } else {
                    iRgbToFp16 = 0;
                    i8 = 0;
                }
                half = iRgbToFp16 | ((i7 << 15) | (i8 << 10));
            } else {
                // Normal range: the top 10 mantissa bits are kept. When bit 12 of the dropped part
                // is set, 1 is added to exponent and mantissa together, so a carry rolls into the
                // exponent.
                iRgbToFp16 = i9 >> 13;
                if ((iFloatToRawIntBits & 4096) != 0) {
                    half = (((i8 << 10) | iRgbToFp16) + 1) | (i7 << 15);
                } else {
                    half = iRgbToFp16 | ((i7 << 15) | (i8 << 10));
                }
            }
        }
        short s = (short) half;
        // The second and third components go through the same steps against their own range.
        float fB2 = colorSpace2.getMinValue(1);
        float fA2 = colorSpace2.getMaxValue(1);
        if (!(f2 < fB2)) {
            fB2 = f2;
        }
        int iFloatToRawIntBits2 = Float.floatToRawIntBits(!(fB2 > fA2) ? fB2 : fA2);
        int i14 = iFloatToRawIntBits2 >>> 31;
        int i15 = (iFloatToRawIntBits2 >>> 23) & 255;
        int i16 = iFloatToRawIntBits2 & 8388607;
        int iRgbToFp162;
        int half2;
        if (i15 == 255) {
            iRgbToFp162 = i16 != 0 ? 512 : 0;
            i15 = 31;
            half2 = iRgbToFp162 | ((i14 << 15) | (i15 << 10));
        } else {
            i15 -= 112;
            if (i15 >= 31) {
                iRgbToFp162 = 0;
                i15 = 49;
                half2 = iRgbToFp162 | ((i14 << 15) | (i15 << 10));
            } else if (i15 <= 0) {
                if (i15 >= -10) {
                    int i18 = (i16 | 8388608) >> (1 - i15);
                    if ((i18 & 4096) != 0) {
                        i18 += 8192;
                    }
                    iRgbToFp162 = i18 >> 13;
                    i15 = 0;
                } else {
                    iRgbToFp162 = 0;
                    i15 = 0;
                }
                half2 = iRgbToFp162 | ((i14 << 15) | (i15 << 10));
            } else {
                iRgbToFp162 = i16 >> 13;
                if ((iFloatToRawIntBits2 & 4096) != 0) {
                    half2 = (((i15 << 10) | iRgbToFp162) + 1) | (i14 << 15);
                } else {
                    half2 = iRgbToFp162 | ((i14 << 15) | (i15 << 10));
                }
            }
        }
        short s2 = (short) half2;
        float fB3 = colorSpace2.getMinValue(2);
        float fA3 = colorSpace2.getMaxValue(2);
        if (!(f3 < fB3)) {
            fB3 = f3;
        }
        int iFloatToRawIntBits3 = Float.floatToRawIntBits(!(fB3 > fA3) ? fB3 : fA3);
        int i21 = iFloatToRawIntBits3 >>> 31;
        int i22 = (iFloatToRawIntBits3 >>> 23) & 255;
        int i23 = 8388607 & iFloatToRawIntBits3;
        int iRgbToFp163;
        int half3;
        if (i22 == 255) {
            if (i23 != 0) {
                scratch = 512;
            }
            iRgbToFp163 = scratch;
            scratch = 31;
            half3 = iRgbToFp163 | ((i21 << 15) | (scratch << 10));
        } else {
            i22 -= 112;
            if (i22 >= 31) {
                iRgbToFp163 = 0;
                scratch = 49;
                half3 = iRgbToFp163 | ((i21 << 15) | (scratch << 10));
            } else if (i22 <= 0) {
                if (i22 >= -10) {
                    int i25 = (i23 | 8388608) >> (1 - i22);
                    if ((i25 & 4096) != 0) {
                        i25 += 8192;
                    }
                    iRgbToFp163 = i25 >> 13;
                } else {
                    iRgbToFp163 = 0;
                }
                half3 = iRgbToFp163 | ((i21 << 15) | (scratch << 10));
            } else {
                iRgbToFp163 = i23 >> 13;
                if ((iFloatToRawIntBits3 & 4096) != 0) {
                    half3 = (((i22 << 10) | iRgbToFp163) + 1) | (i21 << 15);
                } else {
                    scratch = i22;
                    half3 = iRgbToFp163 | ((i21 << 15) | (scratch << 10));
                }
            }
        }
        short s3 = (short) half3;
        // Alpha is clamped to 0..1 and stored as 10 bits; 1.0 gives 1023 and 0.5 gives 512 after
        // rounding.
        if (!(f4 < 0.0f)) {
            clamped = f4;
        }
        // From the top down: the first component's half is at bit 48, the second at 32 and the
        // third at 16. Alpha fills bits 6 to 15, and the id, masked to 6 bits, fills the rest.
        long j = (i6 & 63L) | (((s & 65535L) << 48) | ((s2 & 65535L) << 32) | ((65535L & s3) << 16)
                | (((int) (((!(clamped > 1.0f) ? clamped : one) * 1023.0f) + 0.5f) & 1023L) << 6));
        UnsignedLong.Companion companion = UnsignedLong.Companion2;
        int i28 = ColorUtils2.stableMarker;
        return j;
    }

    public static final long intToColorBits(int i) {
        UnsignedLong.Companion companion = UnsignedLong.Companion2;
        int i2 = ColorUtils2.stableMarker;
        // The int ARGB word moves to the top 32 bits, and its sign extension shifts out.
        return ((long) i) << 32;
    }

    public static final long longToColorBits(long j) {
        UnsignedLong.Companion companion = UnsignedLong.Companion2;
        int i = ColorUtils2.stableMarker;
        // Only the low 32 bits of j survive, moved to the top, and the low half, including the
        // space id, is zero.
        return j << 32;
    }

    public static long rgbToColor(int i, int i2, int i3) {
        // Alpha is forced to 0xFF and each channel is masked to 8 bits, so 256 becomes 0.
        // rgbToColor(255, 128, 0) gives 0xFFFF8000 in the top half.
        return intToColorBits(((255 & i) << 16) | (-16777216) | ((255 & i2) << 8) | (255 & i3));
    }

    public static String lenientFormat(String str, Object... objArr) {
        int length = objArr.length;
        // The capacity is only a sizing hint: the template length plus 16 characters per argument.
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int i = 0;
        int i2 = 0;
        int argCount;
        // Each pass replaces the next "%s" with the next argument, stopping when either runs out.
        // lenientFormat("a %s b %s", 1) gives "a 1 b %s".
        while (true) {
            argCount = objArr.length;
            if (i >= argCount) {
                break;
            }
            int iIndexOf = str.indexOf("%s", i2);
            if (iIndexOf == -1) {
                break;
            }
            sb.append((CharSequence) str, i2, iIndexOf);
            sb.append(lenientToString(objArr[i]));
            i2 = iIndexOf + 2;
            i++;
        }
        sb.append((CharSequence) str, i2, str.length());
        // Arguments left without a placeholder are appended in brackets, so lenientFormat("x", 1,
        // 2) gives "x [1, 2]".
        if (i < argCount) {
            String str2 = " [";
            while (i < objArr.length) {
                sb.append(str2);
                sb.append(lenientToString(objArr[i]));
                i++;
                str2 = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        // Only Exception is caught, so an Error from toString still propagates. After a warning is
        // logged, the fallback names the object's class, its identity hash in hex and the thrown
        // exception's class.
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String strConcat = StringConcat3.concat(name, "@", Integer.toHexString(System.identityHashCode(obj)));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(strConcat), e);
            return StringConcat5.concat("<", strConcat, " threw ", e.getClass().getName(), ">");
        }
    }

    public static final int toArgbInt(long j) {
        float[] fArr = ColorSpaceRegistry.primaries;
        // After conversion to sRGB, the top 32 bits are the ARGB word that the sRGB layout keeps
        // there.
        long jA = ColorUtils2.convert(j, ColorSpaceRegistry.srgb) >>> 32;
        UnsignedLong.Companion companion = UnsignedLong.Companion2;
        return (int) jA;
    }
}
