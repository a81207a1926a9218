package unnamed;

/**
 * Common head of FileEntry, TimedEntry and TimedRecord: the numeric id and the name their constructors pass up.
 */
public abstract class FileBase {
    public final int id;
    public final String documentId;

    public FileBase(int id, String documentId) {
        this.id = id;
        this.documentId = documentId;
    }
}
