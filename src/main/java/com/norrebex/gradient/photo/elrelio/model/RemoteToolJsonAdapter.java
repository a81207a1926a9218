/*
 * Converts RemoteTool objects to and from JSON objects whose keys are the snake_case names in
 * options. Reading stores each field in a local and rejects JSON nulls at once. Missing required
 * strings or maps are rejected after the object ends. The four booleans are optional: a bit mask
 * records which ones arrived, and when any is absent the object is built through a reflective
 * constructor that also receives the mask. Writing emits all eight keys in a fixed order.
 */
package com.norrebex.gradient.photo.elrelio.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.ParameterizedType;
import unnamed.ErrorReporter;

public final class RemoteToolJsonAdapter extends JsonAdapter {

  /**
   * Key order here sets the indices selectName returns in fromJson; reordering the names changes
   * which case handles which key.
   */
  @NotNull
  public final JsonReader.Options options;

  /**
   * Also reads and writes scope, since both are non-null strings.
   */
  @NotNull
  public final JsonAdapter nameAdapter;

  /**
   * Shared by image_url and title, both maps from string to string.
   */
  @NotNull
  public final JsonAdapter imageUrlAdapter;

  @NotNull
  public final JsonAdapter booleanAdapter;

  /**
   * Looked up on the first read that lacks a boolean and reused afterwards; two such first reads
   * at once may each look it up and store the same constructor.
   */
  public volatile Constructor cachedConstructor;

  public RemoteToolJsonAdapter(@NotNull Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("name", "scope", "image_url", "title", "is_pro", "is_face_required", "should_show_icon_on_single_mask", "should_auto_process_on_single_mask");
    this.nameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    ParameterizedType imageUrlType = Types.newParameterizedType(Map.class, String.class, String.class);
    java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
    this.imageUrlAdapter = moshi.adapter(imageUrlType, noAnnotations, "imageUrl");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isPro");
  }

  @Override
  @NotNull
  public String toString() {
    // "GeneratedJsonAdapter(" is 21 characters, plus 10 for the type name and 1 for the closing
    // paren, which matches the builder capacity of 32 below.
    String description = "GeneratedJsonAdapter(" + "RemoteTool" + ')';
    return new StringBuilder(32).append(description).toString();
  }

  @Override
  @NotNull
  public Object fromJson(@NotNull JsonReader reader) throws IOException {
    try {
      // These false values are placeholders for absent booleans; when one is absent its mask bit
      // stays set and the mask travels to the constructor with the value.
      Boolean isPro = Boolean.FALSE;
      Boolean isFaceRequired = false;
      Boolean shouldShowIconOnSingleMask = false;
      Boolean shouldAutoProcessOnSingleMask = false;
      // Each cleared bit marks a boolean property that was present in the JSON.
      Integer mask = -1;
      reader.beginObject();
      String name = null;
      String scope = null;
      Map imageUrl = null;
      Map title = null;
      while(reader.hasNext()) {
        switch(reader.selectName(this.options)) {
        // selectName returns -1 without consuming an unknown name, so the name must be skipped
        // before its value; unknown keys are ignored rather than rejected.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          name = (String)this.nameAdapter.fromJson(reader);
          // A key given as JSON null fails here, separately from a key left out, which is only
          // caught after endObject.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
          break;
        case 1:
          scope = (String)this.nameAdapter.fromJson(reader);
          if (scope == null) {
            throw Util.unexpectedNull("scope", "scope", reader);
          }
          break;
        case 2:
          imageUrl = (Map)this.imageUrlAdapter.fromJson(reader);
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "image_url", reader);
          }
          break;
        case 3:
          title = (Map)this.imageUrlAdapter.fromJson(reader);
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader);
          }
          break;
        case 4:
          isPro = (Boolean)this.booleanAdapter.fromJson(reader);
          if (isPro == null) {
            throw Util.unexpectedNull("isPro", "is_pro", reader);
          }

          // -17 is ~0x10 and clears bit 4; is_face_required, should_show_icon_on_single_mask and
          // should_auto_process_on_single_mask clear bits 5, 6 and 7 in the same way below.
          mask &= -17;
          break;
        case 5:
          isFaceRequired = (Boolean)this.booleanAdapter.fromJson(reader);
          if (isFaceRequired == null) {
            throw Util.unexpectedNull("isFaceRequired", "is_face_required", reader);
          }

