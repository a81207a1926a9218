package unnamed

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import android.app.Activity
import android.app.Notification
import android.app.RemoteInput
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.ActionMode
import androidx.appcompat.view.ActionMode as CompatActionMode
import androidx.appcompat.view.ActionMode.Callback as ActionModeHandler
import androidx.appcompat.view.SupportActionModeWrapper as FrameworkActionMode
import androidx.appcompat.view.menu.MenuItemWrapperICS as WrappedMenuItem
import androidx.appcompat.view.menu.MenuWrapperICS as WrappedMenu
import androidx.collection.SimpleArrayMap as MenuCache
import androidx.core.internal.view.SupportMenu as CompatMenu
import androidx.core.internal.view.SupportMenuItem as SupportItem
import androidx.viewbinding.ViewBinding
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.domain.EditorStep
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Throws
import java.util.ArrayDeque as RangeStack
import androidx.work.impl.DefaultRunnableScheduler as HandlerHolder
import androidx.work.impl.StartStopToken as TrackedWork
import androidx.work.impl.WorkLauncher as KeyMapper
import kotlinx.coroutines.CompletableDeferred as CompletionSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex as LoadMutex
import androidx.media3.common.Metadata.Entry as MetadataEntry
import androidx.media3.container.MdtaMetadataEntry as CustomMetadata
import androidx.media3.container.Mp4LocationData as LocationMetadata
import androidx.media3.container.Mp4OrientationData as OrientationMetadata
import androidx.media3.container.Mp4TimestampData as TimestampMetadata
import androidx.core.app.NotificationCompat.Action as NotificationActionData
import androidx.core.app.NotificationCompat.Builder as NotificationData
import androidx.core.app.*
import com.bumptech.glide.disklrucache.DiskLruCache as LruFileStore
import com.bumptech.glide.load.Key as CacheKey
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import com.bumptech.glide.load.engine.cache.WriteLockTable as LockTable
import androidx.appcompat.view.wrapped
import unnamed.BitmapProcessor2 as FaceProcessor
import unnamed.BitmapProcessor3 as FaceFinder
import unnamed.FaceRect as FaceBounds
import unnamed.ShapeGroup as FaceDetection
import unnamed.LayoutWaiter as ViewTracker
import unnamed.AppLogger as Logs
import unnamed.JsonParser3 as JsonCodec
import unnamed.TaggedRange as RangeItem
import unnamed.ViewFinder as ChildViews
import unnamed.FilterGroupToolView as BackgroundPanel
import unnamed.ToolFilterGroupBinding as PanelBinding
import unnamed.ProgressEvent as SliderTool
import unnamed.ViewAndTextUtils as SignText
import unnamed.AllAttemptsFailedEvent as SliderEvent

/**
 * One class serving many roles: kind fixes the role, and each constructor decides what first to
 * fourth hold. Methods cast the slots to the types their role expects, so calling one on an
 * instance of another kind can fail with a ClassCastException.
 */
