/*
 * Steps through one directory during a DirectoryWalker walk. The first call returns the directory
 * itself if the walk's onEnter hook accepts it; later calls list its children lazily and return
 * them one at a time. A null result marks the end. onFail hears about a directory that cannot be
 * listed, and onLeave runs when the children run out or there are none.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalkIterator extends FileBackedEntry {
    public boolean visited;
    public File[] files;
    public int index;
    public final DirectoryWalker this$0;

    public WalkIterator(DirectoryWalker walker, File file) {
        super(file);
        this.this$0 = walker;
    }

    @Override
    public final File next() {
        DirectoryWalkSequence walk = this.this$0.walk;
        boolean visited = this.visited;
        File root = this.root;
        if (!visited) {
            Function1 onEnter = walk.onEnter;
            // A null onEnter accepts every directory; if the hook rejects it, visited stays false
            // and null comes back without listing.
            if (onEnter == null || (Boolean) onEnter.invoke(root)) {
                this.visited = true;
                return root;
            }
        } else {
            File[] files = this.files;
            if (files == null || this.index < files.length) {
                if (files == null) {
                    // listFiles gives null when the directory cannot be read; the failure is
                    // reported, and the directory is then treated as empty.
                    if ((this.files = root.listFiles()) == null) {
                        Function2 onFail = walk.onFail;
                        if (onFail != null) {
                            File dir = this.root;
                            onFail.invoke(dir, new DirectoryAccessException(dir, null, "Cannot list files in a directory", 2, null));
                        }
                    }
                    files = this.files;
                    if (files == null || files.length == 0) {
                        Function1 onLeave = walk.onLeave;
                        if (onLeave != null) {
                            onLeave.invoke(root);
                        }
                        return null;
                    }
                }
                // Returns the current child and then advances, so three children come back as
                // indices 0, 1 and 2 before the end branch runs.
                return files[this.index++];
            }
            Function1 onLeave = walk.onLeave;
            if (onLeave != null) {
                onLeave.invoke(root);
                return null;
            }
        }
        return null;
    }
}
