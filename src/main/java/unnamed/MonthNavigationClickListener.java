/*
 * Click handler for the calendar's months recycler. Mode 0 takes the first visible position plus
 * one, and any other mode takes the last visible position minus one. It passes the result through
 * the selector's o to set the owner's current month.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MonthNavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final CalendarFragment owner;
    public final com.google.android.material.datepicker.e selector;

    public MonthNavigationClickListener(CalendarFragment calendarFragment, com.google.android.material.datepicker.e selector, int i) {
        mode = i;
        owner = calendarFragment;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        com.google.android.material.datepicker.e selector2 = selector;
        CalendarFragment owner2 = owner;
        switch (i) {
            case 0:
                // The cast assumes the recycler uses a LinearLayoutManager.
                int first = ((LinearLayoutManager) owner2.monthsRecycler.getLayoutManager()).findFirstVisibleItemPosition();
                selector2.h = 2;
                // For example, if position 5 is the first visible one, h becomes 2 and o receives
                // 6.
                owner2.setCurrentMonth(selector2.o(first + 1));
                return;
            default:
                // This branch mirrors the one above but takes the last visible position.
                int last = ((LinearLayoutManager) owner2.monthsRecycler.getLayoutManager()).findLastVisibleItemPosition();
                selector2.h = 1;
                // For example, if position 5 is the last visible one, h becomes 1 and o receives
                // 4.
                owner2.setCurrentMonth(selector2.o(last - 1));
                return;
        }
    }
}
