/*
 * Wraps the RenderScript script named beauty. The constructor assembles two code arrays from
 * fixed-size chunks of BeautyScriptBytes, hands them to ScriptC and caches the F32_2, U8_4 and U8
 * elements. Synchronized setters write numbered script globals through setVar, and a few also copy
 * the value into a public field. The forEachRgba and forEachU8 methods check that input and output
 * have the expected element and the same shape, then launch a numbered kernel slot, either over
 * the whole allocation or within caller-given LaunchOptions. Globals set this way stay in the
 * script, so they apply to every later launch until they are set again.
 */
package unnamed;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.Float2;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;
import android.renderscript.Short4;
import android.renderscript.Type;

public final class BeautyScript extends ScriptC {
    /**
     * Element for one pair of 32-bit floats. Every Float2 setter packs its value against this
     * element with a dimension array of {1}, which declares a single element.
     */
    public final Element float2Element;
    /**
     * Holds the last value passed to setTexelSize. Assigning this field directly does not change
     * the script global.
     */
    public Float2 texelSize;
    /**
     * Copy of the last value sent by setIntensity, kept so Java code can read it back.
     * setSmoothness keeps smoothness the same way.
     */
    public float intensity;
    public float smoothness;
    /**
     * Allocation last bound by setCurveAllocation. It is assigned only after setVar returns.
     */
    public Allocation curveAllocation;
    /**
     * Four unsigned bytes per element. Each RGBA forEach method checks both of its allocations
     * against it, and setShade packs against it.
     */
    public final Element rgbaElement;
    /**
     * Single unsigned byte element that the forEachU8 methods check both allocations against.
     */
    public final Element u8Element;
    public Float2 center;
    /**
     * radiusX down to endPoint are written only by their own setters below; no setVar call in this
     * class reads them.
     */
    public float radiusX;
    public float radiusY;
    public float angle;
    public float warpX;
    public float warpY;
    public Float2 startPoint;
    public Float2 endPoint;

    /**
     * The name beauty and the two byte arrays go to ScriptC as the script's name and its 32-bit
     * and 64-bit code, in that order.
     */
    public BeautyScript(RenderScript renderScript) {
        super(renderScript, "beauty", buildCode(), buildBitcode());
        this.float2Element = Element.F32_2(renderScript);
        Element.F32(renderScript);
        this.rgbaElement = Element.U8_4(renderScript);
        Element.ALLOCATION(renderScript);
        this.u8Element = Element.U8(renderScript);
    }

    /**
     * Copies five chunks to consecutive offsets. Four full 8192-byte chunks fill bytes 0 to 32767,
     * and the fifth adds 6372 bytes, so 32768 + 6372 = 39140, exactly the array length. Changing a
     * chunk size means changing the later offsets and the total as well.
     */
    private static byte[] buildCode() {
        byte[] code = new byte[39140];
        System.arraycopy(BeautyScriptBytes.b(), 0, code, 0, 8192);
        System.arraycopy(BeautyScriptBytes.c(), 0, code, 8192, 8192);
        System.arraycopy(BeautyScriptBytes.d(), 0, code, 16384, 8192);
        System.arraycopy(BeautyScriptBytes.e(), 0, code, 24576, 8192);
        System.arraycopy(BeautyScriptBytes.f(), 0, code, 32768, 6372);
        return code;
    }

    /**
     * Same layout as buildCode, but the last chunk has 7612 bytes: 32768 + 7612 = 40380.
     */
    private static byte[] buildBitcode() {
        byte[] code32 = new byte[40380];
        System.arraycopy(BeautyScriptBytes.g(), 0, code32, 0, 8192);
        System.arraycopy(BeautyScriptBytes.h(), 0, code32, 8192, 8192);
        System.arraycopy(BeautyScriptBytes.i(), 0, code32, 16384, 8192);
        System.arraycopy(BeautyScriptBytes.j(), 0, code32, 24576, 8192);
        System.arraycopy(BeautyScriptBytes.k(), 0, code32, 32768, 7612);
        return code32;
    }

