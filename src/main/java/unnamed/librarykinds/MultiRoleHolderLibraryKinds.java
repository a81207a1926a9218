package unnamed.librarykinds;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.core.CameraIdentifier;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.*;

/**
 * Members of unnamed.MultiRoleHolder that are library code, moved here verbatim:
 * - kind 18 of the int constructor: camera-camera2's CloseCameraDeviceOnCameraGraphCloseQuirk
 *   lookup in the device quirks;
 * - onSuccess/onError (the ResultCallback7 role over a CameraPresenceProvider): camera-core's
 *   CameraPresenceProvider camera-list callback ("CameraPresencePrvdr");
 * - query2 with dataColumns (the ContentQuerier role over a ContentResolver): Glide's ThumbFetcher
 *   video thumbnail query;
 * - the FileStore constructor (kind 14): firebase-crashlytics' cached settings file
 *   "com.crashlytics.settings.json";
 * - kind 23 of the int constructor with createDataSource (the DataSourceFactory role over
 *   a Holder3): media3's HTTP data source factory (default request properties, a new source per
 *   call). Its only builder is ResourceHolder kind 16 (media3 DefaultDataSource.Factory, in
 *   librarykinds/ResourceHolderLibraryKinds); the project itself uses the served media3 factories
 *   (VideoCacheProvider).
 * No project file builds or calls them. Left out of the build.
 */
public final class MultiRoleHolderLibraryKinds implements ResultCallback7, ContentQuerier, DataSourceFactory {

    public final int kind;

    public Object target;

    /**
     * The only projection column of the thumbnail query.
     */
    public static final String[] dataColumns = {"_data"};

