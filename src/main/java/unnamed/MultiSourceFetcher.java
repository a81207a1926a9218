/*
 * Data fetcher whose work is chosen by sourceType. Type 0 looks up a content Uri's _data column
 * and yields a File. Type 1 runs a ByteArrayDecoder over a byte array. Type 2 decodes an image
 * data-URL string into a stream. Any other type resolves a document, content or file Uri to a
 * path, has FFmpeg write one video frame to a temporary JPEG and yields it as a Bitmap. The source
 * and data fields hold different things per type. loadData reports each result or failure through
 * the callback, and cleanup closes the stream that a type 2 load stored in data.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

public final class MultiSourceFetcher implements DataFetcher {
    /**
     * The only column asked for in the type 0 query; the file path is read from it.
     */
    public static final String[] PROJECTION = {"_data"};
    /**
     * 0, 1, 2, or any other value for the video-frame path; fixed at construction.
     */
    public final int sourceType;
    /**
     * A Context for type 0 and the default type, a byte array for type 1 and a data-URL string for
     * type 2.
     */
    public final Object source;
    /**
     * Holds the Uri for type 0, the ByteArrayDecoder for type 1, the decoded stream after loading
     * for type 2 and the Uri string for the default type. It is not final because type 2
     * overwrites it in loadData.
     */
    public Object data;

    public MultiSourceFetcher(int type, Object source, Object options) {
        this.sourceType = type;
        this.source = source;
        this.data = options;
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    private final void onCleanup() {
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    private final void onDestroy() {
    }

    private final void onInit() {
    }

    @Override // unnamed.DataFetcher
    public final Class getDataClass() {
        switch (this.sourceType) {
            case 0:
                return File.class;
            case 1:
                // Type 1 asks its decoder, so the reported class matches what that decoder
                // produces.
                return ((ByteArrayDecoder) this.data).getDataClass();
            case 2:
                return InputStream.class;
            default:
                return Bitmap.class;
        }
    }

    @Override // unnamed.DataFetcher
    public final void cancel() {
        // Every type returns at once, so cancel has no effect on a load in progress.
        switch (this.sourceType) {
            case 1:
            case 2:
            default:
                return;
        }
    }

    @Override // unnamed.DataFetcher
    public final void cleanup() {
        switch (this.sourceType) {
            case 0:
            case 1:
                return;
            case 2:
                try {
                    // The second constructor leaves data null, and it stays null until a type 2
                    // load succeeds, hence the check; a close error is ignored.
                    if (this.data != null) {
                        ((ByteArrayInputStream) this.data).close();
                    }
                    return;
                } catch (IOException unused) {
                    return;
                }
            default:
                return;
        }
    }

    @Override // unnamed.DataFetcher
    public final int getDataSource() {
        // Every type reports the same data source code, 1.
        switch (this.sourceType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            default:
                return 1;
        }
    }

    @Override // unnamed.DataFetcher
    public final void loadData(Priority priority, TaskCallback2 callback) {
        switch (this.sourceType) {
            case 0: {
                // Type 0 queries the Uri for the _data column. The cursor is closed in finally
                // even when getColumnIndexOrThrow throws because the column is missing.
                ContentResolver contentResolver = ((Context) this.source).getContentResolver();
                Uri uri = (Uri) this.data;
                String path = null;
                Cursor cursor = contentResolver.query(uri, PROJECTION, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // A null cursor, an empty result or an empty column value all end here as a
                // FileNotFoundException.
                if (TextUtils.isEmpty(path)) {
                    callback.onFailure2(new FileNotFoundException("Failed to find file path for: " + uri));
                } else {
                    callback.onSuccess2(new File(path));
                }
                return;
            }
            case 1:
                ByteArrayDecoder itemDecoder = (ByteArrayDecoder) this.data;
                // Type 1 turns the byte array into the result with one synchronous decoder call.
                callback.onSuccess2(itemDecoder.decode((byte[]) this.source));
                return;
            case 2:
                try {
                    // The decoded stream is kept in data so cleanup can close it. If decoding
                    // throws IllegalArgumentException, the failure is reported and data keeps its
                    // old value.
                    callback.onSuccess2(this.data = AppHelper.decodeImageDataUrl((String) this.source));
                    return;
                } catch (IllegalArgumentException e) {
                    callback.onFailure2(e);
                    return;
                }
            default:
                // Default type: the data string is parsed as a Uri and mapped to a local file path
                // according to its kind.
                Context context = (Context) this.source;
                Uri uri = Uri.parse((String) this.data);
                String filePath;
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        List parts = new Regex(":").g(docId);
                        List trimmedParts;
                        // drops trailing empty parts
                        trimmed: {
                            // Example: parts primary, DCIM/a.mp4 and an empty string give two
                            // previous() calls before a non-empty part is found. nextIndex is then
                            // 1, so take keeps 2 parts. If every part is empty, the result is the
                            // empty list.
                            if (!parts.isEmpty()) {
                                ListIterator it = parts.listIterator(parts.size());
                                while (it.hasPrevious()) {
                                    if (((String) it.previous()).length() != 0) {
                                        trimmedParts = CollectionsKt.take((Iterable) parts, it.nextIndex() + 1);
                                        break trimmed;
                                    }
                                }
                            }
                            trimmedParts = EmptyList.INSTANCE;
                        }
                        String[] split = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
                        // Reads split[0] and split[1], so the id must yield at least two parts.
                        // Only the primary volume gives a path, under the external storage
                        // directory; any other volume leaves filePath null.
                        if ("primary".equalsIgnoreCase(split[0])) {
                            filePath = ViewAndTextUtils.concatStrings(Environment.getExternalStorageDirectory().toString(), "/", split[1]);
                        } else {
                            filePath = null;
                        }
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        String id = DocumentsContract.getDocumentId(uri);
                        Uri downloadsUri = Uri.parse("content://downloads/public_downloads");
                        // The document id must be numeric for parseLong. Any other id leaves
                        // filePath null, which ends in a failure callback.
                        try {
                            Uri contentUri = ContentUris.withAppendedId(downloadsUri, Long.parseLong(id));
                            filePath = MediaPathResolver.getDataColumn(context, contentUri, null, null);
                        } catch (NumberFormatException e) {
                            filePath = null;
                        }
                    } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        List parts = new Regex(":").g(docId);
                        List trimmedParts;
                        // drops trailing empty parts
                        trimmed: {
                            if (!parts.isEmpty()) {
                                ListIterator it = parts.listIterator(parts.size());
                                while (it.hasPrevious()) {
                                    if (((String) it.previous()).length() != 0) {
                                        trimmedParts = CollectionsKt.take((Iterable) parts, it.nextIndex() + 1);
                                        break trimmed;
                                    }
                                }
                            }
                            trimmedParts = EmptyList.INSTANCE;
                        }
                        String[] split = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
                        // The first part names the media kind and picks its MediaStore table, and
                        // the second part is the row id matched by _id=?. An unknown kind leaves
                        // imageUri null.
                        String type = split[0];
                        Uri imageUri = null;
                        if ("image".equals(type)) {
                            imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            imageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            imageUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        filePath = MediaPathResolver.getDataColumn(context, imageUri, "_id=?", new String[]{split[1]});
                    } else {
                        filePath = null;
                    }
                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                    // Other content Uris are looked up directly for their data column.
                    filePath = MediaPathResolver.getDataColumn(context, uri, null, null);
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    // File Uris already carry the path.
                    filePath = uri.getPath();
                } else {
                    filePath = null;
                }
                File inputFile = filePath == null ? null : new File(filePath);
                // Every case that could not be resolved reaches here with a null path and fails
                // with the same message.
                if (inputFile == null) {
                    callback.onFailure2(new LoadFailedException("cannot load video preview"));
                    return;
                }
                // The random UUID in the name gives each load its own output file in the app's
                // private files directory.
                File outputFile = new File(context.getFilesDir(), "out" + UUID.randomUUID() + ".jpg");
                // The command names the input, seeks to time zero and writes a single frame to the
                // JPEG. Both paths are wrapped in double quotes, so spaces in them survive the
                // split below.
                String command = Strings2.concat("-i \"", inputFile.getAbsolutePath(), "\" -ss 00:00:00 -update 1 -frames:v 1 \"", outputFile.getAbsolutePath() + "\"");
                // splits the command into arguments, keeping quoted parts together
                ArrayList arguments = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                // Used as booleans. A quote of the other kind inside a quoted run is kept as text.
                int inSingleQuotes = 0;
                int inDoubleQuotes = 0;
                for (int index = 0; index < command.length(); index++) {
                    Character previous;
                    if (index > 0) {
                        previous = command.charAt(index - 1);
                    } else {
                        previous = null;
                    }
                    char current = command.charAt(index);
                    // Spaces end an argument only outside quotes. For example, -i "/sd/my
                    // clip.mp4" gives two arguments, -i and /sd/my clip.mp4, with the quotes
                    // removed.
                    if (current == ' ') {
                        if (inSingleQuotes == 0 && inDoubleQuotes == 0) {
                            if (builder.length() > 0) {
                                arguments.add(builder.toString());
                                builder = new StringBuilder();
                            }
                        } else {
                            builder.append(current);
                        }
                    } else if (current == '\'' && (previous == null || previous.charValue() != '\\')) {
                        if (inSingleQuotes != 0) {
                            inSingleQuotes = 0;
                        } else if (inDoubleQuotes != 0) {
                            builder.append(current);
                        } else {
                            inSingleQuotes = 1;
                        }
                    } else if (current == '"' && (previous == null || previous.charValue() != '\\')) {
                        if (inDoubleQuotes != 0) {
                            inDoubleQuotes = 0;
                        } else if (inSingleQuotes != 0) {
                            builder.append(current);
                        } else {
                            inDoubleQuotes = 1;
                        }
                    } else {
                        builder.append(current);
                    }
                }
                // Adds the last argument, which has no trailing space to end it.
                if (builder.length() > 0) {
                    arguments.add(builder.toString());
                }
                String[] ffmpegProcessArguments = (String[]) arguments.toArray(new String[0]);
                FFmpegSession session = new FFmpegSession(ffmpegProcessArguments, null, null, null, FFmpegKitConfig.DEFAULT_LOG_REDIRECTION_STRATEGY);
                // Runs the session synchronously, so the return code can be read on the next line.
                FFmpegKitConfig.ffmpegExecute(session);
                ReturnCode returnCode = session.getReturnCode();
                // Only return code 0 counts as success, and a null code counts as failure. The
                // temporary JPEG is deleted in both branches.
                if (returnCode != null && returnCode.getValue() == 0) {
                    // The bitmap is decoded before the file is deleted, and the result of
                    // decodeFile is passed on as it is, null included.
                    Bitmap bitmap = BitmapFactory.decodeFile(outputFile.getPath());
                    outputFile.delete();
                    callback.onSuccess2(bitmap);
                    return;
                } else {
                    outputFile.delete();
                    callback.onFailure2(new LoadFailedException("cannot load video preview"));
                    return;
                }
        }
    }

    /**
     * Makes a type 2 fetcher for a data-URL string; data stays null until loadData stores the
     * decoded stream.
     */
    public MultiSourceFetcher(String imageData, AppHelper decoder) {
        this.sourceType = 2;
        this.source = imageData;
    }
}
