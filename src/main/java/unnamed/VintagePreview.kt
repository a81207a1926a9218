package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * The vintage preset tool's panel (TonalPresetController mode 0): the simple face tool panel
 * with the tool's photo and its progress animation.
 */
class VintagePreview(
    presenter: TonalPresetController,
    context: Context,
    tool: ToolBuilder,
    host: MediaEditView,
    bitmap: Bitmap
) : FaceSimpleTool(presenter, context, tool, host, bitmap)
