package unnamed;

public final class SessionHolder2 {
    public final RenderTarget cache;

    /**
     * The holder argument is not kept. Only the render target is stored.
     */
    public SessionHolder2(RenderTarget cache, Holder holder) {
        this.cache = cache;
    }
}
