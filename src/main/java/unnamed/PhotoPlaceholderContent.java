package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Written from its caller BitmapPreviewFunction (kind 0): the photo surface's content. */
public final class PhotoPlaceholderContent {
    // Nothing in the tree shows what the placeholder surface holds: it shows nothing.
    public static final Function2 content = (composer, changed) -> Unit.INSTANCE;

    private PhotoPlaceholderContent() {
    }
}
