package unnamed.librarykinds

import android.net.Uri
import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import unnamed.*

/**
 * Moved verbatim from unnamed.CoroutineTask (see README: library kinds): kind 2 is firebase-sessions' FirebaseSessions init
 * launch block ("No Sessions subscribers" / "Sessions SDK disabled" under the FirebaseSessions tag, local override
 * before remote setting, default on, then the FirebaseApp lifecycle listener); kinds 9 and 10 are firebase-common's JavaDataStorage
 * (editSync: the nested-edit guard and updateData over a preferences DataStore; getSync: first snapshot, byte arrays
 * copied); kind 22 is compose-foundation's MouseWheelScrollingLogic startReceivingMouseWheelEvents loop (channel
 * receive, AnimationThreshold 6.dp and AnimationSpeed 1.dp to px, the job cleared in finally); kind 23 is Coil's
 * network fetcher reading a response body ("body == null", DataSource.NETWORK). Kind 20 is ads-adservices-java's
 * MeasurementManagerFutures registerTriggerAsync body (the measurement manager registers the trigger uri); it is built
 * only by UriHandler, itself a library copy of MeasurementManagerFutures.Api33Ext5JavaImpl. No project
 * file builds CoroutineTask with these kinds (project callers build kinds 6, 11, 14, 19, 25, 26). Left out of the
 * build.
 */
class CoroutineTaskLibraryKinds(private val kind: Int, private val first: Any?, private val second: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            2 -> {
                val starter = first as SessionsLifecycleStarter
                val settings = starter.settings
                val subscribers = SessionDependencies.getSubscribers().values
                // Returns before settings.update() when no enabled subscriber exists, so settings
                // are never refreshed in that case.
                if (subscribers.none { it.subscriber.isEnabled() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return Unit
                }
                settings.update()
                // A local override wins over the remote value. If neither is set, sessions are on.
                val enabled = settings.localOverrides.sessionEnabled()
                    ?: settings.remote.sessionEnabled()
                    ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = starter.app
                    val listener = SessionListener(21)
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(listener)
                }
                Unit
            }
            9 -> {
                val storage = first as JavaDataStorage
                val editing = storage.editing
                // This flag stops edit() from being nested. It is set before updateData and
                // cleared in finally, so a failing update does not leave it set.
                if (editing.get() == true) {
                    error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                }
                editing.set(true)
                try {
                    val transform = PreferencesTransform(EditAction(second as Function1<*, *>, null), null, 1)
                    storage.dataStore.updateData(transform) as PreferencesSnapshot
                } finally {
                    editing.set(false)
                }
            }
            10 -> {
                // firstOrNull reads only the current snapshot. The branch yields -1L when there is
                // no snapshot or the key has no value.
                val snapshot = (first as JavaDataStorage).dataStore.data.firstOrNull() as PreferencesSnapshot?
                if (snapshot != null) {
                    var value = snapshot.preferences[second as PreferenceKey]
                    if (value is ByteArray) {
                        // A stored byte array is returned as a copy, so the caller cannot change
                        // the array held in the snapshot.
                        value = value.copyOf()
                    }
                    if (value != null) {
                        return value
                    }
                }
                -1L
            }
            22 -> {
                val handler = second as ScrollEventHandler
                val scope = receiver as CoroutineScope
                try {
                    // Stops once the scope is inactive. The finally block clears activeGesture on
                    // every exit, including cancellation.
                    while (scope.coroutineContext.isActive) {
                        val event = handler.events.receive() as ScrollEvent
                        // 6 dp and 1 dp are converted to pixels for each event, using the current
                        // density.
                        val threshold = handler.density.toPx(6f)
                        val minDelta = handler.density.toPx(1f)
                        handler.handle(handler.state, event, threshold, minDelta)
                    }
                } finally {
                    handler.activeGesture = null
                }
                Unit
            }
            23 -> {
                val fetcher = second as NetworkFetcher
                val response = receiver as HttpResponse
                // A response without a body throws IllegalStateException with "body == null".
                val body = checkNotNull(response.body) { "body == null" }
                val source = fetcher.readBody(body)
                val mimeType = NetworkFetcher.resolveMimeType(fetcher.url, response.header.contentType())
                FetchResult(source, mimeType, DataOrigin.NETWORK)
            }
            20 -> {
                (first as ImageImporter).loader.load(second as Uri)
                Unit
            }
            else -> throw IllegalStateException("project kind " + kind)
        }
    }
}
