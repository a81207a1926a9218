package com.norrebex.persona.ui.widget.trimmer.view

/**
 * What the trimmer shows: PLAY has the play button beside the timeline, TRIM only the range.
 * The trimmer's styled attribute selects one by ordinal.
 */
enum class TrimmerMode {
    PLAY,
    TRIM
}
