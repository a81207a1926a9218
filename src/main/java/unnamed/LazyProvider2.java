/*
 * Serves one of two values for a tool panel, chosen by kind. Kind 0 returns the panel's binding
 * and throws NullPointerException if it is not yet set. Any other kind builds a new
 * AssetItemsAdapter over the panel's asset items, with the panel as its second argument; nothing
 * is cached, so each call makes a new adapter.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class LazyProvider2 implements Function0 {

    public final int kind;
    public final SyvaVexToolPanel owner;

    public LazyProvider2(SyvaVexToolPanel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SyvaVexBinding binding = this.owner.binding;
                Objects.requireNonNull(binding);
                return binding;
            default:
                return new AssetItemsAdapter(this.owner.assetItems, this.owner);
        }
    }
}
