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

/**
 * JSON Adapter for {@link SubscriptionFeedFeature}
 *
 * @generated
 */
public final class SubscriptionFeedFeatureJsonAdapter extends JsonAdapter<SubscriptionFeedFeature> {
  public final JsonReader.Options options = JsonReader.Options.of("name", "title", "description", "path", "scope", "app_scope", "delimiter", "is_enabled");
  public final JsonAdapter<String> nameAdapter;
  public final JsonAdapter<Map<String, String>> titleAdapter;
  public final JsonAdapter<Map<String, String>> descriptionAdapter;
  public final JsonAdapter<String> pathAdapter;
  public final JsonAdapter<List<String>> scopeAdapter;
  public final JsonAdapter<FeedDelimiter> delimiterAdapter;
  public final JsonAdapter<Boolean> enabledAdapter;
  public volatile Constructor<SubscriptionFeedFeature> cachedConstructor;
  public SubscriptionFeedFeatureJsonAdapter(Moshi registry) {
    Objects.requireNonNull(registry);
    this.nameAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    this.titleAdapter = registry.adapter(Types.newParameterizedType(Map.class,String.class,String.class), Util.NO_ANNOTATIONS, "title");
    this.descriptionAdapter = registry.adapter(Types.newParameterizedType(Map.class,String.class,String.class), Util.NO_ANNOTATIONS, "description");
    this.pathAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "path");
    this.scopeAdapter = registry.adapter(Types.newParameterizedType(List.class,String.class), Util.NO_ANNOTATIONS, "scope");
    this.delimiterAdapter = registry.adapter(FeedDelimiter.class, Util.NO_ANNOTATIONS, "delimiter");
    this.enabledAdapter = registry.adapter(boolean.class, Util.NO_ANNOTATIONS, "enabled");
  }

  @Override public SubscriptionFeedFeature fromJson(JsonReader reader) throws IOException {
    Objects.requireNonNull(reader);
    Boolean enabled = false;
    reader.beginObject();
    String name = null;
    Map<String, String> title = null;
    Map<String, String> description = null;
    String path = null;
    List<String> scope = null;
    List<String> appScope = null;
    FeedDelimiter delimiter = null;
    int mask0 = -1;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
        reader.skipName();
        reader.skipValue();
        continue;
        case 0:
        name = nameAdapter.fromJson(reader);
        if (name == null) {
          throw Util.unexpectedNull("name", "name", reader);
        }
        continue;
        case 1:
        title = titleAdapter.fromJson(reader);
        if (title == null) {
          throw Util.unexpectedNull("title", "title", reader);
        }
        continue;
        case 2:
        description = descriptionAdapter.fromJson(reader);
        mask0 = mask0 & ~(1 << 2);
        continue;
        case 3:
        path = pathAdapter.fromJson(reader);
        mask0 = mask0 & ~(1 << 3);
        continue;
        case 4:
        scope = scopeAdapter.fromJson(reader);
        if (scope == null) {
          throw Util.unexpectedNull("scope", "scope", reader);
        }
        mask0 = mask0 & ~(1 << 4);
        continue;
        case 5:
        appScope = scopeAdapter.fromJson(reader);
        if (appScope == null) {
          throw Util.unexpectedNull("appScope", "app_scope", reader);
        }
        mask0 = mask0 & ~(1 << 5);
        continue;
        case 6:
        delimiter = delimiterAdapter.fromJson(reader);
        if (delimiter == null) {
          throw Util.unexpectedNull("delimiter", "delimiter", reader);
        }
        mask0 = mask0 & ~(1 << 6);
        continue;
        case 7:
        enabled = enabledAdapter.fromJson(reader);
        if (enabled == null) {
          throw Util.unexpectedNull("enabled", "is_enabled", reader);
        }
        mask0 = mask0 & ~(1 << 7);
        continue;
        default: continue;
      }
    }
    reader.endObject();
    if (mask0 == -253) {
      if (name == null) {
        throw Util.missingProperty("name", "name", reader);
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader);
      }
      return new SubscriptionFeedFeature(name, title, description, path, Objects.requireNonNull(scope), Objects.requireNonNull(appScope), Objects.requireNonNull(delimiter), enabled);
    }
    try {
      Constructor<SubscriptionFeedFeature> localConstructor = this.cachedConstructor;
      if (localConstructor == null) {
        cachedConstructor = localConstructor = SubscriptionFeedFeature.class.getDeclaredConstructor(new Class[]{String.class,Map.class,Map.class,String.class,List.class,List.class,FeedDelimiter.class,boolean.class,int.class,Util.DEFAULT_CONSTRUCTOR_MARKER});
        localConstructor.getClass();
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader);
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader);
      }
      SubscriptionFeedFeature newInstance = localConstructor.newInstance(new Object[]{name, title, description, path, scope, appScope, delimiter, enabled, mask0, null});
      newInstance.getClass();
      return newInstance;
    } catch (ReflectiveOperationException e) {
      throw sneakyThrow(e);
    }
  }

  @Override public void toJson(JsonWriter writer, SubscriptionFeedFeature value_) throws IOException {
    Objects.requireNonNull(writer);
    if (value_ == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("name");
    nameAdapter.toJson(writer, value_.getName());
    writer.name("title");
    titleAdapter.toJson(writer, value_.getTitle());
    writer.name("description");
    descriptionAdapter.toJson(writer, value_.getDescription());
    writer.name("path");
    pathAdapter.toJson(writer, value_.getPath());
    writer.name("scope");
    scopeAdapter.toJson(writer, value_.getScope());
    writer.name("app_scope");
    scopeAdapter.toJson(writer, value_.getAppScope());
    writer.name("delimiter");
    delimiterAdapter.toJson(writer, value_.getDelimiter());
    writer.name("is_enabled");
    enabledAdapter.toJson(writer, value_.getEnabled());
    writer.endObject();
  }

  @Override public String toString() {
    return new StringBuilder(45).append("GeneratedJsonAdapter(SubscriptionFeedFeature)").toString();
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
