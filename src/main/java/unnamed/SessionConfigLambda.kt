/*
 * Runs one of three suspend actions chosen by kind, casting the untyped receiver, primary and
 * secondary values per branch. Kind 0 processes a PhotoItem with a key and a callback, kind 1
 * updates a container's default config, and any other kind replaces its camera-control bundle and
 * submits the merge.
 */
package unnamed

class SessionConfigLambda(
    private val receiver: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val kind: Int
) {

    /**
     * Fixes kind to 1, so these arguments match the casts in the default-config branch.
     */
    constructor(
        container: DependencyContainer,
        parameters: Map<*, *>,
        policy: OverridePolicy
    ) : this(container, parameters, policy, 1)

    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            val item = (receiver as PhotoItem)
            val key = (primary as ProcessingKey)
            item.process(key, secondary as Function2<*, *, *>)
        }
        1 -> {
            val container = (receiver as DependencyContainer)
            val policy = (secondary as OverridePolicy)

            container.update(ConfigType.DEFAULT, primary as Map<*, *>, policy)
        }
        else -> {
            val container = (receiver as DependencyContainer)

            LogUtil.isLoggable(3, "CXCP")

            val info = (primary as CaptureConfig)
            val updatedFlags = Options(0).apply {
                addAll(info)
            }

            // The copied map and the rebuilt options overwrite any earlier camera-control bundle
            // before all bundles by type are merged and submitted.
            val parameters = (secondary as Map<*, *>).toMutableMap()
            container.bundlesByType[ConfigType.CAMERA2_CAMERA_CONTROL] = InfoBundle(updatedFlags, parameters)
            container.submit(DependencyContainer.merge(container.bundlesByType), null)
        }
    }
}
