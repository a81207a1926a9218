/*
 * Registers a device key with each host and signs outgoing requests with it. requestAttestation
 * fetches a challenge from the host, binds its nonce to a SHA-256 hash of the public key, gets a
 * token from the provider within 15 seconds and posts the public key and token to the verify
 * endpoint. On success, storeKey writes the returned key id, its expiry and the key fingerprint
 * into prefs under the lowercase host. attachAttestationHeaders later reads that id through
 * getValidKeyId and adds a key id, timestamp and signed assertion to each request that needs them.
 * Challenges, cached tokens and refusal reasons live in registrationCache, which is shared between
 * these methods.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.mirenor.api.domain.AttestChallengeResponse
import com.norrebex.gradient.photo.mirenor.api.domain.AttestErrorResponse
import com.norrebex.gradient.photo.mirenor.api.domain.AttestVerifyRequest
import com.norrebex.gradient.photo.mirenor.api.domain.AttestVerifyResponse
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlin.jvm.Throws

/**
 * Регистрирует ключ устройства на каждом хосте через Play Integrity
 * и подписывает запросы этим ключом.
 */
class AttestManager(
    val context: Context,
    val appInfo: Pair<String, String>,
    val prefs: PrefsStore,
    val jsonParser: JsonParser3,
    val httpClient: OkHttpClient,
    val provider: AttestProvider,
    val appScope: (String, AttestRequest) -> Unit,
    val connectivity: RequestFailureHandler,
    val timeProvider: TimeProvider,
    val listener: (String, AttestRequest, String) -> Unit,
    stateNotifier: () -> Unit
) {

    /**
     * Invoked after recordFailure and after storeKey changes the per-host counter.
     */
    val onStateChanged: Function0<*> = stateNotifier
    val keyManager = AttestationKeyManager()
    val registrationCache = RegistrationCache()
    val baseUrlProvider: () -> Any? = Endpoints::baseUrl
    /**
     * The result is cast to Boolean in needsAttestation, so this lambda must return a Boolean for
     * any URL.
     */
    val skipPredicate: (HttpUrl) -> Any? = PredicateLambda(26)
    val registeringHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Runs each time a manager is created and drops the process-wide state keys listed in
     * ATTEST_STATE_KEYS; the cast throws ClassCastException if prefs is not an EditablePrefs.
     */
    init {
        val store = prefs as EditablePrefs
        ATTEST_STATE_KEYS.forEach { key ->
            store.remove2(key)
        }
    }

    val pendingRequests = ConcurrentHashMap<String, Mutex>()
    /**
     * Maps a lowercase host to the counter value and elapsedRealtime taken at its last successful
     * storeKey.
     */
    @JvmField val registrationTimes = ConcurrentHashMap<String, Pair<Int, Long>>()
    @JvmField val retryCounts = ConcurrentHashMap<String, Long>()

    init {
        ConcurrentHashMap.newKeySet<String>()
        // Скоуп создается, но ссылка на него не сохраняется.
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
    }

    // Счетчики на хост, ключ — lowercase.
    val failureCounts = ConcurrentHashMap<String, AtomicInteger>()

    /**
     * Guards storeKey so the read-modify-write of the attest_hosts set cannot lose a host when two
     * registrations finish at once.
     */
    @JvmField val lock = Any()

    /** Удаляет сохраненный ключ хоста и возвращает новое значение его счетчика. */
    fun recordFailure(host: String): Int {
        val key = host.lowercase()
        val store = prefs as EditablePrefs
        // Removing the key id makes getValidKeyId return null for this host, so
        // attachAttestationHeaders sends its requests without attest headers until the next
        // registration.
        store.remove2("attest_key_id.$key")
        store.remove2("attest_key_expires_at.${host.lowercase()}")
        store.remove2("attest_key_fingerprint.${host.lowercase()}")

        // Returns the counter after incrementing it, so a third call for the same host returns 3;
        // storeKey increments the same counter.
        return getFailureCounter(host).incrementAndGet().also { onStateChanged.invoke() }
    }

    fun getFailureCounter(host: String): AtomicInteger {
        val key = host.lowercase()
        // Keys are lowercased, so "API.Host" and "api.host" share one counter.
        return failureCounts.getOrPut(key) { AtomicInteger(0) }
    }

    fun onRegistrationRefused(host: String, error: AttestError) {
        AppLogger.log(Log.INFO, "[Attest] registration refused: $error")

        // A null code only logs. Codes 5xx, 408 and 429 are treated as transient and leave the
        // cache alone. Any other code, for example 403, stores "verify_http_403" for the host and
        // drops its challenge.
        val code = error.code ?: return
        when (code) {
            in 500..599, 408, 429 -> Unit

            else -> {
                val reason = "verify_http_$code"
                AppLogger.log(Log.INFO, "[Attest] no more registrations for $host in this process: $reason")
                registrationCache.refusedHosts[host.lowercase()] = reason
                registrationCache.challenges.remove(host.lowercase())
            }
        }
    }

    fun getValidKeyId(host: String): String? {
        // A key counts as valid only if its id is present and non-empty and its saved fingerprint,
        // when one exists, matches the current public key; the stored expiry is not read here.
        val keyId = prefs.getString("attest_key_id.${host.lowercase()}") ?: return null

        if (keyId.isEmpty()) return null

        val savedFp = prefs.getString("attest_key_fingerprint.${host.lowercase()}")
        // Регистрация без сохраненного отпечатка считается действительной.
        val ok = savedFp == null || runCatching {
            // The fingerprint is URL-safe Base64 of the SHA-256 of the encoded public key, 32
            // bytes giving 43 characters, memoized in cachedAlias after the first computation.
            val currentFp = keyManager.cachedAlias ?: run {
                val digest = MessageDigest.getInstance("SHA-256")
                    .digest(keyManager.getPublicKey().encoded)
                Base64.encodeToString(digest, URL_SAFE_BASE64)
                    .also { keyManager.cachedAlias = it }
            }
            savedFp == currentFp
        }.getOrElse { e ->
            AppLogger.log(Log.INFO, "[Attest] fingerprint check failed: ${e.message}")
            // Any failure while reading the key, such as a keystore error, makes the registration
            // count as invalid.
            false
        }

        if (!ok) {
            AppLogger.log(Log.INFO, "[Attest] keystore key changed under the registration for $host")
            return null
        }

        return keyId
    }

    fun parseErrorResponse(response: Response, body: String): AttestError {
        val challenge = response.headers["WWW-Authenticate"]
        val request = response.request
        val code = response.code

        // A WWW-Authenticate header that parses wins over the body. Otherwise the JSON body is
        // tried, and if that also fails the action comes from fromValue(null) and the reason is
        // null; the HTTP code is kept in every case.
        challenge?.let { WwwAuthenticateParser.parse(it) }
            ?.let { parsed ->
                return AttestError(
                    action = parsed.action,
                    reason = parsed.reason,
                    code = code,
                    url = request.url.toString(),
                    cause = parsed.cause
                )
            }

        val error = runCatching { jsonParser.fromJson(AttestErrorResponse::class.java, body) }
            .onFailure { error -> AppLogger.log(Log.INFO, "[Attest] cannot parse error body: ${error.message}") }
            .getOrNull()
        return AttestError(
            action = ErrorActions.fromValue(error?.action),
            reason = error?.reason,
            code = code,
            url = request.url.toString()
        )
    }

    suspend fun requestAttestation(host: String): RegistrationResult {
        val serverUrl = (baseUrlProvider() as String).toHttpUrl()
        val url = if (host.equals(serverUrl.host, ignoreCase = true)) {
            (baseUrlProvider() as String).trimEnd('/')
        } else {
            serverUrl.newBuilder().host(host).build().toString().trimEnd('/')
        }

        val key = host.lowercase()

        // Челлендж хоста переиспользуется в течение 100 секунд.
        var cachedEntry: CacheEntry? = registrationCache.challenges[key]
        // Stored at 1_000_000 and checked at 1_100_000, the difference is 100_000, so the entry
        // expires. The two-argument remove only deletes it if no other caller has already replaced
        // it.
        if (cachedEntry != null && registrationCache.clock().toLong() - cachedEntry.timestamp >= 100_000L) {
            registrationCache.challenges.remove(key, cachedEntry)
            cachedEntry = null
        }

        val entry = cachedEntry ?: run {
            val response = try {
                fetchChallenge(url)
            } catch (e: NetworkException) {
                AppLogger.log(Log.INFO, "[Attest] $host unreachable: ${e.cause?.message}")
                // A network failure caches nothing, so the next call fetches a new challenge.
                return retryFailure("host_unreachable")
            }
            // A refused or malformed challenge becomes a RETRY failure carrying the reason and
            // HTTP code from fetchChallenge.
            val challenge = response.challenge ?: return Failure(
                AttestError(ErrorActions.RETRY, response.reason, response.code)
            )
            CacheEntry(challenge, registrationCache.clock().toLong())
                .also { registrationCache.challenges[key] = it }
        }

        val nonce = Base64.decode(entry.key, URL_SAFE_BASE64)
        val keyHash = MessageDigest.getInstance("SHA-256")
            .digest(keyManager.getPublicKey().encoded)
        // The nonce bytes are followed by the 32-byte key hash, so a 16-byte nonce yields 48 bytes
        // and 64 Base64 characters; this binds the token to both the challenge and the current
        // key.
        val fingerprint = Base64.encodeToString(nonce + keyHash, URL_SAFE_BASE64)
        // A cached token is reused only for the same challenge and the same key; a changed key
        // produces a new fingerprint and a new provider request.
        val cached = entry.cachedPair?.takeIf { fingerprint == it.first }?.second as String?

        val keyId: String = if (cached != null) {
            cached
        } else {
            // Counts provider requests per lowercase host, including ones that later fail or time
            // out.
            registrationCache.playRequestCounts.getOrPut(key) { AtomicInteger(0) }.incrementAndGet()

            val packetId = try {
                // withTimeoutOrNull turns a 15-second timeout into null rather than an exception.
                // Outside cancellation is rethrown below so it reaches the caller instead of being
                // reported as a registration failure.
                withTimeoutOrNull(15000L) {
                    registerInternal(fingerprint)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                return handleRegistrationFailure(host, e)
            }
            if (packetId == null) {
                AppLogger.log(Log.INFO, "[Attest] Play request for $host timed out after 15000ms")
                return retryFailure("play_timeout")
            }
            // The token stays on the challenge entry, but verifyRegistration removes that entry
            // once any response arrives. Reuse therefore happens only when verify could not reach
            // the host.
            entry.cachedPair = fingerprint to packetId
            packetId
        }

        return try {
            // The public key goes in standard Base64 without wrapping, unlike the URL-safe form
            // used for nonce and fingerprint.
            verifyRegistration(url, host, Base64.encodeToString(keyManager.getPublicKey().encoded, Base64.NO_WRAP), keyId)
        } catch (e: NetworkException) {
            AppLogger.log(Log.INFO, "[Attest] verify unreachable on $host: ${e.cause?.message}")
            retryFailure("verify_unreachable")
        }
    }

    private suspend fun registerInternal(fingerprint: String): String? =
        provider.requestToken(fingerprint)

    private fun handleRegistrationFailure(host: String, e: Throwable): RegistrationResult {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only IntegrityServiceException carries a Play error code. Any other exception gets a
        // "client_<ClassName>" reason and a null code, which never blocks later registrations.
        val code: Int? = (e as? IntegrityServiceException)?.errorCode
        val reason = when {
            code == null -> "client_${e.javaClass.simpleName}"
            // For example, code -7 gives "play_error_-7", is not in the transient list below, sets
            // refusedReason and clears challenges for every host.
            code == -8 -> "play_too_many_requests"
            else -> "play_error_$code"
        }
        // Перечисленные коды Play временные; прочие запрещают регистрации до конца процесса.
        when (code) {
            null, -3, -9, -17, -12, -100 -> Unit

            else -> {
                AppLogger.log(Log.INFO, "[Attest] no more registrations in this process: $reason")
                registrationCache.refusedReason = reason
                registrationCache.challenges.clear()
            }
        }

        AppLogger.log(Log.INFO, "[Attest] Play request failed for $host ($reason): ${e.message}")
        // Every failure from this path carries the RETRY action, whether or not the code was
        // recorded as a refusal.
        return Failure(AttestError(ErrorActions.RETRY, reason, cause = e))
    }

    @Throws(NetworkException::class)
    fun fetchChallenge(host: String): ChallengeResult {
        val request = Request.Builder()
            .url("$host/android/attest/challenge")
            .header("Connection", "Keep-Alive")
            .header("Keep-Alive", "timeout=60, max=100")
            .also { ColorPalette.addCommonHeaders(it, context, appInfo, prefs) }
            .get()
            .build()

        val response = try {
            httpClient.newCall(request).execute()
        } catch (e: IOException) {
            throw NetworkException(e)
        }

        val code = response.code
        // use closes the response on every branch. A non-2xx status gives "challenge_refused", a
        // body that can't be parsed or has an empty challenge gives "challenge_malformed", and an
        // I/O error while reading the body becomes NetworkException.
        return response.use {
            if (!it.isSuccessful) {
                AppLogger.log(Log.INFO, "[Attest] challenge failed with HTTP $code")
                ChallengeResult(null, code, "challenge_refused")
            } else {
                val body = try {
                    it.body!!.string()
                } catch (e: IOException) {
                    throw NetworkException(e)
                }

                val challenge = runCatching { jsonParser.fromJson(AttestChallengeResponse::class.java, body)?.challenge }
                    .onFailure { error -> AppLogger.log(Log.INFO, "[Attest] cannot parse challenge: ${error.message}") }
                    .getOrNull()
                if (challenge.isNullOrEmpty()) ChallengeResult(null, code, "challenge_malformed")
                else ChallengeResult(challenge, code, "")
            }
        }
    }

    /**
     * Requests under /android/attest are never signed, so the challenge and verify calls go out
     * without attest headers.
     */
    fun needsAttestation(request: Request): Boolean =
        !request.url.encodedPath.startsWith("/android/attest") && skipPredicate(request.url) as Boolean

    fun attachAttestationHeaders(request: Request): Request {
        if (!needsAttestation(request)) return request

        val url = request.url
        // server_time_diff is in seconds; a value of -5 moves the timestamp back by 5000 ms.
        val timestamp = System.currentTimeMillis() + prefs.getLong("server_time_diff") * 1000L

        // If no valid key id exists or signing throws, the map is empty and the request goes
        // unsigned. The assertion covers the canonical form of the URL and timestamp.
        val attest = getValidKeyId(url.host)?.let { keyId ->
            runCatching {
                mapOf(
                    "X-Attest-Key-Id" to keyId,
                    "X-Attest-Timestamp" to timestamp.toString(),
                    "X-Attest-Assertion" to Base64.encodeToString(
                        keyManager.sign(BodySigner.canonicalize(url, timestamp).toByteArray()),
                        Base64.NO_WRAP
                    )
                )
            }.getOrElse { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                AppLogger.log(Log.INFO, "[Attest] buildAttestationHeaders() failed: ${e.message}")
                null
            }
        }.orEmpty()

        // Existing attest headers are removed first, so a caller-supplied or stale value is never
        // passed through next to, or instead of, the fresh ones.
        return request.newBuilder().apply {
            (AttestHeaders.headerNames as List<String>).forEach { removeHeader(it) }
            attest.forEach { (name, value) -> header(name, value) }
        }.build()
    }

    companion object {
        /**
         * If parsing fails the type is null, and the verify body is then sent without a
         * Content-Type.
         */
        @JvmField val JSON_MEDIA_TYPE: MediaType? = try {
            "application/json; charset=utf-8".toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
        val ATTEST_STATE_KEYS = listOf(
            "attest_failure_count",
            "attest_next_attempt_at",
            "attest_last_play_request_at"
        )

        /**
         * Used for the challenge nonce and the key fingerprints.
         */
        private val URL_SAFE_BASE64 = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        fun retryFailure(reason: String): Failure =
            Failure(AttestError(ErrorActions.RETRY, reason))
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        NetworkException::class
    )
    /**
     * host is the base URL used for the request, and hostKey is the host name used for cache and
     * prefs keys.
     */
    fun verifyRegistration(host: String, hostKey: String, publicKey: String, keyId: String): RegistrationResult {
        val payloadJson = jsonParser.toJson(AttestVerifyRequest::class.java, AttestVerifyRequest(publicKey, keyId))
        val body = payloadJson.toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url("$host/android/attest/verify")
            .header("Connection", "Keep-Alive")
            .header("Keep-Alive", "timeout=60, max=100")
            .also { ColorPalette.addCommonHeaders(it, context, appInfo, prefs) }
            .method("POST", body)
            .build()
        val response = try {
            httpClient.newCall(request).execute()
        } catch (exception: IOException) {
            throw NetworkException(exception)
        }
        return response.use {
            // The challenge is dropped as soon as any response arrives, so the next attempt for
            // this host fetches a new one.
            registrationCache.challenges.remove(hostKey.lowercase())
            val responseBody = try {
                response.body!!.string()
            } catch (exception: IOException) {
                AppLogger.log(Log.INFO, "[Attest] verify response lost on $hostKey: ${exception.message}")
                return retryFailure("verify_response_lost")
            }
            if (!response.isSuccessful) {
                return parseErrorResponse(response, responseBody)
                    .also { onRegistrationRefused(hostKey, it) }
                    .let(::Failure)
            }

            // A null parse result fails the non-null assertion and is reported the same way as a
            // parse error, as "verify_malformed".
            val parsed = try {
                jsonParser.fromJson(AttestVerifyResponse::class.java, responseBody)!!
            } catch (e: Throwable) {
                AppLogger.log(Log.INFO, "[Attest] cannot parse verify response: ${e.message}")
                return retryFailure("verify_malformed")
            }
            val registeredKeyId = parsed.keyId
            if (parsed.status != "ok" || registeredKeyId.isNullOrEmpty()) {
                return retryFailure("verify_without_key_id")
            }
            (parsed.expiresIn ?: 7776000L).let { expiresInSeconds ->
                storeKey(expiresInSeconds, hostKey, registeredKeyId)
                AppLogger.log(Log.INFO, "[Attest] registered key, expires in ${expiresInSeconds}s")
                RegistrationSuccess(registeredKeyId, expiresInSeconds)
            }
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    fun storeKey(ttlSeconds: Long, host: String, keyId: String) {
        synchronized(lock) {
            val store = prefs as EditablePrefs
            store.putString("attest_key_id.${host.lowercase()}", keyId)
            // The expiry is an absolute server-time value in seconds: a server time of 1_000 with
            // a TTL of 60 stores 1_060.
            store.putLong2(ColorPalette.serverTimeSeconds(prefs) + ttlSeconds, "attest_key_expires_at.${host.lowercase()}")
            store.putString(
                "attest_key_fingerprint.${host.lowercase()}",
                keyManager.cachedAlias ?: run {
                    val raw = MessageDigest.getInstance("SHA-256")
                        .digest(keyManager.getPublicKey().encoded)
                    Base64.encodeToString(raw, URL_SAFE_BASE64).also { keyManager.cachedAlias = it }
                }
            )
            val hosts = store.getStringSet("attest_hosts")
            val normalized = host.lowercase()
            if (normalized !in hosts) {
                store.putStringSet2("attest_hosts", hosts + normalized)
            }
            // A successful registration also increments the per-host counter used by
            // recordFailure.
            val count = getFailureCounter(host).incrementAndGet()
            registrationTimes[host.lowercase()] = count to SystemClock.elapsedRealtime()
            onStateChanged.invoke()
        }
    }
}
