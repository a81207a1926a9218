package unnamed;

public final class IndexedConsumer implements Consumer4 {
    public final int first;
    public final int second;

    public IndexedConsumer(int first, int second) {
        this.first = first;
        this.second = second;
    }


    /**
     * obj must be a media3 Player.Listener, otherwise the cast throws. It receives first, then second.
     */
    @Override
    public final void invoke(Object obj) {
        int i = second;
        ((androidx.media3.common.Player.Listener) obj).onSurfaceSizeChanged(first, i);
    }
}
