package unnamed;

/**
 * An item holding a level that is stored as given, without a range to clamp it to.
 */
public final class LevelControl extends ValueHolder3 {
    public final String description;
    public final String name;
    public final int level;

    public LevelControl(String description, String name, int level) {
        super(level);
        this.description = description;
        this.name = name;
        this.level = level;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }
}
