/*
 * Handles the staging response for one slot of a shared batch. On success it stores the returned
 * uri in photoUris[index]. On any error response, missing JSON body or exception, it stores the
 * exception in errorHolder.errors[index] instead. It counts the shared latch down once per call
 * either way, so a thread waiting on the latch is released after every callback has run. Each
 * callback owns its own index, so callbacks for different slots write separate array entries.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class PhotoStagingCallback implements ResponseCallback {
    public final CountDownLatch latch;
    public final String[] photoUris;
    public final int index;
    public final PhotoStagingBatch errorHolder;

    public PhotoStagingCallback(final String[] photoUris,
                                int index,
                                PhotoStagingBatch error,
                                CountDownLatch latch) {
        this.photoUris = photoUris;
        this.index = index;
        this.errorHolder = error;
        this.latch = latch;
    }

    @Override
    public final void onStageResult(ApiResponse stageOperation) {
        final String[] photoUris = this.photoUris;
        final int index = this.index;
        try {
            final RequestError facebookRequestError = stageOperation.error;
            if (facebookRequestError != null) {
                String requestError = facebookRequestError.getErrorMessage();
                if (requestError == null) {
                    // Used when the error carries no message, so the thrown ResponseException
                    // always has a message.
                    requestError = "Error staging photo.";
                }
                throw new ResponseException(stageOperation, requestError);
            }
            final JSONObject jsonObject = stageOperation.jsonObject;
            if (jsonObject == null) {
                throw new ClientException("Error staging photo.");
            }
            final String uri = jsonObject.optString("uri");
            if (uri == null) {
                throw new ClientException("Error staging photo.");
            }
            photoUris[index] = uri;
        } catch (Exception error) {
            this.errorHolder.errors[index] = error;
        }

        // Placed after the try/catch so the latch is counted down on success and on failure alike.
        this.latch.countDown();
    }
}