class EditorHub : SliderChangeListener, FileCacheStore, BitmapFilterListener, javax.inject.Provider<Any>, ViewBinding, TextIntrinsics,
    BackgroundToolSource, ActionModeHandler {

    // Selects the role of this instance; every constructor sets its own value.
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Builds a platform Notification.Builder from data. first holds the context, second the
     * builder, third the data, and fourth a separate extras Bundle that also gets a copy of the
     * car extensions.
     */
    constructor(data: NotificationData) {
        kind = 23
        fourth = Bundle()
        third = data
        val context = data.mContext
        val invisibleActions = data.invisibleActions
        first = context
        val builder = Notification.Builder(context, data.channelId)
        second = builder
        val notification = data.baseNotification
        // Each flag test reads one bit of the old notification's flags, so the matching builder
        // settings carry over.
        builder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView).setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
            .setContentTitle(data.contentTitle).setContentText(data.contentText).setContentInfo(data.contentInfo)
            .setContentIntent(data.contentIntent)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0)
            .setNumber(data.number).setProgress(0, 0, false)
        val largeIcon = data.largeIcon
        val platformLargeIcon: Icon? = if (largeIcon == null) null else largeIcon.toIcon(context)
        builder.setLargeIcon(platformLargeIcon)
        builder.setSubText(data.subText).setUsesChronometer(false).setPriority(data.priority)
        val actions = data.mActions
        for (index in 0 until actions.size) {
            val action = actions[index] as NotificationActionData
            var actionIcon = action.iconCompat
            // An action given only a resource id gets its icon made once and stored back, so the
            // invisible-actions pass below reuses it.
            if (actionIcon == null) {
                val iconResId = action.icon
                if (iconResId != 0) {
                    actionIcon = IconCompat.createWithResource(null, "", iconResId)
                    // getIconCompat() has stored it already (the field has no setter)
                }
            }
            val allowGeneratedReplies = action.allowGeneratedReplies
            val actionExtras = action.extras
            val platformIcon = if (actionIcon != null) actionIcon.toIcon(null) else null
            val actionBuilder = Notification.Action.Builder(platformIcon, action.title, action.actionIntent)
            val inputs = action.remoteInputs
            if (inputs != null) {
                val count = inputs.size
                val platformInputs = arrayOfNulls<RemoteInput>(count)
                for (i in inputs.indices) {
                    val input = inputs[i]
                    // All remote inputs share the result key "key_text_reply" and allow free-form
                    // text, so a reply is read under that one key whichever input sent it.
                    val inputBuilder = RemoteInput.Builder("key_text_reply").setLabel(input.label)
                        .setChoices(null).setAllowFreeFormInput(true).addExtras(input.extras)
                    for (type in input.allowedDataTypes as HashSet<String>) {
                        inputBuilder.setAllowDataType(type, true)
                    }
                    inputBuilder.setEditChoicesBeforeSending(0)
                    platformInputs[i] = inputBuilder.build()
                }
                for (i in 0 until count) {
                    actionBuilder.addRemoteInput(platformInputs[i])
                }
            }
            // Extras are copied before the support keys are added, so the action's own bundle is
            // not changed.
            val bundle = Bundle(actionExtras)
            // Each value goes both into extras and onto the builder, so readers of either see the
            // same value.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            actionBuilder.setSemanticAction(0)
            actionBuilder.setContextual(false)
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 31) {
                ActionApi31.apply(actionBuilder)
            }
            if (sdk >= 37) {
                ActionApi37.prepare(actionBuilder)
                ActionApi37.finish(actionBuilder)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(bundle)
            (second as Notification.Builder).addAction(actionBuilder.build())
        }
        val extras = data.extras
        if (extras != null) {
            (fourth as Bundle).putAll(extras)
        }
        (second as Notification.Builder).setShowWhen(data.showWhen)
        (second as Notification.Builder).setLocalOnly(data.localOnly)
        (second as Notification.Builder).setGroup(data.groupKey)
        (second as Notification.Builder).setSortKey(data.sortKey)
        (second as Notification.Builder).setGroupSummary(data.groupSummary)
        (second as Notification.Builder).setCategory(data.category)
        (second as Notification.Builder).setColor(data.color)
        (second as Notification.Builder).setVisibility(data.visibility)
        (second as Notification.Builder).setPublicVersion(null)
        (second as Notification.Builder).setSound(notification.sound, notification.audioAttributes)
        val people = data.mPeople
        if (people != null && !people.isEmpty()) {
            for (i in 0 until people.size) {
                (second as Notification.Builder).addPerson(people[i] as String)
            }
        }
        // Invisible actions are not added to the builder. They are stored as bundles under
        // "android.car.EXTENSIONS" in "invisible_actions", keyed "0", "1" and so on by position.
        if (invisibleActions.size > 0) {
            var dataExtras = data.extras
            if (dataExtras == null) {
                dataExtras = Bundle()
                data.setExtras(dataExtras)
            }
            var carExtensions = dataExtras.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before "invisible_actions" is added. Both bundles then get the
            // same invisible actions, one going into data.extras and one into fourth.
            val carExtensionsCopy = Bundle(carExtensions)
            val invisible = Bundle()
            for (i in 0 until invisibleActions.size) {
                val key = i.toString()
                val action = invisibleActions[i] as NotificationActionData
                val actionBundle = Bundle()
                var actionIcon = action.iconCompat
                if (actionIcon == null) {
                    val iconResId = action.icon
                    if (iconResId != 0) {
                        actionIcon = IconCompat.createWithResource(null, "", iconResId)
                        // getIconCompat() has stored it already (the field has no setter)
                    }
                }
                val actionExtras = action.extras
                // The icon is stored as an int, with 0 when the action has none.
                actionBundle.putInt("icon", if (actionIcon != null) actionIcon.resId else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val extrasCopy = Bundle(actionExtras)
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasCopy)
                val inputs = action.remoteInputs
                val inputBundles: Array<Bundle?>?
                if (inputs == null) {
                    inputBundles = null
                } else {
                    inputBundles = arrayOfNulls(inputs.size)
                    for (j in inputs.indices) {
                        val input = inputs[j]
                        val inputBundle = Bundle()
                        inputBundle.putString("resultKey", "key_text_reply")
                        inputBundle.putCharSequence("label", input.label)
                        inputBundle.putCharSequenceArray("choices", null)
                        inputBundle.putBoolean("allowFreeFormInput", true)
                        inputBundle.putBundle("extras", input.extras)
                        val dataTypes = input.allowedDataTypes as HashSet<String>
                        // allowedDataTypes is written only when it is non-empty.
                        if (!dataTypes.isEmpty()) {
                            val typeList = ArrayList<String>(dataTypes.size)
                            for (type in dataTypes) {
                                typeList.add(type)
                            }
                            inputBundle.putStringArrayList("allowedDataTypes", typeList)
                        }
                        inputBundles[j] = inputBundle
                    }
                }
                actionBundle.putParcelableArray("remoteInputs", inputBundles as Array<Parcelable?>?)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                invisible.putBundle(key, actionBundle)
            }
            carExtensions.putBundle("invisible_actions", invisible)
            carExtensionsCopy.putBundle("invisible_actions", invisible)
            var latestExtras = data.extras
            if (latestExtras == null) {
                latestExtras = Bundle()
                data.setExtras(latestExtras)
            }
            latestExtras.putBundle("android.car.EXTENSIONS", carExtensions)
            (fourth as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        (second as Notification.Builder).setExtras(data.extras)
        (second as Notification.Builder).setRemoteInputHistory(null as Array<CharSequence>?)
        (second as Notification.Builder).setBadgeIconType(0)
        (second as Notification.Builder).setSettingsText(null)
        (second as Notification.Builder).setShortcutId(null)
        (second as Notification.Builder).setTimeoutAfter(data.timeout)
        (second as Notification.Builder).setGroupAlertBehavior(0)
        if (data.colorizedSet) {
            (second as Notification.Builder).setColorized(data.colorized)
        }
        // With a channel id, the sound, defaults, lights and vibration set earlier are cleared,
        // leaving them to the channel.
        if (!TextUtils.isEmpty(data.channelId)) {
            (second as Notification.Builder).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        // Any entry in persons ends construction with the exception UnsupportedItems.fail builds.
        val personIterator = data.mPersonList.iterator()
        if (personIterator.hasNext()) {
            throw UnsupportedItems.fail(personIterator)
        }
        (second as Notification.Builder).setAllowSystemGeneratedContextualActions(data.allowSystemActions)
        (second as Notification.Builder).setBubbleMetadata(null)
        if (Build.VERSION.SDK_INT >= 36) {
            NotificationApi36.apply(second as Notification.Builder)
        }
    }

    suspend fun reload() {
        val store = fourth as ContentStore
        val pending = third as List<*>?
        val result: LoadResult
        // A non-empty pending list is handled by ReloadBlock on the store's runner; otherwise a
        // plain load(false) runs. Both results go to the same sink.
        if (pending != null && !pending.isEmpty()) {
            result = store.runner().run(ReloadBlock(store, this, null))
        } else {
            result = store.load(false)
        }
        (fourth as ContentStore).resultSink.onLoaded(result)
    }

    // Returns the framework wrapper already made for this mode, or makes a new one.
    fun wrapActionMode(mode: CompatActionMode): FrameworkActionMode {
        val wrappers = third as ArrayList<FrameworkActionMode?>
        for (i in 0 until wrappers.size) {
            val existing = wrappers[i]
            // Matching is by identity, so each support mode maps to one framework wrapper and
            // callbacks see the same object every time.
            if (existing != null && existing.wrapped === mode) {
                return existing
            }
        }
        val wrapper = FrameworkActionMode(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    fun nestedScope(): CoroutineScope {
        // third is a provider lambda. A null result means no dispatcher is attached and ends in
        // IllegalStateException.
        val scope = (third as () -> Any?).invoke() as CoroutineScope?
        if (scope != null) {
            return scope
        }
        error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /**
     * Opens the store on first use, and the lock keeps two threads from opening it twice. If open
     * throws, nothing is stored and the next call tries again.
     */
    @Synchronized
    @Throws(IOException::class)
    fun getDiskStore(): LruFileStore {
        var store = fourth as LruFileStore?
        if (store == null) {
            store = LruFileStore.open(second as File, 1, 1, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE.toLong())
            fourth = store
        }
        return store
    }

    /**
     * The permission check runs once and is cached in third; 0 is PERMISSION_GRANTED.
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if (third == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(second as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return third as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // The result is cached in second, so the permission is checked only on the first call.
        var granted = second as Boolean?
        if (granted == null) {
            granted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
            second = granted
        }
        if (!granted) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return second as Boolean
    }

    /**
     * Replaces the state with project.json when it exists and rebuilds the history around
     * currentStepIndex. Steps before it go to undo, steps after it go to redo. Example: steps A,
     * B, C, D with index 2 give undo [A, B], current C and redo [D]. With an index outside the
     * list, every step lands in undo and current stays unset.
     */
    fun loadProject() {
        try {
            val file = File(first as String, "project.json")
            // Without a file, the state and history passed in are kept.
            if (file.exists()) {
                val json = file.readText()
                fourth = (second as JsonCodec).fromJson(ElreLioState::class.java, json) as ElreLioState
                val history = StepHistory<EditorStep>()
                var afterCurrent = false
                (fourth as ElreLioState).steps.forEachIndexed { index, item ->
                    val step = item as EditorStep
                    val isCurrent = index == (fourth as ElreLioState).currentStepIndex
                    if (!isCurrent && !afterCurrent) {
                        history.undoSteps.add(step)
                    } else if (!isCurrent && afterCurrent) {
                        history.redoSteps.add(step)
                    } else if (isCurrent) {
                        history.current = step
                        afterCurrent = true
                    }
                }
                third = history
            }
        } catch (t: Throwable) {
            // Read and decode failures are only reported; the caller sees no error.
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    /**
     * An immediate task runs its payload on the executor now; otherwise the task is queued.
     */
    fun dispatch() {
        if ((fourth as DeferredTask).immediate) {
            val executor = first as Executor
            val payload = second as TaskPayload
            executor.execute(IndexedRunnable(11, payload))
            Scheduling.afterDispatch()
            return
        }
        val queue = third as TaskQueue
        val task = fourth as DeferredTask
        queue.enqueue(TaskRunnable(task, 3), true)
    }

    fun getStateCopy(): ElreLioState {
        // An index of -1 is taken as not loaded, so the project is read from disk before copying.
        if ((fourth as ElreLioState).currentStepIndex == -1) loadProject()
        return (fourth as ElreLioState).copy()
    }

    /**
     * Tries this detector, then walks the chain held in fourth. A null detection, or an error when
     * a fallback exists, moves on to the next detector; the last one returns null.
     */
    suspend fun detectWithFallback(bitmap: Bitmap, bounds: FaceBounds, scale: Float): Any? {
        val label = first as String
        val detector = second as FaceFinder
        val fallback = fourth as EditorHub?
        var result: Any?
        try {
            val detection: FaceDetection? = detector.process(bitmap, bounds) as FaceDetection?
            result = if (detection != null) {
                (third as FaceProcessor).processBitmap(bitmap, detection, scale)
            } else {
                null
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            // Without a fallback, a detector error reaches the caller; with one it is only
            // reported.
            if (fallback == null) throw t
            FirebaseCrashlytics.getInstance().recordException(t)
            result = null
        }
        if (result != null) {
            val message = "[Sizes] $label: model=${detector.descriptor.name}"
            Logs.init()
            Logs.tree.log(4, message)
            return result
        }
        if (fallback == null) return null
        val primaryName = detector.descriptor.name
        val fallbackName = (fallback.second as FaceFinder).descriptor.name
        Logs.tree.log(4, "[Sizes] $label: $primaryName found no face, falling back to $fallbackName")
        return fallback.detectWithFallback(bitmap, bounds, scale)
    }

    /**
     * Releases this detector and then every fallback down the chain.
     */
    fun release() {
        (second as FaceFinder).release()
        (fourth as EditorHub?)?.release()
    }

    /**
     * Double-checked load. The first check skips the lock once loading is done, and the second
     * stops a waiting caller from reloading after another finished. If reload throws, the signal
     * stays incomplete and the mutex is still released, so a later call tries again.
     */
    suspend fun ensureLoaded() {
        if ((second as CompletionSignal<Unit>).isCompleted) {
            return
        }
        val mutex = first as LoadMutex
        mutex.lock()
        try {
            if (!(second as CompletionSignal<Unit>).isCompleted) {
                reload()
                (second as CompletionSignal<Unit>).complete(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Writes to a temporary file and renames it over project.json, so an interrupted write leaves
     * the last saved project in place. If the rename fails, the file is written directly and the
     * temporary one removed.
     */
    fun saveProject() {
        val dir = first as String
        try {
            val json = (second as JsonCodec).toJson(ElreLioState::class.java, fourth as ElreLioState)
            val file = File(dir, "project.json")
            val tmp = File(dir, "project.json.tmp")
            tmp.writeText(json)
            if (!tmp.renameTo(file)) {
                file.writeText(json)
                tmp.delete()
            }
        } catch (t: Throwable) {
            // Save failures are only reported; addStep still returns the new state.
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    /**
     * 5400000 ms is 90 minutes. The map is guarded by the lock object in third; the post happens
     * outside it.
     */
    fun scheduleTimeout(work: TrackedWork) {
        val runnable = Runnable { (second as KeyMapper).stopWork(work, androidx.work.WorkInfo.STOP_REASON_TIMEOUT) }
        synchronized(third!!) {
            (fourth as LinkedHashMap<TrackedWork, Runnable>).put(work, runnable)
        }
        ((first as HandlerHolder).handler as Handler).postDelayed(runnable, 5400000L)
    }

    override fun hasStaleFonts(): Boolean {
        val paragraphs = fourth as ArrayList<*>
        for (i in 0 until paragraphs.size) {
            if ((paragraphs[i] as ParagraphIntrinsicInfo).intrinsics.hasStaleFonts()) {
                return true
            }
        }
        return false
    }

    override fun maxIntrinsicWidth(): Float {
        return ((third as Lazy<*>).value as Number).toFloat()
    }

    /**
     * The mask is kept for a renderer made later. A non-null mask marks an existing renderer
     * dirty; null only clears the mask.
     */
    override fun showBitmap(bitmap: Bitmap?) {
        third = bitmap
        val renderer = fourth as BokehBlurFilter?
        if (renderer != null) {
            renderer.depthBitmap = bitmap
        }
        if (bitmap != null && renderer != null) {
            renderer.depthPending?.set(true)
        }
    }

    /**
     * Orientation, location and timestamp each keep only the last entry. Custom entries gather in
     * a set, so equal ones are kept once, and any other type is rejected.
     */
    fun addMetadata(entry: MetadataEntry) {
        if (entry is OrientationMetadata) {
            first = entry
            return
        }
        if (entry is LocationMetadata) {
            second = entry
            return
        }
        if (entry is TimestampMetadata) {
            fourth = entry
            return
        }
        if (entry is CustomMetadata) {
            (third as HashSet<CustomMetadata>).add(entry)
            return
        }
        Checks.checkArgument(false, "Unsupported metadata")
    }

    fun addStep(
        name: String,
        modelName: String,
        source: String,
        mask: PhotoPaths,
        aspect: Float?,
    ): ElreLioState {
        val state = fourth as ElreLioState
        val ledger = third as StepHistory<EditorStep>

        val hasNoCurrent = ledger.current == null

        // The aspect falls back to the current step's, then to 1.0.
        val aspectRatio = aspect ?: (state.currentStep?.aspectRatio ?: 1.0f)

        ledger.push(
            EditorStep(name, modelName, source, mask.original, mask.preview, mask.originalPreview, aspectRatio),
            hasNoCurrent,
        )

        val steps = (third as StepHistory<EditorStep>).toList()

        // currentStepIndex points at the last listed step, so after a push with three steps the
        // index is 2.
        fourth = state.copy(
            steps = steps,
            currentStepIndex = steps.size - 1,
        )

        // Every added step is saved at once.
        saveProject()
        return fourth as ElreLioState
    }

    /**
     * Before resolveTool there is no renderer and the value is dropped; a new renderer starts
     * at 0.8.
     */
    override fun setZoom(value: Float) {
        val renderer = fourth as BokehBlurFilter?
        if (renderer != null) {
            renderer.intensity = value
        }
    }

    /**
     * Writes a cache entry under a per-key lock, so two puts for one key never edit at once. The
     * lock is reference-counted in the LockTable and released in finally on every path, including
     * the early returns.
     */
    override fun put(key: CacheKey, writer: DiskCache.Writer) {
        val safeKey = (first as SafeKeyGenerator).getSafeKey(key)
        (third as LockTable).acquire(safeKey)
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key)
            }
            val editor: LruFileStore.Editor = try {
                val store = getDiskStore()
                // An existing entry wins, so a second put for the same key writes nothing.
                if (store.get(safeKey) != null) {
                    return
                }
                val opened = store.edit(safeKey)
                    ?: throw IllegalStateException("Had two simultaneous puts for: $safeKey")
                var committed = false
                try {
                    val file = opened.getFile(0)
                    // Only a write that reports success is committed; a false result falls through
                    // to the abort below.
                    if (writer.write(file)) {
                        opened.commit()
                        committed = true
                    }
                } catch (t: Throwable) {
                    // A failing writer aborts the edit unless it was already committed, then the
                    // original error is rethrown. An abort failure is dropped so it cannot replace
                    // that error.
                    if (!committed) {
                        try {
                            opened.abort()
                        } catch (ignored: IOException) {
                        }
                    }
                    throw t
                }
                if (committed) {
                    return
                }
                opened
            } catch (e: IOException) {
                Log.isLoggable("DiskLruCacheWrapper", 5)
                return
            }
            try {
                editor.abort()
            } catch (ignored: IOException) {
            }
        } finally {
            (third as LockTable).release(safeKey)
        }
    }

    /**
     * Each call builds a new ServiceRepository from the current values of the three providers.
     */
    override fun get(): Any {
        val api = (first as InstanceHolder).instance as ServiceApi
        val cache = (second as javax.inject.Provider<*>).get() as ServiceCache
        val context = (third as javax.inject.Provider<*>).get() as CoroutineContext
        val settings = (fourth as javax.inject.Provider<*>).get() as ServiceSettings
        return ServiceRepository(api, cache, context, settings)
    }

    /**
     * Kind 17 holds a FrameLayout in first; every other kind holds a ConstraintLayout.
     */
    override fun getRoot(): View {
        return when (kind) {
            14 -> first as ConstraintLayout
            15 -> first as ConstraintLayout
            16 -> first as ConstraintLayout
            17 -> first as FrameLayout
            18 -> first as ConstraintLayout
            else -> first as ConstraintLayout
        }
    }

    /**
     * Five background tools in fixed order; position i pairs with key blur(i+1).
     */
    override suspend fun loadBackdrops(): List<ImageItem> {
        val items = arrayOfNulls<ImageItem>(5)
        val context = first as Context
        val packageName = context.packageName
        val portraitUri = "android.resource://" + packageName + "/" + DrawableRes2.ic_bg_portrait
        val portraitLabel = context.getString(StringResources2.label_tool_background_portrait)
        items[0] = ImageItem(0, portraitUri, "background_portrait", "blur1", portraitLabel, false, false, false, false, -1, null, 7616)
        val packageName1 = context.packageName
        val bokehUri = "android.resource://" + packageName1 + "/" + DrawableRes2.ic_bg_bokeh
        val bokehLabel = context.getString(StringResources2.label_tool_background_bokeh)
        items[1] = ImageItem(1, bokehUri, "background_bokeh", "blur2", bokehLabel, false, false, false, false, -1, null, 7616)
        val packageName2 = context.packageName
        val motionUri = "android.resource://" + packageName2 + "/" + DrawableRes2.ic_bg_motion
        val motionLabel = context.getString(StringResources2.label_tool_background_motion)
        items[2] = ImageItem(2, motionUri, "background_motion", "blur3", motionLabel, false, false, false, false, -1, null, 7616)
        val packageName3 = context.packageName
        val radialUri = "android.resource://" + packageName3 + "/" + DrawableRes2.ic_bg_radial
        val radialLabel = context.getString(StringResources2.label_tool_background_radia)
        items[3] = ImageItem(3, radialUri, "background_radial", "blur4", radialLabel, false, false, false, false, -1, null, 7616)
        val packageName4 = context.packageName
        val zoomUri = "android.resource://" + packageName4 + "/" + DrawableRes2.ic_bg_zoom
        val zoomLabel = context.getString(StringResources2.label_tool_background_zoom)
        items[4] = ImageItem(4, zoomUri, "background_zoom", "blur5", zoomLabel, false, false, false, false, -1, null, 7616)
        return listOf(*items) as List<ImageItem>
    }

    /**
     * Returns the first file of an existing entry, or builds the key name plus ".0" in the store's
     * directory. Missing entries and disk errors give null.
     */
    override fun getFile(key: CacheKey): File? {
        val safeKey = (first as SafeKeyGenerator).getSafeKey(key)
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key)
        }
        try {
            val snapshot = getDiskStore().get(safeKey)
            if (snapshot != null) {
                val files = snapshot.getFile(0) as File?
                if (files != null) {
                    return files
                }
                return File(getDiskStore().directory, safeKey + ".0")
            }
            return null
        } catch (e: IOException) {
            Log.isLoggable("DiskLruCacheWrapper", 5)
            return null
        }
    }

    override fun createToolItem(): FeatureSettings {
        val label = (second as StringResources).getString(StringResources2.label_tool_background_blur)
        val icon = DrawableRes2.ic_tool_backgrounds_blur
        val scope = (third as EditSession).feature
        val tool = ToolBuilder.create(scope, scope, label, icon)
        tool.addControls(ControlParams(min = 0, defaultValue = 0, max = 100, currentValue = 80))
        return FeatureSettings(tool, true)
    }

    /**
     * Requires showOriginalBitmap first. The renderer is sized to the original and stored in fourth, so
     * showBitmap and setZoom reach it.
     */
    override fun resolveTool(name: String): GlShaderPass {
        val original = second as Bitmap?
        if (original != null) {
            val context = first as Context
            val renderer = BokehBlurFilter(original.width, original.height, context)
            renderer.depthBitmap = third as Bitmap?
            renderer.intensity = 0.8f
            fourth = renderer
            return renderer
        }
        error("Original image is null")
    }

    override fun showOriginalBitmap(bitmap: Bitmap) {
        second = bitmap
    }

    override fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(
            wrapActionMode(mode),
            WrappedMenuItem(second as Context, item as SupportItem),
        )
    }

    // Size changes need no handling here.
    override fun setPreviewSize(size: Size) {}

    override fun onDestroyActionMode(mode: CompatActionMode) {
        (first as ActionMode.Callback).onDestroyActionMode(wrapActionMode(mode))
    }

    override fun onCreateActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = wrapActionMode(mode)
        val menus = fourth as MenuCache<Menu, Menu>
        // Menu wrappers are cached per menu, so create and prepare hand the callback one wrapper.
        var wrapped = menus.get(menu) as Menu?
        if (wrapped == null) {
            wrapped = WrappedMenu(second as Context, menu as CompatMenu)
            menus.put(menu, wrapped)
        }
        return callback.onCreateActionMode(wrapper, wrapped)
    }

    override fun onPrepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = wrapActionMode(mode)
        val menus = fourth as MenuCache<Menu, Menu>
        var wrapped = menus.get(menu) as Menu?
        if (wrapped == null) {
            wrapped = WrappedMenu(second as Context, menu as CompatMenu)
            menus.put(menu, wrapped)
        }
        return callback.onPrepareActionMode(wrapper, wrapped)
    }

    override suspend fun segment(bitmap: Bitmap): Bitmap {
        val segmenter = fourth as BitmapTransform
        // Only the copy passed through BitmapUtils.scaleDown with 640 reaches the segmenter.
        val scaled = BitmapUtils.scaleDown(bitmap, 640)
        return segmenter.transform(scaled) as Bitmap
    }

    /**
     * One tracker per rule is added, all under the tracker set's monitor.
     */
    fun attach(view: View, rules: List<*>) {
        synchronized(fourth as HashSet<*>) {
            for (i in 0 until rules.size) {
                val rule = rules[i] as ViewRule
                val tracker = ViewTracker(view, rule, second as Handler)
                (fourth as HashSet<ViewTracker>).add(tracker)
            }
        }
    }

    override fun createPresenter(): PhotoPreviewView {
        return DownloadRequest(first as Context)
    }

    /**
     * Must run on the main thread. Each activity gets the rules listed under its canonical name
     * plus those under the null key, which apply to every activity. The map is read under its
     * lock, but attaching happens outside it.
     */
    fun attachAll() {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            for (activity in Collections.unmodifiableSet(first as HashSet<Activity>)) {
                val canonicalName = activity.javaClass.canonicalName
                val rootView = activity.window.decorView.rootView
                val rulesByName = third as HashMap<String?, List<*>?>
                val forActivity: List<*>?
                val forAll: List<*>?
                synchronized(rulesByName) {
                    forActivity = rulesByName[canonicalName]
                    forAll = rulesByName[null]
                }
                if (forActivity != null) {
                    attach(rootView, forActivity)
                }
                if (forAll != null) {
                    attach(rootView, forAll)
                }
            }
            return
        }
        throw RuntimeException("Can't remove an activity when not on the UI thread")
    }

    override fun onSliderValueChanged(view: SimpleSliderView, rawValue: Int, displayValue: Int, finished: Boolean) {
        when (kind) {
            // While a slider is dragged, the other rows are hidden and disabled and the summary
            // label shows; finishing restores them.
            11 -> {
                val viewModel = (first as BackgroundPanel).listener as ToolPresenterBase
                val binding = second as PanelBinding
                val summary = binding.infoTextView
                val sliders = binding.slidersContainer
                val childCount = sliders.childCount
                for (index in 0 until childCount) {
                    val child = sliders.getChildAt(index)
                    child.alpha = if (finished) 1.0f else 0.0f
                }
                val childCount1 = sliders.childCount
                for (index in 0 until childCount1) {
                    val child = sliders.getChildAt(index)
                    val slider = child.findViewById<SimpleSliderView>(ViewIds.multiSlider)
                    if (slider != null && slider != view) {
                        slider.isEnabled = finished
                    }
                }
                (view.parent as View).alpha = 1.0f
                summary.alpha = if (finished) 0.0f else 1.0f
                // The slider's tag must be a Pair of key and SliderTool.
                val pair = view.tag as Pair<*, *>
                val key = pair.first as String
                val tool = pair.second as SliderTool
                (third as TextView).text = tool.label
                // Zero and negative values print as plain integers; only positive ones go through
                // SignText with "+".
                val label = if (displayValue > 0) SignText.concatIntAndString(displayValue, "+") else displayValue.toString()
                (fourth as TextView).text = label
                summary.text = "${tool.label}: $label"
                viewModel.applySelection(rawValue, key, tool, finished)
                // Analytics fires only on release, paired with the value from the previous
                // release, which is then updated.
                if (finished) {
                    val analytics = viewModel.analytics
                    val previous = viewModel.lastValue
                    val eventContext = PaidTools.tierOf(viewModel.item as VideoToolItem)
                    analytics.track(SliderEvent(EditorType.VIDEO, previous, rawValue, 0, eventContext))
                    viewModel.lastValue = rawValue
                }
            }
            else -> {
                val filtersPanel = first as FiltersView
                val background = filtersPanel.binding().overlay.background
                // The overlay is hidden while dragging and shown at full alpha on release.
                background.alpha = if (finished) 255 else 0
                val presenter = filtersPanel.presenter
                val filter = second as FilterItem
                val selection = third as FilterSelection
                val filtersView = presenter.filtersView
                selection.key = SignText.concatIntAndString(rawValue, "default")
                filtersView.applyFilter(filter, selection, rawValue)
                val label = if (displayValue > 0) SignText.concatIntAndString(displayValue, "+") else displayValue.toString()
                (fourth as TextView).text = label
            }
        }
    }

    /**
     * The runnable is taken out of the map and unposted together, so a cancelled timeout does not
     * fire.
     */
    fun cancelTimeout(work: TrackedWork) {
        val runnable: Runnable?
        synchronized(third!!) {
            runnable = (fourth as LinkedHashMap<TrackedWork, Runnable>).remove(work)
        }
        if (runnable != null) {
            ((first as HandlerHolder).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Post-fling goes to the parent node when there is one, else to the node in second; with
     * neither, the velocity is 0.
     */
    suspend fun dispatchPostFling(consumed: Long, available: Long): PackedVelocity {
        val parent = (first as FlingNode?)?.parentNode()
        var velocity = 0L
        if (parent == null) {
            val fallback = second as FlingNode?
            if (fallback != null) {
                velocity = fallback.onPostFling(consumed, available).packed
            }
        } else {
            val current = (first as FlingNode?)?.parentNode()
            if (current != null) {
                velocity = current.onPostFling(consumed, available).packed
            }
        }
        return PackedVelocity(velocity)
    }

    /**
     * Without a parent, nothing is consumed before the fling.
     */
    suspend fun dispatchPreFling(available: Long): PackedVelocity {
        val parent = (first as FlingNode?)?.parentNode()
        val velocity = if (parent == null) 0L else parent.onPreFling(available).packed
        return PackedVelocity(velocity)
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Creates the project directory if needed, then loads, so a saved project.json replaces the
     * state passed in.
     */
    constructor(state: ElreLioState, codec: JsonCodec, projectDir: String) {
        kind = 10
        second = codec
        first = projectDir
        third = StepHistory<EditorStep>()
        fourth = state
        val dir = File(projectDir)
        if (!dir.exists()) dir.mkdirs()
        loadProject()
    }

    /**
     * third is a plain lock object that guards the timeout map.
     */
    constructor(handlerHolder: HandlerHolder, keyMapper: KeyMapper) {
        kind = 29
        first = handlerHolder
        second = keyMapper
        third = Any()
        fourth = LinkedHashMap<TrackedWork, Runnable>()
    }

    constructor(items: ArrayList<*>, filter: MediaFilter, mapper: MediaMapper, resolver: ContentResolver) {
        kind = 1
        first = filter
        second = mapper
        third = resolver
        fourth = items
    }

    /**
     * Splits the styled text into paragraphs. Each paragraph style range becomes its own entry,
     * gaps take the default style, and fourth ends up holding ParagraphIntrinsicInfo items with their
     * offsets in the full text.
     */
    constructor(
        text: StyledText,
        style: TextStyleSpec,
        placeholders: List<*>,
        density: DensityScale,
        fontLoader: FontLoader,
    ) {
        kind = 21
        first = text
        second = placeholders
        lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthInit(this, 0))
        // third holds the lazily computed width that maxIntrinsicWidth reads.
        third = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthInit(this, 1))
        val defaultStyle = style.paragraphStyle
        val paragraphRanges = text.paragraphRanges
        val fullText = text.text
        // Ranges are walked in the comparator's order with a stack of open ranges. A later range
        // must either lie inside the open one or start after it ends.
        val sorted: List<*> = paragraphRanges?.sortedWith(IndexedComparator(7)) ?: emptyList<Any>()
        val merged = ArrayList<RangeItem>()
        val stack = RangeStack<RangeItem>()
        var position = 0
        for (index in 0 until sorted.size) {
            val range = sorted[index] as RangeItem
            val rangeStyle = defaultStyle.merge(range.item as ParagraphStyleSpec)
            val start = range.start
            val end = range.end
            if (start > end) {
                Preconditions.failIllegalArgument("Reversed range is not supported")
            }
            // Closes open ranges that end before the next range starts, emitting each slice they
            // cover. Example on text of length 10 with [0,8) A and [2,5) B: reaching B emits [0,2)
            // A, then B is pushed as A merged with B. The final loop emits [2,5) A+B and [5,8) A,
            // and the tail [8,10) gets the default style.
            while (position < start && !stack.isEmpty()) {
                val open = stack.last()
                val openEnd = open.end
                val openItem = open.item
                if (start < openEnd) {
                    merged.add(RangeItem(position, start, openItem))
                    position = start
                    continue
                }
                merged.add(RangeItem(position, openEnd, openItem))
                position = open.end
                // Several ranges can end at the same offset; all of them are popped together so
                // none is emitted twice.
                while (!stack.isEmpty() && position == stack.last().end) {
                    stack.removeLast()
                }
            }
            // A gap with no open range is filled with the default style, so the paragraphs cover
            // the text without holes.
            if (position < start) {
                merged.add(RangeItem(position, start, defaultStyle))
                position = start
            }
            val top = stack.peekLast()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // Two ranges with identical bounds collapse into one stack entry with both styles
                // merged.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as ParagraphStyleSpec).merge(rangeStyle)
                    stack.addLast(RangeItem(start, end, combined))
                } else if (topStart == topEnd) {
                    merged.add(RangeItem(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(RangeItem(start, end, rangeStyle))
                } else {
                    // A range that starts inside the open one but ends past it would overlap it
                    // partially; that is rejected.
                    if (topEnd < end) {
                        StyleRangeErrors.fail()
                        throw NullPointerException()
                    }
                    val combined = (topItem as ParagraphStyleSpec).merge(rangeStyle)
                    stack.addLast(RangeItem(start, end, combined))
                }
            } else {
                stack.addLast(RangeItem(start, end, rangeStyle))
            }
        }
        while (position <= fullText.length && !stack.isEmpty()) {
            val open = stack.last()
            val openItem = open.item
            val openEnd = open.end
            merged.add(RangeItem(position, openEnd, openItem))
            while (!stack.isEmpty() && openEnd == stack.last().end) {
                stack.removeLast()
            }
            position = openEnd
        }
        if (position < fullText.length) {
            merged.add(RangeItem(position, fullText.length, defaultStyle))
        }
        // Empty text with no ranges still yields one empty paragraph, so the paragraph list is
        // never empty.
        if (merged.isEmpty()) {
            merged.add(RangeItem(0, 0, defaultStyle))
        }
        val paragraphs = ArrayList<ParagraphIntrinsicInfo>(merged.size)
        for (index in 0 until merged.size) {
            val range = merged[index]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) fullText.substring(start, end) else ""
            var spans: List<*>?
            if (start != end) {
                val annotations = text.spanRanges
                if (annotations != null) {
                    // A paragraph covering the whole text keeps the non-paragraph spans unchanged.
                    // Other paragraphs keep only intersecting spans, clipped and shifted to local
                    // offsets: paragraph [5,8) and span [3,7) give [0,2).
                    if (start == 0 && end >= fullText.length) {
                        val filtered = ArrayList<Any?>(annotations.size)
                        spans = filtered
                        for (j in 0 until annotations.size) {
                            val annotation = annotations[j]
                            if ((annotation as RangeItem).item !is ParagraphStyleSpec) {
                                filtered.add(annotation)
                            }
                        }
                    } else {
                        val filtered = ArrayList<Any?>(annotations.size)
                        spans = filtered
                        for (j in 0 until annotations.size) {
                            val annotation = annotations[j] as RangeItem
                            val itemStart = annotation.start
                            if (annotation.item !is ParagraphStyleSpec) {
                                val itemEnd = annotation.end
                                if (RangeMath.intersects(start, end, itemStart, itemEnd)) {
                                    val tag = annotation.tag
                                    val item = annotation.item as StyleAnnotation
                                    val localStart = itemStart.coerceIn(start, end) - start
                                    val localEnd = itemEnd.coerceIn(start, end) - start
                                    filtered.add(RangeItem(item, localStart, localEnd, tag))
                                }
                            }
                        }
                    }
                } else {
                    spans = null
                }
            } else {
                spans = null
            }
            if (spans == null) {
                spans = emptyList<Any>()
            }
            val paragraphStyled = StyledText(paragraphText, spans)
            var paragraphStyle = range.item as ParagraphStyleSpec
            if (paragraphStyle.direction == 0) {
                // Paragraphs without their own direction take the one of the default style.
                paragraphStyle = ParagraphStyleSpec(
                    paragraphStyle.align,
                    defaultStyle.direction,
                    paragraphStyle.lineHeight,
                    paragraphStyle.indent,
                    paragraphStyle.platform,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.motion,
                )
            }
            val paragraphTextStyle = TextStyleSpec(style.spanStyle, defaultStyle.merge(paragraphStyle))
            val paragraphSpans = paragraphStyled.spanRanges ?: emptyList<Any>()
            val allPlaceholders = second as List<*>
            val localPlaceholders = ArrayList<RangeItem>(allPlaceholders.size)
            for (j in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[j] as RangeItem
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (RangeMath.intersects(start, end, placeholderStart, placeholderEnd)) {
                    // A placeholder touching a paragraph must lie wholly inside it. Its offsets
                    // are then made local, so [6,7) in paragraph [5,8) becomes [1,2).
                    if (start > placeholderStart || placeholderEnd > end) {
                        Preconditions.failIllegalArgument("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(RangeItem(placeholderStart - start, placeholderEnd - start, placeholder.item))
                }
            }
            val measure = ParagraphMeasure(
                paragraphText,
                paragraphTextStyle,
                paragraphSpans,
                localPlaceholders,
                fontLoader,
                density,
            )
            paragraphs.add(ParagraphIntrinsicInfo(measure, start, end))
        }
        fourth = paragraphs
    }

    constructor(context: Context, textResources: StringResources, toolContext: EditSession, segmenter: BitmapTransform) {
        kind = 4
        first = context
        second = textResources
        third = toolContext
        fourth = segmenter
    }

    constructor(source: DataSource, cache: DataCache, mapper: DataMapper, tracker: DataTracker) {
        kind = 5
        first = source
        second = cache
        third = mapper
        fourth = tracker
    }

    /**
     * Kind 26 keeps the context as given. Other kinds keep only the application context, so an
     * Activity passed in is not retained.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> first = context
            else -> {
                first = context?.applicationContext
                third = InitialValues.standard
                if (context == null) {
                    fourth = ContextlessState.value
                }
            }
        }
    }

    /**
     * The disk store itself is opened lazily in getDiskStore.
     */
    constructor(cacheDir: File) {
        kind = 8
        third = LockTable()
        second = cacheDir
        first = SafeKeyGenerator()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                first = HashSet<Activity>()
                second = Handler(Looper.getMainLooper())
                third = HashMap<String?, List<*>?>()
                fourth = HashSet<ViewTracker>()
            }
            20 -> {
                first = OrientationMetadata(0)
                third = HashSet<CustomMetadata>()
                // Seconds since 1904-01-01, the epoch of MP4 timestamps.
                val seconds = System.currentTimeMillis() / 1000L + 2082844800L
                // Both timestamps get the same value; a clock reading of 1000 ms gives 2082844801.
                fourth = TimestampMetadata(seconds, seconds)
            }
            22 -> third = TaggedAction(18, this)
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 28
        second = context
        first = callback
        third = ArrayList<FrameworkActionMode?>()
        fourth = MenuCache<Menu, Menu>(0)
    }

    constructor(owner: StateOwner) {
        kind = 2
        first = owner
        second = null
        third = EmptyMarker.value
        fourth = null
    }

    constructor(store: ContentStore, pending: List<*>) {
        kind = 6
        fourth = store
        first = LoadMutex()
        second = CompletionSignal<Unit>()
        // The pending list is copied, so later changes to the caller's list do not reach reload.
        third = pending.toList()
    }

    constructor(task: DeferredTask, executor: Executor, payload: TaskPayload, queue: TaskQueue, observer: TaskObserver) {
        kind = 7
        fourth = task
        first = executor
        second = payload
        third = queue
    }

    constructor(source: SizedSource, flags: BooleanArray) {
        kind = 24
        first = source
        second = flags
        val count = source.count
        third = BooleanArray(count)
        fourth = BooleanArray(count)
    }

    companion object {
        @JvmField
        var instance: EditorHub? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): EditorHub {
            var current = instance
            if (current == null) {
                current = EditorHub(0)
                instance = current
            }
            return current
        }

        @JvmStatic
        fun bind(view: View): EditorHub? {
            // missingId tracks the view being looked up, so the failure names the first one
            // absent: slider, then tool name, then tool value.
            var missingId = ViewIds.multiSlider
            val slider = ChildViews.findById(missingId, view) as SimpleSliderView?
            if (slider != null) {
                missingId = ViewIds.multiSliderToolName
                val toolName = ChildViews.findById(missingId, view) as TextView?
                if (toolName != null) {
                    missingId = ViewIds.multiSliderToolValue
                    val toolValue = ChildViews.findById(missingId, view) as TextView?
                    if (toolValue != null) {
                        return EditorHub(view as ConstraintLayout, slider, toolName, toolValue, 16)
                    }
                }
            }
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }
    }
}
