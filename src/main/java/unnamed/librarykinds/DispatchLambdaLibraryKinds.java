package unnamed.librarykinds;

import unnamed.*;

import java.util.Map;

/**
 * Moved verbatim from unnamed.DispatchLambda: kinds 8 and 9 are lambdas of Compose's LazySaveableStateHolder
 * (ScopedStateHolder is its copy): kind 9 builds the holder from the restored map, kind 8 is its
 * SaveableStateHolder key-disposal callback. Only ScopedStateHolder (a library copy) builds kind 8, and no file
 * builds kind 9; left out of the build as a library copy.
 */
final class DispatchLambdaLibraryKinds {
    public final int $case;
    public final Object arg1;
    public final Object arg2;

    DispatchLambdaLibraryKinds(int i, Object obj, Object obj2) {
        this.$case = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    public final Object invoke(Object obj) {
            switch (this.$case) {
                case 8:
                    ScopedStateHolder scopedStateHolder = (ScopedStateHolder) this.arg1;
                    Object obj2 = this.arg2;
                    scopedStateHolder.cache.add(obj2);
                    // The value is cached before the bound action is returned.
                    return new BoundAction(3, scopedStateHolder, obj2);
                case 9:
                    ScopeRegistry scopeRegistry = (ScopeRegistry) this.arg1;
                    ScopeKey scopeKey = (ScopeKey) this.arg2;
                    Map map = (Map) obj;
                    return new ScopedStateHolder(scopeRegistry, map, scopeKey);
            }
            return null;
    }
}
