/*
 * Converts ViralFeedFeature values to and from a JSON object with nine fixed keys, using Moshi
 * adapters resolved once in the constructor and reused on every call. fromJson accepts the keys in
 * any order, holds each value in a local, and records in an int mask which defaulted properties
 * appeared. If all of them appeared it calls the public constructor directly; otherwise it calls a
 * defaulting constructor, found by reflection and cached, and passes it the mask. toJson writes
 * all nine keys in one fixed order, and some adapters serve two keys of the same type.
 */
package com.norrebex.gradient.photo.model;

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
import java.util.Objects;

import unnamed.ErrorReporter;

public final class ViralFeedFeatureJsonAdapter extends JsonAdapter<ViralFeedFeature> {

  /**
   * The position of each key here is the index that selectName returns, so the case numbers in
   * fromJson depend on this order.
   */
  public final JsonReader.Options options = JsonReader.Options.of(
      "name",
      "title",
      "description",
      "scope",
      "app_scope",
      "items",
      "delimiter",
      "is_enabled",
      "show_icon"
  );

  public final JsonAdapter<String> nameAdapter;
  public final JsonAdapter<Map<String, String>> titleAdapter;
  public final JsonAdapter<Map<String, String>> descriptionAdapter;
  /**
   * One List<String> adapter serves both "scope" and "app_scope", since both keys decode to the
   * same type.
   */
  public final JsonAdapter<List<String>> scopeAdapter;
  public final JsonAdapter<List<ViralItem>> itemsAdapter;
  public final JsonAdapter<FeedDelimiter> delimiterAdapter;
  /**
   * Requested for the primitive boolean type and shared by "is_enabled" and "show_icon".
   */
  public final JsonAdapter<Boolean> enabledAdapter;
  /**
   * Lazily filled cache of the defaulting constructor. Volatile makes one thread's lookup visible
   * to the others; if two threads race, each simply looks it up and stores the same constructor.
   */
  public volatile Constructor<ViralFeedFeature> constructor;

