package unnamed;

/**
 * One entry of a tool's filter loop (EyeColorTool.renderFinalImage): the bundle of preview steps that
 * is turned into one filter and rendered.
 */
public final class Item {
    public final BitmapBundle2 bundle;

    public Item(BitmapBundle2 bundle) {
        this.bundle = bundle;
    }
}
