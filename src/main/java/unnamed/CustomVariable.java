/*
 * Holds one typed value for a view property and moves it between three forms: parsed from a
 * CustomAttribute XML element, applied to a view through a reflected setter, and flattened to
 * floats for interpolation. The type code selects which field holds the value. Every switch maps
 * that code through GlHelper.ordinalOf, so setValue, getValues, getFloatValue and applyAttributes
 * must agree on that mapping. Entries are collected in a map keyed by property name, which
 * applyAttributes walks to call one setter per entry.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;

public final class CustomVariable {
    /**
     * Setter suffix or full method name; names taken from attributeName are stored with their
     * first letter capitalised.
     */
    public String name;
    public int intValue;
    public float floatValue;
    public int colorValue;
    public boolean booleanValue;
    public String stringValue;
    public int type;
    /**
     * When true, applyAttributes invokes name as given; when false, it prepends set.
     */
    public boolean useMethod;

    /**
     * Copies name and type from the template but leaves useMethod false; value must be the boxed
     * class that setValue expects for that type, or the cast throws ClassCastException.
     */
    public CustomVariable(CustomVariable customVariable, Object value) {
        this.useMethod = false;
        this.name = customVariable.name;
        this.type = customVariable.type;
        setValue(value);
    }

    // Attribute type codes: 1 integer, 2 float, 3 color, 4 color drawable, 5 string,
    // 6 boolean, 7 dimension, 8 reference.
    public static void parseCustomAttribute(Context context, XmlResourceParser xmlResourceParser, HashMap hashMap) {
        // The loop visits every attribute present. When several value attributes appear, the last
        // one read sets both value and type, and whichever of methodName or attributeName is read
        // later sets the name. Example: attributeName alpha with customFloatValue 0.5 stores Alpha
        // with type 2 and 0.5, and applyAttributes later looks up setAlpha.
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableIds.CustomAttribute);
        int indexCount = typedArray.getIndexCount();
        String attributeName = null;
        int attributeType = 0;
        boolean methodName = false;
        Object value = null;
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == StyleableIds.CustomAttribute_attributeName) {
                attributeName = typedArray.getString(index);
                if (attributeName != null && attributeName.length() > 0) {
                    attributeName = Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
                }
            } else if (index == StyleableIds.CustomAttribute_methodName) {
                attributeName = typedArray.getString(index);
                methodName = true;
            } else if (index == StyleableIds.CustomAttribute_customBoolean) {
                value = typedArray.getBoolean(index, false);
                attributeType = 6;
            } else if (index == StyleableIds.CustomAttribute_customColorValue) {
                value = typedArray.getColor(index, 0);
                attributeType = 3;
            } else if (index == StyleableIds.CustomAttribute_customColorDrawableValue) {
                value = typedArray.getColor(index, 0);
                attributeType = 4;
            } else if (index == StyleableIds.CustomAttribute_customPixelDimension) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimension read is scaled again by
                // display density; at density 2, a value of 10 becomes 20.
                value = TypedValue.applyDimension(1, typedArray.getDimension(index, 0.0f),
                        context.getResources().getDisplayMetrics());
                attributeType = 7;
            } else if (index == StyleableIds.CustomAttribute_customDimension) {
                value = typedArray.getDimension(index, 0.0f);
                attributeType = 7;
            } else if (index == StyleableIds.CustomAttribute_customFloatValue) {
                // A missing float yields NaN rather than 0.
                value = typedArray.getFloat(index, Float.NaN);
                attributeType = 2;
            } else if (index == StyleableIds.CustomAttribute_customIntegerValue) {
                value = typedArray.getInteger(index, -1);
                attributeType = 1;
            } else if (index == StyleableIds.CustomAttribute_customStringValue) {
                value = typedArray.getString(index);
                attributeType = 5;
            } else if (index == StyleableIds.CustomAttribute_customReference) {
                // A plain integer is accepted when the attribute holds no resource reference; -1
                // means neither was found.
                int resourceId = typedArray.getResourceId(index, -1);
                if (resourceId == -1) {
                    resourceId = typedArray.getInt(index, -1);
                }
                value = resourceId;
                attributeType = 8;
            }
        }
        // Elements without a name or a non-null value add nothing, and a repeated name replaces
        // the earlier entry.
        if (attributeName != null && value != null) {
            CustomVariable customVariable = new CustomVariable();
            customVariable.name = attributeName;
            customVariable.type = attributeType;
            customVariable.useMethod = methodName;
            customVariable.setValue(value);
            hashMap.put(attributeName, customVariable);
        }
        // Recycled only after all reads, since a recycled TypedArray must not be read again.
        typedArray.recycle();

    }

    /**
     * Fills fArr from index 0. The two ordinals unpacked into four channels need four slots,
     * matching getValueSize, and the other branches write one slot or none.
     */
    public final void getValues(float[] fArr) {
        switch (GlHelper.ordinalOf(this.type)) {
            case 0:
                fArr[0] = (float) this.intValue;
                return;
            case 1:
            case 6:
                fArr[0] = this.floatValue;
                return;
            case 2:
            case 3:
                int color = this.colorValue;
                // Red, green and blue are scaled to 0..1 and raised to the power 2.2, while alpha
                // stays linear. Example: a channel of 128 gives 128/255 ≈ 0.502, and 0.502^2.2 ≈
                // 0.220.
                float pow = (float) Math.pow((double) (((float) ((color >> 16) & 255)) / 255.0f), 2.2d);
                float pow2 = (float) Math.pow((double) (((float) ((color >> 8) & 255)) / 255.0f), 2.2d);
                float pow3 = (float) Math.pow((double) (((float) (color & 255)) / 255.0f), 2.2d);
                fArr[0] = pow;
                fArr[1] = pow2;
                fArr[2] = pow3;
                fArr[3] = ((float) ((color >> 24) & 255)) / 255.0f;
                return;
            case 4:
                ScreenStackManager4.throwRuntime("Color does not have a single color to interpolate");
                return;
            case 5:
                if (this.booleanValue) {
                    fArr[0] = 1.0f;
                    return;
                } else {
                    fArr[0] = 0.0f;
                    return;
                }
            // Unhandled ordinals, such as 7, leave fArr unchanged.
            default:
                return;
        }
    }

    /**
     * Single-value view of the value: integers widen to float, booleans map to 1 or 0, and
     * unhandled ordinals return NaN.
     */
    public final float getFloatValue() {
        switch (GlHelper.ordinalOf(this.type)) {
            case 0:
                return (float) this.intValue;
            case 1:
            case 6:
                return this.floatValue;
            case 2:
            case 3:
                ScreenStackManager4.throwRuntime("Color does not have a single color to interpolate");
                return 0.0f;
            case 4:
                ScreenStackManager4.throwRuntime("Cannot interpolate String");
                return 0.0f;
            case 5:
                return this.booleanValue ? 1.0f : 0.0f;
            default:
                return Float.NaN;
        }
    }

    public final int getValueSize() {
        int ordinal = GlHelper.ordinalOf(this.type);
        // The two ordinals that getValues unpacks into four channels take four floats; every other
        // ordinal takes one.
        return (ordinal == 2 || ordinal == 3) ? 4 : 1;
    }

    /**
     * Casts value to the boxed class of the field the ordinal selects; ordinals 0 and 7 both store
     * into intValue, and unhandled ordinals ignore the value.
     */
    public final void setValue(Object value) {
        switch (GlHelper.ordinalOf(this.type)) {
            case 0:
            case 7:
                this.intValue = (Integer) value;
                return;
            case 1:
            case 6:
                this.floatValue = (Float) value;
                return;
            case 2:
            case 3:
                this.colorValue = (Integer) value;
                return;
            case 4:
                this.stringValue = (String) value;
                return;
            case 5:
                this.booleanValue = (Boolean) value;
                return;
            default:
                return;
        }
    }

    public CustomVariable() {
        this.useMethod = false;
    }

    /**
     * Resolves each setter by name and exact parameter type with getMethod, which finds only
     * public methods, inherited ones included. Missing methods, access failures and exceptions
     * thrown by the setter are swallowed, so a misnamed attribute silently has no effect;
     * unhandled ordinals skip the entry.
     */
    public static void applyAttributes(View view, HashMap hashMap) {
        Class cls = view.getClass();
        for (String str : (Set<String>) hashMap.keySet()) {
            CustomVariable customVariable = (CustomVariable) hashMap.get(str);
            if (!customVariable.useMethod) {
                str = Strings2.concat("set", str);
            }

            try {
                switch (GlHelper.ordinalOf(customVariable.type)) {
                    case 0:
                        Method method = cls.getMethod(str, new Class[]{Integer.TYPE});
                        Object[] objArr = {Integer.valueOf(customVariable.intValue)};
                        method.invoke(view, objArr);
                        break;
                    case 1:
                        Method method2 = cls.getMethod(str, new Class[]{Float.TYPE});
                        Object[] objArr2 = {Float.valueOf(customVariable.floatValue)};
                        method2.invoke(view, objArr2);
                        break;
                    case 2:
                        Method method3 = cls.getMethod(str, new Class[]{Integer.TYPE});
                        Object[] objArr3 = {Integer.valueOf(customVariable.colorValue)};
                        method3.invoke(view, objArr3);
                        break;
                    case 3:
                        // This ordinal is applied as a ColorDrawable built from colorValue, so the
                        // view needs a public setter taking a Drawable.
                        Method method4 = cls.getMethod(str, new Class[]{Drawable.class});
                        Object obj = new ColorDrawable();
                        ((ColorDrawable) obj).setColor(customVariable.colorValue);
                        Object[] objArr4 = {obj};
                        method4.invoke(view, objArr4);
                        break;
                    case 4:
                        // The string is passed as a CharSequence, matching setters such as
                        // setText.
                        Method method5 = cls.getMethod(str, new Class[]{CharSequence.class});
                        Object[] objArr5 = {customVariable.stringValue};
                        method5.invoke(view, objArr5);
                        break;
                    case 5:
                        Method method6 = cls.getMethod(str, new Class[]{Boolean.TYPE});
                        Object[] objArr6 = {Boolean.valueOf(customVariable.booleanValue)};
                        method6.invoke(view, objArr6);
                        break;
                    case 6:
                        Method method7 = cls.getMethod(str, new Class[]{Float.TYPE});
                        Object[] objArr7 = {Float.valueOf(customVariable.floatValue)};
                        method7.invoke(view, objArr7);
                        break;
                    case 7:
                        Method method8 = cls.getMethod(str, new Class[]{Integer.TYPE});
                        Object[] objArr8 = {Integer.valueOf(customVariable.intValue)};
                        method8.invoke(view, objArr8);
                        break;
                    default:
                        continue;
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            }
        }
    }
}
