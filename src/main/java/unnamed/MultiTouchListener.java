/*
 * Press-and-hold previews for editor screens: holding a finger down hides an overlay or flips a
 * presenter flag, and lifting it restores the earlier state. For the overlay types, ACTION_DOWN
 * first saves the overlay's current alpha in the target's intensity field and then fades it out.
 * ACTION_UP or ACTION_CANCEL fades it back in to that saved alpha, so a release with no press
 * before it restores whatever intensity last held. Types 12 and 13 drive a presenter instead.
 * getAction() is compared unmasked, so secondary-pointer and move events carry other values and
 * fall through untouched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;


/**
 * One listener serves many screens: type picks the branch and decides what class target must be. A
 * mismatched pair throws ClassCastException on the first touch. Every branch returns true, so the
 * view consumes the whole gesture. Types 1, 4, 6, 7, 8, 10 and 11, which no file builds, stand in
 * unbuiltkinds/MultiTouchListenerUnbuiltKinds.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public MultiTouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                LamaToolPanel lamaToolPanel = (LamaToolPanel) this.target;
                int action = motionEvent.getAction();
                // 0 is ACTION_DOWN; the alpha is read before the fade starts, so a press that
                // lands mid-animation saves that partial alpha.
                if (action == 0) {
                    View overlay = lamaToolPanel.getSharpnBinding().drawingView;
                    lamaToolPanel.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action == 1 || action == 3) {
                    View overlay = lamaToolPanel.getSharpnBinding().drawingView;
                    float alpha = lamaToolPanel.intensity;
                    // Fades back to the saved alpha rather than to 1, so the overlay returns to
                    // the opacity it had before the press.
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            case 2:
                EditorToolPage editorToolPage = (EditorToolPage) this.target;
                int action3 = motionEvent.getAction();
                if (action3 == 0) {
                    View overlay = editorToolPage.getSmoothBinding().overlay;
                    editorToolPage.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action3 == 1 || action3 == 3) {
                    View overlay = editorToolPage.getSmoothBinding().overlay;
                    float alpha = editorToolPage.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            case 3:
                // Types 0, 3 and 5 differ only in which LamaToolPanel binding supplies the drawing
                // view; all three write the same intensity field.
                LamaToolPanel lamaToolPanel2 = (LamaToolPanel) this.target;
                int action4 = motionEvent.getAction();
                if (action4 == 0) {
                    View overlay = lamaToolPanel2.getSmoothnessBinding().drawingView;
                    lamaToolPanel2.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action4 == 1 || action4 == 3) {
                    View overlay = lamaToolPanel2.getSmoothnessBinding().drawingView;
                    float alpha = lamaToolPanel2.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            case 5:
                LamaToolPanel lamaToolPanel3 = (LamaToolPanel) this.target;
                int action6 = motionEvent.getAction();
                if (action6 == 0) {
                    View overlay = lamaToolPanel3.getStructureBinding().drawingView;
                    lamaToolPanel3.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action6 == 1 || action6 == 3) {
                    View overlay = lamaToolPanel3.getStructureBinding().drawingView;
                    float alpha = lamaToolPanel3.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            case 9:
                EditorToolPage editorToolPage2 = (EditorToolPage) this.target;
                int action10 = motionEvent.getAction();
                if (action10 == 0) {
                    View overlay = editorToolPage2.getTintBinding().overlay;
                    editorToolPage2.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action10 == 1 || action10 == 3) {
                    View overlay = editorToolPage2.getTintBinding().overlay;
                    float alpha = editorToolPage2.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            case 12:
                // The presenter is looked up through the view's host at every event, so press and
                // release each reach whichever host is current at that moment.
                WaistEditorPresenter waistEditorPresenter = (WaistEditorPresenter) ((CanvasView) this.target).getHost();
                int action12 = motionEvent.getAction();
                if (action12 == 0) {
                    // true on press and false on release or cancel; no alpha is saved for this
                    // type.
                    waistEditorPresenter.updateBitmap(true);
                } else if (action12 == 1 || action12 == 3) {
                    waistEditorPresenter.updateBitmap(false);
                }
                return true;
            case 13:
                // Type 13 reads the BootyTool's editor field anew on each event and keeps its
                // loading flag set for the length of the press.
                BootyBeautyPresenter bootyBeautyPresenter = ((BootyTool) this.target).editor;
                int action13 = motionEvent.getAction();
                if (action13 == 0) {
                    bootyBeautyPresenter.setLoading(true);
                } else if (action13 == 1 || action13 == 3) {
                    bootyBeautyPresenter.setLoading(false);
                }
                return true;
            default:
                // Every type not matched above, whatever its value, lands here and is cast to
                // EditorToolPage, using the whiten binding's overlay.
                EditorToolPage editorToolPage3 = (EditorToolPage) this.target;
                int action14 = motionEvent.getAction();
                if (action14 == 0) {
                    View overlay = editorToolPage3.getWhitenBinding().overlay;
                    editorToolPage3.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action14 == 1 || action14 == 3) {
                    View overlay = editorToolPage3.getWhitenBinding().overlay;
                    float alpha = editorToolPage3.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
        }
    }
}
