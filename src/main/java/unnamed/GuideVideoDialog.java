/*
 * Full-screen dialog that shows a guide for one edit tool. onViewCreated looks up every required
 * view, builds the binding, and reads the tool type and display mode from the "guide_type" and
 * "guide_mode" argument ordinals. The tool type picks the preview image, optional video URI and
 * texts. The mode decides whether the subtitle and tool-specific button are shown or a "check it
 * out" button is shown instead. show and dismiss swallow IllegalStateException, and
 * releaseVideoView relies on the binding that onViewCreated creates.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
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
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

import java.util.List;

public final class GuideVideoDialog extends DialogFragment {
    /**
     * Null until onViewCreated has found every view. Code using it before then throws a
     * NullPointerException at the getClass() null checks.
     */
    public ButtonBinding binding;
    /**
     * The analytics object is resolved from AppGraph on first access, not when the dialog is
     * built.
     */
    public final Lazy analytics = LazyKt.lazy(AppGraph::featureAnalytics);

    @Override
    public final void dismiss() {
        // Dismissing after the fragment state is saved throws IllegalStateException, which is
        // dropped here, so the dialog may then stay open.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Stops playback and clears animation and focus on the video view (sixthView). The binding
     * must already be set.
     */
    public final void releaseVideoView() {
        ButtonBinding buttonBinding = this.binding;
        buttonBinding.getClass();
        ((TextureVideoView) buttonBinding.sixthView).stopPlayback();
        buttonBinding = this.binding;
        buttonBinding.getClass();
        ((TextureVideoView) buttonBinding.sixthView).clearAnimation();
        buttonBinding = this.binding;
        buttonBinding.getClass();
        ((TextureVideoView) buttonBinding.sixthView).clearFocus();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL. The theme has to be set in onCreate, before the
        // dialog is created.
        setStyle(0, StyleIds.Theme_AppCompat_Dialog_FullScreen);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window animation is set only when both the window and its attributes exist;
        // otherwise the dialog opens without it.
        Dialog dialogOnCreateDialog = super.onCreateDialog(savedInstanceState);
        Window window = dialogOnCreateDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = StyleIds.DialogAnimation;
            }
        }
        return dialogOnCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(LayoutResourceIds.layout_video_guide_dialog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Each lookup below must succeed before the next one. viewId always holds the id last
        // searched, so a failure reports the first missing view.
        int viewId = ViewIds.preview;
        ImageView previewImage = (ImageView) ViewFinder.find(viewId, view);
        if (previewImage != null) {
            viewId = ViewIds.textStr;
            TextView textStrView = (TextView) ViewFinder.find(viewId, view);
            if (textStrView != null) {
                viewId = ViewIds.title;
                TextView titleText = (TextView) ViewFinder.find(viewId, view);
                if (titleText != null) {
                    viewId = ViewIds.topView;
                    View topView = ViewFinder.find(viewId, view);
                    if (topView != null) {
                        viewId = ViewIds.dalnoVelButton;
                        MaterialButton guideButton = (MaterialButton) ViewFinder.find(viewId, view);
                        if (guideButton != null) {
                            viewId = ViewIds.dalnoVelGroup;
                            // The group is only checked for presence and is not kept in the
                            // binding.
                            if ((Group) ViewFinder.find(viewId, view) != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                viewId = ViewIds.dalnoVelView;
                                TextureVideoView guideVideo = (TextureVideoView) ViewFinder.find(viewId, view);
                                if (guideVideo != null) {
                                    // Slot order: firstView preview image, secondView subtitle
                                    // text, thirdView title, fourth top view, fifthView button,
                                    // sixthView video.
                                    this.binding = new ButtonBinding(layout, previewImage, textStrView, titleText, topView, guideButton, guideVideo, 14);
                                    // Enums are rebuilt from ordinals. A missing key reads as 0,
                                    // an out-of-range ordinal throws, and requireArguments throws
                                    // when no arguments were set.
                                    EditToolType editToolType = EditToolType.values()[requireArguments().getInt("guide_type")];
                                    GuideMode guideMode = GuideMode.values()[requireArguments().getInt("guide_mode")];
                                    ButtonBinding buttonBinding;
                                    List mutableList;
                                    // Only tool ordinals 9, 10, 11 and 19 are supported, and any
                                    // other throws NotImplementedException. Each case sets the
                                    // preview and yields four entries: video URI, title, subtitle
                                    // and button text.
                                    switch (editToolType.ordinal()) {
                                        case 9:
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((ImageView) buttonBinding.firstView).setImageResource(DrawableRes2.preview_slim);
                                            mutableList = ArrayUtils.asList(ResourceUriUtils.format(RawResourceIds.guide_bodytoon, "android.resource://", requireContext().getPackageName(), "/"), getString(StringResources2.guide_bodytoon), "", getString(StringResources2.guide_start_now));
                                            break;
                                        case 10:
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((ImageView) buttonBinding.firstView).setImageResource(DrawableRes2.preview_reshape);
                                            mutableList = ArrayUtils.asList(ResourceUriUtils.format(RawResourceIds.guide_reshape, "android.resource://", requireContext().getPackageName(), "/"), getString(StringResources2.guide_reshape), "", getString(StringResources2.guide_start_now));
                                            break;
                                        case 11:
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((ImageView) buttonBinding.firstView).setImageResource(DrawableRes2.preview_eraser);
                                            mutableList = ArrayUtils.asList(ResourceUriUtils.format(RawResourceIds.eraser_tutorial, "android.resource://", requireContext().getPackageName(), "/"), getString(StringResources2.label_tool_lama), "", getString(StringResources2.guide_start_now));
                                            break;
                                        // This tool has no video: its URI entry is null, which the
                                        // mode 0 branch handles by hiding the video view.
                                        case 19:
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((ImageView) buttonBinding.firstView).setScaleType(ImageView.ScaleType.CENTER_CROP);
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((ImageView) buttonBinding.firstView).setImageResource(DrawableRes2.pic_present);
                                            // This is the only case with a real subtitle; the
                                            // others pass an empty string.
                                            mutableList = ArrayUtils.asList(null, getString(StringResources2.guide_title_free_savings), getString(StringResources2.guide_subtitle_free_savings), getString(StringResources2.guide_button_free_savings));
                                            break;
                                        default:
                                            throw new NotImplementedException();
                                    }
                                    // Positions follow the asList order in the switch above.
                                    String videoUri = (String) mutableList.get(0);
                                    String title = (String) mutableList.get(1);
                                    String subtitle = (String) mutableList.get(2);
                                    String buttonText = (String) mutableList.get(3);
                                    // The whole dialog gets 24 dp rounded corners, and the video
                                    // is clipped only at its bottom edge.
                                    ViewAnimations.clipToRoundedOutline(view, DimensionUtils.dpToPx(24.0f));
                                    buttonBinding = this.binding;
                                    buttonBinding.getClass();
                                    ViewAnimations.setClipRadius((TextureVideoView) buttonBinding.sixthView, DimensionUtils.dpToPx(24.0f), ClipShape.BOTTOM);
                                    int modeOrdinal = guideMode.ordinal();
                                    // Only mode ordinals 0 and 1 configure the views. Any other
                                    // mode leaves the layout as inflated but still logs the
                                    // analytics event below.
                                    if (modeOrdinal != 0) {
                                        // Mode 1 plays the video and sets only the title. The
                                        // button gets a fixed "check it out" label, and the
                                        // subtitle and tool button text are unused.
                                        if (modeOrdinal == 1) {
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).setVideoURI(Uri.parse(videoUri));
                                            buttonBinding = this.binding;
                                            // Passing null removes playback controls from the
                                            // video.
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).setMediaController(null);
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).requestFocus();
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).start();
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((TextView) buttonBinding.thirdView).setText(title);
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).setOnCompletionListener(new GuideVideoCompletionListener(this, 1));
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((MaterialButton) buttonBinding.fifthView).setText(getString(StringResources2.guide_check_it_out));
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((MaterialButton) buttonBinding.fifthView).setOnClickListener(new ClickDispatcher2(25, this));
                                        }
                                    } else {
                                        buttonBinding = this.binding;
                                        // Mode 0 plays the video when there is one and then fills
                                        // in the title, subtitle and tool-specific button.
                                        if (videoUri != null) {
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).setVideoURI(Uri.parse(videoUri));
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).setMediaController(null);
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).requestFocus();
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).start();
                                            buttonBinding = this.binding;
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).setOnCompletionListener(new GuideVideoCompletionListener(this, 0));
                                        } else {
                                            // Visibility 4 is View.INVISIBLE, so the hidden video
                                            // still keeps its space in the layout.
                                            buttonBinding.getClass();
                                            ((TextureVideoView) buttonBinding.sixthView).setVisibility(4);
                                        }
                                        buttonBinding = this.binding;
                                        buttonBinding.getClass();
                                        ((TextView) buttonBinding.thirdView).setText(title);
                                        buttonBinding = this.binding;
                                        buttonBinding.getClass();
                                        ((TextView) buttonBinding.secondView).setText(subtitle);
                                        buttonBinding = this.binding;
                                        buttonBinding.getClass();
                                        ((MaterialButton) buttonBinding.fifthView).setText(buttonText);
                                        buttonBinding = this.binding;
                                        buttonBinding.getClass();
                                        ((MaterialButton) buttonBinding.fifthView).setOnClickListener(new GuideTypeClickListener(this, editToolType, 0));
                                    }
                                    ((Analytics4) this.analytics.getValue()).track(new EmptyCallback2());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. For example, a missing title view
        // reports the resource name of ViewIds.title.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        manager.getClass();
        // Showing after the state is saved throws IllegalStateException, which is dropped here, so
        // the dialog is then not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }
}
