/*
 * Supplies a FaceMapper each time its single supply method is called.
 */
package unnamed;

public interface ResultSupplier {

    FaceMapper supply();
}
