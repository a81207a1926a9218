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
                String name = first.remoteTool != null ? first.remoteTool.getName() : null;
                if (name == null) {
                    name = first.feature != null ? first.feature.name() : first.preset.name();
                }
                String lowerCase = name.toLowerCase(Locale.US);
                Integer indexOf = this.catalog.remoteToolsConfig.getGroups().indexOf(lowerCase);
                EditSession second = (EditSession) y;
                String groups = second.remoteTool != null ? second.remoteTool.getName() : null;
                if (groups == null) {
                    groups = second.feature != null ? second.feature.name() : second.preset.name();
                }
                String lowerCase2 = groups.toLowerCase(Locale.US);
                return indexOf.compareTo(this.catalog.remoteToolsConfig.getGroups().indexOf(lowerCase2));
            default:
                ToolsConfig config = this.catalog.toolsConfig;
                EditSession left = (EditSession) x;
                String tools = left.remoteTool != null ? left.remoteTool.getName() : null;
                if (tools == null) {
                    FeatureType type = left.feature;
                    if (type != null) {
                        tools = type.name();
                    } else {
                        tools = left.preset.name();
                    }
                }
                String lowerCase3 = tools.toLowerCase(Locale.US);
                Integer valueOf = Integer.valueOf(config.getTools().indexOf(lowerCase3));
                EditSession right = (EditSession) y;
                String tools1 = right.remoteTool != null ? right.remoteTool.getName() : null;
                if (tools1 == null) {
                    FeatureType type = right.feature;
                    if (type != null) {
                        tools1 = type.name();
                    } else {
                        tools1 = right.preset.name();
                    }
                }
                String lowerCase4 = tools1.toLowerCase(Locale.US);
                return valueOf.compareTo(config.getTools().indexOf(lowerCase4));
        }
    }
}
