package unnamed.librarykinds

import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import unnamed.*

/**
 * Roles of unnamed.Builder2 that are library code, moved here verbatim (with the constructors only they
 * use): the default role of Builder2(kind) and kind 3 are OkHttp's Request.Builder (url, header,
 * addHeader, method, tag; built only by the library copies HttpRequest and HttpRequestFactory), kind 5
 * androidx.lifecycle's SavedStateHandle (map copy, set), kind 12 media3's TtmlSubtitle (o4a: event
 * times and cues), kind 14 androidx.lifecycle's ViewModelLazy (Lazy), kind 15 constraintlayout's
 * ViewTransitionController (MotionLayout), and the companion's shared-values listener of
 * constraintlayout's ReactiveGuide; get() (kind 2 and the default of the providers' constructor) is
 * firebase-sessions' Dagger factories (RemoteSettings_Factory: time provider, installations, app info,
 * settings fetcher, settings cache; SessionFirelogPublisherImpl_Factory: the FirebaseApp instance,
 * installations, settings, GDT logger, background CoroutineContext). No project file constructs them. Left out of the build.
 */
class Builder2LibraryKinds(val kind: Int, flag: Boolean) : o4a, Lazy<Any?>, wf8<Any?> {

    var slotB: Any? = null
    var slotC: Any? = null
    var slotD: Any? = null
    var slotE: Any? = null
    var slotF: Any? = null

