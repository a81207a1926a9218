package unnamed;

/** A badge drawn on a video tool entry; NONE draws none. */
public enum ToolBadge {
    NONE;
}
