/*
 * Comparator with two modes, picked by the constructor and stored in type; the fields rect and
 * comparator hold different objects in each mode. Mode 0 ranks aspect ratios by how well a
 * rectangle of each ratio, fitted into a reference frame, covers a target rectangle. Mode 1 orders
 * script values: undefined values sort last, and the rest are ordered by a supplied function or by
 * their string forms.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Arrays;
import java.util.Comparator;

public final class AspectRatioComparator implements Comparator {
   public final int type;
   public final Object comparator;
   public final Object rect;

   /**
    * Mode 1: rect holds the compare function, which may be null, and comparator holds the context
    * passed to it.
    */
   public AspectRatioComparator(PlatformDescriptor function, EditorHistoryManager context) {
      this.type = 1;
      this.rect = function;
      this.comparator = context;
   }

   /**
    * Mode 0: the reference frame defaults to 4:3 when null. comparator must be set before toRect
    * runs, because toRect reads it.
    */
   public AspectRatioComparator(Rational target, Rational reference) {
      this.type = 0;
      Object ratio = reference;
      if(reference == null) {
         ratio = new Rational(4, 3);
      }

      this.comparator = ratio;
      this.rect = this.toRect(target);
   }

   /**
    * Multiplies the smaller width by the smaller height. Because toRect always anchors rectangles
    * at 0,0, this is their overlap area: 4x3 and 3x4 give 3*3 = 9.
    */
   public static float intersectionArea(RectF first, RectF second) {
      float width;
      if(first.width() < second.width()) {
         width = first.width();
      } else {
         width = second.width();
      }

      float height;
      if(first.height() < second.height()) {
         height = first.height();
      } else {
         height = second.height();
      }

      return width * height;
   }

   /**
    * Fits the ratio inside the reference frame: a wider ratio keeps the frame's full width, a
    * narrower one keeps its full height. Reference 4:3 with 16:9 gives 4 by 9*4/16 = 2.25, and
    * with 1:1 gives 3 by 3.
    */
   public RectF toRect(Rational ratio) {
      RectF result;
      if(ratio.floatValue() == ((Rational)this.comparator).floatValue()) {
         result = new RectF(0.0F, 0.0F, (float)((Rational)this.comparator).getNumerator(), (float)((Rational)this.comparator).getDenominator());
      } else if(ratio.floatValue() > ((Rational)this.comparator).floatValue()) {
         result = new RectF(0.0F, 0.0F, (float)((Rational)this.comparator).getNumerator(), (float)ratio.getDenominator() * ((Rational)this.comparator).getNumerator() / ratio.getNumerator());
      } else {
         result = new RectF(0.0F, 0.0F, (float)ratio.getNumerator() * (float)((Rational)this.comparator).getDenominator() / (float)ratio.getDenominator(), (float)((Rational)this.comparator).getDenominator());
      }

      return result;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = -1;
      switch(this.type) {
      case 0: {
         Rational firstRatio = (Rational)first;
         Rational secondRatio = (Rational)second;
         RectF target = (RectF)this.rect;
         if(firstRatio.equals(secondRatio)) {
            result = 0;
         } else {
            RectF firstRect = this.toRect(firstRatio);
            RectF secondRect = this.toRect(secondRatio);
            boolean firstCovers = firstRect.width() >= target.width() && firstRect.height() >= target.height();
            boolean secondCovers = secondRect.width() >= target.width() && secondRect.height() >= target.height();

            // If both rectangles cover the target, the smaller area sorts first. If only the first
            // covers, result stays -1; if only the second covers, it is 1. If neither covers, the
            // larger overlap with the target sorts first, which is why the signum is negated.
            if(firstCovers && secondCovers) {
               result = (int)Math.signum(firstRect.width() * firstRect.height() - secondRect.width() * secondRect.height());
            } else if(!firstCovers) {
               if(secondCovers) {
                  result = 1;
               } else {
                  result = -(int)Math.signum(intersectionArea(firstRect, target) - intersectionArea(secondRect, target));
               }
            }
         }

         return result;
      }
      default: {
         JsValue firstValue = (JsValue)first;
         JsValue secondValue = (JsValue)second;
         // Two undefined values compare equal. A defined first value against an undefined second
         // keeps the initial -1, so undefined values go last.
         if(firstValue instanceof UndefinedValue) {
            if(!(secondValue instanceof UndefinedValue)) {
               result = 1;
            } else {
               result = 0;
            }
         } else if(!(secondValue instanceof UndefinedValue)) {
            PlatformDescriptor function = (PlatformDescriptor)this.rect;
            // Without a function, the string forms are compared. Otherwise the function is called
            // with the context and both values, and its numeric result is passed through
            // Tracker.truncate and cast to int.
            if(function == null) {
               result = firstValue.toStringValue().compareTo(secondValue.toStringValue());
            } else {
               result = (int)Tracker.truncate(function.call((EditorHistoryManager)this.comparator, Arrays.asList(new JsValue[]{firstValue, secondValue})).toNumber());
            }
         }

         return result;
      }
      }
   }
}
