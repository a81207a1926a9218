package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect body of ViralFragment.requestPermissions: asks for the media permissions once the
 * screen enters composition. completion and kind are the caller's; nothing reads them.
 */
class LaunchPermissionsEffect(
    private val launcher: ManagedActivityResultLauncher<Array<String>, *>,
    private val permissions: Array<String>,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        launcher.launch(permissions)
    }
}
