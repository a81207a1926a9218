package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Free offers left today, shown in the "photos left" share title: five a day, counted in
 * "offer_data" and restarted when "offer_last_date" is not today (as StatusView and
 * PreviewPresenter count them).
 */
public final class FeedItems {
    private FeedItems() {
    }

    public static int count(PrefsStore prefs) {
        String today = new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(new Date());
        if (today.equals(prefs.getString("offer_last_date", ""))) {
            int left = 5 - prefs.getInt("offer_data");
            return left < 0 ? 0 : left;
        }
        prefs.putInt("offer_data", 0);
        prefs.putString("offer_last_date", today);
        return 5;
    }
}
