/*
 * TimeBase that forwards each call to a wrapped delegate; subclasses may override getDuration and
 * getSeekPoints, while isSeekable and isReady are final and always report the delegate's answer.
 */
package unnamed;

public abstract class ForwardingSeekMap implements TimeBase {
    public final TimeBase delegate;

    public ForwardingSeekMap(TimeBase timeBase) {
        this.delegate = timeBase;
    }

    @Override // unnamed.TimeBase
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override // unnamed.TimeBase
    public long getDuration() {
        return this.delegate.getDuration();
    }

    @Override // unnamed.TimeBase
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override // unnamed.TimeBase
    public SeekPoints getSeekPoints(long j) {
        return this.delegate.getSeekPoints(j);
    }
}
