/*
 * Runs a deferred selection step for the photo editor's presenter and then resumes a waiting
 * continuation with Unit. The kind chosen at construction picks the branch. Kind 0 selects the
 * session's feature. Kind 1 scrolls to the item the presenter reports as selected. Kind 2 and any
 * other kind map the presenter's selectedKey to an item position for four feature groups, then
 * select or scroll to that item, and select the feature directly for every other feature. The
 * presenter's selectedKey is read and reset here, so its value carries over between invocations.
 */
package unnamed;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureSelectionTask implements Function0 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and any other value falls to
     * default.
     */
    public final int kind;
    public final ElreLioPresenter presenter;
    public final EditSession session;
    /**
     * Resumed with Unit after the switch, whichever branch ran.
     */
    public final ContinuationHandle continuation;

    public FeatureSelectionTask(ElreLioPresenter presenter, EditSession session, ContinuationHandle continuation, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.session = session;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        ElreLioPresenter presenter = this.presenter;
        EditSession session = this.session;
        ContinuationHandle continuation = this.continuation;
        switch (kind) {
            case 0: {
                presenter.selectFeature(session.feature);
                break;
            }
            case 1: {
                // The view only scrolls when the editor is in OPEN_FEATURE mode and
                // indexOfSelected did not return -1.
                int index = presenter.indexOfSelected(presenter.getItemRepository().getItemsFor(session.feature));
                if (presenter.editorMode == EditorMode2.OPEN_FEATURE && index != -1) {
                    ((ElreLioView) presenter.getViewState()).scrollToItem(index);
                }
                break;
            }
            case 2: {
                List<EditSession> itemsFor = presenter.getItemRepository().getItemsFor(session.feature);
                EditorFeature feature = session.feature;
                int ordinal = feature.ordinal();
                // These tests compare enum positions, so reordering EditorFeature constants
                // changes which branch a feature takes.
                if (ordinal == 13) {
                    // face shape features
                    int index = faceShapeIndex(presenter, itemsFor);
                    if (presenter.editorMode == EditorMode2.OPEN_FEATURE && index != -1) {
                        ((ElreLioView) presenter.getViewState()).selectItem(index);
                    }
                    // Clearing the key makes a later call fall to the helper's default, which
                    // returns presenter.editorMode.index rather than a keyed position.
                    presenter.selectedKey = "";
                } else if (ordinal == 16) {
                    // body features
                    int index = bodyIndex(presenter, itemsFor);
                    if (presenter.editorMode == EditorMode2.OPEN_FEATURE && index != -1) {
                        ((ElreLioView) presenter.getViewState()).selectItem(index);
                    }
                    presenter.selectedKey = "";
                } else if (ordinal == 26) {
                    // retouch features
                    int index = retouchIndex(presenter, itemsFor);
                    if (presenter.editorMode == EditorMode2.OPEN_FEATURE && index != -1) {
                        ((ElreLioView) presenter.getViewState()).selectItem(index);
                    }
                    presenter.selectedKey = "";
                } else if (ordinal == 27) {
                    // looks
                    int index = looksIndex(presenter, itemsFor);
                    // Unlike the other three groups, the looks branch leaves selectedKey
                    // unchanged, so "looks" still matches on the next call.
                    if (presenter.editorMode == EditorMode2.OPEN_FEATURE && index != -1) {
                        ((ElreLioView) presenter.getViewState()).selectItem(index);
                    }
                } else {
                    // Features outside the four ordinal groups skip the key lookup. BODY
                    // additionally opens the BODY_TUNE tool after being selected.
                    presenter.selectFeature(feature);
                    presenter.selectedKey = "";
                    if (feature == EditorFeature.BODY) {
                        ((ElreLioView) presenter.getViewState()).openTool(EditorTool.BODY_TUNE);
                    }
                }
                break;
            }
            default: {
                // Same as case 2 except in the body branch, which scrolls to the item instead of
                // selecting it.
                List<EditSession> itemsFor = presenter.getItemRepository().getItemsFor(session.feature);
                EditorFeature feature = session.feature;
                int ordinal = feature.ordinal();
                if (ordinal == 13) {
                    // face shape features
                    int index = faceShapeIndex(presenter, itemsFor);
                    if (presenter.editorMode == EditorMode2.OPEN_FEATURE && index != -1) {
                        ((ElreLioView) presenter.getViewState()).selectItem(index);
                    }
                    presenter.selectedKey = "";
                } else if (ordinal == 16) {
                    // body features
                    int index = bodyIndex(presenter, itemsFor);
                    // Scrolls here, where case 2 calls selectItem for the same index.
                    if (presenter.editorMode == EditorMode2.OPEN_FEATURE && index != -1) {
                        ((ElreLioView) presenter.getViewState()).scrollToItem(index);
                    }
                    presenter.selectedKey = "";
                } else if (ordinal == 26) {
                    // retouch features
                    int index = retouchIndex(presenter, itemsFor);
                    if (presenter.editorMode == EditorMode2.OPEN_FEATURE && index != -1) {
                        ((ElreLioView) presenter.getViewState()).selectItem(index);
                    }
                    presenter.selectedKey = "";
                } else if (ordinal == 27) {
                    // looks
                    int index = looksIndex(presenter, itemsFor);
                    if (presenter.editorMode == EditorMode2.OPEN_FEATURE && index != -1) {
                        ((ElreLioView) presenter.getViewState()).selectItem(index);
                    }
                } else {
                    presenter.selectFeature(feature);
                    presenter.selectedKey = "";
                    if (feature == EditorFeature.BODY) {
                        ((ElreLioView) presenter.getViewState()).openTool(EditorTool.BODY_TUNE);
                    }
                }
                break;
            }
        }
        // Every case ends in break, so the continuation is resumed once per invoke unless a
        // presenter or view call throws first.
        continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Position of the first item of the given type, or -1 if there is none.
    private static int indexOfType(List<EditSession> items, FeatureType type) {
        // Counts positions in iteration order, so if items hold types [A, B, B] and B is sought,
        // the result is 1, the first match.
        int index = 0;
        for (EditSession item : items) {
            if (item.type == type) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private static int faceShapeIndex(ElreLioPresenter presenter, List<EditSession> items) {
        // A String switch throws NullPointerException on null, so selectedKey must be non-null
        // here. An unmatched key returns presenter.editorMode.index instead of -1, so the caller's guard
        // passes unless that index is -1.
        switch (presenter.selectedKey) {
            // Keys must match exactly, including case. A known key whose type is absent from items
            // still yields -1 from indexOfType, and the caller's guard then skips the view call.
            case "jaw":
                return indexOfType(items, FeatureType.JAW_RESIZE);
            case "eyes":
                return indexOfType(items, FeatureType.EYES_RESIZE);
            case "face":
                return indexOfType(items, FeatureType.FACE_RESIZE);
            case "lips":
                return indexOfType(items, FeatureType.LIPS_RESIZE);
            case "nose":
                return indexOfType(items, FeatureType.NOSE_RESIZE);
            case "brows":
                return indexOfType(items, FeatureType.BROWS);
            default:
                return presenter.editorMode.index;
        }
    }

    private static int bodyIndex(ElreLioPresenter presenter, List<EditSession> items) {
        // Uses the same rules as faceShapeIndex. For example, key "hips" with BODY_HIPS as the
        // third item returns 2. An unknown key returns the editor mode's index.
        switch (presenter.selectedKey) {
            case "arms":
                return indexOfType(items, FeatureType.BODY_ARMS);
            case "body":
                return indexOfType(items, FeatureType.BODY_TUNE);
            case "hips":
                return indexOfType(items, FeatureType.BODY_HIPS);
            case "legs":
                return indexOfType(items, FeatureType.BODY_LEGS);
            default:
                return presenter.editorMode.index;
        }
    }

    private static int retouchIndex(ElreLioPresenter presenter, List<EditSession> items) {
        // Seventeen keys, each tied to one FeatureType. "smooth" and "smoothness" are separate
        // cases, because a String switch needs a whole-string match.
        switch (presenter.selectedKey) {
            case "face_tint":
                return indexOfType(items, FeatureType.FACE_TINT);
            case "face_sharpn":
                return indexOfType(items, FeatureType.FACE_SHARPN);
            case "smoothness":
                return indexOfType(items, FeatureType.SMOOTHNESS);
            case "face_texture":
                return indexOfType(items, FeatureType.FACE_TEXTURE);
            case "anti_glare":
                return indexOfType(items, FeatureType.ANTI_GLARE);
            case "face_bw":
                return indexOfType(items, FeatureType.FACE_BW);
            case "smooth":
                return indexOfType(items, FeatureType.SMOOTH);
            case "whiten":
                return indexOfType(items, FeatureType.WHITEN);
            case "hdr_details":
                return indexOfType(items, FeatureType.HDR_DETAILS);
            case "face_saturation":
                return indexOfType(items, FeatureType.FACE_SATURATION);
            case "auto":
                return indexOfType(items, FeatureType.AUTO);
            case "glow":
                return indexOfType(items, FeatureType.GLOW);
            case "matte":
                return indexOfType(items, FeatureType.MATTE);
            case "structure":
                return indexOfType(items, FeatureType.STRUCTURE);
            case "cool_down":
                return indexOfType(items, FeatureType.COOL_DOWN);
            case "conceal":
                return indexOfType(items, FeatureType.CONCEAL);
            case "fix_shadow":
                return indexOfType(items, FeatureType.FIX_SHADOW);
            default:
                return presenter.editorMode.index;
        }
    }

    private static int looksIndex(ElreLioPresenter presenter, List<EditSession> items) {
        // Only the key "looks" maps to a type here. It is checked with Equality.areEqual rather
        // than a String switch, and any other key returns the editor mode's index.
        if (Equality.areEqual(presenter.selectedKey, "looks")) {
            return indexOfType(items, FeatureType.LOOKS);
        }
        return presenter.editorMode.index;
    }
}
