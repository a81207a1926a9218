package unnamed;

/**
 * Told which color of a ColorItemAdapter row was clicked, together with the tool state the adapter
 * holds (EditToolHolder in mode 2).
 */
public interface ColorSelectionListener {
    void onColorSelected(ColorModel color, ToolState state);
}
