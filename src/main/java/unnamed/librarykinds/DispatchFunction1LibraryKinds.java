package unnamed.librarykinds;

import kotlin.Pair;

/**
 * Kinds of unnamed.DispatchFunction1 moved here verbatim. Kinds 25-27 are lambdas over a library's
 * obfuscated classes (o10, ac5, l3d): kind 25 casts, kind 26 answers true, kind 27 joins an
 * encoded key=value pair. These classes stand neither in the tree nor, under these names, in a
 * served jar. No project file constructs these kinds. Left out of the build.
 */
public final class DispatchFunction1LibraryKinds {
    public final int caseIndex;

    public DispatchFunction1LibraryKinds(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public final Object invoke(Object arg0) {
        Object subject = arg0;
        switch (this.caseIndex) {
            case 25:
                return (o10) subject;

            case 26:
                ((ac5) subject).getClass();
                return Boolean.TRUE;

            case 27:
                Pair keyValuePair = (Pair) subject;
                keyValuePair.getClass();
                String key = (String) keyValuePair.getFirst();
                String value = (String) keyValuePair.getSecond();
                StringBuilder formattedEntry = new StringBuilder();
                // Builds a single key=value entry, with both sides passed through l3d.c.
                formattedEntry.append(l3d.c(key));
                formattedEntry.append("=");
                formattedEntry.append(l3d.c(value));
                return formattedEntry.toString();
            default:
                throw new IllegalStateException("library kind " + this.caseIndex);
        }
    }
}
