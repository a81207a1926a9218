/*
 * A FileOperationException whose other file and reason default to null.
 */
package unnamed

import java.io.File

public class FileWithDefaults(
    file: File,
    other: File? = null,
    reason: String? = null
) : FileOperationException(file, other, reason)
