/*
 * One callback object for GalleryPreviewFragment that serves as its window-insets listener,
 * fragment-result listener and activity-result callback. A fragment result selects the returned
 * media in the view model, loading it when it is not in the list. An activity result either
 * completes or cancels a pending removal, or reacts to a permission request. Insets pad the
 * fragment's root view.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;

import com.norrebex.gradient.photo.model.Media;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

public final class MediaPickerFragment implements OnApplyWindowInsetsListener, FragmentResultListener, ActivityResultCallback {
    /**
     * Read only by onActivityResult: 2 handles a removal confirmation result, and any other value
     * handles a permission result.
     */
    public final int mode;
    public final GalleryPreviewFragment fragment;

    public MediaPickerFragment(GalleryPreviewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        String path = bundle.getString("media_path");
        if (path == null) {
            return;
        }

        GalleryPreviewFragment fragment = this.fragment;
        // isLoading stays true only while the selection is worked out; a load launched below may
        // still be running when it is cleared.
        fragment.isLoading = true;
        GalleryPreviewViewModel viewModel = fragment.getViewModel();
        List items = (List) viewModel.mediaList.getValue();
        Iterator iterator = (items == null ? CollectionsKt.emptyList() : items).iterator();

        // Position of the media with the given path, or -1.
        int position = 0;
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }

            if (Objects2.areEqual(((Media) iterator.next()).getPath(), path)) {
                break;
            }

            ++position;
        }

        if (position >= 0) {
            viewModel.select(position);
        } else {
            // The path is not in the current list, so the view model loads and selects it in a
            // coroutine on its own scope.
            CoroutineLauncher2.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (kotlin.jvm.functions.Function2) GalleryLoadTasks.loadAndSelect(viewModel, path), 3);
        }

        fragment.isLoading = false;
    }

    @Override
    public void onActivityResult(Object result) {
        int mode = this.mode;
        GalleryPreviewFragment fragment = this.fragment;
        switch (mode) {
            case 2: {
                ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK; any other result code cancels the removal by clearing
                // both the pending id and the deleting flag.
                if (activityResult.getResultCode() == -1) {
                    GalleryPreviewViewModel viewModel = fragment.getViewModel();
                    Long pendingId = viewModel.pendingRemovalId;
                    if (pendingId != null) {
                        long id = pendingId;
                        // isDeleting is single-use and cleared first. Without it, commitPendingRemoval
                        // runs instead.
                        if (viewModel.isDeleting) {
                            viewModel.isDeleting = false;
                            List items = (List) viewModel.mediaList.getValue();
                            Iterator iterator = ((Iterable) (items == null ? CollectionsKt.emptyList() : items)).iterator();

                            Object found;
                            // Stops at the first item whose id matches; found stays null when none
                            // does.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }

                                found = iterator.next();
                            } while (((Media) found).getId() != id);

                            Media media = (Media) found;
                            String mediaPath;
                            Uri uri;
                            if (media != null && (mediaPath = media.getPath()) != null) {
                                uri = Uri.parse(mediaPath);
                            } else {
                                uri = null;
                            }

                            // With no matching item or no path there is nothing to delete, so the
                            // pending id is dropped and handling ends.
                            if (uri == null) {
                                viewModel.pendingRemovalId = null;
                                return;
                            }

                            // The deletion runs in the view model's scope, using the URI parsed
                            // from the item's path.
                            CoroutineLauncher2.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PreviewDeleteCoroutine(viewModel, uri, null, 1), 3);
                            return;
                        }

                        viewModel.commitPendingRemoval();
                    }
                } else {
                    GalleryPreviewViewModel viewModel = fragment.getViewModel();
                    viewModel.pendingRemovalId = null;
                    viewModel.isDeleting = false;
                }
                return;
            }
            default: {
                Map grants = (Map) result;
                // The banner and the decision come from the fragment's current permission state;
                // unless that is DENIED, the gallery loads starting at the extra_initial_path
                // argument, which may be null.
                fragment.updatePermissionBanner();
                if (PermissionStatus.getState(fragment) != PermissionState.DENIED) {
                    GalleryPreviewViewModel viewModel = fragment.getViewModel();
                    BaseBundle arguments = fragment.getArguments();
                    viewModel.load(arguments != null ? arguments.getString("extra_initial_path") : null);
                } else {
                    String message = fragment.getString(R.string.gallery_error_no_permissions);
                    fragment.showMessage(message, true);
                }
                return;
            }
        }

    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        GalleryPreviewBinding binding = this.fragment.binding;
        View root = binding.root;
        // Type mask 1 is the status bars and 2 the navigation bars, so the root is padded by their
        // top and bottom sizes and keeps its own side padding; returning CONSUMED stops the insets
        // from reaching child views.
        int top = insets.getInsets(1).top;
        int bottom = insets.getInsets(2).bottom;
        root.setPadding(root.getPaddingLeft(), top, root.getPaddingRight(), bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
