/*
 * Launches camera capture and gallery pick activities from a fragment, using request codes 1007
 * for images, 1017 for video and 1006 for picks. It then turns the returned Intent into local file
 * paths for a callback. Before launching, the capture methods create a temp file in the app's
 * files directory and hand it to the camera as the "output" URI. They also store its absolute path
 * in the static capturedMediaPath, which handlePickResult falls back to when the result carries no
 * URI. getPathFromUri maps document, content and file URIs to a path, either by reading the
 * "_data" column through getDataColumn or by copying the content into the cache through one of the
 * two copy helpers. Copy and query failures are logged only when AppInfo2.isDebug is set.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public abstract class MediaPickerUtils
{
    /**
     * Shared between capture calls and handlePickResult. It holds the last capture target, or null
     * when creating the temp file failed, and handlePickResult reads it without resetting it.
     */
    public static String capturedMediaPath;
    
    /**
     * If the temp file cannot be created, capturedMediaPath becomes null and no activity is
     * started. A missing camera app is swallowed silently.
     */
    public static final void captureImage(androidx.fragment.app.Fragment fragment) {
        try {
            final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Three extras request the front-facing camera under different keys.
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            // The read and write grants let the camera app write to the "output" URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            File tempFile = null;
            try {
                final Context requireContext = fragment.requireContext();
                requireContext.getClass();
                // An IOException leaves tempFile null, which skips the launch below.
                tempFile = createImageTempFile(requireContext);
            }
            catch (IOException ignored) {}
            MediaPickerUtils.capturedMediaPath = (tempFile != null) ? tempFile.getAbsolutePath() : null;
            if (tempFile != null) {
                // The authority is the package name plus ".fileprovider", so a FileProvider with
                // that authority must be declared. getUriForFile throws IllegalArgumentException
                // when the file lies outside that provider's configured paths.
                final Uri outputUri = androidx.core.content.FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", tempFile);
                outputUri.getClass();
                intent.putExtra("output", outputUri);
                // The caller's onActivityResult must recognise 1007 to know the image now sits at
                // capturedMediaPath.
                fragment.startActivityForResult(intent, 1007);
            }
        }
        catch (ActivityNotFoundException ex) {}
    }
    
    /**
     * Same flow as captureImage, with an .mp4 temp file and request code 1017.
     */
    public static final void captureVideo(final androidx.fragment.app.Fragment fragment) {
        try {
            final Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            File tempFile = null;
            try {
                final Context requireContext = fragment.requireContext();
                requireContext.getClass();
                tempFile = createVideoTempFile(requireContext);
            }
            catch (IOException ignored) {}
            MediaPickerUtils.capturedMediaPath = (tempFile != null) ? tempFile.getAbsolutePath() : null;
            if (tempFile != null) {
                final Uri outputUri = androidx.core.content.FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", tempFile);
                outputUri.getClass();
                intent.putExtra("output", outputUri);
                fragment.startActivityForResult(intent, 1017);
            }
        }
        catch (ActivityNotFoundException ex) {}
    }
    
    public static final File createImageTempFile(final Context context) throws IOException {
        // Locale.US keeps the timestamp digits ASCII on any device. createTempFile adds its own
        // unique part after the trailing "_", so two calls in the same second still get distinct
        // names.
        return File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + '_', ".jpg", context.getFilesDir());
    }
    
    public static final File createVideoTempFile(final Context context) throws IOException {
        return File.createTempFile("vid_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + '_', ".mp4", context.getFilesDir());
    }
    
    /**
     * Copies the content into getCacheDir() under the provider's display name, overwriting any
     * file of that name, and returns the path. The provider must return a non-null cursor with at
     * least one row, otherwise this throws. The path is returned even when the copy failed and was
     * only logged.
     */
    public static final String copyUriToNamedCacheFile(final Context context, final Uri uri) {
        final Cursor query = context.getContentResolver().query(uri, (String[])null, (String)null, (String[])null, (String)null);
        query.getClass();
        final int nameIndex = query.getColumnIndex("_display_name");
        final int sizeIndex = query.getColumnIndex("_size");
        query.moveToFirst();
        final String displayName = lastPathComponent(query.getString(nameIndex));
        query.getLong(sizeIndex);
        query.close();
        // Reducing the name to its last component keeps a display name with slashes directly
        // inside the cache directory.
        final File file = new File(context.getCacheDir(), displayName);
        InputStream openInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            openInputStream = context.getContentResolver().openInputStream(uri);
            fileOutputStream = new FileOutputStream(file);
            openInputStream.getClass();
            // available() may report 0, so the buffer never drops below 1 KiB
            final byte[] array = new byte[Math.max(Math.min(openInputStream.available(), 1048576), 1024)];
            // For example, if available() reports 5,000, the buffer is 5,000 bytes; if it reports
            // 3,000,000, the buffer is capped at 1,048,576.
            while (true) {
                final int read = openInputStream.read(array);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(array, 0, read);
            }
        }
        catch (Exception ex) {
            // After a failure the partly written file stays in place, and its path is still
            // returned below.
            if (AppInfo2.isDebug) {
                AppLogger.ensureInstance();
                AppLogger.instance.logError("GalleryPicker", ex);
            }
        }
        finally {
            // Both streams are closed here whatever happened above. A close failure is logged, not
            // rethrown.
            try {
                if (openInputStream != null) {
                    openInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
            catch (IOException ex) {
                if (AppInfo2.isDebug) {
                    AppLogger.ensureInstance();
                    AppLogger.instance.logError("GalleryPicker", ex);
                }
            }
        }
        final String path = file.getPath();
        path.getClass();
        return path;
    }
    
    /**
     * Copies the content into getCacheDir()/cache under a name no existing file uses. Returns null
     * for a null URI, when no name can be found, or when the target file cannot be created.
     */
    public static final String copyUriToUniqueCacheFile(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }
        String fileName;
        // When the resolver reports no MIME type, the name comes from the last path segment of a
        // content URI or the resolved path of any other URI, or from the raw URI string if that
        // is null.
        if (context.getContentResolver().getType(uri) == null) {
            String pathFromUri;
            if ((pathFromUri = "content".equalsIgnoreCase(uri.getScheme()) ? uri.getLastPathSegment() : getPathFromUri(context, uri)) == null) {
                pathFromUri = uri.toString();
                pathFromUri.getClass();
            }
            fileName = new File(pathFromUri).getName();
        }
        else {
            final Cursor query = context.getContentResolver().query(uri, (String[])null, (String)null, (String[])null, (String)null);
            // A null cursor leaves fileName null, which leads to a null return below.
            if (query != null) {
                final int columnIndex = query.getColumnIndex("_display_name");
                query.moveToFirst();
                fileName = lastPathComponent(query.getString(columnIndex));
                query.close();
            }
            else {
                fileName = null;
            }
        }
        // This is a subdirectory named "cache" inside the app cache directory, created on first
        // use.
        final File cacheDir = new File(context.getCacheDir(), "cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File targetFile;
        if (fileName != null) {
            targetFile = new File(cacheDir, fileName);
            if (targetFile.exists()) {
                // Append "(n)" before the extension until the name is free
                final int dotIndex = kotlin.text.StringsKt.lastIndexOf(fileName, '.', kotlin.text.StringsKt.getLastIndex(fileName), false);
                String extension;
                if (dotIndex > 0) {
                    final String baseName = fileName.substring(0, dotIndex);
                    extension = fileName.substring(dotIndex);
                    fileName = baseName;
                }
                else {
                    extension = "";
                }
                int i = 0;
                while (targetFile.exists()) {
                    ++i;
                    targetFile = new File(cacheDir, fileName + "(" + i + ")" + extension);
                }
            }
            boolean createNewFile;
            try {
                // createNewFile returns false if the file already exists, and an IOException is
                // treated the same way. Either case sets targetFile to null, so the method returns
                // null.
                createNewFile = targetFile.createNewFile();
            }
            catch (IOException ex) {
                createNewFile = false;
            }
            if (!createNewFile) {
                targetFile = null;
            }
        }
        else {
            targetFile = null;
        }
        if (targetFile != null) {
            try {
                // An IOException here escapes unchecked through sneakyThrow rather than being
                // caught.
                targetFile.createNewFile();
            }
            catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }
        if (targetFile == null) {
            return null;
        }
        final String absolutePath = targetFile.getAbsolutePath();
        InputStream openInputStream = null;
        OutputStream outputStream = null;
        try {
            openInputStream = context.getContentResolver().openInputStream(uri);
            // Append is false, so the stream truncates the freshly created file and writes it from
            // the start.
            outputStream = new BufferedOutputStream(new FileOutputStream(absolutePath, false));
            final byte[] array = new byte[1024];
            openInputStream.getClass();
            int read;
            while ((read = openInputStream.read(array)) != -1) {
                outputStream.write(array, 0, read);
            }
        }
        catch (IOException ex) {
            if (AppInfo2.isDebug) {
                AppLogger.ensureInstance();
                AppLogger.instance.logError("GalleryPicker", ex);
            }
        }
        finally {
            try {
                if (openInputStream != null) {
                    openInputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            catch (IOException ex) {
                if (AppInfo2.isDebug) {
                    AppLogger.ensureInstance();
                    AppLogger.instance.logError("GalleryPicker", ex);
                }
            }
        }
        // Returned even if the copy above failed and was only logged.
        return absolutePath;
    }
    
    /**
     * Reads only the "_data" column of the first matching row, returning null when there is no
     * row. Any exception is logged and also gives null, and the cursor is closed in every case. A
     * null uri fails the null check inside the try, so it too yields null.
     */
    public static final String getDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        final String[] projection = {
            "_data"
        };
        Cursor cursor = null;
        try {
            final ContentResolver contentResolver = context.getContentResolver();
            uri.getClass();
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, (String)null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        }
        catch (Exception ex) {
            if (AppInfo2.isDebug) {
                AppLogger.ensureInstance();
                AppLogger.instance.logError("GalleryPicker", ex);
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
    
    /**
     * Checks are made in this order: document URIs by authority, then other content URIs, then
     * file URIs. Some branches return a path that refers to a copy in the cache rather than to the
     * original file.
     */
    public static final String getPathFromUri(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // For this app's own provider, the document id is returned directly as the path.
            if ((context.getPackageName() + ".provider").equals(uri.getAuthority())) {
                return DocumentsContract.getDocumentId(uri);
            }
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String documentId = DocumentsContract.getDocumentId(uri);
                documentId.getClass();
                // The id must contain a colon, otherwise split[1] throws. For example,
                // "primary:DCIM/a.jpg" becomes the external storage directory plus "/DCIM/a.jpg".
                // Types other than primary and home fall through to the final null.
                final String[] split = (String[])((Collection)new kotlin.text.Regex(":").split(documentId, 0)).toArray(new String[0]);
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory().toString() + '/' + split[1];
                }
                if ("home".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory().toString() + "/documents/" + split[1];
                }
            }
            else {
                if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    final String documentId = DocumentsContract.getDocumentId(uri);
                    if (documentId != null) {
                        // The text after the four-character "raw:" prefix is the path. For
                        // example, "raw:/storage/emulated/0/Download/a.pdf" returns
                        // "/storage/emulated/0/Download/a.pdf".
                        if (kotlin.text.StringsKt.startsWith(documentId, "raw:", false)) {
                            return documentId.substring(4);
                        }
                    }
                    final String[] contentUriPrefixes = { "content://downloads/public_downloads", "content://downloads/my_downloads" };
                    // Each of the two download collections is tried with the id as a numeric row
                    // id. A non-numeric or null id makes Long.valueOf throw, which is caught, so
                    // the loop continues. If neither lookup yields a path, the content is copied
                    // into the cache.
                    for (int i = 0; i < 2; ++i) {
                        final Uri contentUri = Uri.parse(contentUriPrefixes[i]);
                        try {
                            final Number value = Long.valueOf(documentId);
                            value.getClass();
                            final Uri withAppendedId = ContentUris.withAppendedId(contentUri, value.longValue());
                            withAppendedId.getClass();
                            final String dataColumn = getDataColumn(context, withAppendedId, null, null);
                            if (dataColumn != null) {
                                return dataColumn;
                            }
                        }
                        catch (Exception ex) {}
                    }
                    return copyUriToUniqueCacheFile(context, uri);
                }
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    final String documentId = DocumentsContract.getDocumentId(uri);
                    documentId.getClass();
                    // For example, "image:42" queries the Images collection with _id=42. An
                    // unrecognised type leaves contentUri null, so getDataColumn returns null.
                    final String[] split = (String[])((Collection)new kotlin.text.Regex(":").split(documentId, 0)).toArray(new String[0]);
                    final String type = split[0];
                    Uri contentUri = null;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                    else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }
                    else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    return getDataColumn(context, contentUri, "_id=?", new String[] { split[1] });
                }
                // For these two storage authorities, the content is copied into the cache under
                // its display name.
                if ("com.google.android.apps.docs.storage.legacy".equals(uri.getAuthority()) || "com.google.android.apps.docs.storage".equals(uri.getAuthority())) {
                    return copyUriToNamedCacheFile(context, uri);
                }
            }
        }
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this authority, the last path segment is returned as the path without any
                // lookup.
                return uri.getLastPathSegment();
            }
            if ("com.google.android.apps.docs.storage.legacy".equals(uri.getAuthority()) || "com.google.android.apps.docs.storage".equals(uri.getAuthority())) {
                return copyUriToNamedCacheFile(context, uri);
            }
            return copyUriToUniqueCacheFile(context, uri);
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Reached for other schemes and for document URIs whose authority or type no branch
        // handles.
        return null;
    }
    
    /**
     * Passes picked or captured media paths to onMediaFiles, paired with the "media_files" key.
     * Sources are checked in order: clip data (multiple selection), then the single data URI, then
     * capturedMediaPath. onMediaFiles is not called when none of them gives a path.
     */
    public static final void handlePickResult(final Context context, final Intent intent, final Function1 onMediaFiles) {
        ClipData clipData;
        if (intent != null) {
            clipData = intent.getClipData();
        }
        else {
            clipData = null;
        }
        // Entries that do not resolve are dropped. If none resolve, the method returns without
        // calling onMediaFiles and without checking getData or capturedMediaPath. This branch lies
        // outside the try below, so exceptions from it propagate.
        if (clipData != null) {
            final ArrayList list = new ArrayList();
            for (int itemCount = clipData.getItemCount(), i = 0; i < itemCount; ++i) {
                final String pathFromUri = getPathFromUri(context, clipData.getItemAt(i).getUri());
                if (pathFromUri != null) {
                    list.add(new File(pathFromUri));
                }
            }
            if (!list.isEmpty()) {
                final ArrayList files = new ArrayList(list);
                final ArrayList paths = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
                final int size = files.size();
                for (int j = 0; j < size; ++j) {
                    paths.add(((File)files.get(j)).toString());
                }
                // The bundle holds an ArrayList of path strings under "media_files".
                onMediaFiles.invoke(androidx.core.os.BundleKt.bundleOf(new Pair[] { new Pair("media_files", new ArrayList(paths)) }));
            }
            return;
        }
        // Any Throwable, including one thrown by onMediaFiles, is only logged.
        try {
            Uri data = null;
            if (intent != null) {
                data = intent.getData();
            }
            if (data != null) {
                final String pathFromUri = getPathFromUri(context, data);
                // When data is present, onMediaFiles is called even if no path resolves, with an
                // empty list, and capturedMediaPath is not consulted.
                final Iterable iterable = (Iterable)(pathFromUri != null ? kotlin.collections.CollectionsKt.listOf(pathFromUri) : kotlin.collections.EmptyList.INSTANCE);
                final ArrayList paths = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final String path : (Iterable<String>)iterable) {
                    paths.add(path);
                }
                onMediaFiles.invoke(androidx.core.os.BundleKt.bundleOf(new Pair[] { new Pair("media_files", new ArrayList(paths)) }));
                return;
            }
            // This is the capture case: the camera wrote to the "output" file, so the path saved
            // by captureImage or captureVideo is passed instead.
            if (MediaPickerUtils.capturedMediaPath != null) {
                onMediaFiles.invoke(androidx.core.os.BundleKt.bundleOf(new Pair[] { new Pair("media_files", new ArrayList((Collection)kotlin.collections.CollectionsKt.listOf(MediaPickerUtils.capturedMediaPath))) }));
            }
        }
        catch (Throwable t) {
            if (AppInfo2.isDebug) {
                AppLogger.ensureInstance();
                AppLogger.instance.logError("GalleryPicker", t);
            }
        }
    }
                    
    /**
     * Uses the same request code, 1006, as pickVideo and startPickImageOrVideo, so a result under
     * 1006 does not reveal which of them started it.
     */
    public static final void pickImage(final androidx.fragment.app.Fragment fragment) {
        try {
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 1006);
        }
        catch (ActivityNotFoundException ex) {}
    }
    
    public static final void pickVideo(final androidx.fragment.app.Fragment fragment) {
        try {
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("video/*");
            fragment.startActivityForResult(intent, 1006);
        }
        catch (ActivityNotFoundException ex) {}
    }
    
    public static final void startPickImageOrVideo(final ResumableMvpFragment resumableMvpFragment) {
        try {
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // If no activity accepts this combined type, the catch below retries with images only.
            // A second failure is ignored.
            intent.setType("image/* video/*");
            resumableMvpFragment.startActivityForResult(intent, 1006);
        }
        catch (ActivityNotFoundException ex) {
            try {
                final Intent imageIntent = new Intent();
                imageIntent.setAction("android.intent.action.PICK");
                imageIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                imageIntent.setType("image/*");
                resumableMvpFragment.startActivityForResult(imageIntent, 1006);
            }
            catch (ActivityNotFoundException ignored) {}
        }
    }

    // Reduces a provider-supplied display name to its final path component.
    private static String lastPathComponent(final String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
