/*
 * Streams the bytes of an asset bundled with the app through the AssetManager. open strips a
 * leading "/android_asset/" or "/" from the URI path, opens the asset, skips to the requested
 * position and records how many bytes may still be read. read hands out no more than that count
 * and lowers it, and close releases the stream. The base-class transfer callbacks frame each
 * session: transferInitializing runs before the asset is opened, transferStarted after open
 * succeeds, bytesTransferred after each read, and transferEnded on close only if open succeeded.
 * I/O failures are rethrown as AssetDataSourceException with a numeric code.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
    public final AssetManager assets;
    /**
     * Bytes still allowed by the current open, or -1 when the length is unknown; read returns end
     * of input once it reaches 0.
     */
    public long bytesRemaining;
    public InputStream inputStream;
    /**
     * Set only after open finishes without throwing, so close calls transferEnded at most once per
     * successful open.
     */
    public boolean opened;
    public Uri uri;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public void close() throws IOException {
        this.uri = null;
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(2000, e);
        } finally {
            // Runs even when closing the stream throws, so a failed close still clears the stream
            // and ends the transfer.
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        try {
            Uri uri = dataSpec.uri;
            long position = dataSpec.position;
            this.uri = uri;
            String path = uri.getPath();
            // Asset paths may come with or without the "/android_asset/" prefix.
            if (path.startsWith("/android_asset/")) {
                // Drops the 15 characters of "/android_asset/", so "/android_asset/fonts/a.ttf"
                // becomes "fonts/a.ttf".
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            transferInitializing();
            InputStream inputStream = this.assets.open(path, 1);
            this.inputStream = inputStream;
            // A short skip means the asset ends before the requested start position.
            if (inputStream.skip(position) < position) {
                throw new AssetDataSourceException(2008, null);
            }
            long length = dataSpec.length;
            if (length != -1) {
                this.bytesRemaining = length;
            } else {
                long available = inputStream.available();
                this.bytesRemaining = available;
                // An available() result of Integer.MAX_VALUE is not taken as a real size, so the
                // length is recorded as unknown (-1).
                if (available == 2147483647L) {
                    this.bytesRemaining = -1L;
                }
            }
        } catch (AssetDataSourceException e) {
            // Rethrown unchanged so the IOException branch below does not wrap it a second time.
            throw e;
        } catch (FileNotFoundException e) {
            throw new AssetDataSourceException(2005, e);
        } catch (IOException e) {
            throw new AssetDataSourceException(2000, e);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        try {
            if (remaining != -1) {
                // Clamps the request to what is left: with 10 bytes remaining and length 4096, at
                // most 10 bytes are read.
                length = (int) Math.min(remaining, length);
            }
            InputStream inputStream = this.inputStream;
            int read = inputStream.read(buffer, offset, length);
            // End of stream returns -1 without changing the count or reporting a transfer.
            if (read == -1) {
                return -1;
            }
            long bytesRemaining = this.bytesRemaining;
            if (bytesRemaining != -1) {
                this.bytesRemaining = bytesRemaining - read;
            }
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new AssetDataSourceException(2000, e);
        }
    }
}