    /**
     * Launches kernel slot 19 on U8_4 input and output. The caller's LaunchOptions limit the
     * range, and null runs over the whole allocation.
     */
    public void forEachRgbaFifth(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        Element element = allocation.getType().getElement();
        Element element2 = this.rgbaElement;
        // Input and output that fail the element check get the same message, so the message does
        // not tell which allocation was wrong.
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                Type type2 = allocation2.getType();
                // Both allocations must agree in count, X, Y, Z, faces and mipmaps. For example, a
                // 640x480 input with a 480x640 output has equal counts but a different X, so it
                // takes the mismatch branch.
                if (type.getCount() == type2.getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    // The slot number picks a kernel inside the script code, so it stays tied to
                    // that code. The null argument means no packed user data is passed.
                    forEach(19, allocation, allocation2, null, launchOptions);
                    return;
                }
                // Each error branch passes its message to MultiAdapter.throwRsRuntime and then
                // returns without launching.
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
    }

    /**
     * Kernel slot 5 on one-byte elements. No LaunchOptions are passed, so it always covers the
     * whole allocation.
     */
    public void forEachU8(Allocation allocation, Allocation allocation2) {
        Type type2;
        Element element = allocation.getType().getElement();
        Element element2 = this.u8Element;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                if (type.getCount() == (type2 = allocation2.getType()).getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(5, allocation, allocation2, null, null);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8!");
    }

    /**
     * Kernel slot 3 on U8_4 data, always over the whole allocation.
     */
    public void forEachRgba(Allocation allocation, Allocation allocation2) {
        Type type2;
        Element element = allocation.getType().getElement();
        Element element2 = this.rgbaElement;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                if (type.getCount() == (type2 = allocation2.getType()).getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(3, allocation, allocation2, null, null);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
    }

    /**
     * Kernel slot 4. It runs the same checks as forEachRgba but forwards launchOptions, so only
     * the given range is processed.
     */
    public void forEachRgbaWithOptions(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        Element element = allocation.getType().getElement();
        Element element2 = this.rgbaElement;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                Type type2 = allocation2.getType();
                if (type.getCount() == type2.getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(4, allocation, allocation2, null, launchOptions);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
    }

    /**
     * Kernel slot 20, with the same U8_4 checks and optional launch bounds as forEachRgbaFifth.
     */
    public void forEachRgbaSixth(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        Element element = allocation.getType().getElement();
        Element element2 = this.rgbaElement;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                Type type2 = allocation2.getType();
                if (type.getCount() == type2.getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(20, allocation, allocation2, null, launchOptions);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
    }

    /**
     * Kernel slot 11 on U8 data, over the whole allocation.
     */
    public void forEachU8Second(Allocation allocation, Allocation allocation2) {
        Type type2;
        Element element = allocation.getType().getElement();
        Element element2 = this.u8Element;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                if (type.getCount() == (type2 = allocation2.getType()).getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(11, allocation, allocation2, null, null);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8!");
    }

    /**
     * Kernel slot 15 on U8 data, over the whole allocation.
     */
    public void forEachU8Third(Allocation allocation, Allocation allocation2) {
        Type type2;
        Element element = allocation.getType().getElement();
        Element element2 = this.u8Element;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                if (type.getCount() == (type2 = allocation2.getType()).getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(15, allocation, allocation2, null, null);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8!");
    }

    /**
     * Kernel slot 27 on U8_4 data, limited to the caller's launch bounds when they are given.
     */
    public void forEachRgbaThird(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        Element element = allocation.getType().getElement();
        Element element2 = this.rgbaElement;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                Type type2 = allocation2.getType();
                if (type.getCount() == type2.getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(27, allocation, allocation2, null, launchOptions);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
    }

    /**
     * Kernel slot 21 on U8_4 data, limited to the caller's launch bounds when they are given.
     */
    public void forEachRgbaFourth(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        Element element = allocation.getType().getElement();
        Element element2 = this.rgbaElement;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                Type type2 = allocation2.getType();
                if (type.getCount() == type2.getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(21, allocation, allocation2, null, launchOptions);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
    }

    /**
     * Kernel slot 8 on U8 data, over the whole allocation.
     */
    public void forEachU8Fourth(Allocation allocation, Allocation allocation2) {
        Type type2;
        Element element = allocation.getType().getElement();
        Element element2 = this.u8Element;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                if (type.getCount() == (type2 = allocation2.getType()).getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(8, allocation, allocation2, null, null);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8!");
    }

    /**
     * Kernel slot 28 on U8_4 data, limited to the caller's launch bounds when they are given.
     */
    public void forEachRgbaSecond(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        Element element = allocation.getType().getElement();
        Element element2 = this.rgbaElement;
        if (element.isCompatible(element2)) {
            if (allocation2.getType().getElement().isCompatible(element2)) {
                Type type = allocation.getType();
                Type type2 = allocation2.getType();
                if (type.getCount() == type2.getCount() && type.getX() == type2.getX() && type.getY() == type2.getY() && type.getZ() == type2.getZ() && type.hasFaces() == type2.hasFaces() && type.hasMipmaps() == type2.hasMipmaps()) {
                    forEach(28, allocation, allocation2, null, launchOptions);
                    return;
                }
                MultiAdapter.throwRsRuntime("Dimension mismatch between parameters ain and aout!");
                return;
            }
            MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
            return;
        }
        MultiAdapter.throwRsRuntime("Type mismatch with U8_4!");
    }

    /**
     * Writes script global 11 only. Nothing is kept on the Java side, so the value cannot be read
     * back here. The contrast, saturation, sharpness and strength setters behave the same way.
     */
    public synchronized void setBrightness(float f) {
        setVar(11, f);
    }

    public synchronized void setCenter(Float2 float2) {
        // Kept in center as well, which PhotoEffectLambda reads back for its launch bounds.
        this.center = float2;
        FieldPacker fieldPacker = new FieldPacker(8);
        fieldPacker.addF32(float2);
        int[] iArr = {1};
        setVar(1, fieldPacker, this.float2Element, iArr);
    }

    public synchronized void setContrast(float f) {
        setVar(10, f);
    }

    /**
     * Binds the allocation to global 5 first and records it second.
     */
    public synchronized void setCurveAllocation(Allocation allocation) {
        setVar(5, allocation);
        this.curveAllocation = allocation;
    }

    /**
     * Binds global 4. Unlike setCurveAllocation, it keeps no Java reference to the allocation.
     */
    public synchronized void setInputAllocation(Allocation allocation) {
        setVar(4, allocation);
    }

    /**
     * Writes global 8, then keeps the same value in intensity.
     */
    public synchronized void setIntensity(float f) {
        setVar(8, f);
        this.intensity = f;
    }

    /**
     * Packs x and then y as two 32-bit floats, 8 bytes in all, and writes them to global 0.
     * setOffsetTwo and setOffsetThree do the same for globals 37 and 38.
     */
    public synchronized void setOffset(Float2 float2) {
        FieldPacker fieldPacker = new FieldPacker(8);
        fieldPacker.addF32(float2);
        int[] iArr = {1};
        setVar(0, fieldPacker, this.float2Element, iArr);
    }

    public synchronized void setOffsetThree(Float2 float2) {
        FieldPacker fieldPacker = new FieldPacker(8);
        fieldPacker.addF32(float2);
        int[] iArr = {1};
        setVar(38, fieldPacker, this.float2Element, iArr);
    }

    public synchronized void setOffsetTwo(Float2 float2) {
        FieldPacker fieldPacker = new FieldPacker(8);
        fieldPacker.addF32(float2);
        int[] iArr = {1};
        setVar(37, fieldPacker, this.float2Element, iArr);
    }

    public synchronized void setSaturation(float f) {
        setVar(12, f);
    }

    /**
     * Packs the four components as unsigned bytes, 4 bytes in all, against the U8_4 element and
     * writes them to global 3. Each component has to fit in 0 to 255.
     */
    public synchronized void setShade(Short4 short4) {
        FieldPacker fieldPacker = new FieldPacker(4);
        fieldPacker.addU8(short4);
        int[] iArr = {1};
        setVar(3, fieldPacker, this.rgbaElement, iArr);
    }

    public synchronized void setSharpness(float f) {
        setVar(13, f);
    }

    /**
     * Writes global 9, then keeps the same value in smoothness.
     */
    public synchronized void setSmoothness(float f) {
        setVar(9, f);
        this.smoothness = f;
    }

    public synchronized void setStrength(float f) {
        setVar(2, f);
    }

    /**
     * Stores the field first, then packs the value and writes global 7.
     */
    public synchronized void setTexelSize(Float2 float2) {
        this.texelSize = float2;
        FieldPacker fieldPacker = new FieldPacker(8);
        fieldPacker.addF32(float2);
        int[] iArr = {1};
        setVar(7, fieldPacker, this.float2Element, iArr);
    }

    /*
     * Stand-ins for the geometry setters and face kernels that PhotoEffectLambda calls. Their
     * variable and kernel slots are in the script's bitcode, which can't be had (BeautyScriptBytes), so the
     * script can't be created: the setters keep their values only, and each kernel passes the
     * input through unchanged inside the launch bounds.
     */

    public synchronized void setAngle(float f) {
        this.angle = f;
    }

    public synchronized void setWarpX(float f) {
        this.warpX = f;
    }

    public synchronized void setWarpY(float f) {
        this.warpY = f;
    }

    public synchronized void setRadiusX(float f) {
        this.radiusX = f;
    }

    public synchronized void setRadiusY(float f) {
        this.radiusY = f;
    }

    public synchronized void setStartPoint(Float2 float2) {
        this.startPoint = float2;
    }

    public synchronized void setEndPoint(Float2 float2) {
        this.endPoint = float2;
    }

    /**
     * Calls passThrough, so launchOptions must not be null. The output receives the input's pixels
     * only inside that X/Y range, and no element or shape check is made first.
     */
    public void forEachShapeOverlay(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        passThrough(allocation, allocation2, launchOptions);
    }

    /**
     * Same copy as forEachShapeOverlay.
     */
    public void forEachBrows(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        passThrough(allocation, allocation2, launchOptions);
    }

    public void forEachToneRegion(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        passThrough(allocation, allocation2, launchOptions);
    }

    public void forEachFaceEffect(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        passThrough(allocation, allocation2, launchOptions);
    }

    public void forEachPortraitEffect(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        passThrough(allocation, allocation2, launchOptions);
    }

    public void forEachEyeOutline(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        passThrough(allocation, allocation2, launchOptions);
    }

    /**
     * Copies the rectangle given by launchOptions from input to output at the same offsets. Width
     * is X end minus X start and height is Y end minus Y start, so bounds 10 to 110 by 20 to 70
     * copy a 100x50 block at (10, 20).
     */
    private static void passThrough(Allocation allocation, Allocation allocation2, LaunchOptions launchOptions) {
        // When the input and output are the same allocation, the pixels are already in place, so
        // nothing is copied.
        if (allocation == allocation2) {
            return;
        }
        // launchOptions is dereferenced here, so a null value throws NullPointerException.
        int x = launchOptions.getXStart();
        int y = launchOptions.getYStart();
        allocation2.copy2DRangeFrom(x, y, launchOptions.getXEnd() - x, launchOptions.getYEnd() - y, allocation, x, y);
    }
}
