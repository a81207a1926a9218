package unnamed.unbuiltkinds;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ServiceFactory5 (see README: unbuilt kinds): kind 5, which no
 * file builds (BitmapUtils builds ServiceFactory5 as 19-30, AppEditorComponents as 20 and 22), and
 * whose body needs BitmapUtils.getContentPackSideEffect(), which stands nowhere. Left out of the
 * build.
 */
final class ServiceFactory5UnbuiltKinds {
    public final int kind;

    ServiceFactory5UnbuiltKinds(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return BitmapUtils.getContentPackSideEffect();
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
