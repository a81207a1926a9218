/*
 * Collects activity intents for a back stack and launches them together. addParentChain walks the
 * parent-activity chain of a component, startAll starts the collected list as one task stack, and
 * iteration exposes the list in order.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStackBuilder implements Iterable {
    public final Context context;
    public final ArrayList intents;


    public IntentStackBuilder(Context context) {
        this.context = context;
        this.intents = new ArrayList<>();
    }

    public final void addParentChain(ComponentName componentName) {
        Context context = this.context;
        ArrayList intents = this.intents;
        int size = intents.size();
        try {
            // Each parent is inserted at the same index, the list size on entry, so every higher
            // ancestor lands ahead of those found before it. For C with parent B, whose parent is
            // A, the list gains A and then B. The walk ends when no parent intent is returned.
            for (Intent intent = ParentIntents.getParentActivityIntent(context, componentName); intent != null; intent = ParentIntents.getParentActivityIntent(context, intent.getComponent())) {
                intents.add(size, intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final void startAll() {
        ArrayList intents = this.intents;
        if (!intents.isEmpty()) {
            Intent[] intentArr = (Intent[]) intents.toArray(new Intent[0]);
            // Only the first intent, the root of the stack, gets the extra flags, and they go on a
            // copy so the stored intent is unchanged. With an empty list nothing is started and a
            // message is reported instead.
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            Context context = this.context;
            context.startActivities(intentArr, null);
            return;
        }
        Logger3.report("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
