/*
 * Dialog button listener that holds a title, message, CacheEntry and start and end dates. On any
 * click it passes all five to the owner's onRangeSelected in that order, ignoring which dialog was
 * clicked and which button.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Date;

// Dialog click listener that forwards its stored values and date range to the owner
public final class DateRangeClickListener implements DialogInterface.OnClickListener {
    public final DateRangeOwner owner;
    public final String title;
    public final CacheEntry listener;
    public final String message;
    public final Date startDate;
    public final Date endDate;

    public DateRangeClickListener(DateRangeOwner owner, String title, CacheEntry listener, String message, Date startDate, Date endDate) {
        this.owner = owner;
        this.title = title;
        this.listener = listener;
        this.message = message;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Date startDate = this.startDate;
        Date endDate = this.endDate;
        owner.onRangeSelected(title, listener, message, startDate, endDate);
    }
}
