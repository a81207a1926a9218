package unnamed

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The device's Play Integrity verdict for AttestManager: a token over the request value (challenge
 * and key hash), asked of Play Integrity's integrity manager. No cloud project number is in the
 * tree, so the request names none. A failure reaches AttestManager as the exception Play hands back
 * (IntegrityServiceException, whose error code it reads).
 */
class PlayIntegrityProvider(private val context: Context) : AttestProvider {
    override suspend fun requestToken(nonce: String): String? = suspendCancellableCoroutine { continuation ->
        IntegrityManagerFactory.create(context)
            .requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(nonce).build())
            // Completed where Play completes it: the caller may be blocking the main thread's work.
            .addOnCompleteListener(Runnable::run) { task ->
                val error = task.exception
                if (error != null) continuation.resumeWithException(error) else continuation.resume(task.result?.token())
            }
    }
}
