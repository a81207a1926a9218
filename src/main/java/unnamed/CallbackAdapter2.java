/*
 * Adapts one incoming value for a wrapped Function1, chosen by kind. Kind 0 forwards it as a
 * Bitmap and returns Unit, kind 3 discards a PurchasesError and reports Boolean.FALSE, and any
 * other kind forwards a Long and returns the callback's own result.
 */
package unnamed;

import android.graphics.Bitmap;

import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter2 implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter2(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                this.callback.invoke((Bitmap) value);
                return Unit.INSTANCE;
            }
            case 3: {
                ((PurchasesError) value).getClass();
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                Long number = (Long) value;
                // A null value fails here with NullPointerException before the callback runs.
                number.getClass();
                return this.callback.invoke(number);
            }
        }
    }
}
