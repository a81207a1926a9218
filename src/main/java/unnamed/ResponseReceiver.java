/*
 * ResultReceiver that forwards a result to one of two callbacks, chosen by which constructor ran:
 * mode 0 wraps a purchase listener, mode 1 a TaskCompletionSource. Results arrive through the
 * Handler passed to ResultReceiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResponseReceiver extends ResultReceiver {
    public final Object callback;
    public final int mode;

    public ResponseReceiver(RequestContext context, Handler handler, com.revenuecat.purchases.google.a listener) {
        super(handler);
        this.mode = 0;
        this.callback = listener;
    }

    public ResponseReceiver(Handler handler, TaskCompletionSource callback) {
        super(handler);
        this.mode = 1;
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        int mode = this.mode;
        Object callback = this.callback;
        switch (mode) {
            case 0:
                com.revenuecat.purchases.google.a listener = (com.revenuecat.purchases.google.a) callback;
                int logLevel = BillingLogger.LOG_LEVEL;
                PurchaseResponse response;
                // A missing bundle yields response code 0.
                if (resultData == null) {
                    response = new PurchaseResponse(0);
                } else {
                    // The incoming resultCode is replaced by the bundle's code, defaulting to 0,
                    // so the argument value itself never reaches the listener.
                    resultCode = resultData.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0);
                    resultData.getString("IN_APP_MESSAGE_PURCHASE_TOKEN");
                    response = new PurchaseResponse(resultCode);
                }

                listener.a(response);
                break;
            // Only the constructors set mode, to 0 or 1, so this branch serves mode 1; it
            // completes the task with null and ignores the code and bundle.
            default:
                ((TaskCompletionSource) callback).setResult((Object) null);
        }
    }

}
