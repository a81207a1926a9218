/*
 * Wraps one target object behind two call interfaces. apply passes the target and its argument,
 * cast to LocationManager, to u.a, while f passes the target, cast to d, and the request to c.a.
 * Each method casts the target to its own type, so calling the other throws ClassCastException.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class FunctionAdapter implements sa3, FunctionWithThrowable {
    public final Object target;

    public FunctionAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        return io.appmetrica.analytics.location.impl.u.a(((io.appmetrica.analytics.location.impl.u)this.target), (LocationManager)obj);
    }

    @Override
    public ta3 f(tp8 request) {
        return io.appmetrica.analytics.networkokhttp.impl.c.a(((io.appmetrica.analytics.networkokhttp.impl.d)this.target), request);
    }
}
