package unnamed.librarykinds;

import unnamed.*;
import java.util.Set;
import java.util.Map;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.HashMap;
import java.util.Collection;
import java.io.IOException;
import android.view.ContextThemeWrapper;
import android.graphics.Rect;
import android.graphics.Bitmap;
import android.content.res.TypedArray;
import android.content.res.ColorStateList;
import android.content.Context;

import java.util.UUID;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;

/**
 * Moved verbatim from unnamed.TypedHolder's constructor: types 2 (protobuf schema sources), 16 (camera-core
 * TargetConfig options) and 24 (Compose runtime DepthSortedSet comparator) are pieces of those libraries, which the
 * pom serves; no project file constructs these types (it builds 3, 9, 10, 19 and 25). Also its methods that no
 * project file calls or overrides: fromStyle (material CalendarItemStyle), writeGroup (protobuf), addPersisted,
 * getEventCount, getQueue (Facebook SDK AppEventCollection), getCryptoConfig, getSchemeUuid (media3 DRM) and
 * buildOptions (image loader request options). Left out of the build as a library copy.
 * Also moved: the ByteReader role (readUInt8, readUInt16, read, skip) with its ByteBuffer constructor (type 23) is Glide
 * DefaultImageHeaderParser.ByteBufferReader, and the CueSource role (nextEventIndex, eventCount, eventTimeAt, cuesAt) is
 * media3-extractor's Tx3gSubtitle (one event at time 0); no project file builds a TypedHolder over a ByteBuffer or a cue list.
 */
final class TypedHolderLibraryKinds implements CueSource, ByteReader {
    public static final IndexedSchemaSource SECONDARY_SOURCE = new IndexedSchemaSource(3);
    public final int type;
    public final Object value;

