/*
 * Helpers for preparing and opening output files: preallocating a file's length, picking an unused
 * " (n)" file name, and opening a plain path or a content or file URI for writing as a FileOutput.
 * It also maps characters to token codes and token codes to readable names for error messages. The
 * openers rethrow any failure unchecked through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

public abstract class FileUtils {

    /**
     * Creates the file if needed, then resizes it only when the requested length is positive and
     * differs from the current one. A length of 0 does nothing. A resize failure is reported as
     * "file_allocation_error" and swallowed after closing the file.
     */
    public static final void preallocate(File file, long length) throws FileNotFoundException {
        if (!file.exists()) {
            FileHelper.createFile(file);
        }
        RandomAccessFile accessFile = null;
        if (file.length() != length && length > 0) {
            try {
                accessFile = new RandomAccessFile(file, "rw");
                accessFile.setLength(length);
                accessFile.close();
            } catch (Exception unused) {
                ErrorReporter3.report("file_allocation_error");
                if (accessFile != null) {
                    try {
                        accessFile.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Without makeUnique, the given path is created and returned exactly as passed. With
     * makeUnique, the absolute path of the created file is returned.
     */
    public static final String getUniqueFilePath(String path,
                boolean makeUnique) throws FileNotFoundException {
        if (!makeUnique) {
            FileHelper.createFile(new File(path));
            return path;
        }
        File target = new File(path);
        if (target.exists()) {
            String parentDir = StringUtils.concat(target.getParent(), "/");
            String name = target.getName();
            String replaceLast = StringUtils3.replaceLast('.', name,
                    "");
            String originalName = FileNameUtil.nameWithoutExtension(target);
            int i = 0;
            // Appends " (n)" to the original base name until an unused path is found.
            while (target.exists()) {
                i++;
                String candidateName = new StringBuilder(originalName).append(" (").append(i).append(")").toString();
                target = new File(Strings2.concat(parentDir, candidateName, ".", replaceLast));
            }
        }
        FileHelper.createFile(target);
        String absolutePath = target.getAbsolutePath();
        return absolutePath;
    }

    /**
     * Dispatches on the URI scheme's hash and confirms the match with equals. A null or unmatched
     * scheme, or a null descriptor, is reported through UriErrors and yields null.
     */
    public static final OutputTarget openForWriting(String path, ContentResolver contentResolver) {
        try {
            if (FileHelper.isUri(path)) {
                Uri uri = Uri.parse(path);
                String scheme = uri.getScheme();
                if (scheme != null) {
                    int hashCode = scheme.hashCode();
                    if (hashCode != 3143036) {
                        if (hashCode == 951530617) {
                            if (scheme.equals("content")) {
                                ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "w");
                                if (descriptor != null) {
                                    FileDescriptor fd = descriptor.getFileDescriptor();
                                    FileOutputStream stream = new FileOutputStream(fd);
                                    return new FileOutput(stream);
                                }
                                UriErrors.reportInvalidUri(uri);
                                return null;
                            }
                        }
                    } else if (scheme.equals("file")) {
                        File file = new File(String.valueOf(uri.getPath()));
                        // An existing, writable local file gets a random-access handle; otherwise
                        // the file goes through the content resolver like a content URI.
                        if (file.exists() && file.canWrite()) {
                            return openRandomAccess(file);
                        }
                        ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "w");
                        if (descriptor != null) {
                            FileDescriptor fd = descriptor.getFileDescriptor();
                            FileOutputStream stream = new FileOutputStream(fd);
                            return new FileOutput(stream);
                        }
                        UriErrors.reportInvalidUri(uri);
                        return null;
                    }
                }
                UriErrors.reportInvalidUri(uri);
                return null;
            }
            // A non-URI path must already exist, because openRandomAccess throws
            // FileNotFoundException otherwise.
            return openRandomAccess(new File(path));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final FileOutput openRandomAccess(File file) throws FileNotFoundException {
        try {
            if (!file.exists()) {
                throw new FileNotFoundException(StringUtils.concat(file.getCanonicalPath(), " file_not_found"));
            }
            RandomAccessFile accessFile = new RandomAccessFile(file, "rw");
            return new FileOutput(accessFile);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final byte charToByte(char c) {
        // Only characters below '~' are looked up in the table; '~' and every higher character map
        // to 0.
        if (c < '~') {
            return CharLookup.table[c];
        }
        return (byte) 0;
    }

    /**
     * Turns a token code into text for messages. Codes not listed here, such as 0 or 3, are
     * described as "valid token".
     */
    public static final String describeToken(byte b) {
        if (b == 1) {
            return "quotation mark '\"'";
        }
        if (b == 2) {
            return "string escape sequence '\\'";
        }
        if (b == 4) {
            return "comma ','";
        }
        if (b == 5) {
            return "colon ':'";
        }
        if (b == 6) {
            return "start of the object '{'";
        }
        if (b == 7) {
            return "end of the object '}'";
        }
        if (b == 8) {
            return "start of the array '['";
        }
        if (b == 9) {
            return "end of the array ']'";
        }
        if (b == 10) {
            return "end of the input";
        }
        if (b == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
