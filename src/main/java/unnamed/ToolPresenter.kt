package unnamed

// The presenter a video tool view reports to (written from VideoEditorTool: VideoCropPresenter in
// crop mode, FilterPickerPresenter in filters mode).
interface ToolPresenter
