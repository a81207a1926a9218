/*
 * A Moxy view command that carries a callback. When applied, it passes the callback to one of
 * several view methods chosen by an integer kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public final class ViewCommandRequest extends ViewCommand {
    public final int kind;
    public final Function1 callback;

    public ViewCommandRequest(int i, Function1 callback) {
        // commandName is static because no instance member can be used before super returns. With
        // SkipStrategy, the command is not kept for views attached later.
        super(commandName(i), SkipStrategy.class);
        // The kind is not range-checked. Kinds outside 0 to 7 are accepted and handled by the
        // default branches.
        this.kind = i;
        this.callback = callback;
    }

    /**
     * Valid kinds run 0 to 7; 0 and any value outside 1 to 7 are named "getZoom".
     */
    private static String commandName(int i) {
        switch (i) {
            case 1:
                return "requestPreview";
            case 2:
                return "getFrame";
            case 3:
                return "getSize";
            case 4:
                return "getTopBarBoundsOnScreen";
            case 5:
                return "getTrimContainerPosition";
            case 6:
                return "isVideoPlaying";
            case 7:
                return "setFilterListener";
            default:
                return "getZoom";
        }
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
        // Kinds 0 and 1 need a MediaEditView and kinds 2 to 7 a MediaPreviewView. A view of the
        // other type throws ClassCastException.
        switch (this.kind) {
            // Kind 0, named "getZoom", calls requestPermission.
            case 0:
                ((MediaEditView) mvpView).requestPermission(this.callback);
                return;
            // Kind 1, named "requestPreview", calls setClickListener.
            case 1:
                ((MediaEditView) mvpView).setClickListener(this.callback);
                return;
            case 2:
                ((MediaPreviewView) mvpView).getFrame(this.callback);
                return;
            case 3:
                ((MediaPreviewView) mvpView).getSize(this.callback);
                return;
            case 4:
                ((MediaPreviewView) mvpView).getTopBarBoundsOnScreen(this.callback);
                return;
            case 5:
                ((MediaPreviewView) mvpView).getTrimContainerPosition(this.callback);
                return;
            case 7:
                ((MediaPreviewView) mvpView).setFilterListener(this.callback);
                return;
            // Kind 6, and any kind outside 0 to 7, ends up here.
            default:
                ((MediaPreviewView) mvpView).isVideoPlaying(this.callback);
                return;
        }
    }
}
