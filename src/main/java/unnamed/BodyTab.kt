package unnamed

/**
 * The body tool's tabs in BodyShapeTool.createOptions order (ordinal 0 to 5): each tab lists the
 * AnchorPosition regions of one body part. A tool name that equals a tab name (any case) opens it.
 */
enum class BodyTab {
    WAIST,
    HIPS,
    BELLY,
    SHOULDERS,
    ARMS,
    LEGS,
}
