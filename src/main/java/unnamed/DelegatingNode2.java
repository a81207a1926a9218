/*
 * Modifier node holding an alignment delegate; its map ignores density and parent data and returns
 * the node itself.
 */
package unnamed;

public final class DelegatingNode2 extends ModifierNode implements ResultMapper3 {
    public Alignment delegate;

    @Override
    public final Object map(Density density, Object parentData) {
        return this;
    }
}
