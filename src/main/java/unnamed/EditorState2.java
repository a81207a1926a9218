package unnamed;

import android.graphics.PointF;

/**
 * One waist edit in WaistEditorPresenter's history: the pending edit and the entries of its undo
 * and redo stacks. It holds the waist geometry and amount, which applyState copies onto the waist
 * pass (WaistReshapeFilter). Written from its callers, which read only these fields.
 */
public final class EditorState2 {
    public PointF center;
    public float width;
    public float height;
    public float rotation;
    public float amount;
    public float offsetX;
    public float offsetY;
}
