/*
 * Converts VideoProjectCrop values to and from JSON objects with eleven keys; rotation and flipX
 * may be left out, and type may be absent or null. fromJson reads the keys into nullable locals
 * and tracks, in an int mask, which of rotation and flipX were read. When both were read it calls
 * the plain constructor. Otherwise it builds the object through a 13-parameter constructor found
 * by reflection and cached in constructorRef, passing the mask so that the missing values take
 * their defaults. toJson always writes all eleven keys.
 */
package com.norrebex.gradient.photo.projects.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class VideoProjectCropJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter intAdapter;

    public final JsonAdapter floatAdapter;

    public final JsonAdapter booleanAdapter;

    /**
     * Filled on the first read that needs the defaults constructor. It is volatile so a lookup
     * stored by one thread is visible to others; a race only repeats the same lookup.
     */
    public volatile Constructor constructorRef;

    public VideoProjectCropJsonAdapter(Moshi moshi) {
        // selectName returns each key's position here, from 0 for type to 10 for flipX. These
        // indexes also match the constructor parameter positions that the mask bits refer to.
        this.options = JsonReader.Options.of("type", "left", "top", "right", "bottom", "normalizedLeft", "normalizedTop", "normalizedRight", "normalizedBottom", "rotation", "flipX");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "type");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "left");
        // One float adapter reads all four normalized edges, just as intAdapter covers the four
        // pixel edges and rotation.
        this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "normalizedLeft");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "flipX");
    }

    @Override
    public final Object fromJson(JsonReader reader0) throws IOException {
        // Everything, including missing-property errors and reflection exceptions, is caught below
        // and rethrown unchanged through rethrow.
        try {
            JsonReader reader = reader0;
            // Bits of properties left at their defaults; cleared as rotation and flipX are read.
            int i = -1;
            reader.beginObject();
            String type = null;
            Integer left = null;
            Integer top = null;
            Integer right = null;
            Integer bottom = null;
            Float normalizedLeft = null;
            Float normalizedTop = null;
            Float normalizedRight = null;
            Float normalizedBottom = null;
            // These are placeholders only: if rotation or flipX is never read, its bit stays set
            // and the placeholder fills that argument slot.
            Integer rotation = 0;
            Boolean flipX = false;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // type has no null check, so an absent key and a JSON null both leave it
                        // null.
                        type = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        left = (Integer) this.intAdapter.fromJson(reader);
                        if (left == null) {
                            throw Util.missingProperty("left", "left", reader);
                        }
                        break;
                    case 2:
                        top = (Integer) this.intAdapter.fromJson(reader);
                        if (top == null) {
                            throw Util.missingProperty("top", "top", reader);
                        }
                        break;
                    case 3:
                        right = (Integer) this.intAdapter.fromJson(reader);
                        if (right == null) {
                            throw Util.missingProperty("right", "right", reader);
                        }
                        break;
                    case 4:
                        bottom = (Integer) this.intAdapter.fromJson(reader);
                        if (bottom == null) {
                            throw Util.missingProperty("bottom", "bottom", reader);
                        }
                        break;
                    case 5:
                        normalizedLeft = (Float) this.floatAdapter.fromJson(reader);
                        if (normalizedLeft == null) {
                            throw Util.missingProperty("normalizedLeft", "normalizedLeft", reader);
                        }
                        break;
                    case 6:
                        normalizedTop = (Float) this.floatAdapter.fromJson(reader);
                        if (normalizedTop == null) {
                            throw Util.missingProperty("normalizedTop", "normalizedTop", reader);
                        }
                        break;
                    case 7:
                        normalizedRight = (Float) this.floatAdapter.fromJson(reader);
                        if (normalizedRight == null) {
                            throw Util.missingProperty("normalizedRight", "normalizedRight", reader);
                        }
                        break;
                    case 8:
                        normalizedBottom = (Float) this.floatAdapter.fromJson(reader);
                        if (normalizedBottom == null) {
                            throw Util.missingProperty("normalizedBottom", "normalizedBottom", reader);
                        }
                        break;
                    case 9:
                        rotation = (Integer) this.intAdapter.fromJson(reader);
                        if (rotation == null) {
                            throw Util.missingProperty("rotation", "rotation", reader);
                        }
                        // 0xfffffdff clears bit 9 (0x200), the bit for rotation at parameter index
                        // 9; starting from -1 this gives -513.
                        i = i & 0xfffffdff;
                        break;
                    case 10:
                        flipX = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (flipX == null) {
                            throw Util.missingProperty("flipX", "flipX", reader);
                        }
                        // 0xfffffbff clears bit 10 (0x400) for flipX; if rotation was also read,
                        // -1 becomes -1537.
                        i = i & 0xfffffbff;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -1537 is -1 with bits 9 and 10 cleared (0x600 is 1536), so this branch runs only
            // when both rotation and flipX appeared; no other bits ever change.
            if (i == -1537) {
                if (left == null) {
                    throw Util.missingProperty("left", "left", reader);
                }
                int leftInt = left;
                if (top == null) {
                    throw Util.missingProperty("top", "top", reader);
                }
                int topInt = top;
                if (right == null) {
                    throw Util.missingProperty("right", "right", reader);
                }
                int rightInt = right;
                if (bottom == null) {
                    throw Util.missingProperty("bottom", "bottom", reader);
                }
                int bottomInt = bottom;
                if (normalizedLeft == null) {
                    throw Util.missingProperty("normalizedLeft", "normalizedLeft", reader);
                }
                float normalizedLeftFloat = normalizedLeft;
                if (normalizedTop == null) {
                    throw Util.missingProperty("normalizedTop", "normalizedTop", reader);
                }
                float normalizedTopFloat = normalizedTop;
                if (normalizedRight == null) {
                    throw Util.missingProperty("normalizedRight", "normalizedRight", reader);
                }
                float normalizedRightFloat = normalizedRight;
                if (normalizedBottom == null) {
                    throw Util.missingProperty("normalizedBottom", "normalizedBottom", reader);
                }
                float normalizedBottomFloat = normalizedBottom;
                // On this branch both values came from the JSON, not from the placeholders.
                int rotationInt = rotation;
                boolean flipXBool = flipX;
                // Calls the ordinary constructor directly, which avoids reflection whenever both
                // defaulted keys are present.
                return new VideoProjectCrop(type, leftInt, topInt, rightInt, bottomInt, normalizedLeftFloat, normalizedTopFloat, normalizedRightFloat, normalizedBottomFloat, rotationInt, flipXBool);
            }
            // Some properties were absent: use the synthetic defaults constructor with the mask.
            Constructor ctor = this.constructorRef;
            // Looked up once and then reused; getDeclaredConstructor throws NoSuchMethodException
            // if these parameter types do not match a declared constructor exactly.
            if (ctor == null) {
                // The eleven property types come in declaration order, followed by the int mask
                // and the marker class, thirteen in all.
                Class[] parameterTypes = new Class[13];
                parameterTypes[0] = String.class;
                Class intClass = Integer.TYPE;
                parameterTypes[1] = intClass;
                parameterTypes[2] = intClass;
                parameterTypes[3] = intClass;
                parameterTypes[4] = intClass;
                Class floatClass = Float.TYPE;
                parameterTypes[5] = floatClass;
                parameterTypes[6] = floatClass;
                parameterTypes[7] = floatClass;
                parameterTypes[8] = floatClass;
                parameterTypes[9] = intClass;
                parameterTypes[10] = Boolean.TYPE;
                parameterTypes[11] = intClass;
                parameterTypes[12] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor declaredConstructor = VideoProjectCrop.class.getDeclaredConstructor(parameterTypes);
                ctor = declaredConstructor;
                this.constructorRef = declaredConstructor;
            }
            // The mask covers only rotation and flipX, so the other required keys still have to be
            // checked on this path.
            if (left == null) {
                throw Util.missingProperty("left", "left", reader);
            }
            if (top == null) {
                throw Util.missingProperty("top", "top", reader);
            }
            if (right == null) {
                throw Util.missingProperty("right", "right", reader);
            }
            if (bottom == null) {
                throw Util.missingProperty("bottom", "bottom", reader);
            }
            if (normalizedLeft == null) {
                throw Util.missingProperty("normalizedLeft", "normalizedLeft", reader);
            }
            if (normalizedTop == null) {
                throw Util.missingProperty("normalizedTop", "normalizedTop", reader);
            }
            if (normalizedRight == null) {
                throw Util.missingProperty("normalizedRight", "normalizedRight", reader);
            }
            if (normalizedBottom == null) {
                throw Util.missingProperty("normalizedBottom", "normalizedBottom", reader);
            }
            // Argument order must match parameterTypes; reflection unboxes the boxed values for
            // the primitive parameters.
            Object[] args = new Object[13];
            args[0] = type;
            args[1] = left;
            args[2] = top;
            args[3] = right;
            args[4] = bottom;
            args[5] = normalizedLeft;
            args[6] = normalizedTop;
            args[7] = normalizedRight;
            args[8] = normalizedBottom;
            args[9] = rotation;
            args[10] = flipX;
            // For example, with only rotation read the mask is -513, so bit 10 is still set and
            // flipX comes from its default rather than from the false placeholder.
            args[11] = Integer.valueOf(i);
            // The marker parameter takes null.
            args[12] = null;
            // Reflection failures such as InvocationTargetException reach the catch below and
            // propagate as they are, without being unwrapped.
            Object instance = ctor.newInstance(args);
            VideoProjectCrop crop = (VideoProjectCrop) instance;
            return crop;
        } catch (Throwable thrown) {
            // rethrow throws before it can return; the throw keyword here only satisfies the
            // compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // A value of another type throws ClassCastException at this cast.
        VideoProjectCrop value = (VideoProjectCrop) o;
        if (value != null) {
            writer.beginObject();
            writer.name("type");
            // type is written even when it is null, through whatever the String adapter does with
            // a null value.
            this.stringAdapter.toJson(writer, value.getType());
            writer.name("left");
            this.intAdapter.toJson(writer, value.getLeft());
            writer.name("top");
            this.intAdapter.toJson(writer, value.getTop());
            writer.name("right");
            this.intAdapter.toJson(writer, value.getRight());
            writer.name("bottom");
            this.intAdapter.toJson(writer, value.getBottom());
            writer.name("normalizedLeft");
            this.floatAdapter.toJson(writer, value.getNormalizedLeft());
            writer.name("normalizedTop");
            this.floatAdapter.toJson(writer, value.getNormalizedTop());
            writer.name("normalizedRight");
            this.floatAdapter.toJson(writer, value.getNormalizedRight());
            writer.name("normalizedBottom");
            this.floatAdapter.toJson(writer, value.getNormalizedBottom());
            writer.name("rotation");
            // Because rotation and flipX are always written, reading this output back takes the
            // direct-constructor branch.
            this.intAdapter.toJson(writer, value.getRotation());
            writer.name("flipX");
            this.booleanAdapter.toJson(writer, value.getFlipX());
            writer.endObject();
            return;
        }
        ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(38).append("GeneratedJsonAdapter(VideoProjectCrop)").toString();
    }

    // Rethrows any throwable, checked reflection exceptions included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and
        // checked exceptions need no throws clause at the call site.
        throw (T) thrown;
    }
}
