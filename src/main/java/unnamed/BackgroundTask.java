/*
 * Packs many unrelated one-shot coroutine bodies into one class. The index field picks which body
 * runs, and the fields first and second hold that body's captured inputs. A launcher calls invoke
 * with a scope and a completion; invoke calls create to copy the captured inputs into a fresh
 * instance, then runs invokeSuspend on that copy, where a switch on index does all the work in one
 * pass with no suspension point. The bodies cover letterbox model inference, MediaPipe mask
 * building, makeup compositing and sharing, a probe that tries to assemble a video encode/decode
 * pipeline, feed screen and presenter updates, pack availability flags in preferences, and
 * deletion of editor files. For indices 2, 15 and 29 the coroutine receiver itself becomes one of
 * the two inputs, and case 2 launches case 1 as a follow-up in the same scope.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;
import com.norrebex.gradient.photo.elrelio.domain.EditorStep;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.Pack;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.FeedItemType;
import com.norrebex.gradient.photo.model.TilesFeedFeature;
import com.norrebex.gradient.photo.model.ViralItem;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import moxy.MvpView;

/**
 * A Kotlin suspend lambda of arity two whose behaviour is fixed at construction by index. The
 * instance handed to a launcher only carries inputs. The copy made by create is the one whose
 * invokeSuspend runs, so changes to first or second on the launched instance after it starts are
 * not seen by the running body.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. It is final, so an instance never
     * changes role, and create always passes an index on to the copy it builds.
     */
    public final int index;
    /**
     * Its meaning depends on index. For example it holds a presenter for 0 to 2, a bitmap for 13,
     * and the coroutine receiver for 15 and 29. Each body casts it back to a concrete type, so an
     * input of the wrong type fails with ClassCastException only when the body runs.
     */
    public Object first;
    /**
     * Second captured input, cast per index in the same way as first. For index 2 it stays null
     * until create stores the coroutine scope in it.
     */
    public Object second;

    /**
     * General constructor. The 2 passed to super is the lambda arity (receiver plus continuation),
     * not the body index.
     */
    public BackgroundTask(Object first, Object second, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by cases 15 and 29, whose first slot is filled later in create with the coroutine
     * receiver.
     */
    public BackgroundTask(Object second, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.second = second;
    }

    /**
     * Used only for index 2. It leaves second null; create fills it with the coroutine scope, and
     * case 2 uses that scope to launch the index 1 share step.
     */
    public BackgroundTask(MakeupToolPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.index = 2;
        this.first = presenter;
    }

    /**
     * Runs the lazily held interpreter from first on the bitmap in second and returns a mask
     * bitmap the same size as the source. It returns null when the interpreter value is null or
     * inference throws, so callers get no mask rather than an exception.
     */
    private final Object runPrismaInference(Object obj) {
        Bitmap bitmap = (Bitmap) this.second;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. On the invoke path the resume
        // value is Unit, so this passes and the body runs.
        ResultKt.throwOnFailure(obj);
        org.tensorflow.lite.Interpreter interpreter = (org.tensorflow.lite.Interpreter) ((TfliteSegmenter) this.first).interpreterModel.getValue();
        if (interpreter == null) {
            return null;
        }
        // Letterbox the source into a 256x256 model input on a black background
        float min = Math.min(256.0f / ((float) bitmap.getWidth()), 256.0f / ((float) bitmap.getHeight()));
        int scaledWidth = MathUtils.roundToInt(((float) bitmap.getWidth()) * min);
        // Clamped to at least 1 so that a very thin source still gets a drawable rectangle. A
        // 10000x10 source would otherwise round its scaled height of 0.256 down to 0.
        if (scaledWidth < 1) {
            scaledWidth = 1;
        }
        int scaledHeight = MathUtils.roundToInt(((float) bitmap.getHeight()) * min);
        if (scaledHeight < 1) {
            scaledHeight = 1;
        }
        // Centres the placement. In the 256x128 case, left is (256-256)/2 = 0 and top is
        // (256-128)/2 = 64, leaving 64-pixel black bars above and below.
        int left = (256 - scaledWidth) / 2;
        int top = (256 - scaledHeight) / 2;
        Bitmap inputBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(inputBitmap);
        canvas.drawColor(-16777216);
        // Paint flag 2 is FILTER_BITMAP_FLAG, so the downscale is filtered rather than
        // nearest-sampled.
        canvas.drawBitmap(bitmap, (Rect) null, new Rect(left, top, scaledWidth + left, scaledHeight + top), new Paint(2));
        // The same placement rectangle is kept so that the model output can be cropped back to
        // exactly the area the image covered.
        Rect rect = new Rect(left, top, scaledWidth + left, scaledHeight + top);
        // Three bytes per pixel in R, G, B order: 256*256*3 = 196608. The buffer is direct and in
        // native byte order because the TFLite interpreter reads raw buffer memory.
        ByteBuffer inputBuffer = ByteBuffer.allocateDirect(196608);
        inputBuffer.order(ByteOrder.nativeOrder());
        int[] pixels = new int[65536];
        inputBitmap.getPixels(pixels, 0, 256, 0, 0, 256, 256);
        for (int pixelIndex = 0; pixelIndex < 65536; pixelIndex++) {
            int pixel = pixels[pixelIndex];
            // Shifts each 0..255 channel down by 128 into the signed byte range, so 0 becomes -128
            // and 255 becomes 127. Alpha is not written.
            inputBuffer.put((byte) (((pixel >> 16) & 255) - 128));
            inputBuffer.put((byte) (((pixel >> 8) & 255) - 128));
            inputBuffer.put((byte) ((pixel & 255) - 128));
        }
        ((Buffer) inputBuffer).rewind();
        // The letterboxed bitmap is recycled as soon as its pixels are in the buffer, because
        // nothing later reads it.
        inputBitmap.recycle();
        // One signed byte per output cell, 256*256 = 65536, filled by the interpreter and read
        // back in row-major order.
        ByteBuffer outputBuffer = ByteBuffer.allocateDirect(65536);
        outputBuffer.order(ByteOrder.nativeOrder());
        try {
            interpreter.run(inputBuffer, outputBuffer);
        } catch (Throwable error) {
            // The failure is recorded with a fixed message wrapping the cause. The input bitmap is
            // already recycled at this point and the output buffer is simply dropped.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Prisma inference failed", error));
            return null;
        }
        ((Buffer) outputBuffer).rewind();
        int[] maskPixels = new int[65536];
        for (int pixelIndex = 0; pixelIndex < 65536; pixelIndex++) {
            // Maps the signed output back to 0..255, scales by 255/256 to 0..254, and inverts the
            // result into the alpha channel with RGB left at 0, giving black whose opacity falls
            // as the output rises. Byte -128 gives alpha 255; byte 127 gives 255*255/256 = 254 and
            // so alpha 1. Subtraction binds tighter than the shift.
            maskPixels[pixelIndex] = 255 - (((outputBuffer.get() + 128) * 255) / 256) << 24;
        }
        Bitmap maskBitmap = Bitmap.createBitmap(maskPixels, 256, 256, Bitmap.Config.ARGB_8888);
        // Crops away the letterbox bars. createBitmap can return the same object when the
        // rectangle is the whole immutable mask, which is why identity is checked before
        // recycling.
        Bitmap croppedBitmap = Bitmap.createBitmap(maskBitmap, rect.left, rect.top, rect.width(), rect.height());
        if (croppedBitmap != maskBitmap) {
            maskBitmap.recycle();
        }
        // Scales the crop back to the source's dimensions with filtering. The returned bitmap is
        // not recycled here and belongs to the caller.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        if (createScaledBitmap != croppedBitmap) {
            croppedBitmap.recycle();
        }
        return createScaledBitmap;
    }

    /**
     * For each name in the collection in first, recursively deletes the entry with that name under
     * both the face-editor and the video-editor directories in the app's files directory.
     */
    private final Object deleteEditorFiles(Object obj) {
        ElreLioStorage elreLioStorage = (ElreLioStorage) this.second;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        for (String str : (Collection<String>) this.first) {
            // Only plain child names get through. Blank names, names containing the platform
            // separator and names starting with a dot (which covers "." and "..") are skipped, so
            // inputs such as "a/b" or ".." delete nothing.
            if (!StringSplitter.isBlank(str) && !StringSplitter.containsChar(str, File.separatorChar) && !StringUtils.startsWith(str, ".", false)) {
                Context context = elreLioStorage.context;
                // The boolean results of both deletes are ignored, so a name present under only
                // one root, or a partial delete, is not reported to the caller.
                kotlin.io.FilesKt.deleteRecursively(new File(new File(context.getFilesDir(), "face-editor"), str));
                kotlin.io.FilesKt.deleteRecursively(new File(new File(context.getFilesDir(), "video-editor"), str));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes subdirectories of one face-editor project (the name in second, using the storage in
     * first) that none of the project's saved steps refer to.
     */
    private final Object cleanUnusedProjectFiles(Object obj) {
        ElreLioStorage elreLioStorage = (ElreLioStorage) this.first;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            File projectDir = new File(new File(elreLioStorage.context.getFilesDir(), "face-editor"), (String) this.second);
            File projectFile = new File(projectDir, "project.json");
            // If no readable state comes back for project.json, the directory is left untouched
            // and the body returns early.
            ElreLioState readState = elreLioStorage.readState(projectFile);
            if (readState == null) {
                return Unit.INSTANCE;
            }
            // Taken before scanning. Only directories no newer than project.json are deletion
            // candidates, so a directory written after the last state save survives this pass.
            long lastModified = projectFile.lastModified();
            Iterable<EditorStep> steps = (Iterable) readState.getSteps();
            ArrayList stepPaths = new ArrayList();
            Iterator<EditorStep> it = steps.iterator();
            while (it.hasNext()) {
                // Each step adds three paths (original, preview and original-preview), and any of
                // them may be null.
                String[] paths = new String[3];
                EditorStep step = it.next();
                paths[0] = step.getOriginalPath();
                paths[1] = step.getPreviewPath();
                paths[2] = step.getOriginalPreviewPath();
                kotlin.collections.CollectionsKt.addAll(stepPaths, (Iterable) ArrayUtils.listOf(paths));
            }
            ArrayList usedDirNames = new ArrayList();
            Iterator pathIterator = stepPaths.iterator();
            while (pathIterator.hasNext()) {
                String path = (String) pathIterator.next();
                String dirName = null;
                if (path != null) {
                    // Only the text after the last '/' is kept; for example "face-editor/p1/s3"
                    // yields "s3". A path ending in '/' yields an empty segment and is dropped, as
                    // is a null path.
                    String lastSegment = StringSplitter.substringAfterLast(path, '/');
                    if (lastSegment.length() > 0) {
                        dirName = lastSegment;
                    }
                }
                if (dirName != null) {
                    usedDirNames.add(dirName);
                }
            }
            // Turned into a set so that lookups are direct; the same segment named by several
            // steps counts once.
            Set usedNames = ListUtils.toSet(usedDirNames);
            File[] listFiles = projectDir.listFiles();
            // listFiles returns null when the directory is missing or unreadable. That case is
            // treated as having no entries, so nothing is deleted.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            // Directories no step refers to and that are not newer than the project file
            ArrayList staleDirs = new ArrayList();
            int length = listFiles.length;
            for (int fileIndex = 0; fileIndex < length; fileIndex++) {
                File candidate = listFiles[fileIndex];
                // A directory is stale only if all three hold: it is a directory (plain files are
                // never touched), its name is not a used segment, and its timestamp is not after
                // the project file's.
                if (candidate.isDirectory() && !usedNames.contains(candidate.getName()) && candidate.lastModified() <= lastModified) {
                    staleDirs.add(candidate);
                }
            }
            Iterator staleIterator = staleDirs.iterator();
            while (staleIterator.hasNext()) {
                File staleDir = (File) staleIterator.next();
                kotlin.io.FilesKt.deleteRecursively(staleDir);
            }
        } catch (Throwable error) {
            // Any failure, including one partway through deleting, is recorded and swallowed, so
            // this body always completes with Unit.
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Loads the bitmap for the URI string in first, then passes the bitmap, the screen and the
     * same string to the screen's scopeHolder as SwitchingLambda kind 22. The load happens on
     * whatever dispatcher this coroutine was launched on.
     */
    private final Object loadBitmapForView(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.first;
        CameraScreen cameraScreen = (CameraScreen) this.second;
        Context requireContext = cameraScreen.requireContext();
        Bitmap loadBitmapFromUri = BitmapLoader4.loadBitmapFromUri(requireContext, str);
        cameraScreen.scopeHolder.runAction(true, new SwitchingLambda(loadBitmapFromUri, cameraScreen, str, 22));
        return Unit.INSTANCE;
    }

    /**
     * Takes a snapshot of the presenter's state for the viral item in second, then hands
     * everything to the pro check, which receives a TrackViralAction to run.
     */
    private final Object trackViralItem(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NewFeedPresenter presenter = (NewFeedPresenter) this.first;
        ItemCounter itemCounter = presenter.itemCounter;
        ViralItem viralItem = (ViralItem) this.second;
        // Read once here. The action built below carries this boolean, not a live count, so later
        // changes to the counter do not affect it.
        boolean hasItems = itemCounter.count() > 0;
        // Looks up the JSON adapter for ViralItem with no qualifier annotations and no field name,
        // so that the action can serialize the item.
        com.squareup.moshi.JsonAdapter adapter = presenter.adapterRegistry.adapter(ViralItem.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null);
        PurchaseManager2 proChecker = presenter.proChecker;
        proChecker.checkPro(new TrackViralAction(hasItems, viralItem, presenter, adapter));
        return Unit.INSTANCE;
    }

    /**
     * Passes a non-null bitmap from first to the feed view state; when the bitmap is null, nothing
     * happens.
     */
    private final Object showBitmap(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = (Bitmap) this.first;
        if (bitmap != null) {
            ((FeedView) ((NewFeedPresenter) this.second).getViewState()).onBitmapReady(bitmap);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a tap on the carousel card in second. It records the tap with the card's feature
     * name, tracks the identity event, then asks the view to change the search with flags that
     * depend on the card type's ordinal.
     */
    private final Object onFeatureCardTap(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NewFeedPresenter presenter = (NewFeedPresenter) this.first;
        AnalyticsTracker2 analyticsTracker5 = presenter.tracker;
        CarouselItem carouselItem = (CarouselItem) this.second;
        // The tap event is always recorded first, before the type is read, so every branch below
        // logs two events in the same order.
        presenter.tracker.track(new AnalyticsEvent7(TapType.FEATURE_CARD_TAP, carouselItem.getFeature()));
        FeedItemType type = carouselItem.getType();
        int ordinal = type.ordinal();
        IdentityHolder identity = IdentityHolder.INSTANCE;
        // Branches on the ordinal of the card type. Ordinal 2 passes (true, true); every ordinal
        // other than 1 and 2 passes (true, false).
        switch (ordinal) {
            case 1: {
                analyticsTracker5.track(identity);
                String feature = carouselItem.getFeature();
                // Only ordinal 1 can pass false as the third argument: a "hairbangs" or "body"
                // card gives false, and any other feature gives true. For example, a "body" card
                // of ordinal 1 calls onSearchChanged(mask, "body", false, false).
                boolean editable = !(Objects2.areEqual(feature, "hairbangs") || Objects2.areEqual(feature, "body"));
                MvpView viewState = presenter.getViewState();
                ((FeedView) viewState).onSearchChanged(carouselItem.getMask(), carouselItem.getFeature(), editable, false);
                break;
            }
            case 2:
                analyticsTracker5.track(identity);
                ((FeedView) presenter.getViewState()).onSearchChanged(carouselItem.getMask(), carouselItem.getFeature(), true, true);
                break;
            default: {
                analyticsTracker5.track(identity);
                MvpView viewState = presenter.getViewState();
                ((FeedView) viewState).onSearchChanged(carouselItem.getMask(), carouselItem.getFeature(), true, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Here first is the coroutine receiver that create stored for index 15, and second is the feed
     * presenter.
     */
    private final Object startPresenterLoad(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.first;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NewFeedPresenter presenter = (NewFeedPresenter) this.second;
        // The loading state is stored on the presenter before the child task is launched.
        presenter.loadingState = MediaManager.queryVideos(presenter.source, null, 2);
        // Launched in the receiver scope, so FeedVideosTask is a child of this coroutine's scope
        // and is cancelled with it. It runs on the presenter's primary dispatcher.
        CoroutineLauncher2.launch(coroutineScope, presenter.dispatchers.primaryDispatcher, null, new FeedVideosTask(presenter, (Continuation) null), 2);
        return Unit.INSTANCE;
    }

    /**
     * Replaces the filters presenter's model list with the list in first and, the first time only,
     * gives every filter a starting position of 100.
     */
    private final Object updateFilterModels(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.first;
        FiltersPresenter presenter = (FiltersPresenter) this.second;
        List newModels = (List) this.first;
        // The lock is the incoming list object, not presenter.filterModels, so other code must
        // hold the same object to be serialised with this block.
        synchronized (list) {
            // Clearing and then adding keeps the same ArrayList instance, so anything holding a
            // reference to filterModels sees the new contents.
            presenter.filterModels.clear();
            ArrayList filterModels = presenter.filterModels;
            filterModels.addAll((Collection) newModels);
            // Positions are seeded only while the map is empty: each model's name is put with 100,
            // and duplicate names end up as one entry. Once any entry exists, later lists add
            // nothing, so a filter name that is new by then gets no position here.
            if (presenter.filterPositions.isEmpty()) {
                ArrayList models = presenter.filterModels;
                int size = models.size();
                for (int modelIndex = 0; modelIndex < size; modelIndex++) {
                    FilterJsonModel model = (FilterJsonModel) models.get(modelIndex);
                    presenter.filterPositions.put(model.getName(), new Integer(100));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Consumes the pending state of one filter pack. If that state is AVAILABLE, a preference flag
     * is stored; in every case the state entry is removed afterwards.
     */
    private final Object markFilterPackAvailable(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FilterPackRepository filterPackRepository = (FilterPackRepository) this.first;
        Map map = filterPackRepository.filterStates;
        FilterJsonModel filterJsonModel = (FilterJsonModel) this.second;
        synchronized (map) {
            // The flag is written only when the pack is present and AVAILABLE. The key is the
            // fixed prefix plus the filter name, so filter "retro" gives
            // NEW_PACK_AVAILABLE_filters_retro.
            if (filterPackRepository.filterStates.containsKey(filterJsonModel.getFilter()) && filterPackRepository.filterStates.get(filterJsonModel.getFilter()) == Availability.AVAILABLE) {
                ChannelUtils.logInfo("PackManager", "Save pack available: pack = " + filterJsonModel.getFilter());
                PrefsStore prefs = filterPackRepository.prefsStore;
                String filter = filterJsonModel.getFilter();
                String key = "NEW_PACK_AVAILABLE_filters_".concat(filter);
                ((EditablePrefs) prefs).putBoolean(key, true);
            }
            // Removed whether or not the pack was available, so each recorded state is acted on at
            // most once.
            filterPackRepository.filterStates.remove(filterJsonModel.getFilter());
        }
        return Unit.INSTANCE;
    }

    /**
     * Consumes the per-pack map of availability states for the pack in second. If every recorded
     * state is AVAILABLE, a preference flag is written; the map entry is then removed.
     */
    private final Object markPackAvailable(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventDispatcher eventDispatcher = (EventDispatcher) this.first;
        Map map = eventDispatcher.packStates;
        Pack filterPack = (FilterPack) this.second;
        synchronized (map) {
            Map states = (Map) eventDispatcher.packStates.get(filterPack.getName());
            // Leaving this labelled block with break skips the preference write. Reaching its end
            // without breaking performs the write.
            allAvailable:
            {
                if (states != null) {
                    Collection values = states.values();
                    if (values != null) {
                        // An empty state map skips the loop and counts as all available, so it is
                        // written as available. A null map (pack not recorded) skips the write.
                        if (!(values instanceof Collection) || !values.isEmpty()) {
                            for (Object availability : (Iterable) values) {
                                // A single non-AVAILABLE state, in any position, prevents the
                                // flag.
                                if (availability != Availability.AVAILABLE) {
                                    break allAvailable;
                                }
                            }
                        }
                        ChannelUtils.logInfo("PackManager", "Save pack available: pack = " + filterPack.getName());
                        PrefsStore prefs = eventDispatcher.prefs;
                        String name = filterPack.getName();
                        String packDirectory = filterPack.getPackDirectory();
                        // The key joins the pack directory and the name. Directory "filters" and
                        // name "retro" give PACK_AVAILABLE_filters_retro.
                        String key = "PACK_AVAILABLE_" + packDirectory + "_" + name;
                        ((EditablePrefs) prefs).putBoolean(key, true);
                    }
                }
            }
            // Removed on every path, including when no map existed, so the pack's states are
            // consumed exactly once.
            eventDispatcher.packStates.remove(filterPack.getName());
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the callback in first with the bitmap in second. The callback runs on whatever
     * dispatcher this coroutine was launched on.
     */
    private final Object invokeBitmapCallback(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((Function1) this.first).invoke((Bitmap) this.second);
        return Unit.INSTANCE;
    }

    /**
     * Opens the paint tool. It hides the host toolbar, builds a new PaintToolView from the
     * controller's current image, preview and brush, stores it on the controller, and hands it to
     * the callback in second.
     */
    private final Object createAndNotifyView(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PaintToolController paintToolController = (PaintToolController) this.first;
        ((MediaEditView) paintToolController.host).hideToolbar();
        // originalImage must be non-null here; requireNonNull throws otherwise.
        paintToolController.view = new PaintToolView(paintToolController, paintToolController.getAppContext(), paintToolController.getPaintTool(), (MediaEditView) paintToolController.host, Objects.requireNonNull(paintToolController.getOriginalImage()), paintToolController.getPreviewBitmap(), paintToolController.getBrushType());
        // The callback receives the view just stored, so code it triggers can also reach the view
        // through the controller.
        Function1 editAction = (Function1) this.second;
        PaintToolView paintToolView = paintToolController.view;
        if (paintToolView != null) {
            editAction.invoke(paintToolView);
            return Unit.INSTANCE;
        }
        // Throws UninitializedPropertyAccessException naming "view" if the field is null when read
        // back.
        Objects2.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /**
     * Prepares the body-shape tool. It fills regionValues with a slider value for each of 19
     * anchors, taken from the saved settings, then creates the session and the editor panel and
     * passes the panel to the callback in second.
     */
    private final Object loadBodySliderValues(Object obj) {
        int hip1Value;
        int hip2Value;
        int belly1Value;
        int waistSlimValue;
        int waist1Value;
        int waist2Value;
        int waist3Value;
        int shoulderValue;
        int broadValue;
        int armsValue;
        int armUpperLeftValue;
        int armUpperRightValue;
        int armForearmLeftValue;
        int armForearmRightValue;
        int legsValue;
        int legLowerLeftValue;
        int legLowerRightValue;
        int legUpperLeftValue;
        int legUpperRightValue;
        Function1 editAction = (Function1) this.second;
        BodyShapeTool bodyShapeTool = (BodyShapeTool) this.first;
        // These are read before throwOnFailure, so the catch block below can still clear the
        // selection and call back.
        MediaPreviewView mediaPreviewView = (MediaPreviewView) bodyShapeTool.view;
        Map map = bodyShapeTool.settings;
        HashMap hashMap = bodyShapeTool.regionValues;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Any previous selection on the preview is cleared before the values load, and cleared
            // again if loading fails.
            mediaPreviewView.clearSelection();
            AnchorPosition hip1Anchor = AnchorPosition.HIP1;
            Object hip1Raw = null;
            // This pattern repeats for each anchor. The stored setting counts only if it is an
            // Integer; a missing key, a null settings map, or a value of another type such as a
            // Long or a Double gives the default 50. For example, {"hip1": 70} gives HIP1 = 70,
            // while {"hip1": 70L} gives 50.
            if (map != null) {
                hip1Raw = map.get("hip1");
            }
            Integer hip1Saved = hip1Raw instanceof Integer ? (Integer) hip1Raw : null;
            if (hip1Saved == null) {
                hip1Value = 50;
            } else {
                hip1Value = hip1Saved.intValue();
            }
            // Each put overwrites that anchor's previous value. If a later step throws, the
            // anchors already written keep their new values.
            hashMap.put(hip1Anchor, new Integer(hip1Value));
            AnchorPosition hip2Anchor = AnchorPosition.HIP2;
            Object hip2Raw = null;
            if (map != null) {
                hip2Raw = map.get("hip2");
            }
            Integer hip2Saved = hip2Raw instanceof Integer ? (Integer) hip2Raw : null;
            if (hip2Saved == null) {
                hip2Value = 50;
            } else {
                hip2Value = hip2Saved.intValue();
            }
            hashMap.put(hip2Anchor, new Integer(hip2Value));
            AnchorPosition belly1Anchor = AnchorPosition.BELLY1;
            Object belly1Raw = null;
            if (map != null) {
                belly1Raw = map.get("belly1");
            }
            Integer belly1Saved = belly1Raw instanceof Integer ? (Integer) belly1Raw : null;
            if (belly1Saved == null) {
                belly1Value = 50;
            } else {
                belly1Value = belly1Saved.intValue();
            }
            hashMap.put(belly1Anchor, new Integer(belly1Value));
            AnchorPosition waistSlimAnchor = AnchorPosition.WAIST_SLIM;
            Object waistSlimRaw = null;
            if (map != null) {
                waistSlimRaw = map.get("waist_slim");
            }
            Integer waistSlimSaved = waistSlimRaw instanceof Integer ? (Integer) waistSlimRaw : null;
            if (waistSlimSaved == null) {
                waistSlimValue = 50;
            } else {
                waistSlimValue = waistSlimSaved.intValue();
            }
            hashMap.put(waistSlimAnchor, new Integer(waistSlimValue));
            AnchorPosition waist1Anchor = AnchorPosition.WAIST1;
            Object waist1Raw = null;
            if (map != null) {
                waist1Raw = map.get("waist1");
            }
            Integer waist1Saved = waist1Raw instanceof Integer ? (Integer) waist1Raw : null;
            if (waist1Saved == null) {
                waist1Value = 50;
            } else {
                waist1Value = waist1Saved.intValue();
            }
            hashMap.put(waist1Anchor, new Integer(waist1Value));
            AnchorPosition waist2Anchor = AnchorPosition.WAIST2;
            Object waist2Raw = null;
            if (map != null) {
                waist2Raw = map.get("waist2");
            }
            Integer waist2Saved = waist2Raw instanceof Integer ? (Integer) waist2Raw : null;
            if (waist2Saved == null) {
                waist2Value = 50;
            } else {
                waist2Value = waist2Saved.intValue();
            }
            hashMap.put(waist2Anchor, new Integer(waist2Value));
            AnchorPosition waist3Anchor = AnchorPosition.WAIST3;
            Object waist3Raw = null;
            if (map != null) {
                waist3Raw = map.get("waist3");
            }
            Integer waist3Saved = waist3Raw instanceof Integer ? (Integer) waist3Raw : null;
            if (waist3Saved == null) {
                waist3Value = 50;
            } else {
                waist3Value = waist3Saved.intValue();
            }
            hashMap.put(waist3Anchor, new Integer(waist3Value));
            AnchorPosition shoulderAnchor = AnchorPosition.SHOULDER;
            Object shoulderRaw = null;
            if (map != null) {
                shoulderRaw = map.get("shoulder");
            }
            Integer shoulderSaved = shoulderRaw instanceof Integer ? (Integer) shoulderRaw : null;
            if (shoulderSaved == null) {
                shoulderValue = 50;
            } else {
                shoulderValue = shoulderSaved.intValue();
            }
            hashMap.put(shoulderAnchor, new Integer(shoulderValue));
            AnchorPosition broadAnchor = AnchorPosition.BROAD;
            Object broadRaw = null;
            if (map != null) {
                broadRaw = map.get("broad");
            }
            Integer broadSaved = broadRaw instanceof Integer ? (Integer) broadRaw : null;
            if (broadSaved == null) {
                broadValue = 50;
            } else {
                broadValue = broadSaved.intValue();
            }
            hashMap.put(broadAnchor, new Integer(broadValue));
            AnchorPosition armsAnchor = AnchorPosition.ARMS;
            Object armsRaw = null;
            if (map != null) {
                armsRaw = map.get("arms");
            }
            Integer armsSaved = armsRaw instanceof Integer ? (Integer) armsRaw : null;
            if (armsSaved == null) {
                armsValue = 50;
            } else {
                armsValue = armsSaved.intValue();
            }
            hashMap.put(armsAnchor, new Integer(armsValue));
            AnchorPosition armUpperLeftAnchor = AnchorPosition.ARM_UPPER_LEFT;
            Object armUpperLeftRaw = null;
            if (map != null) {
                armUpperLeftRaw = map.get("arm_upper_left");
            }
            Integer armUpperLeftSaved = armUpperLeftRaw instanceof Integer ? (Integer) armUpperLeftRaw : null;
            if (armUpperLeftSaved == null) {
                armUpperLeftValue = 50;
            } else {
                armUpperLeftValue = armUpperLeftSaved.intValue();
            }
            hashMap.put(armUpperLeftAnchor, new Integer(armUpperLeftValue));
            AnchorPosition armUpperRightAnchor = AnchorPosition.ARM_UPPER_RIGHT;
            Object armUpperRightRaw = null;
            if (map != null) {
                armUpperRightRaw = map.get("arm_upper_right");
            }
            Integer armUpperRightSaved = armUpperRightRaw instanceof Integer ? (Integer) armUpperRightRaw : null;
            if (armUpperRightSaved == null) {
                armUpperRightValue = 50;
            } else {
                armUpperRightValue = armUpperRightSaved.intValue();
            }
            hashMap.put(armUpperRightAnchor, new Integer(armUpperRightValue));
            AnchorPosition armForearmLeftAnchor = AnchorPosition.ARM_FOREARM_LEFT;
            Object armForearmLeftRaw = null;
            if (map != null) {
                armForearmLeftRaw = map.get("arm_forearm_left");
            }
            Integer armForearmLeftSaved = armForearmLeftRaw instanceof Integer ? (Integer) armForearmLeftRaw : null;
            if (armForearmLeftSaved == null) {
                armForearmLeftValue = 50;
            } else {
                armForearmLeftValue = armForearmLeftSaved.intValue();
            }
            hashMap.put(armForearmLeftAnchor, new Integer(armForearmLeftValue));
            AnchorPosition armForearmRightAnchor = AnchorPosition.ARM_FOREARM_RIGHT;
            Object armForearmRightRaw = null;
            if (map != null) {
                armForearmRightRaw = map.get("arm_forearm_right");
            }
            Integer armForearmRightSaved = armForearmRightRaw instanceof Integer ? (Integer) armForearmRightRaw : null;
            if (armForearmRightSaved == null) {
                armForearmRightValue = 50;
            } else {
                armForearmRightValue = armForearmRightSaved.intValue();
            }
            hashMap.put(armForearmRightAnchor, new Integer(armForearmRightValue));
            AnchorPosition legsAnchor = AnchorPosition.LEGS;
            Object legsRaw = null;
            if (map != null) {
                legsRaw = map.get("legs");
            }
            Integer legsSaved = legsRaw instanceof Integer ? (Integer) legsRaw : null;
            if (legsSaved == null) {
                legsValue = 50;
            } else {
                legsValue = legsSaved.intValue();
            }
            hashMap.put(legsAnchor, new Integer(legsValue));
            AnchorPosition legLowerLeftAnchor = AnchorPosition.LEG_LOWER_LEFT;
            Object legLowerLeftRaw = null;
            if (map != null) {
                legLowerLeftRaw = map.get("leg_lower_left");
            }
            Integer legLowerLeftSaved = legLowerLeftRaw instanceof Integer ? (Integer) legLowerLeftRaw : null;
            if (legLowerLeftSaved == null) {
                legLowerLeftValue = 50;
            } else {
                legLowerLeftValue = legLowerLeftSaved.intValue();
            }
            hashMap.put(legLowerLeftAnchor, new Integer(legLowerLeftValue));
            AnchorPosition legLowerRightAnchor = AnchorPosition.LEG_LOWER_RIGHT;
            Object legLowerRightRaw = null;
            if (map != null) {
                legLowerRightRaw = map.get("leg_lower_right");
            }
            Integer legLowerRightSaved = legLowerRightRaw instanceof Integer ? (Integer) legLowerRightRaw : null;
            if (legLowerRightSaved == null) {
                legLowerRightValue = 50;
            } else {
                legLowerRightValue = legLowerRightSaved.intValue();
            }
            hashMap.put(legLowerRightAnchor, new Integer(legLowerRightValue));
            AnchorPosition legUpperLeftAnchor = AnchorPosition.LEG_UPPER_LEFT;
            Object legUpperLeftRaw = null;
            if (map != null) {
                legUpperLeftRaw = map.get("leg_upper_left");
            }
            Integer legUpperLeftSaved = legUpperLeftRaw instanceof Integer ? (Integer) legUpperLeftRaw : null;
            if (legUpperLeftSaved == null) {
                legUpperLeftValue = 50;
            } else {
                legUpperLeftValue = legUpperLeftSaved.intValue();
            }
            hashMap.put(legUpperLeftAnchor, new Integer(legUpperLeftValue));
            AnchorPosition legUpperRightAnchor = AnchorPosition.LEG_UPPER_RIGHT;
            Object legUpperRightRaw = null;
            if (map != null) {
                legUpperRightRaw = map.get("leg_upper_right");
            }
            Integer legUpperRightSaved = legUpperRightRaw instanceof Integer ? (Integer) legUpperRightRaw : null;
            if (legUpperRightSaved == null) {
                legUpperRightValue = 50;
            } else {
                legUpperRightValue = legUpperRightSaved.intValue();
            }
            hashMap.put(legUpperRightAnchor, new Integer(legUpperRightValue));
            Context context = bodyShapeTool.appContext;
            Context context2 = bodyShapeTool.viewContext;
            // The session is built only after all 19 anchors hold values. It receives the preview
            // view, the tool itself and the main tool.
            bodyShapeTool.session = new BodyShapeSession(context, context2, (MediaPreviewView) bodyShapeTool.view, bodyShapeTool, bodyShapeTool.mainTool);
            // The panel from createView is stored as the tool's editor and then passed to the
            // callback.
            Object panel = bodyShapeTool.editor = bodyShapeTool.createView();
            editAction.invoke(panel);
        } catch (Throwable error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            mediaPreviewView.clearSelection();
            editAction.invoke((Object) null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Queues MultiTaskFunction0 kind 2, carrying the fragment and the result payload in second, on
     * the fragment's main queue.
     */
    private final Object refreshOnCallback(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FeedFragment feedFragment = (FeedFragment) this.first;
        CoroutineScopeHolder runner = feedFragment.mainQueue;
        runner.runAction(true, new MultiTaskFunction0(2, feedFragment, (ResultPayload) this.second));
        return Unit.INSTANCE;
    }

    /**
     * Loads the bitmap for the URI string in first and queues SwitchingLambda kind 25 with the
     * bitmap, the fragment and the string on the fragment's main queue.
     */
    private final Object loadBitmapForDisplay(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.first;
        FeedFragment feedFragment = (FeedFragment) this.second;
        Context requireContext = feedFragment.requireContext();
        Bitmap loadBitmapFromUri = BitmapLoader4.loadBitmapFromUri(requireContext, str);
        feedFragment.mainQueue.runAction(true, new SwitchingLambda(loadBitmapFromUri, feedFragment, str, 25));
        return Unit.INSTANCE;
    }

    /**
     * Loads the bitmap at the container's photo URL. It queues SwitchingLambda kind 27 with the
     * whole container rather than the URL string, so the queued step can read the container's
     * other fields.
     */
    private final Object loadPackPreview(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FacePhotoContainer photoContainer = (FacePhotoContainer) this.first;
        String str = photoContainer.photoUrl;
        FeedFragment feedFragment = (FeedFragment) this.second;
        Context requireContext = feedFragment.requireContext();
        Bitmap loadBitmapFromUri = BitmapLoader4.loadBitmapFromUri(requireContext, str);
        feedFragment.mainQueue.runAction(true, new SwitchingLambda(loadBitmapFromUri, feedFragment, photoContainer, 27));
        return Unit.INSTANCE;
    }

    /**
     * Builds the instance that actually runs, copying index and both inputs. obj is the coroutine
     * receiver; only case 2, case 15 and the default branch store it, and every other index
     * ignores it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new BackgroundTask((MakeupToolPresenter) this.first, (Function1) this.second, continuation, 0);
            case 1:
                return new BackgroundTask((MakeupToolPresenter) this.first, (ShareRequest[]) this.second, continuation, 1);
            case 2: {
                // For index 2 the receiver becomes second, giving case 2 a scope in which to
                // launch the share step.
                BackgroundTask task = new BackgroundTask((MakeupToolPresenter) this.first, continuation);
                task.second = obj;
                return task;
            }
            case 4:
                return new BackgroundTask((MattePresenter) this.first, (String) this.second, continuation, 4);
            case 6:
                return new BackgroundTask((String) this.first, (VideoProbe) this.second, continuation, 6);
            case 7:
                return new BackgroundTask((BitmapProcessor) this.first, (Bitmap) this.second, continuation, 7);
            case 8:
                return new BackgroundTask((CameraScreen) this.first, (List) this.second, continuation, 8);
            case 9:
                return new BackgroundTask((FacePhotoContainer) this.first, (CameraScreen) this.second, continuation, 9);
            case 11:
                return new BackgroundTask((String) this.first, (CameraScreen) this.second, continuation, 11);
            case 12:
                return new BackgroundTask((NewFeedPresenter) this.first, (ViralItem) this.second, continuation, 12);
            case 13:
                return new BackgroundTask((Bitmap) this.first, (NewFeedPresenter) this.second, continuation, 13);
            case 14:
                return new BackgroundTask((NewFeedPresenter) this.first, (CarouselItem) this.second, continuation, 14);
            case 15: {
                // For index 15 the receiver becomes first, and the presenter stays in second.
                BackgroundTask task = new BackgroundTask((NewFeedPresenter) this.second, continuation, 15);
                task.first = obj;
                return task;
            }
            case 16:
                return new BackgroundTask((List) this.first, (FiltersPresenter) this.second, continuation, 16);
            case 17:
                return new BackgroundTask((FilterPackRepository) this.first, (FilterJsonModel) this.second, continuation, 17);
            case 18:
                return new BackgroundTask((EventDispatcher) this.first, (FilterPack) this.second, continuation, 18);
            case 19:
                return new BackgroundTask((Function1) this.first, (Bitmap) this.second, continuation, 19);
            case 20:
                return new BackgroundTask((PaintToolController) this.first, (Function1) this.second, continuation, 20);
            case 22:
                return new BackgroundTask((BodyShapeTool) this.first, (Function1) this.second, continuation, 22);
            case 23:
                return new BackgroundTask((FeedFragment) this.first, (ResultPayload) this.second, continuation, 23);
            case 24:
                return new BackgroundTask((String) this.first, (FeedFragment) this.second, continuation, 24);
            case 25:
                return new BackgroundTask((FacePhotoContainer) this.first, (FeedFragment) this.second, continuation, 25);
            case 26:
                return new BackgroundTask((TfliteSegmenter) this.first, (Bitmap) this.second, continuation, 26);
            case 27:
                return new BackgroundTask((Collection) this.first, (ElreLioStorage) this.second, continuation, 27);
            case 28:
                return new BackgroundTask((ElreLioStorage) this.first, (String) this.second, continuation, 28);
            // Every index without its own case, 29 included, lands here, and the copy is built
            // with index 29, with the receiver as the item in first and the collector in second.
            default: {
                BackgroundTask task = new BackgroundTask((BatchCollector) this.second, continuation, 29);
                task.first = obj;
                return task;
            }
        }
    }

    /**
     * Entry point the coroutine machinery calls on launch. Each branch creates a fresh copy and
     * runs it with Unit as the resume value, so the body's throwOnFailure check always passes on
     * this path.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.index) {
            case 0:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                // The receiver is not cast here because, for index 29, it is the item being
                // batched rather than a CoroutineScope.
                return ((BackgroundTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body chosen by index in a single call. No branch suspends, so the returned value is
     * always the body's final result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The try/catch only routes each throwable through sneakyThrow, which rethrows it
        // unchanged.
        try {
            switch (this.index) {
                case 0: {
                    // Case 0 opens the makeup tool: it resets the render bitmap, records history,
                    // and hands a new MakeupToolHolder, or null, to the callback in second.
                    Function1 editAction = (Function1) this.second;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    MakeupToolPresenter presenter = (MakeupToolPresenter) this.first;
                    // The render bitmap is reset to the original. The history then receives the
                    // current edit (topBitmap), or the original when there is no edit yet.
                    Bitmap bitmap = presenter.renderState.bitmap = presenter.originalBitmap;
                    Stack history = presenter.backStack;
                    Bitmap editedBitmap = presenter.topBitmap;
                    history.push(editedBitmap != null ? editedBitmap : bitmap);
                    ((MediaEditView) presenter.host).hideToolbar();
                    // With no masks, the callback gets null and no holder is built. The history
                    // push and the reset above have already happened by this point.
                    if (presenter.flatMaskList.isEmpty()) {
                        editAction.invoke(null);
                        return Unit.INSTANCE;
                    }
                    Context context = presenter.context;
                    Context uiContext = presenter.themeContext;
                    ToolBuilder toolBuilder = presenter.toolItem;
                    MediaEditView editView = (MediaEditView) presenter.host;
                    ToolTipCatalog settings = presenter.editorSettings;
                    PrefsStore prefs = presenter.store;
                    BitmapCache bitmapStore = presenter.bitmapCache;
                    Bitmap sourceBitmap = presenter.originalBitmap;
                    if (!presenter.restrictedMode) {
                        boolean showcaseMode = presenter.showcaseMode;
                    }
                    HashMap makeupValues = presenter.groupedMasks;
                    ArrayList makeupItems = presenter.flatMaskList;
                    // The holder is stored in presenter.view. Case 1 reads that field later and
                    // throws if it was never set, so case 0 must run before case 1.
                    presenter.view = new MakeupToolHolder(presenter, context, uiContext, toolBuilder, editView, settings, prefs, bitmapStore, sourceBitmap, makeupValues, makeupItems);
                    MakeupToolHolder view = presenter.view;
                    if (view == null) {
                        Objects2.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    editAction.invoke(view);
                    return Unit.INSTANCE;
                }
                // Case 1 shares the saved images through the host view and then shows the save
                // button on the holder that case 0 created.
                case 1: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    MakeupToolPresenter presenter = (MakeupToolPresenter) this.first;
                    ((MediaEditView) presenter.host).hideToolbar();
                    MediaEditView editView = (MediaEditView) presenter.host;
                    ShareRequest[] shareRequests = (ShareRequest[]) this.second;
                    boolean showcaseMode = presenter.showcaseMode;
                    // The third argument is true in showcase mode or when the session feature is
                    // SHOWCASE. The fourth is true in showcase or restricted mode. The caption is
                    // empty.
                    editView.shareMedia(shareRequests, "", showcaseMode || ((EditSession) presenter.session).feature == FeatureType.SHOWCASE, showcaseMode || presenter.restrictedMode, null);
                    // This holder exists only if case 0 ran earlier for the same presenter.
                    MakeupToolHolder view = presenter.view;
                    if (view == null) {
                        Objects2.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.showSaveButton();
                    return Unit.INSTANCE;
                }
                // Case 2 composes the final image, saves it along with an optional extra variant,
                // and launches case 1 to share the saved paths.
                case 2: {
                    // This is the receiver that create stored in second. The share step is
                    // launched in it, so that step is a child of this coroutine's scope.
                    CoroutineScope scope = (CoroutineScope) this.second;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    MakeupToolPresenter presenter = (MakeupToolPresenter) this.first;
                    Bitmap resultBitmap = presenter.renderedOutput;
                    BitmapCache bitmapStore = presenter.bitmapCache;
                    Canvas canvas = new Canvas(Objects.requireNonNull(resultBitmap));
                    canvas.drawColor(0);
                    Paint paint = presenter.layerPaint;
                    // The layer alpha comes from the current slider fraction, truncated: 0.6 gives
                    // (int) 153.0 = 153, and 1.0 gives 255.
                    paint.setAlpha((int) (presenter.getCurrentAlpha() * 255.0f));
                    Stack history = presenter.backStack;
                    Bitmap baseBitmap;
                    // The base layer is the bitmap at the top of the history. An empty history, or
                    // a null entry in it, falls back to the original.
                    if (history.size() >= 2) {
                        baseBitmap = (Bitmap) history.get(history.size() - 1);
                    } else if (!history.isEmpty()) {
                        baseBitmap = (Bitmap) history.peek();
                    } else {
                        baseBitmap = presenter.originalBitmap;
                    }
                    canvas.drawBitmap(baseBitmap == null ? presenter.originalBitmap : baseBitmap, 0.0f, 0.0f, new Paint(1));
                    Bitmap editedBitmap = presenter.topBitmap;
                    // The current edit is drawn over the base with the layer paint, so its opacity
                    // follows the alpha set above. A null edit draws the original instead.
                    canvas.drawBitmap(editedBitmap == null ? presenter.originalBitmap : editedBitmap, 0.0f, 0.0f, paint);
                    Bitmap composed = presenter.renderedOutput;
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    // An immutable ARGB_8888 copy is what gets saved, so later drawing into
                    // renderedOutput does not change the saved file.
                    Bitmap snapshot = composed.copy(config, false);
                    String path = bitmapStore.save(snapshot);
                    String variantPath;
                    // When the extra variant preference is on, a mutable copy of the snapshot is
                    // rendered through VariantRenderer. It uses the snapshot's own config, or
                    // ARGB_8888 when getConfig is null. A null render means no second file.
                    if (PrefsChecks.isExtraVariantEnabled(presenter.store)) {
                        Bitmap.Config snapshotConfig = snapshot.getConfig();
                        Bitmap mutableSnapshot = snapshot.copy(snapshotConfig != null ? snapshotConfig : config, true);
                        Bitmap variant = VariantRenderer.render(presenter.context, mutableSnapshot);
                        if (variant != null) {
                            variantPath = bitmapStore.save(variant);
                        } else {
                            variantPath = null;
                        }
                    } else {
                        variantPath = null;
                    }
                    // Two requests are built only when a variant was saved and neither showcase
                    // nor restricted mode is on. The main image is always first and is the only
                    // request flagged true.
                    ShareRequest[] shareRequests = variantPath != null && !presenter.showcaseMode && !presenter.restrictedMode
                            ? new ShareRequest[]{new ShareRequest(22, path, null, true), new ShareRequest(22, variantPath, null, false)}
                            : new ShareRequest[]{new ShareRequest(22, path, null, true)};
                    // Runs the index 1 share step on the primary dispatcher as a separate
                    // coroutine, so this body returns before sharing happens.
                    CoroutineLauncher2.launch(scope, presenter.dispatcherProvider.primaryDispatcher, null, new BackgroundTask(presenter, shareRequests, null, 1), 2);
                    return Unit.INSTANCE;
                }
                // Case 4 stores the string in second as the matte presenter's current path.
                case 4: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ((MattePresenter) this.first).currentPath = (String) this.second;
                    return Unit.INSTANCE;
                }
                // Case 6 tests whether this device can assemble a video pipeline for the URI in
                // first. It returns TRUE only when the extractor opens, an encoder is created and
                // configured with an EGL input surface, and a decoder is created and configured
                // onto the renderer surface. Every other path returns FALSE. Along the way it
                // records the track, dimensions, rotation and codec choice on the probe and on its
                // static fields.
                case 6: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    VideoProbe probe = (VideoProbe) this.second;
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    MediaExtractor extractor = new MediaExtractor();
                    Uri uri = Uri.parse((String) this.first);
                    MediaFormat videoFormat;
                    try {
                        extractor.setDataSource(probe.getAppContext(), uri, null);
                        int trackCount = extractor.getTrackCount();
                        // The first track whose mime type starts with "video/" is recorded as the
                        // video track; later video tracks are ignored.
                        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
                            String mime = trackFormat.getString("mime");
                            if (StringUtils.startsWith(mime, "video/", false)) {
                                probe.videoTrackIndex = trackIndex;
                                break;
                            }
                        }
                        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
                            String mime = trackFormat.getString("mime");
                            if (StringUtils.startsWith(mime, "audio/", false)) {
                                break;
                            }
                        }
                        // Any failure up to this point, such as an unreadable source or a bad
                        // track index, releases the extractor and retriever and returns FALSE.
                        videoFormat = extractor.getTrackFormat(probe.videoTrackIndex);
                    } catch (Throwable error) {
                        extractor.release();
                        retriever.release();
                        return Boolean.FALSE;
                    }
                    // MediaCodecList(0) lists REGULAR_CODECS. findDecoderForFormat returns null
                    // when no decoder in that list matches the format.
                    String decoderName = new MediaCodecList(0).findDecoderForFormat(videoFormat);
                    ArrayList mimeTypes = new ArrayList();
                    // The encoder type follows the decoder's name. A name containing "hevc",
                    // matched case-sensitively, gives video/hevc; any other name, or null, gives
                    // video/avc.
                    if (decoderName != null && StringSplitter.contains(decoderName, "hevc", false)) {
                        mimeTypes.add("video/hevc");
                    } else if (decoderName == null) {
                        mimeTypes.add("video/avc");
                    } else {
                        mimeTypes.add("video/avc");
                    }
                    // These are static, so they keep the outcome of the most recent probe and are
                    // shared across all probe instances.
                    VideoProbe.lastCodecName = decoderName;
                    VideoProbe.encoderMime = (String) mimeTypes.get(0);
                    MediaCodec encoder = null;
                    EglHelper eglHolder = null;
                    TextureRenderer renderer = null;
                    MediaCodec decoder = null;
                    // Try to build an encoder -> EGL surface -> decoder pipeline for this video
                    try {
                        probe.width = videoFormat.getInteger("width");
                        probe.height = videoFormat.getInteger("height");
                        VideoProbe.defaultWidth = new Integer(probe.width);
                        VideoProbe.defaultHeight = new Integer(probe.height);
                        int rotation;
                        // A format without rotation metadata is treated as unrotated.
                        if (!videoFormat.containsKey("rotation-degrees")) {
                            rotation = 0;
                        } else {
                            rotation = videoFormat.getInteger("rotation-degrees");
                        }
                        new Size(probe.width, probe.height);
                        Size size;
                        // For 90 or 270 degrees, the probe's width and height are swapped while
                        // the encoder size keeps the coded dimensions. For example, a 1920x1080
                        // track rotated 90 leaves the probe at 1080x1920 and the encoder at
                        // 1920x1080.
                        if (rotation == 90 || rotation == 270) {
                            int width = probe.width;
                            probe.width = probe.height;
                            probe.height = width;
                            size = new Size(probe.height, probe.width);
                        } else {
                            size = new Size(probe.width, probe.height);
                        }
                        VideoProbe.defaultRotation = new Integer(rotation);
                        MediaFormat decoderFormat = extractor.getTrackFormat(probe.videoTrackIndex);
                        // The encoder format is created in the chosen type at the coded size, and
                        // then the decoder format's settings are copied onto it.
                        MediaFormat encoderFormat = MediaFormat.createVideoFormat((String) mimeTypes.get(0), size.getWidth(), size.getHeight());
                        VideoProbe.copyFormatSettings(decoderFormat, encoderFormat, mimeTypes, probe.width, probe.height);
                        // The video track is selected on the extractor. No samples are read,
                        // because the probe only builds the pipeline.
                        extractor.selectTrack(probe.videoTrackIndex);
                        try {
                            encoder = MediaCodec.createEncoderByType((String) mimeTypes.get(0));
                        } catch (Throwable error) {
                            // Fall back to a software-only encoder for the same type
                            encoder = null;
                            try {
                                String mime = (String) mimeTypes.get(0);
                                // MediaCodecList(1) lists ALL_CODECS. The first encoder that lists
                                // the type and reports itself software-only is used; if there is
                                // none, encoder stays null.
                                MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                                for (MediaCodecInfo info : codecInfos) {
                                    if (info.isEncoder()) {
                                        String[] supportedTypes = info.getSupportedTypes();
                                        if (kotlin.collections.ArraysKt.contains(supportedTypes, mime) && info.isSoftwareOnly()) {
                                            encoder = MediaCodec.createByCodecName(info.getName());
                                            break;
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        if (encoder != null) {
                            // Flag 1 is CONFIGURE_FLAG_ENCODE. createInputSurface must follow
                            // configure and come before start, so the order of these two lines
                            // matters.
                            encoder.configure(encoderFormat, null, null, 1);
                            eglHolder = new EglHelper(encoder.createInputSurface());
                            EGLDisplay display = eglHolder.display.display.handle;
                            EGLSurface eglSurface = eglHolder.surface.handle;
                            // The EGL context must be current on this thread before the renderer
                            // is created and initialised. If that fails, the throw goes to the
                            // outer catch, which releases everything and returns FALSE.
                            if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglHolder.context)) {
                                throw new RuntimeException("eglMakeCurrent failed");
                            }
                            renderer = new TextureRenderer(new FrameShader());
                            for (int rotationValue : IntEnums.values(4)) {
                                int degrees;
                                if (rotationValue != 1) {
                                    if (rotationValue != 2) {
                                        if (rotationValue != 3) {
                                            if (rotationValue != 4) {
                                                throw null;
                                            }
                                            degrees = 270;
                                        } else {
                                            degrees = 180;
                                        }
                                    } else {
                                        degrees = 90;
                                    }
                                } else {
                                    degrees = 0;
                                }
                                if (rotation == degrees) {
                                    break;
                                }
                            }
                            // The renderer targets the encoder size chosen above, meaning the
                            // coded dimensions when the video is rotated.
                            renderer.outputSize = size;
                            renderer.init();
                            try {
                                String mime = decoderFormat.getString("mime");
                                decoder = MediaCodec.createDecoderByType(mime);
                            } catch (Throwable error) {
                                // Fall back to a software-only decoder for the same type
                                decoder = null;
                                try {
                                    // Same fallback as for the encoder, but it picks the first
                                    // software-only decoder that lists the track's mime type.
                                    String mime = decoderFormat.getString("mime");
                                    MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                                    for (MediaCodecInfo info : codecInfos) {
                                        if (!info.isEncoder()) {
                                            String[] supportedTypes = info.getSupportedTypes();
                                            if (kotlin.collections.ArraysKt.contains(supportedTypes, mime) && info.isSoftwareOnly()) {
                                                decoder = MediaCodec.createByCodecName(info.getName());
                                                break;
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                            if (decoder != null) {
                                // Flag 0 configures a decoder. Its output goes to the renderer's
                                // surface, linking decoder, renderer and encoder.
                                decoder.configure(decoderFormat, renderer.surface, null, 0);
                            }
                        }
                    } catch (Throwable error) {
                        // The error is logged only in debug builds. The finally block releases
                        // every resource created so far and then the probe returns FALSE.
                        try {
                            if (AppInfo2.isDebug) {
                                AppLogger.ensureInitialized();
                                AppLogger.instance.error("MediaCodecTester", error);
                            }
                        } finally {
                            extractor.release();
                            retriever.release();
                            if (encoder != null) {
                                encoder.release();
                            }
                            if (decoder != null) {
                                decoder.release();
                            }
                            if (eglHolder != null) {
                                eglHolder.release();
                            }
                            if (renderer != null) {
                                Surface surface = renderer.surface;
                                if (surface != null) {
                                    surface.release();
                                }
                            }
                        }
                        return Boolean.FALSE;
                    }
                    // With no encoder, the EGL, renderer and decoder steps never ran, so only the
                    // extractor and retriever need releasing.
                    if (encoder == null) {
                        extractor.release();
                        retriever.release();
                        return Boolean.FALSE;
                    }
                    // No codec was ever started. On success everything built is released at once,
                    // because the probe only checks that the pipeline can be assembled.
                    extractor.release();
                    retriever.release();
                    encoder.release();
                    if (decoder != null) {
                        decoder.release();
                    }
                    eglHolder.release();
                    Surface surface = renderer.surface;
                    if (surface != null) {
                        surface.release();
                    }
                    // Reaching here means the encoder side succeeded, so the result depends only
                    // on whether a decoder was found.
                    return Boolean.valueOf(decoder != null);
                }
                // Case 7 builds a soft black alpha mask for the bitmap in second from the first
                // confidence mask of the MediaPipe segmenter in first. It returns null when the
                // segmenter is unavailable, segmentation throws, or no confidence mask comes back.
                case 7: {
                    Bitmap source = (Bitmap) this.second;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Object result = null;
                    ImageSegmenter segmenter = (ImageSegmenter) ((BitmapProcessor) this.first).lazyCache.getValue();
                    if (segmenter != null) {
                        MPImage image = new BitmapImageBuilder(source).build();
                        ImageSegmenterResult segmenterResult;
                        try {
                            segmenterResult = segmenter.segment(image);
                        } catch (Throwable error) {
                            FirebaseCrashlytics.getInstance()
                                    .recordException(new Throwable("Multiclass segmentation failed", error));
                            return result;
                        }
                        // confidenceMasks is an Optional. An absent or empty list leaves the
                        // result null.
                        List<MPImage> masks = (List) segmenterResult.confidenceMasks().orElse(null);
                        if (masks != null && masks.size() > 0) {
                            MPImage maskImage = masks.get(0);
                            // The mask's raw bytes are read as floats, one confidence per pixel in
                            // row-major order, and consumed in step with pixelIndex.
                            FloatBuffer buffer = ByteBufferExtractor.extract(maskImage).asFloatBuffer();
                            int width = maskImage.getWidth();
                            int height = maskImage.getHeight();
                            int pixelCount = width * height;
                            int[] pixels = new int[pixelCount];
                            // Map confidence 0.35..0.65 linearly to alpha 0..255
                            for (int pixelIndex = 0; pixelIndex < pixelCount; pixelIndex++) {
                                // The 0.29999998f divisor is the float width of the 0.35..0.65
                                // window. A confidence of 0.5 gives 0.15/0.3 = 0.5 and alpha 127;
                                // 0.2 gives 0; and 0.8 clamps to 255.
                                pixels[pixelIndex] = Color.argb((int) (kotlin.ranges.RangesKt.coerceIn((buffer.get() - 0.35f) / 0.29999998f,
                                        0.0f, 1.0f) * 255.0f), 0, 0, 0);
                            }
                            Bitmap maskBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                            result = maskBitmap;
                            // The mask is resized only when its size differs from the source. The
                            // unscaled mask is recycled only if scaling produced a different
                            // object, and the result is the caller's to keep.
                            if (maskBitmap.getWidth() != source.getWidth() || maskBitmap.getHeight() != source.getHeight()) {
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(maskBitmap, source.getWidth(), source.getHeight(),
                                        true);
                                if (scaledBitmap != result) {
                                    maskBitmap.recycle();
                                }
                                result = scaledBitmap;
                            }
                        }
                    }
                    return result;
                }
                // Case 8 fills the camera screen's feed with one widget per feature in second, in
                // list order, wires the header buttons, runs the queued actions, and then reveals
                // the feed.
                case 8: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    CameraScreen screen = (CameraScreen) this.first;
                    kotlin.reflect.KProperty[] delegatedProperties = CameraScreen.PRESENTER_PROPERTIES;
                    ImageViewHolder viewHolder = screen.viewHolder;
                    View headerButton = (ImageView) viewHolder.menuBtn;
                    // The menu button's action is FragmentLambda2 kind 5, CameraScreen's twin of
                    // FeedFragment's FeedCallback 0.
                    FragmentLambda2 clickAction = new FragmentLambda2(screen, 5);
                    // Repeated taps within 500 ms of one another trigger the menu action only
                    // once.
                    headerButton.setOnClickListener(new DebouncedClickListener(500L, clickAction));
                    // The live camera button is wired only when the screen's scope is "main".
                    if (Objects2.areEqual(screen.scope, "main")) {
                        ((FloatingActionButton) screen.viewHolder.liveCameraButton).setOnClickListener(new FeedButtonListener(screen, 0));
                    }
                    ((ImageView) screen.viewHolder.cameraBtn).setOnClickListener(new FeedButtonListener(screen, 1));
                    ((ImageView) screen.viewHolder.galleryBtn).setOnClickListener(new FeedButtonListener(screen, 2));
                    List features = (List) this.second;
                    ArrayList pendingActions = screen.pendingActions;
                    ((View) screen.viewHolder.block).setVisibility(8);
                    ((LinearLayout) screen.viewHolder.feedContainer).removeAllViews();
                    // The weak view list is cleared along with the container, so it tracks only
                    // the widgets added below.
                    ArrayList attachedViews = screen.observedViews;
                    attachedViews.clear();
                    // Each known feature type gets its own widget. The feature is set as the
                    // widget's tag, the screen is registered as its listener, and the widget is
                    // appended and tracked by a weak reference.
                    for (FeedFeature feature : (List<FeedFeature>) features) {
                        if (feature instanceof FeedFeature.Gallery) {
                            Context context = screen.requireContext();
                            GalleryFeedWidget galleryWidget = new GalleryFeedWidget(Objects.requireNonNull(context));
                            galleryWidget.setTag(feature);
                            galleryWidget.setup((FeedFeature.Gallery) feature);
                            galleryWidget.setOnGalleryWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(galleryWidget);
                            attachedViews.add(new WeakReference(galleryWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.Recent) {
                            Context context = screen.requireContext();
                            RecentFeedWidget recentWidget = new RecentFeedWidget(Objects.requireNonNull(context));
                            recentWidget.setTag(feature);
                            recentWidget.setup((FeedFeature.Recent) feature);
                            recentWidget.setOnRecentWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(recentWidget);
                            attachedViews.add(new WeakReference(recentWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.Video) {
                            Context context = screen.requireContext();
                            FeedVideoWidget videoWidget = new FeedVideoWidget(Objects.requireNonNull(context));
                            videoWidget.setTag(feature);
                            videoWidget.bind((FeedFeature.Video) feature, new TitleStyle(22.0f));
                            videoWidget.setOnVideoWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(videoWidget);
                            attachedViews.add(new WeakReference(videoWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.Demo) {
                            Context context = screen.requireContext();
                            FeedDemoWidget demoWidget = new FeedDemoWidget(Objects.requireNonNull(context));
                            demoWidget.setTag(feature);
                            demoWidget.setup((FeedFeature.Demo) feature);
                            demoWidget.setOnDemoWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(demoWidget);
                            attachedViews.add(new WeakReference(demoWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.Tiles) {
                            // The screen title is taken from the tiles feature only outside "main"
                            // and only when it is the sole feature. For example, a non-main screen
                            // with one Tiles feature shows that feature's title.
                            if (!Objects2.areEqual(screen.scope, "main") && features.size() == 1) {
                                TextView titleText = (TextView) screen.viewHolder.title;
                                TilesFeedFeature tilesFeature = ((FeedFeature.Tiles) feature).getFeature();
                                Context context = screen.requireContext();
                                titleText.setText(tilesFeature.getTitle(context));
                            }
                            Context context = screen.requireContext();
                            TilesWidget tilesWidget = new TilesWidget(Objects.requireNonNull(context));
                            tilesWidget.setTag(feature);
                            // The list has at least one item here, so this flag is always the
                            // opposite of the title condition above: true on "main" or when there
                            // are several features.
                            tilesWidget.bind((FeedFeature.Tiles) feature, Objects2.areEqual(screen.scope, "main") || features.size() > 1);
                            tilesWidget.setOnTilesWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(tilesWidget);
                            attachedViews.add(new WeakReference(tilesWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.CarouselLarge) {
                            Context context = screen.requireContext();
                            CarouselLargeView largeWidget = new CarouselLargeView(Objects.requireNonNull(context));
                            largeWidget.setTag(feature);
                            largeWidget.setup((FeedFeature.CarouselLarge) feature);
                            largeWidget.setOnLargeCarouselItemWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(largeWidget);
                            attachedViews.add(new WeakReference(largeWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.CarouselSquare) {
                            Context context = screen.requireContext();
                            SquareCarouselView squareWidget = new SquareCarouselView(Objects.requireNonNull(context));
                            squareWidget.setTag(feature);
                            squareWidget.setup((FeedFeature.CarouselSquare) feature);
                            squareWidget.setOnSquareCarouselItemSelected(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(squareWidget);
                            attachedViews.add(new WeakReference(squareWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.CarouselSmall) {
                            Context context = screen.requireContext();
                            SmallCarouselView smallWidget = new SmallCarouselView(Objects.requireNonNull(context));
                            smallWidget.setTag(feature);
                            smallWidget.setup((FeedFeature.CarouselSmall) feature);
                            smallWidget.setOnSmallCarouselItemWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(smallWidget);
                            attachedViews.add(new WeakReference(smallWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.Slider) {
                            Context context = screen.requireContext();
                            SliderFeedView sliderWidget = new SliderFeedView(Objects.requireNonNull(context));
                            sliderWidget.setTag(feature);
                            sliderWidget.setup((FeedFeature.Slider) feature);
                            sliderWidget.setOnSliderItemWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(sliderWidget);
                            attachedViews.add(new WeakReference(sliderWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.Subscription) {
                            Context context = screen.requireContext();
                            SubscriptionWidgetView subscriptionWidget = new SubscriptionWidgetView(Objects.requireNonNull(context));
                            subscriptionWidget.setTag(feature);
                            subscriptionWidget.setup((FeedFeature.Subscription) feature);
                            subscriptionWidget.setOnSubscriptionWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(subscriptionWidget);
                            attachedViews.add(new WeakReference(subscriptionWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.Live) {
                            Context context = screen.requireContext();
                            LiveWidget liveWidget = new LiveWidget(Objects.requireNonNull(context));
                            // The live widget is added in the GONE state (8), so it takes no space
                            // until something makes it visible.
                            liveWidget.setVisibility(8);
                            liveWidget.setTag(feature);
                            liveWidget.setup((FeedFeature.Live) feature);
                            liveWidget.setOnLiveWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(liveWidget);
                            attachedViews.add(new WeakReference(liveWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.ShareApp) {
                            Context context = screen.requireContext();
                            FeedShareAppWidget shareAppWidget = new FeedShareAppWidget(Objects.requireNonNull(context));
                            shareAppWidget.setTag(feature);
                            shareAppWidget.setup((FeedFeature.ShareApp) feature);
                            shareAppWidget.setOnShareAppWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(shareAppWidget);
                            attachedViews.add(new WeakReference(shareAppWidget));
                            continue;
                        }
                        if (feature instanceof FeedFeature.TryVideo) {
                            Context context = screen.requireContext();
                            TryVideoWidget tryVideoWidget = new TryVideoWidget(Objects.requireNonNull(context));
                            tryVideoWidget.setTag(feature);
                            tryVideoWidget.setup((FeedFeature.TryVideo) feature);
                            tryVideoWidget.setOnTryVideoWidgetListener(screen);
                            ((LinearLayout) screen.viewHolder.feedContainer).addView(tryVideoWidget);
                            attachedViews.add(new WeakReference(tryVideoWidget));
                            continue;
                        }
                        // An unknown feature, or any other type, adds no widget.
                        Objects2.areEqual(feature, FeedFeature.UnknownFeature.INSTANCE);
                    }
                    // The screen is marked ready before the queued actions run.
                    screen.ready = true;
                    int size = pendingActions.size();
                    int actionIndex = 0;
                    // The count is read once, and actions run in the order they were queued; then
                    // the queue is cleared.
                    while (actionIndex < size) {
                        Object action = pendingActions.get(actionIndex);
                        actionIndex++;
                        ((Function0) action).invoke();
                    }
                    pendingActions.clear();
                    View container = (LinearLayout) screen.viewHolder.feedContainer;
                    // The shimmer fades now if the container is already laid out with no layout
                    // pending. Otherwise a layout listener waits for the first layout.
                    if (container.isLaidOut() && !container.isLayoutRequested()) {
                        ViewAnimations.fadeOut((ShimmerFrameLayout) screen.viewHolder.shimmerLayout, 0.0f,
                                screen.getResources().getInteger(android.R.integer.config_mediumAnimTime), null,
                                new IndexedAction(13, screen), 11);
                    } else {
                        container.addOnLayoutChangeListener(new FeedLayoutListener(screen, 0));
                    }
                    ((LinearLayout) screen.viewHolder.feedContainer).requestLayout();
                    // The refresh launches only when both flags (after_activated and from_onbo, as
                    // FeedFragment.showFeed reads them) are set. Both are reset first, so one request
                    // launches at most once.
                    if (screen.afterActivated && screen.fromOnboarding) {
                        screen.afterActivated = false;
                        screen.fromOnboarding = false;
                        kotlinx.coroutines.CoroutineScope appScope = kotlinx.coroutines.GlobalScope.INSTANCE;
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // Launched on GlobalScope with the IO dispatcher, so it is not tied to
                        // this coroutine or to the screen's lifecycle.
                        CoroutineLauncher2.launch(appScope, kotlinx.coroutines.Dispatchers.getIO(), null, new PhotoScreenCoroutine(screen, null, 0), 2);
                    }
                    return Unit.INSTANCE;
                }
                // Case 9 loads the container's photo and queues SwitchingLambda kind 21 with the
                // bitmap, the screen and the container on the screen's scopeHolder.
                case 9: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    FacePhotoContainer photoContainer = (FacePhotoContainer) this.first;
                    String path = photoContainer.photoUrl;
                    CameraScreen cameraScreen = (CameraScreen) this.second;
                    Context context = cameraScreen.requireContext();
                    Bitmap bitmap = BitmapLoader4.loadBitmapFromUri(context, path);
                    cameraScreen.scopeHolder.runAction(true, new SwitchingLambda(bitmap, cameraScreen, photoContainer, 21));
                    return Unit.INSTANCE;
                }
                // The remaining indices delegate to private methods. Each one checks the resume
                // value itself, so the effect is the same as running inline.
                case 11:
                    return loadBitmapForView(obj);
                case 12:
                    return trackViralItem(obj);
                case 13:
                    return showBitmap(obj);
                case 14:
                    return onFeatureCardTap(obj);
                case 15:
                    return startPresenterLoad(obj);
                case 16:
                    return updateFilterModels(obj);
                case 17:
                    return markFilterPackAvailable(obj);
                case 18:
                    return markPackAvailable(obj);
                case 19:
                    return invokeBitmapCallback(obj);
                case 20:
                    return createAndNotifyView(obj);
                case 22:
                    return loadBodySliderValues(obj);
                case 23:
                    return refreshOnCallback(obj);
                case 24:
                    return loadBitmapForDisplay(obj);
                case 25:
                    return loadPackPreview(obj);
                case 26:
                    return runPrismaInference(obj);
                case 27:
                    return deleteEditorFiles(obj);
                case 28:
                    return cleanUnusedProjectFiles(obj);
                // Index 29: the receiver in first is appended to the collector's buffer, every
                // value already waiting in the channel is appended after it, and the callback
                // receives the whole buffer. For example, item A with B and C queued gives [A, B,
                // C].
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Object item = this.first;
                    BatchCollector collector = (BatchCollector) this.second;
                    kotlin.collections.ArrayDeque buffer = (kotlin.collections.ArrayDeque) collector.buffer;
                    // The buffer is not cleared here, so whatever the callback leaves in it is
                    // still at the front of the next batch.
                    buffer.addLast(item);
                    BufferedChannel channel = (BufferedChannel) collector.channel;
                    // Drain everything already queued in the channel into the same batch
                    // poll is tryReceive().getOrNull() for Java callers: null once the channel is empty.
                    for (Object next = channel.poll(); next != null; next = channel.poll()) {
                        buffer.addLast(next);
                    }
                    Objects.toString(buffer);
                    ((Function1) collector.callback).invoke(buffer);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked ones included, unchanged, so callers and
            // coroutine machinery see the real error type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
