/*
 * Abstract FileResource subtype whose constructor only passes the file to its parent.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedEntry extends FileResource {
	public FileBackedEntry(File file) {
		super(file);
	}
}
