package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas picked by kind. 11 and 12 are the gallery picker's sort menu labels (an order to
 * its string resource id). 27 is ImageFetchOperation's logger. 9 and 10 take the answers of the picker's
 * two feature fetches, which only warm the repositories' caches. Kind 26 is built by a caller that
 * does not compile yet and is not written.
 */
public final class FlowCollectorLambda implements Function1 {
    public final int kind;

    public FlowCollectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 11:
                return Integer.valueOf(((MediaSortOrder) value).labelRes);
            case 12:
                return Integer.valueOf(((AlbumSortOrder) value).labelRes);
            case 9:
            case 10:
                // The offers are not used here: the fetch fills the repository's cache for later screens.
                return kotlin.Unit.INSTANCE;
            case 27:
                // ImageFetchOperation's log line.
                android.util.Log.d("ImageFetchOperation", (String) value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("FlowCollectorLambda kind " + this.kind + " is not written");
        }
    }
}
