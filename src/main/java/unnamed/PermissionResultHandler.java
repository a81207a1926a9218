package unnamed;

import androidx.navigation.NavHostController;

import com.norrebex.gradient.photo.model.ViralItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Result of the photo picker opened from the "choose_photo" screen (GetMultipleContents: a list of
 * uris, empty when nothing was picked). Picked photos are added, up to the item's image count,
 * and the upload screen "main" opens; with nothing picked onDone runs.
 */
public final class PermissionResultHandler implements Function1 {
    public final ShareImageViewModel viewModel;
    public final ViralItem viralItem;
    public final NavHostController packListState;
    public final Function0 onDone;

    public PermissionResultHandler(ShareImageViewModel viewModel, ViralItem viralItem, NavHostController packListState, Function0 onDone) {
        this.viewModel = viewModel;
        this.viralItem = viralItem;
        this.packListState = packListState;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object result) {
        List uris = (List) result;
        if (uris.isEmpty()) {
            this.onDone.invoke();
            return Unit.INSTANCE;
        }
        this.viewModel.addImages(this.viralItem.getNumberOfImages(), uris);
        this.packListState.navigate("main");
        return Unit.INSTANCE;
    }
}
