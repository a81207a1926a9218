/*
 * Stand-in for Firebase Dynamic Links (firebase-dynamic-links is not served). Only the members the
 * app calls. Without the Dynamic Links server, a link resolves only in its long form, whose "link"
 * query parameter is the deep link; any other intent resolves to no link (a null result).
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String deepLink = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        if (deepLink == null) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(deepLink), System.currentTimeMillis()));
    }
}
