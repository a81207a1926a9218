package unnamed;

public final class IndexedConsumer implements Consumer4 {
    public final int first;
    public final int second;

    public IndexedConsumer(int first, int second) {
        this.first = first;
        this.second = second;
    }


    /**
     * obj must be a PlaybackListener, otherwise the cast throws. It receives first, then second.
     */
    @Override
    public final void invoke(Object obj) {
        int i = second;
        ((PlaybackListener) obj).onSizeChanged(first, i);
    }
}
