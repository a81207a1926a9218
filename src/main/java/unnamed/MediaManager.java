/*
 * Reads image and video entries from Android's MediaStore through the ContentResolver and turns
 * each cursor row into a Media through MediaCursorMapper. Rows are mapped in addMediaRow, which
 * logs and skips a bad row instead of failing the query. Each query method catches its own
 * exceptions, logs them to AppLogger and Crashlytics, and returns whatever it has collected.
 * Methods that merge images with videos re-sort the combined list newest first by Media.getDate,
 * while scanBuckets fills caller-owned maps with per-bucket summaries.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.model.Media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class MediaManager {

    public final String[] bucketProjection;

    public final Context context;

    /**
     * The image and video projections list the same eight columns, so rows from either table go
     * through the same MediaCursorMapper path.
     */
    public final String[] imageProjection;

    public final String[] videoProjection;

    public MediaManager(Context context) {

        this.context = context;
        this.imageProjection = new String[]{"_id", "_size", "_display_name", "mime_type", "duration", "date_added", "datetaken", "date_modified"};
        this.videoProjection = new String[] {"_id", "_size", "_display_name", "mime_type", "duration", "date_added", "datetaken", "date_modified"};
        this.bucketProjection = new String[] {"_id", "bucket_id", "bucket_display_name", "datetaken", "mime_type"};
    }

    /** The image at path decoded to fit size x size (MediaAnalysisLambda's face detection); null when it can't be read. */
    public final android.graphics.Bitmap getBitmap(String path, int size) {
        try {
            // get() blocks the calling thread until Glide finishes. Any failure, including
            // interruption, is recorded and turned into null.
            return com.bumptech.glide.Glide.with(this.context).asBitmap().load(path).submit(size, size).get();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public static void addMediaRow(ArrayList<Media> list, Cursor cursor, MediaCursorColumns columns) {

        // A row that fails to map is logged with its cursor position and skipped, so one bad entry
        // drops only itself and the caller's loop carries on.
        try {
            list.add(MediaCursorMapper.fromCursor(cursor, columns));
        } catch (Exception e) {

            String message = "MediaManager: skipped media row " + cursor.getPosition();

            AppLogger.init();
            AppLogger.instance.logException(message, 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Bit 0 of flags selects an unlimited query, bit 1 drops the bucket filter.
    public static ArrayList queryVideos(MediaManager manager, Long l, int flags) {

        // missingCount is logged in place of a row count when the query returns no cursor.
        int missingCount = -1;
        int limit;

        if ((flags & 1) != 0) {
            limit = -1;
        } else {
            limit = 20;
        }

        // Bit 1 overrides any bucket id passed in. Example: flags 0 gives the 20 most recently
        // modified videos in the bucket, flags 1 gives all of them, and flags 3 gives every video
        // in every bucket.
        if ((flags & 2) != 0) {

            l = null;
        }

        ArrayList<Media> list = new ArrayList<>();

        try {

            Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

            long bucketId;
            String selection;

            // A null or 0 bucket id leaves the selection null, so every video is queried.
            if (l != null && (bucketId = l.longValue()) != 0L) {

                selection = "bucket_id=" + bucketId;
            } else {

                selection = null;
            }

            String[] sortColumns = new String[1];
            // Unlike the image queries, videos here are ordered by date_modified rather than
            // date_added.
            sortColumns[0] = "date_modified";
            int sortDesc = 1; // 1 = descending

            Bundle queryArgs = new Bundle();
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, null);
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, sortColumns);
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, sortDesc);

            // A limit of -1 adds no limit or offset keys, so the provider returns every matching
            // row.
            if (limit > 0) {
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
                queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, 0);
            }

            // This Bundle-based query overload and the QUERY_ARG keys are available from API level
            // 26.
            Cursor cursor = manager.context.getContentResolver().query(queryUri, manager.videoProjection, queryArgs, null);

            // moveToFirst guards the do-while, so an empty cursor maps nothing.
            if (cursor != null && cursor.moveToFirst()) {

                MediaCursorColumns columns = new MediaCursorColumns(cursor);

                do {
                    addMediaRow(list, cursor, columns);
                } while (cursor.moveToNext());
            }

            String message = "MediaManager: videos cursor = " + (cursor != null ? cursor.getCount() : missingCount)
                    + ", mapped = " + list.size();

            AppLogger.init();
            AppLogger.instance.logMessage(4, message);

            if (cursor != null) {

                cursor.close();
            }

            return list;
        } catch (Exception e) {

            AppLogger.init();
            AppLogger.instance.logException("MediaManager: videos query failed", 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);

            return list;
        }
    }

    /**
     * The four maps are filled in place and never cleared, so a call for images followed by one
     * for videos merges into the same summaries. Counts add up, the latest date is the largest
     * seen, and the cover and name come from whichever call meets the bucket first.
     */
    public final void scanBuckets(
            Uri contentUri,
            boolean isImages,
            LinkedHashMap<Long, String> bucketUris,
            HashMap<Long, String> bucketNames,
            HashMap<Long, Integer> bucketCounts,
            HashMap<Long, Long> bucketLatestDates) {

        String[] projection = new String[]{"_id", "bucket_id", "bucket_display_name", "date_added", "date_modified"};

        try {

            Cursor cursor = this.context.getContentResolver().query(contentUri, projection, null, null, "date_added desc");

            if (cursor == null) {
                return;
            }

            try {

                int idIndex = cursor.getColumnIndex("_id");
                int bucketIdIndex = cursor.getColumnIndex("bucket_id");
                int bucketNameIndex = cursor.getColumnIndex("bucket_display_name");
                int dateAddedIndex = cursor.getColumnIndex("date_added");
                int dateModifiedIndex = cursor.getColumnIndex("date_modified");

                // Without an _id or bucket_id column no row is read, and the maps stay as they
                // were.
                if (idIndex >= 0 && bucketIdIndex >= 0) {

                    while (cursor.moveToNext()) {

                        long bucketId = cursor.getLong(bucketIdIndex);

                        Integer bucketCount = bucketCounts.get(bucketId);
                        int count;

                        if (bucketCount != null) {
                            count = bucketCount;
                        } else {
                            count = 0;
                        }

                        count++;
                        bucketCounts.put(bucketId, count);

                        // A missing date column counts as 0, so the latest date then comes from
                        // the other column alone. A bucket whose dates are all 0 never gets an
                        // entry in bucketLatestDates, because only values above the stored value
                        // (or 0) are put.
                        long added = dateAddedIndex >= 0 ? cursor.getLong(dateAddedIndex) : 0L;
                        long modified;

                        if (dateModifiedIndex >= 0) {
                            modified = cursor.getLong(dateModifiedIndex);
                        } else {
                            modified = 0L;
                        }

                        long latest = Math.max(added, modified);
                        Long previousLatest = bucketLatestDates.get(bucketId);

                        if (latest > (previousLatest != null ? previousLatest.longValue() : 0L)) {

                            bucketLatestDates.put(bucketId, latest);
                        }

                        // The first row of each bucket (newest by date added) gives its cover item.
                        if (!bucketUris.containsKey(bucketId)) {

                            long id = cursor.getLong(idIndex);
                            // isImages, not contentUri, picks the base URI for the cover, so the
                            // two must refer to the same table for the link to point at the row
                            // that was read.
                            bucketUris.put(bucketId,
                                    ContentUris.withAppendedId(isImages ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                            : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString());
                        }

                        // The name comes from the bucket's first row with a non-null name, which
                        // may be a later row than its cover.
                        if (!bucketNames.containsKey(bucketId) && bucketNameIndex >= 0) {

                            String bucketName = cursor.getString(bucketNameIndex);

                            if (bucketName != null) {

                                bucketNames.put(bucketId, bucketName);
                            }
                        }
                    }
                }
            } catch (Throwable t) {

                // The cursor is closed before the failure is rethrown. If it is an Exception, the
                // outer catch logs it, and the maps keep whatever was added before the failing
                // row.
                ResourceUtils2.closeFinally(cursor, t);
                throw t;
            }

            cursor.close();
        } catch (Exception e) {

            String message = "MediaManager: bucket scan failed for " + contentUri;

            AppLogger.init();
            AppLogger.instance.logException(message, 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns true when at least one row in contentUri has a bucket_display_name matching the LIKE
     * pattern. The single element of bucketFilter fills the ? placeholder. A null cursor or any
     * exception gives false.
     */
    public final boolean existsInBucket(Uri contentUri, String[] bucketFilter) {

        try {

            Cursor cursor = this.context.getContentResolver()
                    .query(contentUri, new String[]{"_id"}, "bucket_display_name LIKE ?", bucketFilter, null);

            if (cursor == null) {

                return false;
            }

            boolean found;

            try {
                found = cursor.moveToFirst();
            } catch (Throwable t) {

                ResourceUtils2.closeFinally(cursor, t);
                throw t;
            }

            cursor.close();

            return found;
        } catch (Exception e) {

            String message = "MediaManager: existence query failed for " + contentUri;

            AppLogger.init();
            AppLogger.instance.logException(message, 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return false;
    }

    /**
     * Maps only the first row in date_added descending order. It calls MediaCursorMapper directly
     * rather than addMediaRow, so a row that fails to map is reported only to Crashlytics, and the
     * result is then null, as it is for an empty table or a null cursor.
     */
    public final Media queryLatest(boolean images) {

        ArrayList<Media> list = new ArrayList<>();

        try {

            Uri uri = images ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = images ? this.imageProjection : this.videoProjection;

            Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, "date_added desc");

            try {

                if (cursor != null && cursor.moveToFirst()) {

                    list.add(MediaCursorMapper.fromCursor(cursor, new MediaCursorColumns(cursor)));
                }
            } finally {

                if (cursor != null) {

                    cursor.close();
                }
            }
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return list.size() > 0 ? list.get(0) : null;
    }

    public final ArrayList queryAll(Long bucketId) {

        ArrayList<Media> list = new ArrayList<>();

        list.addAll(queryImages(bucketId));
        // Flag 1 makes the video query unlimited but keeps the bucket filter, matching
        // queryImages, which has no limit.
        list.addAll(queryVideos(this, bucketId, 1));

        // Images come back ordered by date_added and videos by date_modified, each from its own
        // query, so the merged list needs one sort across both.
        if (list.size() > 1) {

            list.sort((a, b) -> Long.compare(b.getDate(), a.getDate())); // newest first, by date added
        }

        return list;
    }

    public final ArrayList queryImages(Long bucketId) {

        ArrayList<Media> list = new ArrayList<>();

        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String selection = null;

            // Null and 0 both mean no bucket filter.
            if (bucketId != null) {

                long currentBucketId = bucketId.longValue();

                if (currentBucketId != 0L) {

                    selection = "bucket_id=" + currentBucketId;
                }
            }

            String[] projection = this.imageProjection;
            String sortOrder = "date_added desc";

            Cursor cursor = this.context.getContentResolver().query(uri, projection, selection, null, sortOrder);
            if (cursor != null && cursor.moveToFirst()) {

                MediaCursorColumns columns = new MediaCursorColumns(cursor);

                do {

                    addMediaRow(list, cursor, columns);
                } while (cursor.moveToNext());
            }

            String message = "MediaManager: images cursor = " + (cursor != null ? cursor.getCount() : -1) + ", mapped = " + list.size();

            AppLogger.init();
            AppLogger.instance.logMessage(4, message);

            if (cursor != null) {

                cursor.close();
            }

            return list;
        } catch (Exception e) {

            AppLogger.init();
            AppLogger.instance.logException("MediaManager: images query failed", 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);

            return list;
        }
    }

    /**
     * A limit of zero or less falls back to the unlimited queries. Otherwise each table gives at
     * most limit rows, the merge is sorted, and the result is trimmed. Example: limit 10 with 10
     * images and 10 videos returned gives 20 sorted items, of which the first 10 are kept.
     */
    public final ArrayList queryRecent(int limit, boolean imagesOnly) {

        if (limit <= 0) {

            if (imagesOnly) {

                return queryImages(null);
            }

            return queryAll(null);
        }

        // The capacity leaves room for up to limit images plus limit videos.
        ArrayList<Media> recentMedia = new ArrayList<>(limit * 2);

        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        recentMedia.addAll(queryLimited(imagesUri, this.imageProjection, limit));

        if (!imagesOnly) {

            Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            recentMedia.addAll(queryLimited(videoUri, this.videoProjection, limit));
        }

        if (recentMedia.size() > 1) {

            recentMedia.sort((a, b) -> Long.compare(b.getDate(), a.getDate())); // newest first, by date added
        }

        if (recentMedia.size() > limit) {

            // subList is copied into a new list, so the result is not a view backed by
            // recentMedia.
            return new ArrayList<>(recentMedia.subList(0, limit));
        }

        return recentMedia;
    }

    /**
     * The same selection and arguments are applied to both tables, so they may name only columns
     * present in both; otherwise that table's query fails, is logged, and contributes nothing.
     */
    public final ArrayList queryFiltered(String selection, String[] selectionArgs) {

        ArrayList<Media> mediaList = new ArrayList<>();

        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        mediaList.addAll(queryWithSelection(imagesUri, this.imageProjection, selection, selectionArgs));

        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        mediaList.addAll(queryWithSelection(videoUri, this.videoProjection, selection, selectionArgs));

        if (mediaList.size() > 1) {

            mediaList.sort((a, b) -> Long.compare(b.getDate(), a.getDate())); // newest first, by date added
        }

        return mediaList;
    }

    public final ArrayList<Media> queryWithSelection(Uri uri, String[] projection, String selection, String[] selectionArgs) {

        ArrayList<Media> list = new ArrayList<>();

        try {

            Cursor cursor = this.context.getContentResolver().query(uri, projection, selection, selectionArgs, "date_added desc");

            if (cursor == null) {

                return list;
            }

            try {

                // Column indices are resolved once per cursor. moveToNext from the starting
                // position visits every row, and an empty cursor yields an empty list.
                MediaCursorColumns columns = new MediaCursorColumns(cursor);

                while (cursor.moveToNext()) {

                    addMediaRow(list, cursor, columns);
                }
            } catch (Throwable t) {

                ResourceUtils2.closeFinally(cursor, t);
                throw t;
            }

            cursor.close();

            return list;
        } catch (Exception e) {

            String message = "MediaManager: filtered query failed for " + uri;

            AppLogger.init();
            AppLogger.instance.logException(message, 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return list;
    }

    public final ArrayList queryLimited(Uri uri, String[] projection, int limit) {

        // The capacity is set before the try, so a negative limit throws IllegalArgumentException
        // to the caller; queryRecent passes only positive limits.
        ArrayList<Media> results = new ArrayList<>(limit);

        try {

            Bundle queryArgs = new Bundle();
            // These keys are the string values of ContentResolver's QUERY_ARG_SORT_COLUMNS,
            // QUERY_ARG_SORT_DIRECTION, QUERY_ARG_LIMIT and QUERY_ARG_OFFSET, and direction 1
            // means descending.
            queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{"date_added"});
            queryArgs.putInt("android:query-arg-sort-direction", 1);
            queryArgs.putInt("android:query-arg-limit", limit);
            queryArgs.putInt("android:query-arg-offset", 0);

            Cursor cursor = this.context.getContentResolver().query(uri, projection, queryArgs, null);

            if (cursor == null) {

                return results;
            }

            try {

                MediaCursorColumns columns = new MediaCursorColumns(cursor);

                // The size check stops reading at limit even if the provider returns more rows.
                // Rows that fail to map are skipped and do not count toward the limit.
                while (results.size() < limit && cursor.moveToNext()) {

                    addMediaRow(results, cursor, columns);
                }
            } catch (Throwable t) {

                ResourceUtils2.closeFinally(cursor, t);
                throw t;
            }

            cursor.close();

            return results;
        } catch (Exception e) {

            String message = "MediaManager: recent query failed for " + uri;

            AppLogger.init();
            AppLogger.instance.logException(message, 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return results;
    }
}
