package unnamed

/**
 * The face tool's state of one face (written from its callers: FaceHost keeps one per face in
 * states, snapshots them with copy() for undo and reads them in applyChanges; ResourceHolder kind
 * 23 writes the slider's progress into the field of the current FaceAction). Each value runs
 * 0..100; feature is the FaceAction that was current when the state was saved.
 */
data class FeatureValues(
    @JvmField var slim: Int,
    @JvmField var sculpt: Int,
    @JvmField var cheekbones: Int,
    @JvmField var bottom: Int,
    @JvmField var widthCheeks: Int,
    @JvmField var slimCheeks: Int,
    @JvmField var temple: Int,
    @JvmField var middle: Int,
    @JvmField var philtrum: Int,
    @JvmField var symmetry: Int,
    @JvmField var liftCheeks: Int,
    @JvmField var plumpCheeks: Int,
    @JvmField var lowerCheeks: Int,
    @JvmField var top: Int,
    @JvmField var foreheadWidth: Int,
    @JvmField var fullWidth: Int,
    @JvmField var compress: Int,
    @JvmField var feature: FaceAction,
)
