/*
 * Ties a resource to lifecycle callbacks: each resume builds one from the factory with
 * Defaults2.DEFAULT, destroy releases the current one and clears the field, and pause does
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResourceHolder2 implements Callbacks2 {
    public final Function1 factory;
    public Resource2 resource;

    public ResourceHolder2(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void onResume() {
        this.resource = (Resource2) this.factory.invoke(Defaults2.DEFAULT);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
        Resource2 r = this.resource;
        if (r != null) {
            r.release();
        }
        this.resource = null;
    }
}
