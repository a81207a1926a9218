/*
 * Holds the shareable settings for a FocusRingDrawable: stroke, insets, per-side sizes as a
 * fraction or in pixels, corner size, shape, tint, bounds and state set. The copy constructor
 * either starts from unset markers or copies another state, and newDrawable builds a drawable
 * around this state. Integer.MIN_VALUE marks an unset int and NaN marks an unset float, so zero
 * remains a valid setting.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingConstantState extends Drawable.ConstantState {
   /**
    * Optional wrapped state whose changing configurations are merged into this one's. It stays
    * null when no state is copied.
    */
   public Drawable.ConstantState delegate;
   public int changingConfigurations;
   public boolean hasStrokeColor;
   public int strokeColor;
   public boolean hasStrokeWidth;
   public int strokeWidth;
   public int insetLeft;
   public int insetTop;
   public int insetRight;
   public float leftFraction;
   public int leftPixels;
   public float topFraction;
   public int topPixels;
   public float rightFraction;
   public int rightPixels;
   public float bottomFraction;
   public int bottomPixels;
   public float cornerFraction;
   public int cornerPixels;
   public ShapeAppearance shapeAppearance;
   public int tintColor;
   public int tintMode;
   public Rect bounds;
   public int[] stateSet;

   /**
    * Passing null gives a state with every option unset and no delegate, shape or bounds.
    */
   public FocusRingConstantState(FocusRingConstantState other) {
      this.changingConfigurations = 0;
      this.hasStrokeColor = false;
      this.strokeColor = Integer.MIN_VALUE;
      this.hasStrokeWidth = false;
      this.strokeWidth = Integer.MIN_VALUE;
      this.insetLeft = Integer.MIN_VALUE;
      this.insetTop = Integer.MIN_VALUE;
      this.insetRight = Integer.MIN_VALUE;
      this.leftFraction = Float.NaN;
      this.leftPixels = Integer.MIN_VALUE;
      this.topFraction = Float.NaN;
      this.topPixels = Integer.MIN_VALUE;
      this.rightFraction = Float.NaN;
      this.rightPixels = Integer.MIN_VALUE;
      this.bottomFraction = Float.NaN;
      this.bottomPixels = Integer.MIN_VALUE;
      this.cornerFraction = Float.NaN;
      this.cornerPixels = Integer.MIN_VALUE;
      this.shapeAppearance = null;
      this.tintColor = Integer.MIN_VALUE;
      this.tintMode = Integer.MIN_VALUE;
      this.bounds = null;
      this.stateSet = FocusRingDrawable.q;
      if (other != null) {
         this.delegate = other.delegate;
         this.changingConfigurations = other.changingConfigurations;
         this.hasStrokeColor = other.hasStrokeColor;
         this.strokeColor = other.strokeColor;
         this.hasStrokeWidth = other.hasStrokeWidth;
         this.strokeWidth = other.strokeWidth;
         this.insetLeft = other.insetLeft;
         this.insetTop = other.insetTop;
         this.insetRight = other.insetRight;
         this.leftFraction = other.leftFraction;
         this.leftPixels = other.leftPixels;
         this.topFraction = other.topFraction;
         this.topPixels = other.topPixels;
         this.rightFraction = other.rightFraction;
         this.rightPixels = other.rightPixels;
         this.bottomFraction = other.bottomFraction;
         this.bottomPixels = other.bottomPixels;
         this.cornerFraction = other.cornerFraction;
         this.cornerPixels = other.cornerPixels;
         this.tintColor = other.tintColor;
         this.tintMode = other.tintMode;
         // Shape models of the two known kinds are rebuilt through their builders, so the copy
         // gets its own instance. Any other value, including null, is shared by reference.
         if (other.shapeAppearance instanceof ShapeModel) {
            this.shapeAppearance = ((ShapeModel)other.shapeAppearance).toBuilder().build();
         } else if (other.shapeAppearance instanceof StateShapeModel) {
            this.shapeAppearance = ((StateShapeModel)other.shapeAppearance).toBuilder().build();
         } else {
            this.shapeAppearance = other.shapeAppearance;
         }

         // Bounds are copied into a new Rect, so later changes to one state's bounds do not reach
         // the other. Null bounds stay null.
         if (other.bounds != null) {
            this.bounds = new Rect(other.bounds);
         }

         // The state set array is copied, not shared.
         this.stateSet = Arrays.copyOf(other.stateSet, other.stateSet.length);
      }

   }

   @Override
   public final Drawable newDrawable() {
      // Each call builds a new drawable from this same state. The overload below also passes the
      // Resources.
      return new FocusRingDrawable(this, null, null);
   }

   @Override
   public final Drawable newDrawable(Resources res) {
      return new FocusRingDrawable(this, res, null);
   }

   @Override
   public final int getChangingConfigurations() {
      // Combines this state's own mask with the delegate's by bitwise OR. With no delegate, only
      // the state's own mask is returned.
      int delegateConfigurations = this.delegate != null ? this.delegate.getChangingConfigurations() : 0;
      return this.changingConfigurations | delegateConfigurations;
   }
}
