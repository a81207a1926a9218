package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The premium-state answer for a pro filter the camera selected (kind 29, CameraViewModel.selectFilter
 * through PurchaseManager2.checkPro). The filter is applied either way, as a free one is; without pro
 * it stays in currentFilterState, and isCaptureAllowed keeps capture blocked for it.
 */
public final class ActionCallback2 implements Function1 {
    public final int kind;
    public final CameraViewModel viewModel;
    public final MaskItem2 filter;

    public ActionCallback2(int kind, CameraViewModel viewModel, MaskItem2 filter) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object isPro) {
        viewModel.currentFilterState.setValue(Boolean.TRUE.equals(isPro) ? null : filter);
        viewModel.applyFilter(filter);
        return Unit.INSTANCE;
    }
}
