package unnamed.unbuiltkinds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.photoeditor.v2.view.LayersCanvasView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DrawingListenerD (see README: unbuilt kinds). The project
 * builds DrawingListenerD kinds 2, 4, 10, 11 and 17 (LamaToolPanel, LamaEraserTool), 5 (FeedFragment2's MotionLayout)
 * and 29 (Context); no file builds one around an EditorToolPage, ElreLioFragment, PaintToolView, LayersCanvasView,
 * BitmapProcessor4, FilterRenderer or IntStack, and nothing calls removeListener(RenderRequest), findAllMatches,
 * findFirstMatch or findView(ViewMatcher, ...). These bodies need classes or members that stand nowhere:
 * onResult kinds 0/8 and default (EditorToolPage.listener, PaintToolView.listener), kind 1 (TimestampedValue.value/x/y,
 * SurfaceUpdateTask); onDrag (GestureEvent, LayersCanvasView.handleGesture); get() (BitmapProcessor4.state,
 * Preconditions3); removeListener (RenderRequest, FilterRenderer); the view matcher search (ViewMatcher,
 * IntStack.substack). Left out of the build.
 */
final class DrawingListenerDUnbuiltKinds {
    public final int classId;
    public Object target;

    DrawingListenerDUnbuiltKinds(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    public void onResult(TimestampedValue drawMode) {
                switch (this.classId) {
                    case 0:
                        if (drawMode != null) {
                            ((EditorToolPage) this.target).listener.onSettingsChanged(drawMode);
                        }
                        return;
                    case 1:
                        if (drawMode != null) {
                            ElreLioBinding elreLioBinding = ((ElreLioFragment) this.target).binding;
                            Objects.requireNonNull(elreLioBinding);
                            GLGroupSurfaceView gLGroupSurfaceView = (GLGroupSurfaceView) elreLioBinding.surfaceView;
                            float f = drawMode.value;
                            Float f2 = drawMode.x;
                            // Missing x or y coordinates fall back to 0 rather than skipping the
                            // update.
                            float floatValue = f2 != null ? f2.floatValue() : 0.0f;
                            Float f3 = drawMode.y;
                            float floatValue2 = f3 != null ? f3.floatValue() : 0.0f;
                            // The update goes through queueEvent instead of being applied on the
                            // calling thread.
                            gLGroupSurfaceView.queueEvent(new SurfaceUpdateTask(gLGroupSurfaceView, f, floatValue, floatValue2));
                        }
                        return;
                    case 8:
                        if (drawMode != null) {
                            ((EditorToolPage) this.target).listener.onSettingsChanged(drawMode);
                        }
                        return;
                    default:
                        PaintToolView paintToolView = (PaintToolView) this.target;
                        if (drawMode != null) {
                            paintToolView.listener.onSettingsChanged(drawMode);
                        }
                        // 0 is View.VISIBLE, so the preview is redrawn with the current color and
                        // size only while it is shown.
                        if (paintToolView.getBinding().preview.getVisibility() == 0) {
                            paintToolView.showPreview(paintToolView.color, paintToolView.size);
                        }
                        return;
            }
    }


    public boolean onDrag(GestureEvent event) {
        LayersCanvasView.handleGesture((LayersCanvasView) this.target);
        return false;
    }


    public Object get() {
        ToolState state = (ToolState) ((BitmapProcessor4) this.target).state;
        Preconditions3.checkNotNull(state);
        return state;
    }


    /**
     * Completed requests are left alone. Removal locks the listener list itself, so any other
     * access to that list must lock the same object.
     */
    public void removeListener(RenderRequest request) {
        if (request.completed) {
            return;
        }
        FilterRenderer filterRenderer = (FilterRenderer) this.target;
        synchronized ((ArrayList) filterRenderer.listeners) {
            ((ArrayList) filterRenderer.listeners).remove(request);
        }
    }


    /**
     * Walks the view tree along the matcher path in list and calls callback for every view that
     * the whole path reaches. An empty path matches view itself, and a non-group view with a
     * non-empty path matches nothing.
     */
    public void findAllMatches(View view, List list, kotlin.jvm.functions.Function1 callback) {
        IntStack intStack = (IntStack) this.target;
        int[] iArr = intStack.substack;
        if (list.isEmpty()) {
            callback.invoke(view);
            return;
        }
        if (view instanceof ViewGroup) {
            // The counter stack has a fixed depth. Once it is full, the search below this level
            // stops silently.
            if (iArr.length == intStack.size) {
                return;
            }
            ViewGroup viewGroup = (ViewGroup) view;
            ViewMatcher matcher = (ViewMatcher) list.get(0);
            List subList = list.subList(1, list.size());
            int childCount = viewGroup.getChildCount();
            // Pushes a fresh match counter for this depth; findView increments it on every match.
            int i = intStack.size;
            intStack.size = i + 1;
            iArr[i] = 0;
            for (int i2 = 0; i2 < childCount; i2++) {
                View findView = findView(matcher, viewGroup.getChildAt(i2), i);
                if (findView != null) {
                    findAllMatches(findView, subList, callback);
                }
                int i3 = matcher.index;
                // With a fixed index, no sibling after the index-th match can be selected, so the
                // scan stops early.
                if (i3 >= 0 && iArr[i] > i3) {
                    break;
                }
            }
            // Pops the counter; the stack must never underflow.
            int i4 = intStack.size - 1;
            intStack.size = i4;
            if (i4 < 0) {
                throw new ArrayIndexOutOfBoundsException(i4);
            }
            return;
        }
    }

    /**
     * Like findAllMatches, but the first matcher is tested against view itself (and, in search
     * mode 1, its descendants) instead of only its children.
     */
    public void findFirstMatch(View view, List list, kotlin.jvm.functions.Function1 callback) {
        IntStack intStack = (IntStack) this.target;
        int[] iArr = intStack.substack;
        if (!list.isEmpty()) {
            if (iArr.length == intStack.size) {
                return;
            }
            ViewMatcher matcher = (ViewMatcher) list.get(0);
            List subList = list.subList(1, list.size());
            int i = intStack.size;
            intStack.size = i + 1;
            iArr[i] = 0;
            View findView = findView(matcher, view, i);
            // The counter is popped before recursing, so the rest of the path reuses this depth.
            int i2 = intStack.size - 1;
            intStack.size = i2;
            if (i2 < 0) {
                throw new ArrayIndexOutOfBoundsException(i2);
            }
            if (findView != null) {
                findAllMatches(findView, subList, callback);
            }
        }
    }


    /**
     * Tests view against every criterion matcher sets: class (the view's own class or any
     * superclass, by canonical name), id, content description and tag. An unset criterion (null,
     * or -1 for id) matches anything.
     */
    public View findView(ViewMatcher matcher, View view, int i) {
        int[] iArr = ((IntStack) this.target).substack;
        // The counter is read before this view's match increments it, so index n selects the
        // (n+1)-th match at this depth; index 1 returns the second.
        int i2 = iArr[i];
        String str = matcher.className;
        int i3 = matcher.id;
        classCheck:
        {
            if (str != null) {
                Class<?> cls = view.getClass();
                while (true) {
                    String canonicalName = cls.getCanonicalName();
                    if (canonicalName != null && canonicalName.equals(str)) {
                        break;
                    }
                    // Reaching Object without a name match fails the class check and jumps
                    // straight to the descendant search.
                    if (cls == Object.class) {
                        break classCheck;
                    }
                    cls = cls.getSuperclass();
                }
            }
            if (-1 == i3 || view.getId() == i3) {
                String str2 = matcher.contentDescription;
                if (str2 == null || str2.equals(view.getContentDescription())) {
                    String str3 = matcher.tag;
                    if (str3 == null || (view.getTag() != null && str3.equals(view.getTag().toString()))) {
                        iArr[i] = iArr[i] + 1;
                        int i4 = matcher.index;
                        if (i4 == -1 || i4 == i2) {
                            return view;
                        }
                    }
                }
            }
        }
        // In search mode 1, descendants are searched depth-first even when this view failed or its
        // index did not fit.
        if (matcher.searchMode == 1 && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i5 = 0; i5 < childCount; i5++) {
                View findView = findView(matcher, viewGroup.getChildAt(i5), i);
                if (findView != null) {
                    return findView;
                }
            }
        }
        return null;
    }
}
