/*
 * Applies a reflective setter to a view and can later write back the value the view held before.
 * bind reads the current value through getter and skips the setter when nothing would change. On a
 * view's first change it records that earlier value in lastValues, if the value fits the setter's
 * parameter. refresh passes each recorded value back to the setter. lastValues is a WeakHashMap,
 * so an entry disappears once its view is collected.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewValueBinder extends BaseViewBinder {
    public final DownloadRequest setter;
    public final DownloadRequest getter;
    /**
     * A one-slot argument array, reused by the type check in bind and by refresh.
     */
    public final Object[] argsBuffer;
    public final WeakHashMap lastValues;

    public ViewValueBinder(List viewIds, DownloadRequest setter, DownloadRequest getter) {
        super(viewIds);
        this.setter = setter;
        this.getter = getter;
        this.argsBuffer = new Object[1];
        this.lastValues = new WeakHashMap();
    }

    @Override
    public final void bind(View view) {
        Object[] emptyArgs;
        DownloadRequest method = this.setter;
        DownloadRequest getMethod = this.getter;
        if (getMethod != null) {
            // The comparison applies only when a getter exists and the setter carries exactly one
            // stored argument; otherwise the setter runs unconditionally.
            if (((Object[])method.secondaryRef).length == 1) {
                Object oldValue = ((Object[])method.secondaryRef)[0];
                Object newValue = getMethod.invokeMethod(view, (Object[])getMethod.secondaryRef);
                // Unchanged means the same reference, equal pixels for two Bitmaps or for two
                // BitmapDrawables' bitmaps, or equals in every other case. A null old value
                // matches only an identical null.
                if (oldValue == newValue) {
                    return;
                }
                if (oldValue != null) {
                    if (oldValue instanceof Bitmap && newValue instanceof Bitmap) {
                        if (((Bitmap)oldValue).sameAs((Bitmap)newValue)) {
                            return;
                        }
                    } else if (oldValue instanceof BitmapDrawable && newValue instanceof BitmapDrawable) {
                        Bitmap oldBitmap = ((BitmapDrawable)oldValue).getBitmap();
                        Bitmap newBitmap = ((BitmapDrawable)newValue).getBitmap();
                        if (oldBitmap != null && oldBitmap.sameAs(newBitmap)) {
                            return;
                        }
                    } else if (oldValue.equals(newValue)) {
                        return;
                    }
                }
                // Bitmap values are never recorded, and a view already in lastValues is not
                // checked again, so only its first change is captured.
                if (!(newValue instanceof Bitmap) && !(newValue instanceof BitmapDrawable)) {
                    if (!this.lastValues.containsKey(view)) {
                        Object[] args = this.argsBuffer;
                        args[0] = newValue;
                        Class[] paramTypes = ((Method)method.extraRef).getParameterTypes();
                        // Example: a null value against an int parameter fails the check, as does
                        // any value whose class, after toPrimitiveClass, is not assignable to the
                        // parameter type.
                        if (args.length == paramTypes.length) {
                            // A null argument cannot be passed to a primitive parameter
                            boolean argsMatch = true;
                            for (int i = 0; i < args.length; ++i) {
                                Class expectedType = DownloadRequest.toPrimitiveClass(paramTypes[i]);
                                Object argValue = args[i];
                                if (argValue == null) {
                                    if (expectedType == Byte.TYPE || expectedType == Short.TYPE || expectedType == Integer.TYPE || expectedType == Long.TYPE || expectedType == Float.TYPE || expectedType == Double.TYPE || expectedType == Boolean.TYPE || expectedType == Character.TYPE) {
                                        argsMatch = false;
                                        break;
                                    }
                                } else if (!expectedType.isAssignableFrom(DownloadRequest.toPrimitiveClass(argValue.getClass()))) {
                                    argsMatch = false;
                                    break;
                                }
                            }
                            if (argsMatch) {
                                // The earlier value is stored before the setter overwrites it on
                                // the view.
                                this.lastValues.put(view, newValue);
                                emptyArgs = (Object[])method.secondaryRef;
                                method.invokeMethod(view, emptyArgs);
                                return;
                            }
                        }
                        // A null entry marks the view as checked but not restorable; refresh skips
                        // it.
                        this.lastValues.put(view, null);
                    }
                }
            }
        }
        emptyArgs = (Object[])method.secondaryRef;
        method.invokeMethod(view, emptyArgs);
    }

    @Override
    public final void refresh() {
        // Writes each recorded earlier value back through the setter, skipping null entries.
        for (Map.Entry entry : (Set<Map.Entry>) this.lastValues.entrySet()) {
            View view = (View)entry.getKey();
            Object value = entry.getValue();
            if (value == null) continue;
            Object[] args = this.argsBuffer;
            args[0] = value;
            this.setter.invokeMethod(view, args);
        }
    }
}
