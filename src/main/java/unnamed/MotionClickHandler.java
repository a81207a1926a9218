/*
 * Makes a view act as a click trigger for a MotionLayout transition. The constructor reads the
 * target view id and the click-action flags from XML attributes. attach sets this listener on that
 * view, or on the layout itself, when the given state fits the flags. onClick then moves the
 * transition forward or back, animating or jumping as the flags say. A transition with no start
 * state is handled separately, by building a transition from the current state to its end state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionClickHandler implements View.OnClickListener {
    // Bit flags: 1 animates to the end, 16 animates to the start,
    // 256 jumps to the end, 4096 jumps to the start.
    public int clickAction;
    public final SceneTransition constraints;
    public int targetId = -1;

    public MotionClickHandler(Context context, SceneTransition constraints, XmlResourceParser xmlResourceParser) {
        // The default of 17 is flags 1 and 16 together, so a click animates toward whichever end
        // the layout is not near.
        this.clickAction = 17;
        this.constraints = constraints;
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableIds.OnClick);

        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            int index = attributes.getIndex(i);
            if (index == StyleableIds.OnClick_targetId) {
                this.targetId = attributes.getResourceId(index, this.targetId);
                continue;
            }
            if (index == StyleableIds.OnClick_clickAction) {
                this.clickAction = attributes.getInt(index, this.clickAction);
            }
        }

        // The TypedArray must be recycled once it has been read.
        attributes.recycle();
    }

    public final void attach(MotionLayout motionLayout, int targetId, SceneTransition direction) {
        // A targetId of -1 means the MotionLayout itself receives the clicks.
        View view = this.targetId == -1 ? motionLayout : motionLayout.findViewById(this.targetId);
        if (view != null) {
            int startState;
            int endState;
            boolean isAtStart;
            boolean isAtMiddle;

            startState = direction.startStateId;
            endState = direction.endStateId;
            // Without a start state the listener is always set, because the click builds its own
            // transition from wherever the layout is.
            if (startState == -1) {
                view.setOnClickListener(this);
                return;
            }

            boolean shouldProcess = false;
            // The forward flags 1 and 256 need the given state to be the start state, and the
            // backward flags 16 and 4096 need it to be the end state; the listener is set if any
            // pair matches.
            isAtStart = (this.clickAction & 1) != 0 && (targetId == startState);
            shouldProcess |= isAtStart;
            isAtMiddle = (this.clickAction & 256) != 0 && (targetId == startState);
            shouldProcess |= isAtMiddle;
            isAtStart = (this.clickAction & 16) != 0 && (targetId == endState);
            shouldProcess |= isAtStart;
            isAtMiddle = (this.clickAction & 4096) != 0 && (targetId == endState);
            shouldProcess |= isAtMiddle;

            if (shouldProcess) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        boolean isForward;
        boolean isBackward;

        MotionClickHandler listener = this;

        MotionLayout motionLayout = this.constraints.scene.motionLayout;
        // Clicks are ignored unless the layout's z is true.
        if (!motionLayout.z) {
            return;
        }

        if (listener.constraints.startStateId != -1) {
            SceneTransition motion = listener.constraints;
            SceneTransition lastTransition = motion.scene.currentTransition;

            isForward = (listener.clickAction & 1) != 0 || (listener.clickAction & 256) != 0;
            isBackward = (listener.clickAction & 16) != 0 || (listener.clickAction & 4096) != 0;

            // When both directions are allowed, the position decides: at the end state or past
            // progress 0.5 it goes back, otherwise forward, so a progress of 0.7 sends it back.
            if (isForward && isBackward) {
                if (lastTransition != listener.constraints) {
                    motionLayout.setTransition(listener.constraints);
                }

                if (motionLayout.getCurrentState() == motionLayout.getEndState() || motionLayout.getProgress() > 0.5f) {
                    isForward = false;
                } else {
                    isBackward = false;
                }
            }

            // If another transition is current, the click acts only when the layout's v is this
            // transition's start or end state.
            if (listener.constraints != lastTransition) {
                if (motion.startStateId == -1) {
                    if (motionLayout.v == motion.endStateId) {
                        return;
                    }
                } else if (motionLayout.v != motion.startStateId && motionLayout.v != motion.endStateId) {
                    return;
                }
            }

            // Only the first matching branch acts, in this order: animate forward, animate back,
            // jump forward, jump back.
            if (isForward && (listener.clickAction & 1) != 0) {
                motionLayout.setTransition(listener.constraints);
                motionLayout.i(1.0f);
                motionLayout.A1 = null;
                return;
            }

            if (isBackward && (listener.clickAction & 16) != 0) {
                motionLayout.setTransition(listener.constraints);
                motionLayout.i(0.0f);
                return;
            }

            if (isForward && (listener.clickAction & 256) != 0) {
                motionLayout.setTransition(listener.constraints);
                motionLayout.setProgress(1.0f);
                return;
            }

            if (isBackward && (listener.clickAction & 4096) != 0) {
                motionLayout.setTransition(listener.constraints);
                motionLayout.setProgress(0.0f);
            }
            return;
        }

        int currentState = motionLayout.getCurrentState();
        // With no current state, the layout is sent straight to the end state through u.
        if (currentState == -1) {
            motionLayout.u(listener.constraints.endStateId);
            return;
        }

        // A copy of this transition is retargeted to run from the current state to the end state,
        // and is then animated there.
        SceneTransition revTransition = new SceneTransition(listener.constraints.scene, listener.constraints);
        revTransition.startStateId = currentState;
        revTransition.endStateId = listener.constraints.endStateId;
        motionLayout.setTransition(revTransition);
        motionLayout.i(1.0f);
        motionLayout.A1 = null;
    }
}
