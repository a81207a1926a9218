package unnamed

import java.io.File

/** Written from its caller (the project listing, FilterRenderLambda 14). */
object FileStats {
    /** The bytes of every file under dir. */
    @JvmStatic
    fun directorySize(dir: File): Long = dir.walk().filter { it.isFile }.sumOf { it.length() }
}
