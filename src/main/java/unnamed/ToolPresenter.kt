package unnamed

// A tool presenter that reports to a tool view (VideoEditorTool: VideoCropPresenter in crop mode,
// FilterPickerPresenter in filters mode; PositionToolPresenter, FilterPacksPresenter): a BasePresenter
// built from the editor screen (host) and the tool's entry (session).
abstract class ToolPresenter(host: Any, session: Any) : BasePresenter(host, session)
