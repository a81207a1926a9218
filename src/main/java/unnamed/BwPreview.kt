package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * The black-and-white preset tool's panel (TonalPresetController mode other than 0): the simple face tool panel
 * with the tool's photo and its progress animation.
 */
class BwPreview(
    presenter: TonalPresetController,
    context: Context,
    tool: ToolBuilder,
    host: MediaEditView,
    bitmap: Bitmap
) : FaceSimpleTool(presenter, context, tool, host, bitmap)
