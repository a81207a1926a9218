/*
 * Shows a full-screen dialog that plays a bundled guide video above a preview image, a caption and
 * a button. onCreate sets the style and onCreateDialog sets the window animation. onCreateView
 * inflates the layout. onViewCreated looks up each required view, builds the CarouselItemViews
 * binding, sends an analytics event and starts playback. releaseVideoView stops the video and
 * depends on binding having been set by a successful onViewCreated.
 */
package unnamed;

import kotlin.Lazy;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

public final class DalnoVelDialogFragment extends DialogFragment {
    /**
     * Set only in onViewCreated, once every required view is found. Its slots map first to the
     * preview image, second to the caption, third to the button, fourth to the close area and
     * fifth to the video view.
     */
    public CarouselItemViews binding;
    /**
     * Resolved on the first getValue in onViewCreated and used there as an AnalyticsTracker2.
     */
    public final Lazy presenterLazy = LazyFactory.lazy(new LazyFactoryLambda(5));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, StyleIds.Theme_AppCompat_Dialog_FullScreen);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Without a window or window attributes, the dialog is returned without the animation.
        if (window == null || window.getAttributes() == null) {
            return dialog;
        }
        window.getAttributes().windowAnimations = StyleIds.DialogAnimation;
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResourceIds.dialog_feed_video_guide, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // id always holds the ID of the view being looked up, so when a lookup fails the report
        // below names exactly that view.
        int id;
        id = ViewIds7.preview;
        ImageView preview = (ImageView) ViewLookup.find(id, view);

        if (preview != null) {

            id = ViewIds7.textStr;
            TextView textStr = (TextView) ViewLookup.find(id, view);

            if (textStr != null) {

                // title and dalnoVelGroup must be present, but neither is put into the binding.
                id = ViewIds7.title;
                TextView title = (TextView) ViewLookup.find(id, view);

                if (title != null) {

                    id = ViewIds7.dalnoVelButton;
                    MaterialButton dalnoVelButton = (MaterialButton) ViewLookup.find(id, view);

                    if (dalnoVelButton != null) {

                        id = ViewIds7.dalnoVelClose;
                        ConstraintLayout dalnoVelClose = (ConstraintLayout) ViewLookup.find(id, view);

                        if (dalnoVelClose != null) {

                            id = ViewIds7.dalnoVelGroup;
                            Group dalnoVelGroup = (Group) ViewLookup.find(id, view);

                            if (dalnoVelGroup != null) {

                                ConstraintLayout root = (ConstraintLayout) view;

                                id = ViewIds7.dalnoVelView;
                                TextureVideoView dalnoVelView = (TextureVideoView) ViewLookup.find(id, view);

                                if (dalnoVelView != null) {

                                    this.binding = new CarouselItemViews(root, preview, textStr, dalnoVelButton, dalnoVelClose, dalnoVelView, 11);

                                    AnalyticsTracker2 presenter = (AnalyticsTracker2) this.presenterLazy.getValue();

                                    // Runs on every successful view creation, so recreating the
                                    // view tracks again.
                                    presenter.track(SingletonMarker.INSTANCE);

                                    CarouselItemViews bindingVar1 = this.binding;
                                    // Rounds only the top corners of the video and the preview, to
                                    // 18 dp converted to pixels.
                                    ViewAnimations.setClipRadius((TextureVideoView) bindingVar1.fifthView, DimensionUtils.dpToPx(18F), ClipShape.TOP);

                                    CarouselItemViews bindingVar2 = this.binding;
                                    ViewAnimations.setClipRadius((ImageView) bindingVar2.firstView, DimensionUtils.dpToPx(18F), ClipShape.TOP);

                                    CarouselItemViews bindingVar3 = this.binding;
                                    ((ImageView) bindingVar3.firstView).setImageResource(DrawableRes2.video_editor_guide_preview);

                                    CarouselItemViews bindingVar4 = this.binding;

                                    String packageName = this.requireContext().getPackageName();
                                    // Builds a resource URI from the app's package name and the
                                    // raw video ID so that the player can read the bundled file.
                                    String videoPath = "android.resource://" + packageName + "/" + RawResourceIds.video_editor_guide;
                                    Uri videoUri = Uri.parse(videoPath);

                                    ((TextureVideoView) bindingVar4.fifthView).setVideoURI(videoUri);

                                    CarouselItemViews bindingVar5 = this.binding;
                                    ((TextureVideoView) bindingVar5.fifthView).setMediaController(null);

                                    CarouselItemViews bindingVar6 = this.binding;
                                    ((TextureVideoView) bindingVar6.fifthView).requestFocus();

                                    CarouselItemViews bindingVar7 = this.binding;
                                    ((TextureVideoView) bindingVar7.fifthView).start();

                                    CarouselItemViews bindingVar8 = this.binding;
                                    ((TextView) bindingVar8.secondView).setVisibility(View.VISIBLE);

                                    CarouselItemViews bindingVar9 = this.binding;
                                    ((TextureVideoView) bindingVar9.fifthView).setOnCompletionListener(new CompletionListener(this, 2));

                                    CarouselItemViews bindingVar10 = this.binding;

                                    String s = this.getString(StringResources2.video_editor_guide_btn);

                                    ((MaterialButton) bindingVar10.thirdView).setText(s);

                                    CarouselItemViews bindingVar11 = this.binding;
                                    ((MaterialButton) bindingVar11.thirdView).setOnClickListener(new DialogDismissListener(this, 0));

                                    CarouselItemViews bindingVar12 = this.binding;
                                    ((ConstraintLayout) bindingVar12.fourthView).setOnClickListener(new DialogDismissListener(this, 1));

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. id is that view's ID, and its resource name
        // goes into the message given to ErrorReporter.
        String resourceName = view.getResources().getResourceName(id);

        String message = "Missing required view with ID: ".concat(resourceName);

        ErrorReporter.report(message);
    }

    /**
     * Needs binding from a completed onViewCreated; before that, binding is null and the first
     * call throws NullPointerException. Stops playback, then clears animation and focus on the
     * video view.
     */
    public final void releaseVideoView() {
        CarouselItemViews bindingVar1;

        bindingVar1 = this.binding;
        ((TextureVideoView) bindingVar1.fifthView).stopPlayback();

        bindingVar1 = this.binding;
        ((TextureVideoView) bindingVar1.fifthView).clearAnimation();

        bindingVar1 = this.binding;
        ((TextureVideoView) bindingVar1.fifthView).clearFocus();
    }
}
