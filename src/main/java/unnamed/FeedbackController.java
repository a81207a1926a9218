package unnamed;

/**
 * What a screen gives feedback through when the user does something (ViewTouchListener kind 27:
 * the before/after press of ElreLioFragment performs BeforeAfterFeedback). Written from that one
 * caller; nothing in the tree implements it yet.
 */
public interface FeedbackController {
    void perform(BeforeAfterFeedback feedback);
}
