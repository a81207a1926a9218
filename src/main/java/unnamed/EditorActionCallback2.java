/*
 * Handles the whiten tool's UI events, chosen by kind: apply on a true flag, undo, redo, fade out
 * the mask, or clear it. Undo and redo refresh the undo/redo state from the paint view's counts
 * afterwards.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorActionCallback2 implements Function1 {
    public final int kind;
    public final EditorToolPage editor;

    public EditorActionCallback2(EditorToolPage toolPage, int kind) {
        this.kind = kind;
        this.editor = toolPage;
    }

    @Override
    public Object invoke(Object obj) {
        int kind = this.kind;
        EditorToolPage toolPage = editor;
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException on a null argument; false does nothing.
                if ((Boolean) obj) {
                    toolPage.applyEnabled(toolPage.getWhitenBinding().enabled);
                }
                return Unit.INSTANCE;
            case 1: {
                ((View) obj).getClass();
                toolPage.getWhitenBinding().paintView.undo();
                // Counts are read after undo so the controls reflect the new history.
                toolPage.updateUndoRedo(toolPage.getWhitenBinding().paintView.getUndoCount(), toolPage.getWhitenBinding().paintView.getRedoCount());
                return Unit.INSTANCE;
            }
            case 2: {
                ((View) obj).getClass();
                toolPage.getWhitenBinding().paintView.redo();
                toolPage.updateUndoRedo(toolPage.getWhitenBinding().paintView.getUndoCount(), toolPage.getWhitenBinding().paintView.getRedoCount());
                return Unit.INSTANCE;
            }
            case 3: {
                ((View) obj).getClass();
                ViewAnimations.fadeOut(
                        toolPage.getWhitenBinding().maskView, 0.0f, 400L, null,
                        new EditorActionCallback2(
                                toolPage,
                                4
                        ), 11
                );
                return Unit.INSTANCE;
            }
            default: {
                ((View) obj).getClass();

                toolPage.getWhitenBinding().maskView.setAlpha(0.0f);
                toolPage.getWhitenBinding().maskView.setImageBitmap(null);
                return Unit.INSTANCE;
            }
        }
    }
}
