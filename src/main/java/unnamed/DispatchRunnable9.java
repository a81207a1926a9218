package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs action according to kind. Kinds 0, 1, 7, 8, 9, 11, 12 and 16 invoke it directly. The others
 * stood for RevenueCat's private lambda bodies (X$lambda$N(Function0)), which only invoke it.
 */
public final class DispatchRunnable9 implements Runnable {
    public final Function0 action;
    public final int kind;

    public DispatchRunnable9(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        // Adding a kind means adding a case here. Any value not listed silently goes to the
        // default (the WebPurchaseRedemptionHelper lambda).
        switch (kind) {
            case 0:
                action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                action.invoke();
                break;
            case 4:
                action.invoke();
                break;
            case 5:
                action.invoke();
                break;
            case 6:
                action.invoke();
                break;
            case 7:
                action.invoke();
                break;
            case 8:
                action.invoke();
                break;
            case 9:
                action.invoke();
                break;
            case 10:
                action.invoke();
                break;
            case 11:
                action.invoke();
                break;
            case 12:
                action.invoke();
                break;
            case 13:
                action.invoke();
                break;
            case 14:
                action.invoke();
                break;
            case 15:
                action.invoke();
                break;
            case 16:
                action.invoke();
                break;
            default:
                action.invoke();
        }
    }
}
