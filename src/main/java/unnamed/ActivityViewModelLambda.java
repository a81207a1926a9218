/*
 * Wraps a MainActivity as a no-argument Kotlin function whose result is picked by the kind fixed
 * at construction. Kind 0 returns the activity's default view model provider factory, kind 1 its
 * view model store, and any other value its default creation extras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.norrebex.persona.ui.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityViewModelLambda(MainActivity mainActivity, int i2) {
        // The 0 passed up is the lambda's arity, which matches the no-argument Function0 contract.
        super(0);
        this.kind = i2;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        // This assignment compiles only because MainActivity is a ViewModelActivity, so the three
        // getters are the activity's own.
        ViewModelActivity viewModelActivity = this.activity;
        switch (i2) {
            case 0:
                return viewModelActivity.getDefaultViewModelProviderFactory();
            case 1:
                return viewModelActivity.getViewModelStore();
            default:
                return viewModelActivity.getDefaultViewModelCreationExtras();
        }
    }
}
