package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings panels' end callback that does nothing: kind 4 goes with the back transition
 * (VisibilitySetter ignores it), kind 5 with the move from the menu to the support panel, which
 * has no field to focus (the logs and feedback forms use FocusEditTextAction instead).
 */
public final class SettingsAction implements Function0 {
    public final int kind;

    public SettingsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
