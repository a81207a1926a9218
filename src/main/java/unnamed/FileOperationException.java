/*
 * IOException whose message names one or two files and an optional reason, in the form "file ->
 * other: reason".
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File other, String reason) {
        super(FileOperationException.buildMessage(file, other, reason));
    }

    /**
     * A null other or reason drops its part, while file must be non-null. For example, file a, no
     * other and reason denied give "a: denied".
     */
    private static String buildMessage(File file, File other, String reason) {
        StringBuilder stringBuilder = new StringBuilder(file.toString());
        if (other != null) {
            stringBuilder.append(" -> " + other);
        }
        if (reason != null) {
            stringBuilder.append(": " + reason);
        }
        return stringBuilder.toString();
    }
}
