package unnamed

import java.io.File
import java.io.IOException

/** Sequence of the files found by walking a directory tree.  */
class DirectoryWalkSequence(
        val root: File,
        val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
        val onEnter: (File) -> Boolean,
        val onLeave: (File) -> Unit,
        val onFail: (File, IOException) -> Unit,
        val maxDepth: Int = Int.MAX_VALUE)
    : Sequence<File> {

    /**
     * Each call returns a fresh DirectoryWalkIterator, so every iteration runs its own walk.
     */
    override fun iterator(): Iterator<File> = DirectoryWalkIterator(this)
}
