package unnamed

import android.content.Context

/**
 * The background blur tool's panel (ToolBackgroundItem.createView, its blur variant): the blur's intensity and preset
 * over the video, as ScaleAlphaTransition is the other background tools'. Written from that one caller.
 */
class SliderTransition(context: Context, preview: MediaPreviewView, listener: FilterGroupListener, info: ProgressInfo) :
    FilterGroupToolView(context, preview, listener, info)
