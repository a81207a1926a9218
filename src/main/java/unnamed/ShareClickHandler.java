/*
 * Click callback for GiftOfferFragment. It receives the clicked View and either copies or shares
 * the gift text, which it builds by concatenating the share text and share link strings. Kind 0
 * copies the text to the clipboard and shows a short toast. Any other kind starts an ACTION_SEND
 * text/plain intent from the context of the ShareHelper that BitmapUtils returns. Both kinds log
 * an analytics event first and return Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Toast;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareClickHandler implements Function1
{
    public final int kind;
    public final GiftOfferFragment fragment;

    public ShareClickHandler(final GiftOfferFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final View view = (View)o;
                // getClass serves as a null check on the clicked view.
                view.getClass();
                this.fragment.analytics.trackEvent(SharedLinkFriendViewEvent.INSTANCE);
                final ShareHelper taskRunner = BitmapUtils.getMediaIndex();
                final StringBuilder sb = new StringBuilder();
                sb.append(this.fragment.getString(StringResourceIds.gift_share_text));
                sb.append(this.fragment.getString(StringResourceIds.gift_share_link));
                final String shareText = sb.toString();
                taskRunner.getClass();
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setType("text/plain");
                final Context context = taskRunner.context;
                try {
                    final PackageManager packageManager = context.getPackageManager();
                    // Lists the activities able to handle the intent. Both branches then start it,
                    // and the empty-list branch also adds FLAG_GRANT_READ_URI_PERMISSION.
                    final List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                    queryIntentActivities.getClass();
                    if (!((Collection)queryIntentActivities).isEmpty()) {
                        // FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                    }
                }
                catch (ActivityNotFoundException ex) {}
                catch (SecurityException ex2) {}
                return Unit.INSTANCE;
            }
            case 0: {
                final View view = (View)o;
                view.getClass();
                this.fragment.analytics.trackEvent(NoOpDelegate.INSTANCE);
                // getSystemService(Class) can return null, which is why setPrimaryClip is guarded
                // below.
                final ClipboardManager clipboardManager = (ClipboardManager)this.fragment.requireContext().getSystemService((Class)ClipboardManager.class);
                final String shareText = this.fragment.getString(StringResourceIds.gift_share_text) + this.fragment.getString(StringResourceIds.gift_share_link);
                // Uses an empty clip label; only the text matters.
                final ClipData newPlainText = ClipData.newPlainText((CharSequence)"", (CharSequence)shareText);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // The toast is shown even when no clipboard manager was available.
                Toast.makeText(this.fragment.requireContext(), (CharSequence)this.fragment.getString(StringResourceIds.text_copied), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }
}
