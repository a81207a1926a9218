/*
 * A bottom-sheet dialog for the camera's teleprompter that shows a text-size slider and a speed
 * slider along with their current values. The teleprompter of the parent CameraFragment starts
 * scrolling when the sheet starts, and it is stopped and sent back to its start when the sheet is
 * dismissed. textSize and speed are read from saved state or fragment arguments in onViewCreated,
 * shown on the sliders and labels, and written back to saved state under the same keys. The view
 * binding is built by hand in onViewCreated and stored in bindingDelegate, so getBinding works
 * only after that.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.Arrays;
import java.util.Locale;

public final class TeleprompterSettingsDialog extends BaseSheetFragment {

    /**
     * Property reference that getBinding hands to bindingDelegate.
     */
    public static final kotlin.reflect.KProperty[] propertyDelegates =
            new kotlin.reflect.KProperty[]{
                    new kotlin.jvm.internal.PropertyReference1Impl(TeleprompterSettingsDialog.class, "binding",
                            "getBinding()Lcom/norrebex/gradient/photo/elrelio/databinding/DialogTeleprompterSettingsBinding;", 0)};
    public static final ApplicationServices companion = new ApplicationServices(29);

    public final BindingDelegate bindingDelegate = BindingDelegates.create(this);
    /**
     * Slider progress is ten times this value; 34 is also the fallback when no text_size key is
     * present.
     */
    public int textSize = 34;
    /**
     * Speed multiplier; 1 is also the fallback when no speed key is present.
     */
    public float speed = 1f;

    public TeleprompterSettingsBinding getBinding() {
        return (TeleprompterSettingsBinding) bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(
                requireContext(),
                StyleIds.BaseBottomSheetDialog_Transparent
        );
        Window window = dialog.getWindow();
        if (window != null) {
            // Light dimming behind the transparent sheet.
            window.setDimAmount(0.2f);
        }
        // getBehavior makes the sheet's behavior when there is none yet.
        BottomSheetBehavior behavior = dialog.getBehavior();
        // With skipCollapsed the sheet moves between expanded and hidden with no collapsed stop,
        // which matches the expanded start state set next.
        behavior.setSkipCollapsed(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflater.getClass();
        return inflater.inflate(LayoutResourceIds.dialog_teleprompter_settings, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        super.onDismiss(dialog);
        Object parent = getParentFragment();
        CameraFragment cameraFragment;
        // Only a CameraFragment parent has a teleprompter to reset; any other parent, or none,
        // skips the reset.
        if (parent instanceof CameraFragment) {
            cameraFragment = (CameraFragment) parent;
        } else {
            cameraFragment = null;
        }
        if (cameraFragment != null) {
            CameraFragmentBinding binding = cameraFragment.binding;
            // binding may be null, and then nothing is reset.
            if (binding != null) {
                TeleprompterView prompter = (TeleprompterView) binding.teleprompter;
                prompter.stopScrolling();
                prompter.scrollToStart(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // The keys match those read in onViewCreated, so a recreated sheet restores the values the
        // user picked.
        outState.putInt("text_size", textSize);
        outState.putFloat("speed", speed);
    }

    @Override
    public void onStart() {
        super.onStart();
        Object parent = getParentFragment();
        CameraFragment cameraFragment;
        if (parent instanceof CameraFragment) {
            cameraFragment = (CameraFragment) parent;
        } else {
            cameraFragment = null;
        }
        if (cameraFragment != null) {
            CameraFragmentBinding binding = cameraFragment.binding;
            if (binding != null) {
                TeleprompterView prompter = (TeleprompterView) binding.teleprompter;
                // Scrolling runs while the sheet is shown; onDismiss stops it.
                prompter.startScrolling();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // i always holds the id last looked up, so on a miss the error names the first view that
        // was not found.
        int i = ViewIds.close;
        ImageView closeBtn = (ImageView) ViewFinder.find(i, view);
        if (closeBtn != null) {
            i = ViewIds.speedSlider;
            SimpleSliderView speedSlider =
                    (SimpleSliderView) ViewFinder.find(i, view);
            if (speedSlider != null) {
                i = ViewIds.speedValue;
                TextView speedValue = (TextView) ViewFinder.find(i, view);
                if (speedValue != null) {
                    i = ViewIds.textSizeSlider;
                    SimpleSliderView textSizeSlider =
                            (SimpleSliderView) ViewFinder.find(i, view);
                    if (textSizeSlider != null) {
                        i = ViewIds.textSizeValue;
                        TextView textSizeValue = (TextView) ViewFinder.find(i, view);
                        if (textSizeValue != null) {
                            TeleprompterSettingsBinding binding = new TeleprompterSettingsBinding(
                                    (LinearLayout) view,
                                    closeBtn,
                                    speedSlider,
                                    speedValue,
                                    textSizeSlider,
                                    textSizeValue);
                            // Stored directly so getBinding returns it from here on.
                            bindingDelegate.value = binding;

                            PaddingInsetsListener insetsListener =
                                    new PaddingInsetsListener(view.getPaddingBottom(), 3);
                            ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);

                            getBinding().close.setOnClickListener(
                                    new ClickDispatcher2(24, this));

                            // Saved state comes first so values survive recreation; otherwise
                            // arguments are required, and requireArguments throws when none were
                            // set.
                            Bundle args = savedInstanceState != null ?
                                    savedInstanceState : requireArguments();
                            args.getClass();

                            textSize = args.getInt("text_size", 34);
                            // Progress is ten times the size, so 34 gives 340.
                            getBinding().textSizeSlider.setProgress(textSize * 10, false);
                            getBinding().textSizeValue.setText(String.valueOf(textSize));

                            getBinding().textSizeSlider.setOnProgressChangeListener(
                                    new ProgressChangeListener(12, this));

                            speed = args.getFloat("speed", 1f);
                            // Progress is the speed in hundredths, rounded, so 1.5 gives 150.
                            getBinding().speedSlider.setProgress(MathUtils.roundToInt(speed * 100),
                                    false);
                            getBinding().speedValue.setText(
                                    String.format(Locale.getDefault(), "%.1fx", Arrays.copyOf(
                                            new Object[]{speed}, 1)));

                            getBinding().speedSlider.setOnProgressChangeListener(new MultiRoleWrapper(10, this));

                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; no binding or listeners are set up in that
        // case.
        ErrorReporter.report("Missing required view with ID: "
                .concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        fragmentManager.getClass();
        // Shown only when no fragment with this tag exists and the state is not saved yet, so a
        // repeat call does not add a second sheet.
        if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved()) {
            super.show(fragmentManager, tag);
        }
    }
}
