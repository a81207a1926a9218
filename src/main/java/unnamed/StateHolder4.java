/*
 * Reports readiness as whether the node from source is currently attached; owner is stored but
 * isReady does not read it.
 */
package unnamed;

// 实现了 StateQueryable 接口，提供了一个方法 isReady() 来判断状态是否准备好
public final class StateHolder4 implements StateQueryable {
    public SizedSurface owner;
    public final ModifierNodeHolder source;

    @Override
    public final boolean isReady() {
        return this.source.getNode().isAttached();
    }

    public StateHolder4(SizedSurface owner, ModifierNodeHolder source) {
        this.owner = owner;
        this.source = source;
    }
}
