package unnamed;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File file2, String str) {
        super(FileOperationException.buildMessage(file, file2, str));
    }

    private static String buildMessage(File file2, File file1, String string2) {
        StringBuilder stringBuilder = new StringBuilder(file2.toString());
        if (file1 != null) {
            stringBuilder.append(" -> " + file1);
        }
        if (string2 != null) {
            stringBuilder.append(": " + string2);
        }
        return stringBuilder.toString();
    }
}
