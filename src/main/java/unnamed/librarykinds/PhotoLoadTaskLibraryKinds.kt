package unnamed.librarykinds

import unnamed.*

/**
 * Moved verbatim from unnamed.PhotoLoadTask (see README: library kinds): mode 3 is firebase-sessions' session-start
 * publisher coroutine (shouldLogSession, the installation id and auth token fetched from Firebase Installations,
 * the registered subscribers' collection states for Performance and Crashlytics, the sampling rate, the start
 * event logged through the transport logger with RuntimeExceptions dropped). No project file builds
 * PhotoLoadTask with mode 3 (its only project caller, PhotoScreenInitializer, builds mode 2). Left out of the build.
 */
class PhotoLoadTaskLibraryKinds(@JvmField var first: Any?, @JvmField val second: Any?, completion: TaskContinuation) : SuspendBlock(2, completion) {
    @JvmField var resumeCase: Int = 0
    @JvmField var receiver: Any? = null
    @JvmField var argument0: Any? = null
    @JvmField var argument1: Any? = null
    @JvmField var argument2: Any? = null
    @JvmField var argument3: Any? = null
    @JvmField var extra: Any? = null

    // Mode 3 of PhotoLoadTask.create: the scope is not stored.
    fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        return PhotoLoadTaskLibraryKinds(first as SessionReporter, second as SessionSnapshot, completion)
    }

    fun invokeSuspend(`$result`: Any?): Any? {
        when (3) {
            else -> {
                var reporter = first as SessionReporter
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val stage = resumeCase
                lateinit var session: SessionSnapshot
                lateinit var factory: EventFactory
                lateinit var sampling: SamplingConfig
                lateinit var app: AppHandle
                lateinit var installation: InstallationInfo
                var subscribers: Any? = null
                run l22@{
                    var fetched: Any? = null
                    run l23@{
                        var enabled: Any? = null
                        if (stage != 0) {
                            if (stage != 1) {
                                if (stage != 2) {
                                    if (stage == 3) {
                                        sampling = extra as SamplingConfig
                                        session = receiver as SessionSnapshot
                                        app = argument3 as AppHandle
                                        factory = argument2 as EventFactory
                                        reporter = argument1 as SessionReporter
                                        installation = argument0 as InstallationInfo
                                        ResultChecks.throwOnFailure(`$result`)
                                        subscribers = `$result`
                                        return@l22
                                    }
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                ResultChecks.throwOnFailure(`$result`)
                                fetched = `$result`
                                return@l23
                            }
                            ResultChecks.throwOnFailure(`$result`)
                            enabled = `$result`
                        } else {
                            ResultChecks.throwOnFailure(`$result`)
                            resumeCase = 1
                            // When sending is disabled, the task ends here without fetching
                            // installation details or subscribers.
                            enabled = reporter.shouldSend(this)
                            if (enabled === suspended) {
                                return suspended
                            }
                        }
                        if (!(enabled as Boolean)) {
                            return Unit
                        }
                        val settings = reporter.settingsSource
                        resumeCase = 2
                        fetched = InstallationInfo.fetch(settings, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    installation = fetched as InstallationInfo
                    factory = EventFactory
                    app = reporter.app
                    session = second as SessionSnapshot
                    sampling = reporter.samplingConfig
                    val registry = SubscriberRegistry
                    // Everything needed after the subscriber lookup is saved before it suspends.
                    // On a resume, reporter is reloaded from argument1, not from first.
                    argument0 = installation
                    argument1 = reporter
                    argument2 = factory
                    argument3 = app
                    receiver = session
                    extra = sampling
                    resumeCase = 3
                    subscribers = registry.registeredSubscribers(this)
                    if (subscribers === suspended) {
                        return suspended
                    }
                }
                val subscriberMap = subscribers as Map<*, *>
                val installationId = installation.installationId
                val authToken = installation.authToken
                val sessionId = session.sessionId
                val firstSessionId = session.firstSessionId
                val sessionIndex = session.sessionIndex
                val timestampUs = session.timestampUs
                // A subscriber kind absent from the registry counts as not installed. Otherwise
                // its own setting decides between enabled and disabled.
                val performance = subscriberMap[SubscriberKind.PERFORMANCE] as SubscriberEntry?
                val performanceState = if (performance == null) CollectionState.COLLECTION_SDK_NOT_INSTALLED
                    else if (performance.subscriber.isCollectionEnabled()) CollectionState.COLLECTION_ENABLED
                    else CollectionState.COLLECTION_DISABLED
                val crashlytics = subscriberMap[SubscriberKind.CRASHLYTICS] as SubscriberEntry?
                val crashlyticsState = if (crashlytics == null) CollectionState.COLLECTION_SDK_NOT_INSTALLED
                    else if (crashlytics.subscriber.isCollectionEnabled()) CollectionState.COLLECTION_ENABLED
                    else CollectionState.COLLECTION_DISABLED
                val samplingRate = sampling.samplingRate()
                val status = CollectionStatus(performanceState, crashlyticsState, samplingRate)
                val payload = StartEventPayload(sessionId, firstSessionId, sessionIndex, timestampUs, status, installationId, authToken)
                val appDescriptor = EventFactory.appDescriptor(app)
                val event = SessionLogEvent(payload, appDescriptor)
                // A RuntimeException from the logger is dropped, so a failed log does not fail the
                // task. Other throwables still propagate.
                try {
                    reporter.logger.log(event)
                } catch (e: RuntimeException) {
                }
                return Unit
            }
        }
    }
}
