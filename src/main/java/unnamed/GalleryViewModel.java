/*
 * Holds the state of a media picker screen in LiveData values and fills them from coroutines
 * launched in the view model's scope. applyFilter and refresh set the video flags and the source
 * category, and loadMedia starts a PhotoPathLoader job for that category. onMediaLoaded stores the
 * loaded list and publishes rows that buildMediaItems sorts and can group by month. queryMedia
 * maps each category to a store query, and filterMedia narrows results by the video flags. Albums
 * load on their own path, through loadAlbumsIfNeeded for the list and loadAlbum for one album's
 * contents. mediaJob and albumJob each keep at most one load running.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import android.os.Build;

import com.norrebex.gradient.photo.model.Media;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class GalleryViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Both stores are created on first use through getAlbumStore and getMediaStore, not in the
     * constructor.
     */
    public final Lazy lazyAlbumStore;
    public final Lazy lazyMediaStore;
    public final MutableLiveData sourceFilter;
    public final MutableLiveData mediaListFlow;
    public final MutableLiveData mediaSortFlow;
    public final MutableLiveData mediaOrderFlow;
    public final MutableLiveData mediaResultsFlow;
    public final MutableLiveData loadingFlow;
    public final MutableLiveData emptyFlow;
    public final MutableLiveData viewModeFlow;
    public final MutableLiveData albumsResultFlow;
    public final MutableLiveData albumSortFlow;
    public final MutableLiveData selectedAlbumFlow;
    public final MutableLiveData albumsLoadingFlow;
    public final MutableLiveData queryLoadingFlow;
    public final MutableLiveData albumErrorFlow;
    /**
     * Each Copy field refers to the same LiveData object as its counterpart above, so a value set
     * on either is seen through both.
     */
    public final MutableLiveData sourceFilterCopy;
    public final MutableLiveData mediaListCopy;
    public final MutableLiveData mediaSortCopy;
    public final MutableLiveData mediaOrderCopy;
    public final MutableLiveData mediaResultsCopy;
    public final MutableLiveData loadingCopy;
    public final MutableLiveData emptyCopy;
    public final MutableLiveData viewModeCopy;
    public final MutableLiveData albumsResultCopy;
    public final MutableLiveData albumSortCopy;
    public final MutableLiveData selectedAlbumCopy;
    public final MutableLiveData albumsLoadingCopy;
    public final MutableLiveData queryLoadingCopy;
    public final MutableLiveData albumErrorCopy;
    public List allMedia;
    /**
     * When both video flags are set, videosOnly wins in filterMedia, but excludeVideos wins in the
     * ALL branch of queryMedia.
     */
    public boolean videosOnly;
    public boolean excludeVideos;
    public boolean includeHidden;
    public final SimpleDateFormat monthFormat;
    /**
     * Makes the category chosen by the first applyFilter call stick, because later calls leave
     * sourceFilter unchanged.
     */
    public boolean initialFilterApplied;
    public List allAlbums;
    public List suggestedAlbums;
    public kotlinx.coroutines.Job albumJob;
    public kotlinx.coroutines.Job mediaJob;
    /**
     * Set once the GalleryLoadTasks coroutine is launched, so applyFilter launches it only once,
     * while refresh relaunches it every time.
     */
    public boolean initialLoadStarted;

    public GalleryViewModel() {
        this.lazyAlbumStore = LazyFactory.create(new LazyFactoryLambda(14));
        this.lazyMediaStore = LazyFactory.create(new LazyFactoryLambda(15));
        this.sourceFilter = new MutableLiveData(MediaCategory.ALL);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.mediaListFlow = new MutableLiveData(emptyList);
        this.mediaSortFlow = new MutableLiveData(MediaGrouping.ALL);
        this.mediaOrderFlow = new MutableLiveData(MediaSortOrder.RECENTLY_ADDED);
        this.mediaResultsFlow = new MutableLiveData(emptyList);
        Boolean bool = Boolean.FALSE;
        this.loadingFlow = new MutableLiveData(bool);
        this.emptyFlow = new MutableLiveData(bool);
        this.viewModeFlow = new MutableLiveData(GalleryScreen.GRID);
        this.albumsResultFlow = new MutableLiveData(emptyList);
        this.albumSortFlow = new MutableLiveData(AlbumSortOrder.RECENTLY_CHANGED);
        this.selectedAlbumFlow = new MutableLiveData(null);
        this.albumsLoadingFlow = new MutableLiveData(emptyList);
        this.queryLoadingFlow = new MutableLiveData(bool);
        this.albumErrorFlow = new MutableLiveData(bool);
        this.sourceFilterCopy = this.sourceFilter;
        this.mediaListCopy = this.mediaListFlow;
        this.mediaSortCopy = this.mediaSortFlow;
        this.mediaOrderCopy = this.mediaOrderFlow;
        this.mediaResultsCopy = this.mediaResultsFlow;
        this.loadingCopy = this.loadingFlow;
        this.emptyCopy = this.emptyFlow;
        this.viewModeCopy = this.viewModeFlow;
        this.albumsResultCopy = this.albumsResultFlow;
        this.albumSortCopy = this.albumSortFlow;
        this.selectedAlbumCopy = this.selectedAlbumFlow;
        this.albumsLoadingCopy = this.albumsLoadingFlow;
        this.queryLoadingCopy = this.queryLoadingFlow;
        this.albumErrorCopy = this.albumErrorFlow;
        this.allAlbums = emptyList;
        this.suggestedAlbums = emptyList;
        this.allMedia = emptyList;
        // Month labels use a three-letter month and a four-digit year in the default locale
        // captured at construction.
        this.monthFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
    }

    public final List buildAlbumItems() {
        List sortedAlbums;
        AlbumSortOrder sortOrder = (AlbumSortOrder) this.albumSortFlow.getValue();
        // A null sort value falls back to RECENTLY_CHANGED. Ordinal 0 sorts with
        // IndexedComparator, ordinal 1 with a Collator for the default locale, and any other
        // ordinal reaches the unreachable report.
        int ordinal = (sortOrder != null ? sortOrder : AlbumSortOrder.RECENTLY_CHANGED).ordinal();
        if (ordinal == 0) {
            sortedAlbums = ListUtils.sortedWith((Iterable) this.allAlbums, new IndexedComparator(25));
        } else if (ordinal == 1) {
            Collator collator = Collator.getInstance(Locale.getDefault());
            // Strength 1 is Collator.SECONDARY, so the comparison ignores case but still tells
            // accented letters apart.
            collator.setStrength(1);
            sortedAlbums = ListUtils.sortedWith((Iterable) this.allAlbums, new SwitchableComparator(1, new DispatchFunction22(8, collator)));
        } else {
            ErrorReporter.unreachable();
            return null;
        }

        // Suggestions come first, as a header and one SuggestionsItem. Then comes an all-albums
        // header followed by one BucketItem per sorted album. A section with no entries adds no
        // header.
        List treeSet = kotlin.collections.CollectionsKt.createListBuilder();
        if (!((Collection) this.suggestedAlbums).isEmpty()) {
            treeSet.add(new HeaderItem(StringResources2.gallery_picker_albums_suggestions));
            treeSet.add(new SuggestionsItem(this.suggestedAlbums));
        }
        if (!((Collection) sortedAlbums).isEmpty()) {
            treeSet.add(new HeaderItem(StringResources2.gallery_picker_albums_all));

            List arrayList = new ArrayList(CollectionUtils.sizeOrDefault(sortedAlbums, 10));
            for (Object bucket : sortedAlbums) {
                arrayList.add(new BucketItem((MediaBucket) bucket));
            }
            treeSet.addAll(arrayList);
        }
        return kotlin.collections.CollectionsKt.build(treeSet);
    }

    public final ArrayList buildMediaItems(List allMedia) {
        // A null order falls back to RECENTLY_ADDED. The same order both sorts the list and, when
        // grouping, gives each item's date through dateOf.
        MediaSortOrder order = (MediaSortOrder) this.mediaOrderFlow.getValue();
        if (order == null) {
            order = MediaSortOrder.RECENTLY_ADDED;
        }
        List mediaItems = ListUtils.sortedWith(allMedia, new OfferComparator(2, order));

        String lastMonth = null;
        MediaGrouping grouping = (MediaGrouping) this.mediaSortFlow.getValue();
        // With grouping ALL, or no grouping set, the items come back flat with no month headers.
        if ((grouping != null ? grouping : MediaGrouping.ALL) == MediaGrouping.ALL) {

            ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(mediaItems, 10));
            for (Object media : mediaItems) {
                result.add(new MediaItem2((Media) media));
            }
            return result;
        }

        // The capacity leaves 24 slots beyond the item count for month headers.
        ArrayList grouped = new ArrayList(mediaItems.size() + 24);
        for (Object item : mediaItems) {
            Date date = new Date(order.dateOf((Media) item));
            String monthString = this.monthFormat.format(date);
            // A header is added whenever the month differs from the previous item's month. Items A
            // and B in one month and C in the next give header, A, B, header, C, and a month that
            // comes back after another month gets a second header.
            if (!Objects2.areEqual(monthString, lastMonth)) {
                grouped.add(new MonthHeader((String) Objects.requireNonNull(monthString)));

                lastMonth = monthString;
            }
            grouped.add(new MediaItem2((Media) item));
        }
        return grouped;
    }

    /**
     * videosOnly keeps only the items MediaFilter.matches accepts, and excludeVideos keeps only
     * the ones it rejects. With neither flag set, the same list object is returned.
     */
    public final List filterMedia(List results) {
        if (this.videosOnly) {
            Iterable iterable = results;
            ArrayList result = new ArrayList();

            for (Object media : iterable) {
                if (MediaFilter.matches((Media) media)) {
                    result.add(media);
                }
            }
            return result;
        }
        if (this.excludeVideos) {
            Iterable iterable = results;
            ArrayList result = new ArrayList();

            for (Object media : iterable) {
                if (!MediaFilter.matches((Media) media)) {
                    result.add(media);
                }
            }
            return result;
        }
        return results;
    }

    /**
     * maxItems -1 means no cap. In the branches that apply a cap, only a list longer than maxItems
     * goes through ListUtils.take, and a shorter one is returned as is.
     */
    public final List queryMedia(MediaCategory sourceFilter, int maxItems) {
        int ordinal = sourceFilter.ordinal();
        int limit = -1;

        // For ordinal 0, excludeVideos selects the queryVideos call. Without it and with no cap,
        // queryImages runs when videosOnly is set and queryAll when it is not. With a cap,
        // queryRecent gets maxItems and the videosOnly flag.
        if (ordinal == 0) {
            if (this.excludeVideos) {
                List list = MediaManager.queryVideos(this.getMediaStore(), null, 3);
                if (maxItems != -1 && list.size() > maxItems) {
                    limit = maxItems;
                }
                return limit == -1 ? list : ListUtils.take(list, maxItems);
            }
            if (maxItems == -1) {
                return this.videosOnly ? this.getMediaStore().queryImages(null) : this.getMediaStore().queryAll(null);
            }
            return this.getMediaStore().queryRecent(maxItems, this.videosOnly);
        } else {
            if (ordinal == 1) {
                // Ordinals 1 and 2 ignore maxItems and pass their results through filterMedia.
                // Ordinal 1 matches buckets whose display name contains selfie.
                return this.filterMedia(this.getMediaStore().queryFiltered("bucket_display_name LIKE ?", new String[]{"%selfie%"}));
            }
            if (ordinal == 2) {
                MediaManager mediaManager = this.getMediaStore();
                List favorites;
                // The favorite filter runs only on API level 30 and above, and older devices get
                // an empty list.
                if (Build.VERSION.SDK_INT < 30) {
                    mediaManager.getClass();
                    favorites = EmptyList.INSTANCE;
                } else {
                    favorites = mediaManager.queryFiltered("is_favorite = 1", null);
                }
                return this.filterMedia(favorites);
            } else if (ordinal == 3) {
                List list = MediaManager.queryVideos(this.getMediaStore(), null, 3);
                if (maxItems != -1 && list.size() > maxItems) {
                    limit = maxItems;
                }
                return limit == -1 ? list : ListUtils.take(list, maxItems);
            } else if (ordinal == 4) {
                List list = this.getMediaStore().queryImages(null);
                if (maxItems != -1 && list.size() > maxItems) {
                    limit = maxItems;
                }
                return limit == -1 ? list : ListUtils.take(list, maxItems);
            } else if (ordinal == 5) {
                // Ordinals 5 and 6 yield no media from this method.
                return EmptyList.INSTANCE;
            } else if (ordinal == 6) {
                return EmptyList.INSTANCE;
            } else {
                ErrorReporter.unreachable();
                return null;
            }
        }
    }

    /**
     * Stores the three flags on every call but chooses the visible category only on the first
     * call. Loading then uses whatever sourceFilter holds, falling back to the argument.
     */
    public final void applyFilter(MediaCategory sourceFilter, boolean videosOnly, boolean excludeVideos, boolean includeHidden) {
        this.videosOnly = videosOnly;
        this.excludeVideos = excludeVideos;
        this.includeHidden = includeHidden;
        if (!this.initialFilterApplied) {
            this.initialFilterApplied = true;
            MediaCategory selected = sourceFilter;
            // On the first call with excludeVideos set, a requested category other than VIDEOS,
            // FAVORITES or ALBUMS is replaced by VIDEOS.
            if (excludeVideos && excludeVideos) {
                MediaCategory mediaCategory = MediaCategory.VIDEOS;
                if (sourceFilter != mediaCategory && sourceFilter != MediaCategory.FAVORITES && sourceFilter != MediaCategory.ALBUMS) {
                    selected = mediaCategory;
                }
            }
            this.sourceFilter.setValue(selected);
        }
        if (!this.initialLoadStarted) {
            this.initialLoadStarted = true;
            CoroutineLauncher2.launch(ViewModelScopes.of(this), null, null, (kotlin.jvm.functions.Function2) GalleryLoadTasks.loadMedia(this), 3);
        }

        MediaCategory currentFilter = (MediaCategory) this.sourceFilter.getValue();
        this.loadMedia(currentFilter != null ? currentFilter : sourceFilter);
    }

    public final ResourceHolder3 getAlbumStore() {
        return (ResourceHolder3) this.lazyAlbumStore.getValue();
    }

    public final MediaManager getMediaStore() {
        return (MediaManager) this.lazyMediaStore.getValue();
    }

    /**
     * Every update here uses LiveData.setValue, so this must run on the main thread. The stored
     * list stays available for later rebuilding.
     */
    public final void onMediaLoaded(List allMedia) {
        this.allMedia = allMedia;
        this.loadingFlow.setValue(Boolean.FALSE);
        this.emptyFlow.setValue(Boolean.TRUE);
        this.mediaResultsFlow.setValue(this.buildMediaItems(allMedia));
    }

    /**
     * Before the first applyFilter, this only forwards to it. Afterwards it relaunches the
     * GalleryLoadTasks coroutine and clears the album list so loadAlbumsIfNeeded queries again
     * outside the grid view. It also reloads any selected album and reloads media for the current
     * category, which defaults to ALL.
     */
    public final void refresh(MediaCategory sourceFilter, boolean videosOnly, boolean excludeVideos, boolean includeHidden) {
        MediaCategory mediaCategory;
        if (!this.initialFilterApplied) {
            this.applyFilter(sourceFilter, videosOnly, excludeVideos, includeHidden);
            return;
        }
        this.initialLoadStarted = false;
        this.initialLoadStarted = true;
        CoroutineLauncher2.launch(ViewModelScopes.of(this), null, null, (kotlin.jvm.functions.Function2) GalleryLoadTasks.loadMedia(this), 3);
        this.albumsResultFlow.setValue(EmptyList.INSTANCE);
        this.queryLoadingFlow.setValue(Boolean.FALSE);
        if (this.viewModeFlow.getValue() != GalleryScreen.GRID) {
            this.loadAlbumsIfNeeded();
        }
        AlbumSelection album = (AlbumSelection) this.selectedAlbumFlow.getValue();
        if (album != null) {
            this.loadAlbum(album);
        }
        MediaCategory currentFilter = (MediaCategory) this.sourceFilter.getValue();
        mediaCategory = currentFilter != null ? currentFilter : MediaCategory.ALL;
        this.loadMedia(mediaCategory);
    }

    public final boolean handleBack() {
        GalleryScreen mode = (GalleryScreen) this.viewModeFlow.getValue();
        // Back from ALBUM_CONTENT goes to ALBUMS, and back from ALBUMS goes to GRID, both
        // returning true. Any other mode, GRID included, returns false and changes nothing.
        int screen = mode == GalleryScreen.ALBUM_CONTENT ? 1 : mode == GalleryScreen.ALBUMS ? 2 : -1;
        if (screen != 1) {
            if (screen != 2) {
                return false;
            }
            this.viewModeFlow.setValue(GalleryScreen.GRID);
            return true;
        }
        this.viewModeFlow.setValue(GalleryScreen.ALBUMS);
        return true;
    }

    public final void loadAlbum(AlbumSelection bucket) {
        // Only one album load runs at a time, because the previous job is cancelled before the
        // rows are cleared and the error flag is reset.
        kotlinx.coroutines.Job job = this.albumJob;
        if (job != null) {
            job.cancel(null);
        }
        this.albumsLoadingFlow.setValue(EmptyList.INSTANCE);
        this.albumErrorFlow.setValue(Boolean.FALSE);
        this.albumJob = CoroutineLauncher2.launch(ViewModelScopes.of(this), null, null, new PhotoPathLoader(this, bucket, null, 9), 3);
    }

    public final void loadAlbumsIfNeeded() {
        List current = (List) this.albumsResultFlow.getValue();
        // A non-empty album list counts as loaded, so the RippleJob launches only when the list is
        // null or empty. refresh empties the list to force a reload.
        if (!((Collection) (current != null ? current : EmptyList.INSTANCE)).isEmpty()) {
            return;
        }
        CoroutineLauncher2.launch(ViewModelScopes.of(this), null, null, new RippleJob(this, null, 19), 3);
    }

    public final void loadMedia(MediaCategory category) {
        // The earlier category's job is cancelled before the new one starts, and the loading flag
        // is raised for the new load.
        kotlinx.coroutines.Job job = this.mediaJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadingFlow.setValue(Boolean.TRUE);
        this.mediaJob = CoroutineLauncher2.launch(ViewModelScopes.of(this), null, null, new PhotoPathLoader(category, this, null, 10), 3);
    }

    public final void selectSource(MediaCategory category) {
        // Virtual categories and the category already selected are ignored, so choosing the same
        // category again does not restart the load.
        if (!category.isVirtual() && category != this.sourceFilter.getValue()) {
            this.sourceFilter.setValue(category);
            this.loadMedia(category);
        }
    }
}
