package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The answers of an onboarding quiz page (quiz_questions): a group of radio buttons, one checked at
 * a time.
 */
public class QuizView extends RadioGroup {
    public QuizView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
