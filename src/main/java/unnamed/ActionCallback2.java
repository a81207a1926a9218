package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged callback; kind picks the body: 4 and 5 BeautyMaskPresenter's download-status notice and
 * "arts" offers result, 14 the mask shown once the overlay has faded out (BeautyProcessCallback),
 * 15 MaskAdapter's tile click; kinds 12 and 28 are not written yet.
 * The premium-state answer for a pro filter the camera selected (kind 29, CameraViewModel.selectFilter
 * through PurchaseManager2.checkPro). The filter is applied either way, as a free one is; without pro
 * it stays in currentFilterState, and isCaptureAllowed keeps capture blocked for it.
 */
public final class ActionCallback2 implements Function1<Object, Unit> {
    public final int kind;
    public final Object viewModel;
    public final Object filter;

    public ActionCallback2(int kind, Object viewModel, Object filter) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.filter = filter;
    }

    @Override
    public final Unit invoke(Object isPro) {
        switch (kind) {
            case 4: {
                // BeautyMaskPresenter.onStatusChanged: a failed or waiting mask download, checked for a connection
                MediaPreviewView view = ((BeautyMaskPresenter) viewModel).view;
                if (!(Boolean) isPro) {
                    view.showNetworkError();
                } else if (filter == DownloadableMaskModel.Status.DOWNLOAD_FAIL) {
                    AppLogger.logger.log(4, "Beauty: download mask failed");
                    view.showRetry();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // BeautyMaskPresenter.withEditor: the "arts" offers result goes on to FilterLoadCoroutine 0
                BeautyMaskPresenter presenter = (BeautyMaskPresenter) viewModel;
                CoroutineLauncher2.launch(presenter, null, null, new FilterLoadCoroutine(presenter, isPro, filter, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                // BeautyProcessCallback: the overlay has faded out; the mask is shown, as it is at once when no overlay is up
                ((LamaToolView) viewModel).showItem((BaseMask) filter);
                return Unit.INSTANCE;
            }
            case 15: {
                // MaskAdapter's tile click (ClickableViewHolder2): the tile's mask goes to the list's listener
                MaskAdapter adapter = (MaskAdapter) filter;
                int position = ((ClickableViewHolder2) viewModel).getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && adapter.listener != null) {
                    adapter.listener.onMaskSelected(adapter.items.get(position), position);
                }
                return Unit.INSTANCE;
            }
            default:
                ((CameraViewModel) viewModel).currentFilterState.setValue(Boolean.TRUE.equals(isPro) ? null : filter);
                ((CameraViewModel) viewModel).applyFilter((MaskItem2) filter);
                return Unit.INSTANCE;
        }
    }
}
