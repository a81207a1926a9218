package unnamed

/** Where the user's photoshoot model stands (PhotoshootModel.getProfileStatus). */
enum class PhotoshootProfileStatus {
    TRAINING, READY, NOT_FOUND
}
