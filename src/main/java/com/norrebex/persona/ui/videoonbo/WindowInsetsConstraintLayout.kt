package com.norrebex.persona.ui.videoonbo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class WindowInsetsConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  init {
    // Every child added to this layout asks for the insets again, so it gets them applied.
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
      override fun onChildViewAdded(parent: View?, child: View?) = requestApplyInsets()

      override fun onChildViewRemoved(parent: View?, child: View?) = Unit
    })
  }

}
