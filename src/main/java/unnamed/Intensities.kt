package unnamed

/** Slider percentages (0..100) as the 0..1 intensity a shader pass takes: 50 gives 0.5. */
object Intensities {
    @JvmStatic
    fun normalize(percent: Float): Float = percent / 100.0f
}
