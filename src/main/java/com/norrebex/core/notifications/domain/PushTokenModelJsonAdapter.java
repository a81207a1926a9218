/*
 * Converts PushTokenModel to and from a JSON object with the keys token, timezone, platform,
 * os_version, app_version and is_subscribed. fromJson reads the fields in any order, skips unknown
 * keys and rejects explicit nulls. While it reads, it keeps a bit mask of which of the four
 * defaulted properties were present; token and app_version are required. When every defaulted
 * property was seen it calls the plain constructor; otherwise it calls a reflective constructor
 * that takes the mask, which is looked up once and then cached. toJson writes all six keys in a
 * fixed order through the same two delegate adapters.
 */
package com.norrebex.core.notifications.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class PushTokenModelJsonAdapter extends JsonAdapter {
  /**
   * The key order fixes the indices that selectName returns, so the case labels in fromJson must
   * follow the order given to Options.of.
   */
  public final JsonReader.Options options;

  /**
   * One String adapter serves all five string properties, for reading and for writing.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter booleanAdapter;

  /**
   * Cached reflective constructor taking the six values, the presence mask and a marker; it stays
   * null until fromJson first takes the defaults path.
   */
  public volatile Constructor constructorRef;

  public PushTokenModelJsonAdapter(final Moshi moshi) {
    super();
    this.options= JsonReader.Options.of("token", "timezone", "platform", "os_version", "app_version", "is_subscribed");
    final java.util.Set emptySet= Util.NO_ANNOTATIONS;
    this.stringAdapter= moshi.adapter(String.class, emptySet, "token");
    this.booleanAdapter= moshi.adapter(Boolean.TYPE, emptySet, "isSubscribed");
  }



  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {

    try {
      // FALSE is only a placeholder: it reaches a constructor only while bit 5 of the mask is
      // still set, and then the model's own default replaces it.
      Boolean isSubscribed= Boolean.FALSE;
      reader.beginObject();
      // Bit i of n stays set while constructor parameter i has not been read; starting from all
      // bits set, only the defaulted parameters 1, 2, 3 and 5 are ever cleared.
      int n= -1;
      String token= null;
      String timezone= null;
      String platform= null;
      String osVersion= null;
      String appVersion= null;
      while(reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            // On -1 the name is left unread, so it must be skipped before its value can be.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // token has no default, so reading it clears no bit; its absence is caught after the
            // loop.
            token= (String) this.stringAdapter.fromJson(reader);
            if(token == null) {
              throw Util.unexpectedNull("token", "token", reader);
            }
            break;
          case 1:
            timezone= (String) this.stringAdapter.fromJson(reader);
            if (timezone != null) {
              n &= -3;
            }
            else {
              throw Util.unexpectedNull("timezone", "timezone", reader);
            }
            break;
          case 2:
            platform= (String) this.stringAdapter.fromJson(reader);
            if (platform != null) {
              n &= -5;
            }
            else {
              throw Util.unexpectedNull("platform", "platform", reader);
            }
            break;
          case 3:
            osVersion= (String) this.stringAdapter.fromJson(reader);
            if(osVersion == null) {
              throw Util.unexpectedNull("osVersion", "os_version", reader);
            }
            n &= -9;
            break;
          case 4:
            appVersion= (String) this.stringAdapter.fromJson(reader);
            if (appVersion == null) {
              throw Util.unexpectedNull("appVersion", "app_version", reader);
            }
            break;
          case 5:
            isSubscribed= (Boolean) this.booleanAdapter.fromJson(reader);
            if (isSubscribed != null) {
              n &= -33;
            }
            else {
              throw Util.unexpectedNull("isSubscribed", "is_subscribed", reader);
            }
            break;
        }
      }
      reader.endObject();
      // All properties with default values were present.
      if (n == -47) {
        if(token == null) {
          throw Util.missingProperty("token", "token", reader);
        }
        if(appVersion == null) {
          throw Util.missingProperty("appVersion", "app_version", reader);
        }
        // Unboxing cannot fail here, because bit 5 being clear means isSubscribed was read and
        // checked non-null.
        boolean booleanValue= isSubscribed;
        return new PushTokenModel(token, timezone, platform, osVersion, appVersion, booleanValue);
      }
      // Reading the volatile field once into a local means the null check and the later call use
      // the same constructor.
      Constructor<PushTokenModel> constructorRef= this.constructorRef;
      if(constructorRef == null) {
        // Parameter list of the default-arguments constructor: the six properties, an int mask and
        // the marker type.
        final Class[] array= {String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
        constructorRef= PushTokenModel.class.getDeclaredConstructor(array);
        this.constructorRef= constructorRef;
      }
      // Required properties are checked on this path too, since the mask records nothing about
      // them.
      if(token == null) {
        throw Util.missingProperty("token", "token", reader);
      }
      if(appVersion == null) {
        throw Util.missingProperty("appVersion", "app_version", reader);
      }
      final Object[] defaultsArray= new Object[8];
      defaultsArray[0]= token;
      defaultsArray[1]= timezone;
      defaultsArray[2]= platform;
      defaultsArray[3]= osVersion;
      defaultsArray[4]= appVersion;
      defaultsArray[5]= isSubscribed;
      // The mask tells the constructor which of the slots above to replace with defaults; slots
      // for absent properties hold null or FALSE.
      defaultsArray[6]= n;
      // The marker argument is passed as null.
      defaultsArray[7]= null;
      final Object instance= constructorRef.newInstance(defaultsArray);
      return (PushTokenModel)instance;
    }
    catch (Throwable thrown) {
      // Both the JSON errors thrown above and reflection failures arrive here and are rethrown
      // unchanged.
      throw sneakyThrow(thrown);
    }

  }



  @Override
  public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
    final PushTokenModel model= (PushTokenModel)o;
    // A null model is reported and nothing is written, so the writer is left untouched.
    if (model == null) {
      final String s= "value_ was null! Wrap in .nullSafe() to write nullable values.";
      ErrorReporter.report(s);
      return;
    }
    jsonWriter.beginObject();
    // The names match the keys in options, so fromJson can read this output back.
    jsonWriter.name("token");
    this.stringAdapter.toJson(jsonWriter, model.getToken());
    jsonWriter.name("timezone");
    this.stringAdapter.toJson(jsonWriter, model.getTimezone());
    jsonWriter.name("platform");
    this.stringAdapter.toJson(jsonWriter, model.getPlatform());
    jsonWriter.name("os_version");
    this.stringAdapter.toJson(jsonWriter, model.getOsVersion());
    jsonWriter.name("app_version");
    this.stringAdapter.toJson(jsonWriter, model.getAppVersion());
    jsonWriter.name("is_subscribed");
    this.booleanAdapter.toJson(jsonWriter, model.isSubscribed());
    jsonWriter.endObject();
  }



  @Override
  public final String toString() {
    // Capacity 36 is the exact length of the name appended next.
    final StringBuilder sb= new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(PushTokenModel)");
    final String string= sb.toString();
    return string;
  }

  // Rethrows checked reflection exceptions without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
