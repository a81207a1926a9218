/*
 * Start-side strip of a Material TextInputLayout that holds an optional start icon button followed
 * by a prefix text view, laid out horizontally. The constructor reads icon and prefix styling from
 * the input layout's typed attributes, then adds both children. The strip is visible only while
 * the icon or the prefix is shown; each icon visibility change recomputes prefix padding and
 * visibility and ends by calling the input layout's s(). measureStartWidth reports the horizontal
 * space the strip takes before the text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconLayout extends LinearLayout {
    public final AppCompatTextView prefixTextView;

    /**
     * Null when the attribute text is empty, so an empty prefix never makes the strip visible.
     */
    public CharSequence prefixText;
    /**
     * When true, the prefix stays hidden even if prefixText is set; updatePrefixVisibility reads
     * it.
     */
    public boolean prefixHidden;

    public final TextInputLayout inputLayout;
    public final CheckableImageButton startIconView;
    public ImageView.ScaleType iconScaleType;

    /**
     * Last applied minimum icon size in pixels, starting at 0; it is compared so the button's
     * minimum width and height are only set when the value changes.
     */
    public int minIconSize;
    /**
     * Tint and mode stay null when their attributes are absent; they are applied each time a
     * non-null drawable is set.
     */
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;

    /**
     * Long-click listener for the icon; the constructor and a null drawable both clear it.
     */
    public View.OnLongClickListener longClickListener;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());

        this.inputLayout = textInputLayout;

        // Starts hidden; updatePrefixVisibility later makes it visible if the icon or the prefix
        // is shown.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);

        // START gravity puts the strip on the start edge of its frame parent and MATCH_PARENT lets
        // it span the full height.
        setLayoutParams(
                new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        // Inflated with attachToRoot false so it can be configured before addView adds it below.
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext());

        // Dropping the end margin also removes it from the width measureStartWidth reports.
        if (TypedArrayUtils.isLargeFont(getContext())) {
            MarginLayoutParams params = (MarginLayoutParams) startIconView.getLayoutParams();
            params.setMarginEnd(0);
        }
        // Clears the start icon's click listeners.
        startIconView.setOnClickListener(null);
        // The current long-click listener is passed before being cleared; at construction it is
        // still null.
        IconUtils.updateClickable(startIconView, longClickListener);
        longClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconUtils.updateClickable(startIconView, null);
        // Tint and mode are read before the drawable so that setStartIconDrawable can apply them
        // at once.
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            iconTint =
                    TypedArrayUtils.getColorStateList(
                            getContext(), attributes, R.styleable.TextInputLayout_startIconTint);
        }
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            iconTintMode =
                    TintModes.parseTintMode(
                            attributes.getInt(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }
        // Only a drawable attribute shows the icon; content description and checkable are read
        // only in that case, checkable defaulting to true.
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(attributes.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            if (attributes.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                setStartIconContentDescription(
                        attributes.getText(R.styleable.TextInputLayout_startIconContentDescription));
            }
            startIconView.setCheckable(attributes.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }
        // Falls back to the Material minimum touch target size when the attribute is absent.
        int startIconSize = attributes.getDimensionPixelSize(R.styleable.TextInputLayout_startIconMinSize,
                getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        // A negative size is rejected: Logger3.fail runs and then NullPointerException is thrown
        // through throw null.
        if (startIconSize < 0) {
            Logger3.fail("startIconSize cannot be less than 0");
            throw null;
        }
        // Since minIconSize starts at 0, a size of 0 leaves the button's minimums untouched.
        if (startIconSize != minIconSize) {
            minIconSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }

        // Without the attribute the inflated button keeps its own scale type and iconScaleType
        // stays null.
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconScaleType)) {
            iconScaleType = IconUtils.convertScaleType(attributes.getInt(R.styleable.TextInputLayout_startIconScaleType, -1));
            startIconView.setScaleType(iconScaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A polite live region lets accessibility services announce prefix changes without
        // interrupting current speech.
        prefixTextView.setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);

        prefixTextView.setTextAppearance(attributes.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
        if (attributes.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(
                    attributes.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
        }
        // The raw text is shown even when empty, but prefixText becomes null for empty input, so
        // an empty string keeps the prefix hidden.
        CharSequence inputPrefixText = attributes.getText(R.styleable.TextInputLayout_prefixText);
        prefixText = !TextUtils.isEmpty(inputPrefixText) ? inputPrefixText : null;
        prefixTextView.setText(inputPrefixText);
        updatePrefixVisibility();

        // Adding the icon first puts it before the prefix in horizontal order.
        addView(startIconView);
        addView(prefixTextView);

        startIconView.setOnFocusableChangedListener(new MultiModeCallback(12, this));
    }

    /**
     * Sums the strip's start padding, the icon's measured width plus end margin when it is
     * visible, and the prefix view's start padding; for example padding 0, a 48 px icon with a 4
     * px margin and prefix padding 0 give 52.
     */
    public final int measureStartWidth() {
        int width = 0;
        if (startIconView.getVisibility() == VISIBLE) {
            width = startIconView.getMeasuredWidth()
                    + ((MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd();
        }

        int paddingStart = getPaddingStart();
        return paddingStart + width + prefixTextView.getPaddingStart();
    }

    /**
     * Compares by reference, so an equal but distinct CharSequence is still reapplied, and
     * IconUtils receives the new description as well.
     */
    public final void setStartIconContentDescription(CharSequence startIconContentDescription) {
        if (startIconView.getContentDescription() != startIconContentDescription) {
            startIconView.setContentDescription(startIconContentDescription);
            IconUtils.applyContentDescription(startIconView, startIconContentDescription);
        }
    }

    /**
     * A null drawable hides the icon and clears its click listeners and content description; a
     * non-null one applies the stored tint, shows the icon and refreshes its state against the
     * input layout.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        final boolean isBadDrawable = drawable == null;
        startIconView.setImageDrawable(drawable);
        if (!isBadDrawable) {
            IconUtils.applyIconTint(inputLayout, startIconView, iconTint, iconTintMode);
            setStartIconVisible(true);
            IconUtils.refreshIconState(inputLayout, startIconView, iconTint);
        } else {
            setStartIconVisible(false);
            // Clears the start icon's click listeners.
            startIconView.setOnClickListener(null);
            IconUtils.updateClickable(startIconView, longClickListener);
            longClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconUtils.updateClickable(startIconView, null);
            setStartIconContentDescription(null);
        }
    }

    /**
     * Does nothing when the requested state matches the current one, so repeated calls skip the
     * padding and visibility updates.
     */
    public final void setStartIconVisible(boolean visible) {
        final boolean wasVisible = startIconView.getVisibility() == VISIBLE;

        if (visible != wasVisible) {
            // If the icon being hidden holds focus, focus moves to the EditText rather than
            // staying on a GONE view.
            if (visible == false && startIconView.hasFocus()) {
                View editText = inputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            // Both updates run after the icon's visibility is set because each reads it.
            updatePrefixPadding();
            updatePrefixVisibility();
        }

    }

    /**
     * Aligns the prefix with the EditText's text: start padding is 0 while the icon is visible,
     * otherwise the EditText's start padding is copied; top and bottom follow its compound padding
     * and the end gap comes from the Material prefix dimension. Returns early when the input
     * layout's e field is null.
     */
    public final void updatePrefixPadding() {
        EditText editText = inputLayout.e;

        if (editText == null) {
            return;
        }

        int paddingStart =
                startIconView.getVisibility() == VISIBLE
                        ? 0
                        : editText.getPaddingStart();

        int paddingTop = editText.getCompoundPaddingTop();

        Resources resources = getContext().getResources();
        int spaceBetweenTextAndPrefix =
                resources.getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);

        int paddingBottom = editText.getCompoundPaddingBottom();

        prefixTextView.setPaddingRelative(
                paddingStart, paddingTop, spaceBetweenTextAndPrefix, paddingBottom);
    }

    /**
     * Shows the strip when either child is visible, sets the prefix view's visibility, then calls
     * inputLayout.s() once both are set.
     */
    public final void updatePrefixVisibility() {
        boolean isPrefixVisible = this.prefixText != null && !prefixHidden;
        setVisibility(startIconView.getVisibility() == VISIBLE || isPrefixVisible ? VISIBLE : GONE);
        prefixTextView.setVisibility(isPrefixVisible ? VISIBLE : GONE);


        inputLayout.s();
    }

    /**
     * Padding is refreshed after each measure so the prefix keeps tracking the EditText's current
     * padding.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
