/*
 * Drives the drop-down arrow end icon of a TextInputLayout whose field is an AutoCompleteTextView.
 * toggleDropdown opens or closes the popup, and the open state feeds isIconActivated and starts a
 * fade animation. setUp must run first: it creates both animators and fetches the
 * AccessibilityManager, which onEditTextAttached, onEditTextChanged and
 * onPopulateAccessibilityEvent read. onPopulateAccessibilityEvent and toggleDropdown share
 * lastDropdownEventTime and wasTouchedRecently, so one accessibility toggle is not followed by a
 * second within 300 ms.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.animation.AnimationUtils;

public final class ExposedDropdownEndIconDelegate extends EndIconBehavior {
    public AutoCompleteTextView autoCompleteTextView;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator dropdownFadeInAnimator;
    public ValueAnimator dropdownFadeOutAnimator;
    public final TimeInterpolator interpolator;
    public boolean isDropdownOpen;
    public long lastDropdownEventTime;
    public boolean touchInProgress;
    /**
     * Set just after an accessibility event toggles the popup, so the next toggleDropdown within
     * 300 ms is dropped once and clears the flag.
     */
    public boolean wasTouchedRecently;

    public final ViewClickHandler dropdownClickListener;
    public final FocusChangeHandler focusChangeListener;
    public final TouchExplorationHandler touchExplorationListener;

    public ExposedDropdownEndIconDelegate(EndIconLayout layout) {
        super(layout);

        // With Long.MAX_VALUE the elapsed time in toggleDropdown stays negative until an
        // accessibility event records a real time, and a negative value clears wasTouchedRecently.
        lastDropdownEventTime = Long.MAX_VALUE;
        dropdownClickListener = new ViewClickHandler(5, this);
        focusChangeListener = new FocusChangeHandler(this, 1);
        touchExplorationListener = new TouchExplorationHandler(this);
        Context context = layout.getContext();
        // Both durations are read from the motionDurationShort3 theme attribute, with 67 for
        // fading in and 50 for fading out passed as defaults.
        fadeInDuration = ThemeAttributes.resolveInteger(ThemeAttrs.motionDurationShort3, 67, context);
        Context context2 = layout.getContext();
        fadeOutDuration = ThemeAttributes.resolveInteger(ThemeAttrs.motionDurationShort3, 50, context2);
        interpolator = ThemeInterpolators.resolve(layout.getContext(), ThemeAttrs.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    /**
     * Acts only on a real change of state. It needs setUp to have created both animators, and it
     * cancels the fade-in before starting the fade-out.
     */
    public final void setDropdownOpen(boolean open) {
        if (isDropdownOpen != open) {
            isDropdownOpen = open;
            dropdownFadeInAnimator.cancel();
            dropdownFadeOutAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // Example: a call 150 ms after an accessibility toggle is swallowed. At 400 ms, or with a
        // negative difference, the flag is cleared first and the popup toggles.
        long elapsed = uptimeMillis - lastDropdownEventTime;
        if (elapsed < 0 || elapsed > 300) {
            wasTouchedRecently = false;
        }
        if (wasTouchedRecently) {
            wasTouchedRecently = false;
            return;
        }
        // The state flips before the popup call, so isDropdownOpen already holds the requested
        // state. Focus is requested before showDropDown.
        setDropdownOpen(!isDropdownOpen);
        if (isDropdownOpen) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }

    @Override
    public final void onEditTextChanged() {
        // Under touch exploration, a field with an input type loses its popup when the end icon
        // lacks focus. The TaskRunner2 is then posted to run later from the text view's message
        // queue.
        if (accessibilityManager.isTouchExplorationEnabled()) {
            AutoCompleteTextView textView = this.autoCompleteTextView;
            if (EditTextUtils.isInputTypeSet(textView) && !endIconView.hasFocus()) {
                textView.dismissDropDown();
            }
        }
        autoCompleteTextView.post(new TaskRunner2(16, this));
    }

    @Override
    public final int getContentDescriptionResId() {
        return StringIds.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconResId() {
        return DrawableIds.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return dropdownClickListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return touchExplorationListener;
    }

    @Override
    public final boolean supportsMode(int mode) {
        return mode != 0;
    }

    @Override
    public final boolean isIconActivated() {
        return isDropdownOpen;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // A return follows throwRuntime, so autoCompleteTextView is never assigned from a plain
        // EditText.
        if (!(editText instanceof AutoCompleteTextView)) {
            TaskDispatcher4.throwRuntime("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
            return;
        }
        autoCompleteTextView = (AutoCompleteTextView) editText;
        autoCompleteTextView.setOnTouchListener(new TouchHandler(19, this));
        autoCompleteTextView.setOnDismissListener(new DropdownDismissHandler(this));
        int hideFromAccessibility = 1;
        autoCompleteTextView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        // The end icon is hidden from accessibility (importantForAccessibility 2) only when the
        // input type is 0 and touch exploration is on; otherwise its setting is left unchanged.
        if (editText.getInputType() != 0 || !accessibilityManager.isTouchExplorationEnabled()) {
            hideFromAccessibility = 0;
        }
        if (hideFromAccessibility != 0) {
            endIconView.setImportantForAccessibility(2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoWrapper info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.info;
        // A field with no input type is announced as a Spinner, and any hint text shown on the
        // node is removed.
        if (!EditTextUtils.isInputTypeSet(autoCompleteTextView)) {
            info.setClassName(Spinner.class.getName());
        }
        if (accessibilityNodeInfo.isShowingHintText()) {
            accessibilityNodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Runs only when accessibility is on and the field has no input type. After a toggle, the
        // time and flag are recorded so that a toggleDropdown call within 300 ms is ignored.
        if (accessibilityManager.isEnabled() && !EditTextUtils.isInputTypeSet(autoCompleteTextView)) {
            boolean shouldToggle = true;
            // 32768 is an accessibility-focus event, 8 a focus event, 1 a click.
            boolean isFocusWhileOpen = (event.getEventType() == 32768 || event.getEventType() == 8) && isDropdownOpen && !autoCompleteTextView.isPopupShowing();
            if (event.getEventType() != 1) {
                if (!isFocusWhileOpen) {
                    shouldToggle = false;
                }
            }
            if (shouldToggle) {
                toggleDropdown();
                wasTouchedRecently = true;
                lastDropdownEventTime = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public final void setUp() {
        // Both animators share the resolved interpolator and a ValueUpdateListener of kind 3; only
        // the fade-out animator also gets an AnimatorEndHandler.
        TimeInterpolator timeInterpolator = interpolator;
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(timeInterpolator);
        fadeInAnimator.setDuration(fadeInDuration);
        fadeInAnimator.addUpdateListener(new ValueUpdateListener(3, this));
        dropdownFadeInAnimator = fadeInAnimator;
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        ValueAnimator valueAnimator = fadeOutAnimator;
        valueAnimator.setInterpolator(timeInterpolator);
        valueAnimator.setDuration(fadeOutDuration);
        valueAnimator.addUpdateListener(new ValueUpdateListener(3, this));
        dropdownFadeOutAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new AnimatorEndHandler(4, this));
        accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        // The null check covers a delegate torn down before any AutoCompleteTextView was attached.
        View view = autoCompleteTextView;
        if (view != null) {
            view.setOnTouchListener(null);
            autoCompleteTextView.setOnDismissListener(null);
        }
    }
}
