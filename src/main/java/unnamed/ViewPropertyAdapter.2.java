/*
 * One adapter class serves three view properties, chosen by kind: 0 reads and writes text through
 * ViewPropertyHelper, 1 reads and writes text through ViewTextHelper, and any other value reads
 * and writes the checked state through ViewPropertyHelper. getValue, valuesDiffer and setValue all
 * switch on the same kind, so a new kind must be added to all three.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends ViewProperty {
   public final int kind;

   public ViewPropertyAdapter(int key, Class type, int targetId, int id, int kind) {
      // The inherited key, type, targetId and id fields are assigned directly after the superclass
      // is built with 0.
      super(0);
      this.kind = kind;
      this.key = key;
      this.type = type;
      this.targetId = targetId;
      this.id = id;
   }

   @Override
    public Object getValue(View v) {
      switch(this.kind) {
      case 0:
         return (Object)ViewPropertyHelper.getText(v);
      case 1:
         return (Object)ViewTextHelper.getText(v);
      default:
         return (Object)ViewPropertyHelper.getChecked(v);
      }
   }

   @Override
    public boolean valuesDiffer(Object v1, Object v2) {
      switch(this.kind) {
      case 0:
         // TextUtils.equals counts two nulls as equal, so null against null reports no difference.
         return !TextUtils.equals((CharSequence)v1, (CharSequence)v2);
      case 1:
         return !TextUtils.equals((CharSequence)v1, (CharSequence)v2);
      default:
         // null counts as false
         Boolean first = (Boolean)v1;
         Boolean second = (Boolean)v2;
         // For example, null against false gives false != false, so no difference is reported.
         return (first != null && first) != (second != null && second);
      }
   }

   @Override
    public void setValue(View v, Object value) {
      switch(this.kind) {
      case 0:
         ViewPropertyHelper.setText(v, (CharSequence)value);
         break;
      case 1:
         ViewTextHelper.setText(v, (CharSequence)value);
         break;
      default:
         // The Boolean is passed through unchanged, so a null value reaches setChecked as null.
         ViewPropertyHelper.setChecked(v, (Boolean)value);
      }

   }
}
