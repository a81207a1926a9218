package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The push-notification permission prompt a dialog shows: its "later" button (DialogClickAction 5)
 * stores the skip time and reports "denied"/"prompt_later"; its "ok" button (DialogClickListener 2)
 * reports "prompt_ok" or "prompt_settings" and "authorized".
 */
public final class NotificationPermissionPrompt {
    public final PrefsStore prefsStore;
    /** Told the permission's outcome: "authorized" or "denied". */
    public final Function1 onResult;
    /** Told the prompt's next step: "prompt_ok", "prompt_settings" or "prompt_later". */
    public final Function1 onNextStep;

    public NotificationPermissionPrompt(PrefsStore prefsStore, Function1 onResult, Function1 onNextStep) {
        this.prefsStore = prefsStore;
        this.onResult = onResult;
        this.onNextStep = onNextStep;
    }
}
