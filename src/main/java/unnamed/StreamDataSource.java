package unnamed;

import android.net.Uri;

import androidx.media3.common.DataReader;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * A source of data that is opened, read and closed.
 */
public interface StreamDataSource extends DataReader
{
   /**
    * Opens the source for the given {@link DataSpec}.
    *
    * @param dataSpec The {@link DataSpec} for which the data source should be opened.
    */
   long open(DataSpec dataSpec) throws UnsupportedEncodingException, DataSourceException, ErrorCodeIOException, MalformedContentException;

   /**
    * Returns the uri of the open resource.
    */
   Uri getUri();

   /**
    * Closes the source.
    */
   void close();

   /**
    * Returns the response headers of the open resource; an empty map by default.
    */
   default Map getResponseHeaders() {
      // The raw Collections.EMPTY_MAP is shared and immutable; calling put on it throws
      // UnsupportedOperationException.
      return Collections.EMPTY_MAP;
   }

   /**
    * Registers an estimator to observe the transfers from this source.
    */
   void addTransferListener(androidx.media3.datasource.TransferListener transferListener);
}
