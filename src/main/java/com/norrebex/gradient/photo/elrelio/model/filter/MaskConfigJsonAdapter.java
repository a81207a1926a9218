package com.norrebex.gradient.photo.elrelio.model.filter;

import java.lang.reflect.Constructor;

import unnamed.Annotations;
import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonOptions;
import unnamed.my5;
import unnamed.nv5;
import unnamed.vx5;

public final class MaskConfigJsonAdapter extends nv5 {

    /**
     * Index 0 is "mask" and index 1 is "scale_mode".
     */
    public final JsonOptions options = JsonOptions.of("mask", "scale_mode");
    public final nv5 stringAdapter;
    public final nv5 scaleModeAdapter;
    public volatile Constructor constructorRef;

    public MaskConfigJsonAdapter(JsonAdapterRegistry moshi) {
        this.stringAdapter = moshi.adapterFor(String.class, Annotations.EMPTY, "mask");
        this.scaleModeAdapter = moshi.adapterFor(String.class, Annotations.EMPTY, "scaleMode");
    }

    @Override
    public final Object fromJson(vx5 jsonReader) {
        try {
            jsonReader.d();
            String str = null;
            // Only bit 1 is tracked, because "mask" is required and has no default. The mask is
            // therefore -1 when scale_mode is absent and -3 when it is present.
            int i2 = -1;
            String str2 = null;
            while (jsonReader.o()) {
                int iV = jsonReader.V(this.options);
                if (iV == -1) {
                    jsonReader.a0();
                    jsonReader.c0();
                } else if (iV == 0) {
                    str = (String) this.stringAdapter.fromJson(jsonReader);
                    // A present but null "mask" throws at once, while scale_mode accepts null.
                    if (str == null) {
                        throw JsonAdapters.unexpectedNull("mask", "mask", jsonReader);
                    }
                } else if (iV == 1) {
                    str2 = (String) this.scaleModeAdapter.fromJson(jsonReader);
                    // An explicit null scale_mode still sets -3, so null is passed instead of the
                    // default.
                    i2 = -3;
                }
            }
            jsonReader.k();
            // When scale_mode was present the plain constructor is used, but "mask" must still
            // have been seen.
            if (i2 == -3) {
                if (str != null) {
                    return new MaskConfig(str, str2);
                }
                throw JsonAdapters.missingProperty("mask", "mask", jsonReader);
            }
            // scale_mode was absent: the synthetic constructor applies its default.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                Class[] clsArr = {String.class, String.class, Integer.TYPE, JsonAdapters.constructorMarker};
                constructor = MaskConfig.class.getDeclaredConstructor(clsArr);
                this.constructorRef = constructor;
            }
            // On this path the missing-"mask" check comes after the constructor lookup, so the
            // lookup is cached even when parsing then fails.
            if (str == null) {
                throw JsonAdapters.missingProperty("mask", "mask", jsonReader);
            }
            // A mask of -1 leaves bit 1 set, which tells the constructor to default scaleMode.
            Object objNewInstance = constructor.newInstance(str, str2, Integer.valueOf(i2), null);
            return (MaskConfig) objNewInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(my5 jsonWriter, Object obj) {
        MaskConfig maskConfig = (MaskConfig) obj;
        if (maskConfig == null) {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.d();
        jsonWriter.p("mask");
        this.stringAdapter.toJson(jsonWriter, maskConfig.mask);
        jsonWriter.p("scale_mode");
        this.scaleModeAdapter.toJson(jsonWriter, maskConfig.scaleMode);
        jsonWriter.n();
    }

    @Override
    public final String toString() {
        // 32 is the length of "GeneratedJsonAdapter(MaskConfig)".
        return CommonUtils.concatWithCapacity(32, "GeneratedJsonAdapter(MaskConfig)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
