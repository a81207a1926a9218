/*
 * A single callback taking two integers and a float array.
 */
package unnamed;

public interface TransformListener {

    void onMatrixChanged(int x, int y, float[] m);
}
