package unnamed

import android.util.Log

/**
 * The app's logger: a line goes to the printers given to [Logger3.init] (console, log files), or to
 * logcat while none are set. Lines below the configured level are dropped.
 */
open class AppLogSink(@JvmField val tag: String?) {
    open fun log(priority: Int, message: String?) = Logger3.println(priority, tag, message ?: "null")
    fun log(message: String?, priority: Int, t: Throwable?) =
        log(priority, if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    fun logMessage(priority: Int, message: String?) = log(priority, message)
    fun print(priority: Int, message: String?) = log(priority, message)
    fun p(priority: Int, message: String?) = log(priority, message)
    fun logError(message: String?, priority: Int, t: Throwable?) = log(message, priority, t)
    fun logException(message: String?, priority: Int, t: Throwable?) = log(message, priority, t)
    fun logThrowable(message: String?, priority: Int, t: Throwable?) = log(message, priority, t)
    fun logWithThrowable(message: String?, priority: Int, t: Throwable?) = log(message, priority, t)
    fun logFailure(message: String?, priority: Int, t: Throwable?) = log(message, priority, t)
    fun error(message: String?, priority: Int, t: Throwable?) = log(message, priority, t)
    /** An error with the name of the place it came from, logged at ERROR. */
    fun error(source: String?, t: Throwable?) = log(source, Log.ERROR, t)
    fun logError(source: String?, t: Throwable?) = log(source, Log.ERROR, t)
}

/** A logger whose lines carry one tag. */
class TaggedLogSink(tag: String?) : AppLogSink(tag) {
    fun get(): AppLogSink = this
    fun logger(): AppLogSink = this
}

object AppLogger : AppLogSink(null) {
    @JvmField val instance: AppLogSink = this
    @JvmField val logger: AppLogSink = this
    @JvmField val tree: AppLogSink = this
    @JvmField val LOG: AppLogSink = this
    @JvmField val a: AppLogSink = this

    @JvmStatic fun forTag(tag: String?): TaggedLogSink = TaggedLogSink(tag)
    @JvmStatic fun report(t: Throwable?) = log(t?.message, Log.ERROR, t)

    // Accessors that the compiled code calls before it reads the logger.
    @JvmStatic fun init(): AppLogSink = this
    @JvmStatic fun prepare(): AppLogSink = this
    @JvmStatic fun ensureInitialized(): AppLogSink = this
    @JvmStatic fun ensureInstance(): AppLogSink = this
    @JvmStatic fun setUp(): AppLogSink = this
    @JvmStatic fun checkReady(): AppLogSink = this
    @JvmStatic fun invoke(): AppLogSink = this
    @JvmStatic fun get(): AppLogSink = this
    @JvmStatic fun a(): AppLogSink = this
    @JvmStatic fun initialize(): AppLogSink = this
    @JvmStatic fun setup(): AppLogSink = this
}
