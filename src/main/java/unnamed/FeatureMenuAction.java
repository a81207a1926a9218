/*
 * Runs one of four menu steps for a VideoEditorPresenter, chosen by actionId, against the tool
 * list that presenter.getMenu() returns for the feature's group. The default step shows that list
 * with options and hands the view a new action with id 2, which shares the same presenter, feature
 * and continuation. It then returns without resuming. Steps 0, 1 and 2 update the view only when
 * their conditions hold, and each ends by resuming the continuation with Unit. Step 2 also
 * consumes presenter.pendingFeatureKey: it picks the list position of the tool that key names,
 * then clears the key.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds no state beyond its four final fields, so an action with another id can be built from
 * them, as the default branch does.
 */
public final class FeatureMenuAction implements Function0<Unit> {
    /**
     * The values 0, 1 and 2 select their own cases. Any other value, negative ones included, takes
     * the default branch.
     */
    public final int actionId;
    public final VideoEditorPresenter presenter;
    public final VideoToolItem feature;
    /**
     * Resumed with Unit at the end of cases 0, 1 and 2. The default branch leaves it pending and
     * passes it on to the action it builds.
     */
    public final CancellableContinuation continuation;

    public FeatureMenuAction(VideoEditorPresenter presenter, VideoToolItem feature, CancellableContinuation continuation, int actionId) {
        this.actionId = actionId;
        this.presenter = presenter;
        this.feature = feature;
        this.continuation = continuation;
    }

