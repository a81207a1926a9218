/*
 * Pairs a type string with a nested FilterInstance, mapped by Moshi from the JSON keys type and
 * instance, and gives the pair value equality. Both fields are expected to be non-null, because
 * hashCode and equals dereference them.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class FilterConfig {
    public final FilterInstance instance;
    public final String type;

    @Json(name = "instance")
    public static void getInstance$annotations() {
    }

    @Json(name = "type")
    public static void getType$annotations() {
    }

    public FilterConfig(@Json(name = "type") String type, @Json(name = "instance") FilterInstance instance) {
        this.type = type;
        this.instance = instance;
    }

    /**
     * Builds a new instance from exactly the given values; nothing is defaulted.
     */
    public final FilterConfig copy(@Json(name = "type") String type, @Json(name = "instance") FilterInstance instance) {
        return new FilterConfig(type, instance);
    }

    @Override
    public final String toString() {
        // The nested part is rendered by FilterInstance's own toString.
        return "FilterConfig(type=" + this.type + ", instance=" + this.instance + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as type.hashCode()*31 plus the instance's hash, which comes from
        // FilterInstance.hashCode.
        return (this.type.hashCode() * 31) + this.instance.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterConfig)) {
            return false;
        }
        FilterConfig filterConfig = (FilterConfig) obj;
        if (!this.type.equals(filterConfig.type)) {
            return false;
        }
        // Reached only when the types match; the instances are then compared with
        // FilterInstance.equals.
        return this.instance.equals(filterConfig.instance);
    }
}
