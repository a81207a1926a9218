package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What FaceResizePresenter does once its view has hidden the loading state after a feature step
 * was rendered (ViewUpdateSuspendLambda, launched by FeatureMaskSuspendLambda). The step's mask
 * becomes the selected one, together with the option the step was rendered with. That lets
 * createRenderState render the same step on apply. The step's result is shown in the tool's image.
 * The option is the argument when it is one of the feature's options. Otherwise it is the list's
 * second entry, which the step itself falls back to. Written from its callers.
 */
public final class ViewUpdateAction implements Function0<Unit> {
    public final EffectStepBase step;
    public final FaceResizePresenter presenter;
    public final boolean isInitialInit;
    public final BaseMask mask;
    public final Object argument;
    public final ValueHolder2 options;

    public ViewUpdateAction(EffectStepBase step, FaceResizePresenter presenter, boolean isInitialInit, BaseMask mask, Object argument, ValueHolder2 options) {
        this.step = step;
        this.presenter = presenter;
        this.isInitialInit = isInitialInit;
        this.mask = mask;
        this.argument = argument;
        this.options = options;
    }

    @Override
    public Unit invoke() {
        presenter.selectedMask = mask;
        List list = (List) options.value;
        SwitchParam chosen = null;
        for (Object option : list) {
            if (option instanceof SwitchParam && Objects.equals(((SwitchParam) option).param, argument)) {
                chosen = (SwitchParam) option;
                break;
            }
        }
        presenter.maskResult = chosen != null ? chosen : (SwitchParam) list.get(1);
        Object result = step.result;
        if (result instanceof Bitmap) {
            presenter.view.binding().imageView.setImageBitmap((Bitmap) result);
        }
        return Unit.INSTANCE;
    }
}
