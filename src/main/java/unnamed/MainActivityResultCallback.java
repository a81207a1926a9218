/*
 * A listener bound to a MainActivity that, on any result, swaps the activity's global_messages
 * subscription for a new one whose listener is another type-0 instance of this class. Both type
 * branches behave the same in every method. Identity comes from a function reference to the
 * activity's handleResult, so equals and hashCode follow the bound activity and that method rather
 * than the type or the instance.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import com.norrebex.persona.ui.MainActivity;

public final class MainActivityResultCallback implements ResultListener, FunctionDelegateProvider {
    public final int type;
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                int i = MainActivity.initialState;
                // The previous subscription is disposed before the field is replaced, so the old
                // listener stops receiving before the new one is stored; null means there is none
                // yet.
                Subscription subscription = mainActivity.globalMessagesSubscription;
                if (subscription != null) {
                    subscription.dispose();
                }
                // The new listener always has type 0, whatever this instance's type.
                mainActivity.globalMessagesSubscription = BitmapUtils.get().subscribe("global_messages", new MainActivityResultCallback(mainActivity, 0));
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int i2 = MainActivity.initialState;
                Subscription subscription2 = mainActivity2.globalMessagesSubscription;
                if (subscription2 != null) {
                    subscription2.dispose();
                }
                mainActivity2.globalMessagesSubscription = BitmapUtils.get().subscribe("global_messages", new MainActivityResultCallback(mainActivity2, 0));
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                // Only both interfaces are required, so any object that exposes a matching
                // function delegate can compare equal, not just this class.
                if (!(obj instanceof ResultListener) || !(obj instanceof FunctionDelegateProvider)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionDelegateProvider) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof ResultListener) || !(obj instanceof FunctionDelegateProvider)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionDelegateProvider) obj).getFunctionDelegate());
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (this.type) {
            case 0:
                // A new reference object is made on every call, so comparisons rest on the
                // reference's equals and not on object identity.
                return new FunctionReference(1, 0, MainActivity.class, this.activity, "handleResult", "handleResult(Ljava/lang/Object;)V");
            default:
                return new FunctionReference(1, 0, MainActivity.class, this.activity, "handleResult", "handleResult(Ljava/lang/Object;)V");
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
