/*
 * Runs one of two callbacks for a SelectableNode, chosen by mode. Mode 0 keeps the node's ripple
 * delegate in step with the current RippleConfiguration local. A null configuration removes and
 * clears any held delegate, while a non-null one creates a delegate only if none is held. Any
 * other mode reads the configuration and returns EmptyResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverlayToggleAction implements Function0 {
    public final int mode;
    public final SelectableNode node;

    public OverlayToggleAction(SelectableNode selectableNode, int i) {
        this.mode = i;
        this.node = selectableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        SelectableNode selectableNode = this.node;
        switch (i) {
            case 0:
                RippleConfiguration rippleConfiguration = (RippleConfiguration) LocalValues.current(selectableNode, RippleLocals.CONFIGURATION);
                PresenterUseCase presenterUseCase = selectableNode.pointerInput;
                // When a delegate already exists and a configuration is present, nothing changes,
                // so repeated calls do not stack delegates.
                if (rippleConfiguration == null) {
                    if (presenterUseCase != null) {
                        selectableNode.removeDelegate(presenterUseCase);
                    }
                    selectableNode.pointerInput = null;
                } else if (presenterUseCase == null) {
                    // The new delegate gets a mode 1 instance of this class as its onAttach
                    // callback, which reads the configuration local.
                    MultiRoleHolder onDispose = new MultiRoleHolder(25, selectableNode);
                    OverlayToggleAction onAttach = new OverlayToggleAction(selectableNode, 1);
                    EventChannel2 eventChannel2 = selectableNode.layoutNode;
                    boolean z = selectableNode.enabled;
                    float f = selectableNode.elevation;
                    TweenSpec ripple2 = RippleSettings.DEFAULT_ANIMATION;
                    PresenterUseCase presenterUseCase2 = new PresenterUseCase(eventChannel2, z, f, onDispose, onAttach);
                    selectableNode.addDelegate(presenterUseCase2);
                    // Keeping the delegate in pointerInput is what lets a later null configuration
                    // find and remove it.
                    selectableNode.pointerInput = presenterUseCase2;
                }
                return Unit.INSTANCE;
            default:
                RippleConfiguration configuration = (RippleConfiguration) LocalValues.current(selectableNode, RippleLocals.CONFIGURATION);
                return EmptyResult.INSTANCE;
        }
    }
}
