package unnamed.unbuiltkinds;

import java.util.List;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ResultMapper (see README: unbuilt kinds): kinds and
 * constructors that no file builds (project files build ResultMapper only as kinds 10, 24 and 25;
 * the library copy ComposeViewModelHelpers builds 17) and whose bodies need classes that stand
 * nowhere under any name: Wrapper (kind 3), SnapshotWriter (4), IntDimensions (5), UnitHolder (6,
 * also the CallbackOwner constructor's kind), LinkedPair (7, 8), NoopSignal (22), ActionHolder (29, the old default), CallbackOwner and
 * DaoOwner (the two constructors). Left out of the build.
 */
final class ResultMapperUnbuiltKinds {

    public final int kind;

    ResultMapperUnbuiltKinds(int kind, CallbackOwner owner) {
        this.kind = 6;
    }

    ResultMapperUnbuiltKinds(DaoOwner owner, int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object cb) {
            switch (kind) {
                case 22:
                    return new NoopSignal();
                case 8: {
                    LinkedPair pair = (LinkedPair) cb;
                    // For example, key "a" and value 1 give "a=1".
                    return pair.key + "=" + pair.value;
                }
                case 7: {
                    LinkedPair linkedPair = (LinkedPair) cb;
                    // Only a LinkedPair successor is returned. Any other next value ends the chain
                    // with null.
                    if (linkedPair.next instanceof LinkedPair) {
                        return (LinkedPair) linkedPair.next;
                    } else {
                        return null;
                    }
                }
                case 6: {
                    UnitHolder holder = (UnitHolder) cb;
                    return Unit.INSTANCE;
                }
                case 5: {
                    List list = (List) cb;
                    // Only the first two elements are used, and they must be Numbers. A shorter
                    // list throws IndexOutOfBoundsException.
                    return new IntDimensions(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
                case 4: {
                    SnapshotWriter snapshotWriter = (SnapshotWriter) cb;
                    return Unit.INSTANCE;
                }
                case 3: {
                    Wrapper wrapper = (Wrapper) cb;
                    return wrapper;
                }
                case 29: {
                    ActionHolder actionHolder = (ActionHolder) cb;
                    // A null action is skipped. The result is Unit either way.
                    if (actionHolder.action != null) {
                        actionHolder.action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("unbuilt kind " + kind);
            }
    }
}
