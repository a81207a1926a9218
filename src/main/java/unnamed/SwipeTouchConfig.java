/*
 * Reads one OnSwipe element's attributes from a MotionLayout XML resource into swipe settings:
 * anchor point, drag vector, speed and acceleration limits, spring parameters and related view
 * ids. The constructor sets defaults, then overwrites only the attributes present in the XML. It
 * turns touchAnchorSide and dragDirection into coordinate pairs taken from two static tables.
 * getLimitBounds and getTouchRegion resolve the configured view ids to rectangles on demand.
 * updateTouchDirection rewrites two rows of each static table, which every instance shares, before
 * refreshing this instance's pairs.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class SwipeTouchConfig {
	/**
	 * Six drag vectors indexed by dragDirection; rows 4 and 5 are reassigned by
	 * updateTouchDirection.
	 */
	public static final float[][] DRAG_DIRECTIONS;
	/**
	 * Seven x, y pairs in the 0 to 1 range, indexed by touchAnchorSide; rows 5 and 6 are
	 * reassigned by updateTouchDirection.
	 */
	public static final float[][] TOUCH_ANCHOR_SIDES;

	public float dragScale;
	public float dragThreshold;
	public int touchAnchorId;
	public int touchAnchorSide;
	public int dragDirection;
	public int touchRegionId;
	public int nestedScrollFlags;
	public int limitBoundsTo;
	public float touchAnchorX;
	public float touchAnchorY;
	public float dragVectorX;
	public float dragVectorY;
	/**
	 * Set when dragDirection is 6 or more, the same case in which both drag vector components are
	 * NaN.
	 */
	public boolean noDragDirection;
	public boolean inProgress;
	public int autoCompleteMode;
	public float maxAcceleration;
	public float maxVelocity;
	public boolean moveWhenScrollAtTop;
	public int rotationCenterId;
	public final float[] tmpPosition;
	public final MotionLayout motionLayout;
	public final int[] tmpLocation;
	public float springDamping;
	public float springStopThreshold;
	public int springBoundary;
	public float springMass;
	public float springStiffness;
	public float storedX;
	public float storedY;
	public int onTouchUp;

	public SwipeTouchConfig(final Context context, final MotionLayout motionLayout, final XmlResourceParser xmlResourceParser) {
		this.touchAnchorSide = 0;
		this.dragDirection = 0;
		this.onTouchUp = 0;
		// -1 marks an unset view id; getLimitBounds and getTouchRegion skip the lookup for it.
		this.touchAnchorId = -1;
		this.touchRegionId = -1;
		this.limitBoundsTo = -1;
		this.touchAnchorY = 0.5f;
		this.touchAnchorX = 0.5f;
		this.rotationCenterId = -1;
		this.noDragDirection = false;
		this.dragVectorX = 0.0f;
		this.dragVectorY = 1.0f;
		this.inProgress = false;
		this.tmpPosition = new float[2];
		this.tmpLocation = new int[2];
		this.maxVelocity = 4.0f;
		this.maxAcceleration = 1.2f;
		this.moveWhenScrollAtTop = true;
		this.dragScale = 1.0f;
		this.nestedScrollFlags = 0;
		this.dragThreshold = 10.0f;
		this.springDamping = 10.0f;
		this.springMass = 1.0f;
		// NaN stays in place unless the XML sets these two values.
		this.springStiffness = Float.NaN;
		this.springStopThreshold = Float.NaN;
		this.springBoundary = 0;
		this.autoCompleteMode = 0;
		this.motionLayout = motionLayout;
		final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), MotionStyleables.OnSwipe);
		// Iterates only over attributes present in the XML, so every default above survives for
		// the rest; unknown indexes reach the final continue.
		for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
			final int index = obtainStyledAttributes.getIndex(i);
			if (index == MotionStyleables.OnSwipe_touchAnchorId) {
				this.touchAnchorId = obtainStyledAttributes.getResourceId(index, this.touchAnchorId);
			} else if (index == MotionStyleables.OnSwipe_touchAnchorSide) {
				final int touchAnchorSide = obtainStyledAttributes.getInt(index, this.touchAnchorSide);
				this.touchAnchorSide = touchAnchorSide;
				// The side value must be 0 to 6, since it indexes the table directly; for example,
				// 3 gives an anchor of (0.5, 1.0).
				final float[] array = TOUCH_ANCHOR_SIDES[touchAnchorSide];
				this.touchAnchorX = array[0];
				this.touchAnchorY = array[1];
			} else if (index == MotionStyleables.OnSwipe_dragDirection) {
				final int dragDirection = obtainStyledAttributes.getInt(index, this.dragDirection);
				this.dragDirection = dragDirection;
				// Values 0 to 5 pick a vector; for example, 2 gives (-1, 0). 6 or more sets both
				// components to NaN and raises noDragDirection, which toString reports as
				// rotation.
				if (dragDirection < 6) {
					final float[] array2 = DRAG_DIRECTIONS[dragDirection];
					this.dragVectorX = array2[0];
					this.dragVectorY = array2[1];
				} else {
					this.dragVectorX = (this.dragVectorY = Float.NaN);
					this.noDragDirection = true;
				}
			} else if (index == MotionStyleables.OnSwipe_maxVelocity) {
				this.maxVelocity = obtainStyledAttributes.getFloat(index, this.maxVelocity);
			} else if (index == MotionStyleables.OnSwipe_maxAcceleration) {
				this.maxAcceleration = obtainStyledAttributes.getFloat(index, this.maxAcceleration);
			} else if (index == MotionStyleables.OnSwipe_moveWhenScrollAtTop) {
				this.moveWhenScrollAtTop = obtainStyledAttributes.getBoolean(index, this.moveWhenScrollAtTop);
			} else if (index == MotionStyleables.OnSwipe_dragScale) {
				this.dragScale = obtainStyledAttributes.getFloat(index, this.dragScale);
			} else if (index == MotionStyleables.OnSwipe_dragThreshold) {
				this.dragThreshold = obtainStyledAttributes.getFloat(index, this.dragThreshold);
			} else if (index == MotionStyleables.OnSwipe_touchRegionId) {
				this.touchRegionId = obtainStyledAttributes.getResourceId(index, this.touchRegionId);
			} else if (index == MotionStyleables.OnSwipe_onTouchUp) {
				this.onTouchUp = obtainStyledAttributes.getInt(index, this.onTouchUp);
			} else if (index == MotionStyleables.OnSwipe_nestedScrollFlags) {
				// Unlike most branches, these two fall back to 0 rather than to the current field
				// value.
				this.nestedScrollFlags = obtainStyledAttributes.getInteger(index, 0);
			} else if (index == MotionStyleables.OnSwipe_limitBoundsTo) {
				this.limitBoundsTo = obtainStyledAttributes.getResourceId(index, 0);
			} else if (index == MotionStyleables.OnSwipe_rotationCenterId) {
				this.rotationCenterId = obtainStyledAttributes.getResourceId(index, this.rotationCenterId);
			} else if (index == MotionStyleables.OnSwipe_springDamping) {
				this.springDamping = obtainStyledAttributes.getFloat(index, this.springDamping);
			} else if (index == MotionStyleables.OnSwipe_springMass) {
				this.springMass = obtainStyledAttributes.getFloat(index, this.springMass);
			} else if (index == MotionStyleables.OnSwipe_springStiffness) {
				this.springStiffness = obtainStyledAttributes.getFloat(index, this.springStiffness);
			} else if (index == MotionStyleables.OnSwipe_springStopThreshold) {
				this.springStopThreshold = obtainStyledAttributes.getFloat(index, this.springStopThreshold);
			} else if (index == MotionStyleables.OnSwipe_springBoundary) {
				this.springBoundary = obtainStyledAttributes.getInt(index, this.springBoundary);
			} else {
				if (index != MotionStyleables.OnSwipe_autoCompleteMode) {
					continue;
				}
				this.autoCompleteMode = obtainStyledAttributes.getInt(index, this.autoCompleteMode);
			}
		}
		obtainStyledAttributes.recycle();
	}

	static {
		// Rows 5 and 6 start equal to rows 1 and 2, and DRAG_DIRECTIONS rows 4 and 5 start equal
		// to rows 2 and 3, the same layout as updateTouchDirection(false).
		TOUCH_ANCHOR_SIDES = new float[][] { { 0.5f, 0.0f }, { 0.0f, 0.5f }, { 1.0f, 0.5f }, { 0.5f, 1.0f }, { 0.5f, 0.5f }, { 0.0f, 0.5f }, { 1.0f, 0.5f } };
		DRAG_DIRECTIONS = new float[][] { { 0.0f, -1.0f }, { 0.0f, 1.0f }, { -1.0f, 0.0f }, { 1.0f, 0.0f }, { -1.0f, 0.0f }, { 1.0f, 0.0f } };
	}

	public final RectF getLimitBounds(final ViewGroup viewGroup, final RectF rectF) {
		// Fills the caller's rectF with the view's left, top, right and bottom in its parent and
		// returns that same object. When the id is -1 or no view is found, it returns null and
		// rectF keeps its old contents.
		if (this.limitBoundsTo != -1) {
			final View viewById = viewGroup.findViewById(this.limitBoundsTo);
			if (viewById != null) {
				rectF.set((float)viewById.getLeft(), (float)viewById.getTop(), (float)viewById.getRight(), (float)viewById.getBottom());
				return rectF;
			}
		}
		return null;
	}

	public final RectF getTouchRegion(final ViewGroup viewGroup, final RectF rectF) {
		// Same lookup as getLimitBounds, using touchRegionId instead.
		if (this.touchRegionId != -1) {
			final View viewById = viewGroup.findViewById(this.touchRegionId);
			if (viewById != null) {
				rectF.set((float)viewById.getLeft(), (float)viewById.getTop(), (float)viewById.getRight(), (float)viewById.getBottom());
				return rectF;
			}
		}
		return null;
	}

	// Remaps the shared start/end entries of both tables, then refreshes this instance's anchor and drag vector.
	public final void updateTouchDirection(final boolean swapSides) {
		if (swapSides) {
			// Rows are aliased, not copied, so after this row 4 is the very array held in row 3.
			// Rows 1 to 3 are never written, so repeated calls stay consistent. With swapSides
			// true, row 4 becomes (1, 0) and row 5 becomes (-1, 0).
			DRAG_DIRECTIONS[4] = DRAG_DIRECTIONS[3];
			DRAG_DIRECTIONS[5] = DRAG_DIRECTIONS[2];
			TOUCH_ANCHOR_SIDES[5] = TOUCH_ANCHOR_SIDES[2];
			TOUCH_ANCHOR_SIDES[6] = TOUCH_ANCHOR_SIDES[1];
		} else {
			DRAG_DIRECTIONS[4] = DRAG_DIRECTIONS[2];
			DRAG_DIRECTIONS[5] = DRAG_DIRECTIONS[3];
			TOUCH_ANCHOR_SIDES[5] = TOUCH_ANCHOR_SIDES[1];
			TOUCH_ANCHOR_SIDES[6] = TOUCH_ANCHOR_SIDES[2];
		}
		// Other instances keep their old pairs until they call this themselves, but any instance
		// built afterwards reads the remapped rows.
		final float[] array = (float[])TOUCH_ANCHOR_SIDES[this.touchAnchorSide];
		this.touchAnchorX = array[0];
		this.touchAnchorY = array[1];
		// With no drag direction, the NaN vector is kept.
		if (this.dragDirection >= 6) {
			return;
		}
		final float[] array2 = (float[])DRAG_DIRECTIONS[this.dragDirection];
		this.dragVectorX = array2[0];
		this.dragVectorY = array2[1];
	}

	@Override
	public final String toString() {
		// NaN marks the rotation case; otherwise, for dragDirection 1 for example, the result is
		// "0.0 , 1.0".
		if (Float.isNaN(this.dragVectorX)) {
			return "rotation";
		}
		return this.dragVectorX + " , " + this.dragVectorY;
	}
}
