/*
 * Maps a WeightedFeature to and from its JSON object, whose keys carry "remote_mask_" and other
 * prefixes. The constructor builds a ten-key table and five delegate adapters, several of which
 * serve more than one field. One String adapter reads both id and alias, one Map<String,String>
 * adapter reads name, description and image URL, and one Integer adapter reads three flag fields.
 * fromJson collects fields in any order and then checks the required ones, and toJson writes all
 * ten keys in table order.
 */
package com.norrebex.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

import unnamed.ErrorReporter;

public final class WeightedFeatureJsonAdapter extends JsonAdapter {

    public final JsonAdapter idAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter scopeAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter maskTypeAdapter;
    /**
     * A key's position in this list is its case number in fromJson, so "mask_type" is 8 and
     * "remote_feature_enabled" is 9. Inserting a key shifts every case after it.
     */
    public final JsonReader.Options options;

    public WeightedFeatureJsonAdapter(Moshi registry) {
        options = JsonReader.Options.of("remote_mask_id", "purchase_alias", "remote_mask_name", "remote_mask_scope", "remote_mask_description", "remote_mask_image_url", "is_new", "can_adjust_intensity", "mask_type", "remote_feature_enabled");

        JsonAdapter stringAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
        idAdapter = stringAdapter;

        ParameterizedType mapType = Types.newParameterizedType(Map.class, String.class, String.class);
        java.util.Set annotations = Util.NO_ANNOTATIONS;
        nameAdapter = registry.adapter(mapType, annotations, "name");

        ParameterizedType listType = Types.newParameterizedType(List.class, String.class);
        scopeAdapter = registry.adapter(listType, annotations, "scope");

        // This is a boxed Integer adapter rather than an int one, so the three flag fields it
        // reads can stay null when absent. The "isNew" label is used only when the adapter is
        // resolved.
        intAdapter = registry.adapter(Integer.class, annotations, "isNew");
        maskTypeAdapter = registry.adapter(MaskType.class, annotations, "maskType");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // All ten fields start null, so after the loop a null means the key was never seen or, for
        // an optional field, was read as null.
        String id = null;
        String alias = null;
        Map name = null;
        List scope = null;
        Map description = null;
        Map imageUrl = null;
        Integer isNew = null;
        Integer supportsIntensity = null;
        MaskType maskType = null;
        Integer enabled = null;

        reader.beginObject();
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            switch (selectName) {
                // selectName does not consume an unknown key, so both the name and its value are
                // skipped to keep the reader aligned.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // id and alias get no null check and may end up null. Only name, scope,
                // description and imageUrl are required.
                case 0:
                    Object read = this.idAdapter.fromJson(reader);
                    id = (String) read;
                    break;
                case 1:
                    Object read2 = this.idAdapter.fromJson(reader);
                    alias = (String) read2;
                    break;
                case 2:
                    Object read3 = this.nameAdapter.fromJson(reader);
                    name = (Map) read3;
                    // A required field given as an explicit JSON null fails here, reporting both
                    // its property name and its JSON key.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "remote_mask_name", reader);
                    }
                    break;
                case 3:
                    Object read4 = this.scopeAdapter.fromJson(reader);
                    scope = (List) read4;
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "remote_mask_scope", reader);
                    }
                    break;
                case 4:
                    // description reuses the name adapter, so its JSON value must also be an
                    // object mapping strings to strings.
                    Object read5 = this.nameAdapter.fromJson(reader);
                    description = (Map) read5;
                    if (description == null) {
                        throw Util.unexpectedNull("description", "remote_mask_description", reader);
                    }
                    break;
                case 5:
                    Object read6 = this.nameAdapter.fromJson(reader);
                    imageUrl = (Map) read6;
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "remote_mask_image_url", reader);
                    }
                    break;
                case 6:
                    Object read7 = this.intAdapter.fromJson(reader);
                    isNew = (Integer) read7;
                    break;
                case 7:
                    Object read8 = this.intAdapter.fromJson(reader);
                    supportsIntensity = (Integer) read8;
                    break;
                case 8:
                    Object read9 = this.maskTypeAdapter.fromJson(reader);
                    maskType = (MaskType) read9;
                    break;
                case 9:
                    Object read10 = this.intAdapter.fromJson(reader);
                    enabled = (Integer) read10;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();

        // If a required key is missing entirely, it fails here after endObject. The checks run in
        // declaration order, so when both name and scope are absent, the name error is reported.
        if (name == null) {
            throw Util.missingProperty("name", "remote_mask_name", reader);
        }
        if (scope == null) {
            throw Util.missingProperty("scope", "remote_mask_scope", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "remote_mask_description", reader);
        }
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader);
        }
        return new WeightedFeature(id, alias, name, scope, description, imageUrl, isNew, supportsIntensity, maskType, enabled);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        WeightedFeature weightedFeature = (WeightedFeature) value;
        if (weightedFeature != null) {
            writer.beginObject();

            // Every key is written even when its getter returns null. What appears for a null
            // value depends on the delegate adapter.
            writer.name("remote_mask_id");
            idAdapter.toJson(writer, weightedFeature.getId());

            writer.name("purchase_alias");
            idAdapter.toJson(writer, weightedFeature.getAlias());

            writer.name("remote_mask_name");
            nameAdapter.toJson(writer, weightedFeature.getName());

            writer.name("remote_mask_scope");
            scopeAdapter.toJson(writer, weightedFeature.getScope());

            writer.name("remote_mask_description");
            nameAdapter.toJson(writer, weightedFeature.getDescription());

            writer.name("remote_mask_image_url");
            nameAdapter.toJson(writer, weightedFeature.getImageUrl());

            writer.name("is_new");
            intAdapter.toJson(writer, weightedFeature.isNew_2());

            writer.name("can_adjust_intensity");
            intAdapter.toJson(writer, weightedFeature.isSupportIntensity_2());

            writer.name("mask_type");
            maskTypeAdapter.toJson(writer, weightedFeature.getMaskType());

            writer.name("remote_feature_enabled");
            intAdapter.toJson(writer, weightedFeature.getEnabled());

            writer.endObject();

        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 37 is the literal's length: 20 for "GeneratedJsonAdapter", 1 for "(", 15 for
        // "WeightedFeature" and 1 for ")".
        return new StringBuilder(37).append("GeneratedJsonAdapter(WeightedFeature)").toString();
    }
}
