package unnamed;

import java.io.File;

/**
 * Folders and files an implementer keeps its data in; null where it keeps none.
 */
public interface DirectoryProvider {
    File getTempDirectory();

    File getMetadataFile();

    File getFilesDirectory();

    File getExternalDirectory();

    File getDataDirectory();

    File getModelDirectory();
}
