/*
 * SpecProvider subclass adding five public int and boolean fields, all starting at 0 or false; the
 * constructor only forwards its arguments.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledView extends SpecProvider {
    public int minValue;
    public int maxValue;
    public int stepValue;
    public int currentValue;
    public boolean isChecked;

    public StyledView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
