/*
 * Shows a grid of media in a RecyclerView, or an error stub in its place when permissions are
 * missing, and acts as the view of a SimpleFaceGalleryPresenter obtained through a Moxy delegate.
 * onViewCreated builds the binding, adapter, grid layout and preference listener, and
 * onDestroyView tears them down and nulls the binding, so every method that touches the binding
 * must run between those two calls. showContent, showPhotos and hideLoading switch between grid
 * and stub, while showEmptyState and onResume use a permission check to decide whether to call
 * presenter.showEmptyState. Media clicks and activity results become task objects run on a
 * main-thread scope, and routes go through the router with the parent fragment as host when there
 * is one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView;
import com.norrebex.gradient.photo.ui.core.view.ProgressCircleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

/**
 * The fragment is both the presenter's view and a CoroutineScope on the main dispatcher; clicks
 * and several activity results are passed on as tasks to the separate scope holder.
 */
public final class FaceGalleryFragment extends ResumableMvpFragment implements PhotoSelectionView, MediaClickListener, StateListener, CoroutineScope {
    public static final EditorLogger ITEM_LIMIT = new EditorLogger(28);
    public final CropScope router;
    public final Analytics4 eventBus;
    public final MediaManager navigator;
    public final ResourceHolder3 mediaStore;
    public final Analytics faceRepository;
    public final EventBus permissions;
    public final PrefsStore settings;
    public final UriFactory sessionState;
    public final ShapeRenderer appConfig;
    public final BitmapCache analytics;
    public final BitmapLoader2 imageLoader;
    /**
     * Runs the click and activity-result tasks through runAction; built in the constructor around
     * a CoroutineScope on the main dispatcher.
     */
    public final CoroutineScopeHolder scope;
    public final String sourceTag;
    /**
     * Resolves the presenter for getPresenter, using the factory and tag set up in the
     * constructor.
     */
    public final MoxyKtxDelegate presenterDelegate;
    /**
     * Kept in a field so onDestroyView can unregister the very instance registered in
     * onViewCreated.
     */
    public PreferenceChangeListener preferenceListener;
    public SharedPreferences preferences;
    /**
     * Null until onViewCreated; showPhotos and onActivityResult check for null before using it.
     */
    public MediaGalleryAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Assigned in onViewCreated only after every required view is found, and set to null in
     * onDestroyView.
     */
    public FaceGalleryBinding binding;
    /**
     * Reset to DEFAULT, with index -1, whenever a gallery or camera request returns RESULT_OK.
     */
    public EditorMode2 pickerState;
    /**
     * Read from the "after_activated" fragment argument in onViewCreated.
     */
    public boolean afterActivated;

    /**
     * Property reference handed to the delegate's getValue in getPresenter; index 0 is its only
     * entry.
     */
    public static final kotlin.reflect.KProperty[] getPresenter$delegate = {new kotlin.jvm.internal.PropertyReference1Impl(FaceGalleryFragment.class, "presenter",
            "getPresenter()Lcom/norrebex/gradient/photo/simple/gallery/presenter/SimpleFaceGalleryPresenter;",
            0)};

