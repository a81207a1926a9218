/*
 * Reacts to a radio check change only by reading QuizView.stability and throwing if the group is
 * null.
 */
package unnamed;

import android.widget.RadioGroup;

import com.norrebex.gradient.photo.ui.core.view.QuizView;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int id = QuizView.stability;

        group.getClass();

    }
}
