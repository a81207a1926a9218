/*
 * Wraps an editor's InputConnection so content that an input method commits is rebuilt as a
 * ClipData payload and offered to the AppCompatEditText held by holder. commitContent optionally
 * requests the URI read grant, copies the options with the content info attached, builds the
 * payload through the API 31 or compat builder, and passes it to ycb.g. When that returns null the
 * commit reports success; otherwise, or when the grant request throws, the wrapped connection
 * handles the original call.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final EditTextHolder holder;

    public ContentCommitConnection(InputConnection target, EditTextHolder holder) {
        super(target, false);
        this.holder = holder;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        s44 inputContentInfoCompat = null;
        if (inputContentInfo != null) {
            inputContentInfoCompat = new s44(9, new BufferCache(9, inputContentInfo));
        }
        AppCompatEditText editText = (AppCompatEditText) this.holder.editText;
        Bundle extras;
        // Bit 1 is InputConnection's INPUT_CONTENT_GRANT_READ_URI_PERMISSION; if requestPermission
        // throws, nothing is offered to the editor and the call goes straight to the wrapped
        // connection.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((BufferCache) inputContentInfoCompat.b).info).requestPermission();
            } catch (Exception e) {
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo grantedInfo = (InputContentInfo) ((BufferCache) inputContentInfoCompat.b).info;
            // Copying keeps the caller's opts untouched; the granted InputContentInfo is stored
            // under the androidx extra key so the receiver can reach it.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
        } else {
            extras = opts;
        }

        InputContentInfo contentInfo = (InputContentInfo) ((BufferCache) inputContentInfoCompat.b).info;
        // The content URI becomes the single clip item, labelled with the content's
        // ClipDescription.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));

        x32 builderObj;
        // API 31 and later use the platform-backed builder; older versions set the compat
        // builder's fields directly. Both receive the same clip and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builderObj = new ContentInfoBuilderApi31(clipData, 2);
        } else {
            ContentInfoBuilderCompat builder = new ContentInfoBuilderCompat();
            builderObj = builder;
            builder.clip = clipData;
            builder.source = 2;
        }

        builderObj.a(contentInfo.getLinkUri());
        // extras is the augmented copy when a grant was requested, otherwise the caller's opts as
        // passed, possibly null.
        builderObj.setExtras(extras);

        return ycb.g(editText, builderObj.build()) == null ? true : super.commitContent(inputContentInfo, flags, opts);
    }
}
