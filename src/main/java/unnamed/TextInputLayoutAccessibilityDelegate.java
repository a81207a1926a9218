/*
 * Fills the accessibility node of a TextInputLayout with text, hint, error and length details read
 * from the layout. After the original delegate fills the node, the hint and any displayed helper
 * text are merged into one label. That label becomes the node text when the field is empty and the
 * hint text otherwise. Traversal order, maximum length and error follow, and the icon delegate
 * reached through the layout adds its part last.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout textInputLayout;

    public TextInputLayoutAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        String label;
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.info;
        // The original delegate runs first, so the values set below replace its defaults.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence helperText = textInputLayout.getHelperText();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean hasText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean hintExpanded = textInputLayout.H1;
        boolean hasError = !TextUtils.isEmpty(error);
        // An error is reported when either the error text or the counter overflow description is
        // non-empty.
        boolean showError = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        if (hasHint) {
            label = hint.toString();
        } else {
            label = "";
        }
        if (!TextUtils.isEmpty(helperText)) {
            TextInputCaption textInputCaption = textInputLayout.k;
            // Only announce the helper text while it is actually displayed
            if (textInputCaption.pendingState == 2 && textInputCaption.helperTextView != null
                    && !TextUtils.isEmpty(textInputCaption.helperText)) {
                if (TextUtils.isEmpty(label)) {
                    label = helperText.toString();
                } else {
                    // Example: hint "Email" and helper "Required" give the label "Email,
                    // Required"; with no hint the label is just "Required".
                    label = label + ", " + helperText;
                }
            }
        }
        StartIconLayout startIconLayout = textInputLayout.b;
        View view = startIconLayout.prefixTextView;
        // 0 is View.VISIBLE. A visible prefix view is marked as labelled by this node and placed
        // before it in traversal; otherwise the node is read after startIconView.
        if (view.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(view);
            accessibilityNodeInfo.setTraversalAfter(view);
        } else {
            accessibilityNodeInfo.setTraversalAfter(startIconLayout.startIconView);
        }
        // With an empty field the node text is the label, with the placeholder appended when
        // hintExpanded is false; typed text always wins over both. Example: label "Email" and
        // placeholder "optional" give "Email, optional".
        if (!hasText) {
            if (!TextUtils.isEmpty(label)) {
                accessibilityNodeInfoCompat.setText(label);
                if (!hintExpanded && placeholderText != null) {
                    accessibilityNodeInfoCompat.setText(label + ", " + placeholderText);
                }
            } else if (placeholderText != null) {
                accessibilityNodeInfoCompat.setText(placeholderText);
            }
        } else {
            accessibilityNodeInfoCompat.setText(text);
        }
        if (!TextUtils.isEmpty(label)) {
            accessibilityNodeInfo.setHintText(label);
            // Marks the hint as showing only while the field has no text.
            accessibilityNodeInfo.setShowingHintText(!hasText);
        }
        // The maximum length is reported only when the text is exactly at the counter limit,
        // otherwise -1. Example: a limit of 10 with 3 characters gives -1, and with 10 characters
        // gives 10.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfo.setMaxTextLength(counterMaxLength);
        if (showError) {
            if (!hasError) {
                // The error text takes priority; the overflow description is used only when the
                // error is empty.
                error = counterOverflowDescription;
            }
            accessibilityNodeInfo.setError(error);
        }
        textInputLayout.c.getIconDelegate().onInitializeAccessibilityNodeInfo(accessibilityNodeInfoCompat);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        this.textInputLayout.c.getIconDelegate().onPopulateAccessibilityEvent(event);
    }
}
