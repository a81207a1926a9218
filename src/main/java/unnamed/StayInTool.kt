package unnamed

/**
 * A tool's result when applying only closes one of its modes and the tool stays open: no bitmap, and no branch of
 * ElreLioPresenterShowImage takes it (neither the failed result, EmptyMarker3, nor nothing-changed, UnitSpec).
 */
object StayInTool : PreviewResult()
