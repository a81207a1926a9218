package unnamed

/**
 * The shapes of the face FaceLandmarks is processing, one of each kind, each set as soon as that
 * kind is found in the frame; reading one that was never set throws.
 */
class FaceContours {
    lateinit var leftEye: EllipseShape
    lateinit var rightEye: RightEyeLandmark
    lateinit var lips: LipsLandmark
    lateinit var nose: NoseLandmark
    lateinit var leftBrow: LeftBrowShape
    lateinit var rightBrow: LipsContour
    lateinit var faceShape: FaceShape
    lateinit var outline: OutlineShape
}
