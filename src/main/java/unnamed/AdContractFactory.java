package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The default purchase callback of PurchaseManager2 (kind 2): told the store transaction and the
 * product of each completed purchase, it does nothing more.
 */
public final class AdContractFactory implements Function2 {
    public final int kind;

    public AdContractFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transaction, Object product) {
        return Unit.INSTANCE;
    }
}
