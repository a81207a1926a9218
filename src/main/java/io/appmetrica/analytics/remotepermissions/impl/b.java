/*
 * Builds a d from JSON. It reads object.permissions.list and keeps each entry that is an object
 * with enabled true and a non-empty name. Those names are stored in d's a array as
 * TextCharsets.DEFAULT bytes, in list order. parse and parseOrNull are the untyped JsonParser
 * entry points.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import android.text.TextUtils;

import io.appmetrica.analytics.coreapi.internal.data.JsonParser;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.TextCharsets;

public final class b implements JsonParser {

    /**
     * An absent or non-object "permissions", or an absent "list", leaves the array empty; for
     * example, {} gives a zero-length a.
     */
    public final d a(JSONObject object) {
        Set<byte[]> permissions = new LinkedHashSet<>();

        JSONObject permissionsJon = object.optJSONObject("permissions");
        if (permissionsJon != null) {
            JSONArray list = permissionsJon.optJSONArray("list");
            if (list != null) {
                int length = list.length();
                for (int i = 0; i < length; i++) {
                    JSONObject permission = list.optJSONObject(i);
                    // optBoolean gives false when "enabled" is absent, so each entry must opt in.
                    // Non-object entries are skipped, and optString gives "" for an absent name,
                    // which the isEmpty check drops.
                    if (permission != null && permission.optBoolean("enabled")) {
                        String name = permission.optString("name");
                        if (!TextUtils.isEmpty(name)) {
                            permissions.add(name.getBytes(TextCharsets.DEFAULT));
                        }
                    }
                }
            }
        }
        d proto = new d();
        proto.a = permissions.toArray(new byte[][] {});
        return proto;
    }

    public final d b(JSONObject value) {
        return (d) JsonParser.DefaultImpls.parseOrNull(this, value);
    }

    @Override
    public final Object parse(Object value) {
        return a((JSONObject) value);
    }

    @Override
    public final Object parseOrNull(Object value) {
        return (d) JsonParser.DefaultImpls.parseOrNull(this, (JSONObject) value);
    }
}
