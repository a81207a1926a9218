/*
 * One touch listener type serves many before/after compare buttons, and index picks which kind of
 * target it holds and how a press is shown. On a press, each branch either tells a presenter, tool
 * session or renderer to show the original, or fades a result view out. On release or cancel it
 * puts the result back. Moves and other actions change nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

import java.util.Map;

// Shows the original image while pressed and the result again on release or cancel
public final class ViewTouchListener implements View.OnTouchListener {
    /**
     * index picks the branch and so the type that target must have. A mismatch throws
     * ClassCastException on the first touch. Index 19 (a material library kind, moved to
     * librarykinds/ViewTouchListenerLibraryKinds), the unbuilt kinds 0, 1, 3, 11-14, 18, 22 and 28 (moved to
     * unbuiltkinds/ViewTouchListenerUnbuiltKinds) and indexes outside 0 to 28 fall to the default branch.
     */
    public final int index;
    public final Object target;

    public ViewTouchListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The codes checked below are MotionEvent's ACTION_DOWN 0, ACTION_UP 1 and ACTION_CANCEL
        // 3. getAction is compared whole, so moves and secondary-pointer events match none of them
        // and leave the display as it is, though all but case 16 still consume them.
        int index = this.index;
        Object target = this.target;
        // Cases with identical bodies stay separate because each index is installed by a different
        // button or tool type, as the branch comments say.
        switch (index) {
            case 2: {
                // On a press, the drawing view's current alpha is saved in intensity before the
                // view fades out. Release fades it back to that saved alpha rather than to full
                // opacity.
                LamaToolPanel lamaTool = (LamaToolPanel) target;
                int action = event.getAction();
                if (action != 0) {
                    // Cancel is treated like release, here and in every other branch, so a press
                    // taken over by a parent view still ends with the result shown.
                    if (action == 1 || action == 3) {
                        ViewAnimations.fadeIn(lamaTool.getCoolDownBinding().drawingView, lamaTool.intensity, 0L, null, null, 30);
                    }
                } else {
                    // The alpha is read before fadeOut starts, so intensity holds the alpha the
                    // view had before the press, not a faded one.
                    lamaTool.intensity = lamaTool.getCoolDownBinding().drawingView.getAlpha();
                    ViewAnimations.fadeOut(lamaTool.getCoolDownBinding().drawingView, 0.0F, 0L, null, null, 31);
                }
                // Returning true on the down makes Android deliver the later up or cancel to this
                // listener. Returning false here would leave the drawing view faded out.
                return true;
            }
            case 4: {
                // LamaToolView's before/after button; its presenter is the mask editor.
                BeautyEditorPresenter presenter = ((LamaToolView) target).editor;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            // getHost is cast to BloatToolSession, so this branch needs a CanvasView whose host is
            // that session. Any other host type throws ClassCastException on the first touch.
            case 5: {
                // CanvasView's bloat branch: the call goes straight to its BloatToolSession, not
                // through a presenter.
                BloatToolSession toolState = (BloatToolSession) ((CanvasView) target).getHost();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        toolState.setPreviewVisible(false);
                    }
                } else {
                    toolState.setPreviewVisible(true);
                }
                return true;
            }
            case 6: {
                // FaceToolPanel's belly branch (toolType 1); case 7 is its hips branch (toolType 2)
                // with the same presenter type.
                BodyShapeTool2 presenter = (BodyShapeTool2) ((FaceToolPanel) target).getHost();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            case 7: {
                // FaceToolPanel's hips branch (toolType 2).
                BodyShapeTool2 presenter = (BodyShapeTool2) ((FaceToolPanel) target).getHost();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            case 8: {
                // BodySkinView's before/after button.
                BeautyToolViewModel presenter = ((BodySkinView) target).getPresenter4();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            case 9: {
                // BodyTypesEditor's before/after button, in the form of case 8.
                BodyTypePresenter presenter = ((BodyTypesEditor) target).getPresenter();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            // This branch takes the same FaceToolPanel target as cases 6 and 7, but casts its host
            // to ShaderPipeline instead of BodyShapeTool2. The panel's host type therefore decides
            // which of these three branches can run without throwing.
            case 10: {
                // FaceToolPanel's waist branch (toolType 3).
                ShaderPipeline presenter = (ShaderPipeline) ((FaceToolPanel) target).getHost();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            // getJawHost is read on every touch, not cached, so if the JawToolView's host is
            // replaced, the next press uses the new one.
            case 15: {
                // JawToolView's brows branch (toolType 0); 26 is its eyes branch (toolType 1).
                BasePresenter presenter = ((JawToolView) target).getJawHost();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            // The whole event is passed on and its return value handed back. Unlike the other
            // branches, this one consumes only the events that onCompareTouch reports as handled.
            case 16: {
                // CanvasView's EltaNix branch: press shows the original, release or cancel the
                // tool's result again, whatever was shown before the press.
                return ((IxdaZaEltaNixTool) ((CanvasView) target).getHost()).onCompareTouch(event);
            }
            case 17: {
                // This is the same save-then-fade pattern as case 2, applied to the conceal
                // preview image.
                EditToolHolder compareTool = (EditToolHolder) target;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ViewAnimations.fadeIn(compareTool.getConcealBinding().previewImage, compareTool.intensity, 0L, null, null, 30);
                    }
                } else {
                    // EditToolHolder's intensity is shared by the conceal preview here and the
                    // eye mask in cases 24 and 25, so the last pressed view sets it.
                    compareTool.intensity = compareTool.getConcealBinding().previewImage.getAlpha();
                    ViewAnimations.fadeOut(compareTool.getConcealBinding().previewImage, 0.0F, 0L, null, null, 31);
                }
                return true;
            }
            case 20: {
                // MaskEditorView's touch area, in the form of case 8.
                EffectsPresetsPresenter presenter = ((MaskEditorView) target).getPresenter();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            // Unlike cases 2, 17, 24 and 25, no alpha is saved here. Both eraser views get the
            // same fixed fade arguments on every press and release, whatever alpha they had
            // before.
            case 21: {
                // FaceToolPanel's eraser (type 4) before/after button.
                FaceToolPanel panel = (FaceToolPanel) target;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ViewAnimations.fadeIn(panel.getEraserBinding().originalView, 0.0F, 0L, null, null, 31);
                        ViewAnimations.fadeIn(panel.getEraserBinding().previewOriginal, 0.0F, 0L, null, null, 31);
                    }
                } else {
                    ViewAnimations.fadeOut(panel.getEraserBinding().originalView, 0.0F, 0L, null, null, 31);
                    ViewAnimations.fadeOut(panel.getEraserBinding().previewOriginal, 0.0F, 0L, null, null, 31);
                }
                return true;
            }
            case 23: {
                // JawToolView's nose branch (toolType 5).
                BasePresenter presenter = ((JawToolView) target).getJawHost();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            case 24: {
                // Cases 24 and 25 run the same save-then-fade code on the slider binding's mask.
                EditToolHolder compareTool = (EditToolHolder) target;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ViewAnimations.fadeIn(compareTool.getSliderBinding().mask, compareTool.intensity, 0L, null, null, 30);
                    }
                } else {
                    // The mask's alpha is saved before the fade, so release returns it to its
                    // pre-press value.
                    compareTool.intensity = compareTool.getSliderBinding().mask.getAlpha();
                    ViewAnimations.fadeOut(compareTool.getSliderBinding().mask, 0.0F, 0L, null, null, 31);
                }
                return true;
            }
            case 25: {
                EditToolHolder compareTool = (EditToolHolder) target;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ViewAnimations.fadeIn(compareTool.getSliderBinding().mask, compareTool.intensity, 0L, null, null, 30);
                    }
                } else {
                    compareTool.intensity = compareTool.getSliderBinding().mask.getAlpha();
                    ViewAnimations.fadeOut(compareTool.getSliderBinding().mask, 0.0F, 0L, null, null, 31);
                }
                return true;
            }
            // This is the same code as case 15, case 23 and the default branch.
            case 26: {
                BasePresenter presenter = ((JawToolView) target).getJawHost();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
            case 27: {
                // The fragment's renderer field may be null. In that case the flag change is
                // skipped, but requestRender still runs.
                ElreLioFragment fragment = (ElreLioFragment) target;
                int action = event.getAction();
                // renderer is copied from the field only when the field is non-null and stays null
                // otherwise, so the two checks together amount to one null check on
                // editorRenderer.
                EditorRenderer renderer = null;
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        EditorRenderer editorRenderer = fragment.editorRenderer;
                        if (editorRenderer != null) {
                            renderer = editorRenderer;
                        }
                        if (renderer != null) {
                            renderer.showOriginal = false;
                        }
                        fragment.requestRender();
                    }
                } else {
                    // The analytics event and the feedback fire on every press, before the
                    // renderer flag is set, so they happen even when there is no renderer. Release
                    // sends neither.
                    AnalyticsTracker2 analytics = (AnalyticsTracker2) fragment.eventTracker.getValue();
                    EditorType editorType = EditorType.PHOTO;
                    Map map = MapFactory.mapOf(new kotlin.Pair("editor_type", "photo"));
                    analytics.dispatchEvent(new AnalyticsEvent6("v1_before_after_viewed", false, map, false, 24));
                    ((FeedbackController) fragment.feedback.getValue()).perform(BeforeAfterFeedback.INSTANCE);
                    EditorRenderer editorRenderer = fragment.editorRenderer;
                    if (editorRenderer != null) {
                        renderer = editorRenderer;
                    }
                    if (renderer != null) {
                        renderer.showOriginal = true;
                    }
                    // requestRender follows each flag change so that the next frame shows the new
                    // state.
                    fragment.requestRender();
                }
                return true;
            }
            default: {
                // Reached by 19, the moved unbuilt kinds and any index other than 0 to 28, and the target must then be a
                // JawToolView: its face branch (toolType 2) builds index 29.
                BasePresenter presenter = ((JawToolView) target).getJawHost();
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        presenter.setShowOriginal(false);
                    }
                } else {
                    presenter.setShowOriginal(true);
                }
                return true;
            }
        }
    }
}