    /**
     * All dependencies are read from AppGraph and the editor graph when the fragment is constructed, so the
     * application singleton must already be set up by then.
     */
    public FaceGalleryFragment() {
        // Every dependency is read once here into a final field, so this instance keeps the
        // objects the graphs held at construction.
        this.router = AppGraph.get().router;
        this.eventBus = ModeDispatcher2.getLazyInstance().analytics();
        this.navigator = ModeDispatcher2.getLazyInstance().mediaManager;
        ModeDispatcher2.getLazyInstance();
        this.mediaStore = ModeDispatcher2.getLazyInstance().components.getUndoManager();
        this.permissions = ModeDispatcher2.getLazyInstance().components.getGestureDetector();
        this.sessionState = ModeDispatcher2.getLazyInstance().components.getPhotoLoader();
        this.appConfig = ModeDispatcher2.getLazyInstance().shapeRenderer;
        ModeDispatcher2.getLazyInstance();
        this.faceRepository = ModeDispatcher2.getLazyInstance().components.getToolbarController();
        this.settings = ModeDispatcher2.getLazyInstance().components.getTextStyle();
        this.analytics = ModeDispatcher2.getLazyInstance().components.getCanvasRenderer();
        ModeDispatcher2.getLazyInstance();
        this.imageLoader = ModeDispatcher2.getLazyInstance().components.getPreferences();
        this.sourceTag = "";
        this.pickerState = EditorMode2.DEFAULT;
        // Factory the Moxy delegate is given for building the presenter; the tag is the
        // presenter's class name with ".presenter" appended, for example ending in
        // SimpleFaceGalleryPresenter.presenter.
        FragmentFunction presenterFactory = new FragmentFunction(12, this);
        MvpDelegate mvpDelegate = this.getMvpDelegate();
        String presenterTag = SimpleFaceGalleryPresenter.class.getName().concat(".presenter");
        this.presenterDelegate = new MoxyKtxDelegate(mvpDelegate, presenterTag, presenterFactory);
        // A second scope on the main dispatcher, held in CoroutineScopeHolder, separate from the
        // context the fragment itself returns as a CoroutineScope.
        this.scope = new CoroutineScopeHolder(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()));
    }

    /**
     * Coroutines launched with this fragment as scope run on the main dispatcher.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = this.getArguments();
        // With no arguments the field keeps its value, which is false on a new instance.
        this.afterActivated = arguments != null ? arguments.getBoolean("after_activated") : this.afterActivated;
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int viewId = ViewIds7.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.find(viewId, view);
        if (appBarLayout != null) {
            viewId = ViewIds7.closeBtn;
            ImageView closeButton = (ImageView) ViewFinder.find(viewId, view);
            if (closeButton != null) {
                viewId = ViewIds7.container;
                ConstraintLayout container = (ConstraintLayout) ViewFinder.find(viewId, view);
                if (container != null) {
                    // The inflated root itself must be a CoordinatorLayout or this cast throws; it
                    // is passed twice to the binding, as root and as the coordinator layout.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    viewId = ViewIds7.error;
                    LockableNestedScrollView errorScroll = (LockableNestedScrollView) ViewFinder.find(viewId, view);
                    if (errorScroll != null) {
                        viewId = ViewIds7.errorView;
                        ErrorStubView errorView = (ErrorStubView) ViewFinder.find(viewId, view);
                        if (errorView != null) {
                            viewId = ViewIds7.faceSearchProgress;
                            // This view and the progress animation below are only checked for
                            // presence; neither is kept in the binding.
                            if ((LinearLayout) ViewFinder.find(viewId, view) != null) {
                                viewId = ViewIds7.navigationHeader;
                                View navigationHeader = ViewFinder.find(viewId, view);
                                if (navigationHeader != null) {
                                    viewId = ViewIds7.progressCircle;
                                    ProgressCircleView progressCircle = (ProgressCircleView) ViewFinder.find(viewId, view);
                                    if (progressCircle != null) {
                                        viewId = ViewIds7.progressView;
                                        if ((LottieAnimationView) ViewFinder.find(viewId, view) != null) {
                                            viewId = ViewIds7.recyclerGallery;
                                            RecyclerView recyclerGallery = (RecyclerView) ViewFinder.find(viewId, view);
                                            if (recyclerGallery != null) {
                                                viewId = ViewIds7.statusText;
                                                TextView statusText = (TextView) ViewFinder.find(viewId, view);
                                                if (statusText != null) {
                                                    viewId = ViewIds7.title;
                                                    TextView title = (TextView) ViewFinder.find(viewId, view);
                                                    if (title != null) {
                                                        // Reached only when all twelve lookups returned a
                                                        // view.
                                                        this.binding = new FaceGalleryBinding(root, appBarLayout, closeButton, container, root,
                                                                errorScroll, errorView, navigationHeader, progressCircle,
                                                                recyclerGallery, statusText, title);
                                                        title.setText(StringResourceIds.face_gallery_video_title);
                                                        View closeView = (ImageView) this.binding.closeButton;
                                                        boolean scrollingEnabled = false;
                                                        GalleryClickAction clickAction = new GalleryClickAction(this, 0);
                                                        // Clicks on the close button reach
                                                        // GalleryClickAction through DebouncedClickListener
                                                        // with a 500 ms interval.
                                                        closeView.setOnClickListener(new DebouncedClickListener(500L, clickAction));
                                                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.requireContext());
                                                        this.preferences = defaultSharedPreferences;
                                                        // SharedPreferences keeps change listeners only
                                                        // weakly, so the field reference is what keeps this
                                                        // listener alive while registered.
                                                        PreferenceChangeListener listener = this.preferenceListener = new PreferenceChangeListener(this);
                                                        if (defaultSharedPreferences != null) {
                                                            defaultSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                                                        }
                                                        // The adapter starts with an empty list that
                                                        // showPhotos fills later, and holds the fragment
                                                        // only through a WeakReference, so it does not by
                                                        // itself keep the fragment reachable.
                                                        ArrayList mediaItems = new ArrayList<>();
                                                        WeakReference reference = new WeakReference<>(this);
                                                        this.adapter = new MediaGalleryAdapter(mediaItems, reference);
                                                        // The returned context is not used; requireContext
                                                        // throws IllegalStateException when the fragment has
                                                        // no context.
                                                        this.requireContext();
                                                        // The column count comes from the items_per_row
                                                        // integer resource, so it can differ between
                                                        // resource configurations.
                                                        int spanCount = this.getResources().getInteger(IntegerResources.items_per_row);
                                                        this.layoutManager = new GridLayoutManager(this.requireContext(), spanCount);
                                                        ((RecyclerView) this.binding.recyclerView).getRecycledViewPool()
                                                                .setMaxRecycledViews(LayoutResourceIds.item_face_gallery, 20);
                                                        ((RecyclerView) this.binding.recyclerView).setLayoutManager(this.layoutManager);
                                                        ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
                                                        View coordinator = (CoordinatorLayout) this.binding.coordinatorLayout;
                                                        // Requesting insets right after setting the listener
                                                        // makes them dispatch again, so the listener sees
                                                        // the current insets and not only later changes.
                                                        coordinator.setOnApplyWindowInsetsListener(new InsetsListener(this, coordinator, 4));
                                                        coordinator.requestApplyInsets();
                                                        View appBar = (AppBarLayout) this.binding.appBarLayout;
                                                        // When the app bar already has a valid layout,
                                                        // measured heights are usable and the scroll
                                                        // decision is made now; otherwise a layout-change
                                                        // listener is added and the method returns.
                                                        if (appBar.isLaidOut() && !appBar.isLayoutRequested()) {
                                                            // Visibility 0 is View.VISIBLE. With the error
                                                            // scroll view visible, scrolling is enabled only if
                                                            // the error stub is taller than the root minus the
                                                            // app bar: root 2000, app bar 200 and stub 1900 give
                                                            // 1900 > 1800, so enabled, while a 1700 stub leaves
                                                            // it disabled. When the scroll view is not visible,
                                                            // scrolling is enabled.
                                                            if (((LockableNestedScrollView) this.binding.scrollView).getVisibility() == 0) {
                                                                if (((LockableNestedScrollView) this.binding.scrollView).getVisibility() == 0) {
                                                                    int errorHeight = ((ErrorStubView) this.binding.errorStubView).getMeasuredHeight();
                                                                    int rootHeight = ((CoordinatorLayout) this.binding.root).getMeasuredHeight();
                                                                    if (errorHeight > rootHeight
                                                                            - ((AppBarLayout) this.binding.appBarLayout).getMeasuredHeight()) {
                                                                        scrollingEnabled = true;
                                                                    }
                                                                }
                                                            } else {
                                                                scrollingEnabled = true;
                                                            }
                                                            ((LockableNestedScrollView) this.binding.scrollView).setScrollingEnabled(scrollingEnabled);
                                                            if (scrollingEnabled) {
                                                                // The container's layout params must be
                                                                // ExtendedLinearLayoutParams or this cast throws;
                                                                // order is set to 1 only when scrolling was enabled.
                                                                ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) this.binding.container).getLayoutParams();
                                                                ((ExtendedLinearLayoutParams) layoutParams).order = 1;
                                                            }
                                                            return;
                                                        }
                                                        appBar.addOnLayoutChangeListener(new ViewLayoutChangeListener(this, 0));
                                                        return;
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
        // Only reached when a lookup returned null; viewId still holds that view's id, which is
        // turned into its resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Visibility 8 is View.GONE and 0 is View.VISIBLE: the error scroll view is hidden and the
     * grid shown.
     */
    @Override
    public final void showContent() {
        ((LockableNestedScrollView) this.binding.scrollView).setVisibility(8);
        ((RecyclerView) this.binding.recyclerView).setVisibility(0);
    }

    /**
     * Hides the grid, shows the error scroll view and fills the stub with the no-permissions
     * description and a continue button whose click goes to ClickDispatcher2.
     */
    @Override
    public final void hideLoading() {
        ((RecyclerView) this.binding.recyclerView).setVisibility(8);
        ((LockableNestedScrollView) this.binding.scrollView).setVisibility(0);
        ErrorStubView errorView = (ErrorStubView) this.binding.errorStubView;
        String description = this.getString(StringResourceIds.gallery_error_no_permissions);
        errorView.setDescription(description);
        ErrorStubView actionView = (ErrorStubView) this.binding.errorStubView;
        String actionText = this.getString(StringResourceIds.gallery_error_button_go_to_continue);
        actionView.setButton(actionText, new ClickDispatcher2(22, this));
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void showPhotos(List photos) {
        // The grid is made visible before its data is replaced.
        this.showContent();
        View recyclerView = (RecyclerView) this.binding.recyclerView;
        // A grid not yet laid out gets a layout-change listener instead of an immediate fade-in.
        if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
            ViewAnimations.fadeIn((RecyclerView) this.binding.recyclerView, 0.0F, 0L, null, null, 31);
        } else {
            recyclerView.addOnLayoutChangeListener(new ViewLayoutChangeListener(this, 2));
        }

        // The list is cleared before the new items are added, so each call replaces the grid's
        // contents and an empty list empties it; notifyDataSetChanged then rebinds every visible
        // item.
        MediaGalleryAdapter adapter = this.adapter;
        if (adapter != null) {
            ArrayList mediaItems = adapter.mediaItems;
            mediaItems.clear();
            mediaItems.addAll((Collection) photos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showMessage(int messageId) {
    }

    @Override
    public final void setSelectionEnabled(boolean enabled) {
    }

    @Override
    public final void showMedia(Media mediaItem) {
        // Same log line as showTitle; the media's path is routed with the flag set to true.
        AppLogger.init();
        AppLogger.logger.log(4, "Face Gallery: Route to face chooser");
        String path = mediaItem.getPath();
        Fragment parentFragment = this.getParentFragment();
        // When this fragment is nested, the parent fragment is the host for the route; otherwise
        // this fragment is.
        Fragment host = parentFragment == null ? this : parentFragment;
        this.router.openDalroRia(path, true, host);
    }

    @Override
    public final void showEmptyState() {
        Permission[] required = PermissionList.permissionTypes;
        // Arrays.copyOf hands the helper a copy, not the shared PermissionList array. With
        // permissions granted, only the presenter's showEmptyState is called.
        if (PermissionsHelper.hasPermissions(this, Arrays.copyOf(required, required.length))) {
            this.getPresenter().showEmptyState();
            return;
        }
        // Without permissions, the denial is logged, ConstantFactory.INSTANCE is tracked on the
        // presenter's analytics, and the view state's hideLoading shows the no-permissions stub.
        SimpleFaceGalleryPresenter presenter = this.getPresenter();
        AppLogger.init();
        AppLogger.logger.log(4, "Face Video Gallery: Permission denied");
        presenter.analytics.track(ConstantFactory.INSTANCE);
        ((PhotoSelectionView) presenter.getViewState()).hideLoading();
    }

    /**
     * Routes the given string exactly as showMedia routes a media path, with the same log message.
     */
    @Override
    public final void showTitle(String title) {
        AppLogger.init();
        AppLogger.logger.log(4, "Face Gallery: Route to face chooser");
        Fragment parentFragment = this.getParentFragment();
        Fragment host = parentFragment == null ? this : parentFragment;
        this.router.openDalroRia(title, true, host);
    }

    @Override
    public final void showCategory(SerializableMarker category) {
        // Without a target fragment the category is dropped.
        Fragment target = this.getTargetFragment();
        if (target == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("data", category);
        int targetRequestCode = this.getTargetRequestCode();
        // The category goes back in an Intent extra named "data" with result code -1,
        // Activity.RESULT_OK, queued through NavigationQueue instead of calling the target
        // directly.
        NavigationQueue.send(new ActivityResultEvent(target, targetRequestCode, -1, data));
    }

    @Override
    public final void showPreview(Bitmap preview, Function0 callback) {
        // The bitmap is ignored; the callback runs at once on the calling thread.
        callback.invoke();
    }

    @Override
    public final void onMediaClick(Media mediaItem, ImageView movedView, int position) {
        // Position, clicked image view and media item are bundled into FaceGalleryAction and run
        // through the scope holder.
        FaceGalleryAction task = new FaceGalleryAction(this, position, movedView, mediaItem, 2);
        this.scope.runAction(false, task);
    }

    @Override
    public final boolean isBackHandled() {
        // Returns true on every call, after the presenter's router exits.
        this.getPresenter().router.exit();
        return true;
    }

    @Override
    public final void onStateChanged(boolean isOpened) {
        // Only the opened state hides the status views; false changes nothing.
        if (isOpened) {
            this.finishScreen();
        }
    }

    /**
     * Hides the status text and progress circle; nothing in this class makes them visible again.
     */
    @Override
    public final void finishScreen() {
        ((TextView) this.binding.statusText).setVisibility(8);
        ((ProgressCircleView) this.binding.progressCircle).setVisibility(8);
    }

    public final SimpleFaceGalleryPresenter getPresenter() {
        // The delegate looks the presenter up by this property reference on each call.
        kotlin.reflect.KProperty property = getPresenter$delegate[0];
        return (SimpleFaceGalleryPresenter) this.presenterDelegate.getValue(this, property);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Adds nothing to the state the base class saves.
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CoroutineScopeHolder scope = this.scope;
        // Request 1004 skips the checks below and goes straight to ResultHandlerTask whatever the
        // result code, which the task receives. Codes other than 1004, 1006 and 1007 only refresh
        // the adapter, and only on RESULT_OK (-1).
        if (requestCode != 1004) {
            // 1006 comes back from the gallery, 1007 from the camera
            if (requestCode != 1006 && requestCode != 1007) {
                if (resultCode == -1) {
                    MediaGalleryAdapter adapter = this.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            } else if (resultCode == -1) {
                (this.pickerState = EditorMode2.DEFAULT).index = -1;
                EditorArgs args = new EditorArgs();
                // "from_camera" starts as false and is switched to true only on the camera path,
                // so a gallery result always carries false.
                Map extras = ((EditorArgs) this.faceRepository.get(args)).params;
                extras.put("from_camera", Boolean.FALSE);
                Analytics4 eventBus = this.eventBus;
                // Gallery results track the roll event and "gallery"; camera results track the
                // camera event and "camera".
                if (requestCode == 1006) {
                    eventBus.track(AddedFromRollEvent.INSTANCE);
                    eventBus.track(new TrackingEvent("gallery"));
                } else {
                    eventBus.track(AddedFromCameraEvent.INSTANCE);
                    extras.put("from_camera", Boolean.TRUE);
                    eventBus.track(new TrackingEvent("camera"));
                    // A coroutine is launched in this fragment's main-dispatcher scope only when
                    // the "key_camera_save_to_roll" preference is true (default false); this
                    // method does not wait for it.
                    if (PrefsStore.getBoolean(this.settings, "key_camera_save_to_roll", false, 6)) {
                        CoroutineLauncher2.launch(this, null, null, new SuspendingLambda(this, null, 12), 3);
                    }
                }
                // Read from MediaPickerUtils' static field at this moment.
                String capturedPath = MediaPickerUtils.capturedMediaPath;
                // A camera result with no captured path ends at the return below; a gallery
                // result, or a camera result with a path, is passed with its request code, result
                // code and intent to ActionCallable.
                if (capturedPath == null && requestCode != 1006) {
                    if (capturedPath != null && requestCode == 1007) {
                        AppLogger.init();
                        AppLogger.logger.log(4, "Gallery Action: Live Camera");
                        LifecycleScopes.of(this.getLifecycle()).launch(new GallerySuspendTask(this, null, 1));
                        return;
                    }
                } else {
                    scope.runAction(true, new ActionCallable(this, requestCode, resultCode, data, 0));
                }
            }
            return;
        }
        scope.runAction(true, new ResultHandlerTask(data, resultCode, this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        View scrollView = (LockableNestedScrollView) this.binding.scrollView;
        // Once the scroll view has a valid layout, it gets AppBarLayout.ScrollingViewBehavior,
        // which places it below the app bar, is laid out again and fades to full opacity; before
        // that, a layout-change listener is added instead.
        if (scrollView.isLaidOut() && !scrollView.isLayoutRequested()) {
            // The cast requires the scroll view's parent to be a CoordinatorLayout, whose
            // LayoutParams carry the behavior.
            ViewGroup.LayoutParams layoutParams = ((LockableNestedScrollView) this.binding.scrollView).getLayoutParams();
            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(new AppBarLayout.ScrollingViewBehavior());
            ((LockableNestedScrollView) this.binding.scrollView).requestLayout();
            ((LockableNestedScrollView) this.binding.scrollView).animate().alpha(1.0F).setListener(new android.animation.AnimatorListenerAdapter() {});
        } else {
            scrollView.addOnLayoutChangeListener(new ViewLayoutChangeListener(this, 1));
        }

        Permission[] required = PermissionList.permissionTypes;
        // On each resume with permissions granted, the presenter's showEmptyState is called;
        // without them nothing is requested here.
        if (PermissionsHelper.hasPermissions(this, Arrays.copyOf(required, required.length))) {
            this.getPresenter().showEmptyState();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The presenter's cancellable job is cancelled on every stop when one is set.
        kotlinx.coroutines.Job task = this.getPresenter().cancellable;
        if (task != null) {
            task.cancel(null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent gives the layout's root no LayoutParams from container and
        // leaves it unattached; container is not used.
        return inflater.inflate(LayoutResourceIds.fragment_simple_face_gallery, null);
    }

    @Override
    public final void onDestroyView() {
        // After the base teardown, the RecyclerView drops its adapter and layout manager, so it no
        // longer references them.
        super.onDestroyView();
        ((RecyclerView) this.binding.recyclerView).setAdapter(null);
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(null);
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            // Removes the same instance registered in onViewCreated; preferences is null-checked
            // because only onViewCreated sets it.
            preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
        }

        this.preferenceListener = null;
        // From here until the next onViewCreated, any method that reads binding throws a
        // NullPointerException.
        this.binding = null;
    }
}
