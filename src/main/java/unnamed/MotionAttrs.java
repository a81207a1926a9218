/*
 * Holds motion settings read from a view's XML attributes. A static table maps each styleable
 * index to a case number. parseAttributes walks only the attributes that are present, switches on
 * that number and stores each value, mostly using the field's previous value as the fallback.
 * copyFrom copies the parsed flag and six of the settings from another instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class MotionAttrs {
    /**
     * Maps a CconstraintId.Motion attribute index to a case number from 1 to 10.
     * SparseIntArray.get returns 0 for any index not listed, and parseAttributes skips those.
     */
    public static final SparseIntArray ATTRIBUTE_KEYS;
    public String transitionEasing;
    public int pathMotionArc;
    public int drawPath;
    public float motionPathRotate;
    public int animateRelativeTo;
    public int animateCircleAngleTo;
    public float motionStagger;
    public String quantizeInterpolatorString;
    public int quantizeSteps;
    public float quantizePhase;
    /**
     * Resource id of the quantize interpolator, or -1 when a reference did not resolve.
     */
    public int quantizeInterpolatorID;
    /**
     * How the quantize interpolator was given: -2 for a resource, -1 for an interpolator string,
     * otherwise an integer read directly from the attribute.
     */
    public int quantizeInterpolatorType;
    /**
     * Set to true at the start of every parseAttributes call, before any attribute is read.
     */
    public boolean parsed;

    static {
        ATTRIBUTE_KEYS = new SparseIntArray();
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_motionPathRotate, 1);
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_pathMotionArc, 2);
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_transitionEasing, 3);
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_drawPath, 4);
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_animateRelativeTo, 5);
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_animateCircleAngleTo, 6);
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_motionStagger, 7);
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_quantizeMotionSteps, 8);
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_quantizeMotionPhase, 9);
        MotionAttrs.ATTRIBUTE_KEYS.append(CconstraintId.Motion_quantizeMotionInterpolator, 10);
    }

    /**
     * Copies parsed, animateRelativeTo, transitionEasing, pathMotionArc, drawPath,
     * motionPathRotate and motionStagger. animateCircleAngleTo and the quantize fields keep their
     * own values.
     */
    public final void copyFrom(final MotionAttrs p0) {
        this.parsed=p0.parsed;
        this.animateRelativeTo=p0.animateRelativeTo;
        this.transitionEasing=p0.transitionEasing;
        this.pathMotionArc=p0.pathMotionArc;
        this.drawPath=p0.drawPath;
        this.motionPathRotate=p0.motionPathRotate;
        this.motionStagger=p0.motionStagger;
    }

    public final void parseAttributes(final Context context, final AttributeSet set) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, CconstraintId.Motion);
        this.parsed = true;
        // getIndexCount counts only attributes actually set, so fields without a matching
        // attribute keep their prior values.
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            switch (MotionAttrs.ATTRIBUTE_KEYS.get(index)) {
                case 10: {
                    // TypedValue type 1 is TYPE_REFERENCE. The id is stored, and the type becomes
                    // -2 only when the id is not -1.
                    if (obtainStyledAttributes.peekValue(index).type == 1) {
                        this.quantizeInterpolatorID = obtainStyledAttributes.getResourceId(index, -1);
                        if (this.quantizeInterpolatorID != -1) {
                            this.quantizeInterpolatorType = -2;
                            continue;
                        }
                        continue;
                    }
                    else if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.quantizeInterpolatorString = obtainStyledAttributes.getString(index);
                        if (this.quantizeInterpolatorString.indexOf("/") > 0) {
                            this.quantizeInterpolatorID = obtainStyledAttributes.getResourceId(index, -1);
                            this.quantizeInterpolatorType = -2;
                            continue;
                        }
                        this.quantizeInterpolatorType = -1;
                        continue;
                    }
                    else {
                        // Any other value type is read as an integer, falling back to the current
                        // interpolator id.
                        this.quantizeInterpolatorType = obtainStyledAttributes.getInteger(index, this.quantizeInterpolatorID);
                        continue;
                    }
                }
                case 9: {
                    this.quantizePhase = obtainStyledAttributes.getFloat(index, this.quantizePhase);
                    continue;
                }
                case 8: {
                    this.quantizeSteps = obtainStyledAttributes.getInteger(index, this.quantizeSteps);
                    continue;
                }
                case 7: {
                    this.motionStagger = obtainStyledAttributes.getFloat(index, this.motionStagger);
                    continue;
                }
                case 6: {
                    this.animateCircleAngleTo = obtainStyledAttributes.getInteger(index, this.animateCircleAngleTo);
                    continue;
                }
                case 5: {
                    // ConstraintSetParser.readResourceId reads the target id, with the current
                    // value as its fallback.
                    this.animateRelativeTo = ConstraintSetParser.readResourceId(obtainStyledAttributes, index, this.animateRelativeTo);
                    continue;
                }
                case 4: {
                    // Unlike the other cases, drawPath falls back to 0 rather than to its previous
                    // value.
                    this.drawPath = obtainStyledAttributes.getInt(index, 0);
                    continue;
                }
                case 3: {
                    // An easing given as a string is kept as written. An enum integer indexes
                    // TransitionNames.EASINGS, using index 0 when no integer can be read.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.transitionEasing = obtainStyledAttributes.getString(index);
                        continue;
                    }
                    this.transitionEasing = TransitionNames.EASINGS[obtainStyledAttributes.getInteger(index, 0)];
                    continue;
                }
                case 2: {
                    this.pathMotionArc = obtainStyledAttributes.getInt(index, this.pathMotionArc);
                    continue;
                }
                case 1: {
                    this.motionPathRotate = obtainStyledAttributes.getFloat(index, this.motionPathRotate);
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
        // The TypedArray is recycled once all attributes are read, and nothing touches it
        // afterwards.
        obtainStyledAttributes.recycle();
    }
}
