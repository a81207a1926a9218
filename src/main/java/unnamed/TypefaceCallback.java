/*
 * A font-load callback whose kind selects the target's type: 0 means a Chip, and any other value
 * means a TextSizeHelper. For a Chip, a successful load sets the text again and requests layout
 * and a redraw, while a failure changes nothing. For a TextSizeHelper, both outcomes mark the text
 * width dirty and refresh the referenced drawable, except a success with the flag set.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class TypefaceCallback extends FontLoadCallback {
   public final int kind;
   public final Object target;

   public TypefaceCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFailure(int i) {
      switch (this.kind) {
         case 0:
            break;
         default:
            TextSizeHelper helper = (TextSizeHelper)this.target;
            helper.textWidthDirty = true;
            // delegateRef may yield null, in which case only the dirty flag is set.
            ChipContentDrawable drawable = (ChipContentDrawable)helper.delegateRef.get();
            if (drawable != null) {
               drawable.onTextSizeChange();
               drawable.invalidateSelf();
            }
      }
   }

   @Override
   public final void onSuccess(Typeface typeface, boolean bl) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
         do {
            // The chip drawable's text is used when the drawable draws text itself; otherwise the
            // Chip's current text is set again.
            ChipContentDrawable drawable = ((Chip)target).chipDrawable;
            ((Chip)target).setText(drawable.shouldDrawText ? drawable.text : ((Chip)target).getText());
            ((Chip)target).requestLayout();
            ((Chip)target).invalidate();
            break;
         } while(false);
            break;
         default:
         if (!bl) {
            TextSizeHelper helper = (TextSizeHelper)target;
            helper.textWidthDirty = true;
            ChipContentDrawable drawable = (ChipContentDrawable)helper.delegateRef.get();
            if (drawable != null) {
               drawable.onTextSizeChange();
               drawable.invalidateSelf();
            }
         }
      }
   }
}
