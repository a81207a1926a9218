package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ShareAppDialog's button clicks: kind 0 is "later" (ShareAppDialog.onLaterClick), kind 1 is
 * "next", which shares the app the way every other share-app button does, then closes the dialog.
 */
public final class ShareAppClickAction implements Function1<View, Unit> {
    public final ShareAppDialog dialog;
    public final int kind;

    public ShareAppClickAction(ShareAppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        if (kind == 0) {
            return ShareAppDialog.onLaterClick(dialog, view);
        }
        ShareHelper.shareApp(BitmapUtils.getMediaIndex());
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
