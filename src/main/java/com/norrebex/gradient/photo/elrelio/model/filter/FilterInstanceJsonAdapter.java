/*
 * Converts FilterInstance to and from a JSON object of thirteen properties, none of which rejects
 * null. fromJson reads keys in any order and records in a bitmask which ones appeared. If all
 * appeared, it calls the thirteen-argument constructor. Otherwise it uses a cached reflective
 * constructor that also takes the mask, so FilterInstance can fill defaults for the rest. toJson
 * writes all thirteen keys in the options order, taking values from FilterInstance's getters.
 * Field adapters are resolved once from Moshi in the constructor and shared across calls.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import unnamed.ErrorReporter;

public final class FilterInstanceJsonAdapter extends JsonAdapter {

    /**
     * selectName returns a key's position in this list, from 0 for remote_mask_id to 12 for
     * stages. The bit cleared for a key has the value 1 shifted left by that position, so
     * reordering this list changes what the mask means.
     */
    public final JsonReader.Options options = JsonReader.Options.of("remote_mask_id", "remote_mask_url", "remote_mask_scope", "remote_mask_image_url", "editor_preview_image", "remote_mask_name", "doston_images", "is_new", "is_paid", "can_adjust_intensity", "mask_type", "is_limited", "stages");

    /**
     * Shared by four String keys: remote_mask_id, remote_mask_image_url, editor_preview_image and
     * mask_type.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter remoteMaskUrlAdapter;
    public final JsonAdapter stringListAdapter;
    public final JsonAdapter stringMapAdapter;
    public final JsonAdapter dostonImagesAdapter;
    /**
     * Serves both is_new and can_adjust_intensity, which are read and written as Integer.
     */
    public final JsonAdapter nullableIntAdapter;
    /**
     * Serves both is_paid and is_limited.
     */
    public final JsonAdapter nullableBooleanAdapter;
    /**
     * Reads stages as a List of Stage, delegating each element to Moshi's adapter for Stage.
     */
    public final JsonAdapter stagesListAdapter;
    /**
     * Reflective constructor taking the thirteen values, the presence mask and a marker. It is
     * looked up on the first partial object and reused afterwards; volatile so other threads see
     * the stored reference.
     */
    public volatile Constructor constructorRef;

    public FilterInstanceJsonAdapter(Moshi moshi) {
        // The third argument of each lookup only labels the property if Moshi cannot create that
        // adapter. Adapters that serve several keys carry the first key's label.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "remoteMaskId");
        this.remoteMaskUrlAdapter = moshi.adapter(RemoteMaskUrl.class, Util.NO_ANNOTATIONS, "remoteMaskUrl");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "remoteMaskScope");
        this.stringMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "remoteMaskName");
        this.dostonImagesAdapter = moshi.adapter(DostonImages.class, Util.NO_ANNOTATIONS, "dostonImages");
        this.nullableIntAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "isNew");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "isPaid");
        this.stagesListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Stage.class), Util.NO_ANNOTATIONS, "stages");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // Each bit cleared marks a property that was present in the JSON.
            int i2 = -1;
            String str = null;
            RemoteMaskUrl remoteMaskUrlFromJson = null;
            List listFromJson = null;
            String str3 = null;
            String str4 = null;
            Map mapFromJson = null;
            DostonImages dostonImagesFromJson = null;
            Integer numFromJson = null;
            Boolean boolFromJson = null;
            Integer numFromJson2 = null;
            String str5 = null;
            Boolean boolFromJson2 = null;
            List listFromJson2 = null;
            while (jsonReader.hasNext()) {
                // Keys may arrive in any order; a repeated key overwrites its earlier value and
                // clears the same bit again.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        // The unknown name and its whole value are both consumed so the next
                        // hasNext sees the following key.
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        // No case rejects null. A key present with JSON null still clears its bit,
                        // so the constructor receives null rather than the default.
                        str = (String) this.stringAdapter.fromJson(jsonReader);
                        // -2 is ~1 and clears bit 0 for remote_mask_id. Each later case clears the
                        // next bit, ending with -4097 (~4096) for stages.
                        i2 &= -2;
                        continue;
                    case 1:
                        remoteMaskUrlFromJson = (RemoteMaskUrl) this.remoteMaskUrlAdapter.fromJson(jsonReader);
                        i2 &= -3;
                        continue;
                    case 2:
                        listFromJson = (List) this.stringListAdapter.fromJson(jsonReader);
                        i2 &= -5;
                        continue;
                    case 3:
                        str3 = (String) this.stringAdapter.fromJson(jsonReader);
                        i2 &= -9;
                        continue;
                    case 4:
                        str4 = (String) this.stringAdapter.fromJson(jsonReader);
                        i2 &= -17;
                        continue;
                    case 5:
                        mapFromJson = (Map) this.stringMapAdapter.fromJson(jsonReader);
                        i2 &= -33;
                        continue;
                    case 6:
                        dostonImagesFromJson = (DostonImages) this.dostonImagesAdapter.fromJson(jsonReader);
                        i2 &= -65;
                        continue;
                    case 7:
                        numFromJson = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        i2 &= -129;
                        continue;
                    case 8:
                        boolFromJson = (Boolean) this.nullableBooleanAdapter.fromJson(jsonReader);
                        i2 &= -257;
                        continue;
                    case 9:
                        numFromJson2 = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        i2 &= -513;
                        continue;
                    case 10:
                        str5 = (String) this.stringAdapter.fromJson(jsonReader);
                        i2 &= -1025;
                        continue;
                    case 11:
                        boolFromJson2 = (Boolean) this.nullableBooleanAdapter.fromJson(jsonReader);
                        i2 &= -2049;
                        continue;
                    case 12:
                        listFromJson2 = (List) this.stagesListAdapter.fromJson(jsonReader);
                        i2 &= -4097;
                        continue;
                    // selectName only returns -1 through 12 for this options list, so this branch
                    // does nothing.
                    default:
                        continue;
                }
            }
            jsonReader.endObject();
            // -8192 is ~0x1FFF, meaning all thirteen low bits are cleared and every key appeared.
            // With only remote_mask_id and stages present, the mask is -1 & -2 & -4097 = -4098,
            // which takes the reflective path.
            if (i2 == -8192) {
                return new FilterInstance(str, remoteMaskUrlFromJson, listFromJson, str3, str4, mapFromJson, dostonImagesFromJson, numFromJson, boolFromJson, numFromJson2, str5, boolFromJson2, listFromJson2);
            }
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // These types must match the target constructor exactly: the thirteen property
                // types in order, int for the mask, then the marker type.
                Class[] clsArr = {String.class, RemoteMaskUrl.class, List.class, String.class, String.class, Map.class, DostonImages.class, Integer.class, Boolean.class, Integer.class, String.class, Boolean.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructor = FilterInstance.class.getDeclaredConstructor(clsArr);
                this.constructorRef = constructor;
            }
            // The final null fills the marker parameter. The mask's still-set bits tell the
            // constructor which arguments to replace with defaults.
            Object objNewInstance = constructor.newInstance(str, remoteMaskUrlFromJson, listFromJson, str3, str4, mapFromJson, dostonImagesFromJson, numFromJson, boolFromJson, numFromJson2, str5, boolFromJson2, listFromJson2, Integer.valueOf(i2), null);
            return (FilterInstance) objNewInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FilterInstance filterInstance = (FilterInstance) obj;
        // A null value is handed to ErrorReporter.fail and nothing is written.
        if (filterInstance == null) {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("remote_mask_id");
        // Values come from getters rather than fields, and a null getter value is passed to the
        // field adapter unchanged.
        this.stringAdapter.toJson(jsonWriter, filterInstance.getRemoteMaskId());
        jsonWriter.name("remote_mask_url");
        this.remoteMaskUrlAdapter.toJson(jsonWriter, filterInstance.getRemoteMaskUrl());
        jsonWriter.name("remote_mask_scope");
        this.stringListAdapter.toJson(jsonWriter, filterInstance.getRemoteMaskScope());
        jsonWriter.name("remote_mask_image_url");
        this.stringAdapter.toJson(jsonWriter, filterInstance.getRemoteMaskImageUrl());
        jsonWriter.name("editor_preview_image");
        this.stringAdapter.toJson(jsonWriter, filterInstance.getEditorPreviewImage());
        jsonWriter.name("remote_mask_name");
        this.stringMapAdapter.toJson(jsonWriter, filterInstance.getRemoteMaskName());
        jsonWriter.name("doston_images");
        this.dostonImagesAdapter.toJson(jsonWriter, filterInstance.getDostonImages());
        jsonWriter.name("is_new");
        // is_new and can_adjust_intensity both go through the Integer adapter; is_paid and
        // is_limited go through the Boolean one.
        this.nullableIntAdapter.toJson(jsonWriter, filterInstance.isNew());
        jsonWriter.name("is_paid");
        this.nullableBooleanAdapter.toJson(jsonWriter, filterInstance.isPaid());
        jsonWriter.name("can_adjust_intensity");
        this.nullableIntAdapter.toJson(jsonWriter, filterInstance.getCanAdjustIntensity());
        jsonWriter.name("mask_type");
        this.stringAdapter.toJson(jsonWriter, filterInstance.getMaskType());
        jsonWriter.name("is_limited");
        this.nullableBooleanAdapter.toJson(jsonWriter, filterInstance.isLimited());
        jsonWriter.name("stages");
        this.stagesListAdapter.toJson(jsonWriter, filterInstance.getStages());
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 36 equals the length of the text.
        return new StringBuilder(36).append("GeneratedJsonAdapter(FilterInstance)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the method always throws, its return type exists only so callers can write throw
        // sneakyThrow(...) and end the path. T is inferred as RuntimeException there, and the
        // erased cast lets any throwable pass through unchanged.
        throw (T) thrown;
    }
}
