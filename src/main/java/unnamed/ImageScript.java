/*
 * Wraps a RenderScript script whose bitcode is chosen by the api argument. With api 1 it loads the
 * "utils" script and accepts only U8 allocations; with any other value it loads "texture" and
 * accepts U8_4. convert checks that the input and output element types match pixelElement and that
 * every dimension agrees, then runs forEach slot 2 from input to output. applyTo checks only the
 * element type and runs slot 1 over a single allocation with no output. Both entry points compare
 * against pixelElement, which the constructor sets.
 */
package unnamed;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Float3;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;
import android.renderscript.Type;

public final class ImageScript extends ScriptC {
    public final Element pixelElement;// element that inputs and outputs are checked against

    public void convert(Allocation input, Allocation output) {
        // The input is checked before the output, so an incompatible input throws before the
        // output is looked at.
        if(!input.getType().getElement().isCompatible(pixelElement)) {
            throw new RSRuntimeException("Type mismatch with U8!");
        }
        else {
            if(!output.getType().getElement().isCompatible(pixelElement)) {
                throw new RSRuntimeException("Type mismatch with U8!");
            }
            else {
                Type inType = input.getType();
                Type outType = output.getType();
                // The two types must agree in element count, in X, Y and Z sizes, and in whether
                // they have faces and mipmaps; for example, a 640×480 input with a 640×240 output
                // fails on Y and throws.
                if(inType.getCount() == outType.getCount()
                   && inType.getX() == outType.getX() && inType.getY() == outType.getY()
                    && inType.getZ() == outType.getZ()
                    && inType.hasFaces() == outType.hasFaces()
                    && inType.hasMipmaps() == outType.hasMipmaps()) {
                    super.forEach(2, input, output, null, null);
                } else {
                    throw new RSRuntimeException("Dimension mismatch between parameters ain and aout!");
                }
            }
        }
    }

    public void applyTo(Allocation input) {
        if(!input.getType().getElement().isCompatible(pixelElement)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        } else {
            // Passing null as the output runs slot 1 with the input as its only allocation.
            super.forEach(1, input, null, null, null);
        }
    }

    public ImageScript(RenderScript rs, int api) {
        // The script name and both bitcode lengths follow api: with 1 the 32- and 64-bit arrays
        // are cut to 2556 and 2788 bytes, and otherwise to 3560 and 3720.
        super(rs,
                api == 1 ? "utils" : "texture",
                api == 1 ? copyOf(UtilsScriptBytes.bitCode32(), 2556) : copyOf(TextureScriptBytes.bitCode32(), 3560),
                api == 1 ? copyOf(UtilsScriptBytes.bitCode64(), 2788) : copyOf(TextureScriptBytes.bitCode64(), 3720));

        if(api == 1) {
            Element.ALLOCATION(rs);
            Float3 lumaWeights = new Float3();
            lumaWeights.x = 0.299F;
            lumaWeights.y = 0.587F;
            lumaWeights.z = 0.114F;
            Element.F32_3(rs);
            Element.U8_4(rs);
            // This element decides what convert and applyTo accept: single-byte U8 for api 1,
            // four-byte U8_4 for any other value.
            this.pixelElement = Element.U8(rs);
        } else {
            Element.ALLOCATION(rs);
            Element.I32(rs);
            Element.F32(rs);
            this.pixelElement = Element.U8_4(rs);
        }
    }

    // Copies the first length bytes of the script bitcode into a new array.
    private static byte[] copyOf(byte[] source, int length) {
        // System.arraycopy throws IndexOutOfBoundsException if source holds fewer than length
        // bytes.
        byte[] bytes = new byte[length];
        System.arraycopy(source, 0, bytes, 0, length);
        return bytes;
    }
}
