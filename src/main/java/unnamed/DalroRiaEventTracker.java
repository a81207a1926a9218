/*
 * Turns face chooser events into named EventLogger calls and passes screen changes on to a wrapped
 * EventTracker. Only the shown event sends a parameter: its faces count, in a one-entry map. Both
 * collaborators are set once in the constructor.
 */
package unnamed;

import kotlin.Pair;

/**
 * Logs face chooser events by name and ignores any other event type. onScreenChanged is passed
 * straight to the delegate.
 */
public final class DalroRiaEventTracker implements EventTracker {

    public final EventTracker delegate;

    public final void trackEvent(AnalyticsEvent2 event) {

        EventLogger analytics = this.analytics;

        if (event instanceof DalroRiaShownEvent) {

            DalroRiaShownEvent shownEvent = (DalroRiaShownEvent) event;
            Integer facesCount = shownEvent.facesCount;
            analytics.logEvent("face_chooser_shown",
                    MapFactory.singletonMap(new Pair<>("faces_count", facesCount)));
        } else if (event instanceof FaceTapEvent) {

            // Tap and next events carry no data, so only the event name is given to the logger.
            EventLogger.logEventWithDefaults(analytics, "face_chooser_tap_on_face");


        } else if (event instanceof ApplicationLifecycleObserver) {

            EventLogger.logEventWithDefaults(analytics, "face_chooser_next_pressed");


        }
    }

    public final EventLogger analytics;

    public DalroRiaEventTracker(EventTracker delegate, EventLogger analytics) {
        // getClass() throws NullPointerException on a null argument, so a missing collaborator
        // fails at construction and not on the first event.
        delegate.getClass();
        analytics.getClass();

        this.delegate = delegate;
        this.analytics = analytics;
    }

    @Override
    public final void onScreenChanged(androidx.fragment.app.FragmentActivity fragmentActivity, String fragmentTag) {

        EventTracker delegate = this.delegate;
        delegate.onScreenChanged(fragmentActivity, fragmentTag);
    }
}
