/*
 * Illegal-argument error whose message is built from the index and length at which an unpaired
 * surrogate appeared.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(ShaderSourceUtil.concat("Unpaired surrogate at index ", index, length, " of "));
    }
}