    TypedHolderLibraryKinds(int type) {
        this.type = type;
        switch (type) {
            case 2:
                {
                    int flags = SchemaRuntime.FLAGS;
                    SchemaSource[] sources = {BaseSchemas.DEFAULT, TypedHolder.SECONDARY_SOURCE};
                    MultiSource multiSource = new MultiSource(21, sources);
                    this.value = multiSource;
                    return;
                }
            case 16:
                {
                    // A preset target class is allowed only if it is TargetComponent itself;
                    // anything else is raised, and if raise returns, throw null ends the
                    // constructor with a NullPointerException.
                    OptionsBundle bundle = OptionsBundle.create();
                    this.value = bundle;
                    ConfigOption classOption = TargetOptions.TARGET_CLASS;
                    Class targetClass = (Class) bundle.retrieve(classOption, null);
                    if (targetClass != null && !targetClass.equals(TargetComponent.class)) {
                        Failures.raise("Invalid target class configuration for ", this, ": ", targetClass);
                        throw null;
                    }
                    bundle.insert(classOption, TargetComponent.class);
                    ConfigOption nameOption = TargetOptions.TARGET_NAME;
                    // A preset name is kept; otherwise each holder gets the canonical class name
                    // plus a random UUID, so two holders never share the generated default.
                    if (bundle.retrieve(nameOption, null) == null) {
                        bundle.insert(nameOption, TargetComponent.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                    return;
                }
            case 24:
                {
                    DepthComparator comparator = RuntimeSupport.DEPTH_ORDER;
                    this.value = new NodeTreeSet(comparator);
                    return;
                }
            default:
                throw new IllegalStateException("library kind " + type);
        }
    }


    public static TypedHolder fromStyle(Context context, int styleResId) {
        // A style id of 0 is rejected before any attributes are read.
        ArgumentChecks.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray array = context.obtainStyledAttributes(styleResId, MaterialStyleable.MaterialCalendarItem);
        int insetLeft = array.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = array.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = array.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = array.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetBottom, 0);
        // The Rect carries four inset widths, not bounds, with every missing attribute defaulting
        // to 0.
        Rect rect = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList fillColor = ColorResources.getColorStateList(context, array, MaterialStyleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = ColorResources.getColorStateList(context, array, MaterialStyleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = ColorResources.getColorStateList(context, array, MaterialStyleable.MaterialCalendarItem_itemStrokeColor);
        int strokeWidth = array.getDimensionPixelSize(MaterialStyleable.MaterialCalendarItem_itemStrokeWidth, 0);
        int shapeAppearance = array.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearance, 0);
        int shapeOverlay = array.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
        FixedCornerSize defaultCorner = new FixedCornerSize(0.0F);
        Context themedContext = new ContextThemeWrapper(context, shapeAppearance);
        // The overlay is applied on top of the base shape appearance, and force=true lets its
        // values replace the ones already set.
        if (shapeOverlay != 0) {
            themedContext.getTheme().applyStyle(shapeOverlay, true);
        }
        ShapeModel shape = ShapeModel.builderFrom(themedContext.obtainStyledAttributes(MaterialStyleable.ShapeAppearance), defaultCorner).build();
        // Recycled only after every read above, since a recycled TypedArray must not be read
        // again.
        array.recycle();
        return new TypedHolder(fillColor, textColor, strokeColor, strokeWidth, shape, rect);
    }

    public void writeGroup(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.value;
        ProtoMessage protoMessage = (ProtoMessage) message;
        // Wire type 3 opens the group and 4 closes it, both under the same field number; the
        // message's fields must be written between them.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(protoMessage, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    public synchronized void addPersisted(PersistedEventMap persisted) {
        // A map already marked failing is skipped, and one whose entries throw on read is marked
        // and skipped; either way no queue changes.
        boolean failing = FailureGuard.failing.contains(persisted);
        Set set = null;
        if (!failing) {
            try {
                set = persisted.events.entrySet();
            } catch (Throwable e) {
                FailureGuard.record(persisted, e);
            }
        }
        // Nothing to add when the map is skipped or could not be read
        if (set == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            SessionEventQueue queue = getQueue((AppKey) entry.getKey());
            // Events for keys that getQueue cannot resolve are dropped.
            if (queue != null) {
                for (LoggedEvent event : (List<LoggedEvent>) entry.getValue()) {
                    queue.addEvent(event);
                }
            }
        }
    }

    public CryptoSettings getCryptoConfig() {
        return null;
    }

    /**
     * Each queue is read under its own lock. A queue marked failing, or one whose size read
     * throws, counts as 0 instead of aborting the total.
     */
    public synchronized int getEventCount() {
        int total = 0;
        for (SessionEventQueue queue : (Collection<SessionEventQueue>) ((HashMap) value).values()) {
            int size = 0;
            synchronized (queue) {
                if (!FailureGuard.failing.contains(queue)) {
                    try {
                        size = queue.pending.size();
                    } catch (Throwable e) {
                        FailureGuard.record(queue, e);
                        size = 0;
                    }
                }
            }
            total += size;
        }
        return total;
    }

    public UUID getSchemeUuid() {
        return MediaIds.EMPTY_UUID;
    }

    /**
     * A missing queue is created only when attribution info is available; otherwise null is
     * returned and nothing is stored.
     */
    public SessionEventQueue getQueue(AppKey key) {
        synchronized (this) {
            SessionEventQueue queue = (SessionEventQueue) ((HashMap) this.value).get(key);
            if (queue == null) {
                Context context = com.facebook.FacebookSdk.getApplicationContext();
                AttributionInfo attribution = AttributionLookup.fetch(context);
                if (attribution != null) {
                    queue = new SessionEventQueue(attribution, AnonymousIds.get(context));
                }
            }
            if (queue != null) {
                ((HashMap) this.value).put(key, queue);
                return queue;
            }
        }
        return null;
    }

    public DecodeOptions buildOptions(LoadRequest request, TargetSize size) {
        Context context = request.context;
        ScaleMode scale = request.scale;
        PrecisionMode precision = request.precision;
        FileStore fileStore = request.fileStore;
        CachingPolicy memoryPolicy = request.memoryCachePolicy;
        CachingPolicy diskPolicy = request.diskCachePolicy;
        CachingPolicy networkPolicy = request.networkCachePolicy;
        ExtraKey configKey = RequestExtras.BITMAP_CONFIG;
        Bitmap.Config config = (Bitmap.Config) ExtraLookup.get(request, configKey);
        ExtraKey rgb565Key = RequestExtras.ALLOW_RGB565;
        boolean allowRgb565 = (Boolean) ExtraLookup.get(request, rgb565Key);
        ExtraKey transformationsKey = TransformExtras.TRANSFORMATIONS;
        // 0 means transformations exist and the requested config is not in TRANSFORMABLE, which
        // forces ARGB_8888 below.
        int transformable = !((List) ExtraLookup.get(request, transformationsKey)).isEmpty()
                && !ArrayLookups.contains(BitmapConfigs.TRANSFORMABLE, (Bitmap.Config) ExtraLookup.get(request, configKey)) ? 0 : 1;
        Bitmap.Config requested = (Bitmap.Config) ExtraLookup.get(request, configKey);
        Bitmap.Config hardware = Bitmap.Config.HARDWARE;
        // 0 means HARDWARE was requested but is not allowed, which also forces ARGB_8888.
        int hardwareAllowed = requested == hardware && (Bitmap.Config) ExtraLookup.get(request, configKey) == hardware
                && !((Boolean) ExtraLookup.get(request, RequestExtras.ALLOW_HARDWARE)).booleanValue() ? 0 : 1;
        if (transformable == 0 || hardwareAllowed == 0) {
            config = Bitmap.Config.ARGB_8888;
        }
        boolean useRgb565;
        // RGB_565 is chosen only when it is allowed, there are no transformations and the config
        // is not ALPHA_8.
        if (allowRgb565 && ((List) ExtraLookup.get(request, transformationsKey)).isEmpty() && config != Bitmap.Config.ALPHA_8) {
            useRgb565 = true;
        } else {
            useRgb565 = false;
        }
        LinkedHashMap merged = MapMerge.merge(request.defaults.extras.entries, request.extras.entries);
        Map extras = new LinkedHashMap<>(merged);
        // Extras are written only when they differ from what the request resolves to; a null
        // config removes the key.
        if (config != (Bitmap.Config) ExtraLookup.get(request, configKey)) {
            if (config != null) {
                extras.put(configKey, config);
            } else {
                extras.remove(configKey);
            }
        }
        if (useRgb565 != ((Boolean) ExtraLookup.get(request, rgb565Key)).booleanValue()) {
            extras.put(rgb565Key, useRgb565);
        }
        ExtrasBundle bundle = new ExtrasBundle(ReadOnlyMaps.of(extras));
        return new DecodeOptions(context, size, scale, precision, null, fileStore, memoryPolicy, diskPolicy, networkPolicy, bundle);
    }

    @Override
    public int readUInt16() throws StreamEndException {
        // The first byte read is the high one: bytes 0x12 then 0x34 give 0x1234, which is 4660.
        int high = readUInt8() << 8;
        return readUInt8() | high;
    }

    /**
     * Models a single event at time 0, agreeing with eventCount, eventTimeAt and cuesAt. Before 0
     * the next event is index 0; from 0 onward -1 means none is left.
     */
    @Override
    public int nextEventIndex(long timeUs) {
        if (timeUs < 0L) {
            return 0;
        }
        return -1;
    }

    @Override
    public List cuesAt(long timeUs) {
        // From time 0 onward the whole list applies; earlier times see no cues.
        if (timeUs >= 0L) {
            return (List) value;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public int read(int byteCount, byte[] buffer) {
        ByteBuffer source = (ByteBuffer) this.value;
        int count = Math.min(byteCount, source.remaining());
        if (count == 0) {
            return -1;
        }
        source.get(buffer, 0, count);
        return count;
    }

    @Override
    public long eventTimeAt(int index) {
        RuntimeSupport.check(index == 0);
        return 0L;
    }

    @Override
    public short readUInt8() throws StreamEndException {
        ByteBuffer source = (ByteBuffer) this.value;
        if (source.remaining() < 1) {
            throw new StreamEndException();
        }
        // The mask makes the byte unsigned: stored byte -16 becomes 240.
        return (short) (source.get() & 0xff);
    }

    @Override
    public int eventCount() {
        return 1;
    }

    @Override
    public long skip(long count) {
        ByteBuffer source = (ByteBuffer) this.value;
        // Clamped to what remains, so skipping past the end stops at the limit and returns the
        // smaller count.
        int skipped = (int) Math.min(source.remaining(), count);
        ((Buffer) source).position(source.position() + skipped);
        return skipped;
    }

    public TypedHolderLibraryKinds(ByteBuffer buffer) {
        type = 23;
        this.value = buffer;
        // This changes the order of the caller's buffer, which the caller also sees.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    // ---- Moved verbatim from unnamed.TypedHolder ----
    // Type 9 (media3 DefaultBandwidthMeter listener list; built only by BandwidthEstimator, a
    // library copy) and the default (protobuf ManifestSchemaFactory's composite message info
    // source, with FALLBACK_SOURCE); getInstance/instance, the Context constructor and clear()
    // (play-services-auth sign-in Storage); add/remove(TreeNode) and toString of type 24 (Compose
    // runtime DepthSortedSet); acquire/release/getError/getState (media3 ErrorStateDrmSession,
    // the SessionState role); onApplyWindowInsets (material BottomSheetDialog edge-to-edge
    // listener); the CodedOutput constructor, type 18 (protobuf CodedOutputStreamWriter, the
    // FieldWriter role); the ColorStateList constructor, type 14 (material CalendarItemStyle,
    // built only by fromStyle above). No project file builds or calls these.

    /**
     * Types 2, 6, 9, 16, 20, 22 and 24 each build their own value; any other type builds the
     * composite message info source.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 9:
                this.value = new CopyOnWriteArrayList<>();
                return;
            default:
                {
                    MessageInfoSource descriptorSource;
                    try {
                        // Any failure here, whether the class is absent, the method is missing or
                        // the call throws, falls back to FALLBACK_SOURCE instead of failing
                        // construction.
                        descriptorSource = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        descriptorSource = FALLBACK_SOURCE;
                    }
                    // GENERATED is listed ahead of the descriptor source.
                    MessageInfoSource[] sources = {BasicInfoSource.GENERATED, descriptorSource};
                    CompositeInfoSource composite = new CompositeInfoSource();
                    composite.sources = sources;
                    Charset charset = ProtoInternal.UTF_8;
                    this.value = composite;
                    return;
                }
        }
    }


    /**
     * Always builds the shared instance from the application context, so a caller's Activity
     * context is never held. Both synchronized blocks take the same class monitor, and the inner
     * one simply re-enters it.
     */
    public static TypedHolder getInstance(Context context) {
        Class<TypedHolder> lock;
        Class outerLock = lock = TypedHolder.class;
        TypedHolder holder;
        synchronized (lock) {
            Context applicationContext = context.getApplicationContext();
            synchronized (outerLock) {
                holder = TypedHolder.instance;
                if (holder == null) {
                    holder = new TypedHolder(applicationContext);
                    TypedHolder.instance = holder;
                }
            }
        }
        return holder;
    }

    /**
     * Runs under both this holder's monitor and the storage lock, so no read made through the
     * storage lock can interleave with the clear.
     */
    public synchronized void clear() {
        SignInStorage storage = (SignInStorage) this.value;
        ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Type 0. Options are looked up only when a non-empty default account is stored, under a key
     * derived from that account.
     */
    public TypedHolderLibraryKinds(Context context) {
        type = 0;
        value = SignInStorage.getInstance(context);
        ((SignInStorage) value).init();
        String account = ((SignInStorage) value).read("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(account)) {
            String options = ((SignInStorage) value).read(SignInStorage.keyFor("googleSignInOptions", account));
            if (options != null) {
                try {
                    GoogleSignInOptions.e(options);
                } catch (JSONException e) {
                    // Stored options that fail to parse are ignored
                }
            }
        }
    }

    /**
     * An unattached node is reported before the set is touched; if the report returns, the removal
     * still runs.
     */
    public boolean remove(TreeNode node) {
        if (!node.isAttached()) {
            StateErrors.report("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) value).remove(node);
    }

    /**
     * An unattached node is reported before the set is touched; if the report returns, the add
     * still runs.
     */
    public void add(TreeNode node) {
        if (!node.isAttached()) {
            StateErrors.report("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) value).add(node);
    }

    public void release(SessionEventDispatcher dispatcher) {}

    public void acquire(SessionEventDispatcher dispatcher) {}

    public SessionError getError() {
        return (SessionError) value;
    }

    public int getState() {
        return 1;
    }

    /**
     * The old edge-to-edge callback is removed before a new one is built for these insets, so only
     * one stays in a0. The contains check keeps the new one from being added twice. Insets are
     * returned unconsumed.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        SheetDialog dialog = (SheetDialog) this.value;
        EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
        if (callback != null) {
            dialog.behavior.a0.remove(callback);
        }
        (dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.container, insets)).setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        EdgeToEdgeCallback added = dialog.edgeToEdgeCallback;
        ArrayList callbacks = behavior.a0;
        if (!callbacks.contains(added)) {
            callbacks.add(added);
        }
        return insets;
    }

    public TypedHolderLibraryKinds(CodedOutput output) {
        type = 18;
        ProtoInternal.checkNotNull(output, "output");
        this.value = output;
        // Links back so the output's writer is this holder; output must be non-null.
        output.writer = this;
    }

    public TypedHolderLibraryKinds(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeModel shape, Rect insets) {
        type = 14;
        // Every inset must be non-negative; of the arguments, only the shape becomes value.
        ArgumentChecks.checkNonNegative(insets.left);
        ArgumentChecks.checkNonNegative(insets.top);
        ArgumentChecks.checkNonNegative(insets.right);
        ArgumentChecks.checkNonNegative(insets.bottom);
        this.value = shape;
    }

    @Override
    public String toString() {
        switch (type) {
            case 24:
                return ((NodeTreeSet) value).toString();
            default:
                return super.toString();
        }
    }


    /**
     * Set only by getInstance, which creates it once under the class lock.
     */
    public static TypedHolder instance;
    public static final BasicInfoSource FALLBACK_SOURCE = new BasicInfoSource(1);

}
