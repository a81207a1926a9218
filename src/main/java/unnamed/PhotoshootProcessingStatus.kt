package unnamed

/** How far the server got with a photoshoot's images (PhotohootProcessingResult.getStatus). */
enum class PhotoshootProcessingStatus {
    SUCCESS, IN_PROGRESS, ERROR
}
