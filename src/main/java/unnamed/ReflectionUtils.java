/*
 * Static helpers that share two lazily filled static fields guarded in different ways.
 * lookupConstructor is cached without locking by the reflective default-method call. cache is
 * created and read only while holding the ReflectionUtils class monitor. The remaining helpers
 * keep no state and return null when nothing is found.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionUtils
{
    public static InstanceCache cache = null;
    public static Constructor lookupConstructor = null;

    public static Object invokeDefault(Object pool,Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        try {
            // The reflective lookup and setAccessible run only while the field is null; later
            // calls reuse the cached constructor.
            Constructor constructor = lookupConstructor;
            if (constructor == null) {
                // the private Lookup constructor allows calling the interface's default method
                Class[] parameterTypes = {Class.class, int.class};
                constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
                constructor.setAccessible(true);
                lookupConstructor = constructor;
            }
            MethodHandles.Lookup lookup = (MethodHandles.Lookup) constructor.newInstance(ProxyInterface.class, -1);
            // unreflectSpecial with ProxyInterface as caller runs the method's own body rather
            // than a proxy override, and bindTo fixes pool as the receiver.
            MethodHandle bindTo = lookup.unreflectSpecial(method, ProxyInterface.class).bindTo(pool);
            return bindTo.invokeWithArguments(args);
        } catch (Throwable thrown) {
            // Any failure, including exceptions thrown inside the invoked method, is rethrown as
            // is without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static String getGoogleAppId(Context context, String packageName) {
        Checks.notNull(context);
        Resources resourcesForApplication = context.getResources();
        // A null or empty packageName falls back to the context's own package name.
        int identifier = resourcesForApplication.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? AppResources.getPackageName(context) : packageName);
        // getIdentifier returns 0 when no such resource exists, giving null.
        if (identifier == 0) {
            return null;
        }
        try {
            return resourcesForApplication.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static EventSource3 getCachedValue() {
        EventSource3 value;
        Class cls = ReflectionUtils.class;
        synchronized (cls) {
            CacheKey key = new CacheKey();
            // Monitors are reentrant, so this inner block on the same class reacquires the lock
            // without blocking.
            synchronized (cls) {
                if (cache == null) {
                    cache = new InstanceCache(0);
                }
                value = (EventSource3) cache.get(key);
            }
        }
        return value;
    }

    public static String findMatchingValue(String str, String[] strArr, String[] strArr2) {
        // Entries are paired by index up to the shorter array, and the first match wins, with null
        // matching null. E.g. "b", {"a","b"}, {"1","2"} returns "2", and no match returns null.
        for (int i = 0; i < Math.min(strArr.length, strArr2.length); i++) {
            String str2 = strArr[i];
            if ((str == null && str2 == null) || (str != null && str.equals(str2))) {
                return strArr2[i];
            }
        }
        return null;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked Throwable escapes without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
