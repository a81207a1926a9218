/*
 * Stand-in for the compiled RenderScript bitcode of the app's "utils" script (the .bc kernels are build output, not
 * part of the recovered sources): there is no bitcode to give, so asking for it throws and ImageScript is not created.
 */
package unnamed;

public final class UtilsScriptBytes {
    private UtilsScriptBytes() {
    }

    public static byte[] bitCode32() {
        throw new UnsupportedOperationException("the compiled RenderScript \"utils\" kernel is not in this build");
    }

    public static byte[] bitCode64() {
        throw new UnsupportedOperationException("the compiled RenderScript \"utils\" kernel is not in this build");
    }
}
