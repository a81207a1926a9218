/*
 * Bundles several editor callbacks into one Function1, chosen by kind. Kind 0 applies the switch
 * value when the argument is true. Kinds 1 and 2 undo or redo on the drawing view and then refresh
 * the undo and redo counts. Kind 3 fades out the mask view with a follow-up callback of kind 4.
 * Any other kind zeroes the mask's alpha and clears its bitmap. Each path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorActionCallback implements Function1 {
    public final EditorToolPage editor;
    public final int kind;

    public EditorActionCallback(EditorToolPage editorToolPage, int n2) {
        this.kind = n2;
        this.editor = editorToolPage;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            default: {
                this.editor.getSaturationBinding().maskView.setAlpha(0.0f);
                this.editor.getSaturationBinding().maskView.setImageBitmap(null);
                p1 = Unit.INSTANCE;
                break;
            }
            case 3: {
                // The follow-up callback has kind 4, which reaches the default branch, so it
                // resets the mask's alpha and bitmap.
                ViewAnimations.fadeOut(this.editor.getSaturationBinding().maskView, 0.0f, 400L, null, new EditorActionCallback(this.editor, 4), 11);
                p1 = Unit.INSTANCE;
                break;
            }
            case 2: {
                this.editor.getSaturationBinding().drawingView.redo();
                // Counts are read after the redo, so updateUndoRedo receives the values after the
                // change.
                this.editor.updateUndoRedo(this.editor.getSaturationBinding().drawingView.getUndoCount(), this.editor.getSaturationBinding().drawingView.getRedoCount());
                p1 = Unit.INSTANCE;
                break;
            }
            case 1: {
                this.editor.getSaturationBinding().drawingView.undo();
                this.editor.updateUndoRedo(this.editor.getSaturationBinding().drawingView.getUndoCount(), this.editor.getSaturationBinding().drawingView.getRedoCount());
                p1 = Unit.INSTANCE;
                break;
            }
            case 0: {
                // p1 must be a Boolean here. False leaves the switch value unapplied but still
                // returns Unit.
                if (((Boolean)p1).booleanValue()) {
                    this.editor.applyValue(this.editor.getSaturationBinding().switchView);
                }
                p1 = Unit.INSTANCE;
            }
        }
        return p1;
    }
}
