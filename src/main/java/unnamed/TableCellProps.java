/*
 * Holds a table cell's layout, border, shading, width and height, all taken from a Builder2 when
 * it is built.
 */
package unnamed;

public final class TableCellProps {

    public final ConfigSnapshot2 layout;

    public final BorderSpec border;

    public final ImageFilterSettings shading;

    public final Integer widthTwips;

    public final Integer heightTwips;

    /**
     * Each builder field is cast to its declared type, so one of the wrong type throws
     * ClassCastException; null fields stay null.
     */
    public TableCellProps(Builder2 builder) {
        this.layout = (ConfigSnapshot2) builder.layout;
        this.border = (BorderSpec) builder.border;
        this.shading = (ImageFilterSettings) builder.shading;
        this.widthTwips = (Integer) builder.widthTwips;
        this.heightTwips = (Integer) builder.heightTwips;
    }
}
