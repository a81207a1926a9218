package unnamed.librarykinds;

import unnamed.*;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/**
 * Moved verbatim from unnamed.MultiRoleHolder: parseStream is Lottie's NetworkFetcher response parsing (zip/gzip/json by content type); no project file calls it.
 * Left out of the build as a library copy.
 */
final class MultiRoleHolderLibraryKinds {
    public final int kind;
    public Object target;

    /**
     * Parses an animation response. The format comes from the content type or from the URL path
     * with any query string cut off. For example, "anim.lottie?v=2" gives "anim.lottie", which
     * means ZIP. The content type is matched with contains, so trailing parameters still match. A
     * null content type counts as JSON.
     */
    public CompositionResult parseStream(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        DispatchHolder networkFetcher = (DispatchHolder) this.target;
        CompositionResult result;
        CacheFileType fileType;
        if (str2 == null) {
            str2 = "application/json";
        }
        // ZIP is tested before GZIP. Anything matching neither is read as JSON.
        if (!str2.contains("application/zip") && !str2.contains("application/x-zip") && !str2.contains("application/x-zip-compressed") && !str.split("\\?")[0].endsWith(".lottie")) {
            if (!str2.contains("application/gzip") && !str2.contains("application/x-gzip") && !str.split("\\?")[0].endsWith(".tgs")) {
                CacheLog.debug();
                fileType = CacheFileType.JSON;
                // When str3 is non-null, the body is first written to a cache file for str and
                // parsed from that file. Otherwise it is parsed straight from the stream with null
                // in place of str.
                if (str3 != null) {
                    result = CrashlyticsIo.fromJsonStream(new FileInputStream(networkFetcher.writeStreamToFile(str, inputStream, fileType).getAbsolutePath()), str);
                } else {
                    result = CrashlyticsIo.fromJsonStream(inputStream, null);
                }
            } else {
                CacheLog.debug();
                fileType = CacheFileType.GZIP;
                if (str3 != null) {
                    result = CrashlyticsIo.fromJsonStream(new GZIPInputStream(new FileInputStream(networkFetcher.writeStreamToFile(str, inputStream, fileType))), str);
                } else {
                    result = CrashlyticsIo.fromJsonStream(new GZIPInputStream(inputStream), null);
                }
            }
        } else {
            CacheLog.debug();
            fileType = CacheFileType.ZIP;
            if (str3 != null) {
                result = CrashlyticsIo.fromZipStream(context, new ZipInputStream(new FileInputStream(networkFetcher.writeStreamToFile(str, inputStream, fileType))), str);
            } else {
                result = CrashlyticsIo.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        }
        // The cache file is renamed only when str3 was given and parsing produced a value. Every
        // ".temp" in the path is removed. A failed rename is only logged, and the result is still
        // returned.
        if (!(str3 == null || result.value == null)) {
            File tempFile = new File(networkFetcher.getNetworkCacheDir(), DispatchHolder.cacheFileName(str, fileType, true));
            File newName = new File(tempFile.getAbsolutePath().replace(".temp", ""));
            boolean renamed = tempFile.renameTo(newName);
            newName.toString();
            CacheLog.debug();
            if (!renamed) {
                CacheLog.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + newName.getAbsolutePath() + ".");
            }
        }
        return result;
    }

}
