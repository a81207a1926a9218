/*
 * Dispatches the gallery preview screen's clicks and values through one Function1, whose kind
 * selects the branch; each branch reads and drives the shared GalleryPreviewFragment and its view
 * model. Click branches open the editor or the analysis, share, show a delete dialog, open app
 * settings, go back or run the onResult callback. The value branches, 5 to 8, apply a media list,
 * a selected position, a boolean for the progress animation and a pending action. The share branch
 * stores a ShareChooserAction in deleteRequest, and the action branch, given a ShareChooserAction,
 * starts its intent and then clears deleteRequest.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.model.Media;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryPreviewClickHandler implements Function1<Object, Unit> {
    /**
     * Kinds 0 to 9 each have a case; any other value takes the default branch, which runs the
     * onResult callback.
     */
    public final int kind;
    public final GalleryPreviewFragment fragment;

    public GalleryPreviewClickHandler(GalleryPreviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        GalleryPreviewFragment galleryPreviewFragment = this.fragment;
        // Each kind handles one click or one observed value of the gallery preview screen.
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                // getClass() on the view only throws for null; branches 0 to 4, 9 and default use
                // the view for nothing else.
                it.getClass();
                androidx.media3.exoplayer.ExoPlayer player = galleryPreviewFragment.videoPlayer;
                // Stops playback, if a player exists, before the editor or the analysis starts.
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                GalleryPreviewViewModel viewModel = galleryPreviewFragment.getViewModel();
                Media currentMedia = viewModel.getCurrentMedia();
                if (currentMedia != null) {
                    // Images go to MediaAnalysisLambda in the view model's coroutine scope, with
                    // isLoading set to true first. Other media open the video editor with the
                    // source label gallery and the media path.
                    if (MediaFilter.isImage(currentMedia)) {
                        viewModel.isLoading.setValue(Boolean.TRUE);
                        CoroutineLauncher2.launch(ViewModelScopes.get(viewModel), null, null, new MediaAnalysisLambda(viewModel, currentMedia, null, 1), 3);
                    } else {
                        ((CropScope) viewModel.scope.getValue()).openVideoEditor("gallery", currentMedia.getPath(), null, null, null, null);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                it2.getClass();
                GalleryPreviewViewModel viewModel2 = galleryPreviewFragment.getViewModel();
                Media currentMedia2 = viewModel2.getCurrentMedia();
                if (currentMedia2 != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    String mimeType = currentMedia2.getMimeType();
                    if (mimeType == null) {
                        if (MediaFilter.isImage(currentMedia2)) {
                            mimeType = "image/*";
                        } else {
                            mimeType = "video/*";
                        }
                    }
                    intent.setType(mimeType);
                    // The media path is parsed as a URI and attached as EXTRA_STREAM.
                    Uri parse = Uri.parse(currentMedia2.getPath());
                    parse.getClass();
                    intent.putExtra("android.intent.extra.STREAM", parse);
                    // Lets the receiving app read the shared URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent createChooser = Objects.requireNonNull(Intent.createChooser(intent, null));
                    // The chooser is not started here; it waits in deleteRequest as a
                    // ShareChooserAction.
                    viewModel2.deleteRequest.setValue(new ShareChooserAction(createChooser));
                }
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                it3.getClass();
                Media currentMedia3 = galleryPreviewFragment.getViewModel().getCurrentMedia();
                if (currentMedia3 == null) {
                    return Unit.INSTANCE;
                }
                // Inflated without a parent; the root is a FrameLayout that becomes the dialog's
                // content.
                View inflate = galleryPreviewFragment.getLayoutInflater().inflate(R.layout.dialog_gallery_delete, null, false);
                // missingViewId holds the ID being looked up, so the error below names the first view
                // missing from the layout.
                int missingViewId = R.id.cancelBtn;
                MaterialButton cancelButton = (MaterialButton) ViewFinder.findView(R.id.cancelBtn, inflate);
                if (cancelButton != null) {
                    missingViewId = R.id.deleteBtn;
                    MaterialButton deleteButton = (MaterialButton) ViewFinder.findView(R.id.deleteBtn, inflate);
                    if (deleteButton != null) {
                        missingViewId = R.id.preview;
                        ImageView imageView = (ImageView) ViewFinder.findView(R.id.preview, inflate);
                        if (imageView != null) {
                            int titleId = R.id.title;
                            TextView textView = (TextView) ViewFinder.findView(R.id.title, inflate);
                            if (textView != null) {
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                Dialog dialog = new Dialog(galleryPreviewFragment.requireContext());
                                // Requested before setContentView, as it has to be.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(frameLayout);
                                dialog.setCanceledOnTouchOutside(true);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // ColorDrawable(0) is transparent, so the dialog window shows
                                    // only the layout's own background.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                Window window2 = dialog.getWindow();
                                if (window2 != null) {
                                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                                    window2.setLayout(-1, -2);
                                }
                                com.bumptech.glide.Glide.with(galleryPreviewFragment).load(currentMedia3.getPath()).centerCrop().into(imageView);
                                cancelButton.setOnClickListener(new ClickDispatcher2(10, dialog));
                                // The cancel listener receives only the dialog; the delete
                                // listener also receives the fragment.
                                deleteButton.setOnClickListener(new TaggedClickListener(22, dialog, galleryPreviewFragment));
                                dialog.show();
                                return Unit.INSTANCE;
                            } else {
                                missingViewId = titleId;
                            }
                        }
                    }
                }
                // Reached when any lookup returned null, with missingViewId naming that view's
                // resource; this branch returns null rather than Unit.
                ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
                return null;
            case 3:
                View it4 = (View) obj;
                it4.getClass();
                // Kinds 3 and 4 both open the app settings.
                galleryPreviewFragment.openAppSettings();
                return Unit.INSTANCE;
            case 4:
                View it5 = (View) obj;
                it5.getClass();
                galleryPreviewFragment.openAppSettings();
                return Unit.INSTANCE;
            case 5:
                List items = (List) obj;
                // The pager and filmstrip adapters get the same list, each with its own
                // ListCallback.
                galleryPreviewFragment.getPreviewAdapter().differ.submitList(items, new ListCallback(galleryPreviewFragment, 1));
                galleryPreviewFragment.getFilmstripAdapter().asyncDiffer.submitList(items, new ListCallback(galleryPreviewFragment, 2));
                GalleryPreviewBinding galleryPreviewBinding = galleryPreviewFragment.binding;
                // Each binding.getClass() call only throws if the binding is null.
                galleryPreviewBinding.getClass();
                View view = galleryPreviewBinding.previewPager;
                items.getClass();
                // An empty list hides the list and the filmstrip and disables navigation.
                view.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);
                galleryPreviewBinding.getClass();
                galleryPreviewBinding.filmstrip.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);
                galleryPreviewFragment.setNavButtonsEnabled(!items.isEmpty());
                // The empty-gallery message shows only when the list is empty and permissionFlow
                // is exactly TRUE; a null or FALSE value takes the else branch, which hides both
                // the no-access settings button and the empty message.
                if (items.isEmpty() && Objects2.equal(galleryPreviewFragment.getViewModel().permissionFlow.getValue(), Boolean.TRUE)) {
                    String string = galleryPreviewFragment.getString(R.string.gallery_preview_empty);
                    string.getClass();
                    galleryPreviewFragment.showMessage(string, false);
                } else {
                    galleryPreviewBinding.getClass();
                    galleryPreviewBinding.noAccessSettingsBtn.setVisibility(View.GONE);
                    galleryPreviewBinding.getClass();
                    galleryPreviewBinding.emptyText.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 6:
                int position = ((Integer) obj).intValue();
                // The move animates only when the fragment is not loading and selectionChanged is
                // true; otherwise it jumps straight to the position.
                boolean smooth = !galleryPreviewFragment.isLoading && galleryPreviewFragment.getViewModel().selectionChanged;
                galleryPreviewFragment.selectPreview(position, smooth);
                // After selecting, the player is updated for the new position, and then images are
                // prefetched for that position.
                galleryPreviewFragment.updatePlayer();
                galleryPreviewFragment.prefetchImages(position);
                return Unit.INSTANCE;
            case 7:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                GalleryPreviewBinding galleryPreviewBinding2 = galleryPreviewFragment.binding;
                if (booleanValue) {
                    galleryPreviewBinding2.getClass();
                    // True shows the progress view and plays its animation with repeat count -1;
                    // false cancels the animation and hides the view.
                    galleryPreviewBinding2.progressView.setRepeatCount(-1);
                    galleryPreviewBinding2.getClass();
                    galleryPreviewBinding2.progressView.playAnimation();
                    galleryPreviewBinding2.getClass();
                    galleryPreviewBinding2.progressView.setVisibility(View.VISIBLE);
                } else {
                    galleryPreviewBinding2.getClass();
                    galleryPreviewBinding2.progressView.cancelAnimation();
                    galleryPreviewBinding2.getClass();
                    galleryPreviewBinding2.progressView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 8:
                GalleryPreviewAction galleryPreviewAction = (GalleryPreviewAction) obj;
                // A null action means nothing is pending, and nothing is cleared.
                if (galleryPreviewAction == null) {
                    return Unit.INSTANCE;
                }
                if (galleryPreviewAction instanceof IntentSenderAction) {
                    // The IntentSender is launched through pickMediaLauncher with a null fill-in
                    // intent and zero flag values.
                    galleryPreviewFragment.pickMediaLauncher.launch(new androidx.activity.result.IntentSenderRequest(((IntentSenderAction) galleryPreviewAction).intentSender, null, 0, 0), null);
                } else if (galleryPreviewAction instanceof ShareChooserAction) {
                    try {
                        galleryPreviewFragment.startActivity(((ShareChooserAction) galleryPreviewAction).intent);
                    } catch (Exception unused) {
                        String message = galleryPreviewFragment.getString(R.string.gallery_preview_share_failed);
                        message.getClass();
                        Toast.makeText(galleryPreviewFragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } else if (galleryPreviewAction instanceof ToastAction) {
                    String message = galleryPreviewFragment.getString(((ToastAction) galleryPreviewAction).messageRes);
                    message.getClass();
                    Toast.makeText(galleryPreviewFragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                } else {
                    // An unknown action type is reported, and the branch returns null before the
                    // clear below, so deleteRequest keeps that action.
                    ErrorReporter.reportUnknownType();
                    return null;
                }
                // Each handled action, including a failed share, is cleared so that it does not
                // stay pending.
                galleryPreviewFragment.getViewModel().deleteRequest.setValue(null);
                return Unit.INSTANCE;
            case 9:
                View it6 = (View) obj;
                it6.getClass();
                androidx.media3.exoplayer.ExoPlayer player2 = galleryPreviewFragment.videoPlayer;
                if (player2 != null) {
                    player2.setPlayWhenReady(false);
                }
                // Stops playback, then pops the back stack to leave the preview.
                galleryPreviewFragment.getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
            default:
                View it7 = (View) obj;
                it7.getClass();
                // Runs the fragment's onResult callback only when one is set.
                Function0 actionCallback = galleryPreviewFragment.getOnResult();
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
