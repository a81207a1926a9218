package unnamed

/** Whether a photoshoot purchase went through (PhotoshootPurchaseResult.getStatus). */
enum class PhotoshootPurchaseStatus {
    OK, ERROR
}
