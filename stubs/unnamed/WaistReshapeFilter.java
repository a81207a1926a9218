package unnamed;

import android.content.Context;
import android.graphics.PointF;

/**
 * Stand-in for the waist tool's GL pass, which WaistEditorPresenter builds over the photo's size
 * and hands to the editor view. Its shader program stands nowhere in the sources. The tool's name
 * for it, ToolState, is taken by the tools' state class. The photo size and the waist geometry and
 * amount that the presenter copies from its edits are kept as fields. Drawing passes the input
 * through, as PassThroughPass does.
 */
public final class WaistReshapeFilter extends PassThroughPass {
    public int imageWidth;
    public int imageHeight;
    public PointF center;
    // The waist area's size; the pass's own frame size stays in GlShaderPass's width and height.
    public float width;
    public float height;
    public float rotation;
    public float amount;
    public float offsetX;
    public float offsetY;

    public WaistReshapeFilter(int width, int height, Context context) {
        super(context, width, height);
    }
}
