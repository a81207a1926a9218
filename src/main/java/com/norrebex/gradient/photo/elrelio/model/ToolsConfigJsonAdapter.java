package com.norrebex.gradient.photo.elrelio.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ParameterizedJsonType;
import unnamed.ShaderUtil;
import unnamed.CommonUtils;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.ErrorReporter;
import unnamed.JsonStreamWriter;
import unnamed.JsonTypeAdapter;
import unnamed.EmptyAnnotationSet;
import unnamed.JsonFieldOptions;
import unnamed.JsonStreamReader;

/**
 * Reads and writes ToolsConfig. groups, tools and remote_tools are all required and may not be
 * null.
 */
public final class ToolsConfigJsonAdapter extends JsonTypeAdapter {

  @NotNull
  public final JsonFieldOptions options;

  @NotNull
  public final JsonTypeAdapter groupsAdapter;

  @NotNull
  public final JsonTypeAdapter remoteToolsAdapter;

  public ToolsConfigJsonAdapter(@NotNull JsonAdapterRegistry moshi) {
    super();
    // The order of these names sets the indices returned by selectName and matched in fromJson.
    this.options = JsonFieldOptions.of("groups", "tools", "remote_tools");
    ParameterizedJsonType groupsType = ShaderUtil.parameterizedType(List.class, String.class);
    EmptyAnnotationSet noAnnotations = EmptyAnnotationSet.INSTANCE;
    // Also used for "tools", since both are lists of strings.
    this.groupsAdapter = moshi.adapter(groupsType, noAnnotations, "groups");
    // Each list element is read through the adapter registered for RemoteTool.
    this.remoteToolsAdapter = moshi.adapter(ShaderUtil.parameterizedType(List.class, RemoteTool.class), noAnnotations, "remoteTools");
  }

  @Override
  @NotNull
  public String toString() {
    String description = "GeneratedJsonAdapter(" + "ToolsConfig" + ')';
    return CommonUtils.concatWithCapacity(33, description);
  }

  @Override
  @NotNull
  public Object fromJson(@NotNull JsonStreamReader reader) {
    reader.beginObject();
    List groups = null;
    List tools = null;
    List remoteTools = null;
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        groups = (List)this.groupsAdapter.fromJson(reader);
        // An explicit JSON null is rejected here. An absent key is reported as missing only after
        // the whole object is read.
        if (groups == null) {
          throw JsonAdapters.unexpectedNull("groups", "groups", reader);
        }
        break;
      case 1:
        tools = (List)this.groupsAdapter.fromJson(reader);
        if (tools == null) {
          throw JsonAdapters.unexpectedNull("tools", "tools", reader);
        }
        break;
      case 2:
        remoteTools = (List)this.remoteToolsAdapter.fromJson(reader);
        if (remoteTools == null) {
          throw JsonAdapters.unexpectedNull("remoteTools", "remote_tools", reader);
        }
      }
    }

    reader.endObject();
    // When several properties are absent, only the first in this order is reported.
    if (groups == null) {
      throw JsonAdapters.missingProperty("groups", "groups", reader);
    } else if (tools == null) {
      throw JsonAdapters.missingProperty("tools", "tools", reader);
    } else if (remoteTools == null) {
      throw JsonAdapters.missingProperty("remoteTools", "remote_tools", reader);
    } else {
      return new ToolsConfig(groups, tools, remoteTools);
    }
  }

  @Override
  public void toJson(@NotNull JsonStreamWriter writer, Object value) {
    // A null value is reported and nothing is written.
    ToolsConfig value_ = (ToolsConfig) value;
    if (value_ == null) {
      ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("groups");
      this.groupsAdapter.toJson(writer, value_.getGroups());
      writer.name("tools");
      this.groupsAdapter.toJson(writer, value_.getTools());
      writer.name("remote_tools");
      this.remoteToolsAdapter.toJson(writer, value_.getRemoteTools());
      writer.endObject();
    }
  }
}
