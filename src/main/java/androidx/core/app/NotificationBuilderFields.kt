// Reads NotificationCompat.Builder's package-private fields for the copied builder code in
// EditorHub (kind 23); this file shares the builder's package and, at run time, its class loader.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import androidx.core.graphics.drawable.IconCompat

/**
 * Each getter hands back the builder's own field with no copy, so adding to this list changes the
 * builder's invisible actions.
 */
val NotificationCompat.Builder.invisibleActions: ArrayList<NotificationCompat.Action> get() = mInvisibleActions
val NotificationCompat.Builder.channelId: String? get() = mChannelId
/**
 * This is the builder's base Notification, which holds the values the builder sets straight on it
 * rather than in its own fields.
 */
val NotificationCompat.Builder.baseNotification: Notification get() = mNotification
val NotificationCompat.Builder.contentTitle: CharSequence? get() = mContentTitle
val NotificationCompat.Builder.contentText: CharSequence? get() = mContentText
val NotificationCompat.Builder.contentInfo: CharSequence? get() = mContentInfo
val NotificationCompat.Builder.contentIntent: PendingIntent? get() = mContentIntent
/**
 * mNumber is what setNumber stored, and it reads 0 while setNumber was never called.
 */
val NotificationCompat.Builder.number: Int get() = mNumber
val NotificationCompat.Builder.largeIcon: IconCompat? get() = mLargeIcon
val NotificationCompat.Builder.subText: CharSequence? get() = mSubText
val NotificationCompat.Builder.showWhen: Boolean get() = mShowWhen
val NotificationCompat.Builder.localOnly: Boolean get() = mLocalOnly
val NotificationCompat.Builder.groupKey: String? get() = mGroupKey
val NotificationCompat.Builder.sortKey: String? get() = mSortKey
val NotificationCompat.Builder.groupSummary: Boolean get() = mGroupSummary
val NotificationCompat.Builder.category: String? get() = mCategory
val NotificationCompat.Builder.visibility: Int get() = mVisibility
/**
 * The timeout is the duration in milliseconds that setTimeoutAfter stored.
 */
val NotificationCompat.Builder.timeout: Long get() = mTimeout
/**
 * This flag turns true once setColorized is called, so a colorized value of false can be told
 * apart from one that was never set.
 */
val NotificationCompat.Builder.colorizedSet: Boolean get() = mColorizedSet
val NotificationCompat.Builder.colorized: Boolean get() = mColorized
/**
 * This is the flag from setAllowSystemGeneratedContextualActions.
 */
val NotificationCompat.Builder.allowSystemActions: Boolean get() = mAllowSystemGeneratedContextualActions
