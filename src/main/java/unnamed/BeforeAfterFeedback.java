package unnamed;

/** The feedback a before/after press gives (ViewTouchListener kind 27 hands it to FeedbackController.perform). */
public final class BeforeAfterFeedback {
    public static final BeforeAfterFeedback INSTANCE = new BeforeAfterFeedback();

    private BeforeAfterFeedback() {
    }
}
