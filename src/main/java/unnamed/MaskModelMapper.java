package unnamed;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;

/** Written from its caller (BeautyProcessCallback kind 0: a mask's download status before it is enqueued). */
public final class MaskModelMapper {
    private MaskModelMapper() {
    }

    /** The model's current state as the mask holds it (BeautyEditorPresenter.refreshDownloadState keeps it current). */
    public static DownloadableMaskModel map(DownloadableMaskModel model) {
        return model;
    }
}
