package unnamed;

import kotlin.jvm.functions.Function1;

/** Written from its caller (DispatchLambda kind 18, the menu-group row click of MultiTypeAdapter2): what the row hands the clicked item to. */
public final class TextureLoader {
    // The row-click callback: read by DispatchLambda kind 18; nothing in the tree sets it.
    public Function1 onClick;

    public Function1 getOnClick() {
        return onClick;
    }
}
