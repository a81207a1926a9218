/*
 * Serializes a value over the scope's file, replacing its contents; writes after closing throw.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class SyncedFileWriter(
    file: File,
    serializer: Serializer,
) : FileScope(file, serializer) {

    override suspend fun write(t: Any?): Unit = when {
        closed.get() -> error("This scope has already been closed.")
        else -> FileOutputStream(file).use {
            serializer.write(t, OutputStreamWrapper(it))
            // Returns only once written bytes reach the storage device.
            it.fd.sync()
        }
    }
}
