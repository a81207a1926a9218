package unnamed;

/**
 * The value EventMapper.map gives. MultiModeCallback's mapper hands out the one it holds.
 */
public interface EventOutput {
}
