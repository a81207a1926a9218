package unnamed;

/**
 * The value EventMapper.map takes. No caller reads a member of it; MultiModeCallback's mapper
 * ignores it.
 */
public interface EventInput {
}
