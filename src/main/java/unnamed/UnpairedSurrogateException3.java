/*
 * Argument error whose message, assembled by ShaderSourceUtil.buildMessage, reports the index and
 * count of an unpaired surrogate.
 */
package unnamed;

public final class UnpairedSurrogateException3 extends IllegalArgumentException {
    public UnpairedSurrogateException3(int index, int count) {
        super(ShaderSourceUtil.buildMessage("Unpaired surrogate at index ", index, count, " of "));
    }
}
