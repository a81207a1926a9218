package unnamed.unbuiltkinds;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.ui.widget.trimmer.view.VideoTrimmerView;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import unnamed.*;

/**
 * Moved verbatim from unnamed.MultiTouchListener (see README: unbuilt kinds): types
 * that no file builds (EditorToolPage builds type 2, LamaToolPanel.kt types 0, 3 and 5) and whose
 * bodies need classes that stand nowhere under any name: WorkRequest, PanelWorkRequest and
 * ToolPanelHost (1), ToolWorkRequest, SliderWorkRequest and ToolPanelHolder (4, 6, 7, 8), GLView
 * (10), the old trimmer's VideoTrimmerView with its static handleTouch (11; the
 * persona VideoTrimmerView forwards its touches itself and has no such member). Kind 12 stays in the hub: CanvasView builds it (FaceToolItem is an older name
 * of CanvasView). Left out of the build.
 */
final class MultiTouchListenerUnbuiltKinds {
    public final int type;
    public final Object target;

    MultiTouchListenerUnbuiltKinds(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Shared by the loading branches. Only its owner field is read, so the narrower request
        // casts matter only as type checks.
        WorkRequest workRequest;
        switch (this.type) {
            case 1:
                workRequest = (PanelWorkRequest) ((ToolPanelHost) this.target).request;
                int action2 = motionEvent.getAction();
                if (action2 == 0) {
                    ((MediaEditView) workRequest.owner).setLoading(true);
                } else if (action2 == 1 || action2 == 3) {
                    ((MediaEditView) workRequest.owner).setLoading(false);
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
            default:
                throw new IllegalStateException("unbuilt kind " + this.type);
        }
    }
}
