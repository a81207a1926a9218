/*
 * Full-height dialog that tells the user about free share savings. onViewCreated binds the views
 * and attaches 500 ms debounced handlers to the close icon and the main button. It then picks the
 * message and logo from a remote A/B list and from the is_photo_saved argument. If any required
 * child view is missing, it fails with that view's resource name.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public final class FreeShareSavingsDialogFragment
extends DialogFragment {
    public final PrefsStore prefs;
    public final JsonParser3 repo;
    public ButtonBinding binding;
    public boolean isPhotoSaved = true;

    public FreeShareSavingsDialogFragment() {
        LazyFactory.create(new LazyFactoryLambda(10));
        // Both stores come from BitmapUtils at construction and are later passed together to
        // RemoteConfigFlags.getFreeSavingsAbList.
        this.prefs = BitmapUtils.getAccountStore();
        this.repo = BitmapUtils.getVideoPlayer();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the full-height theme changes the look.
        this.setStyle(0, StyleIds.Theme_AppCompat_Dialog_FullScreenHeight);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The window may be null before the dialog is attached, so the animation is set
                // only when both the window and its attributes exist.
                attributes.windowAnimations = StyleIds.DialogAnimation;
            }
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(LayoutResourceIds.dialog_free_share_savings, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each lookup stores its id in n before searching, so when a view is missing the error at
        // the end names the first id that failed.
        int n = ViewIds.button;
        MaterialButton materialButton = (MaterialButton)ViewFinder.findChildViewById(n, view);
        if (materialButton != null) {
            n = ViewIds.close;
            ImageView imageView = (ImageView)ViewFinder.findChildViewById(n, view);
            if (imageView != null) {
                n = ViewIds.container;
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findChildViewById(n, view);
                if (constraintLayout != null) {
                    n = ViewIds.logo1;
                    ImageView imageView2 = (ImageView)ViewFinder.findChildViewById(n, view);
                    if (imageView2 != null) {
                        n = ViewIds.logo2;
                        ImageView imageView3 = (ImageView)ViewFinder.findChildViewById(n, view);
                        if (imageView3 != null) {
                            n = ViewIds.subTitle;
                            TextView textView = (TextView)ViewFinder.findChildViewById(n, view);
                            if (textView != null) {
                                n = ViewIds.title;
                                TextView textView2 = (TextView)ViewFinder.findChildViewById(n, view);
                                if (textView2 != null) {
                                    this.binding = new ButtonBinding((ConstraintLayout)view, materialButton, imageView, constraintLayout, imageView2, imageView3, textView, 4);
                                    Bundle arguments = this.getArguments();
                                    // Without arguments the flag defaults to true, which leads to
                                    // the video message below.
                                    this.isPhotoSaved = arguments != null ? arguments.getBoolean("is_photo_saved") : true;
                                    // Clips the container to a rounded outline with a 20 dp radius
                                    // converted to pixels. The close icon gets handler 0 and the
                                    // main button gets handler 1, each wrapped in a 500 ms
                                    // DebouncedClickListener.
                                    ViewAnimations.clipToRoundedOutline((ConstraintLayout)this.binding.thirdView, DimensionUtils.dpToPx(20.0f));
                                    ((ImageView)this.binding.secondView).setOnClickListener(new DebouncedClickListener(500L, new FreeShareSavingsClickHandler(this, 0)));
                                    ((MaterialButton)this.binding.firstView).setOnClickListener(new DebouncedClickListener(500L, new FreeShareSavingsClickHandler(this, 1)));
                                    // The strings in this list choose the message: "photo"/"video"
                                    // mean a count of 1 and "photo_3"/"video_3" mean a count of 3.
                                    List<String> list = RemoteConfigFlags.getFreeSavingsAbList(this.prefs, this.repo);
                                    PrefsStore.getIntDefault(this.prefs, "key_free_photo_savings", 0, 6);
                                    PrefsStore.getIntDefault(this.prefs, "key_free_video_savings", 0, 6);
                                    // Both single-count flags give the combined text with 1 and 1,
                                    // and this check comes before the _3 pair.
                                    if (list.contains("photo") && list.contains("video")) {
                                        ((TextView)this.binding.sixthView).setText(this.getString(StringResourceIds.share_free_savings_photo_and_video, 1, 1));
                                        return;
                                    }
                                    // Both _3 flags give the combined text with 3 and 3. A mixed
                                    // list such as ["photo","video_3"] matches neither pair and
                                    // falls through to the per-type branches.
                                    if (list.contains("photo_3") && list.contains("video_3")) {
                                        ((TextView)this.binding.sixthView).setText(this.getString(StringResourceIds.share_free_savings_photo_and_video, 3, 3));
                                        return;
                                    }
                                    // With the photo already saved, the video offer is shown: the
                                    // second logo is hidden (8 is View.GONE) and the first shows
                                    // the video icon. The count is 1 if "video" is in the list,
                                    // otherwise 3; for example, ["photo_3","video"] gives 1.
                                    if (this.isPhotoSaved) {
                                        ((ImageView)this.binding.fifthView).setVisibility(8);
                                        ((ImageView)this.binding.fourthView).setImageResource(DrawableRes2.ic_quest_video);
                                        ((TextView)this.binding.sixthView).setText(this.getString(StringResourceIds.share_free_savings_video, list.contains("video") ? 1 : 3));
                                        return;
                                    }
                                    ((ImageView)this.binding.fifthView).setVisibility(8);
                                    ((ImageView)this.binding.fourthView).setImageResource(DrawableRes2.ic_quest_photo);
                                    ((TextView)this.binding.sixthView).setText(this.getString(StringResourceIds.share_free_savings_photo, list.contains("photo") ? 1 : 3));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; n still holds the id of that view.
        ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
