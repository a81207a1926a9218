package unnamed

import java.security.KeyStore

/**
 * A no-argument factory selected by kind. Kind 23 opens the Android key store that holds
 * AttestationKeyManager's device key.
 */
class LambdaHolder(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        23 -> KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        else -> throw IllegalStateException("unbuilt kind $kind")
    }
}
