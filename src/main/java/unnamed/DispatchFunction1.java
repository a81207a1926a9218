/*
 * Implements one Function1 whose behaviour is fixed by caseIndex at construction, so a single
 * class serves many unrelated callbacks. invoke switches on that index. Cases 0–16 take an
 * AnimatedContentTransitionScope and return an enter or exit transition. Case 17 unwraps a
 * Context, and case 18 reads a Pair. Cases 19–21 only null-check their argument, cases 22–24 test
 * a FilterItem2 id, and case 28 and default make a View opaque. No state is shared besides the
 * immutable index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    /**
     * Selects the branch of invoke. Any value without its own case, including negatives, 25–27 and
     * anything above 28, reaches default and must be given a View.
     */
    public final int caseIndex;

    public DispatchFunction1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The argument is cast to the type its case expects, so a mismatched type throws
     * ClassCastException. The result type varies by case: a transition, a Context or null, a
     * CharSequence, Unit or a boxed Boolean.
     */
    @Override
    public final Object invoke(Object argument) {
        Object subject = argument;
        int case_index = this.caseIndex;
	// Starts as null so case 17 returns null for any Context that is not a ContextWrapper.
	Context context = null;
        switch (case_index) {
            // The getClass() calls work as null checks, so a null argument throws
            // NullPointerException. Cases 25-27 stand in librarykinds/DispatchFunction1LibraryKinds.
            case 0:
                ((AnimatedContentTransitionScope) subject).getClass();
                // Case 0 returns no enter animation; case 7 is its exit counterpart and returns no
                // exit animation.
                return EnterTransition.Companion.getNone();

            // Cases 1, 4, 8, 11 and 14 slide the screen up into its container, and the other
            // scope cases slide it down out of it, all over 300 ms.
            case 1:
                AnimatedContentTransitionScope resource1 = (AnimatedContentTransitionScope) subject;
                resource1.getClass();
                return SlideTransitions.slideInUp(resource1);

            case 2:
                AnimatedContentTransitionScope resource2 = (AnimatedContentTransitionScope) subject;
                resource2.getClass();
                return SlideTransitions.slideOutDown(resource2);

            case 3:
                AnimatedContentTransitionScope resource3 = (AnimatedContentTransitionScope) subject;
                resource3.getClass();
                return SlideTransitions.slideOutDown(resource3);

            case 4:
                AnimatedContentTransitionScope resource4 = (AnimatedContentTransitionScope) subject;
                resource4.getClass();
                return SlideTransitions.slideInUp(resource4);

            case 5:
                AnimatedContentTransitionScope resource5 = (AnimatedContentTransitionScope) subject;
                resource5.getClass();
                return SlideTransitions.slideOutDown(resource5);

            case 6:
                AnimatedContentTransitionScope resource6 = (AnimatedContentTransitionScope) subject;
                resource6.getClass();
                return SlideTransitions.slideOutDown(resource6);

            case 7:
                ((AnimatedContentTransitionScope) subject).getClass();
                return ExitTransition.Companion.getNone();

            case 8:
                AnimatedContentTransitionScope resource7 = (AnimatedContentTransitionScope) subject;
                resource7.getClass();
                return SlideTransitions.slideInUp(resource7);

            case 9:
                AnimatedContentTransitionScope resource8 = (AnimatedContentTransitionScope) subject;
                resource8.getClass();
                return SlideTransitions.slideOutDown(resource8);

            case 10:
                AnimatedContentTransitionScope resource9 = (AnimatedContentTransitionScope) subject;
                resource9.getClass();
                return SlideTransitions.slideOutDown(resource9);

            case 11:
                AnimatedContentTransitionScope resource10 = (AnimatedContentTransitionScope) subject;
                resource10.getClass();
                return SlideTransitions.slideInUp(resource10);

            case 12:
                AnimatedContentTransitionScope resource11 = (AnimatedContentTransitionScope) subject;
                resource11.getClass();
                return SlideTransitions.slideOutDown(resource11);

            case 13:
                AnimatedContentTransitionScope resource12 = (AnimatedContentTransitionScope) subject;
                resource12.getClass();
                return SlideTransitions.slideOutDown(resource12);

            case 14:
                AnimatedContentTransitionScope resource13 = (AnimatedContentTransitionScope) subject;
                resource13.getClass();
                return SlideTransitions.slideInUp(resource13);

            case 15:
                AnimatedContentTransitionScope resource14 = (AnimatedContentTransitionScope) subject;
                resource14.getClass();
                return SlideTransitions.slideOutDown(resource14);

            case 16:
                AnimatedContentTransitionScope resource15 = (AnimatedContentTransitionScope) subject;
                resource15.getClass();
                return SlideTransitions.slideOutDown(resource15);

            case 17:
                Context unwrapped = (Context) subject;
                unwrapped.getClass();
                // Only one layer is removed. A wrapper whose base is itself a wrapper returns that
                // inner wrapper, not the innermost Context.
                if (unwrapped instanceof ContextWrapper) {
                    context = ((ContextWrapper) unwrapped).getBaseContext();
                }
                return context;

            case 18:
                Pair viewIdPair = (Pair) subject;
                viewIdPair.getClass();
                // Only the first element is read and the second is ignored. A first element that
                // is not a CharSequence throws ClassCastException, while null is returned as null.
                return (CharSequence) viewIdPair.getFirst();

            case 19:
                ((View) subject).getClass();
                // Cases 19 and 20 take a View and case 21 a Boolean, touching nothing beyond the
                // null check.
                return Unit.INSTANCE;

            case 20:
                ((View) subject).getClass();
                return Unit.INSTANCE;

            case 21:
                ((Boolean) subject).getClass();
                return Unit.INSTANCE;

            case 22:
                FilterItem2 item1 = (FilterItem2) subject;
                item1.getClass();
                // Intrinsics.areEqual is a null-tolerant equals, so a null id gives false instead
                // of throwing. For example, an id of "rkiss3" gives false here and true in case
                // 23.
                return Intrinsics.areEqual(item1.id, "rkiss2");

            case 23:
                FilterItem2 item2 = (FilterItem2) subject;
                item2.getClass();
                return Intrinsics.areEqual(item2.id, "rkiss3");

            case 24:
                FilterItem2 item3 = (FilterItem2) subject;
                item3.getClass();
                return Intrinsics.areEqual(item3.id, "rkiss4");

            case 28:
                View checkBox1 = (View) subject;
                checkBox1.getClass();
                // Alpha 1.0 is full opacity; this does the same as default.
                checkBox1.setAlpha(1.0f);
                return Unit.INSTANCE;

            default:
                View checkBox2 = (View) subject;
                checkBox2.getClass();
                checkBox2.setAlpha(1.0f);
                return Unit.INSTANCE;
        }
    }
}
