package com.norrebex.persona;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Android's own ViewAnimator run (robolectric.properties names it in place of Robolectric's
 * ShadowViewAnimator). That shadow keeps the shown child in a field of its own, while
 * ViewSwitcher.getNextView reads ViewAnimator's, so every TextSwitcher.setText wrote into the
 * second child and every other text went to the hidden one (the onboarding title showed "" on step 2).
 */
@Implements(ViewAnimator.class)
public class FrameworkViewAnimator extends ShadowViewGroup {
}
