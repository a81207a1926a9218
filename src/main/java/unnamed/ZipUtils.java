package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a folder into one zip archive (the support senders attach the app's log folder as
 * logs.zip). Entry names are relative to the folder, e.g. "log/2024-01-01.txt" becomes
 * "2024-01-01.txt".
 */
public final class ZipUtils {
    private ZipUtils() {
    }

    public static void zip(String sourcePath, String destPath) throws IOException {
        File source = new File(sourcePath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destPath))) {
            add(out, source, "");
        }
    }

    private static void add(ZipOutputStream out, File file, String prefix) throws IOException {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File child : children) {
            String name = prefix + child.getName();
            if (child.isDirectory()) {
                add(out, child, name + "/");
                continue;
            }
            out.putNextEntry(new ZipEntry(name));
            try (InputStream in = new FileInputStream(child)) {
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            out.closeEntry();
        }
    }
}
