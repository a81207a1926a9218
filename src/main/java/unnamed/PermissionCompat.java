/*
 * Wraps Android APIs that differ across SDK levels and adds a few string and resource helpers.
 * Below SDK 33 the permission helpers handle POST_NOTIFICATIONS without asking the system. The
 * colour-state-list loader keeps a cache, guarded by a lock, that is keyed by Resources and Theme
 * and then by resource id. An entry is reused only while its configuration and theme still match.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        if (permission != null) {
            // Below SDK 33 the notification permission is reported as granted exactly when
            // notifications are enabled.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    return PackageManager.PERMISSION_GRANTED;
                }
                return PackageManager.PERMISSION_DENIED;
            }
            return context.checkPermission(permission, Process.myPid(), Process.myUid());
        }
        // A null permission makes requireNonNull throw, so the return after it is never reached.
        java.util.Objects.requireNonNull(permission, "permission must be non-null");
        return 0;
    }

    /**
     * The input is lowercased with the US locale and underscores become spaces, so "HELLO_WORLD"
     * becomes "hello world". Each word is then capitalized with the default locale and the words
     * are joined again with single spaces.
     */
    public static final String toTitleCase(String str) {
        Locale locale = Locale.US;
        String lowerCase = str.toLowerCase(locale);
        String spaced = lowerCase.replace('_', ' ');
        Iterable words = (Iterable) StringSplitter.split(spaced, new String[]{" "}, 0, 6);
        ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(words, 10));
        for (String word : (Iterable<String>) words) {
            Locale defaultLocale = Locale.getDefault();
            list.add(StringUtils.capitalize(word, defaultLocale));
        }
        return CollectionUtils.joinToString(list, " ", null, null, null, 62);
    }

    /**
     * The input is lowercased and spaces become underscores, so "Dark Mode" becomes "dark_mode".
     * Dots are then removed.
     */
    public static final String toResourceKey(String str) {
        Locale locale = Locale.US;
        String lowerCase = str.toLowerCase(locale);
        String underscored = lowerCase.replace(' ', '_');
        return StringUtils.replace(underscored, ".", "");
    }

    public static ColorStateList getCachedColorStateList(final Context context, final int resId) {
        final Resources resources = context.getResources();
        final Resources.Theme theme = context.getTheme();
        final ColorStateListCacheKey cacheKey = new ColorStateListCacheKey(resources, theme);
        ColorStateList cachedColorStateList = null;
        synchronized (ThreadLocalRegistry.lock) {
            final SparseArray sparseArray = (SparseArray) ThreadLocalRegistry.cache.get(cacheKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                final ColorStateListCacheEntry cacheEntry = (ColorStateListCacheEntry) sparseArray.get(resId);
                if (cacheEntry != null) {
                    // An entry matches only if the current configuration is equal and the theme
                    // hash agrees, with 0 standing for a null theme. A stale entry is removed so
                    // the list is loaded again.
                    if (cacheEntry.configuration.equals(resources.getConfiguration()) && ((theme == null && cacheEntry.themeHash == 0) || (theme != null && cacheEntry.themeHash == theme.hashCode()))) {
                        cachedColorStateList = cacheEntry.value;
                    } else {
                        sparseArray.remove(resId);
                    }
                }
            }
        }
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }

        // A TypedValue is reused per thread so repeated lookups do not allocate one each time.
        final ThreadLocal typedValueHolder = ThreadLocalRegistry.typedValueHolder;
        TypedValue typedValue = (TypedValue) typedValueHolder.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValueHolder.set(typedValue);
        }
        resources.getValue(resId, typedValue, true);
        final int type = typedValue.type;
        ColorStateList colorStateList = null;
        // Types 28 to 31 are TypedValue's colour-int range, and those skip XML inflation. An
        // inflation error is swallowed, and the framework loader runs instead.
        if (type < 28 || type > 31) {
            final XmlResourceParser xml = resources.getXml(resId);
            try {
                colorStateList = androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
            }
            catch (Exception thrown) {
                // fall back to the framework loader below
            }
            finally {
                xml.close();
            }
        }
        // Only lists inflated from XML are cached; framework-loaded lists are fetched again on
        // every call.
        if (colorStateList != null) {
            synchronized (ThreadLocalRegistry.lock) {
                final WeakHashMap cache = ThreadLocalRegistry.cache;
                SparseArray sparseArray = (SparseArray) cache.get(cacheKey);
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    cache.put(cacheKey, sparseArray);
                }
                sparseArray.append(resId, new ColorStateListCacheEntry(colorStateList, cacheKey.resources.getConfiguration(), theme));
            }
        }
        else {
            colorStateList = resources.getColorStateList(resId, theme);
        }
        return colorStateList;
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        if (Build.VERSION.SDK_INT >= 33) {
            // The flag 2 is Context.RECEIVER_EXPORTED, which must be passed explicitly from SDK 33
            // on; older SDKs get no flags.
            return context.registerReceiver(receiver, filter, null, handler, 2);
        }
        return context.registerReceiver(receiver, filter, null, handler, 0);
    }

    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        HashSet<Integer> notificationPermissionIndexes = new HashSet<>();
        for (int i = 0; i < permissions.length; i++) {
            // A null or empty entry only logs an error and aborts the whole request.
            if (TextUtils.isEmpty(permissions[i])) {
                StringBuilder builder = new StringBuilder("Permission request for permissions ");
                Logger3.error(builder.append(Arrays.toString(permissions)).append(" must not contain null or empty values").toString());
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                notificationPermissionIndexes.add(i);
            }
        }
        String[] strArr = permissions;
        int size = notificationPermissionIndexes.size();
        String[] filtered = strArr;
        if (size > 0) {
            filtered = new String[permissions.length - size];
        }
        if (size > 0) {
            // A request made only of notification permissions below SDK 33 returns without asking
            // the system.
            if (size == permissions.length) return;
            int next = 0;
            for (int index = 0; index < permissions.length; index++) {
                if (!notificationPermissionIndexes.contains(index)) {
                    filtered[next] = permissions[index];
                    next++;
                }
            }
        }
        // FragmentActivity validates the request code before the request goes to the system.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        // The system gets the caller's own array, so the results line up with it; below SDK 33 the
        // notification permission comes back denied.
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(FragmentActivity activity, String permission) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Below SDK 33 the notification permission never shows a rationale.
        if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }
        if (sdkInt >= 32) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        if (sdkInt != 31) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        // Only SDK 31 asks PackageManager through reflection; if the method is missing or fails,
        // it falls back to the activity's own check.
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            return ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(packageManager, permission)).booleanValue();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
