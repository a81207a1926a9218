package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preview step of one tool entry (BaseEffectPresenter.buildPreviewState, first commit
 * "PreviewRenderer.render"; that name belongs to the lips GL effect): the effect keyed by the
 * entry's key, with the entry's values as params (a ControlParams under its key with its current
 * value, other items under their description), and the overlay and source bitmaps it was built with.
 */
public final class ToolEffectStep extends FilterStep {
    public final String key;
    public final Bitmap overlay;
    public final Bitmap source;

    public ToolEffectStep(String key, Map params, Bitmap overlay, Bitmap source) {
        super(params);
        this.key = key;
        this.overlay = overlay;
        this.source = source;
    }

    public static PreviewResult render(ToolBuilder tool, Bitmap overlay, Bitmap source) {
        Map params = new LinkedHashMap();
        for (ValueHolder3 item : (Iterable<ValueHolder3>) tool.items) {
            if (item instanceof ControlParams) {
                ControlParams controlParams = (ControlParams) item;
                params.put(controlParams.key, controlParams.getCurrentValue());
            } else {
                params.put(item.getDescription(), item.getValue());
            }
        }
        return new ToolEffectStep(tool.key, params, overlay, source);
    }
}
