/*
 * Immutable ToolState whose getters return the FeatureType, its name() and the description fixed
 * at construction.
 */
package unnamed;

/**
 * Состояние инструмента; имя берётся из имени типа.
 * */
public final class EnumLabel extends ToolState {
    public final String name;
    public final String description;
    public final FeatureType type;

    // flags is not used
    public EnumLabel(final FeatureType state, final String description, final int flags) {
        // state must be non-null, because name() is called before any field is set and a null
        // throws NullPointerException.
        String stateName = state.name();

        this.type = state;
        this.description = description;
        this.name = stateName;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public FeatureType getType() {
        return type;
    }
}
