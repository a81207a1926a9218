/*
 * Converts AvatarConfig objects to and from JSON objects with eleven keys, one per constructor
 * parameter. fromJson accepts every key as absent or null and skips unknown keys. It tracks only
 * tab_index_on_start and is_watermark_enabled in a presence mask. When both appeared it calls the
 * primary constructor; otherwise it calls a mask-taking constructor found by reflection and cached
 * in constructorCache. toJson writes all eleven keys back in the same order.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

@SuppressWarnings({"unchecked", "MethodDeclaration"})
public final class AvatarConfigJsonAdapter extends JsonAdapter {

  // A name's index is its case label in fromJson and its parameter position, which is also the
  // mask bit it would clear.
  public final JsonReader.Options options = JsonReader.Options
      .of("id", "monetization",
          "purchase_pack_count", "purchase_pack_variations", "purchase_pack_styles",
          "tab_index_on_start", "crop", "upload", "list", "create", "is_watermark_enabled");

  // This String adapter is shared by id, monetization, upload, list and create.
  public final JsonAdapter stringAdapter;

  // This nullable Integer adapter is shared by the three purchase_pack keys and
  // tab_index_on_start.
  public final JsonAdapter intAdapter;

  public final JsonAdapter cropAdapter;

  public final JsonAdapter booleanAdapter;

  // Caches the mask-taking constructor after the first lookup; a race between first calls only
  // repeats the lookup.
  public volatile Constructor constructorCache;

  public AvatarConfigJsonAdapter(final Moshi registry) {
    super();
    this.stringAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    this.intAdapter = registry.adapter(Integer.class, Util.NO_ANNOTATIONS, "purchasePackCount");
    this.cropAdapter = registry.adapter(AvatarCrop.class, Util.NO_ANNOTATIONS, "crop");
    this.booleanAdapter = registry.adapter(Boolean.class, Util.NO_ANNOTATIONS, "isWatermarkEnabled");
  }

  @Override
  public final String toString() {
    // The capacity of 34 is exactly the length of the label.
    return new StringBuilder(34).append("GeneratedJsonAdapter(AvatarConfig)").toString();
  }

  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {
    try {
      reader.getClass();
      Constructor localConstructor;
      // Each cleared bit marks a parameter with a default value that was present in the JSON.
      int mask0 = -1;
      String id = null;
      String monetization = null;
      Integer purchasePackCount = null;
      Integer purchasePackVariations = null;
      Integer purchasePackStyles = null;
      Integer tabIndexOnStart = null;
      AvatarCrop crop = null;
      String upload = null;
      String list = null;
      String create = null;
      Boolean isWatermarkEnabled = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            // selectName returns -1 without consuming an unknown name, so both the name and its
            // value are skipped here.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // No key is null-checked, because every parameter accepts null, and only cases 5 and
            // 10 touch the mask.
            id = (String) this.stringAdapter.fromJson(reader);
            break;
          case 1:
            monetization = (String) this.stringAdapter.fromJson(reader);
            break;
          case 2:
            purchasePackCount = (Integer) this.intAdapter.fromJson(reader);
            break;
          case 3:
            purchasePackVariations = (Integer) this.intAdapter.fromJson(reader);
            break;
          case 4:
            purchasePackStyles = (Integer) this.intAdapter.fromJson(reader);
            break;
          case 5:
            tabIndexOnStart = (Integer) this.intAdapter.fromJson(reader);
            // -33 is ~32, which clears bit 5. A JSON null still clears it, so null replaces the
            // default.
            mask0 &= -33;
            break;
          case 6:
            crop = (AvatarCrop) this.cropAdapter.fromJson(reader);
            break;
          case 7:
            upload = (String) this.stringAdapter.fromJson(reader);
            break;
          case 8:
            list = (String) this.stringAdapter.fromJson(reader);
            break;
          case 9:
            create = (String) this.stringAdapter.fromJson(reader);
            break;
          case 10:
            isWatermarkEnabled = (Boolean) this.booleanAdapter.fromJson(reader);
            // -1025 is ~1024, which clears bit 10 for the last parameter.
            mask0 &= -1025;
            break;
        }
      }
      reader.endObject();
      // All defaulted parameters were present: use the primary constructor.
      if (mask0 == -1057) {
        // -1057 is -1 minus 32 and 1024, meaning bits 5 and 10 are cleared. For example, a payload
        // with only tab_index_on_start gives -33, so the else branch runs and isWatermarkEnabled
        // takes its default.
        return new AvatarConfig(id, monetization, purchasePackCount, purchasePackVariations,
            purchasePackStyles, tabIndexOnStart, crop, upload, list, create,
            isWatermarkEnabled);
      } else {
        // Some defaults are needed: use the synthetic constructor that takes the mask.
        if ((localConstructor = this.constructorCache) == null) {
          final Class<AvatarConfig> clazz = AvatarConfig.class;
          // The array holds eleven parameter types, then int for the mask and
          // DefaultConstructorMarker, thirteen in all. Their order must match objArr below.
          final Class[] clazzArr = new Class[13];
          clazzArr[0] = String.class;
          clazzArr[1] = String.class;
          clazzArr[2] = Integer.class;
          clazzArr[3] = Integer.class;
          clazzArr[4] = Integer.class;
          clazzArr[5] = Integer.class;
          clazzArr[6] = AvatarCrop.class;
          clazzArr[7] = String.class;
          clazzArr[8] = String.class;
          clazzArr[9] = String.class;
          clazzArr[10] = Boolean.class;
          clazzArr[11] = int.class;
          clazzArr[12] = Util.DEFAULT_CONSTRUCTOR_MARKER;
          localConstructor = clazz.getDeclaredConstructor(clazzArr);
          this.constructorCache = localConstructor;
          localConstructor.getClass();
        }
        final Object[] objArr = new Object[13];
        objArr[0] = id;
        objArr[1] = monetization;
        objArr[2] = purchasePackCount;
        objArr[3] = purchasePackVariations;
        objArr[4] = purchasePackStyles;
        objArr[5] = tabIndexOnStart;
        objArr[6] = crop;
        objArr[7] = upload;
        objArr[8] = list;
        objArr[9] = create;
        objArr[10] = isWatermarkEnabled;
        // The bits still set, 5, 10 or both, tell the constructor which parameters to fill from
        // their defaults; the marker slot after it is always null.
        objArr[11] = mask0;
        objArr[12] = null;
        final Object localInstance = localConstructor.newInstance(objArr);
        localInstance.getClass();
        final AvatarConfig avatarConfig = (AvatarConfig) localInstance;
        return avatarConfig;
      }
    } catch (Throwable throwable) {
      // Reflection failures, including an InvocationTargetException that wraps a constructor
      // error, are rethrown unchanged.
      throw rethrow(throwable);
    }
  }

  @Override
  public final void toJson(final JsonWriter writer, final Object value) throws IOException {
    final AvatarConfig value_ = (AvatarConfig) value;
    writer.getClass();
    // For a null value nothing is written; the message goes to ErrorReporter.reportNull instead.
    if (value_ == null) {
      ErrorReporter
          .reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Keys are written in options order with the same delegates fromJson uses, so the output
      // reads back into the same parameters.
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("monetization");
      this.stringAdapter.toJson(writer, value_.getMonetization());
      writer.name("purchase_pack_count");
      this.intAdapter.toJson(writer, value_.getPurchasePackCount());
      writer.name("purchase_pack_variations");
      this.intAdapter.toJson(writer, value_.getPurchasePackVariations());
      writer.name("purchase_pack_styles");
      this.intAdapter.toJson(writer, value_.getPurchasePackStyles());
      writer.name("tab_index_on_start");
      this.intAdapter.toJson(writer, value_.getTabIndexOnStart());
      writer.name("crop");
      this.cropAdapter.toJson(writer, value_.getCrop());
      writer.name("upload");
      this.stringAdapter.toJson(writer, value_.getUpload());
      writer.name("list");
      this.stringAdapter.toJson(writer, value_.getList());
      writer.name("create");
      this.stringAdapter.toJson(writer, value_.getCreate());
      writer.name("is_watermark_enabled");
      this.booleanAdapter.toJson(writer, value_.isWatermarkEnabled());
      writer.endObject();
    }
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the original Throwable escapes unwrapped even when it is a checked
    // exception.
    throw (T) thrown;
  }
}
