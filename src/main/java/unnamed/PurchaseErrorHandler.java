package unnamed;

import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The error side of PurchaseManager2's product and offering look-ups (kind 0 offerings, 1 products,
 * 2 lifetime products): the callback gets false, the error mapped to a PurchaseErrorCode and no
 * products.
 */
public final class PurchaseErrorHandler implements Function1 {
    public final Function3 callback;
    public final PurchaseManager2 manager;
    public final int kind;

    public PurchaseErrorHandler(Function3 callback, PurchaseManager2 manager, int kind) {
        this.callback = callback;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        callback.invoke(Boolean.FALSE, PurchaseManager2.toPurchaseError(((PurchasesError) error).getCode()), MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
