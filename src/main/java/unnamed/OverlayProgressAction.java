/*
 * Runs one of three view callbacks for a FaceSimpleTool, chosen by mode. Mode 0 takes a Boolean
 * and binds the zoom view only when it is true. Mode 1 shows the progress animation looping
 * without end. Any other mode hides the block view and the progress view.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayProgressAction implements Function1 {
    public final int mode;
    public final FaceSimpleTool tool;

    public OverlayProgressAction(FaceSimpleTool faceSimpleTool, int i) {
        this.mode = i;
        this.tool = faceSimpleTool;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        FaceSimpleTool faceSimpleTool = this.tool;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    faceSimpleTool.bindZoomView(faceSimpleTool.getBinding().zoomView);
                    break;
                }
                break;
            case 1:
                ((View) obj).getClass();
                faceSimpleTool.getBinding().progressView.setVisibility(View.VISIBLE);
                // A repeat count of -1 loops the animation until the other mode sets it back to 0.
                faceSimpleTool.getBinding().progressView.setRepeatCount(-1);
                faceSimpleTool.getBinding().progressView.playAnimation();
                break;
            default:
                ((View) obj).getClass();
                faceSimpleTool.getBinding().block.setVisibility(View.GONE);
                faceSimpleTool.getBinding().progressView.setRepeatCount(0);
                faceSimpleTool.getBinding().progressView.setVisibility(View.GONE);
                break;
        }
        return Unit.INSTANCE;
    }
}
