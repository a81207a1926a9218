/*
 * AdjustmentItem that uses its title as the key, shows a subtitle, and exposes its integer code,
 * boxed, as the value.
 */
package unnamed;

public class TitledEntry extends AdjustmentItem {
    public final int code;
    public final String subtitle;
    public final String title;

    public TitledEntry(String title, String subtitle, int code) {
        super(0);
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
    }

    @Override
    public Object getValue() {
        // getValue goes through getCode, so a subclass that overrides getCode also changes
        // getValue.
        return getCode();
    }

    @Override
    public String getKey() {
        return this.title;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    public Integer getCode() {
        return Integer.valueOf(this.code);
    }
}
