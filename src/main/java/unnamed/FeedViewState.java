/*
 * Records each presenter-to-view call as a Command and forwards it to the views attached now; the
 * queued commands let Moxy replay them to a view that attaches later. Every interface method
 * funnels into record with its own tag, strategy and call, so record alone fixes the order: queue
 * update, delivery, then cleanup.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.Media;

import java.util.List;
import java.util.function.Consumer;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Moxy view state of NewFeedPresenter (its view is EditorNavigator: FeedFragment, CameraScreen), handed
 * out by NewFeedPresenter$$ViewStateProvider. Each call records its command, then forwards it to every
 * attached view; the strategy is the one the view interface gives the method (@OneExecution, else
 * AddToEndSingle).
 */
public final class FeedViewState extends MvpViewState<EditorNavigator> implements EditorNavigator {

    /** One recorded view call, tagged with its method name. */
    static final class Command extends ViewCommand<EditorNavigator> {
        /**
         * Captures the arguments of the original call, so a replay passes the same objects, not
         * fresh values.
         */
        private final Consumer<EditorNavigator> call;

        Command(String tag, Class<? extends StateStrategy> strategy, Consumer<EditorNavigator> call) {
            super(tag, strategy);
            this.call = call;
        }

        @Override
        public void apply(EditorNavigator view) {
            // Moxy calls this when it replays a queued command to a view that attaches later.
            call.accept(view);
        }
    }

    private void record(String tag, Class<? extends StateStrategy> strategy, Consumer<EditorNavigator> call) {
        Command command = new Command(tag, strategy, call);
        // The strategy edits the queue before delivery. This must come before the early return, so
        // that a call made with no view attached still waits in the queue.
        viewCommands.beforeApply(command);
        // With no view, nothing is delivered and afterApply is skipped. A OneExecution call such
        // as openDalroRia therefore stays queued and reaches the first view that attaches.
        if (hasNotView()) {
            return;
        }
        for (EditorNavigator view : views) {
            call.accept(view);
        }
        // Runs only after delivery. For OneExecutionStateStrategy this is where the command leaves
        // the queue, so it is not replayed to views attached later.
        viewCommands.afterApply(command);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        record("onBitmapReady", AddToEndSingleStrategy.class, view -> view.onBitmapReady(bitmap));
    }

    @Override
    public void onSearchChanged(String mask, String feature, boolean editable, boolean instant) {
        record("onSearchChanged", OneExecutionStateStrategy.class, view -> view.onSearchChanged(mask, feature, editable, instant));
    }

    @Override
    public void onVideosPicked(List list) {
        record("onVideosPicked", AddToEndSingleStrategy.class, view -> view.onVideosPicked(list));
    }

    @Override
    public void showDalnoVel() {
        record("showDalnoVel", OneExecutionStateStrategy.class, EditorNavigator::showDalnoVel);
    }

    @Override
    public void showDemoPhotos(List<DemoPhoto> photos) {
        record("showDemoPhotos", AddToEndSingleStrategy.class, view -> view.showDemoPhotos(photos));
    }

    @Override
    public void showErrorMessage(String title) {
        record("showErrorMessage", AddToEndSingleStrategy.class, view -> view.showErrorMessage(title));
    }

    @Override
    public void onItemsUpdated(List<? extends Media> items) {
        // items is captured by reference, so changes made to that list after this call show up in
        // a later replay.
        record("onItemsUpdated", AddToEndSingleStrategy.class, view -> view.onItemsUpdated(items));
    }

    @Override
    public void openDalroRiaPath(String path) {
        record("openDalroRiaPath", OneExecutionStateStrategy.class, view -> view.openDalroRiaPath(path));
    }

    @Override
    public void openDalroRia(Media media) {
        record("openDalroRia", OneExecutionStateStrategy.class, view -> view.openDalroRia(media));
    }

    @Override
    public void renderFeed() {
        record("renderFeed", AddToEndSingleStrategy.class, EditorNavigator::renderFeed);
    }

    @Override
    public void onLayoutRequested() {
        record("onLayoutRequested", AddToEndSingleStrategy.class, EditorNavigator::onLayoutRequested);
    }

    @Override
    public void onCameraButtonClicked() {
        record("onCameraButtonClicked", OneExecutionStateStrategy.class, EditorNavigator::onCameraButtonClicked);
    }
}
