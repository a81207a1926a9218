/*
 * Converts ToolsConfig objects to and from JSON objects with three keys: groups, tools and
 * remote_tools. All three are required and none has a default, so there is no mask and one direct
 * constructor call builds the result. A key set to JSON null fails while reading, a key left out
 * fails after the object ends, and unknown keys are skipped.
 */
package com.norrebex.gradient.photo.elrelio.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.ParameterizedType;
import unnamed.ErrorReporter;

public final class ToolsConfigJsonAdapter extends JsonAdapter {

  @NotNull
  public final JsonReader.Options options;

  /**
   * Shared by groups and tools, both lists of strings.
   */
  @NotNull
  public final JsonAdapter groupsAdapter;

  /**
   * Elements are handled by whatever adapter the given Moshi instance resolves for RemoteTool.
   */
  @NotNull
  public final JsonAdapter remoteToolsAdapter;

  public ToolsConfigJsonAdapter(@NotNull Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("groups", "tools", "remote_tools");
    ParameterizedType groupsType = Types.newParameterizedType(List.class, String.class);
    java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
    this.groupsAdapter = moshi.adapter(groupsType, noAnnotations, "groups");
    this.remoteToolsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RemoteTool.class), noAnnotations, "remoteTools");
  }

  @Override
  @NotNull
  public String toString() {
    // 21 characters of prefix, 11 for the type name and 1 for the paren give the capacity of 33.
    String description = "GeneratedJsonAdapter(" + "ToolsConfig" + ')';
    return new StringBuilder(33).append(description).toString();
  }

  @Override
  @NotNull
  public Object fromJson(@NotNull JsonReader reader) throws IOException {
    reader.beginObject();
    List groups = null;
    List tools = null;
    List remoteTools = null;
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      // An unmatched name is not consumed by selectName, so skipName must run before skipValue.
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        groups = (List)this.groupsAdapter.fromJson(reader);
        if (groups == null) {
          throw Util.unexpectedNull("groups", "groups", reader);
        }
        break;
      case 1:
        tools = (List)this.groupsAdapter.fromJson(reader);
        if (tools == null) {
          throw Util.unexpectedNull("tools", "tools", reader);
        }
        break;
      case 2:
        // This last case needs no break because it ends the switch.
        remoteTools = (List)this.remoteToolsAdapter.fromJson(reader);
        if (remoteTools == null) {
          throw Util.unexpectedNull("remoteTools", "remote_tools", reader);
        }
      }
    }

    reader.endObject();
    // Required keys are checked in the order groups, tools, remote_tools, so only the first
    // missing one is reported.
    if (groups == null) {
      throw Util.missingProperty("groups", "groups", reader);
    } else if (tools == null) {
      throw Util.missingProperty("tools", "tools", reader);
    } else if (remoteTools == null) {
      throw Util.missingProperty("remoteTools", "remote_tools", reader);
    } else {
      return new ToolsConfig(groups, tools, remoteTools);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, Object value) throws IOException {
    ToolsConfig value_ = (ToolsConfig) value;
    // A null value goes to ErrorReporter and no JSON is written for it.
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
