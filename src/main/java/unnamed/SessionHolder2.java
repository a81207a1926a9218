package unnamed;

public final class SessionHolder2 {
    public final RenderTarget cache;

    /**
     * The holder argument is not kept. Only the render target is stored. It is typed Object: the
     * name Holder stands for several unrelated types in the tree.
     */
    public SessionHolder2(RenderTarget cache, Object holder) {
        this.cache = cache;
    }
}
