/*
 * Orders EditSession objects by where their tool's name appears in a configured list. A session's
 * name comes from its remote tool, otherwise from its feature enum name, otherwise from its preset
 * name, and it is lowercased with Locale.US before lookup. Mode 0 looks names up in the remote
 * tools config groups, and any other mode uses the tools config tool list; lower positions sort
 * first.
 */
package unnamed;

import com.norrebex.gradient.photo.elrelio.model.ToolsConfig;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class ToolOrderComparator implements Comparator {
    public final int mode;
    public final ToolCatalog catalog;

    public ToolOrderComparator(ToolCatalog catalog, int mode) {
        this.mode = mode;
        this.catalog = catalog;
    }

    @Override
    public final int compare(Object x, Object y) {
        switch (this.mode) {
            case 0:
                EditSession first = (EditSession) x;
                // If remoteTool and feature are both null, the session must have a preset, or
                // name() throws NullPointerException.
                String name = first.remoteTool != null ? first.remoteTool.getName() : null;
                if (name == null) {
                    name = first.feature != null ? first.feature.name() : first.preset.name();
                }
                // Locale.US keeps lowercasing independent of the device locale, where rules such
                // as the Turkish dotted and dotless i would change the key.
                String firstKey = name.toLowerCase(Locale.US);
                Integer firstIndex = this.catalog.remoteToolsConfig.getGroups().indexOf(firstKey);
                EditSession second = (EditSession) y;
                String secondName = second.remoteTool != null ? second.remoteTool.getName() : null;
                if (secondName == null) {
                    secondName = second.feature != null ? second.feature.name() : second.preset.name();
                }
                String secondKey = secondName.toLowerCase(Locale.US);
                return firstIndex.compareTo(this.catalog.remoteToolsConfig.getGroups().indexOf(secondKey));
            default:
                ToolsConfig config = this.catalog.toolsConfig;
                EditSession left = (EditSession) x;
                String leftName = left.remoteTool != null ? left.remoteTool.getName() : null;
                if (leftName == null) {
                    FeatureType type = left.feature;
                    if (type != null) {
                        leftName = type.name();
                    } else {
                        leftName = left.preset.name();
                    }
                }
                String leftKey = leftName.toLowerCase(Locale.US);
                // For example, with tools ["blur", "booty"], a session whose remote tool is named
                // "Booty" gets key "booty" at index 1 and sorts after a session keyed "blur" at
                // index 0.
                Integer leftIndex = Integer.valueOf(config.getTools().indexOf(leftKey));
                EditSession right = (EditSession) y;
                String rightName = right.remoteTool != null ? right.remoteTool.getName() : null;
                if (rightName == null) {
                    FeatureType type = right.feature;
                    if (type != null) {
                        rightName = type.name();
                    } else {
                        rightName = right.preset.name();
                    }
                }
                String rightKey = rightName.toLowerCase(Locale.US);
                return leftIndex.compareTo(config.getTools().indexOf(rightKey));
        }
    }
}
