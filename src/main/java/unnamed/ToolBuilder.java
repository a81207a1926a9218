package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tool entry of one feature: its type, the key its values are stored under, title, icon and
 * its items (sliders and other parameters). addControls appends to the items; withItems gives a
 * copy that keeps everything but the items.
 */
public final class ToolBuilder extends ToolState {
    public final FeatureType type;
    public final String key;
    public final String title;
    public final int icon;
    public final List items;

    public ToolBuilder(FeatureType type, String key, String title, int icon, List items) {
        this.type = type;
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.items = items;
    }

    /** The key is the type's name and the items start empty. */
    public ToolBuilder(FeatureType type, String title, int icon) {
        this(type, type.name(), title, icon, new ArrayList());
    }

    /** keyType's name becomes the key; the items start empty. */
    public static ToolBuilder create(FeatureType type, FeatureType keyType, String title, int icon) {
        return new ToolBuilder(type, keyType.name(), title, icon, new ArrayList());
    }

    public static ToolBuilder withItems(ToolBuilder model, List items) {
        return new ToolBuilder(model.type, model.key, model.title, model.icon, items);
    }

    public void addControls(ValueHolder3... controls) {
        this.items.addAll(Arrays.asList(controls));
    }

    @Override
    public String getName() {
        return this.key;
    }

    @Override
    public FeatureType getType() {
        return this.type;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolBuilder)) {
            return false;
        }
        ToolBuilder that = (ToolBuilder) other;
        return this.type == that.type && Objects2.areEqual(this.key, that.key) && Objects2.areEqual(this.title, that.title)
                && this.icon == that.icon && Objects2.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        int hash = this.type != null ? this.type.hashCode() : 0;
        hash = hash * 31 + (this.key != null ? this.key.hashCode() : 0);
        hash = hash * 31 + (this.title != null ? this.title.hashCode() : 0);
        hash = hash * 31 + this.icon;
        return hash * 31 + (this.items != null ? this.items.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ToolBuilder(type=" + this.type + ", key=" + this.key + ", title=" + this.title + ", icon=" + this.icon + ", items=" + this.items + ")";
    }
}
