/*
 * Routes RecyclerView scroll events for many different screens through one listener class. The
 * kind number picks the branch that runs and the type the target is cast to, so the pair passed to
 * the constructor must match. Kinds 1, 2, 3, 9, 12 and 13 share a trackScroll flag on their
 * target: onScrollStateChanged sets it when scrolling stops, and onScrolled works only while it is
 * set. Other kinds react only to state changes, such as refreshing visible items, snapping a
 * filmstrip, pausing image loading, or running a one-shot callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.beautification.core.features.BeautyCategory;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ScrollDispatcher extends RecyclerView.OnScrollListener {
    /**
     * Selects the branch in both callbacks; each case shows the target type that value expects.
     */
    public final int kind;
    /**
     * Cast again at every callback, for example to LamaToolView for kind 1, FilmstripScroller for
     * 8 and Function0 for 14. A target of the wrong type throws ClassCastException on the first
     * event that reaches its case.
     */
    public final Object target;

    public ScrollDispatcher(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void onScrolledNoop(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                LamaToolView lamaToolView = (LamaToolView) obj;
                // Skipped until the kind 1 state listener sets trackScroll after a scroll comes to
                // rest.
                if (lamaToolView.trackScroll) {
                    RecyclerView.LayoutManager layoutManager = lamaToolView.binding().recyclerMasks.getLayoutManager();
                    // If there is no layout manager or it is not a LinearLayoutManager,
                    // firstVisible becomes 0 instead of the call failing.
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        layoutManager = null;
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisible = linearLayoutManager != null ? linearLayoutManager.findFirstVisibleItemPosition() : 0;
                    BeautyEditorPresenter beautyEditorPresenter = lamaToolView.editor;
                    // ObjectRef gives the matcher a mutable slot. Its element stays null when no
                    // entry of scopePositions matches, and then nothing is selected.
                    kotlin.jvm.internal.Ref.ObjectRef scopeHolder = new kotlin.jvm.internal.Ref.ObjectRef();
                    LinkedHashMap linkedHashMap = beautyEditorPresenter.scopePositions;
                    ScopeMatcher scopeMatcher = new ScopeMatcher(firstVisible, scopeHolder);
                    // Finds the scope of the category that contains the first visible item
                    linkedHashMap.forEach(new BiConsumerAdapter(1, scopeMatcher));
                    if (scopeHolder.element != null) {
                        ArrayList categories = beautyEditorPresenter.categories;
                        // Linear search for the first category whose scope equals the matched one;
                        // areEqual also handles null scopes, and -1 marks no match. Example: with
                        // category scopes a, b, c and matched scope "b", the index is 1 and
                        // selectCategory(1, "b") runs.
                        int categoryIndex = 0;
                        while (true) {
                            if (categoryIndex >= categories.size()) {
                                categoryIndex = -1;
                                break;
                            } else if (kotlin.jvm.internal.Intrinsics.areEqual(((BeautyCategory) categories.get(categoryIndex)).getScope(), scopeHolder.element)) {
                                break;
                            } else {
                                categoryIndex++;
                            }
                        }
                        // A matched scope that has no entry in categories is ignored and does not
                        // select an index.
                        if (categoryIndex != -1) {
                            LamaToolView view = beautyEditorPresenter.view;
                            view.selectCategory(categoryIndex, (String) scopeHolder.element);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Kinds 2, 3, 9, 12 and 13 use the same trackScroll guard and layout manager check
                // as kind 1, but they do not use the position they read.
                BodySkinView bodySkinView = (BodySkinView) obj;
                if (bodySkinView.trackScroll) {
                    RecyclerView.LayoutManager layoutManager2 = bodySkinView.getBinding().recyclerMasks.getLayoutManager();
                    if (!(layoutManager2 instanceof LinearLayoutManager)) {
                        layoutManager2 = null;
                    }
                    LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) layoutManager2;
                    if (linearLayoutManager2 != null) {
                        linearLayoutManager2.findFirstVisibleItemPosition();
                    }
                    return;
                }
                return;
            case 3:
                BodyTypesEditor bodyTypesEditor = (BodyTypesEditor) obj;
                if (bodyTypesEditor.trackScroll) {
                    RecyclerView.LayoutManager layoutManager3 = bodyTypesEditor.getBinding().recyclerMasks.getLayoutManager();
                    if (!(layoutManager3 instanceof LinearLayoutManager)) {
                        layoutManager3 = null;
                    }
                    LinearLayoutManager linearLayoutManager3 = (LinearLayoutManager) layoutManager3;
                    if (linearLayoutManager3 != null) {
                        linearLayoutManager3.findFirstVisibleItemPosition();
                    }
                    return;
                }
                return;
            case 9:
                MaskEditorView maskEditorView = (MaskEditorView) obj;
                if (maskEditorView.trackScroll) {
                    RecyclerView.LayoutManager layoutManager4 = maskEditorView.getBinding().filtersList.getLayoutManager();
                    if (!(layoutManager4 instanceof LinearLayoutManager)) {
                        layoutManager4 = null;
                    }
                    LinearLayoutManager linearLayoutManager4 = (LinearLayoutManager) layoutManager4;
                    if (linearLayoutManager4 != null) {
                        linearLayoutManager4.findFirstVisibleItemPosition();
                    }
                    return;
                }
                return;
            case 12:
                HairStudioView hairStudioView = (HairStudioView) obj;
                if (hairStudioView.trackScroll) {
                    RecyclerView.LayoutManager layoutManager5 = hairStudioView.getBinding().categoryList.getLayoutManager();
                    if (!(layoutManager5 instanceof LinearLayoutManager)) {
                        layoutManager5 = null;
                    }
                    LinearLayoutManager linearLayoutManager5 = (LinearLayoutManager) layoutManager5;
                    if (linearLayoutManager5 != null) {
                        linearLayoutManager5.findFirstVisibleItemPosition();
                    }
                    return;
                }
                return;
            case 13:
                LamaEraserView lamaEraserView = (LamaEraserView) obj;
                if (lamaEraserView.trackScroll) {
                    RecyclerView.LayoutManager layoutManager6 = lamaEraserView.getBinding().recyclerMasks.getLayoutManager();
                    if (!(layoutManager6 instanceof LinearLayoutManager)) {
                        layoutManager6 = null;
                    }
                    LinearLayoutManager linearLayoutManager6 = (LinearLayoutManager) layoutManager6;
                    if (linearLayoutManager6 != null) {
                        linearLayoutManager6.findFirstVisibleItemPosition();
                    }
                    return;
                }
                return;
            case 14:
                return;
            default:
                return;
        }
    }

    /**
     * RecyclerView reports state 0 as SCROLL_STATE_IDLE, 1 as SCROLL_STATE_DRAGGING and 2 as
     * SCROLL_STATE_SETTLING. newState is the state the list has just entered.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Most kinds act only on state value 0. Kinds 8 and 11 also look at other values.
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                // Re-arms tracking once the list is idle, so onScrolled starts syncing the
                // category again; kinds 2, 3, 9, 12 and 13 do the same for their own views.
                if (newState == 0) {
                    ((LamaToolView) obj).trackScroll = true;
                    return;
                }
                return;
            case 2:
                if (newState == 0) {
                    ((BodySkinView) obj).trackScroll = true;
                    return;
                }
                return;
            case 3:
                if (newState == 0) {
                    ((BodyTypesEditor) obj).trackScroll = true;
                    return;
                }
                return;
            case 5:
                // The carousels refresh their visible items only when scrolling stops, not on
                // every scroll frame; kind 7 does the same.
                if (newState == 0) {
                    ((CarouselLargeView) obj).updateVisibleItems();
                    return;
                }
                return;
            case 7:
                if (newState == 0) {
                    ((SquareCarouselView) obj).updateVisibleItems();
                    return;
                }
                return;
            case 8:
                FilmstripScroller filmstripScroller = (FilmstripScroller) obj;
                // The branch runs only when the list is idle and a snap is pending; every other
                // case, including an idle event with nothing pending, sets snapPending. Trace: a
                // drag (1) sets it, then idle (0) clears it and snaps. If smoothScrollBy actually
                // moves the list, the settling state it enters sets the flag again, and the next
                // idle runs the snap once more with whatever distance remains.
                if (newState == 0 && filmstripScroller.snapPending) {
                    filmstripScroller.snapPending = false;
                    // Without a layout manager there is nothing to snap to, but the flag has
                    // already been cleared.
                    if (recyclerView.getLayoutManager() != null) {
                        View snapView = filmstripScroller.findSnapView(recyclerView.getLayoutManager());
                        if (snapView != null) {
                            kotlin.jvm.functions.Function1 listener = filmstripScroller.onIndexChanged;
                            if (listener != null) {
                                // The listener is told the snapped position before smoothScrollBy
                                // receives the offsets computed for the same view.
                                listener.invoke(recyclerView.getLayoutManager() != null ? recyclerView.getLayoutManager().getPosition(snapView) : 0);
                            }
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            // The returned array must hold at least two entries, read as the x and
                            // y distances passed to smoothScrollBy.
                            int[] b = filmstripScroller.calculateDistanceToFinalSnap(layoutManager, snapView);
                            recyclerView.smoothScrollBy(b[0], b[1]);
                        }
                    }
                    return;
                }
                filmstripScroller.snapPending = true;
                return;
            case 9:
                if (newState == 0) {
                    ((MaskEditorView) obj).trackScroll = true;
                    return;
                }
                return;
            case 11:
                GalleryPickerFragment galleryPickerFragment = (GalleryPickerFragment) obj;
                // Glide requests are paused while the list is settling after a fling. Any other
                // state, idle or dragging, resumes them.
                if (newState == 2) {
                    galleryPickerFragment.getMediaLoader().pauseRequests();
                    return;
                } else {
                    com.bumptech.glide.RequestManager mediaLoader = galleryPickerFragment.getMediaLoader();
                    boolean paused;
                    // isPaused is read while holding the RequestManager's lock. resumeRequests is
                    // called only when requests are paused, so repeated idle or drag events do not
                    // resume them again.
                    synchronized (mediaLoader) {
                        paused = mediaLoader.isPaused();
                    }
                    if (paused) {
                        galleryPickerFragment.getMediaLoader().resumeRequests();
                        return;
                    }
                    return;
                }
            case 12:
                if (newState == 0) {
                    ((HairStudioView) obj).trackScroll = true;
                    return;
                }
                return;
            case 13:
                if (newState == 0) {
                    ((LamaEraserView) obj).trackScroll = true;
                    return;
                }
                return;
            case 14:
                // One-shot: the Function0 runs on the first idle state, and then the listener
                // removes itself, so later scrolls never call it.
                if (newState == 0) {
                    ((kotlin.jvm.functions.Function0) obj).invoke();
                    recyclerView.removeOnScrollListener(this);
                    return;
                }
                return;
            case 15:
                // Feed item visibility is recalculated only when scrolling stops.
                if (newState == 0) {
                    ((SliderFeedView) obj).updateItemVisibility();
                    return;
                }
                return;
            // Kinds 4, 6 and 10, and any other unlisted value, end here and ignore state changes.
            default:
                return;
        }
    }
}
