package unnamed

/**
 * The presenter of ToolPanel's beauty panel, kind 5: like kind 3 (BlendingPipeline) the panel
 * forwards its one slider's progress with the parameter it drives, its undo/redo buttons and its
 * before/after button's touches. EffectPipelineFactory case 4 builds the tool with
 * EyebrowsContrastTool's arguments plus a BitmapProcessor4; that tool's own work stands nowhere
 * yet, so only the panel's side is written here.
 */
abstract class BlendingFeature(host: Any, session: Any) : BlendingPipeline(host, session)
