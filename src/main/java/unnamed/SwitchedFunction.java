package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by kind, sharing state through holder. Kind 1 (a compose-ui traversal
 * block) is in librarykinds/SwitchedFunctionLibraryKinds.
 */
public final class SwitchedFunction implements Function1 {
    public final int kind;
    public final ValueHolder2 holder;

    public SwitchedFunction(int n, ValueHolder2 valueHolder) {
        this.kind = n;
        this.holder = valueHolder;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        ValueHolder2 holder = this.holder;
        switch (n) {
            case 0 : {
                String key = (String) object;
                Object value = holder.value;
                // True when there is no Bundle or the key is absent.
                return value == null || !((Bundle) value).containsKey(key);
            }
            default : {
                Defaults4 defaults = (Defaults4) object;
                // Any other kind just stores its argument.
                holder.value = defaults;
                return Unit.INSTANCE;
            }
        }
    }
}
