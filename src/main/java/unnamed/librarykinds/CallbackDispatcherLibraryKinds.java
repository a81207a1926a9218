package unnamed.librarykinds;

import unnamed.*;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 6 of unnamed.CallbackDispatcher, moved here verbatim (see README: library kinds): it is compose-foundation's pager
 * semantics (pagerSemantics: PAGE_UP/PAGE_DOWN or PAGE_LEFT/PAGE_RIGHT actions that scroll the pager state in the
 * scope), which the pom serves. Kind 1 is navigation-compose's PopulateVisibleList effect (a lifecycle observer
 * added to each entry, removed by the returned handle), built only by the navigation-compose copy ComposeListHelper. No project file builds CallbackDispatcher kind 6 (project files build kinds 4 and 7,
 * and TypefaceCompat 11). Left out of the build.
 */
public final class CallbackDispatcherLibraryKinds implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final boolean flag;

    public CallbackDispatcherLibraryKinds(Object target, Object extra, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
    }

    public CallbackDispatcherLibraryKinds(Object target, boolean flag, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Here the scope goes into extra, not into target.
     */
    public CallbackDispatcherLibraryKinds(boolean flag, Object target, kotlinx.coroutines.CoroutineScope scope, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.extra = scope;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 6:
                {
                    ScrollController controller = (ScrollController) target;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) extra;
                    SemanticsReceiver receiver = (SemanticsReceiver) o;
                    // flag registers the vertical page actions (0 and 1); otherwise it registers
                    // the horizontal ones (2 and 3).
                    if (flag) {
                        PageScrollAction pageUp = new PageScrollAction(controller, scope, 0);
                        receiver.set(ScrollActionKeys.PAGE_UP, new LabeledAction(null, pageUp));
                        PageScrollAction pageDown = new PageScrollAction(controller, scope, 1);
                        receiver.set(ScrollActionKeys.PAGE_DOWN, new LabeledAction(null, pageDown));
                    } else {
                        PageScrollAction pageLeft = new PageScrollAction(controller, scope, 2);
                        receiver.set(ScrollActionKeys.PAGE_LEFT, new LabeledAction(null, pageLeft));
                        PageScrollAction pageRight = new PageScrollAction(controller, scope, 3);
                        receiver.set(ScrollActionKeys.PAGE_RIGHT, new LabeledAction(null, pageRight));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ObserverRegistrar registrar = (ObserverRegistrar) target;
                    List list = (List) extra;
                    ListObserver observer = new ListObserver(flag, list, registrar);
                    registrar.source.observers.add(observer);
                    // The returned handle holds the registrar and the observer that was just
                    // added.
                    return new RemoveObserverHandle(1, registrar, observer);
                }
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
