/*
 * Full-screen dialog that shows a guide for an edit tool, chosen by the "guide_type" and
 * "guide_mode" arguments. onCreate picks the full-screen dialog theme, onCreateDialog adds the
 * window animation, and onCreateView inflates the guide layout. onViewCreated finds each required
 * view, stores them in the binding and then fills the screen for the chosen mode. Depending on the
 * mode it shows either a video page, with a title, text and a playing TextureVideoView, or a share
 * page that hides the video group and shows the share group. Button, video-completion and close
 * events go to listener objects that receive this fragment.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

import java.util.List;

public final class DalnoVelFragment extends DialogFragment {
    /**
     * Set only in onViewCreated, once every required view has been found; before that it is null.
     */
    public Frame binding;


    public DalnoVelFragment() {
        LazyFactory.create(new IndexedLambda(28));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the look; it has to be
        // set here, before onCreateDialog builds the dialog.
        setStyle(0, StyleIds.Theme_AppCompat_Dialog_FullScreen);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        // If the window or its attributes are null, the dialog is returned without the custom
        // animation.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = StyleIds.DialogAnimation;
            }
        }
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(LayoutResourceIds.layout_video_guide, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each lookup records its id so the failure message can name the missing view
        int id = ViewIds7.shareGuideGroup;
        // A null from any lookup leaves the nest and falls through to the report at the bottom.
        // The body runs only when all eleven lookups succeed, and the image view is only checked
        // for presence and is not stored in the binding.
        Group group = (Group) ViewFinder.find(id, view);
        if (group != null) {
            id = ViewIds7.shareGuideImage;
            if ((ImageView) ViewFinder.find(id, view) != null) {
                id = ViewIds7.shareGuideSubTitle;
                TextView subTitleView = (TextView) ViewFinder.find(id, view);
                if (subTitleView != null) {
                    id = ViewIds7.shareGuideText;
                    TextView shareTextView = (TextView) ViewFinder.find(id, view);
                    if (shareTextView != null) {
                        id = ViewIds7.shareGuideTitle;
                        TextView shareTitleView = (TextView) ViewFinder.find(id, view);
                        if (shareTitleView != null) {
                            id = ViewIds7.dalnoVelButton;
                            MaterialButton materialButton = (MaterialButton) ViewFinder.find(id, view);
                            if (materialButton != null) {
                                id = ViewIds7.dalnoVelClose;
                                ConstraintLayout closeLayout = (ConstraintLayout) ViewFinder.find(id, view);
                                if (closeLayout != null) {
                                    id = ViewIds7.dalnoVelGroup;
                                    Group group2 = (Group) ViewFinder.find(id, view);
                                    if (group2 != null) {
                                        // The root is cast without a check, so a root of another
                                        // type fails here with ClassCastException rather than with
                                        // the missing-view report.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        id = ViewIds7.dalnoVelText;
                                        TextView textView = (TextView) ViewFinder.find(id, view);
                                        if (textView != null) {
                                            id = ViewIds7.dalnoVelTitle;
                                            TextView textView2 = (TextView) ViewFinder.find(id, view);
                                            if (textView2 != null) {
                                                id = ViewIds7.dalnoVelView;
                                                TextureVideoView textureVideoView = (TextureVideoView) ViewFinder.find(id, view);
                                                if (textureVideoView != null) {
                                                    // The binding fields read below (dalnoVelGroup,
                                                    // shareGuideGroup, actionButton, videoView,
                                                    // closeButton and the text views) come from these
                                                    // constructor arguments, with the root first.
                                                    this.binding = new Frame(rootLayout, group, subTitleView, shareTextView, shareTitleView, materialButton,
                                                            closeLayout, group2, textView, textView2, textureVideoView, 3);
                                                    // Both enums are picked by ordinal from the
                                                    // arguments. requireArguments throws when there are
                                                    // no arguments, a missing key reads as 0 and so
                                                    // selects the first constant, and an ordinal past
                                                    // the end throws ArrayIndexOutOfBoundsException.
                                                    EditToolType editToolType = EditToolType.values()[requireArguments().getInt("guide_type")];
                                                    GuideMode guideMode = GuideMode.values()[requireArguments().getInt("guide_mode")];
                                                    // Only the tool type that the switch map sends to 1
                                                    // is handled; any other type reaches the default
                                                    // branch and throws NoWhenBranchMatchedException.
                                                    switch (GuideTypeSwitchMap.$SwitchMap$unnamed$EditToolType[editToolType.ordinal()]) {
                                                        case 1: {
                                                            // The three entries are unpacked below in order as
                                                            // video URI, title and text; the title and text come
                                                            // from the share guide strings.
                                                            final String[] stringArray = new String[]{"", getString(StringResources2.guide_share_title), getString(StringResources2.guide_share_text)};
                                                            List list = ArrayUtils.listOf(stringArray);
                                                            String videoUri = (String) list.get(0);
                                                            String title = (String) list.get(1);
                                                            String text = (String) list.get(2);
                                                            // Rounds the dialog's corners with a 16 dp outline
                                                            // clip before any mode-specific content is set.
                                                            ViewAnimations.clipToRoundedOutline(view, DimensionUtils.dpToPx(16.0f));
                                                            // Mode ordinal 0 shows the video page with a
                                                            // start-now button, 1 the video page with a
                                                            // check-it-out button, and 2 the share page. Any
                                                            // other ordinal reports an unexpected branch and
                                                            // returns before the close listener is attached.
                                                            int ordinal = guideMode.ordinal();
                                                            if (ordinal != 0) {
                                                                if (ordinal != 1) {
                                                                    if (ordinal != 2) {
                                                                        ErrorReporter.unexpectedBranch();
                                                                        return;
                                                                    }
                                                                    ((Group) this.binding.dalnoVelGroup).setVisibility(8);
                                                                    ((Group) this.binding.shareGuideGroup).setVisibility(0);
                                                                    ((TextView) this.binding.shareGuideTitle).setText(getString(StringResources2.guide_share_main_title));
                                                                    ((TextView) this.binding.shareGuideText).setText(text);
                                                                    ((TextView) this.binding.shareGuideSubTitle).setText(title);
                                                                    ((MaterialButton) this.binding.actionButton).setText(getString(StringResources2.guide_share_it));
                                                                    ((MaterialButton) this.binding.actionButton).setOnClickListener(new GuideButtonClickListener(this, 1));
                                                                } else {
                                                                    ((TextView) this.binding.dalnoVelTitle).setText(title);
                                                                    ((TextView) this.binding.dalnoVelText).setText(text);
                                                                    ((TextureVideoView) this.binding.videoView).setVideoURI(Uri.parse(videoUri));
                                                                    ((TextureVideoView) this.binding.videoView).setMediaController(null);
                                                                    ((TextureVideoView) this.binding.videoView).requestFocus();
                                                                    ((TextureVideoView) this.binding.videoView).start();
                                                                    ((TextureVideoView) this.binding.videoView).setOnCompletionListener(new GuideVideoCompletionListener(this, 1));
                                                                    ((MaterialButton) this.binding.actionButton).setText(getString(StringResources2.guide_check_it_out));
                                                                    ((MaterialButton) this.binding.actionButton).setOnClickListener(new GuideButtonClickListener(this, 0));
                                                                }
                                                            } else {
                                                                ((TextView) this.binding.dalnoVelTitle).setText(title);
                                                                ((TextView) this.binding.dalnoVelText).setText(text);
                                                                ((TextureVideoView) this.binding.videoView).setVideoURI(Uri.parse(videoUri));
                                                                ((TextureVideoView) this.binding.videoView).setMediaController(null);
                                                                ((TextureVideoView) this.binding.videoView).requestFocus();
                                                                ((TextureVideoView) this.binding.videoView).start();
                                                                ((TextureVideoView) this.binding.videoView).setOnCompletionListener(new GuideVideoCompletionListener(this, 0));
                                                                ((MaterialButton) this.binding.actionButton).setText(getString(StringResources2.guide_start_now));
                                                                ((MaterialButton) this.binding.actionButton).setOnClickListener(new GuideTypeClickListener(this, editToolType, 0));
                                                            }
                                                            ((ConstraintLayout) this.binding.closeButton).setOnClickListener(new GuideTypeClickListener(this, editToolType, 1));
                                                            // Returning here skips the failure report below,
                                                            // which is reached only when a lookup came back
                                                            // null.
                                                            return;
                                                        }
                                                        default:
                                                            throw new kotlin.NoWhenBranchMatchedException();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup tried, which is the one that returned null; getResourceName
        // turns it into the full resource name for the message.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