  public ViralFeedFeatureJsonAdapter(Moshi adapterRegistry) {

    JsonAdapter<String> nameAdapter = adapterRegistry.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    this.nameAdapter = nameAdapter;
    JsonAdapter<Map<String, String>> titleAdapter = adapterRegistry
        .adapter(
            Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "title");
    this.titleAdapter = titleAdapter;
    JsonAdapter<Map<String, String>> descriptionAdapter = adapterRegistry
        .adapter(
            Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "description");
    this.descriptionAdapter = descriptionAdapter;
    JsonAdapter<List<String>> scopeAdapter = adapterRegistry
        .adapter(
            Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
    this.scopeAdapter = scopeAdapter;
    JsonAdapter<List<ViralItem>> itemsAdapter = adapterRegistry
        .adapter(
            Types.newParameterizedType(List.class, ViralItem.class), Util.NO_ANNOTATIONS, "items");
    this.itemsAdapter = itemsAdapter;
    JsonAdapter<FeedDelimiter> delimiterAdapter = adapterRegistry
        .adapter(
            FeedDelimiter.class, Util.NO_ANNOTATIONS, "delimiter");
    this.delimiterAdapter = delimiterAdapter;
    JsonAdapter<Boolean> enabledAdapter = adapterRegistry
        .adapter(
            boolean.class, Util.NO_ANNOTATIONS, "enabled");
    this.enabledAdapter = enabledAdapter;

  }

  @Override
  public ViralFeedFeature fromJson(JsonReader reader) throws IOException {
    try {
      String name = null;
      Map<String, String> title = null;
      Map<String, String> description = null;
      List<String> scope = null;
      List<String> appScope = null;
      List<ViralItem> items = null;
      FeedDelimiter delimiter = null;
      // The false values only give the primitive parameters an argument. While a property's mask
      // bit stays set, the defaulting constructor ignores the value passed and applies the
      // declared default instead.
      Boolean enabled = false;
      Boolean showIcon = false;
      // Each cleared bit marks a defaulted parameter that was present in the JSON.
      int mask = 0xFFFFFFFF;
      reader.beginObject();

      while (reader.hasNext()) {
        // selectName gives the key's index in options, or -1 for any key that is not listed there.
        switch (reader.selectName(this.options)) {
          case -1:
            // An unknown key is skipped together with its value, so extra fields in the input do
            // not cause a failure.
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            name = this.nameAdapter.fromJson(reader);
            if (name == null) {
              // An explicit JSON null for a non-null property fails at once, and the error names
              // both the property and its JSON key.
              throw Util.unexpectedNull("name", "name", reader);
            }
            continue;
          case 1:
            title = this.titleAdapter.fromJson(reader);
            if (title == null) {
              throw Util.unexpectedNull("title", "title", reader);
            }
            continue;
          case 2:
            description = this.descriptionAdapter.fromJson(reader);
            // description is the only property that may be null. Its bit is cleared even when the
            // value is null, so an explicit null replaces the default.
            mask &= 0xFFFFFFFB;
            continue;
          case 3:
            scope = this.scopeAdapter.fromJson(reader);
            if (scope == null) {
              throw Util.unexpectedNull("scope", "scope", reader);
            }
            // Each bit is cleared only after its null check, so a cleared bit always means a
            // non-null value.
            mask &= 0xFFFFFFF7;
            continue;
          case 4:
            appScope = this.scopeAdapter.fromJson(reader);
            if (appScope == null) {
              throw Util.unexpectedNull("appScope", "app_scope", reader);
            }
            mask &= 0xFFFFFFEF;
            continue;
          case 5:
            items = this.itemsAdapter.fromJson(reader);
            if (items == null) {
              throw Util.unexpectedNull("items", "items", reader);
            }
            mask &= 0xFFFFFFDF;
            continue;
          case 6:
            delimiter = this.delimiterAdapter.fromJson(reader);
            if (delimiter == null) {
              throw Util.unexpectedNull("delimiter", "delimiter", reader);
            }
            mask &= 0xFFFFFFBF;
            continue;
          case 7:
            enabled = this.enabledAdapter.fromJson(reader);
            if (enabled == null) {
              throw Util.unexpectedNull("enabled", "is_enabled", reader);
            }
            mask &= 0xFFFFFF7F;
            continue;
          case 8:
            showIcon = this.enabledAdapter.fromJson(reader);
            if (showIcon == null) {
              throw Util.unexpectedNull("showIcon", "show_icon", reader);
            }
            mask &= 0xFFFFFEFF;
            continue;
        }
      }
      reader.endObject();
      // Equality means every defaulted property was present, so the values can go straight to the
      // public constructor without reflection.
      if (mask == 0xFFFFFE03) {
        // name and title have no mask bit, so their absence is detected through null.
        if (name == null) {
          throw Util.missingProperty("name", "name", reader);
        }
        if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        }

        return new ViralFeedFeature(
            name,
            title,
            description,
            Objects.requireNonNull(scope),
            Objects.requireNonNull(appScope),
            Objects.requireNonNull(items),
            Objects.requireNonNull(delimiter),
            enabled,
            showIcon
        );
      } else {
        // Some defaulted properties were absent: the synthetic constructor fills them in.
        Constructor<ViralFeedFeature> constructor = this.constructor;
        // The constructor is looked up on first use: the nine property types, followed by the int
        // mask and Moshi's marker type.
        if (constructor == null) {
          this.constructor = constructor = ViralFeedFeature.class.getDeclaredConstructor(
              String.class,
              Map.class,
              Map.class,
              List.class,
              List.class,
              List.class,
              FeedDelimiter.class,
              boolean.class,
              boolean.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
        }
        // In this branch the required checks run after the lookup, so input that lacks name still
        // triggers the one-time lookup first.
        if (name == null) {
          throw Util.missingProperty("name", "name", reader);
        }
        if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        }
        // Set bits in mask tell the constructor which arguments to replace with defaults. The
        // trailing null fills the marker parameter.
        return constructor.newInstance(
            name,
            title,
            description,
            scope,
            appScope,
            items,
            delimiter,
            enabled,
            showIcon,
            mask,
            null
        );
      }
    } catch (Throwable thrown) {
      // Every failure propagates unchanged, including JSON data errors and reflection exceptions
      // such as InvocationTargetException, which is not unwrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ViralFeedFeature value) throws IOException {
    // All nine keys are written in this fixed order, whatever order the input used.
    if (value != null) {
      writer.beginObject();
      writer.name("name");
      this.nameAdapter.toJson(writer, value.getName());
      writer.name("title");
      this.titleAdapter.toJson(writer, value.getTitle());
      writer.name("description");
      this.descriptionAdapter.toJson(writer, value.getDescription());
      writer.name("scope");
      this.scopeAdapter.toJson(writer, value.getScope());
      writer.name("app_scope");
      this.scopeAdapter.toJson(writer, value.getAppScope());
      writer.name("items");
      this.itemsAdapter.toJson(writer, value.getItems());
      writer.name("delimiter");
      this.delimiterAdapter.toJson(writer, value.getDelimiter());
      writer.name("is_enabled");
      this.enabledAdapter.toJson(writer, value.getEnabled());
      writer.name("show_icon");
      this.enabledAdapter.toJson(writer, value.getShowIcon());
      writer.endObject();
    } else {
      // A null value is not written. Instead it goes to ErrorReporter with a message that points
      // callers to nullSafe().
      ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.");
    }
  }

  @Override
  public String toString() {
    // The capacity of 38 is exactly the literal's length (21 + 16 + 1 characters).
    return new StringBuilder(38).append("GeneratedJsonAdapter(ViralFeedFeature)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The RuntimeException return type exists only so that callers can write "throw rethrow(...)".
    // The method never returns normally.
    throw (T) thrown;
  }
}
