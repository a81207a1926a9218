package unnamed;

import java.util.Map;

/**
 * What a video tool presenter reports when its edit is applied (evaluate / getSelectedIntensity):
 * the tool's type and subtype names, its parameters (intensity, preview width and height, the
 * tool's own values) and a flag (ToolPresenterBase passes isSubscribed(), BeautyMaskPresenter
 * whether it had no render params or filter, the others false).
 */
public final class EditResult {
    public final String type;
    public final String subtype;
    public final Map params;
    public final boolean flag;

    public EditResult(String type, String subtype, Map params, boolean flag) {
        this.type = type;
        this.subtype = subtype;
        this.params = params;
        this.flag = flag;
    }
}
