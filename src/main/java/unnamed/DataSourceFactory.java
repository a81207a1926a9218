package unnamed;

/**
 * media3's DataSource.Factory over the tree's DataSource copy (StreamDataSource): each call makes
 * a new source.
 */
public interface DataSourceFactory {
    StreamDataSource createDataSource();
}
