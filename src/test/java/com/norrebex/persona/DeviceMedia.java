package com.norrebex.persona;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.ByteBuffer;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The device's media store (authority "media") holding given photo and video files, as the phone's gallery would:
 * MediaStore's images, video and files tables answer the app's queries (projection, selection, sort, limit) from
 * one SQLite table of MediaStore's column names, and a row's content URI opens its file. A video's track and metadata
 * (read from its MP4 boxes) are given to MediaExtractor and MediaMetadataRetriever under its path and URIs; any other
 * MP4 file the app hands them by path or URI (a saved project's copy, say) is read the same way when it does
 * ({@link Retriever} and {@link Extractor}, which robolectric.properties names).
 */
public final class DeviceMedia extends ContentProvider {
    /** The MediaStore columns the store keeps (others that an app sets are the real store's own business). */
    private static final String COLUMNS = "_data TEXT, _display_name TEXT, title TEXT, _size INTEGER, mime_type TEXT,"
            + " media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, date_added INTEGER,"
            + " date_modified INTEGER, datetaken INTEGER, duration INTEGER, orientation INTEGER, is_favorite INTEGER,"
            + " width INTEGER, height INTEGER";
    private static DeviceMedia instance;
    /** The names the media framework knows a video under, in this launch's sandbox (whose shadows start empty). */
    private static final Set<String> known = new HashSet<>();
    private static Object knownFor;
    private SQLiteDatabase db;

    /**
     * The device's media store in place of Robolectric's default answers to MediaStore, holding the files: each is
     * copied into the device's camera folder (DCIM/Camera), as photos and videos taken.
     */
    static void add(File... files) throws IOException {
        if (instance == null || instance.getContext() != RuntimeEnvironment.getApplication()) {
            instance = Robolectric.buildContentProvider(DeviceMedia.class).create(MediaStore.AUTHORITY).get();
        }
        long now = System.currentTimeMillis() / 1000;
        for (File file : files) {
            if (!file.isFile()) throw new IllegalArgumentException("no such media file: " + file);
            File abs = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + file.getName());
            abs.getParentFile().mkdirs();
            Files.copy(file.toPath(), abs.toPath(), StandardCopyOption.REPLACE_EXISTING);
            String ext = MimeTypeMap.getFileExtensionFromUrl(abs.getName()).toLowerCase(Locale.ROOT);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (mime == null) mime = ext.equals("mp4") ? "video/mp4" : "image/jpeg";
            boolean video = mime.startsWith("video");
            String folder = abs.getParentFile().getPath();
            ContentValues row = new ContentValues();
            row.put("_data", abs.getPath());
            row.put("_display_name", abs.getName());
            row.put("title", abs.getName().replaceFirst("\\.[^.]*$", ""));
            row.put("_size", abs.length());
            row.put("mime_type", mime);
            row.put("media_type", video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put("bucket_id", folder.toLowerCase(Locale.ROOT).hashCode());
            row.put("bucket_display_name", abs.getParentFile().getName());
            row.put("relative_path", abs.getParentFile().getName() + "/");
            row.put("date_added", now);
            row.put("date_modified", abs.lastModified() / 1000);
            row.put("datetaken", abs.lastModified());
            MediaFormat track = video ? readVideo(Files.readAllBytes(abs.toPath())) : null;
            row.put("duration", video ? track.getLong(MediaFormat.KEY_DURATION) / 1000 : 0);
            row.put("orientation", 0);
            row.put("is_favorite", 0);
            long id = instance.db.insert("files", null, row);
            if (video) register(track, abs.getPath(), Uri.fromFile(abs), ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
            now++;
        }
    }

    /** The video's track as MediaExtractor gives it, from its MP4 boxes (movie header, video track header, sample description). */
    private static MediaFormat readVideo(byte[] file) {
        ByteBuffer mp4 = ByteBuffer.wrap(file);
        long[] movie = new long[6]; // timescale, duration, width, height, rotation, codec box type
        boxes(mp4, 0, mp4.limit(), movie);
        String mime = movie[5] == fourcc("hvc1") || movie[5] == fourcc("hev1") ? MediaFormat.MIMETYPE_VIDEO_HEVC : MediaFormat.MIMETYPE_VIDEO_AVC;
        MediaFormat track = MediaFormat.createVideoFormat(mime, (int) movie[2], (int) movie[3]);
        track.setLong(MediaFormat.KEY_DURATION, movie[1] * 1_000_000 / Math.max(1, movie[0]));
        track.setInteger(MediaFormat.KEY_ROTATION, (int) movie[4]);
        return track;
    }

    /** The phone's media framework knows the video under each of its names: MediaExtractor's track, MediaMetadataRetriever's keys. */
    private static void register(MediaFormat track, Object... names) {
        if (knownFor != RuntimeEnvironment.getApplication()) {
            known.clear();
            knownFor = RuntimeEnvironment.getApplication();
        }
        for (Object name : names) {
            String source = name.toString();
            if (!known.add(source)) continue;
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), track, new byte[0]);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(track.getLong(MediaFormat.KEY_DURATION) / 1000));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(track.getInteger(MediaFormat.KEY_WIDTH)));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(track.getInteger(MediaFormat.KEY_HEIGHT)));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, String.valueOf(track.getInteger(MediaFormat.KEY_ROTATION)));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        }
    }

    /**
     * A file the app hands the media framework by path or URI (source, as it names it): an MP4 file with a video track
     * is known from then on under that name, as a phone's framework reads any video. Other files stay unknown.
     */
    private static void opened(Context context, String source, Uri uri) {
        if (knownFor == RuntimeEnvironment.getApplication() && known.contains(source)) return;
        try (InputStream in = uri != null ? context.getContentResolver().openInputStream(uri) : new FileInputStream(source)) {
            byte[] file = in.readAllBytes();
            if (file.length < 8 || ByteBuffer.wrap(file).getInt(4) != fourcc("ftyp")) return;
            MediaFormat track = readVideo(file);
            if (track.getInteger(MediaFormat.KEY_WIDTH) > 0) register(track, source);
        } catch (IOException | RuntimeException notAVideo) {
            // No such file, or not one the framework can read: it answers as for an unknown source.
        }
    }

    /** MediaMetadataRetriever on the phone: it reads the MP4 file it is given (Robolectric's shadow otherwise). */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            opened(RuntimeEnvironment.getApplication(), path, null);
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) {
            opened(context, uri.toString(), uri);
            super.setDataSource(context, uri);
        }
    }

    /** MediaExtractor on the phone: it reads the MP4 file it is given (Robolectric's shadow otherwise). */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            opened(RuntimeEnvironment.getApplication(), path, null);
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
            opened(context, uri.toString(), uri);
            super.setDataSource(context, uri, headers);
        }
    }

    /** Walks the boxes from start to end into movie; a video track (width set) gives the size, rotation and codec. */
    private static void boxes(ByteBuffer mp4, int start, int end, long[] movie) {
        for (int at = start; at + 8 <= end; ) {
            long size = mp4.getInt(at) & 0xffffffffL;
            int type = mp4.getInt(at + 4);
            int body = at + 8;
            if (size == 1) { size = mp4.getLong(at + 8); body += 8; }
            if (size == 0) size = end - at;
            if (type == fourcc("moov") || type == fourcc("trak") || type == fourcc("mdia") || type == fourcc("minf") || type == fourcc("stbl")) {
                boxes(mp4, body, (int) (at + size), movie);
            } else if (type == fourcc("mvhd")) {
                boolean v1 = mp4.get(body) == 1;
                movie[0] = mp4.getInt(body + (v1 ? 20 : 12));
                movie[1] = v1 ? mp4.getLong(body + 24) : mp4.getInt(body + 16) & 0xffffffffL;
            } else if (type == fourcc("tkhd") && movie[2] == 0) {
                int matrix = body + (mp4.get(body) == 1 ? 52 : 40);
                movie[2] = mp4.getInt(matrix + 36) >>> 16;
                movie[3] = mp4.getInt(matrix + 40) >>> 16;
                movie[4] = Math.floorMod(Math.round(Math.toDegrees(Math.atan2(mp4.getInt(matrix + 4), mp4.getInt(matrix)))), 360);
            } else if (type == fourcc("stsd") && movie[5] == 0 && movie[2] != 0) {
                movie[5] = mp4.getInt(body + 12);
            }
            at += size;
        }
    }

    private static int fourcc(String type) {
        return ByteBuffer.wrap(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII)).getInt();
    }

    /** The content URI of the n-th file put on the device (0 first), as a picker hands it to the app. */
    public static Uri uri(int n) {
        try (Cursor row = instance.db.rawQuery("SELECT _id, media_type FROM files ORDER BY _id LIMIT 1 OFFSET ?", new String[] {String.valueOf(n)})) {
            if (!row.moveToFirst()) throw new IllegalArgumentException("no media file " + n + " on the device");
            return ContentUris.withAppendedId(row.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0));
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMNS + ")");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        args = args != null ? args : Bundle.EMPTY;
        String selection = args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
        String[] selectionArgs = args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
        String order = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        String[] sortColumns = args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (order == null && sortColumns != null) {
            boolean desc = args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING;
            order = TextUtils.join(desc ? " DESC, " : ", ", sortColumns) + (desc ? " DESC" : "");
        }
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_OFFSET) + "," + args.getInt(ContentResolver.QUERY_ARG_LIMIT);
        }
        return select(uri, projection, selection, selectionArgs, order, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String order, String limit) {
        // No thumbnails are made ahead: a reader then decodes the item itself, as on a phone whose store has none yet.
        if (uri.getPathSegments().contains("thumbnails")) return new MatrixCursor(projection != null ? projection : new String[] {"_data"});
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, order, limit);
    }

    private static String where(Uri uri, String selection) {
        return TextUtils.isEmpty(selection) ? table(uri) : "(" + table(uri) + ") AND (" + selection + ")";
    }

    /** The rows a content URI names: its media type's, and the one row when it ends in an id. */
    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        String where = path.contains("images") ? "media_type = 1" : path.contains("video") ? "media_type = 3" : "1";
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) where += " AND _id = " + last;
        return where;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = select(uri, new String[] {"_data"}, null, null, null, null)) {
            if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = select(uri, new String[] {"mime_type"}, null, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    /** A new item, as an app saves to the gallery: its file goes under the shared storage's folder that it names. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = known(values);
        boolean video = uri.getPathSegments().contains("video");
        String folder = row.getAsString("relative_path");
        if (folder == null) folder = video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        String name = row.getAsString("_display_name");
        if (name == null) name = System.currentTimeMillis() + (video ? ".mp4" : ".jpg");
        File file = new File(new File(Environment.getExternalStorageDirectory(), folder), name);
        if (!row.containsKey("_data")) row.put("_data", file.getPath());
        row.put("media_type", video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put("bucket_display_name", new File(row.getAsString("_data")).getParentFile().getName());
        row.put("date_added", System.currentTimeMillis() / 1000);
        long id = db.insert("files", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    private static ContentValues known(ContentValues values) {
        ContentValues row = new ContentValues();
        for (String key : values.keySet()) {
            if ((" " + COLUMNS).contains(" " + key + " ")) row.putObject(key, values.get(key));
        }
        return row;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", where(uri, selection), selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = known(values);
        return row.size() == 0 ? 1 : db.update("files", row, where(uri, selection), selectionArgs);
    }
}
