/*
 * A color space with two behaviours chosen by mode. One is CIE Lab relative to ReferenceWhite.xyz,
 * with L in 0..100 and a and b in -128..128; the other is XYZ with every component clamped to
 * -2..2. convert turns XYZ into the space's own values and packs them with ColorPacking.
 * toPackedLong and toLinear go the other way: the first returns X and Y as two float bit patterns
 * in one long, the second returns Z, so a caller needs both for a full triple. Each method clamps
 * to the same ranges that getMinValue and getMaxValue report.
 */
package unnamed;

public final class LabColorSpace extends ColorSpace2 {

    // 0 selects CIE Lab; any other value selects XYZ clamped to [-2, 2]
    public final int mode;

    public LabColorSpace(int id, int mode, long range, String name) {
        super(name, id, range);
        this.mode = mode;
    }


    @Override // unnamed.ColorSpace2
    public final float getMaxValue(int component) {
        switch (this.mode) {
            case 0:
                // Component 0 is L; components 1 and 2 are a and b.
                return component == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override // unnamed.ColorSpace2
    public final float getMinValue(int component) {
        switch (this.mode) {
            case 0:
                return component == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override // unnamed.ColorSpace2
    public final long convert(float x, float y, float z, float alpha, ColorSpace2 colorSpace) {
        switch (this.mode) {
            case 0:
                float[] white = ReferenceWhite.xyz;
                // Dividing by the reference white maps that white to ratios of exactly 1.
                float xr = x / white[0];
                float yr = y / white[1];
                float zr = z / white[2];
                // These are the standard Lab constants. Above (6/29)^3 the cube root is used;
                // below it the line x * 841/108 + 4/29 avoids the cube root's steep slope near
                // zero. The white point gives fx = fy = fz = 1, so L = 100, a = 0 and b = 0.
                float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : (7.787037f * xr) + 0.13793103f;
                float fy = yr > 0.008856452f ? (float) Math.cbrt(yr) : (7.787037f * yr) + 0.13793103f;
                float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : (7.787037f * zr) + 0.13793103f;
                float l = (116.0f * fy) - 16.0f;
                float a = (fx - fy) * 500.0f;
                float b = (fy - fz) * 200.0f;
                if (l < 0.0f) {
                    l = 0.0f;
                }
                if (l > 100.0f) {
                    l = 100.0f;
                }
                if (a < -128.0f) {
                    a = -128.0f;
                }
                if (a > 128.0f) {
                    a = 128.0f;
                }
                if (b < -128.0f) {
                    b = -128.0f;
                }
                if (b > 128.0f) {
                    b = 128.0f;
                }
                return ColorPacking.packColorInSpace(l, a, b, alpha, colorSpace);
            default:
                // XYZ mode packs the inputs unchanged apart from clamping.
                if (x < -2.0f) {
                    x = -2.0f;
                }
                if (x > 2.0f) {
                    x = 2.0f;
                }
                if (y < -2.0f) {
                    y = -2.0f;
                }
                if (y > 2.0f) {
                    y = 2.0f;
                }
                if (z < -2.0f) {
                    z = -2.0f;
                }
                if (z > 2.0f) {
                    z = 2.0f;
                }
                return ColorPacking.packColorInSpace(x, y, z, alpha, colorSpace);
        }
    }

    @Override // unnamed.ColorSpace2
    public final float toLinear(float v0, float v1, float v2) {
        switch (this.mode) {
            case 0:
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v2 < -128.0f) {
                    v2 = -128.0f;
                }
                if (v2 > 128.0f) {
                    v2 = 128.0f;
                }
                // Inverts fy = (L + 16) / 116 and b = 200 (fy - fz), so fz = fy - b / 200; L = 100
                // and b = 0 give fz = 1 and hence the white point's Z.
                float fz = ((v0 + 16.0f) / 116.0f) - (0.005f * v2);
                float zr = fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f);
                return zr * ReferenceWhite.xyz[2];
            default:
                if (v2 < -2.0f) {
                    v2 = -2.0f;
                }
                if (v2 > 2.0f) {
                    v2 = 2.0f;
                }
                // XYZ mode returns the clamped third value as Z.
                return v2;
        }
    }

    @Override // unnamed.ColorSpace2
    public final long toPackedLong(float v0, float v1, float v2) {
        switch (this.mode) {
            case 0:
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v1 < -128.0f) {
                    v1 = -128.0f;
                }
                if (v1 > 128.0f) {
                    v1 = 128.0f;
                }
                float fy = (v0 + 16.0f) / 116.0f;
                // From a = 500 (fx - fy), fx = fy + a / 500.
                float fx = (fy + (0.002f * v1));
                float xr = fx > 0.20689656f ? fx * fx * fx : 0.12841855f * (fx - 0.13793103f);
                float yr = fy > 0.20689656f ? fy * fy * fy : 0.12841855f * (fy - 0.13793103f);
                float x = xr * ReferenceWhite.xyz[0];
                float y = yr * ReferenceWhite.xyz[1];
                // X takes the high 32 bits and Y the low 32. Masking with 0xFFFFFFFF stops a
                // negative int's sign bits filling the high half: -1.0f (0xBF800000) would
                // otherwise widen to 0xFFFFFFFFBF800000 and overwrite X.
                return ((Float.floatToRawIntBits(x) & 4294967295L) << 32) | (4294967295L & Float.floatToRawIntBits(y));
            default:
                if (v0 < -2.0f) {
                    v0 = -2.0f;
                }
                if (v0 > 2.0f) {
                    v0 = 2.0f;
                }
                if (v1 < -2.0f) {
                    v1 = -2.0f;
                }
                if (v1 > 2.0f) {
                    v1 = 2.0f;
                }
                // Same packing as the Lab branch, using the clamped first two values.
                return ((Float.floatToRawIntBits(v0) & 4294967295L) << 32) | (4294967295L & Float.floatToRawIntBits(v1));
        }
    }
}
