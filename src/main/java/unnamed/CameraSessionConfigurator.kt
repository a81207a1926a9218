/*
 * Checks whether a camera session built from a request is supported, and returns the resulting
 * status code. On API levels below 35 it returns 0 without building anything. Otherwise it maps
 * the requested session type, turns each output of each output group into a platform
 * OutputConfiguration, and gathers them into a session configuration. Session parameters go onto a
 * capture request from the camera's handle, and the assembled configuration is then checked
 * through the support query for the camera id. A missing query, camera handle or status falls back
 * to a 0 result.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.os.Build

class CameraSessionConfigurator(
    val sourceRepository: MediaTaskRunner,
    val dataSource: CameraUpdateListener,
    val sessionHolder: CameraSessionHolder,
    val requestFactory: EventHandler,
    val logger: BeforeAfterBinding?,
    context: Context,
) {
    val pendingConfigs: MutableSet<Any?> = mutableSetOf<Any?>()
    val lock = Any()

    suspend fun configureSession(request: SessionRequest): ConfigureResult {
        // The guard comes first because the session configuration and support-check calls below
        // are only reached on API 35 and newer.
        if (Build.VERSION.SDK_INT < 35) return ConfigureResult(0)

        val cameraId = request.cameraId
        // Looked up before any outputs are built; a null result is tolerated and only affects the
        // status chosen at the end.
        val charsRepository = dataSource.sessionSupportQuery(cameraId)

        // Types 0 and 1 and any type other than 2 pass through unchanged, so 5 stays 5. Type 2 is
        // reported through onUnsupported and ends the call with a 0 result before any output is
        // built.
        val sessionType =
            when (val mode = request.sessionType) {
                0 -> 0
                1 -> 1
                2 -> {
                    SessionTypes.onUnsupported(mode)
                    return ConfigureResult(0)
                }

                else -> mode
            }

        // A set, so output configurations that compare equal are added only once before the list
        // is built.
        val outputConfigs = mutableSetOf<OutputConfiguration>()
        for (exposureGroup in request.outputGroups) {
            for (exposureControl in exposureGroup.outputs) {
                val surface = exposureControl.streamId
                val physicalCameraId = exposureControl.physicalCameraId
                // A physical id equal to the logical camera id is dropped to null, so a request
                // naming camera "0" inside camera "0" builds the output like a plain logical one.
                // A different id is passed through.
                val physicalId =
                    if (physicalCameraId != null && physicalCameraId == cameraId) {
                        null
                    } else {
                        physicalCameraId
                    }
                val outputWrapper =
                    OutputConfigFactory.create(
                        null,
                        surface,
                        OutputKinds.DEFAULT,
                        exposureControl.width,
                        exposureControl.height,
                        exposureControl.dynamicRangeProfile,
                        exposureControl.streamUseCase,
                        exposureControl.mirrorMode,
                        false,
                        0,
                        physicalId,
                    )
                // Outputs the factory cannot build, or whose wrapper does not unwrap to an
                // OutputConfiguration, are skipped silently rather than failing the request.
                if (outputWrapper != null) {
                    val outputConfig =
                        outputWrapper.unwrap(OutputConfiguration::class) as OutputConfiguration?
                    if (outputConfig != null) {
                        outputConfigs.add(outputConfig)
                    }
                }
            }
        }

        val sessionConfig = SessionConfigurations.create(sessionType, outputConfigs.toList())
        val dataAwareCb = dataSource.camera(cameraId)
        // No handle for the camera means no capture request is built, and the configuration goes
        // to the check without session parameters.
        val captureRequestBuilder: CaptureRequest.Builder? =
            if (dataAwareCb != null) {
                (dataAwareCb as CameraHandleImpl).createCaptureRequest(request.templateType)
            } else {
                null
            }
        if (captureRequestBuilder != null) {
            for ((key, value) in request.sessionParameters) {
                // Only entries keyed by CaptureRequest.Key are applied. Other keys are ignored
                // without error.
                if (key is CaptureRequest.Key<*>) {
                    @Suppress("UNCHECKED_CAST")
                    captureRequestBuilder.set(key as CaptureRequest.Key<Any?>, value)
                }
            }
            val builtRequest = captureRequestBuilder.build()
            sessionConfig.setSessionParameters(builtRequest)
        }
        val status =
            if (charsRepository != null) {
                charsRepository.check(sessionConfig).status
            } else {
                null
            }
        // A status from the support query is returned as is. Both the no-query case and the
        // no-status case end with 0.
        if (status != null) {
            return ConfigureResult(status)
        }
        return ConfigureResult(0)
    }
}
