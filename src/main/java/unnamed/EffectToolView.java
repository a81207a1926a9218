package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The panel of FaceEffectTool's effects (createView's variant: 1 enhance, 2 HDR, 3 Kuwahara,
 * 4 posterize, 5 toon) and BlurTool's (0, 6): FaceToolPanel2 on its BaseEffectPresenter constructor,
 * which shows the state's title and a slider per ControlParams of its tool entries; a slide goes to the
 * presenter's updateItemParams. Dismissing removes it (BaseViewController.setOnDismiss).
 */
public final class EffectToolView extends FaceToolPanel2 {
    public final int viewType;

    public EffectToolView(Context context, ToolHost toolHost, Bitmap bitmap, BaseEffectPresenter presenter, ToolState toolState, int viewType) {
        super(context, toolHost, bitmap, presenter, toolState);
        this.viewType = viewType;
    }
}
