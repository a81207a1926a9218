/*
 * A Kotlin one-argument function whose behaviour mVariant picks. Variants 0 and 1 test whether the
 * value is in the reference collection. Any other variant keeps only the list elements also in the
 * collection and reports whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1<Object, Boolean> {
    public final int mVariant;
    public final Collection mReferenceCollection;

    public CollectionPredicate(final int variant, final Collection referenceCollection) {
        super();
        mVariant = variant;
        mReferenceCollection = referenceCollection;
    }

    /**
     * Invoke the function.
     */
    @Override
    public final Boolean invoke(Object value) {
        boolean result;
        switch (mVariant) {
            case 0:
                result = mReferenceCollection.contains(value);
                break;
            case 1:
                result = mReferenceCollection.contains(value);
                break;
            default:
                // This mutates the argument, and a value that is not a List throws
                // ClassCastException.
                result = ((List) value).retainAll(mReferenceCollection);
                break;
        }
        return result;
    }
}
