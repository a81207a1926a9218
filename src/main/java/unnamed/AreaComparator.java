package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    public final boolean descending;

    @Override
    public final int compare(Object t1, Object t2) {
        Size s1 = (Size) t1;
        Size s2 = (Size) t2;
        // Products are taken in long so large sizes can't overflow int; descending negates the
        // sign.
        int compare = Long.signum((long) s1.getWidth() * s1.getHeight() - (long) s2.getWidth() * s2.getHeight());
        return descending ? compare * -1 : compare;
    }

    public AreaComparator(boolean descending) {
        this.descending = descending;
    }
}
