/*
 * Builds a table from each DownloadableMaskModel.Status ordinal to a fixed case number from 1 to
 * 5, so a status can be switched on by array index.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;

public abstract class DownloadStatusMapping {
    public static final int[] $SwitchMap$com$norrebex$gradient$photo$beautification$core$download$DownloadableMaskModel$Status;

    static {
        // The array is sized to the enum as loaded at run time, so any status not listed below
        // keeps 0.
        int[] ordinals = new int[DownloadableMaskModel.Status.values().length];
        try {
            // Each entry is guarded on its own: if a constant is missing at run time,
            // NoSuchFieldError is ignored and the other entries are still filled.
            ordinals[DownloadableMaskModel.Status.IN_QUEUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadableMaskModel.Status.WAITING_FOR_NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadableMaskModel.Status.DOWNLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadableMaskModel.Status.DOWNLOAD_FAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DownloadableMaskModel.Status.DOWNLOADED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrebex$gradient$photo$beautification$core$download$DownloadableMaskModel$Status = ordinals;
    }
}
