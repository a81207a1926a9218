package unnamed;

/** The share screen's analytics component: the editor graph builds one, ShareImageViewModel only holds it. */
public final class AnalyticsComponent {
}
