/*
 * Helpers for a segmented download cache in a save directory: data segments named
 * "idx.startPosition.data", a "msgId.meta.data" file holding one long, and download requests that
 * carry an HTTP Range header. Every exception from the file operations is swallowed, so callers
 * get no error signal.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class CacheFileUtil
{
    /**
     * Deletes each file whose name without extension starts with "idx."; for idx 3 this matches
     * "3.0.data" and "3.meta.data" but not "31.0.data". Matches are collected first and deleted
     * afterwards.
     */
    public static final void deleteCacheFiles(int idx, String saveDirectory) {
        try {
            File saveDirectoryFile = new File(saveDirectory);
            if (!saveDirectoryFile.exists()) {
                return;
            }
            File[] listFiles = saveDirectoryFile.listFiles();
            if (listFiles != null) {
                final ArrayList<File> arrayList = new ArrayList<>();
                for (final File e : listFiles) {
                    final CharSequence nameWithoutExtension = kotlin.io.FilesKt.getNameWithoutExtension(e);
                    final StringBuilder sb = new StringBuilder();
                    sb.append(idx);
                    sb.append(".");
                    if (StringUtils.startsWith(nameWithoutExtension, sb.toString(), false)) {
                        arrayList.add(e);
                    }
                }
                for (final File next2 : arrayList) {
                    if (next2.exists()) {
                        next2.delete();
                    }
                }
            }
        }
        catch (Exception ex) {}
    }

    /**
	* 构造缓存文件路径
	*/
    public static final String buildDataPath(int idx, final int startPosition, final String saveDirectory) {
        // For example, idx 2, startPosition 4096 and "/cache" give "/cache/2.4096.data".
        return new StringBuilder(saveDirectory).append("/").append(idx).append(".").append(startPosition).append(".data").toString();
    }
	
	/**
	* 构造请求整个文件的 GET 请求
	*/
    public static DownloadRequest newGetRequest(DispatchRequest range1) {
        // Both bounds are -1, so the header becomes "bytes=0-"; flags 16 lack bit 8, so the method
        // comes from the "GET" argument.
        return buildRequest(range1, -1L, -1L, "GET", 0, 16);
    }
	
	/**
	* 构造带 Range 头的请求
	*/
    public static DownloadRequest buildRequest(DispatchRequest spi, long fileLength, long endPosition,String env, int msgId, int n) {
        String configType;
        String url;
        // Flag bit 8 forces GET whatever method env names.
        if ((n & 8) != 0) {
			configType = "GET";
        } else {
            configType = env;
        }
        if (fileLength == -1L) {
            fileLength = 0L;
        }
        // An end of -1 leaves the range open, so start 100 gives "bytes=100-" and start 0 with end
        // 499 gives "bytes=0-499".
        if (endPosition == -1L) {
			url = "";
        } else {
            url = String.valueOf(endPosition);
        }

        // Copies the request's headers, so adding Range leaves spi.headers untouched; any existing
        // Range entry is replaced.
        final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>(spi.headers);
        headers.put("Range", "bytes=" + fileLength + "-" + url);
        final String url1 = spi.key;
        final String url2 = spi.url;
		final Uri parse;
        // URLs are parsed as they are, and anything else is treated as a local path and turned
        // into a file Uri.
        if (StorageUtil.isUrl(url2)) {
			parse = Uri.parse(url2);
        } else {
            parse = Uri.fromFile(new File(url2));
        }
        return new DownloadRequest(url1, headers, url2, parse, configType, spi.options);
    }

    /**
     * Rewrites the meta file only if it already exists, so a missing file is never created.
     */
    public static final void writeMetaSize(int msgId, final int n, final String saveDirectory) {
        try {
            final File file = StorageUtil.getFile(new StringBuilder(saveDirectory).append("/").append(msgId).append(".meta.data").toString());
            if (file.exists()) {
                RandomAccessFile randomAccessFile;
                try {
                    randomAccessFile = new RandomAccessFile(file, "rw");
				}
				catch (Exception ex) {
					return;
				}
                try {
                    randomAccessFile.seek(0L);
                    // Truncating first leaves the file holding exactly the 8 bytes of the new
                    // long.
                    randomAccessFile.setLength(0L);
                    randomAccessFile.writeLong(n);
				}
				catch (Exception ex2) {
				}
				catch (Throwable t) {
					// For a non-Exception throwable the file is closed and the throwable rethrown;
					// ordinary exceptions fall through to the close below.
					try {
						randomAccessFile.close();
					}
					catch (Exception ex5) {
					}
					throw t;
				}
				try {
					randomAccessFile.close();
				}
				catch (Exception ex6) {
				}
            }
        }
        catch (Exception ex7) {}
    }
}
