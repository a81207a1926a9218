package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The Observer that observe(owner) { ... } wraps around a Kotlin function: each value goes to
 * function. kind tells the merged wrapper classes apart and flag is unused; neither changes what
 * it does.
 */
public final class ObserverWrapper implements Observer {
    public final Function1 function;
    public final int kind;

    public ObserverWrapper(Function1 function, int kind, boolean flag) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
