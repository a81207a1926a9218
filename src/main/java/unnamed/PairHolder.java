/*
 * Mutable pair of two ImageRef fields, both initially null.
 */
package unnamed;

public final class PairHolder {
    public ImageRef first;
    public ImageRef second;
}
