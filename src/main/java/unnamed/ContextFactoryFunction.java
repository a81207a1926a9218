/*
 * Builds one of several context-bound values on demand, chosen by caseIndex: a ContextCache, the
 * app's manifest meta-data bundle, a toast about a missing email client, or an
 * AutoscrollLinearLayoutManager for any other index. Any exception thrown while building is
 * rethrown unchanged through sneakyThrow, so checked exceptions escape invoke without being
 * declared.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.norrebex.persona.ui.widget.AutoscrollLinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextFactoryFunction implements Function0 {

    public final int caseIndex;
    public final Context context;

    public ContextFactoryFunction(Context context, int i) {
        this.caseIndex = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.caseIndex;
            Context context = this.context;
            switch (i) {
                case 0:
                    return new ContextCache(context);
                case 3:
                    // 128 is PackageManager.GET_META_DATA; without it the returned metaData would
                    // be null. A missing package raises the checked NameNotFoundException, which
                    // the catch below rethrows.
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                case 5:
                    // 0 is Toast.LENGTH_SHORT; Unit is returned because Function0 must yield a
                    // value.
                    Toast.makeText(context, StringResources3.error_could_not_found_email_client, 0).show();
                    return Unit.INSTANCE;
                // Indices 1, 2, 4 and every other value land here.
                default: {
                    return new AutoscrollLinearLayoutManager(context);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as a missing package, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
