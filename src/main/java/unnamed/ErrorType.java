package unnamed;

/**
 * Why a mask could not be applied, as the mask editor reports it (BeautyEditorPresenter's
 * connection check and MaskProcessingCoroutine): offline, no model for the mask, or the
 * processing failed.
 */
public enum ErrorType {
    NO_INTERNET,
    MODEL_UNAVAILABLE,
    PROCESSING_ERROR
}
