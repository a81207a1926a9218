/*
 * Shows a device media picker as a fragment and hands the chosen item back to whoever opened it.
 * onCreateView looks up every required view and packs them into a CaptureViewBinding;
 * onViewCreated attaches the lazily built adapters, layout managers, click listeners and
 * view-model observers, then either asks for gallery permission or applies the filter taken from
 * the arguments. The permission state (DENIED, PARTIAL or FULL), read through PermissionStatus,
 * together with the contentVisible flag decides which of the categories, grid, access banner,
 * empty state and permission panel are shown. A pick ends in returnPickedMedia, which posts a
 * fragment result under the caller's key and pops the back stack. Between onDestroyView and the
 * next onCreateView the binding is null, so methods that touch views assume a live view unless
 * they check for null themselves.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.model.Media;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryPickerFragment extends Fragment {
    /**
     * Mime type of a pick waiting on the face chooser; the request-1004 branch of onActivityResult
     * uses it as a fallback and then clears it to null.
     */
    public String lastMimeType;
    /**
     * Face count waiting on the face chooser; the request-1004 branch of onActivityResult takes
     * the larger of this and the returned count, then resets it to 0.
     */
    public int facesCount;
    /**
     * Holds the views found in onCreateView; it is set to null in onDestroyView, so any view work
     * after that needs a null check first.
     */
    public CaptureViewBinding binding;
    /**
     * Grid layout manager of the main media grid; it is created in onViewCreated and cleared with
     * the binding in onDestroyView.
     */
    public GridLayoutManager gridLayoutManager;
    public GalleryPickerListener listener;
    /**
     * When true while access is denied, the permission button reads "go to settings" instead of
     * "continue"; onResume clears it once access is no longer DENIED.
     */
    public boolean goToSettingsPending;
    public GalleryPickerFactory lazyFactory;
    /**
     * Permission state seen at the last onResume; it is null until the first resume, so the first
     * resume never counts as a change.
     */
    public PermissionState lastPermission;
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;
    public final Lazy lazyTracker$delegate;
    public final Lazy analyticsLazy$delegate;
    public final Lazy mediaLoaderLazy$delegate;
    public final Lazy projectsAdapterLazy$delegate;
    public final Lazy categoriesAdapterLazy$delegate;
    public final Lazy gridAdapterLazy$delegate;
    public final Lazy albumsAdapterLazy$delegate;
    /**
     * Whether the picker's content is meant to be shown; the banner, empty-state and
     * permission-panel updates all read it alongside the permission state.
     */
    public boolean contentVisible;
    /** The screen the picker shows (grid, albums, an album); GalleryPickerLambda kind 3 keeps it. */
    public GalleryScreen pickerSession;
    /**
     * Elapsed-realtime clock value taken each time the multi-permission request is launched.
     */
    public final TimestampHolder permissionRequestTime;
    public final ActivityResultLauncher permissionLauncher;
    public final TimestampHolder intentRequestTime;
    public final ActivityResultLauncher intentLauncher;
    public final ScrollDispatcher scrollListener;

    public GalleryPickerFragment() {
        // The view model's store, extras and factory producers all read from the same lazyVar, so
        // they resolve one owner; nothing is created until getViewModel first calls getValue on
        // the ViewModelLazy.
        ThunkInvoker ownerThunk = new ThunkInvoker(8, this);
        // The view model's lazy owner uses LazyThreadSafetyMode.NONE, which is not synchronized. It should
        // only be touched from the main thread.
        Lazy lazyVar = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ThunkInvoker(9, ownerThunk));
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GalleryViewModel.class);
        ViewModelFactoryLambda storeLambda = new ViewModelFactoryLambda(lazyVar, 4);
        ViewModelFactoryLambda extrasLambda = new ViewModelFactoryLambda(lazyVar, 5);
        LambdaDispatcher2 factoryLambda = new LambdaDispatcher2(8, this, lazyVar);
        this.viewModelDelegate = new androidx.lifecycle.ViewModelLazy(modelClass, storeLambda, factoryLambda, extrasLambda);
        // Each of these delegates is evaluated on its first getValue and then kept, so the
        // adapters outlive a destroyed view and the same instances are attached again to every new
        // view in onViewCreated.
        this.lazyTracker$delegate = LazyFactory.lazyDefault(new LazyFactoryLambda(11));
        this.analyticsLazy$delegate = LazyFactory.lazyDefault(new LazyFactoryLambda(13));
        this.mediaLoaderLazy$delegate = LazyFactory.lazyDefault(new GalleryPickerFactory(this, 1));
        this.projectsAdapterLazy$delegate = LazyFactory.lazyDefault(new GalleryPickerFactory(this, 2));
        this.categoriesAdapterLazy$delegate = LazyFactory.lazyDefault(new GalleryPickerFactory(this, 3));
        this.gridAdapterLazy$delegate = LazyFactory.lazyDefault(new GalleryPickerFactory(this, 4));
        this.albumsAdapterLazy$delegate = LazyFactory.lazyDefault(new GalleryPickerFactory(this, 5));
        // Starts true so that the first visibility pass shows content rather than hiding it.
        this.contentVisible = true;
        this.permissionRequestTime = new TimestampHolder();
        // Activity-result launchers have to be registered before the fragment reaches the CREATED
        // state, which is why both are made in the constructor and kept in final fields.
        ActivityResultLauncher permissionResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PickerCallback(this, 0));
        this.permissionLauncher = permissionResultLauncher;
        this.intentRequestTime = new TimestampHolder();
        ActivityResultLauncher intentResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PickerCallback(this, 1));
        this.intentLauncher = intentResultLauncher;
        // Kept in a field so that onDestroyView can remove exactly the listener instance that
        // onViewCreated added to the grid.
        this.scrollListener = new ScrollDispatcher(11, this);
    }

    /**
     * Same as returnPickedMedia with no bounding box and a face count of 0, for callers that have
     * no face data.
     */
    public static void returnPickedMediaWithoutFaces(GalleryPickerFragment fragment, String path, String mimeType) {
        fragment.returnPickedMedia(path, mimeType, null, 0);
    }

    /**
     * Returns early when there is no view, because onResume calls this before it checks the
     * binding. The PARTIAL-only visibility set here is then set again by updateBannerPadding,
     * which shows the banner for any state other than FULL while content is visible.
     */
    public final void updatePartialAccessBanner() {
        CaptureViewBinding captureViewBinding = this.binding;
        if (captureViewBinding == null) {
            return;
        }
        ((LinearLayout) captureViewBinding.accessBanner).setVisibility(PermissionStatus.getState(this) == PermissionState.PARTIAL ? 0 : 8);
        updateBannerPadding();
    }

    /**
     * The timestamp is recorded before launching, so the result callback can compare against it.
     * The permission list follows the API level: 34 and up, 33, or the legacy storage set below
     * that.
     */
    public final void requestGalleryPermission() {
        this.permissionRequestTime.timestamp = SystemClock.elapsedRealtime();
        int sdkInt = Build.VERSION.SDK_INT;
        String[] permissions = sdkInt >= 34 ? MediaPermissions.upsideDownCakeMedia : sdkInt >= 33 ? MediaPermissions.tiramisuMedia : MediaPermissions.legacyStorage;
        this.permissionLauncher.launch(permissions, null);
    }

    /**
     * Uses the position of the category in the category adapter's list and returns when it is
     * absent (indexOf gives -1). With fully visible items 2 to 5, an index of 7 scrolls and an
     * index of 3 does not; -1 from the first lookup means nothing is fully visible, so it always
     * scrolls. Needs a live binding.
     */
    public final void scrollToCategory(MediaCategory targetCategory) {
        GalleryCategoryAdapter categoryAdapter = (GalleryCategoryAdapter) this.projectsAdapterLazy$delegate.getValue();
        int index = categoryAdapter.categories.indexOf(targetCategory);
        if (index < 0) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) this.binding.categories;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            return;
        }
        // Visible positions are only reliable after a finished layout; otherwise the same check is
        // deferred to the next layout pass so it does not read stale positions.
        if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
            int firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // Scroll only when the target category is outside the visible range
            if (firstVisible == -1 || firstVisible > index || index > lastVisible) {
                recyclerView.smoothScrollToPosition(index);
            }
            return;
        }
        // Runs once after the next layout; the index and layout manager captured here are the ones
        // found above, so a list change in between is not re-checked.
        androidx.core.view.ViewKt.doOnNextLayout(recyclerView, view -> {
            int firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (firstVisible == -1 || firstVisible > index || index > lastVisible) {
                recyclerView.smoothScrollToPosition(index);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The flag is stored first because updateBannerPadding, updateEmptyState and updateErrorButton
     * all read contentVisible. Categories and the content container are visible only when content
     * is visible and access is not DENIED; with visible true and PARTIAL access both are shown.
     * Needs a live binding.
     */
    public final void applyContentVisibility(boolean visible) {
        this.contentVisible = visible;
        boolean denied = PermissionStatus.getState(this) == PermissionState.DENIED;
        ((RecyclerView) this.binding.categories).setVisibility(visible && !denied ? 0 : 8);
        this.binding.contentContainer.setVisibility(visible && !denied ? 0 : 8);
        // The grid goes by the view model's results, as the empty state does: the adapter's list lags them while its
        // diff runs, and results handed in by onResume's own reload would otherwise leave the grid hidden.
        Collection results = (Collection) getViewModel().mediaResultsCopy.getValue();
        ((RecyclerView) this.binding.grid).setVisibility(!visible || denied || results == null || results.isEmpty() ? 8 : 0);
        updateBannerPadding();
        updateEmptyState();
        updateErrorButton();
    }

    /**
     * Repeat count -1 loops the Lottie animation without end; nothing here stops or hides it
     * again, so another code path has to.
     */
    public final void showLoadingAnimation() {
        ((LottieAnimationView) this.binding.progressView).setRepeatCount(-1);
        ((LottieAnimationView) this.binding.progressView).playAnimation();
        ((LottieAnimationView) this.binding.progressView).setVisibility(0);
    }

    /**
     * Builds a two-option popup. labels maps each option to a string resource id, and onSelect
     * receives the tapped option through the row's click listener. missingId always holds the id
     * being looked up, so a failed lookup reports the exact view that is missing.
     */
    public final void showSortMenu(Object first, Object second, Enum selected, Function1 labels, Function1 onSelect) {
        View viewInflate = getLayoutInflater().inflate(R.layout.view_gallery_picker_sort_menu, null, false);
        int missingId = R.id.firstCheck;
        View firstCheck = (ImageView) ViewFinder.find(missingId, viewInflate);
        if (firstCheck != null) {
            missingId = R.id.firstRow;
            View firstRow = (LinearLayout) ViewFinder.find(missingId, viewInflate);
            if (firstRow != null) {
                missingId = R.id.firstTitle;
                TextView firstTitle = (TextView) ViewFinder.find(missingId, viewInflate);
                if (firstTitle != null) {
                    missingId = R.id.secondCheck;
                    View secondCheck = (ImageView) ViewFinder.find(missingId, viewInflate);
                    if (secondCheck != null) {
                        missingId = R.id.secondRow;
                        View secondRow = (LinearLayout) ViewFinder.find(missingId, viewInflate);
                        if (secondRow != null) {
                            missingId = R.id.secondTitle;
                            TextView secondTitle = (TextView) ViewFinder.find(missingId, viewInflate);
                            if (secondTitle != null) {
                                LinearLayout menuLayout = (LinearLayout) viewInflate;
                                // Both sizes -2 mean WRAP_CONTENT, and the last argument makes the
                                // popup focusable.
                                PopupWindow popupWindow = new PopupWindow(menuLayout, -2, -2, true);
                                // Transparent background, so only the inflated layout's own
                                // drawing is visible.
                                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                                popupWindow.setElevation(DimensionUtils.dpToPx(8));
                                // The label function's result is cast to Number and used as a
                                // string resource id, so it must return an int resource for each
                                // option.
                                firstTitle.setText(((Number) labels.invoke(first)).intValue());
                                secondTitle.setText(((Number) labels.invoke(second)).intValue());
                                // INVISIBLE (4) rather than GONE keeps each check's space, so both
                                // rows stay the same width whichever option is selected; selected
                                // must be non-null because equals is called on it.
                                firstCheck.setVisibility(!selected.equals(first) ? 4 : 0);
                                secondCheck.setVisibility(selected.equals(second) ? 0 : 4);
                                firstRow.setOnClickListener(new SortOptionClickListener(onSelect, first, popupWindow, 0));
                                secondRow.setOnClickListener(new SortOptionClickListener(onSelect, second, popupWindow, 1));
                                // Opens below the mode switch, 6 dp down, aligned to its end edge
                                // (8388613 is Gravity.END).
                                popupWindow.showAsDropDown(this.binding.modeSwitch, 0, DimensionUtils.dpToPx(6), 8388613);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the popup is never shown in that case.
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    /**
     * Skips the event when the fragment is not attached, because the permission state is read
     * through this fragment.
     */
    public final void logAccessEvent(String at) {
        if (!isAdded()) {
            return;
        }
        AnalyticsTracker2 analytics = getAnalytics();
        Pair[] pairArr = new Pair[2];
        // The first pair is the mapped permission state and the second is where the check
        // happened, for example "access_on_open" or "access_from_settings".
        pairArr[0] = new Pair<>("gallery_access", AccessStatusMapper.map(PermissionStatus.getState(this)));
        pairArr[1] = new Pair<>("gallery_access_at", at);
        Map map = MapFactory.mapOf(pairArr);
        analytics.dispatchEvent(new ConfigOptions("v1_gallery_access", false, map, false, 24));
    }

    /**
     * Starts a timed journey step with three properties; unlike logAccessEvent it has no isAdded
     * check, so callers must be attached.
     */
    public final void logPickerMediaEvent(String media, String pickSource) {
        AnalyticsTracker2 analytics = getAnalytics();
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("media", media);
        pairArr[1] = new Pair<>("pick_source", pickSource);
        pairArr[2] = new Pair<>("gallery_access", AccessStatusMapper.map(PermissionStatus.getState(this)));
        analytics.startJourneyStepTimer("picker_media", MapFactory.mapOf(pairArr));
    }

    /**
     * The albums empty state appears only when albumErrorCopy holds TRUE and the albums list is
     * null or empty. TRUE with an empty list shows it; TRUE with one album, or FALSE or null,
     * hides it.
     */
    public final void updateAlbumsEmptyState() {
        View albumsEmptyState = this.binding.albumsEmptyState;
        int visibility;
        if (Objects2.areEqual(getViewModel().albumErrorCopy.getValue(), Boolean.TRUE)) {
            Collection collection = (Collection) getViewModel().albumsLoadingCopy.getValue();
            visibility = collection == null || collection.isEmpty() ? 0 : 8;
        } else {
            visibility = 8;
        }
        albumsEmptyState.setVisibility(visibility);
    }

    /**
     * The album-content empty text needs queryLoadingCopy to be TRUE and the album results to be
     * null or empty; any other combination hides it (GONE).
     */
    public final void updateAlbumContentEmptyState() {
        View albumEmptyText = (TextView) this.binding.albumEmptyText;
        int visibility;
        if (Objects2.areEqual(getViewModel().queryLoadingCopy.getValue(), Boolean.TRUE)) {
            Collection collection = (Collection) getViewModel().albumsResultCopy.getValue();
            visibility = collection == null || collection.isEmpty() ? 0 : 8;
        } else {
            visibility = 8;
        }
        albumEmptyText.setVisibility(visibility);
    }

    /**
     * The banner shows for PARTIAL and DENIED whenever content is visible. The grid's bottom
     * padding grows from 96 dp to 150 dp while it shows, so the last row can scroll clear of the
     * banner; the other three paddings are kept as they are.
     */
    public final void updateBannerPadding() {
        boolean showBanner = this.contentVisible && PermissionStatus.getState(this) != PermissionState.FULL;
        this.binding.accessBanner.setVisibility(showBanner ? 0 : 8);
        View grid = (RecyclerView) this.binding.grid;
        int bottomPadding = DimensionUtils.dpToPx(showBanner ? 150 : 96);
        grid.setPadding(grid.getPaddingLeft(), grid.getPaddingTop(), grid.getPaddingRight(), bottomPadding);
    }

    /**
     * The empty state needs all four conditions: content visible, access not DENIED, no media
     * results, and emptyCopy holding TRUE; a null emptyCopy keeps it hidden.
     */
    public final void updateEmptyState() {
        boolean showEmpty = false;
        if (this.contentVisible && PermissionStatus.getState(this) != PermissionState.DENIED) {
            Collection collection = (Collection) getViewModel().mediaResultsCopy.getValue();
            showEmpty = (collection == null || collection.isEmpty()) && Objects2.areEqual(getViewModel().emptyCopy.getValue(), Boolean.TRUE);
        }
        ((LinearLayout) this.binding.emptyState).setVisibility(showEmpty ? 0 : 8);
        if (!showEmpty) {
            return;
        }
        // A missing filter falls back to the picker's default category, VIDEOS for a videos-only
        // picker and ALL otherwise.
        MediaCategory mediaCategory = (MediaCategory) getViewModel().sourceFilterCopy.getValue();
        if (mediaCategory == null) {
            mediaCategory = isVideosOnly() ? MediaCategory.VIDEOS : MediaCategory.ALL;
        }
        // For example, a videos-only picker with no filter resolves to VIDEOS, counts as the
        // default, gets the "all" subtitle and hides the button. With a PHOTOS filter it gets the
        // generic subtitle and a visible button.
        boolean isDefaultCategory = mediaCategory == (isVideosOnly() ? MediaCategory.VIDEOS : MediaCategory.ALL);
        ((TextView) this.binding.emptySubtitle).setText(isDefaultCategory ? R.string.gallery_picker_empty_subtitle_all : isVideosOnly() ? R.string.gallery_picker_empty_subtitle_videos : R.string.gallery_picker_empty_subtitle);
        ((TextView) this.binding.emptyAllPhotosBtn).setVisibility(isDefaultCategory ? 8 : 0);
    }

    /**
     * Request 1004 is handled whatever the result code. Every other code is handled only on
     * RESULT_OK (-1), and then only 1006, 1007 and 1017 reach MediaPickerUtils.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean videoResult = false;
        if (requestCode == 1004) {
            FacePhotoContainer facePhotoContainer;
            if (resultCode == -1) {
                Bundle extras;
                Serializable serializable;
                // The container is read from the "data" extra only on RESULT_OK; a missing intent,
                // missing extras or a value of another type all give null.
                if (data != null && (extras = data.getExtras()) != null) {
                    serializable = extras.getSerializable("data");
                } else {
                    serializable = null;
                }
                facePhotoContainer = serializable instanceof FacePhotoContainer ? (FacePhotoContainer) serializable : null;
            } else {
                facePhotoContainer = null;
            }
            // Any result other than OK is logged as a back step that both starts and finishes the
            // "face_chooser_back" journey.
            if (resultCode != -1) {
                AnalyticsTracker2.startJourneyStep(getAnalytics(), "face_chooser_back");
                AnalyticsTracker2.finishJourney(getAnalytics(), "face_chooser_back", "shown");
            }
            String mimeType;
            if (facePhotoContainer == null || (mimeType = facePhotoContainer.mimeType) == null) {
                mimeType = this.lastMimeType;
            }
            // The larger face count wins; for example a stored 2 and a returned 3 give 3, and with
            // no container the stored count is used (though nothing is returned then).
            int maxFaces = Math.max(this.facesCount, facePhotoContainer != null ? facePhotoContainer.facesCount : 0);
            // The stored pick is cleared before the back stack is popped, so a later pick cannot
            // reuse it.
            this.lastMimeType = null;
            this.facesCount = 0;
            // Pops the activity's fragment back stack on every 1004 result, OK or not; media is
            // returned only when a container came back.
            requireActivity().getSupportFragmentManager().popBackStack();
            if (facePhotoContainer != null) {
                returnPickedMedia(facePhotoContainer.photoUrl, mimeType, facePhotoContainer.boundingBox, maxFaces);
            }
        } else if (resultCode == -1) {
            // A result counts as video when the request was 1017 or the picker is videos-only.
            if (requestCode == 1017 || isVideosOnly()) {
                videoResult = true;
            }
            // The handler carries the request code and the video flag, so a single handler type
            // serves each code that gets this far.
            if (requestCode == 1006 || requestCode == 1007 || requestCode == 1017) {
                Context contextRequireContext = requireContext();
                MediaPickResultHandler mediaPickResultHandler = new MediaPickResultHandler(requestCode, this, videoResult);
                if (resultCode == -1) {
                    if (requestCode == 1006) {
                        MediaPickerUtils.handlePickResult(contextRequireContext, data, mediaPickResultHandler);
                    } else if (requestCode == 1007) {
                        MediaPickerUtils.handlePickResult(contextRequireContext, data, mediaPickResultHandler);
                    } else if (requestCode == 1008) {
                        MediaPickerUtils.handlePickResult(contextRequireContext, data, mediaPickResultHandler);
                    } else if (requestCode == 1013) {
                        MediaPickerUtils.handlePickResult(contextRequireContext, data, mediaPickResultHandler);
                    } else if (requestCode == 1017) {
                        MediaPickerUtils.handlePickResult(contextRequireContext, data, mediaPickResultHandler);
                    }
                }
            }
        }
    }

    /**
     * Each lookup sets missingId first and nests only on success, so the first missing view is the
     * one reported. emptyTitle, permissionText and projectsContainer are checked for presence but
     * not stored.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.fragment_gallery_picker, container, false);
        int missingId = R.id.albumContent;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(missingId, viewInflate);
        if (linearLayout != null) {
            missingId = R.id.albumContentBackBtn;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(missingId, viewInflate);
            if (frameLayout != null) {
                missingId = R.id.albumContentEmptyText;
                TextView textView = (TextView) ViewFinder.find(missingId, viewInflate);
                if (textView != null) {
                    missingId = R.id.albumContentGrid;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(missingId, viewInflate);
                    if (recyclerView != null) {
                        missingId = R.id.albumContentTitle;
                        TextView textView2 = (TextView) ViewFinder.find(missingId, viewInflate);
                        if (textView2 != null) {
                            missingId = R.id.albums;
                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(missingId, viewInflate);
                            if (recyclerView2 != null) {
                                missingId = R.id.albumsEmptyText;
                                TextView textView3 = (TextView) ViewFinder.find(missingId, viewInflate);
                                if (textView3 != null) {
                                    missingId = R.id.albumsPanel;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(missingId, viewInflate);
                                    if (frameLayout2 != null) {
                                        missingId = R.id.bottomActions;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(missingId, viewInflate);
                                        if (constraintLayout != null) {
                                            missingId = R.id.cameraButton;
                                            MaterialButton materialButton = (MaterialButton) ViewFinder.find(missingId, viewInflate);
                                            if (materialButton != null) {
                                                missingId = R.id.categories;
                                                RecyclerView recyclerView3 = (RecyclerView) ViewFinder.find(missingId, viewInflate);
                                                if (recyclerView3 != null) {
                                                    missingId = R.id.closeBtn;
                                                    FrameLayout frameLayout3 = (FrameLayout) ViewFinder.find(missingId, viewInflate);
                                                    if (frameLayout3 != null) {
                                                        missingId = R.id.closeIcon;
                                                        ImageView imageView = (ImageView) ViewFinder.find(missingId, viewInflate);
                                                        if (imageView != null) {
                                                            missingId = R.id.emptyAllPhotosBtn;
                                                            TextView textView4 = (TextView) ViewFinder.find(missingId, viewInflate);
                                                            if (textView4 != null) {
                                                                missingId = R.id.emptyState;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(missingId, viewInflate);
                                                                if (linearLayout2 != null) {
                                                                    missingId = R.id.emptySubtitle;
                                                                    TextView textView5 = (TextView) ViewFinder.find(missingId, viewInflate);
                                                                    if (textView5 != null) {
                                                                        missingId = R.id.emptyTitle;
                                                                        if ((TextView) ViewFinder.find(missingId, viewInflate) != null) {
                                                                            missingId = R.id.galleryButton;
                                                                            MaterialButton materialButton2 = (MaterialButton) ViewFinder.find(missingId, viewInflate);
                                                                            if (materialButton2 != null) {
                                                                                missingId = R.id.grid;
                                                                                RecyclerView recyclerView4 = (RecyclerView) ViewFinder.find(missingId, viewInflate);
                                                                                if (recyclerView4 != null) {
                                                                                    missingId = R.id.manageAccessBtn;
                                                                                    MaterialButton materialButton3 = (MaterialButton) ViewFinder.find(missingId, viewInflate);
                                                                                    if (materialButton3 != null) {
                                                                                        missingId = R.id.modeAll;
                                                                                        TextView textView7 = (TextView) ViewFinder.find(missingId, viewInflate);
                                                                                        if (textView7 != null) {
                                                                                            missingId = R.id.modeMonths;
                                                                                            TextView textView8 = (TextView) ViewFinder.find(missingId, viewInflate);
                                                                                            if (textView8 != null) {
                                                                                                missingId = R.id.modeSwitch;
                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(missingId, viewInflate);
                                                                                                if (linearLayout3 != null) {
                                                                                                    missingId = R.id.partialAccessBanner;
                                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(missingId, viewInflate);
                                                                                                    if (linearLayout4 != null) {
                                                                                                        missingId = R.id.permissionActionBtn;
                                                                                                        TextView textView9 = (TextView) ViewFinder.find(missingId, viewInflate);
                                                                                                        if (textView9 != null) {
                                                                                                            missingId = R.id.permissionState;
                                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(missingId, viewInflate);
                                                                                                            if (linearLayout5 != null) {
                                                                                                                missingId = R.id.permissionText;
                                                                                                                if ((TextView) ViewFinder.find(missingId, viewInflate) != null) {
                                                                                                                    missingId = R.id.progressView;
                                                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.find(missingId, viewInflate);
                                                                                                                    if (lottieAnimationView != null) {
                                                                                                                        missingId = R.id.projectsContainer;
                                                                                                                        if ((FragmentContainerView) ViewFinder.find(missingId, viewInflate) != null) {
                                                                                                                            // The root is cast to ConstraintLayout and passed to
                                                                                                                            // the binding twice, once as the root and once more
                                                                                                                            // in a later slot.
                                                                                                                            ConstraintLayout rootLayout = (ConstraintLayout) viewInflate;
                                                                                                                            missingId = R.id.sortingBtn;
                                                                                                                            FrameLayout frameLayout4 = (FrameLayout) ViewFinder.find(missingId, viewInflate);
                                                                                                                            if (frameLayout4 != null) {
                                                                                                                                missingId = R.id.title;
                                                                                                                                TextView textView11 = (TextView) ViewFinder.find(missingId, viewInflate);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    this.binding = new CaptureViewBinding(rootLayout, linearLayout, frameLayout, textView,
                                                                                                                                            recyclerView, textView2, recyclerView2, textView3, frameLayout2,
                                                                                                                                            constraintLayout, materialButton, recyclerView3, frameLayout3, imageView,
                                                                                                                                            textView4, linearLayout2, textView5, materialButton2, recyclerView4,
                                                                                                                                            materialButton3, textView7, textView8, linearLayout3,
                                                                                                                                            linearLayout4, textView9, linearLayout5, lottieAnimationView,
                                                                                                                                            rootLayout, frameLayout4, textView11);
                                                                                                                                    return rootLayout;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; after the report, null is returned, so the
        // fragment has no view and the binding stays null.
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * The scroll listener is removed before the binding goes away. If the image loader's requests
     * were left paused they are resumed, so later loads through the same loader are not held back.
     */
    @Override
    public final void onDestroyView() {
        ((RecyclerView) this.binding.grid).removeOnScrollListener(this.scrollListener);
        com.bumptech.glide.RequestManager mediaLoader = getMediaLoader();
        boolean configured;
        // The pause flag is read while holding the request manager's own monitor.
        synchronized (mediaLoader) {
            configured = mediaLoader.isPaused();
        }
        if (configured) {
            getMediaLoader().resumeRequests();
        }
        ((RecyclerView) this.binding.grid).setAdapter(null);
        ((RecyclerView) this.binding.categories).setAdapter(null);
        this.binding.albums.setAdapter(null);
        this.binding.mediaGrid.setAdapter(null);
        this.gridLayoutManager = null;
        // From here on only methods that check for a null binding are safe to call until the view
        // is created again.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Re-checks access every time the fragment resumes, for example when the user returns from
     * system settings.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updatePartialAccessBanner();
        PermissionState state = PermissionStatus.getState(this);
        PermissionState previousState = this.lastPermission;
        this.lastPermission = state;
        // The grid reloads only when the state changed and access is not DENIED: DENIED to PARTIAL
        // reloads, PARTIAL to DENIED does not. Both cases log an access event. The first resume
        // has no previous state, so it does neither.
        if (previousState != null && previousState != state && state != PermissionState.DENIED) {
            GalleryViewModel viewModel = getViewModel();
            MediaCategory initialCategory = getInitialCategory();
            BaseBundle arguments = getArguments();
            boolean photosOnly = arguments != null ? arguments.getBoolean("extra_photos_only") : false;
            boolean videosOnly = isVideosOnly();
            BaseBundle arguments1 = getArguments();
            // Reloads with the same category, photo, video and project flags taken from the
            // arguments that onViewCreated passes to applyFilter.
            viewModel.refresh(initialCategory, photosOnly, videosOnly, arguments1 != null ? arguments1.getBoolean("extra_with_projects") : false);
        }
        if (previousState != null && previousState != state) {
            logAccessEvent("access_from_settings");
        }
        // Once access is back, the next denial starts again from the "continue" button text.
        if (state != PermissionState.DENIED) {
            this.goToSettingsPending = false;
        }
        if (this.binding == null) {
            return;
        }
        // Runs again with the stored flag so that the views pick up the new permission state.
        applyContentVisibility(this.contentVisible);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MonetizationRepository featureConfig = ModeDispatcher2.getLazyInstance().getFeatureConfig();
        java.util.List noItems = kotlin.collections.EmptyList.INSTANCE;
        boolean withProjectsDefault = false;
        featureConfig.requestOffers(noItems, false, new FlowCollectorLambda(9));
        ((MonetizationRepository) ModeDispatcher2.getLazyInstance().monetizationLazy.getValue()).requestOffers(ArrayUtils.asList(new String[]{"realtime", "arts"}), false, new FlowCollectorLambda(10));
        // A null saved state means a first open rather than a recreation, so the open analytics
        // and the access event fire once per open; the access event is sent only when access is
        // not DENIED.
        if (savedInstanceState == null) {
            getAnalytics().finishSlowestJourneyStep((Collection) ViewIdLists.mainItemIds, "shown", MapFactory.emptyMap());
            if (PermissionStatus.getState(this) != PermissionState.DENIED) {
                logAccessEvent("access_on_open");
            }
        }
        View rootView = this.binding.rootView;
        PickerCallback insetsListener = new PickerCallback(this, 2);
        // requestApplyInsets makes the new listener receive the current insets straight away
        // instead of waiting for the next change.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        rootView.requestApplyInsets();
        RecyclerView categories = (RecyclerView) this.binding.categories;
        requireContext();
        // Orientation 0 is HORIZONTAL, so the categories scroll sideways; item animations are
        // turned off for this list.
        categories.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        categories.setAdapter((GalleryCategoryAdapter) this.projectsAdapterLazy$delegate.getValue());
        categories.setItemAnimator(null);
        ((RecyclerView) this.binding.categories).addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(10), 0, 16, 0, true, true));
        Object unusedSpanDefault = GridLayoutManager.DEFAULT_SPAN_COUNT;
        requireContext();
        MediaGrouping initialMode = MediaGrouping.ALL;
        // The main grid has 3 columns, with span sizes taken from the same adapter that is
        // attached to it, so the lookup and the items match.
        GridLayoutManager galleryLayoutManager = new GridLayoutManager(requireContext(), 3);
        galleryLayoutManager.setSpanSizeLookup(((GalleryPickerAdapter) this.categoriesAdapterLazy$delegate.getValue()).spanSizeLookup);
        this.gridLayoutManager = galleryLayoutManager;
        ((RecyclerView) this.binding.grid).setLayoutManager(galleryLayoutManager);
        ((RecyclerView) this.binding.grid).setAdapter((GalleryPickerAdapter) this.categoriesAdapterLazy$delegate.getValue());
        ((RecyclerView) this.binding.grid).setItemAnimator(null);
        ((RecyclerView) this.binding.grid).setHasFixedSize(true);
        ((RecyclerView) this.binding.grid).addOnScrollListener(this.scrollListener);
        ((TextView) this.binding.emptyAllPhotosBtn).setOnClickListener(new DebouncedClickListener(500L, new GalleryPickerLambda(this, 2)));
        if (isVideosOnly()) {
            ((TextView) this.binding.emptyAllPhotosBtn).setText(R.string.gallery_picker_category_videos);
        }
        RecyclerView albums = this.binding.albums;
        requireContext();
        // Albums use 2 columns with the album adapter's own span lookup and 16 dp spacing between
        // items.
        GridLayoutManager albumLayoutManager = new GridLayoutManager(requireContext(), 2);
        albumLayoutManager.setSpanSizeLookup(((AlbumPickerAdapter) this.albumsAdapterLazy$delegate.getValue()).spanSizeLookup);
        albums.setLayoutManager(albumLayoutManager);
        this.binding.albums.setAdapter((AlbumPickerAdapter) this.albumsAdapterLazy$delegate.getValue());
        this.binding.albums.setItemAnimator(null);
        this.binding.albums.addItemDecoration(new GridItemSpacing(DimensionUtils.dpToPx(16)));
        RecyclerView mediaGrid = this.binding.mediaGrid;
        requireContext();
        // The album-content grid has 3 columns and fixed size, with no item animations.
        mediaGrid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        this.binding.mediaGrid.setAdapter((MediaGridAdapter) this.gridAdapterLazy$delegate.getValue());
        this.binding.mediaGrid.setItemAnimator(null);
        this.binding.mediaGrid.setHasFixedSize(true);
        ((FrameLayout) this.binding.sortingBtn).setOnClickListener(new DebouncedClickListener(500L, new GalleryPickerLambda(this, 16)));
        ((TextView) this.binding.modeAll).setOnClickListener(new PeriodClickListener(this, 0));
        ((TextView) this.binding.modeMonths).setOnClickListener(new PeriodClickListener(this, 1));
        ViewAnimations.clipToRoundedOutline(this.binding.galleryButton, DimensionUtils.dpToPx(8));
        ViewAnimations.clipToRoundedOutline(this.binding.cameraButton, DimensionUtils.dpToPx(8));
        this.binding.cameraButton.setOnClickListener(new DebouncedClickListener(500L, new GalleryPickerLambda(this, 0)));
        this.binding.galleryButton.setOnClickListener(new DebouncedClickListener(500L, new GalleryPickerLambda(this, 1)));
        ((FrameLayout) this.binding.closeBtn).setOnClickListener(new DebouncedClickListener(500L, new GalleryPickerLambda(this, 17)));
        this.binding.modeSwitch.setOnClickListener(new DebouncedClickListener(500L, new GalleryPickerLambda(this, 18)));
        this.binding.backButton.setOnClickListener(new DebouncedClickListener(500L, new GalleryPickerLambda(this, 19)));
        // Every observer is tied to the view lifecycle, so it stops at onDestroyView and a
        // recreated view registers fresh observers without duplicates.
        getViewModel().viewModeCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 3), 7, false));
        getViewModel().albumsResultCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 7), 7, false));
        getViewModel().queryLoadingCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 8), 7, false));
        getViewModel().albumSortCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 9), 7, false));
        getViewModel().selectedAlbumCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 10), 7, false));
        getViewModel().albumsLoadingCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 11), 7, false));
        getViewModel().albumErrorCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 12), 7, false));
        getViewModel().mediaListCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 13), 7, false));
        getViewModel().sourceFilterCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 14), 7, false));
        getViewModel().mediaSortCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 15), 7, false));
        getViewModel().mediaOrderCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 4), 7, false));
        getViewModel().mediaResultsCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 5), 7, false));
        getViewModel().loadingCopy.observe(getViewLifecycleOwner(), new ObserverWrapper(new GalleryPickerLambda(this, 6), 7, false));
        // Listens on the child fragment manager, so only results sent there under
        // "gallery_picker_project" arrive here.
        getChildFragmentManager().setFragmentResultListener("gallery_picker_project", getViewLifecycleOwner(), new PickerCallback(this, 3));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The back callback is bound to the view lifecycle and is removed with the view.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressedCallback(3, this, false));
        // With no access the permission request is launched first; otherwise the view model is
        // filtered straight away using the category and flags from the arguments.
        if (PermissionStatus.getState(this) == PermissionState.DENIED) {
            requestGalleryPermission();
        } else {
            GalleryViewModel viewModel = getViewModel();
            MediaCategory initialCategory = getInitialCategory();
            BaseBundle arguments = getArguments();
            boolean photosOnly = arguments != null ? arguments.getBoolean("extra_photos_only") : false;
            boolean videosOnly = isVideosOnly();
            BaseBundle arguments1 = getArguments();
            viewModel.applyFilter(initialCategory, photosOnly, videosOnly, arguments1 != null ? arguments1.getBoolean("extra_with_projects") : withProjectsDefault);
        }
        // Runs last, after the permission decision, so the panel matches the current state.
        updateErrorButton();
    }

    /**
     * Without animation, any running animation is cancelled, the view is moved back to 0, its
     * visibility is set and onEnd runs at once.
     */
    public final void animateViewVisibility(View view, boolean visible, boolean animate, Function0 onEnd) {
        if (!animate) {
            view.animate().cancel();
            view.setTranslationX(0.0f);
            view.setVisibility(visible ? 0 : 8);
            onEnd.invoke();
            return;
        }
        // Cancelling first stops an earlier slide; a cancelled animation does not run its end
        // action, so that call's onEnd never fires.
        view.animate().cancel();
        int width = this.binding.rootView.getWidth();
        // Slides by the root's width, or by the screen width when the root has not been measured
        // yet (width 0); with a 1080 px root the view travels 1080 px over 250 ms.
        float distance = width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
        // Showing starts the view fully off to the right, makes it visible, then slides it to 0
        // and runs onEnd when the slide finishes.
        if (visible) {
            view.setTranslationX(distance);
            view.setVisibility(0);
            view.animate().translationX(0.0f).setDuration(250L).setInterpolator(new DecelerateInterpolator())
                    .withEndAction(new RunnableWrapper(8, onEnd::invoke)).start();
            return;
        }
        view.animate().translationX(distance).setDuration(250L).setInterpolator(new DecelerateInterpolator())
                .withEndAction(new ViewRunnable(23, view, v -> {
                    // Ends as the unanimated branch does: hidden, back at 0, then onEnd.
                    ((View) v).setVisibility(8);
                    ((View) v).setTranslationX(0.0f);
                    onEnd.invoke();
                    return kotlin.Unit.INSTANCE;
                })).start();
    }

    /**
     * The permission panel shows only when content is visible and access is DENIED. The button's
     * text and click action capture goToSettingsPending as it is at this moment, so after that
     * flag changes this method has to run again.
     */
    public final void updateErrorButton() {
        if (this.binding == null) {
            return;
        }
        boolean denied = PermissionStatus.getState(this) == PermissionState.DENIED;
        ((LinearLayout) this.binding.permissionState).setVisibility(!this.contentVisible || !denied ? 8 : 0);
        if (denied) {
            boolean goToSettings = this.goToSettingsPending;
            this.binding.permissionActionBtn.setText(goToSettings ? R.string.picker_error_button_go_to_settings : R.string.picker_error_button_go_to_continue);
            this.binding.permissionActionBtn.setOnClickListener(new DebouncedClickListener(500L, new GoToSettingsAction(goToSettings, this, 2)));
        }
    }

    /**
     * Logs the exit with the access state, then pops the parent manager's back stack without
     * sending any result.
     */
    public final void exitPicker() {
        Map map = java.util.Collections.singletonMap("gallery_access", AccessStatusMapper.map(PermissionStatus.getState(this)));
        getAnalytics().startJourneyStepTimer("picker_exit", map);
        AnalyticsTracker2.finishJourney(getAnalytics(), "picker_exit", "shown");
        getParentFragmentManager().popBackStack();
    }

    public final AnalyticsTracker2 getAnalytics() {
        return (AnalyticsTracker2) this.analyticsLazy$delegate.getValue();
    }

    public final com.bumptech.glide.RequestManager getMediaLoader() {
        return (com.bumptech.glide.RequestManager) this.mediaLoaderLazy$delegate.getValue();
    }

    /**
     * Matches the "extra_category" string against the enum names exactly, for example "VIDEOS"
     * gives MediaCategory.VIDEOS. No arguments, no key or an unknown name all give ALL.
     */
    public final MediaCategory getInitialCategory() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("extra_category");
            if (string != null) {
                Iterator iterator = MediaCategory.ENTRIES.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Objects2.areEqual(((MediaCategory) found).name(), string));
                MediaCategory mediaCategory = (MediaCategory) found;
                if (mediaCategory != null) {
                    return mediaCategory;
                }
            }
        }
        return MediaCategory.ALL;
    }

    /**
     * Defaults to false when no arguments were passed or the key is absent.
     */
    public final boolean isVideosOnly() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getBoolean("extra_videos_only");
        }
        return false;
    }

    public final GalleryViewModel getViewModel() {
        return (GalleryViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Logs whether the item is a photo or a video. Items whose mime type starts with "image" go to
     * a PhotoPathLoader coroutine launched in the view's lifecycle scope; anything else, including
     * a null mime type, is returned straight away with no faces.
     */
    public final void onMediaClicked(Media media) {
        logPickerMediaEvent(MediaFilter.isPhoto(media) ? "photo" : "video", "pick_grid");
        String path = media.getPath();
        String mimeType = media.getMimeType();
        if (mimeType != null && StringUtils.startsWith(mimeType, "image", false)) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            CoroutineLauncher2.launch(LifecycleScopes.of(viewLifecycleOwner.getLifecycle()), null, null, new PhotoPathLoader(this, path, mimeType, null), 3);
            return;
        }
        returnPickedMedia(path, mimeType, null, 0);
    }

    /**
     * Sends nothing and stays open when there are no arguments or no "extra_result_key". Otherwise
     * it posts path, mime type, optional bounding box and face count under that key, then pops, so
     * the listener on the parent manager receives the result.
     */
    public final void returnPickedMedia(String path, String mimeType, float[] boundingBox, int faceCount) {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String resultKey = arguments.getString("extra_result_key");
            if (resultKey != null) {
                FragmentManager parentFragmentManager = getParentFragmentManager();
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair<>("media_path", path);
                pairs[1] = new Pair<>("media_mime_type", mimeType);
                pairs[2] = new Pair<>("media_bounding_box", boundingBox);
                pairs[3] = new Pair<>("media_faces_count", Integer.valueOf(faceCount));
                parentFragmentManager.setFragmentResult(resultKey, BundleFactory.bundleOf(pairs));
                getParentFragmentManager().popBackStack();
            }
        }
    }
}
