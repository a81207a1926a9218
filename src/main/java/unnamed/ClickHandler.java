/*
 * Handles clicks on an EditorView's controls by mode: 0 resets the EditorPresenter to its original
 * bitmap, 1 calls undo, and any other value calls redo. The reset clears all history, shows the
 * original image, sets the slider to 0 and deletes the presenter's temporary files.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.HashSet;
import java.util.Iterator;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final EditorView owner;

    public ClickHandler(EditorView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        EditorView editorView = this.owner;
        switch (i) {
            case 0: {
                EditorPresenter presenter = (EditorPresenter) editorView.presenter;
                HashSet tempPaths = presenter.tempPaths;
                Bitmap original = presenter.originalBitmap;
                // The whole reset is skipped while isProcessing is true.
                if (!presenter.isProcessing) {
                    // reset the editor back to the original image
                    presenter.undoStack.clear();
                    presenter.redoStack.clear();
                    presenter.pendingSteps.clear();
                    ImageDisplay display = (ImageDisplay) presenter.display;
                    presenter.currentBitmap = original;
                    presenter.pendingResult = null;
                    presenter.isReset = true;
                    BrushSettings brush = presenter.brush;
                    if (brush != null) {
                        // When a brush exists, its strength is set to 0 together with the slider
                        // below.
                        brush.strength = 0.0F;
                    }
                    display.showBitmap(original);
                    display.refresh();
                    EditorView presenterView = presenter.view;
                    // Before the container's first layout pass, the layout work is posted to the
                    // container's message queue rather than run now.
                    if (presenterView.getContainer().isLaidOut()) {
                        presenterView.layoutImage();
                    } else {
                        presenterView.getContainer().post(new DeferredCall(25, presenterView));
                    }
                    ((SimpleSliderView) presenterView.getBinding().sliderPanel.slider).setValue(0, false);
                    ((TextView) presenterView.getBinding().sliderPanel.valueLabel).setText("0");
                    // Both history counts become 0 because the undo, redo and pending collections
                    // were just cleared.
                    presenter.view.setHistoryCounts(0, 0);
                    // Each tracked temporary file is removed through TempFiles, and the set is
                    // then cleared, so a later reset does not remove the same path again.
                    Iterator iterator = tempPaths.iterator();
                    while (iterator.hasNext()) {
                        String path = (String) iterator.next();
                        TempFiles.remove(presenter.storage, path, (ErrorHandler) presenter.errorHandler);
                    }
                    tempPaths.clear();
                }
                return;
            }
            case 1:
                ((EditorPresenter) editorView.presenter).undo();
                return;
            default:
                ((EditorPresenter) editorView.presenter).redo();
                return;
        }
    }
}
