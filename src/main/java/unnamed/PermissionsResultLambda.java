package unnamed;

import androidx.compose.runtime.State;

import com.norrebex.gradient.photo.model.ViralItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the photo picker opened from the upload screen (GetMultipleContents: a list of uris).
 * The picked photos are added, up to the current item's image count.
 */
public final class PermissionsResultLambda implements Function1 {
    public final int kind;
    public final ShareImageViewModel viewModel;
    public final State itemState;

    public PermissionsResultLambda(int kind, ShareImageViewModel viewModel, State itemState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object result) {
        List uris = (List) result;
        ViralItem item = (ViralItem) this.itemState.getValue();
        if (item != null && !uris.isEmpty()) {
            this.viewModel.addImages(item.getNumberOfImages(), uris);
        }
        return Unit.INSTANCE;
    }
}
