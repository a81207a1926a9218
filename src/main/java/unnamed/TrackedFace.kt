package unnamed

/** A face followed from frame to frame by its landmarks; the id tells the tracks apart. */
class TrackedFace(val id: Int, var landmarks: FloatArray)
