/*
 * Immutable description of a filter-group tool: its feature type, title, name, icon resource and
 * list of filters, exposed through the ToolState getters. withFilters copies every field except
 * the list, so a caller can swap in new filters and keep the rest. Equality and hashing cover all
 * five fields, and toString prints them with a fixed tint of 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FilterGroupToolModel extends ToolState {
    public final List filters;
    public final int icon;
    public final String name;
    public final String title;
    public final FeatureType type;

    public FilterGroupToolModel(FeatureType featureType, String title, String name, int icon, List filters) {
        super();
        this.type = featureType;
        this.title = title;
        this.name = name;
        this.icon = icon;
        this.filters = filters;
    }

    /**
     * Builds a new model instead of changing the old one, since every field is final; the given
     * list is stored as the new filters.
     */
    public static FilterGroupToolModel withFilters(FilterGroupToolModel model, ArrayList arrayList) {
        FeatureType featureType = model.type;
        String title = model.title;
        String name = model.name;
        int icon = model.icon;
        return new FilterGroupToolModel(featureType, title, name, icon, arrayList);
    }

    /** The label the tool's panel shows: its title (name is the id). */
    public String displayName() {
        return this.title;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public FeatureType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterGroupToolModel)) {
            return false;
        }
        FilterGroupToolModel other = (FilterGroupToolModel) obj;
        if (this.type != other.type || !Equality.areEqual(this.title, other.title) || !Equality.areEqual(this.name, other.name) || this.icon != other.icon) {
            return false;
        }
        return Equality.areEqual(this.filters, other.filters);
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31, including a constant 0 after icon that matches
        // the tint=0 in toString. filters.hashCode() is called directly, so a null list throws
        // here.
        return this.filters.hashCode() + CommonUtils.hashInt(0, CommonUtils.hashInt(this.icon, TypeRegistry.hashField(TypeRegistry.hashField(this.type.hashCode() * 31, 31, this.title), 31, this.name), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterGroupToolModel(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", tint=0, filters=");
        return Appender.appendAndBuild(sb, this.filters, ")");
    }
}
