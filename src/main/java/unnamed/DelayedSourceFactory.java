/*
 * Decorator factory that builds through its delegate and wraps each result in a ShiftedTimeline
 * carrying delayMillis. equals and hashCode combine the delegate and the delay, so two wrappers
 * over equal delegates with the same delay are interchangeable as map keys.
 */
package unnamed;

public final class DelayedSourceFactory implements SourceFactory2 {
    public final SourceFactory2 delegate;
    public final long delayMillis;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DelayedSourceFactory)) return false;
        DelayedSourceFactory otherFactory = (DelayedSourceFactory) other;
        return otherFactory.delayMillis == this.delayMillis &&
               kotlin.jvm.internal.Intrinsics.areEqual(otherFactory.delegate, this.delegate);
    }

    @Override
    public int hashCode() {
        // The delegate must be non-null here, while equals compares it null-safely.
        int hash = this.delegate.hashCode();
        return (hash * 31) + Long.hashCode(this.delayMillis);
    }

    public DelayedSourceFactory(BaseSourceFactory delegate, long delayMillis) {
        this.delegate = delegate;
        this.delayMillis = delayMillis;
    }

    @Override
    public SelectionStrategy create(ModuleHolder params) {
        SelectionStrategy selectionStrategy = this.delegate.create(params);
        return new ShiftedTimeline(selectionStrategy, delayMillis);
    }
}
