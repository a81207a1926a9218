package unnamed;

/**
 * Contract for an item that exposes a text label and whether it is enabled.
 */
public interface LabelledToggle {
    String getLabel();

    boolean isEnabled();
}