    /**
     * Must run with a presenter whose getMenu() (its VideoToolsProvider) holds a list for this feature's
     * category.
     */
    @Override
    public final Unit invoke() {
        switch (this.actionId) {
            // Case 0 only acts for the SIZES group.
            case 0: {
                EditorFeature category = this.feature.group;
                VideoEditorPresenter presenter = this.presenter;
                // getClass() here only forces a NullPointerException if the presenter is null,
                // before its fields are read.
                presenter.getClass();
                // Only the SIZES group with no active size shows the sizes menu. Every other case
                // does nothing and still resumes the continuation below.
                if (category == EditorFeature.SIZES && presenter.activeSize == null) {
                    ((VideoEditorView)presenter.getViewState()).showItems(presenter.getMenu().toolsForGroup(category), ScreenId.SIZES_MENU);
                    break;
                } else {
                    break;
                }
            }
            // Case 1 reselects the presenter's current choice within the feature's group.
            case 1: {
                EditorFeature category = this.feature.group;
                VideoEditorPresenter presenter = this.presenter;
                // The result of -1 is treated below as nothing to select.
                int position = presenter.indexOfSelected(presenter.getMenu().toolsForGroup(category));
                EditorMode2 mode = presenter.mode;
                // The index reaches the view only while the presenter is in OPEN_FEATURE mode, so
                // in other modes the view keeps its current selection.
                if (mode == EditorMode2.OPEN_FEATURE && position != -1) {
                    ((VideoEditorView)presenter.getViewState()).setSelectedIndex(position);
                }
                break;
            }
            // Case 2 is the step the default branch hands to the view. It applies a pending key
            // within the feature's group.
            case 2: {
                VideoToolItem item = this.feature;
                VideoEditorPresenter presenter = this.presenter;
                // Fetched once and reused by every key search below. The path for groups other
                // than ordinals 14 and 15 ignores it and fetches the list again.
                List list = presenter.getMenu().toolsForGroup(item.group);
                EditorFeature fromFeatureId = item.group;
                int ordinal = fromFeatureId.ordinal();
                // Starts at 0 and keeps that value when the pending key matches no case, so in
                // OPEN_FEATURE mode an unmatched key selects the first item.
                int position = 0;
                // Features with ordinals 14 and 15 can preselect a sub-item by its pending key
                if (ordinal != 14) {
                    if (ordinal != 15) {
                        // Outside the two preselect groups, case 2 behaves like case 0 and leaves
                        // pendingFeatureKey unchanged.
                        if (fromFeatureId == EditorFeature.SIZES && presenter.activeSize == null) {
                            ((VideoEditorView)presenter.getViewState()).showItems(presenter.getMenu().toolsForGroup(fromFeatureId), ScreenId.SIZES_MENU);
                        }
                    } else {
                        // A Java switch on a String throws NullPointerException if
                        // pendingFeatureKey is null, so the presenter must keep it non-null. Keys
                        // are matched exactly and case-sensitively.
                        switch (presenter.pendingFeatureKey) {
                            // Each key case runs the same linear search: position counts the items
                            // skipped before the first item of the named ToolType.
                            case "face_tint": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        // Reached when the iterator runs out without a match, an
                                        // empty list included. A result of -1 means the tool is
                                        // absent, and the view is left alone.
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.FACE_TINT) {
                                        // Position stays at the match's index because it grows
                                        // only for items that don't match. Example: for [SMOOTH,
                                        // WHITEN, GLOW] and key "glow", position goes 0, 1, 2 and
                                        // the search stops at 2.
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "face_sharpn": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.FACE_SHARPN) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            // "smoothness" and "smooth" are separate keys mapped to separate
                            // types, SMOOTHNESS and SMOOTH. Exact String matching keeps them
                            // apart.
                            case "smoothness": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.SMOOTHNESS) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "face_texture": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.FACE_TEXTURE) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "anti_glare": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.ANTI_GLARE) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "face_bw": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.FACE_BW) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "smooth": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.SMOOTH) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "whiten": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.WHITEN) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "hdr_details": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.HDR_DETAILS) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "face_saturation": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.FACE_SATURATION) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            // When several AUTO items exist, only the earliest one is selected, as
                            // with every key.
                            case "auto": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.AUTO) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "glow": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.GLOW) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "matte": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.MATTE) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "structure": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.STRUCTURE) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "cool_down": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.COOL_DOWN) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "conceal": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.CONCEAL) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            case "fix_shadow": {
                                Iterator i = list.iterator();
                                position = 0;
                                while (true) {
                                    if (!i.hasNext()) {
                                        position = -1;
                                        break;
                                    } else if (((VideoToolItem)i.next()).type == ToolType.FIX_SHADOW) {
                                        break;
                                    } else {
                                        ++position;
                                    }
                                }
                                break;
                            }
                            // Keys outside this list, including those of the ordinal 14 group,
                            // leave position at 0.
                            default: {
                                break;
                            }
                        }
                        // The mode is read after the search, so the search runs even when its
                        // result is not used.
                        EditorMode2 mode = presenter.mode;
                        if (mode == EditorMode2.OPEN_FEATURE && position != -1) {
                            ((VideoEditorView)presenter.getViewState()).setPosition(position);
                        }
                        // The key is cleared after every run of this branch, matched or not, so it
                        // applies once. A later run falls into the default case.
                        presenter.pendingFeatureKey = "";
                    }
                } else {
                    // The ordinal 14 group takes body keys. Note that "body" maps to BODY_TUNE,
                    // not to a type named after the key.
                    switch (presenter.pendingFeatureKey) {
                        // Same search as above: the index of the first BODY_ARMS item, or -1 if
                        // there is none.
                        case "arms": {
                            Iterator i = list.iterator();
                            position = 0;
                            while (true) {
                                if (!i.hasNext()) {
                                    position = -1;
                                    // A -1 here also leaves the view untouched, since the guard
                                    // below requires a position other than -1.
                                    break;
                                } else if (((VideoToolItem)i.next()).type == ToolType.BODY_ARMS) {
                                    break;
                                } else {
                                    ++position;
                                }
                            }
                            break;
                        }
                        case "body": {
                            Iterator i = list.iterator();
                            position = 0;
                            while (true) {
                                if (!i.hasNext()) {
                                    position = -1;
                                    break;
                                } else if (((VideoToolItem)i.next()).type == ToolType.BODY_TUNE) {
                                    break;
                                } else {
                                    ++position;
                                }
                            }
                            break;
                        }
                        case "hips": {
                            Iterator i = list.iterator();
                            position = 0;
                            while (true) {
                                if (!i.hasNext()) {
                                    position = -1;
                                    break;
                                } else if (((VideoToolItem)i.next()).type == ToolType.BODY_HIPS) {
                                    break;
                                } else {
                                    ++position;
                                }
                            }
                            break;
                        }
                        // Example: for [BODY_TUNE, BODY_LEGS] and key "legs", BODY_TUNE is skipped
                        // and position stops at 1.
                        case "legs": {
                            Iterator i = list.iterator();
                            position = 0;
                            while (true) {
                                if (!i.hasNext()) {
                                    position = -1;
                                    break;
                                } else if (((VideoToolItem)i.next()).type == ToolType.BODY_LEGS) {
                                    break;
                                } else {
                                    ++position;
                                }
                            }
                            break;
                        }
                        // An unmatched key leaves position at 0, as in the ordinal 15 group.
                        default: {
                            break;
                        }
                    }
                    EditorMode2 mode = presenter.mode;
                    if (mode == EditorMode2.OPEN_FEATURE && position != -1) {
                        ((VideoEditorView)presenter.getViewState()).setSelectedIndex(position);
                    }
                    // Cleared here too, whether or not a tool was found.
                    presenter.pendingFeatureKey = "";
                }
                break;
            }
            default: {
                VideoEditorPresenter presenter = this.presenter;
                VideoToolItem feature = this.feature;
                CancellableContinuation continuation = this.continuation;
                // The || short-circuits, so hasChanges() is not called when forceSaveEnabled is
                // already true.
                boolean saveEnabled = presenter.forceSaveEnabled || presenter.hasChanges();
                ((VideoEditorView)presenter.getViewState()).showItemsWithOptions(presenter.getMenu().toolsForGroup(feature.group), true, true, saveEnabled, new FeatureMenuAction(presenter, feature, continuation, 2));
                // This branch does not resume the continuation. The id-2 action handed to the view
                // carries it and resumes it when that action runs.
                return Unit.INSTANCE;
            }
        }
        // Cases 0, 1 and 2 reach this line through break, including runs that changed nothing, so
        // the suspended caller continues after each of those steps.
        continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
