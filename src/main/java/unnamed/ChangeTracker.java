/*
 * Holds the views of one onboarding quiz page layout so code can reach them without lookups.
 * getRoot returns the ConstraintLayout at the top of the layout, as ViewBinding requires. The
 * fields are set once in the constructor and never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the onboarding quiz page with square answers (item_onboarding_quiz_square), kind 23.
 */
public final class ChangeTracker implements ViewBinding {
    public final ConstraintLayout root;
    public final View buttonsContainer;
    public final MaterialButton nextButton;
    public final TextView subtitle;
    public final TextView title;
    public final RecyclerView tools;
    /**
     * A kind tag stored with the views; nothing in this class reads it.
     */
    public final int kind;

    public ChangeTracker(ConstraintLayout root, View buttonsContainer, MaterialButton nextButton, TextView subtitle,
            TextView title, RecyclerView tools, int kind) {
        this.root = root;
        this.buttonsContainer = buttonsContainer;
        this.nextButton = nextButton;
        this.subtitle = subtitle;
        this.title = title;
        this.tools = tools;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        // The same ConstraintLayout passed in as root, which a host attaches as the page's view.
        return root;
    }
}
