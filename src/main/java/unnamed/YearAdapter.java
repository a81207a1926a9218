/*
 * RecyclerView-style adapter for a calendar year picker: the item count is the span of allowed
 * years, and each position shows the start year plus that position. Views are inflated from the
 * year layout in `j` and filled in `h`, which also picks a spoken description and a style for the
 * current year.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public final class YearAdapter extends ss8 {
    public final PickerCalendar calendar;

    public YearAdapter(PickerCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final int a() {
        // One item per year in the allowed span, so position 0 is the start year.
        return this.calendar.constraints.yearSpan;
    }

    @Override
    public final void h(BaseViewHolder holder, int i) {
        TextViewHelper yearHolder = (TextViewHelper) holder;
        PickerCalendar calendar = this.calendar;
        // Example: if the start year is Y, position 3 shows Y + 3.
        int i2 = calendar.constraints.start.year + i;
        TextView textView = yearHolder.textView;
        // Formatting with the default locale shows the year in that locale's digits.
        textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(i2)));
        Context context = textView.getContext();
        // Field 1 of Calendar is YEAR, so the current year gets its own "navigate to current year"
        // description, and every other year gets the generic one.
        textView.setContentDescription(UtcDateHelper.todayCalendar().get(1) == i2 ? String.format(context.getString(StringResources.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(i2)) : String.format(context.getString(StringResources.mtrl_picker_navigate_to_year_description), Integer.valueOf(i2)));
        DataHolder styles = calendar.styles;
        // The current year uses the tertiary style and all other years the secondary one, using
        // the same YEAR check as the description.
        Object style = UtcDateHelper.todayCalendar().get(1) == i2 ? styles.tertiary : styles.secondary;
        throw null;
    }

    @Override
    public final BaseViewHolder j(ViewGroup viewGroup, int i) {
        // The inflated view is not attached to the parent (false), which the adapter handles when
        // it shows the item.
        return new TextViewHelper((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.mtrl_calendar_year, viewGroup, false));
    }
}
