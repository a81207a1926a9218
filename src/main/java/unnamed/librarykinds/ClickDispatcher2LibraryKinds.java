package unnamed.librarykinds;

import unnamed.*;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;

/**
 * Moved verbatim from unnamed.ClickDispatcher2: kinds 1, 5, 15 (material TextInputLayout end icons: clear text, dropdown, password toggle) and 16-20 (media3-ui PlayerControlView settings, track selection and overflow) are click lambdas of those libraries; the files that build 1, 17, 18 and 19 (ClearTextEndIconDelegate, TrackSelectionAdapter, OptionViewHolder) are library copies on the left-out list.
 * No project file constructs these kinds; left out of the build as a library copy.
 */
public final class ClickDispatcher2LibraryKinds implements android.view.View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher2LibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) target;
                EditText editText = clearTextEndIconDelegate.editText;
                if (editText != null) {
                    Editable editable = editText.getText();
                    // The edit text is refocused only if the clicked view had focus.
                    if (v.hasFocus()) {
                        clearTextEndIconDelegate.editText.requestFocus();
                    }
                    if (editable != null) {
                        editable.clear();
                    }
                    clearTextEndIconDelegate.updateIconState();
                    // Returns once the text is cleared and the icon is updated. Without an edit
                    // text, nothing happens.
                    return;
                }
                break;
            case 5:
                ((ExposedDropdownEndIconDelegate) target).toggleDropdown();
                break;
            case 15:
                PasswordToggleDelegate passwordToggle = (PasswordToggleDelegate) target;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // Saves the caret before swapping the transformation and restores it
                    // afterwards. It is restored only when non-negative, since -1 means no
                    // selection.
                    int s = textView.getSelectionEnd();
                    TextView currentView = passwordToggle.textView;
                    boolean isPassword = currentView != null
                            && currentView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView textView2 = passwordToggle.textView;
                    if (isPassword) {
                        textView2.setTransformationMethod(null);
                    } else {
                        textView2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (s >= 0) {
                        passwordToggle.textView.setSelection(s);
                    }
                    // Runs only when a text view is attached, so the icon tracks the new
                    // visibility.
                    passwordToggle.updateIconState();
                }
                break;
            case 16:
                ControlPanel togglePanel = (ControlPanel) target;
                togglePanel.setExpanded(!togglePanel.expanded);
                break;
            case 17:
                ControlPanel audioPanel = ((TrackSelectionAdapter) target).panel;
                FadeAnimator fadeAnimator2 = audioPanel.player;
                if (fadeAnimator2 != null && ((BasePlayer) fadeAnimator2).isCommandAvailable(29)) {
                    TrackSelectionParameters audioParameters = audioPanel.player.getTrackSelectionParameters();
                    FadeAnimator audioPlayer = audioPanel.player;
                    String utilsTag = Util.DEVICE_DEBUG_INFO;
                    // Clears type 1 overrides and re-enables that track type.
                    audioPlayer.setTrackSelectionParameters(audioParameters.buildUpon().clearOverridesOfType(1)
                            .setTrackTypeDisabled(1, false).build());
                    FeatureAdapter featureAdapter2 = audioPanel.featureAdapter;
                    String autoLabel = audioPanel.getResources().getString(PlayerStrings.exo_track_selection_auto);
                    ((String[]) featureAdapter2.subtitles)[1] = autoLabel;
                    audioPanel.dialog.dismiss();
                }
                break;
            case 18:
                OptionViewHolder optionViewHolder = (OptionViewHolder) target;
                ControlPanel optionOwner = optionViewHolder.owner;
                int index = optionViewHolder.getIndex();
                float[] matrix = ControlPanel.IDENTITY_MATRIX;
                View anchor = optionOwner.anchorView;
                // Index 0 opens the options list and index 1 the track list. Any other index
                // closes the dialog.
                if (index == 0) {
                    MultiTypeAdapter multiTypeAdapter = optionOwner.optionsAdapter;
                    // Fails with NullPointerException here if there is no anchor view.
                    anchor.getClass();
                    optionOwner.attachAdapter(multiTypeAdapter, anchor);
                } else {
                    if (index == 1) {
                        TrackSelectionAdapter trackSelectionAdapter = optionOwner.trackAdapter;
                        anchor.getClass();
                        optionOwner.attachAdapter(trackSelectionAdapter, anchor);
                    } else {
                        optionOwner.dialog.dismiss();
                    }
                }
                break;
            case 19:
                ControlPanel textPanel = ((TrackSelectionAdapter) target).panel;
                FadeAnimator fadeAnimator = textPanel.player;
                // Acts only when a player exists and command 29 is available. Otherwise the dialog
                // stays open.
                if (fadeAnimator != null && ((BasePlayer) fadeAnimator).isCommandAvailable(29)) {
                    TrackSelectionParameters textParameters = textPanel.player.getTrackSelectionParameters();
                    // Clears overrides of type 3 along with text languages, roles and flags in one
                    // rebuilt parameter set.
                    textPanel.player.setTrackSelectionParameters(textParameters.buildUpon().clearOverridesOfType(3)
                            .clearTextLanguages().clearTextRoles().clearTextFlags().build());
                    textPanel.dialog.dismiss();
                }
                break;
            case 20:
                OverflowController overflowController = (OverflowController) target;
                // The hide timer restarts on every click, even when the id matches neither
                // overflow button.
                overflowController.resetHideTimer();
                if (v.getId() == PlayerIds.exo_overflow_show) {
                    overflowController.showAnimator.start();
                    break;
                } else if (v.getId() == PlayerIds.exo_overflow_hide) {
                    overflowController.hideAnimator.start();
                    break;
                }
                break;
        }
    }
}
