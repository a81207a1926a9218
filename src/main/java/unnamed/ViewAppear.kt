package unnamed

import android.view.View

// Written from BodyTypePresenter.refreshView (the title once the bottom panel is laid out): the
// view fades in over the short animation time, as ViewAnimationsKt.fadeIn does.
fun View.appear() = ViewAnimationsKt.fadeIn(this, null, 0x10)
