package unnamed;

/** State of a mask download, stored by name in the downloads table. */
public enum DownloadState {
    WAITING_FOR_NETWORK,
    WAITING_FOR_EXTERNAL_STORAGE,
    DOWNLOADING,
    DOWNLOADED,
    DOWNLOAD_FAILED,
    CANCELLED
}
