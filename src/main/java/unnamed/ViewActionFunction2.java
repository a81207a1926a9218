/*
 * One Function1 class whose selector picks among single-argument actions, offered as shared
 * instances. The View actions clear the Y translation, make a view visible and opaque, or fully
 * restore it, and return Unit. The other actions unbox a number and return null, turn a value into
 * a boxed Compose color, log a throwable, or cast to a Coil ImageRequest and return null.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewActionFunction2 implements Function1 {
    public static final ViewActionFunction2 translationYResetter = new ViewActionFunction2(0);
    public static final ViewActionFunction2 visibleFader = new ViewActionFunction2(1);
    public static final ViewActionFunction2 numberToNull = new ViewActionFunction2(2);
    public static final ViewActionFunction2 numberToNullAlt = new ViewActionFunction2(3);
    public static final ViewActionFunction2 translationYResetAlt = new ViewActionFunction2(4);
    public static final ViewActionFunction2 booleanToLong = new ViewActionFunction2(5);
    public static final ViewActionFunction2 viewRevealer = new ViewActionFunction2(6);
    public static final ViewActionFunction2 exceptionReporter = new ViewActionFunction2(7);
    public static final ViewActionFunction2 ignoredYgHolder = new ViewActionFunction2(8);
    public final int selector;

    public ViewActionFunction2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object param) {
        // Each case casts param to its own type, so a mismatched argument throws
        // ClassCastException; any selector above 7 takes the default branch.
        switch (selector) {
            case 0: {
                ((View)param).setTranslationY(0f);
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View)param;
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1f);
                return Unit.INSTANCE;
            }
            // Unboxing requires a Number and fails on null or on any other type; the result is
            // always null.
            case 2: {
                ((Number)param).intValue();
                return null;
            }
            case 3: {
                ((Number)param).intValue();
                return null;
            }
            case 4: {
                ((View)param).setTranslationY(0f);
                return Unit.INSTANCE;
            }
            case 5: {
                Object colorResult;
                // Boolean.FALSE gives Color(0); any other argument must be a non-null Integer,
                // whose value becomes the color.
                if (Objects2.areEqual(param, Boolean.FALSE)) {
                    colorResult = ColorUtils2.box(androidx.compose.ui.graphics.ColorKt.Color(0));
                } else {
                    Integer intValue = (Integer)param;
                    intValue.intValue();
                    colorResult = ColorUtils2.box(androidx.compose.ui.graphics.ColorKt.Color(intValue));
                }
                return colorResult;
            }
            case 6: {
                View view = (View)param;
                view.setClickable(true);
                view.setFocusable(true);
                view.setTranslationX(0f);
                view.setAlpha(1f);
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable thr = (Throwable)param;
                // Null and CancellationException are ignored; any other throwable logs the tag at
                // level 6, without the throwable itself.
                if (thr != null) {
                    if (!(thr instanceof CancellationException)) {
                        LogUtil.log(6, "CXCP");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                coil.request.ImageRequest disposable = (coil.request.ImageRequest)param;
                return null;
            }
        }
    }
}
