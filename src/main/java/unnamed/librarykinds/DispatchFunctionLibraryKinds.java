package unnamed.librarykinds;

/**
 * Moved verbatim from unnamed.DispatchFunction.invoke: kinds 1, 3-6 (throw o70.d), 17 (tb8.b) and its old default
 * (aqb/bx7/o19/cdc) are lambdas of minified library classes that no project file constructs (the project builds
 * DispatchFunction 2, 23, 27 and 28 only). Left out: a library copy.
 */
final class DispatchFunctionLibraryKinds {
    public final int variant;

    DispatchFunctionLibraryKinds(int variant) {
        this.variant = variant;
    }

    public final Object invoke(Object obj) {
            switch (this.variant) {
                case 1:
                    // Cases 1 and 3 to 6 never return normally.
                    throw o70.d(obj);
                case 3:
                    throw o70.d(obj);
                case 4:
                    throw o70.d(obj);
                case 5:
                    throw o70.d(obj);
                case 6:
                    throw o70.d(obj);
                case 17: {
                    Void ignored = (Void) obj;
                    return tb8.b;
                }
                default: {
                    // Every other variant lands here, negatives included.
                    aqb result = (aqb) obj;
                    result.getClass();
                    bx7 f = o19.f;
                    return cdc.a(result.a);
                }
            }
    }
}
