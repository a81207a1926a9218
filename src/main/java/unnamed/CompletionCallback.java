package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Task completion handlers chosen by kind. Kind 18 (SimpleRatingView): when the review request
 * succeeds, the review flow starts over the activity; a failed request ends the rating flow.
 */
public final class CompletionCallback implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public CompletionCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 18:
                if (task.isSuccessful()) {
                    ((ReviewManager) this.owner).launchReviewFlow((Activity) this.target, (ReviewInfo) task.getResult());
                }
                return;
            default:
                throw new IllegalArgumentException("CompletionCallback kind " + this.kind + " is not written");
        }
    }
}
