package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.ui.widget.trimmer.view.VideoTrimmerView;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

/**
 * One listener serves many screens: type picks the branch and decides what class target must be. A
 * mismatched pair throws ClassCastException on the first touch. Every branch returns true, so the
 * view consumes the whole gesture.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public MultiTouchListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Shared by the loading branches. Only its owner field is read, so the narrower request
        // casts matter only as type checks.
        WorkRequest workRequest;
        switch (this.type) {
            case 0:
                LamaToolPanel lamaToolPanel = (LamaToolPanel) this.target;
                // Compares getAction() without masking: 0 is ACTION_DOWN, 1 ACTION_UP and 3
                // ACTION_CANCEL. Move and second-pointer events fall through untouched.
                int action = motionEvent.getAction();
                if (action == 0) {
                    View overlay = lamaToolPanel.getSharpnBinding().drawingView;
                    // Saves the overlay's current alpha before hiding it, so release can bring
                    // back the user's setting rather than full opacity.
                    lamaToolPanel.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action == 1 || action == 3) {
                    View overlay = lamaToolPanel.getSharpnBinding().drawingView;
                    float alpha = lamaToolPanel.intensity;
                    // The alpha saved on press is passed back as the fade-in level.
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            // Loading stays on while the finger is down and is switched off on up or cancel. Cases
            // 4, 6, 7 and 8 repeat this with other holder and request types.
            case 1:
                workRequest = (PanelWorkRequest) ((ToolPanelHost) this.target).request;
                int action2 = motionEvent.getAction();
                if (action2 == 0) {
                    ((MediaEditView) workRequest.owner).setLoading(true);
                } else if (action2 == 1 || action2 == 3) {
                    ((MediaEditView) workRequest.owner).setLoading(false);
                }
                return true;
            case 2:
                EditorToolPage editorToolPage = (EditorToolPage) this.target;
                int action3 = motionEvent.getAction();
                if (action3 == 0) {
                    View overlay = editorToolPage.getSmoothBinding().overlay;
                    editorToolPage.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action3 == 1 || action3 == 3) {
                    View overlay = editorToolPage.getSmoothBinding().overlay;
                    float alpha = editorToolPage.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            case 3:
                LamaToolPanel lamaToolPanel2 = (LamaToolPanel) this.target;
                int action4 = motionEvent.getAction();
                if (action4 == 0) {
                    View overlay = lamaToolPanel2.getSmoothnessBinding().drawingView;
                    lamaToolPanel2.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action4 == 1 || action4 == 3) {
                    View overlay = lamaToolPanel2.getSmoothnessBinding().drawingView;
                    float alpha = lamaToolPanel2.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            case 4:
                workRequest = (ToolWorkRequest) ((ToolPanelHolder) this.target).request;
                int action5 = motionEvent.getAction();
                if (action5 == 0) {
                    ((MediaEditView) workRequest.owner).setLoading(true);
                } else if (action5 == 1 || action5 == 3) {
                    ((MediaEditView) workRequest.owner).setLoading(false);
                }
                return true;
            case 5:
                LamaToolPanel lamaToolPanel3 = (LamaToolPanel) this.target;
                int action6 = motionEvent.getAction();
                if (action6 == 0) {
                    View overlay = lamaToolPanel3.getStructureBinding().drawingView;
                    lamaToolPanel3.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action6 == 1 || action6 == 3) {
                    View overlay = lamaToolPanel3.getStructureBinding().drawingView;
                    float alpha = lamaToolPanel3.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            case 6:
                workRequest = (SliderWorkRequest) ((ToolPanelHolder) this.target).request;
                int action7 = motionEvent.getAction();
                if (action7 == 0) {
                    ((MediaEditView) workRequest.owner).setLoading(true);
                } else if (action7 == 1 || action7 == 3) {
                    ((MediaEditView) workRequest.owner).setLoading(false);
                }
                return true;
            case 7:
                workRequest = (SliderWorkRequest) ((ToolPanelHolder) this.target).request;
                int action8 = motionEvent.getAction();
                if (action8 == 0) {
                    ((MediaEditView) workRequest.owner).setLoading(true);
                } else if (action8 == 1 || action8 == 3) {
                    ((MediaEditView) workRequest.owner).setLoading(false);
                }
                return true;
            case 8:
                workRequest = (SliderWorkRequest) ((ToolPanelHolder) this.target).request;
                int action9 = motionEvent.getAction();
                if (action9 == 0) {
                    ((MediaEditView) workRequest.owner).setLoading(true);
                } else if (action9 == 1 || action9 == 3) {
                    ((MediaEditView) workRequest.owner).setLoading(false);
                }
                return true;
            case 9:
                EditorToolPage editorToolPage2 = (EditorToolPage) this.target;
                int action10 = motionEvent.getAction();
                if (action10 == 0) {
                    View overlay = editorToolPage2.getTintBinding().overlay;
                    editorToolPage2.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action10 == 1 || action10 == 3) {
                    View overlay = editorToolPage2.getTintBinding().overlay;
                    float alpha = editorToolPage2.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
            case 10:
                // Press-and-hold shows the frame without the user's filter. Release or cancel puts
                // videoEditorFragment.glFilter back.
                VideoEditorFragment videoEditorFragment = (VideoEditorFragment) this.target;
                int action11 = motionEvent.getAction();
                // Analytics is tracked only on the press, not on release.
                if (action11 == 0) {
                    ((AnalyticsTracker2) videoEditorFragment.analyticsTracker.getValue()).track(EmptyCallback.INSTANCE);
                    view.performHapticFeedback(1, 2);
                    EditorFragmentBinding binding = videoEditorFragment.binding;
                    ((FrameLayout) binding.beforeAfterBinding.target).setBackgroundResource(R.drawable.icon_before_after);
                    GLView glView = videoEditorFragment.glView;
                    // glView may still be null; the background swap still happens, but the filter
                    // change is skipped.
                    if (glView != null) {
                        glView.setGlFilter(new GlProgram());
                    }
                } else if (action11 == 1 || action11 == 3) {
                    ((FrameLayout) videoEditorFragment.binding.beforeAfterBinding.target).setBackgroundResource(R.drawable.icon_before_after);
                    GLView glView = videoEditorFragment.glView;
                    if (glView != null) {
                        glView.setGlFilter(videoEditorFragment.glFilter);
                    }
                }
                return true;
            case 11:
                // VideoTrimmerView reads every action itself; this listener only forwards the
                // event and consumes it.
                VideoTrimmerView.handleTouch((VideoTrimmerView) this.target, motionEvent);
                return true;
            case 12:
                // updateBitmap gets true while pressed and false on release or cancel.
                WaistEditorPresenter waistEditorPresenter = (WaistEditorPresenter) ((FaceToolItem) this.target).owner;
                int action12 = motionEvent.getAction();
                if (action12 == 0) {
                    waistEditorPresenter.updateBitmap(true);
                } else if (action12 == 1 || action12 == 3) {
                    waistEditorPresenter.updateBitmap(false);
                }
                return true;
            case 13:
                BootyBeautyPresenter bootyBeautyPresenter = ((BootyTool) this.target).editor;
                int action13 = motionEvent.getAction();
                if (action13 == 0) {
                    bootyBeautyPresenter.setLoading(true);
                } else if (action13 == 1 || action13 == 3) {
                    bootyBeautyPresenter.setLoading(false);
                }
                return true;
            // Catches type 13 upward... every type not listed above, including negative ones, and
            // assumes target is an EditorToolPage.
            default:
                EditorToolPage editorToolPage3 = (EditorToolPage) this.target;
                int action14 = motionEvent.getAction();
                if (action14 == 0) {
                    View overlay = editorToolPage3.getWhitenBinding().overlay;
                    editorToolPage3.intensity = overlay.getAlpha();
                    ViewAnimations.fadeOut(overlay, 0.0f, 0L, null, null, 31);
                } else if (action14 == 1 || action14 == 3) {
                    View overlay = editorToolPage3.getWhitenBinding().overlay;
                    float alpha = editorToolPage3.intensity;
                    ViewAnimations.fadeIn(overlay, alpha, 0L, null, null, 30);
                }
                return true;
        }
    }
}
