package unnamed;

/**
 * What a filter group tool reports from its slider rows (EditorHub kind 11): the new value, the
 * key of the group, the ProgressEvent the slider edits, and whether the drag finished.
 * ToolPresenterBase answers it by rebuilding its ProgressInfo and updating the tool.
 */
public interface FilterGroupListener {
    void applySelection(int value, String key, ProgressEvent event, boolean finished);
}
