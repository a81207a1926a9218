/*
 * Prepares gallery picker data as coroutine bodies over one GalleryViewModel, with caseId 0
 * choosing one body and any other value choosing the other. Body 0 scans the image and video
 * stores into per-bucket maps of uri, name, count and latest date. It turns those maps into sorted
 * MediaBucket entries, adds suggested albums for all media, videos, selfies and favorites, and
 * returns the buckets paired with the albums. The other body walks every MediaCategory, keeps
 * those that the view model flags and the API level allow, and sorts them with a comparator built
 * from the view model. Neither body suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.norrebex.gradient.photo.model.Media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GalleryAlbumsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Any value other than 0 runs the category body; create carries the case forward as 0 or 1.
     */
    public final int caseId;
    public final GalleryViewModel viewModel;

    public GalleryAlbumsLoader(GalleryViewModel galleryViewModel, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.viewModel = galleryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                return new GalleryAlbumsLoader(this.viewModel, continuation, 0);
            default:
                return new GalleryAlbumsLoader(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.caseId) {
            case 0:
                return ((GalleryAlbumsLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GalleryAlbumsLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GalleryViewModel galleryViewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                ResultKt.throwOnFailure(result);
                MediaManager mediaManager = galleryViewModel.getMediaStore();
                boolean videosOnly = galleryViewModel.videosOnly;
                boolean excludeVideos = galleryViewModel.excludeVideos;
                mediaManager.getClass();
                // The four maps share bucket ids as keys. The LinkedHashMap keeps ids in
                // first-insertion order, and the image scan runs before the video scan.
                LinkedHashMap bucketUris = new LinkedHashMap();
                HashMap bucketNames = new HashMap();
                HashMap bucketCounts = new HashMap();
                HashMap bucketLatestDates = new HashMap();
                // The image store is skipped when excludeVideos is set, and the video store is
                // skipped when videosOnly is set, so with both flags set no bucket is scanned.
                if (!excludeVideos) {
                    Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    mediaManager.scanBuckets(EXTERNAL_CONTENT_URI, true, bucketUris, bucketNames, bucketCounts, bucketLatestDates);
                }
                if (!videosOnly) {
                    Uri EXTERNAL_CONTENT_URI2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    mediaManager.scanBuckets(EXTERNAL_CONTENT_URI2, false, bucketUris, bucketNames, bucketCounts, bucketLatestDates);
                }
                // Sized to the number of bucket uris, since each uri entry becomes exactly one
                // MediaBucket.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(bucketUris.entrySet(), 10));
                Iterator it = bucketUris.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    long longValue = ((Number) key).longValue();
                    Object value = entry.getValue();
                    String coverUri = (String) value;
                    Long valueOf = Long.valueOf(longValue);
                    Object name = bucketNames.get(valueOf);
                    // A missing name, count or date falls back to "", 0 or 0, so a uri without the
                    // other data still becomes a bucket.
                    if (name == null) {
                        name = "";
                    }
                    Integer count = (Integer) bucketCounts.get(valueOf);
                    int intValue = count != null ? count.intValue() : 0;
                    Long latestSeconds = (Long) bucketLatestDates.get(valueOf);
                    arrayList.add(new MediaBucket(intValue, longValue, latestSeconds != null ? latestSeconds.longValue() : 0L, (String) name, coverUri));
                }
                List buckets = ListUtil.sortedWith(arrayList, new IndexedComparator(25));
                // The most recently changed bucket supplies the cover of the "all" album
                Iterator bucketIterator = buckets.iterator();
                MediaBucket mediaBucket = null;
                if (bucketIterator.hasNext()) {
                    mediaBucket = (MediaBucket) bucketIterator.next();
                    if (bucketIterator.hasNext()) {
                        // The scan keeps the first bucket with the largest lastChangedSeconds, and
                        // ties never replace it because the test is strict. For dates 5, 9, 9 it
                        // picks the second bucket.
                        long latestChange = mediaBucket.lastChangedSeconds;
                        do {
                            MediaBucket next = (MediaBucket) bucketIterator.next();
                            long lastChanged = next.lastChangedSeconds;
                            if (latestChange < lastChanged) {
                                mediaBucket = next;
                                latestChange = lastChanged;
                            }
                        } while (bucketIterator.hasNext());
                    }
                }
                MediaBucket newestBucket = mediaBucket;
                // With no buckets, the cover of the all album is null.
                String allCoverUri = newestBucket != null ? newestBucket.coverUri : null;
                // EmptyList stands in when a flag rules a list out, so the emptiness checks below
                // drop that suggestion. Selfies are media whose bucket display name matches the
                // SQL LIKE pattern containing selfie.
                List videos = galleryViewModel.videosOnly ? EmptyList.INSTANCE : MediaManager.queryVideos(galleryViewModel.getMediaStore(), null, 3);
                List selfies = galleryViewModel.excludeVideos ? EmptyList.INSTANCE : galleryViewModel.filterMedia(galleryViewModel.getMediaStore().queryFiltered("bucket_display_name LIKE ?", new String[]{"%selfie%"}));
                MediaManager mediaStore = galleryViewModel.getMediaStore();
                // The is_favorite column is queried only on API 30 and higher, so older devices
                // never get a favorites album.
                List favoriteMedia = Build.VERSION.SDK_INT < 30 ? EmptyList.INSTANCE : mediaStore.queryFiltered("is_favorite = 1", null);
                List favorites = galleryViewModel.filterMedia(favoriteMedia);
                // The order of the adds fixes the suggestion order: all, videos, selfies,
                // favorites, each added only when it applies.
                List albums = kotlin.collections.CollectionsKt.createListBuilder();
                if (!galleryViewModel.excludeVideos) {
                    MediaCategory mediaCategory = MediaCategory.ALL;
                    int titleRes = StringResources2.gallery_picker_albums_recents;
                    Iterator countIterator = buckets.iterator();
                    // The all album's count is the sum of every bucket count; buckets of 12 and 30
                    // give 42.
                    int totalCount = 0;
                    while (countIterator.hasNext()) {
                        totalCount += ((MediaBucket) countIterator.next()).count;
                    }
                    albums.add(new SuggestedAlbum(mediaCategory, titleRes, allCoverUri, totalCount));
                }
                if (!videos.isEmpty()) {
                    MediaCategory videosCategory = MediaCategory.VIDEOS;
                    // The cover is the path of the first item in the query result, and the count
                    // is the result's size.
                    albums.add(new SuggestedAlbum(videosCategory, videosCategory.titleRes, ((Media) ListUtil.first(videos)).getPath(), videos.size()));
                }
                if (!selfies.isEmpty()) {
                    MediaCategory selfiesCategory = MediaCategory.SELFIES;
                    albums.add(new SuggestedAlbum(selfiesCategory, selfiesCategory.titleRes, ((Media) ListUtil.first(selfies)).getPath(), selfies.size()));
                }
                if (!favorites.isEmpty()) {
                    MediaCategory favoritesCategory = MediaCategory.FAVORITES;
                    albums.add(new SuggestedAlbum(favoritesCategory, favoritesCategory.titleRes, ((Media) ListUtil.first(favorites)).getPath(), favorites.size()));
                }
                // Returns the sorted buckets with the built, read-only list of suggested albums.
                return new Pair(buckets, kotlin.collections.CollectionsKt.build(albums));
            default:
                ResultKt.throwOnFailure(result);
                Iterable entries = MediaCategory.ENTRIES;
                ArrayList shownCategories = new ArrayList();
                for (Object item : entries) {
                    MediaCategory category = (MediaCategory) item;
                    int ordinal = category.ordinal();
                    boolean shown;
                    // Visibility depends on the ordinal. Ordinal 1 needs a selfie-named bucket and
                    // is false under excludeVideos. Ordinal 2 needs API 30. Ordinal 3 is hidden
                    // under videosOnly. Ordinal 5 needs includeHidden without excludeVideos. Every
                    // other category shows unless excludeVideos is set and it is none of VIDEOS,
                    // FAVORITES or ALBUMS.
                    if (ordinal == 1) {
                        shown = false;
                        if (!galleryViewModel.excludeVideos) {
                            MediaManager mediaManager2 = galleryViewModel.getMediaStore();
                            mediaManager2.getClass();
                            String[] strArr = {"%selfie%"};
                            Uri EXTERNAL_CONTENT_URI3 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            shown = mediaManager2.existsInBucket(EXTERNAL_CONTENT_URI3, strArr);
                            // The video store is queried only when no image bucket matched.
                            if (!shown) {
                                Uri EXTERNAL_CONTENT_URI4 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                shown = mediaManager2.existsInBucket(EXTERNAL_CONTENT_URI4, strArr);
                            }
                        }
                    } else if (ordinal == 2) {
                        shown = Build.VERSION.SDK_INT >= 30;
                    } else if (ordinal == 3) {
                        shown = !galleryViewModel.videosOnly;
                    } else if (ordinal != 5) {
                        shown = !(galleryViewModel.excludeVideos && category != MediaCategory.VIDEOS && category != MediaCategory.FAVORITES && category != MediaCategory.ALBUMS);
                    } else {
                        shown = galleryViewModel.includeHidden && !galleryViewModel.excludeVideos;
                    }
                    if (shown) {
                        shownCategories.add(category);
                    }
                }
                // Kept categories are ordered by a comparator built with the view model.
                return ListUtil.sortedWith(shownCategories, new UniforumComparator(3, galleryViewModel));
        }
    }
}
