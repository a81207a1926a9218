package unnamed;

import com.google.firebase.iid.InstanceIdResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 21: the answer to the push token service's token request. The new token is stored as the
 * push token, marked not yet sent, and handed to the service to send.
 */
public final class TokenCallback implements Function1<Object, Object> {
    public final int kind;
    public final ReminderScheduler pushTokens;

    public TokenCallback(int kind, ReminderScheduler pushTokens) {
        this.kind = kind;
        this.pushTokens = pushTokens;
    }

    @Override
    public final Object invoke(Object result) {
        String token = ((InstanceIdResult) result).getToken();
        PrefsStore preferences = this.pushTokens.preferences;
        preferences.putString2("PUSH_TOKEN", token);
        preferences.putBoolean2("IS_PUSH_TOKEN_SENT", false);
        this.pushTokens.send(token);
        return Unit.INSTANCE;
    }
}
