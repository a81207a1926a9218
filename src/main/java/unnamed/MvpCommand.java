/*
 * A Moxy view command that carries two arguments and a kind. Each constructor fixes the kind, the
 * tag given to ViewCommand and the strategy class. apply casts the view and both arguments to the
 * types for that kind and calls one view method. The constructors differ in parameter types, so
 * the compiler chooses the kind from the static argument types.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class MvpCommand extends ViewCommand {

    public final Object p1;
    public final Object p2;
    /**
     * The constructors set only 0 to 8, and kind 8 is handled by the default branch of apply.
     */
    public final int kind;

    @Override
    public final void apply(MvpView view) {
        switch (kind) {
            case 0:
                ((PhotoEditorView) view).showPreviewPair((Bitmap) p1, (Bitmap) p2);
                break;
            case 1:
                ((AlbumView) view).showTitle((String) p1, (String) p2);
                break;
            case 2:
                ((AlbumView) view).showMediaList((List) p1, (GalleryTab) p2);
                break;
            case 3:
                ((PhotoSelectionView) view).showPreview((Bitmap) p1, (Function0) p2);
                break;
            case 4:
                ((SubscriptionMvpView) view).showSelectedOffer((SubscriptionModel) p1, (String) p2); // setActiveSubscription
                break;
            case 5:
                ((MediaPreviewView) view).startActivity((Class)p1, (Function1) p2);
                break;
            case 6:
                ((MediaPreviewView) view).shareUri((Uri) p1, (Function1) p2);
                break;
            case 7:
                ((MediaPreviewView) view).setOutputSize((VideoGeometry) p1, (Size) p2);
                break;
            default:
                ((MediaPreviewView) view).applyMatrix((float[]) p1, (Function0) p2);
                break;
        }
    }

    /**
     * A call with a Bitmap and a plain null matches both this and the Function0 constructor, so
     * null must be cast to choose the kind.
     */
    public MvpCommand(Bitmap p1, Bitmap p2) {
        // OneExecutionStateStrategy applies the command to views once, then removes it from the
        // view state.
        super("showExportVideoButton", OneExecutionStateStrategy.class);
        this.kind = 0;
        this.p1 = p1;
        this.p2 = p2;
    }

    public MvpCommand(String p1, String p2) {
        // SkipStrategy reaches only the views attached now; the command is not kept for views that
        // attach later.
        super("handlePickPhotoForDemo", SkipStrategy.class);
        this.kind = 1;
        this.p1 = p1;
        this.p2 = p2;
    }

    public MvpCommand(List p1, GalleryTab p2) {
        super("updateGalleryItems", OneExecutionStateStrategy.class);
        this.kind = 2;
        this.p1 = p1;
        this.p2 = p2;
    }

    public MvpCommand(Bitmap p1, Function0 p2) {
        super("showFullscreenPhoto", SkipStrategy.class);
        this.kind = 3;
        this.p1 = p1;
        this.p2 = p2;
    }

    public MvpCommand(SubscriptionModel p1, String p2) {
        // AddToEndSingleStrategy keeps only the latest command with this tag and replays it to
        // views that attach later.
        super("setActiveSubscription", AddToEndSingleStrategy.class);
        this.kind = 4;
        this.p1 = p1;
        this.p2 = p2;
    }

    public MvpCommand(Class p1, Function1 p2) {
        super("getGlFilterForFeature", SkipStrategy.class);
        this.kind = 5;
        this.p1 = p1;
        this.p2 = p2;
    }

    public MvpCommand(Uri p1, Function1 p2) {
        super("prepareVideo", OneExecutionStateStrategy.class);
        this.kind = 6;
        this.p1 = p1;
        this.p2 = p2;
    }

    public MvpCommand(VideoGeometry p1, Size p2) {
        super("setupVideoView", AddToEndSingleStrategy.class);
        this.kind = 7;
        this.p1 = p1;
        this.p2 = p2;
    }

    public MvpCommand(float[] p1, Function0 p2) {
        super("zoomToFace", OneExecutionStateStrategy.class);
        this.kind = 8;
        this.p1 = p1;
        this.p2 = p2;
    }
}
