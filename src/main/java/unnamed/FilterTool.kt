package unnamed

/** A filter tool (ContinuationWorker kind 23). */
interface FilterTool : EditorTool
