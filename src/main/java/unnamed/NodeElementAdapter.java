/*
 * Serves as a modifier element whose node is a GlowState registered with whatever the mapper
 * produces from the source. Equality and hashing use only source and mapper, so equal elements
 * compare alike. updateNode can then re-map an existing node in place.
 */
package unnamed;

final class NodeElementAdapter extends ModifierNodeElement {
    public final EventChannel2 source;
    public final ValueMapper2 mapper;

    public NodeElementAdapter(final EventChannel2 source, final ValueMapper2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final DrawModifierNode createNode() {
        BaseMapper baseMapper = this.mapper.map(this.source);
        final GlowState glowState = new GlowState();
        glowState.state = baseMapper;
        glowState.register(baseMapper);
        return glowState;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else {
            if (o instanceof NodeElementAdapter) {
                final NodeElementAdapter nodeElementAdapter = (NodeElementAdapter) o;
                return Objects2.areEqual(this.source, nodeElementAdapter.source) && Objects2.areEqual(this.mapper, nodeElementAdapter.mapper);
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is mapper's hash plus 31 times source's hash, which is consistent with equals.
        return this.mapper.hashCode() + this.source.hashCode() * 31;
    }
    @Override
    public final void updateNode(final DrawModifierNode drawModifierNode) {
        final GlowState glowState = (GlowState) drawModifierNode;
        final BaseMapper baseMapper = this.mapper.map(this.source);
        // The old state is unregistered before the new one is registered, so the node is never
        // left registered with a stale state.
        glowState.unregister(glowState.state);
        glowState.state = baseMapper;
        glowState.register(baseMapper);
    }
}