    public MultiRoleHolderLibraryKinds(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                CameraQuirks quirks = CameraDeviceQuirks.quirks;
                CloseCameraDeviceOnCameraGraphCloseQuirk pQuirk = (CloseCameraDeviceOnCameraGraphCloseQuirk) CameraDeviceQuirks.getQuirks().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                this.target = pQuirk;
                break;
            case 23:
                this.target = new Holder3(29);
                break;
        }
    }

    @Override
    public StreamDataSource createDataSource() {
        // Creates a new data source on every call, over target as a Holder3.
        HolderDataSource dataSource = new HolderDataSource((Holder3) target);
        return dataSource;
    }

    @Override
    public void onSuccess(final Object obj) {
        final List cameraInfo = (List) obj;
        CameraPresenceProvider presenceProvider = (CameraPresenceProvider) this.target;
        if (!presenceProvider.started.get()) {
            return;
        }
        PreviewViewHolder cameraPresenceConfig = presenceProvider.cameraSource;
        if (cameraPresenceConfig == null) {
            return;
        }
        CameraProviderHandle processCameraProvider = presenceProvider.cameraProvider;
        if (processCameraProvider == null) {
            return;
        }
        PresencePolicy useCaseGroupPublisher = presenceProvider.policy;
        if (useCaseGroupPublisher == null) {
            return;
        }
        List list;
        if (cameraInfo != null) {
            final Iterable cameras = (Iterable) cameraInfo;
            final ArrayList list3 = new ArrayList(CollectionUtils.sizeOrDefault(cameras, 10));
            list = list3;
            for (final CameraIdentifier camera : (Iterable<CameraIdentifier>) cameras) {
                list3.add(camera.getInternalId());
            }
        } else {
            list = EmptyLists.EMPTY;
        }
        // Veto check: the ids that would disappear are offered to the policy. If the policy allows
        // skipping in the current camera state, the whole update is dropped. Errors here are only
        // logged, and the update goes ahead.
        try {
            final List cameraPresenceCache = presenceProvider.currentCameras;
            list.getClass();
            final List available;
            // A closed source reports nothing available, so every current camera counts as
            // removed.
            if (((AtomicBoolean) cameraPresenceConfig.closed).get()) {
                available = EmptyLists.EMPTY;
            } else {
                available = ListUtils.toList(cameraPresenceConfig.filterAvailable(list));
            }
            available.getClass();
            final Iterable iterable = (Iterable) available;
            final ArrayList list5 = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (final String str : (Iterable<String>) iterable) {
                str.getClass();
                list5.add(CameraIds.create(str, null, null));
            }
            final Set removedCameras = kotlin.collections.SetsKt.minus(ListUtils.toSet((Iterable) cameraPresenceCache), (Iterable) ListUtils.toSet(list5));
            if (!((Collection) removedCameras).isEmpty() && useCaseGroupPublisher.allowsSkip(processCameraProvider.getCameraState(), removedCameras)) {
                LogUtil.isLoggable(5, "CameraPresencePrvdr");
                return;
            }
        }
        catch (final Exception ex) {
            LogUtil.isLoggable(5, "CameraPresencePrvdr");
        }
        // The source must accept the new list before anything is published. If it fails, nothing
        // else changes.
        try {
            cameraPresenceConfig.updateCameras(list);
        }
        catch (final Exception ex2) {
            LogUtil.isLoggable(5, "CameraPresencePrvdr");
            return;
        }
        final Set cameraIdSet = cameraPresenceConfig.getCameraIds();
        cameraIdSet.getClass();
        final Iterable iterable2 = (Iterable) cameraIdSet;
        final ArrayList list7 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
        for (final String str2 : (Iterable<String>) iterable2) {
            str2.getClass();
            list7.add(CameraIds.create(str2, null, null));
        }
        // Nothing is published when the resulting ids equal the current ones. The diff below is
        // taken against a copy of the current list. For example, previous {A, B} and new {B, C}
        // give remove {A} and add {C}.
        if (!list7.equals(((CameraPresenceProvider) this.target).currentCameras)) {
            final CameraPresenceProvider provider = (CameraPresenceProvider) this.target;
            final List cloneForCompare = ListUtils.toList((Iterable) provider.currentCameras);
            if (!list7.equals(cloneForCompare)) {
                int index;
                // A pending scheduled task is cancelled under the lock without interrupting it, so
                // it cannot run against the list being replaced.
                synchronized (provider.lock) {
                    final ScheduledFuture pending = provider.pendingTask;
                    index = 0;
                    if (pending != null) {
                        LogUtil.isLoggable(3, "CameraPresencePrvdr");
                        final Future pendingTask = provider.pendingTask;
                        pendingTask.getClass();
                        pendingTask.cancel(false);
                        provider.pendingTask = null;
                    }
                }
                final Iterable iterable3 = (Iterable) cloneForCompare;
                final Set previousSet = ListUtils.toSet(iterable3);
                final Set currentSet = ListUtils.toSet(list7);
                final Set camerasToAdd = kotlin.collections.SetsKt.minus(currentSet, (Iterable) previousSet);
                final Set camerasToRemove = kotlin.collections.SetsKt.minus(previousSet, (Iterable) currentSet);
                ArrayList callbacks = new ArrayList();
                ArrayList cameraIds = new ArrayList(CollectionUtils.sizeOrDefault(list7, 10));
                int size = list7.size();
                while (index < size) {
                    Object item = list7.get(index);
                    index++;
                    cameraIds.add(((CameraIdentifier) item).getInternalId());
                }
                // Order: removals, then the camera provider, then each listener, then the new list
                // is stored, then additions and the change notice. Every consumer that got the new
                // ids is recorded so a failure can be undone.
                try {
                    for (CameraIdentifier camera : (Set<CameraIdentifier>) camerasToRemove) {
                        provider.removeCamera(camera.getInternalId());
                    }
                    final CameraProviderHandle cameraProvider3 = provider.cameraProvider;
                    if (cameraProvider3 != null) {
                        LogUtil.isLoggable(3, "CameraPresencePrvdr");
                        cameraProvider3.accept(cameraIds);
                        callbacks.add(cameraProvider3);
                        LogUtil.isLoggable(3, "CameraPresencePrvdr");
                    }
                    if (!provider.listeners.isEmpty()) {
                        provider.listeners.size();
                        LogUtil.isLoggable(3, "CameraPresencePrvdr");
                        // The copy-on-write list is iterated over a snapshot, so listeners added
                        // or removed meanwhile do not affect this pass.
                        for (ListConsumer listConsumer : (CopyOnWriteArrayList<ListConsumer>) provider.listeners) {
                            listConsumer.accept(cameraIds);
                            callbacks.add(listConsumer);
                        }
                    }
                    provider.currentCameras = list7;
                    for (CameraIdentifier camera : (Set<CameraIdentifier>) camerasToAdd) {
                        provider.addCamera(camera.getInternalId());
                    }
                    provider.notifyChanged(camerasToAdd, camerasToRemove);
                }
                catch (Exception e) {
                    LogUtil.isErrorLoggable("CameraPresencePrvdr");
                    ArrayList filteredCameras = new ArrayList(CollectionUtils.sizeOrDefault(iterable3, 10));
                    for (CameraIdentifier camera : (Iterable<CameraIdentifier>) iterable3) {
                        filteredCameras.add(camera.getInternalId());
                    }
                    // Roll back the listeners that were already notified, newest first
                    Iterator iterator10 = new ReversedList(callbacks).iterator();
                    while (true) {
                        ReversedIterator reversed = (ReversedIterator) iterator10;
                        if (!((ListIterator) reversed.delegate).hasPrevious()) {
                            break;
                        }
                        final ListConsumer listConsumer2 = (ListConsumer) ((ListIterator) reversed.delegate).previous();
                        try {
                            listConsumer2.accept(filteredCameras);
                        }
                        catch (final Exception ex3) {
                            Objects.toString(listConsumer2);
                            LogUtil.isErrorLoggable("CameraPresencePrvdr");
                        }
                    }
                    // Camera registrations are reverted: removed ones are added back and added
                    // ones are removed again.
                    for (CameraIdentifier camera : (Set<CameraIdentifier>) camerasToRemove) {
                        provider.addCamera(camera.getInternalId());
                    }
                    for (CameraIdentifier camera : (Set<CameraIdentifier>) camerasToAdd) {
                        provider.removeCamera(camera.getInternalId());
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onError(final Throwable t) {
        t.getClass();
        CameraPresenceProvider presenceProvider = (CameraPresenceProvider) this.target;
        if (presenceProvider.started.get()) {
            LogUtil.isErrorLoggable("CameraPresencePrvdr");
            final PresenceFetcher fetcher = presenceProvider.fetcher;
            if (fetcher != null) {
                fetcher.fetchPresence();
            }
        }
    }

    @Override
    public Cursor query2(Uri uri) {
        final String [] columns = { uri.getLastPathSegment() };
        final ContentResolver resolver = (ContentResolver)target;
        Cursor query = resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                                        MultiRoleHolder.dataColumns, "kind = 1 AND video_id = ?",
                                        columns, null);
        return query;
    }

    /**
     * Kind 14, with target set to the settings file under the store's root directory.
     */
    public MultiRoleHolderLibraryKinds(final FileStore fileStore) {
        this.kind = 14;
        this.target = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }
}
