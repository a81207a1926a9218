/*
 * ItemHolder subtype whose only added behavior is printing as "<Head>".
 */
package unnamed;

public final class HeadElement extends ItemHolder {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
