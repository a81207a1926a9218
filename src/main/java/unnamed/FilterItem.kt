package unnamed

// A filter of the video editor's filter list (written from its readers HairTaskFactory kind 8 and
// VideoEditorTool): its name is the slider's title and the key of its adjustment.
open class FilterItem(@JvmField val name: String)
