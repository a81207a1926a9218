/*
 * Holds a kind and a value. create returns the stored value whatever kind or resolver it gets, and
 * invoke only null-checks its argument as a ValueConsumer. The three-argument constructor fixes
 * kind at 2 and does not store session or j.
 */
package unnamed;

public final class ValueProvider5 implements ViewHolderFactory, Consumer4 {
    public final int kind;
    public final Object value;

    public ValueProvider5(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime session,Object value,long j) {
        this.kind=2;
        this.value=value;
    }

    public ValueProvider5(int kind,Object value) {
        this.kind=kind;
        this.value=value;
    }

    @Override
    public Object create(DependencyResolver dependencyResolver) {
        int i=this.kind;
        return value;
    }

    @Override
    public void invoke(Object valueConsumer) {
        ((ValueConsumer) valueConsumer).getClass();
    }
}
