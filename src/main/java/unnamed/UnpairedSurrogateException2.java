/*
 * Argument error reporting an unpaired surrogate, with a message built from its index and length.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int index, int length) {
        super(ShaderSourceUtil.concat("Unpaired surrogate at index ", index, length, ""));
    }
}
