/*
 * A single object that is itself the app's AppLogSink and holds the shared log setup. init reads
 * level and tag from the config by reflection and keeps only the LogPrinter arguments. println
 * then drops lines below that level, puts the default tag in place of a null one, and hands each
 * line to every printer, or to android.util.Log when there are none. The setup fields are
 * volatile, so a line logged on any thread sees the latest init, though the three fields change
 * one at a time. Most other methods either return the object itself or throw at once.
 */
package unnamed

import android.util.Log

/**
 * Holds the logger's setup (App calls [init] with the config and its printers) and the throw
 * helpers of require/check failures that the compiled code calls.
 */
object Logger3 : AppLogSink(null) {
    /**
     * All three fields hold this same object, as do init(), prepare() and the other accessors
     * below, so every path reaches one shared setup.
     */
    @JvmField val instance: AppLogSink = this
    @JvmField val logger: AppLogSink = this
    @JvmField val tree: AppLogSink = this

    // Face-mesh index tables MultiUseHelper reads (the face model's regions, the hole rework, eye centres and
    // inner corners); nothing in the tree sets them.
    @JvmField val EYEBROW_3D_REGION: Logger3Region? = null
    /**
     * Declared as vals of null, these read as null on every access; a reader has to treat null as
     * no table.
     */
    @JvmField val LEFT_EYE_3D_REGION: Logger3Region? = null
    @JvmField val RIGHT_EYE_3D_REGION: Logger3Region? = null
    @JvmField val MOUTH_3D_REGION: Logger3Region? = null
    @JvmField val MOUTH_2D_REGION: Logger3Region? = null
    @JvmField val NOSE_2D_REGION: Logger3Region? = null
    @JvmField val FOREHEAD_2D_REGION: Logger3Region? = null
    @JvmField val CHIN_2D_REGION: Logger3Region? = null
    @JvmField val RIGHT_EYE_2D_REGION: Logger3Region? = null
    @JvmField val LEFT_EYE_2D_REGION: Logger3Region? = null
    @JvmField val LEFT_HOLE_INDICES: IntArray? = null
    @JvmField val RIGHT_HOLE_INDICES: IntArray? = null
    @JvmField val LEFT_HOLE_ANCHORS: IntArray? = null
    @JvmField val RIGHT_HOLE_ANCHORS: IntArray? = null
    @JvmField val LEFT_EYE_CENTER_INDICES: IntArray? = null
    @JvmField val RIGHT_EYE_INNER_CORNER_INDICES: IntArray? = null
    @JvmField val LEFT_EYE_INNER_CORNER_INDICES: IntArray? = null

    @Volatile private var printers: List<LogPrinter> = emptyList()
    /**
     * Int.MIN_VALUE lets every priority through until init sets a level.
     */
    @Volatile private var minLevel = Int.MIN_VALUE
    @Volatile private var defaultTag = "X-LOG"

    /** [config] is the LogConfig (its level and tag); the others are printers. */
    @JvmStatic fun init(config: Any?, vararg printers: Any?) {
        if (config != null) {
            // Any object with a public int field named level works; if the field is absent or
            // can't be read as an int, runCatching keeps the old level.
            runCatching { minLevel = config.javaClass.getField("level").getInt(config) }
            runCatching { (config.javaClass.getField("tag").get(config) as? String)?.let { defaultTag = it } }
        }
        // Arguments that are not printers, nulls included, are dropped, and the list is replaced
        // rather than added to.
        this.printers = printers.filterIsInstance<LogPrinter>()
    }

    internal fun println(priority: Int, tag: String?, message: String) {
        // Example: after init with level 4, priority 3 returns here and priority 6 goes on to be
        // printed.
        if (priority < minLevel) return
        val t = tag ?: defaultTag
        // Read once into a local, so a concurrent init can't change the list between the isEmpty
        // test and the loop.
        val targets = printers
        if (targets.isEmpty()) Log.println(priority, t, message) else targets.forEach { it.println(priority, t, message) }
    }

    @JvmStatic fun forTag(tag: String?): TaggedLogSink = TaggedLogSink(tag)
    /**
     * Passes the message, which is null when t is, with ERROR priority to the three-argument log
     * inherited from AppLogSink; unlike logError(String) below, this overload returns.
     */
    @JvmStatic fun logError(t: Throwable?) = log(t?.message, Log.ERROR, t)
    /** checkNotNull's failure: "Required value was null." */
    @JvmStatic fun logError(message: String?): Nothing = throw IllegalStateException(message)

    // Accessors that the compiled code calls before it reads the logger.
    @JvmStatic fun init(): AppLogSink = this
    @JvmStatic fun prepare(): AppLogSink = this
    @JvmStatic fun ensureInitialized(): AppLogSink = this
    @JvmStatic fun ensureReady(): AppLogSink = this
    @JvmStatic fun checkInitialized(): AppLogSink = this

    // check()/error() failures.
    @JvmStatic fun error(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun stateError(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun report(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportError(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwError(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun abort(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failOverflow(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun unexpectedEndOfInput(): Nothing = throw IllegalStateException("Unexpected end of input")

    // require() failures.
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalArgumentException(message)
    /**
     * warn and log throw as well and write nothing; this one-argument log is not the
     * three-argument log that logError(Throwable) calls.
     */
    @JvmStatic fun warn(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun log(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun g(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun argumentError(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwIllegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
}
