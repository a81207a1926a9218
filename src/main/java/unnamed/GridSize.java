/*
 * Value object for a row and a column count, compared and hashed by both fields.
 */
package unnamed;

public final class GridSize {

    public final int rowCount;
    public final int columnCount;

    public GridSize(int r, int c) {
        this.rowCount = r;
        this.columnCount = c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GridSize)) {
            return false;
        } else {
            int rows = this.rowCount;
            if (rows != ((GridSize)o).rowCount) {
                return false;
            } else {
                return this.columnCount == ((GridSize)o).columnCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 * rowCount + columnCount: 2
        // rows and 3 columns give 65. Equal grids always hash alike, while 0 x 31 and 1 x 0 share
        // a hash.
        int hash = Integer.hashCode(this.rowCount);
        int result = hash * 31;
        hash = Integer.hashCode(this.columnCount);
        result += hash;
        return result;
    }

    @Override
    public final String toString() {
        // For 2 rows and 3 columns this prints CollectionInfo(rowCount=2, columnCount=3).
        StringBuilder builder = new StringBuilder("CollectionInfo(rowCount=").append(this.rowCount).append(", columnCount=");
        return ViewAndTextUtils.appendIntChar(builder, this.columnCount, ')');
    }

}
