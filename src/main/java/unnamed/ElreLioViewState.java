/*
 * Records each call on the screen's view interface as a Moxy command and forwards it to every
 * attached view, so the recorded commands can be replayed to views that attach later. Each method
 * builds a command object and hands it to the command queue before dispatch. It returns early when
 * no view is attached, which leaves the command queued for replay. Otherwise it calls the same
 * method on each view and then tells the queue the command was applied.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ElreLioViewState extends MvpViewState implements ElreLioView {
    @Override
    public final void showNoFaceError(Function0 function) {
        ViewActionCommand2 viewActionCommand2 = new ViewActionCommand2(1, function);
        // Recorded before the view check, so a view that attaches later still receives this call.
        this.viewCommands.beforeApply(viewActionCommand2);
        // With no view attached the call ends here and the queued command waits for a view.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same function instance.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ElreLioView) it.next()).showNoFaceError(function);
        }
        // Lets the queue's strategy act on the command now that the views have received it.
        this.viewCommands.afterApply(viewActionCommand2);
    }

    @Override
    public final void showProgress() {
        // The strategy class passed here decides how the queue treats repeated calls of this
        // command.
        ViewStateCommand viewCommand = new ViewStateCommand("showProgress", 19, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ElreLioView) it.next()).showProgress();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void hideProgress() {
        ViewStateCommand viewCommand = new ViewStateCommand("hideProgress", 13, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ElreLioView) it.next()).hideProgress();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showContent(SerializableMarker serializableMarker) {
        MarkerCommand markerCommand = new MarkerCommand(serializableMarker, 1);
        this.viewCommands.beforeApply(markerCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ElreLioView) it.next()).showContent(serializableMarker);
        }
        this.viewCommands.afterApply(markerCommand);
    }

    @Override
    public final void showBitmap(Bitmap bitmap, RectF[] rectFArr) {
        // The bitmap and rectangle array are passed on to each view as the same references.
        ShowBitmapCommand showBitmapCommand = new ShowBitmapCommand(bitmap, rectFArr, 1);
        this.viewCommands.beforeApply(showBitmapCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ElreLioView) it.next()).showBitmap(bitmap, rectFArr);
        }
        this.viewCommands.afterApply(showBitmapCommand);
    }

    @Override
    public final void requestReadWritePermissions() {
        ViewStateCommand viewCommand = new ViewStateCommand("requestReadWritePermissions", 15, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ElreLioView) it.next()).requestReadWritePermissions();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
