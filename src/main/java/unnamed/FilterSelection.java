package unnamed;

/**
 * One pickable entry of a tool's preset list (filter, flash, background blur...). The lists
 * compare entries by id and look them up by key (the filter mnemonic, "flash1", "blur1"); the
 * adapters show name and load the preview from url.
 */
public class FilterSelection {

    public final int id;
    public final String url;
    public final String filter;
    /** The filters tool rewrites it while its slider moves. */
    public String key;
    public final String name;
    /** Premium entry while the user has no subscription: clicks on it are ignored. */
    public final boolean isLocked;

    public FilterSelection(int id, String url, String filter, String key, String name, boolean isLocked) {
        this.id = id;
        this.url = url;
        this.filter = filter;
        this.key = key;
        this.name = name;
        this.isLocked = isLocked;
    }
}