    constructor(b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, kind: Int) : this(kind, false) {
        slotB = b
        slotC = c
        slotD = d
        slotE = e
        slotF = f
    }

    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            else -> {
                // This role starts with GET and an empty header holder.
                slotF = r63.a
                slotC = "GET"
                slotD = n85()
            }
        }
    }

    constructor(isLongCallback: Boolean) : this(3, false)

    /**
     * The incoming map is copied, so later changes by the caller do not affect the stored values.
     * Insertion order is kept.
     */
    constructor(map: Map<String, Any?>) : this(5, false) {
        slotB = LinkedHashMap<String, Any?>(map)
        slotC = LinkedHashMap<Any?, Any?>()
        slotD = LinkedHashMap<Any?, Any?>()
        slotE = LinkedHashMap<Any?, Any?>()
        slotF = vu1(3, this)
    }

    constructor(
        viewModelClass: KClass<*>,
        ownerProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) : this(14, false) {
        slotB = viewModelClass
        slotC = ownerProducer
        slotD = factoryProducer
        slotE = extrasProducer
    }

    constructor(
        root: boa,
        styles: HashMap<String, Any>,
        regions: HashMap<String, doa>,
        images: HashMap<String, String>
    ) : this(12, false) {
        slotB = root
        slotE = regions
        slotF = images
        // This is a read-only view; later changes to the passed map still show through.
        slotD = Collections.unmodifiableMap(styles)
        // A TreeSet sorts the event times and drops duplicates, so slotC holds strictly increasing
        // times.
        val eventTimes = TreeSet<Long>()
        var i = 0
        root.d(eventTimes, false)
        val flatArray = LongArray(eventTimes.size)
        val iterator = eventTimes.iterator()
        while (iterator.hasNext()) {
            flatArray[i] = iterator.next()
            i++
        }
        slotC = flatArray
    }

    constructor(constraintLayout: MotionLayout) : this(15, false) {
        slotC = ArrayList<Any?>()
        slotF = ArrayList<Any?>()
        slotB = constraintLayout
    }

    // Rewrites WebSocket schemes to their HTTP equivalents before parsing.
    fun url(url: String) {
        var target = url
        if (target.startsWith("ws:", ignoreCase = true)) {
            target = "http:" + target.substring(3)
        } else if (target.startsWith("wss:", ignoreCase = true)) {
            target = "https:" + target.substring(4)
        }
        val builder = zb5(0)
        builder.i(null, target)
        slotB = builder.d()
    }

    override fun b(timeUs: Long): Int {
        val times = slotC as LongArray
        val index = hwa.a(times, timeUs, false)
        // An index equal to the array length means no event time fits, reported as -1.
        if (index < times.size) {
            return index
        }
        return -1
    }

    fun addHeader(name: String, value: String) {
        (slotD as n85).a(name, value)
    }

    override fun e(timeUs: Long): List<bc2> {
        val root = slotB as boa
        val styles = slotD as Map<String, Any>
        val regions = slotE as HashMap<String, doa>
        val images = slotF as HashMap<String, String>
        val imagePairs = ArrayList<Pair<String, String>>()
        root.g(timeUs, root.h, imagePairs)
        val texts = TreeMap<String, ac2>()
        root.i(timeUs, false, root.h, texts)
        root.h(timeUs, styles, regions, root.h, texts)
        val cues = ArrayList<bc2>()
        for (pair in imagePairs) {
            // Image references with no matching entry in images are skipped. A region id missing
            // from regions throws NullPointerException.
            val encoded = images[pair.second] ?: continue
            val bytes = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regions[pair.first]!!
            cues.add(
                bc2(
                    null, null, null, bitmap, region.c, 0, region.e, region.b, 0, Int.MIN_VALUE, -3.4028235E38f,
                    region.f, region.g, false, -16777216, region.j, 0.0f, 0
                )
            )
        }
        for ((key, value) in texts) {
            val region = regions[key]!!
            val builder = value.a as SpannableStringBuilder
            // Text covered by mo2 spans is removed entirely, not just unstyled.
            for (span in builder.getSpans(0, builder.length, mo2::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // Collapse runs of spaces into one.
            var index = 0
            // Keeps the first space of a run and deletes the rest, so "a   b" becomes "a b". After
            // this pass no two spaces are adjacent, which the later passes rely on.
            while (index < builder.length) {
                if (builder[index] == ' ') {
                    val start = index + 1
                    var end = start
                    while (end < builder.length && builder[end] == ' ') {
                        end++
                    }
                    val extra = end - start
                    if (extra > 0) {
                        builder.delete(index, extra + index)
                    }
                }
                index++
            }
            // Runs are already collapsed, so at most one leading space can remain.
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            // Drop spaces that directly follow a line break.
            index = 0
            // Deleting one character is enough because runs were collapsed above.
            while (index < builder.length - 1) {
                if (builder[index] == '\n') {
                    val next = index + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, index + 2)
                    }
                }
                index++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Drop spaces that directly precede a line break.
            index = 0
            // After deleting the space, the newline shifts into this index and is stepped over, so
            // each space is checked once.
            while (index < builder.length - 1) {
                if (builder[index] == ' ') {
                    val next = index + 1
                    if (builder[next] == '\n') {
                        builder.delete(index, next)
                    }
                }
                index++
            }
            // Only one trailing newline is removed; earlier ones stay.
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            value.e = region.c
            value.f = region.d
            value.g = region.e
            value.h = region.b
            value.l = region.f
            value.k = region.i
            value.j = region.h
            value.p = region.j
            cues.add(value.a())
        }
        return cues
    }

    override val value: Any?
        get() {
            // Created lazily on first read and cached in slotF. Later reads return the same
            // instance until slotF is replaced.
            val cached = slotF as beb?
            if (cached == null) {
                val store = (slotC as () -> Any?).invoke() as jeb
                val factory = (slotD as () -> Any?).invoke() as geb
                val extras = (slotE as () -> Any?).invoke() as t92
                val provider = nna(store, factory, extras)
                val modelClass = slotB as KClass<*>
                val canonicalName = modelClass.qualifiedName
                // qualifiedName is null for local and anonymous classes. Those cannot form a key,
                // so the lookup is refused.
                if (canonicalName != null) {
                    slotF = provider.b(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
                    return slotF
                }
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            return cached
        }

    override fun i(index: Int): Long {
        // Throws if the index is outside the range of stored event times.
        return (slotC as LongArray)[index]
    }

    override fun isInitialized(): Boolean {
        // Becomes true once the value getter has created and cached the instance.
        return (slotF as beb?) != null
    }

    override fun m(): Int {
        return (this.slotC as LongArray).size
    }

    fun useGetMethod() {
        method("GET", null)
    }

    // Replaces every existing value of the header with the given one.
    fun header(name: String, value: String) {
        val headers = slotD as n85
        ujd.h(name)
        ujd.i(value, name)
        // Existing values are removed before the new one is added.
        headers.e(name)
        ujd.a(headers, name, value)
    }

    fun method(method: String, body: oy8?) {
        // The method must be non-empty. These methods must have a body, and a non-null body is
        // refused when z0e.b rejects the method. Both values are stored only after the checks
        // pass.
        if (method.length > 0) {
            if (body == null) {
                if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "QUERY" || method == "REPORT"
                ) {
                    throw IllegalArgumentException("method $method must have a request body.")
                }
            } else if (!z0e.b(method)) {
                throw IllegalArgumentException("method $method must not have a request body.")
            }
            this.slotC = method
            this.slotE = body
            return
        }
        throw IllegalArgumentException("method.isEmpty() == true")
    }

    fun set(value: Any?, key: String) {
        (slotB as LinkedHashMap<String, Any?>)[key] = value
        // The value is stored first, then pushed to any holders registered for the key in slotD or
        // slotE. Keys without holders are just stored.
        val liveData = (slotD as LinkedHashMap<*, *>)[key] as nw9?
        liveData?.n(value)
        val flow = (slotE as LinkedHashMap<*, *>)[key] as nw9?
        flow?.n(value)
    }

    fun tag(type: Class<*>, tag: Any?) {
        slotF = (slotF as rmc).b(type.kotlin, tag)
    }

    /**
     * Kind 2 builds a MarkerController and every other kind builds a SyncManager. The slots must
     * hold the matching providers or the casts fail.
     */
    override fun get(): Any? = when (this.kind) {
        2 -> MarkerController(
            (this.slotB as wf8<*>).get() as MarkerClock,
            (this.slotC as wf8<*>).get() as FeatureFlags,
            (this.slotD as wf8<*>).get() as Analytics,
            (this.slotE as wf8<*>).get() as MarkerStore,
            (this.slotF as wf8<*>).get() as MarkerUploader
        )
        else -> SyncManager(
            (this.slotB as a7).a as FeatureConfig,
            (this.slotC as wf8<*>).get() as FeatureFlags,
            (this.slotD as wf8<*>).get() as SyncStore,
            (this.slotE as wf8<*>).get() as NetworkMonitor,
            (this.slotF as wf8<*>).get() as CoroutineContext
        )
    }

    companion object {
        @JvmStatic
        fun registerSharedValueListener(guide: AttributeGuide) {
            ConstraintLayout.getSharedValues().addListener(guide.attributeId, AttributeListener(1))
        }
    }
}
