package unnamed;

/**
 * One row of the photo crop tool's ratio list (CropPresenter.buildRatioOptions): its icon, its
 * label, the ratio a click applies (TaggedClickListener kind 9 reads it) and whether it is the
 * current one.
 */
public final class CropOption {
    public final int icon;
    public final String title;
    public final CropRatio ratio;
    public final boolean selected;

    public CropOption(int icon, String title, CropRatio ratio, boolean selected) {
        this.icon = icon;
        this.title = title;
        this.ratio = ratio;
        this.selected = selected;
    }
}
