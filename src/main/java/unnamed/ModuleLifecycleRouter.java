/*
 * Sends an Intent to one of three handlers, chosen by the kind fixed at construction. Kinds 0 and
 * 1 pass target, cast to ModuleServiceLifecycleObserver, to two different static od methods, and
 * any other kind calls d on target cast to R1. A target that does not match its kind's type fails
 * with ClassCastException when a is called.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.R1;
import io.appmetrica.analytics.impl.Y1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class ModuleLifecycleRouter implements Y1 {
    public final int kind;
    public final Object target;

    public ModuleLifecycleRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.appmetrica.analytics.impl.Y1
    public final void a(Intent intent) {
        switch (this.kind) {
            case 0:
                io.appmetrica.analytics.impl.od.a((ModuleServiceLifecycleObserver) this.target, intent);
                break;
            case 1:
                io.appmetrica.analytics.impl.od.b((ModuleServiceLifecycleObserver) this.target, intent);
                break;
            default:
                ((R1) this.target).d(intent);
                break;
        }
    }
}