          mask &= -33;
          break;
        case 6:
          shouldShowIconOnSingleMask = (Boolean)this.booleanAdapter.fromJson(reader);
          if (shouldShowIconOnSingleMask == null) {
            throw Util.unexpectedNull("shouldShowIconOnSingleMask", "should_show_icon_on_single_mask", reader);
          }

          mask &= -65;
          break;
        case 7:
          shouldAutoProcessOnSingleMask = (Boolean)this.booleanAdapter.fromJson(reader);
          if (shouldAutoProcessOnSingleMask == null) {
            throw Util.unexpectedNull("shouldAutoProcessOnSingleMask", "should_auto_process_on_single_mask", reader);
          }

          mask &= -129;
        }
      }

      reader.endObject();
      // -241 is -1 with bits 4 to 7 cleared, so it holds only when all four booleans were read.
      // Example: JSON carrying only is_pro leaves the mask at -17, which fails this test and takes
      // the reflective path.
      if (mask == -241) {
        // The required fields are checked in the same order on both paths, so the first missing
        // one in that order is the one reported.
        if (name == null) {
          throw Util.missingProperty("name", "name", reader);
        } else if (scope == null) {
          throw Util.missingProperty("scope", "scope", reader);
        } else if (imageUrl == null) {
          throw Util.missingProperty("imageUrl", "image_url", reader);
        } else if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        } else {
          return new RemoteTool(name, scope, imageUrl, title, isPro, isFaceRequired, shouldShowIconOnSingleMask, shouldAutoProcessOnSingleMask);
        }
      } else {
        // Some booleans are missing: use the constructor that fills in defaults from the mask.
        Constructor constructor = this.cachedConstructor;
        if (constructor == null) {
          // Eight property types, then the int mask, then Moshi's marker type last; the argument
          // array passed to newInstance must keep this order, with null in the marker slot.
          Class[] parameterTypes = new Class[]{String.class, String.class, Map.class, Map.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
          Constructor resolvedConstructor = RemoteTool.class.getDeclaredConstructor(parameterTypes);
          this.cachedConstructor = resolvedConstructor;
          constructor = resolvedConstructor;
        }

        if (name == null) {
          throw Util.missingProperty("name", "name", reader);
        } else if (scope == null) {
          throw Util.missingProperty("scope", "scope", reader);
        } else if (imageUrl == null) {
          throw Util.missingProperty("imageUrl", "image_url", reader);
        } else if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        } else {
          Object instance = constructor.newInstance(new Object[]{name, scope, imageUrl, title, isPro, isFaceRequired, shouldShowIconOnSingleMask, shouldAutoProcessOnSingleMask, mask, null});
          return (RemoteTool)instance;
        }
      }
    } catch (Throwable thrown) {
      // Catches everything, including checked exceptions from getDeclaredConstructor and
      // newInstance, and passes each on unwrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, Object value) throws IOException {
    RemoteTool value_ = (RemoteTool) value;
    // A null value goes to ErrorReporter and no JSON is written for it.
    if (value_ == null) {
      ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Keys are written in options order through the same adapters used for reading, and all four
      // booleans are always written, so reading this output back takes the direct constructor
      // path.
      writer.beginObject();
      writer.name("name");
      this.nameAdapter.toJson(writer, value_.getName());
      writer.name("scope");
      this.nameAdapter.toJson(writer, value_.getScope());
      writer.name("image_url");
      this.imageUrlAdapter.toJson(writer, value_.getImageUrl());
      writer.name("title");
      this.imageUrlAdapter.toJson(writer, value_.getTitle());
      writer.name("is_pro");
      this.booleanAdapter.toJson(writer, value_.isPro());
      writer.name("is_face_required");
      this.booleanAdapter.toJson(writer, value_.isFaceRequired());
      writer.name("should_show_icon_on_single_mask");
      this.booleanAdapter.toJson(writer, value_.getShouldShowIconOnSingleMask());
      writer.name("should_auto_process_on_single_mask");
      this.booleanAdapter.toJson(writer, value_.getShouldAutoProcessOnSingleMask());
      writer.endObject();
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Declaring a RuntimeException return lets callers write throw rethrow(...), so the compiler
    // treats the catch block as ending there.
    throw (T) thrown;
  }
}
