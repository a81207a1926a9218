package unnamed.librarykinds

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
import com.bumptech.glide.disklrucache.DiskLruCache as LruFileStore
import com.bumptech.glide.load.Key as CacheKey
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import com.bumptech.glide.load.engine.cache.WriteLockTable as LockTable
import unnamed.*

/**
 * Kinds of unnamed.EditorHub that are library classes merged into the hub, moved here verbatim (their constructors, the
 * members only they use, and the supertypes FileCacheStore and TextIntrinsics only they implement): kind 8 is Glide's
 * DiskLruCacheWrapper (getDiskStore, put, getFile; callers can use the served DiskLruCacheWrapper.create(dir, size)),
 * kind 21 compose ui-text's MultiParagraphIntrinsics (paragraph split, hasStaleFonts, maxIntrinsicWidth), kind 23
 * androidx.core's NotificationCompatBuilder (platform Notification.Builder from a NotificationCompat.Builder), kind 6
 * datastore-core's DataStoreImpl InitDataStore/RunOnce (ensureLoaded, reload), kind 28 appcompat's
 * SupportActionModeWrapper.CallbackWrapper (with the supertype ActionMode.Callback, which no project file hands an EditorHub
 * to), kind 20 media3-muxer's Mp4 MetadataCollector (constructor case and addMetadata); dispatchPreFling/dispatchPostFling
 * are compose-ui's NestedScrollDispatcher fling dispatch (called only by DurationSumContinuation, a left-out copy of
 * compose-foundation's fling step). No project file constructs them. Left out of the build.
 */
class EditorHubLibraryKinds : ActionModeHandler {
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

    fun hasStaleFonts(): Boolean {
        val paragraphs = fourth as ArrayList<*>
        for (i in 0 until paragraphs.size) {
            if ((paragraphs[i] as ParagraphIntrinsicInfo).intrinsics.hasStaleFonts()) {
                return true
            }
        }
        return false
    }

    fun maxIntrinsicWidth(): Float {
        return ((third as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Writes a cache entry under a per-key lock, so two puts for one key never edit at once. The
     * lock is reference-counted in the LockTable and released in finally on every path, including
     * the early returns.
     */
    fun put(key: CacheKey, writer: DiskCache.Writer) {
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
     * Returns the first file of an existing entry, or builds the key name plus ".0" in the store's
     * directory. Missing entries and disk errors give null.
     */
    fun getFile(key: CacheKey): File? {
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

    /**
     * The disk store itself is opened lazily in getDiskStore.
     */
    constructor(cacheDir: File) {
        kind = 8
        third = LockTable()
        second = cacheDir
        first = SafeKeyGenerator()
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

    constructor(store: ContentStore, pending: List<*>) {
        kind = 6
        fourth = store
        first = LoadMutex()
        second = CompletionSignal<Unit>()
        // The pending list is copied, so later changes to the caller's list do not reach reload.
        third = pending.toList()
    }


    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                first = OrientationMetadata(0)
                third = HashSet<CustomMetadata>()
                // Seconds since 1904-01-01, the epoch of MP4 timestamps.
                val seconds = System.currentTimeMillis() / 1000L + 2082844800L
                // Both timestamps get the same value; a clock reading of 1000 ms gives 2082844801.
                fourth = TimestampMetadata(seconds, seconds)
            }
            else -> throw IllegalStateException("library kind " + kind)
        }
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 28
        second = context
        first = callback
        third = ArrayList<FrameworkActionMode?>()
        fourth = MenuCache<Menu, Menu>(0)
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

    override fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(
            wrapActionMode(mode),
            WrappedMenuItem(second as Context, item as SupportItem),
        )
    }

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
}
