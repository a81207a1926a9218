package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by caseIndex. Each case casts its argument to the type
 * that case expects, so an argument of another type throws ClassCastException.
 */
public final class DispatchFunction1 implements Function1 {
    public final int caseIndex;

    /**
     * Any index outside 0–28 runs the default branch, which behaves like case 28.
     */
    public DispatchFunction1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg0) {
        Object subject = arg0;
        int case_index = this.caseIndex;
	Context context = null;
        switch (case_index) {
            // The getClass() calls work as null checks, so a null argument throws
            // NullPointerException. Case 25 has no such check and returns null unchanged.
            case 0:
                ((vk) subject).getClass();
                return u83.b;

            // Cases 1, 4, 8, 11 and 14 call vk.f with 2, and the other vk cases call vk.g with 3.
            // All of them pass the same ooc.d(300, 6, null) value.
            case 1:
                vk resource1 = (vk) subject;
                resource1.getClass();
                return vk.f(resource1, 2, ooc.d(300, 6, null));

            case 2:
                vk resource2 = (vk) subject;
                resource2.getClass();
                return vk.g(resource2, 3, ooc.d(300, 6, null));

            case 3:
                vk resource3 = (vk) subject;
                resource3.getClass();
                return vk.g(resource3, 3, ooc.d(300, 6, null));

            case 4:
                vk resource4 = (vk) subject;
                resource4.getClass();
                return vk.f(resource4, 2, ooc.d(300, 6, null));

            case 5:
                vk resource5 = (vk) subject;
                resource5.getClass();
                return vk.g(resource5, 3, ooc.d(300, 6, null));

            case 6:
                vk resource6 = (vk) subject;
                resource6.getClass();
                return vk.g(resource6, 3, ooc.d(300, 6, null));

            case 7:
                ((vk) subject).getClass();
                return yc3.b;

            case 8:
                vk resource7 = (vk) subject;
                resource7.getClass();
                return vk.f(resource7, 2, ooc.d(300, 6, null));

            case 9:
                vk resource8 = (vk) subject;
                resource8.getClass();
                return vk.g(resource8, 3, ooc.d(300, 6, null));

            case 10:
                vk resource9 = (vk) subject;
                resource9.getClass();
                return vk.g(resource9, 3, ooc.d(300, 6, null));

            case 11:
                vk resource10 = (vk) subject;
                resource10.getClass();
                return vk.f(resource10, 2, ooc.d(300, 6, null));

            case 12:
                vk resource11 = (vk) subject;
                resource11.getClass();
                return vk.g(resource11, 3, ooc.d(300, 6, null));

            case 13:
                vk resource12 = (vk) subject;
                resource12.getClass();
                return vk.g(resource12, 3, ooc.d(300, 6, null));

            case 14:
                vk resource13 = (vk) subject;
                resource13.getClass();
                return vk.f(resource13, 2, ooc.d(300, 6, null));

            case 15:
                vk resource14 = (vk) subject;
                resource14.getClass();
                return vk.g(resource14, 3, ooc.d(300, 6, null));

            case 16:
                vk resource15 = (vk) subject;
                resource15.getClass();
                return vk.g(resource15, 3, ooc.d(300, 6, null));

            case 17:
                // Unwraps only one level: a ContextWrapper gives its base context, and any other
                // Context gives null.
                Context unwrapped = (Context) subject;
                unwrapped.getClass();
                if (unwrapped instanceof ContextWrapper) {
                    context = ((ContextWrapper) unwrapped).getBaseContext();
                }
                return context;

            case 18:
                Pair viewIdPair = (Pair) subject;
                viewIdPair.getClass();
                // Returns the pair's first component; anything there that is not a CharSequence
                // throws ClassCastException.
                return (CharSequence) viewIdPair.a;

            case 19:
                ((View) subject).getClass();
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
                // Cases 22–24 differ only in the string passed along with the item's id.
                return Intrinsics.areEqual(item1.id, "rkiss2");

            case 23:
                FilterItem2 item2 = (FilterItem2) subject;
                item2.getClass();
                return Intrinsics.areEqual(item2.id, "rkiss3");

            case 24:
                FilterItem2 item3 = (FilterItem2) subject;
                item3.getClass();
                return Intrinsics.areEqual(item3.id, "rkiss4");

            case 25:
                return (o10) subject;

            case 26:
                ((ac5) subject).getClass();
                return Boolean.TRUE;

            case 27:
                Pair keyValuePair = (Pair) subject;
                keyValuePair.getClass();
                String key = (String) keyValuePair.a;
                String value = (String) keyValuePair.b;
                StringBuilder formattedEntry = new StringBuilder();
                // Builds a single key=value entry, with both sides passed through l3d.c.
                formattedEntry.append(l3d.c(key));
                formattedEntry.append("=");
                formattedEntry.append(l3d.c(value));
                return formattedEntry.toString();

            case 28:
                View checkBox1 = (View) subject;
                checkBox1.getClass();
                // An alpha of 1.0f makes the view fully opaque.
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
