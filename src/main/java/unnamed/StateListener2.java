/*
 * Single-method callback interface that receives an untyped status object.
 */
package unnamed;

public interface StateListener2 {

    public void onStateUpdate(Object status);
}
