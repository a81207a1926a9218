/*
 * Provides file helpers. One copies a single file, or creates a directory in place of another
 * path, and one deletes a tree from the leaves up. The third strips the extension from a file
 * name. Checked exceptions raised while copying escape unchecked through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;

public class FileUtils2 extends ZeroModeBase {

    public FileUtils2() {
        super(0);
    }

    public static void copyRecursively(final File source, final File target, int overwrite) {
        try {
            // Bit 0x2 of the flag turns overwriting off. A flag of 2 yields 0, so an existing
            // target throws. A flag of 0 yields 1, so an existing target is deleted first.
            overwrite = ((overwrite & 0x2) != 0x0 ? 0 : 1);
            if (!source.exists()) {
                throw new SourceMissingException(source, null, "The source file doesn't exist.", 2, null);
            }
            if (target.exists()) {
                if (overwrite == 0) {
                    throw new TargetExistsException(source, target, "The destination file already exists.");
                }
                // File.delete fails on a non-empty directory, so such a target stops the copy
                // here.
                if (!target.delete()) {
                    throw new TargetExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.");
                }
            }
            // A source directory only produces the target directory. None of its contents are
            // copied by this method.
            if (source.isDirectory()) {
                if (!target.mkdirs()) {
                    throw new FileOperationException(source, target, "Failed to create target directory.");
                }
                return;
            }
            final File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // The output stream is nested inside the input stream. On a failure,
            // Closer.closeFinally gets each stream together with the error before the error
            // propagates. On success each stream is closed directly, output first.
            final FileInputStream input = new FileInputStream(source);
            try {
                final FileOutputStream output = new FileOutputStream(target);
                try {
                    // 8192 is the buffer size passed to StreamUtils.copyTo.
                    StreamUtils.copyTo(input, output, 8192);
                } catch (Throwable copyError) {
                    try {
                        throw copyError;
                    }
                    finally {
                        Closer.closeFinally(output, copyError);
                    }
                }
                output.close();
            } catch (Throwable error) {
                try {
                    throw error;
                }
                finally {
                    Closer.closeFinally(input, error);
                }
            }
            input.close();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static boolean deleteRecursively(final File file) {
        file.getClass();
        // BOTTOM_UP yields a directory's children before the directory itself, so each directory
        // is already empty when its own delete is tried.
        final DirectoryWalkSequence walk = new DirectoryWalkSequence(file, FileWalkDirection.BOTTOM_UP, null, null, null, 0, 32, null);
        final Iterator iterator = new DirectoryWalkIterator(walk);
        // Every file is attempted; the result is true only if all of them are gone.
        boolean allDeleted = true;
        while (iterator.hasNext()) {
            final File current = (File) iterator.next();
            // A file that is already gone counts as deleted. delete is still called for every
            // entry after a failure, because the call comes before the && with the accumulated
            // result.
            allDeleted = (current.delete() || !current.exists()) && allDeleted;
        }
        return allDeleted;
    }

    public static String nameWithoutExtension(final File file) {
        final String name = file.getName();
        name.getClass();
        int lastIndex = StringUtils3.lastIndexOf(6, name, ".");
        // -1 means no dot was found, so the whole name is returned unchanged.
        if (lastIndex == -1) {
            return name;
        }
        return name.substring(0, lastIndex);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
