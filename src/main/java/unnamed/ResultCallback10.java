/*
 * Declares one callback that receives an integer code and an untyped result.
 */
package unnamed;

public interface ResultCallback10 {
    public abstract void onResult(int code, Object result);
}
