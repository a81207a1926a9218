package com.norrebex.persona.ui.videoonbo

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import insets.InsetsHierarchyListener

class WindowInsetsConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  init {
    // Every child added to or removed from this layout is reported to InsetsHierarchyListener,
    // which is built with this layout.
    setOnHierarchyChangeListener(InsetsHierarchyListener(this))
  }

}
