/*
 * Callback that receives a View and toggles the face relight tool's loader overlay through the
 * tool's binding. The View is only checked for null and is otherwise ignored; mode is fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoaderVisibilityAction implements Function1 {

    public final int mode;
    public final FaceRelightToolView toolView;

    public LoaderVisibilityAction(FaceRelightToolView faceRelightToolView, int mode) {
        this.mode = mode;
        this.toolView = faceRelightToolView;
    }

    // Mode 0 hides the loader, any other mode shows it and starts the looping animation
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((View) obj).getClass();
                // 8 is View.GONE, so the background stops taking layout space.
                this.toolView.getBinding().loaderBackground.setVisibility(8);
                // A repeat count of 0 ends the endless looping that the other mode sets.
                this.toolView.getBinding().loaderAnimation.setRepeatCount(0);

                this.toolView.getBinding().loaderAnimation.setVisibility(8);

                return Unit.INSTANCE;
            default:
                ((View) obj).getClass();

                // 0 is View.VISIBLE for both the background and the animation.
                this.toolView.getBinding().loaderBackground.setVisibility(0);
                this.toolView.getBinding().loaderAnimation.setVisibility(0);

                // -1 requests endless repetition until mode 0 resets it.
                this.toolView.getBinding().loaderAnimation.setRepeatCount(-1);
                this.toolView.getBinding().loaderAnimation.playAnimation();
                return Unit.INSTANCE;
        }
    }
}
