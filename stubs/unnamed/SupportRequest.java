/*
 * Stand-in for the support backend's request: the maker's server, which receives the feedback and log reports
 * (ApiService.sendWithAttachments/sendText, which LogReportSender and the feedback sheet's upload call), can't be
 * had. With no network each report is kept on the device instead: a folder support/<time>-<n> under the app's
 * files dir holds report.txt (the text, which carries the user's mail), the zipped logs when given and the
 * attached photos copied from their uris. It answers success once the files are written; a failed write throws,
 * as a failed upload would.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class SupportRequest {
    private SupportRequest() {
    }

    /** Keeps one report; logs and photos may be null. */
    public static void send(Context context, String text, File logs, List<?> photos) throws IOException {
        File root = new File(context.getFilesDir(), "support");
        File dir;
        int n = 0;
        do {
            dir = new File(root, System.currentTimeMillis() + "-" + n++);
        } while (dir.exists());
        if (!dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, "report.txt"))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        if (logs != null) {
            try (InputStream in = new FileInputStream(logs)) {
                copy(in, new File(dir, logs.getName()));
            }
        }
        if (photos != null) {
            int i = 0;
            for (Object photo : photos) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) photo)) {
                    if (in == null) {
                        throw new IOException("cannot open " + photo);
                    }
                    copy(in, new File(dir, "photo" + i++));
                }
            }
        }
    }

    private static void copy(InputStream in, File dest) throws IOException {
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
