/*
 * Handles clicks on the drawing tool screen, with one listener instance per button and the action
 * number choosing what the click does. Actions 0 and 1 step the drawing view's history, then push
 * the new undo and redo counts back to the tool view. Actions 2 and 3 switch between brush and
 * eraser, give the chosen tool's icon the accent colour, and notify the tool view of the mode
 * change. Any other action opens the editing panels through the tool view's editor presenter and
 * records an analytics event.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import kotlin.Pair;

public final class EditorClickListener implements View.OnClickListener {
    /**
     * 0 is undo, 1 redo, 2 brush and 3 eraser; every other value takes the default branch and
     * opens the edit panels.
     */
    public final int action;
    public final LamaToolView toolView;

    public EditorClickListener(LamaToolView toolView, int action) {
        this.action = action;
        this.toolView = toolView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LamaToolView toolView = this.toolView;
        Drawable drawable;
        Context context;
        Context context2;
        switch (i) {
            case 0:
                toolView.binding().drawingView.undo();
                // The counts are read after the undo call, so they already include its result;
                // redo below follows the same order.
                toolView.setUndoRedoCounts(toolView.binding().drawingView.getUndoCount(), toolView.binding().drawingView.getRedoCount());
                return;
            case 1:
                toolView.binding().drawingView.redo();
                toolView.setUndoRedoCounts(toolView.binding().drawingView.getUndoCount(), toolView.binding().drawingView.getRedoCount());
                return;
            case 2:
                toolView.binding().brushBtn.iconView.getDrawable().setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, toolView.getView().getContext()));
                // A disabled eraser gets the inactive colour on both its icon and its label, so
                // selecting the brush never makes it look usable. An enabled eraser gets the
                // normal icon and text colours.
                if (toolView.binding().eraserBtn.rootView.isEnabled()) {
                    drawable = toolView.binding().eraserBtn.iconView.getDrawable();
                    context = toolView.getView().getContext();
                    drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context));
                    TextView textView = toolView.binding().eraserBtn.textView;
                    Context context3 = toolView.getView().getContext();
                    textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context3));
                } else {
                    drawable = toolView.binding().eraserBtn.iconView.getDrawable();
                    context = toolView.getView().getContext();
                    drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context));
                    TextView textView2 = toolView.binding().eraserBtn.textView;
                    Context context4 = toolView.getView().getContext();
                    textView2.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context4));
                }
                // The mode is set after the colours and before onModeChanged, so the tool view
                // already sees the new mode when it reacts.
                toolView.binding().drawingView.setCurrentMode(ToolType3.BRUSH);
                toolView.onModeChanged();
                return;
            case 3:
                toolView.binding().eraserBtn.iconView.getDrawable().setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, toolView.getView().getContext()));
                // Unlike action 2, only the other tool's icon is recoloured here; the brush label
                // keeps whatever text colour it had.
                drawable = toolView.binding().brushBtn.iconView.getDrawable();
                context2 = toolView.getView().getContext();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context2));
                toolView.binding().drawingView.setCurrentMode(ToolType3.ERASER);
                toolView.onModeChanged();
                return;
            default:
                BeautyEditorPresenter editor = toolView.editor;
                // All four panels (the ones hideToolbars hides) are made visible and awaitingBack is set before the event is
                // tracked, so tracking sees the opened state.
                editor.awaitingBack = true;
                LamaToolView view3 = editor.view;
                view3.binding().eraserBackground.setVisibility(0);
                view3.binding().eraserZoomView.setVisibility(0);
                view3.binding().undoRedoView.setVisibility(0);
                view3.binding().eraserContainer.setVisibility(0);
                view3.presenter.submit(new EditorActionHandler2(view3, 6));
                AnalyticsTracker2 tracker = editor.tracker;
                Pair[] pairs = new Pair[2];
                // Monetization is looked up at click time, so the event reports the state current
                // when the panel opens. Its analyticsName becomes the value of the "monetization"
                // key.
                ClipInfo monetization = editor.currentMonetization();
                pairs[0] = new Pair<>("editor_type", "photo");
                pairs[1] = new Pair<>("monetization", monetization.analyticsName);
                Map map = kotlin.collections.MapsKt.mapOf(pairs);
                tracker.track(new AllAttemptsFailedEvent("v1_instrument_edit_opened", false, map, false, 24));
                return;
        }
    }
}
