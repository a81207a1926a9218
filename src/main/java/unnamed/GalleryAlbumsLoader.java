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
    public final int caseId;
    public final GalleryViewModel viewModel;

    public GalleryAlbumsLoader(GalleryViewModel galleryViewModel, Continuation continuation2, int caseId) {
        super(2, continuation2);
        this.caseId = caseId;
        this.viewModel = galleryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.caseId) {
            case 0:
                return new GalleryAlbumsLoader(this.viewModel, continuation2, 0);
            default:
                return new GalleryAlbumsLoader(this.viewModel, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ((GalleryAlbumsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GalleryAlbumsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GalleryViewModel galleryViewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                MediaManager mediaManager = galleryViewModel.getMediaStore();
                boolean z = galleryViewModel.videosOnly;
                boolean z2 = galleryViewModel.excludeVideos;
                mediaManager.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                HashMap map = new HashMap();
                HashMap map2 = new HashMap();
                HashMap map3 = new HashMap();
                if (!z2) {
                    Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    mediaManager.scanBuckets(EXTERNAL_CONTENT_URI, true, linkedHashMap, map, map2, map3);
                }
                if (!z) {
                    Uri EXTERNAL_CONTENT_URI2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    mediaManager.scanBuckets(EXTERNAL_CONTENT_URI2, false, linkedHashMap, map, map2, map3);
                }
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(linkedHashMap.entrySet(), 10));
                Iterator it = linkedHashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    long longValue = ((Number) key).longValue();
                    Object value = entry.getValue();
                    String str = (String) value;
                    Long valueOf = Long.valueOf(longValue);
                    Object obj2 = map.get(valueOf);
                    if (obj2 == null) {
                        obj2 = "";
                    }
                    Integer num = (Integer) map2.get(valueOf);
                    int intValue = num != null ? num.intValue() : 0;
                    Long l = (Long) map3.get(valueOf);
                    arrayList.add(new MediaBucket(intValue, longValue, l != null ? l.longValue() : 0L, (String) obj2, str));
                }
                List buckets = ListUtil.sortedWith(arrayList, new IndexedComparator(25));
                // The most recently changed bucket supplies the cover of the "all" album
                Iterator it2 = buckets.iterator();
                MediaBucket mediaBucket = null;
                if (it2.hasNext()) {
                    mediaBucket = (MediaBucket) it2.next();
                    if (it2.hasNext()) {
                        long j = mediaBucket.lastChangedSeconds;
                        do {
                            MediaBucket next = (MediaBucket) it2.next();
                            long j2 = next.lastChangedSeconds;
                            if (j < j2) {
                                mediaBucket = next;
                                j = j2;
                            }
                        } while (it2.hasNext());
                    }
                }
                MediaBucket mediaBucket2 = mediaBucket;
                String str2 = mediaBucket2 != null ? mediaBucket2.coverUri : null;
                List emptyList = galleryViewModel.videosOnly ? EmptyList.INSTANCE : MediaManager.queryVideos(galleryViewModel.getMediaStore(), null, 3);
                List emptyList2 = galleryViewModel.excludeVideos ? EmptyList.INSTANCE : galleryViewModel.filterMedia(galleryViewModel.getMediaStore().queryFiltered("bucket_display_name LIKE ?", new String[]{"%selfie%"}));
                MediaManager mediaStore = galleryViewModel.getMediaStore();
                List emptyList3 = Build.VERSION.SDK_INT < 30 ? EmptyList.INSTANCE : mediaStore.queryFiltered("is_favorite = 1", null);
                List filterMedia = galleryViewModel.filterMedia(emptyList3);
                List albums = kotlin.collections.CollectionsKt.createListBuilder();
                if (!galleryViewModel.excludeVideos) {
                    MediaCategory mediaCategory = MediaCategory.ALL;
                    int i = StringResources2.gallery_picker_albums_recents;
                    Iterator it3 = buckets.iterator();
                    int i2 = 0;
                    while (it3.hasNext()) {
                        i2 += ((MediaBucket) it3.next()).count;
                    }
                    albums.add(new SuggestedAlbum(mediaCategory, i, str2, i2));
                }
                if (!emptyList.isEmpty()) {
                    MediaCategory mediaCategory2 = MediaCategory.VIDEOS;
                    albums.add(new SuggestedAlbum(mediaCategory2, mediaCategory2.titleRes, ((Media) ListUtil.first(emptyList)).getPath(), emptyList.size()));
                }
                if (!emptyList2.isEmpty()) {
                    MediaCategory mediaCategory3 = MediaCategory.SELFIES;
                    albums.add(new SuggestedAlbum(mediaCategory3, mediaCategory3.titleRes, ((Media) ListUtil.first(emptyList2)).getPath(), emptyList2.size()));
                }
                if (!filterMedia.isEmpty()) {
                    MediaCategory mediaCategory4 = MediaCategory.FAVORITES;
                    albums.add(new SuggestedAlbum(mediaCategory4, mediaCategory4.titleRes, ((Media) ListUtil.first(filterMedia)).getPath(), filterMedia.size()));
                }
                return new Pair(buckets, kotlin.collections.CollectionsKt.build(albums));
            default:
                ResultKt.throwOnFailure(obj);
                Iterable entries = MediaCategory.ENTRIES;
                ArrayList arrayList2 = new ArrayList();
                for (Object item : entries) {
                    MediaCategory mediaCategory5 = (MediaCategory) item;
                    int ordinal = mediaCategory5.ordinal();
                    boolean z3;
                    if (ordinal == 1) {
                        z3 = false;
                        if (!galleryViewModel.excludeVideos) {
                            MediaManager mediaManager2 = galleryViewModel.getMediaStore();
                            mediaManager2.getClass();
                            String[] strArr = {"%selfie%"};
                            Uri EXTERNAL_CONTENT_URI3 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            z3 = mediaManager2.existsInBucket(EXTERNAL_CONTENT_URI3, strArr);
                            if (!z3) {
                                Uri EXTERNAL_CONTENT_URI4 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                z3 = mediaManager2.existsInBucket(EXTERNAL_CONTENT_URI4, strArr);
                            }
                        }
                    } else if (ordinal == 2) {
                        z3 = Build.VERSION.SDK_INT >= 30;
                    } else if (ordinal == 3) {
                        z3 = !galleryViewModel.videosOnly;
                    } else if (ordinal != 5) {
                        z3 = !(galleryViewModel.excludeVideos && mediaCategory5 != MediaCategory.VIDEOS && mediaCategory5 != MediaCategory.FAVORITES && mediaCategory5 != MediaCategory.ALBUMS);
                    } else {
                        z3 = galleryViewModel.includeHidden && !galleryViewModel.excludeVideos;
                    }
                    if (z3) {
                        arrayList2.add(mediaCategory5);
                    }
                }
                return ListUtil.sortedWith(arrayList2, new UniforumComparator(3, galleryViewModel));
        }
    }
}
