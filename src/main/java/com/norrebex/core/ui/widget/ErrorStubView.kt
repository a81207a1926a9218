/*
 * Error placeholder that inflates its layout into itself and binds the description, header
 * container, icon, title and retry button. It offers setters for their text, image, visibility and
 * click action. The constructor either builds the binding from all five children or throws an
 * exception naming the first child it could not find, so every setter on a constructed instance
 * can rely on binding being non-null. Setting an icon or a title also makes that view visible,
 * while the visibility setters hide with GONE, so a hidden view takes no space in the layout.
 */
package com.norrebex.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ErrorStubBinding
import com.google.android.material.button.MaterialButton
import com.norrebex.persona.R

class ErrorStubView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private var _binding: ErrorStubBinding? = null
    private val binding: ErrorStubBinding
        get() = _binding!!

    init {
        // Passing this as the root attaches the inflated children to this layout, which is why the
        // lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.layout_persona_error_stub, this)

        // Looks up the inflated children one by one; the first missing one is reported
        var missingId = R.id.error_description_view
        val errorDescriptionView = ViewBindings.findChildViewById<TextView>(this, R.id.error_description_view)
        if (errorDescriptionView != null) {
            // missingId moves forward just before each lookup, so when that lookup returns null it
            // already names the missing view.
            missingId = R.id.error_header_container
            val errorHeaderContainer = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.error_header_container)
            if (errorHeaderContainer != null) {
                missingId = R.id.error_icon_view
                val errorIconView = ViewBindings.findChildViewById<ImageView>(this, R.id.error_icon_view)
                if (errorIconView != null) {
                    missingId = R.id.error_title_view
                    val errorTitleView = ViewBindings.findChildViewById<TextView>(this, R.id.error_title_view)
                    if (errorTitleView != null) {
                        missingId = R.id.retry_button
                        val retryButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.retry_button)
                        if (retryButton != null) {
                            _binding = ErrorStubBinding(
                                this,
                                errorDescriptionView,
                                errorHeaderContainer,
                                errorIconView,
                                errorTitleView,
                                retryButton
                            )
                        }
                    }
                }
            }
        }
        if (_binding == null) {
            // For example, if the title view is absent, missingId still holds
            // R.id.error_title_view and its resource name goes into the exception message.
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    fun setRetryAction(
        retryActionName: String?,
        listener: View.OnClickListener?
    ) {
        binding.run {
            retryButton.text = retryActionName
            // A null listener removes any click handler set earlier.
            retryButton.setOnClickListener(listener)
        }
    }

    fun setDescription(description: String) {
        binding.errorDescriptionView.text = description
    }

    fun setIcon(icon: Int) {
        setIconVisible(true)
        binding.errorIconView.setImageResource(icon)
    }

    fun setIconVisible(visible: Boolean) {
        binding.errorIconView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        setTitleVisible(true)
        binding.errorTitleView.text = title
    }

    fun setTitleVisible(visible: Boolean) {
        binding.errorTitleView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
