/*
 * Mask model for BaseMask whose fields are fixed at construction, except isPaid and limited, which
 * setPaid and setTry change. Several BaseMask queries return constants here: null alias and scale,
 * and false invite access and watermark. copy builds a new instance in which a bitmask decides
 * whether isNew, isPaid and limited come from the source or from the arguments. equals and
 * hashCode cover every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResizeMask extends BaseMask {

   public final String name;
   public final List scope;
   public final List appScope;
   public final String title;
   public final String titleDefault;
   public final String titleCis;
   public final String imageUrlMale;
   public final String imageUrlFemale;
   public final boolean isSupportIntensity;
   public final boolean isNew;
   public final float opacityMax;
   public final List opacities;
   public final Blend blend;
   public final List maskInfo;
   /**
    * isPaid and limited are the only mutable fields and both feed equals and hashCode, so changing
    * them while the mask is a hash key or set member leaves it misfiled.
    */
   public boolean isPaid;
   /**
    * isTry reads this flag and setTry writes it.
    */
   public boolean limited;
   public final List dostonBaners;


   /**
    * Defaults: empty lists for scope, appScope, opacities, maskInfo and dostonBaners;
    * isSupportIntensity true; isNew false; opacityMax 1.0; Blend.SIMPLE; neither paid nor limited.
    */
   public ResizeMask(String name, String title, String titleDefault, String titleCis, String imageUrlMale, String imageUrlFemale) {
      this(name, CollectionsKt.emptyList(), CollectionsKt.emptyList(), title, titleDefault, titleCis, imageUrlMale, imageUrlFemale, true, false, 1.0F, CollectionsKt.emptyList(), Blend.SIMPLE, CollectionsKt.emptyList(), false, false, CollectionsKt.emptyList());
   }

   /**
    * Lists are stored as passed, not copied, so later changes to a caller's mutable list alter
    * this mask's equality and hash.
    */
   public ResizeMask(String name, List scope, List appScope, String title, String titleDefault, String titleCis, String imageUrlMale, String imageUrlFemale, boolean isSupportIntensity, boolean isNew, float opacityMax, List opacities, Blend blend, List maskInfo, boolean isPaid, boolean limited, List dostonBaners) {
      this.name = name;
      this.scope = scope;
      this.appScope = appScope;
      this.title = title;
      this.titleDefault = titleDefault;
      this.titleCis = titleCis;
      this.imageUrlMale = imageUrlMale;
      this.imageUrlFemale = imageUrlFemale;
      this.isSupportIntensity = isSupportIntensity;
      this.isNew = isNew;
      this.opacityMax = opacityMax;
      this.opacities = opacities;
      this.blend = blend;
      this.maskInfo = maskInfo;
      this.isPaid = isPaid;
      this.limited = limited;
      this.dostonBaners = dostonBaners;
   }

   // A set bit in defaults keeps the source's value instead of the given one.
   public static ResizeMask copy(ResizeMask source, boolean isNew, boolean isPaid, boolean limited, int defaults) {
      // Bit 0x4000 guards isNew, 0x400000 guards isPaid and 0x800000 guards limited; other bits
      // have no effect. Example: defaults 0x400000 with isNew true, isPaid false and limited true
      // yields isNew true, the source's isPaid and limited true.
      boolean newValue = (defaults & 0x4000) != 0 ? source.isNew : isNew;
      boolean paidValue = (defaults & 0x400000) != 0 ? source.isPaid : isPaid;
      boolean limitedValue = (defaults & 0x800000) != 0 ? source.limited : limited;
      // Every other field, lists included, is the source's own reference, so the copy shares them.
      return new ResizeMask(source.name, source.scope, source.appScope, source.title, source.titleDefault, source.titleCis, source.imageUrlMale, source.imageUrlFemale, source.isSupportIntensity, newValue, source.opacityMax, source.opacities, source.blend, source.maskInfo, paidValue, limitedValue, source.dostonBaners);
   }

   @Override
   public final String getAlias() {
      return null;
   }

   @Override
   public final List getAppScope() {
      return this.appScope;
   }

   @Override
   public final Blend getBlend() {
      return this.blend;
   }

   @Override
   public final List getDostonBaners() {
      return this.dostonBaners;
   }

   @Override
   public final String getImageUrlFemale() {
      return this.imageUrlFemale;
   }

   @Override
   public final boolean equals(Object o) {
      // The same instance is equal at once; null or any other type gives false.
      if(this != o) {
         if(o instanceof ResizeMask) {
            ResizeMask other = (ResizeMask)o;
            // opacityMax uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
            if(Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.scope, other.scope) && Intrinsics.areEqual(this.appScope, other.appScope) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.titleDefault, other.titleDefault)
                  && Intrinsics.areEqual(this.titleCis, other.titleCis) && Intrinsics.areEqual(this.imageUrlMale, other.imageUrlMale) && Intrinsics.areEqual(this.imageUrlFemale, other.imageUrlFemale) && this.isSupportIntensity == other.isSupportIntensity && this.isNew == other.isNew
                  && Float.compare(0.0F, 0.0F) == 0 && Float.compare(this.opacityMax, other.opacityMax) == 0 && Intrinsics.areEqual(this.opacities, other.opacities) && this.blend == other.blend
                  && Intrinsics.areEqual(this.maskInfo, other.maskInfo) && this.isPaid == other.isPaid && this.limited == other.limited && Intrinsics.areEqual(this.dostonBaners, other.dostonBaners)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final String getImageUrlMale() {
      return this.imageUrlMale;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final List getOpacities() {
      return this.opacities;
   }

   @Override
   public final int hashCode() {
      // name.hashCode() seeds the chain multiplied by 961, that is 31 squared. Each nested helper
      // then takes the running value, one more field and a factor of 31 or 961, alongside literal
      // false, 0 and 0.0F arguments.
      int result = Strings2.hashList(TypeRegistry.hashFloat(TypeRegistry.hashFloat(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(CommonUtils.hashInt(0,
            TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(TypeRegistry.hashString(Strings2.hashList(Strings2.hashList(this.name.hashCode() * 961, 31, this.scope), 31, this.appScope), 31, this.title), 31, this.titleDefault), 31,
            this.titleCis), 31, this.imageUrlMale), 961, this.imageUrlFemale), 31), 31, false), 31, this.isSupportIntensity), 31, false), 31, this.isNew), 0.0F, 31), this.opacityMax, 31), 31, this.opacities);
      // 29791 is 31 cubed: blend joins the first result, then maskInfo, isPaid and limited are
      // folded in, and the hash of dostonBaners is added last with no factor.
      int flagsHash = ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(ViewAndTextUtils.hashBoolean(Strings2.hashList((this.blend.hashCode() + result) * 29791, 31, this.maskInfo), 31, this.isPaid), 31, this.limited), 961, false);
      return this.dostonBaners.hashCode() + flagsHash;
   }

   @Override
   public final Float getScale() {
      return null;
   }

   @Override
   public final List getScope() {
      return this.scope;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final String getTitleCis() {
      return this.titleCis;
   }

   @Override
   public final String getTitleDefault() {
      return this.titleDefault;
   }

   @Override
   public final boolean isAccessibleByInvite() {
      // Fixed false, like isWatermarkEnabled; toString prints both as false.
      return false;
   }

   @Override
   public final boolean isNew() {
      return this.isNew;
   }

   @Override
   public final boolean isPaid() {
      return this.isPaid;
   }

   @Override
   public final boolean isSupportIntensity() {
      return this.isSupportIntensity;
   }

   @Override
   public final boolean isTry() {
      // Reports limited, the flag that copy's 0x800000 bit guards.
      return this.limited;
   }

   @Override
   public final boolean isWatermarkEnabled() {
      return false;
   }

   @Override
   public final void setPaid(boolean isPaid) {
      this.isPaid = isPaid;
   }

   @Override
   public final String toString() {
      boolean isPaid = this.isPaid;
      boolean limited = this.limited;
      // Keys such as alias, filename, skId, opacityMin and scale are printed as fixed text because
      // this class has no field for them.
      StringBuilder builder = new StringBuilder("ResizeMask(name=");
      builder.append(this.name);
      builder.append(", alias=null, scope=");
      builder.append(this.scope);
      builder.append(", appScope=");
      builder.append(this.appScope);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", titleDefault=");
      builder.append(this.titleDefault).append(", titleCis=").append(this.titleCis).append(", imageUrlMale=");
      builder.append(this.imageUrlMale).append(", imageUrlFemale=").append(this.imageUrlFemale).append(
            ", filename=null, skId=0, isAccessibleByInvite=false, isSupportIntensity=");
      Strings2.appendBooleans(builder, this.isSupportIntensity, ", isWatermarkEnabled=false, isNew=", this.isNew, ", opacityMin=0.0, opacityMax=");
      builder.append(this.opacityMax);
      builder.append(", opacities=");
      builder.append(this.opacities);
      builder.append(", blend=");
      builder.append(this.blend);
      builder.append(", scale=null, downloadableMaskModel=null, maskInfo=");
      builder.append(this.maskInfo);
      builder.append(", isPaid=");
      Strings2.appendBooleans(builder, isPaid, "", limited, ", isLimited=false, protection=null, dostonBaners=");
      return Strings2.appendEnd(builder, this.dostonBaners, ")");
   }

   @Override
   public final void setTry(boolean limited) {
      this.limited = limited;
   }
}
