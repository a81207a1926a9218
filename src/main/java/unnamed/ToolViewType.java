package unnamed;

/** How a photo editor tool entry is drawn: a plain tool, or a group that opens more tools. */
public enum ToolViewType {
    DEFAULT,
    GROUPED_VIEW;
}
