package unnamed.librarykinds

import android.view.View
import unnamed.*

/**
 * Moved verbatim from unnamed.MixedDelegate (library-kinds rule): its childStart, parentStart,
 * parentEnd, childAt and childEnd role is androidx recyclerview's ViewBoundsCheck.Callback of
 * RecyclerView.LayoutManager (the horizontal bound check: padding-left start, width minus
 * padding-right end, decorated child edges with margins), over a LayoutManager delegate. No project
 * file builds MixedDelegate with a LayoutManager (project callers build kinds 15 and 22) or calls
 * these members. Left out of the build.
 * Also moved (s14b): the (InputStream, EncodingJson) constructor (kind 8), rewindAndGet and cleanup
 * are Glide's InputStreamRewinder (the buffered stream marked at 5 MiB, MARK_READ_LIMIT, over the
 * array pool; rewindAndGet resets it, cleanup releases its buffer). No project file builds kind 8 or
 * calls them; the callers of rewindAndGet/cleanup (SourceGenerator...) are Glide copies.
 * Also moved (s14b): get's default branch is firebase datatransport-runtime's SchemaManager factory
 * (a new SQLite event store "com.google.android.datatransport.events" at its schema version, from
 * the context Provider). The project builds MixedDelegate only as kinds 15 and 22, and no project
 * file calls get on one; MixedDelegate's get now throws "library kind" for these kinds.
 */
class MixedDelegateLibraryKinds(val kind: Int, var delegate: Any?) {

    /**
     * The mark is set before any read, so rewindAndGet's reset on this same object goes back to
     * the start of the stream.
     */
    constructor(stream: java.io.InputStream, ej: EncodingJson) : this(8, null) {
        val ns = ObjectFactory(stream, ej)
        delegate = ns
        ns.mark(5242880)
    }

    override fun cleanup() {
        (delegate as ObjectFactory).release()
    }

    override fun rewindAndGet(): Any {
        val b = delegate as ObjectFactory
        b.reset()
        return b
    }

    /**
     * A new instance is built on every call.
     */
    fun get(): Any {
        val context = (delegate as Supplier2).get() as android.content.Context
        return EventDatabaseHelper(context, "com.google.android.datatransport.events", Integer.valueOf(
                EventDatabaseHelper.SCHEMA_VERSION))
    }

    /**
     * This gives the left edge of the child's outer box. With left 40, inset 8 and margin 12, it
     * is 20.
     */
    override fun childStart(view: View): Int {
        return view.left -
            (view.layoutParams as ChildLayoutParams).decorInsets.left -
            (view.layoutParams as ChildLayoutParams).leftMargin
    }

    override fun parentStart(): Int {
        return (delegate as LayoutManager).getPaddingLeft()
    }

    /**
     * The end is width minus right padding. With 1080 and 32, it is 1048.
     */
    override fun parentEnd(): Int {
        return (delegate as LayoutManager).width - (delegate as LayoutManager).getPaddingRight()
    }

    override fun childAt(i: Int): View? {
        return (delegate as LayoutManager).getChildAt(i)
    }

    override fun childEnd(view: View): Int {
        // This gives the right edge including inset and margin. With 300, 8 and 12, it is 320.
        return (
            (view.right + ((view.layoutParams as ChildLayoutParams).decorInsets.right) +
                (view.layoutParams as ChildLayoutParams).rightMargin).toInt()
        )
    }
}
