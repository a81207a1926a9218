/*
 * Turns values pushed by the makeup tool's presenter into presenter state and view holder updates.
 * invoke casts the argument to the type its kind expects and returns Unit from every branch. Each
 * branch that touches the view first requires it to be set and raises the uninitialized-property
 * error otherwise. The preset-bitmap branch also records undo steps and restores the slider
 * strength.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback object for several presenter events, chosen by kind. 0 is the loading state, 1
 * shows an error message, 2 delivers a new preset bitmap, and any other kind shows or hides loading.
 */
public final class StateHandler implements Function1 {
    public final int kind;
    public final MakeupToolPresenter presenter;

    public StateHandler(MakeupToolPresenter makeupToolPresenter, int i) {
        this.kind = i;
        this.presenter = makeupToolPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MakeupToolPresenter makeupToolPresenter = this.presenter;
        String strG = null;
        switch (i) {
            case 0: {
                Boolean loading = (Boolean) obj;
                // The tool counts as active only while not loading.
                makeupToolPresenter.isToolActive = !loading;
                MakeupToolHolder makeupToolHolder = makeupToolPresenter.view;
                if (makeupToolHolder == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                boolean booleanValue = loading;
                // The same completion object goes to both the show path and the hide path.
                ValueProvider6 onFinished = new ValueProvider6(16);
                Animator animator = makeupToolHolder.animator;
                // Any running progress animation is cancelled first, so a show and a hide never
                // animate at once.
                if (animator != null) {
                    animator.cancel();
                }
                // Visibility 4 is INVISIBLE, 8 is GONE and 0 is VISIBLE; this branch runs only
                // when loading is true, so the three ternaries below always show their views.
                if (booleanValue) {
                    ((FrameLayout) makeupToolHolder.getBinding().controlsPanel.container).setVisibility(4);
                    makeupToolHolder.getBinding().compareView.setVisibility(4);
                    ((ConstraintLayout) makeupToolHolder.getBinding().intensitySlider.root).setVisibility(8);
                    makeupToolHolder.getBinding().saveButton.setEnabled(false);
                    makeupToolHolder.getBinding().loadingBackground.setVisibility(booleanValue ? 0 : 8);
                    makeupToolHolder.getBinding().loadingLabel.setVisibility(booleanValue ? 0 : 8);
                    makeupToolHolder.getBinding().progressBarView.setVisibility(!booleanValue ? 8 : 0);
                    makeupToolHolder.getBinding().progressBarView.setProgress(0.0f);
                    // The rest of the show step is posted to the view, so it runs on a later pass
                    // of the view's message queue.
                    makeupToolHolder.getView().post(new LoadingStateRunnable(makeupToolHolder, booleanValue, onFinished));
                } else {
                    // Finish the progress animation before hiding the loading state.
                    float progress = makeupToolHolder.getBinding().progressBarView.getProgress();
                    // For example, a bar at 40 animates from 40 to 100 over 500 ms on an
                    // accelerating curve.
                    ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(makeupToolHolder.getBinding().progressBarView, "progress",
                            new float[]{progress, 100.0f});
                    progressAnimator.setInterpolator(new AccelerateInterpolator());
                    progressAnimator.addUpdateListener(new MakeupProgressListener(makeupToolHolder, 0));
                    progressAnimator.setDuration(500L);
                    // Kept on the holder so the next call can cancel it.
                    makeupToolHolder.animator = progressAnimator;
                    // The reveal listener gets the holder, the loading flag (false here) and the
                    // completion object.
                    progressAnimator.addListener(new RevealAnimatorListener(makeupToolHolder, booleanValue, onFinished));
                    Animator animator2 = makeupToolHolder.animator;
                    if (animator2 != null) {
                        animator2.start();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) obj;
                // The view model's error (no connection) goes to the editor host, as the other
                // tools show that message (MediaEditView.showTitle).
                MediaEditView delegate = (MediaEditView) makeupToolPresenter.host;
                delegate.showTitle(text);
                return Unit.INSTANCE;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) obj;
                EditSession editSession = makeupToolPresenter.lastSelectedTool;
                MakeupStateStore toolState = makeupToolPresenter.stateStore;
                // A result for a different tool than last time first records the previous one; the
                // very first result, with no last tool, skips this.
                if (!Objects2.areEqual(editSession, makeupToolPresenter.selectedTool) && makeupToolPresenter.lastSelectedTool != null) {
                    MakeupToolHolder makeupToolHolder = makeupToolPresenter.view;
                    if (makeupToolHolder == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    Bitmap presetBitmap = makeupToolPresenter.topBitmap;
                    // The previous preview shows the last preset result, or the original bitmap
                    // when none exists yet.
                    Bitmap beforeBitmap = presetBitmap == null ? makeupToolPresenter.originalBitmap : presetBitmap;
                    makeupToolHolder.getBinding().previewProcessedPrevious.setImageBitmap(beforeBitmap);
                    EditSession selectedTool = makeupToolPresenter.selectedTool;
                    if (selectedTool != null) {
                        BaseMask mask = makeupToolPresenter.viewModel.currentMask;
                        AbstractCollection selectionStack = makeupToolPresenter.selectionStack;
                        AbstractCollection maskStack = makeupToolPresenter.maskStack;
                        Iterable presets = ToolPreset.presets;
                        // Ids are collected in preset order, so their index also indexes
                        // ToolPreset.presets; a key not among them (index −1) records no step.
                        ArrayList presetIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(presets, 10));
                        for (ToolPreset preset : (Iterable<ToolPreset>) presets) {
                            presetIds.add(preset.id);
                        }
                        int presetIndex = presetIds.indexOf(selectedTool.key);
                        if (presetIndex >= 0) {
                            maskStack.add(new MaskStep((ToolPreset) ToolPreset.presets.get(presetIndex), mask));
                            // Adding a new step clears the selection stack, and the undo and redo
                            // state is refreshed from both stack sizes.
                            selectionStack.clear();
                            MakeupToolHolder makeupToolHolder2 = makeupToolPresenter.view;
                            if (makeupToolHolder2 == null) {
                                Objects2.throwUninitialized("view");
                                throw null;
                            }
                            makeupToolHolder2.updateUndoRedo(maskStack.size(), selectionStack.size());
                        }
                    }
                }
                // The new bitmap becomes the current result, is shown in the processed preview and
                // gets the preset alpha.
                makeupToolPresenter.topBitmap = bitmap;
                MakeupToolHolder makeupToolHolder3 = makeupToolPresenter.view;
                if (makeupToolHolder3 == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                makeupToolHolder3.getBinding().previewProcessedPicture.setImageBitmap(bitmap);
                makeupToolPresenter.applyPresetAlpha();
                MakeupToolHolder makeupToolHolder4 = makeupToolPresenter.view;
                if (makeupToolHolder4 == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                LinkedHashMap map = makeupToolPresenter.strengthMap;
                BaseMask currentMask = makeupToolPresenter.viewModel.currentMask;
                // The slider reads the stored strength for the current mask's name, or for the
                // null key when no mask is set, and a missing entry means full strength; for
                // example, 0.5 sets the slider to 50.
                Float storedAlpha = (Float) map.get(currentMask != null ? currentMask.getName() : strG);
                float alpha = storedAlpha != null ? storedAlpha.floatValue() : 1.0f;
                ((SimpleSliderView) makeupToolHolder4.getBinding().intensitySlider.slider).setProgress((int) (alpha * 100.0f));
                // Updated only after the comparison above, so the next result is compared against
                // this tool.
                makeupToolPresenter.lastSelectedTool = makeupToolPresenter.selectedTool;
                // needsUpdate empties every tool state collection once, then is cleared.
                if (makeupToolPresenter.needsUpdate) {
                    makeupToolPresenter.needsUpdate = false;
                    toolState.toolEntries.clear();
                    toolState.undoHistory.reset();
                    toolState.redoHistory.reset();
                    toolState.maskEntries.clear();
                    toolState.alphaEntries.clear();
                    toolState.colorEntries.clear();
                }
                return Unit.INSTANCE;
            }
            default: {
                // True shows the loading indicator and false hides it.
                boolean booleanValue = (Boolean) obj;
                MakeupToolHolder makeupToolHolder = makeupToolPresenter.view;
                if (booleanValue) {
                    if (makeupToolHolder == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    makeupToolHolder.showLoading();
                } else {
                    if (makeupToolHolder == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    makeupToolHolder.hideLoading();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
