/*
 * Protocol-buffer style message holding four float box edges, with one shared default instance
 * registered with ServiceConfig at class load. handleMethod answers the framework's numbered
 * requests, and the getters only read the fields.
 */
package unnamed;

public final class BoundingBox extends ServiceConfig implements ProtoMessage {
   private static final BoundingBox DEFAULT_INSTANCE;
   private int zzd;
   private float zze;
   private float zzf;
   private float zzg;
   private float zzh;

   static {
      BoundingBox defaultInstance = new BoundingBox();
      DEFAULT_INSTANCE = defaultInstance;
      ServiceConfig.registerDefault(BoundingBox.class, defaultInstance);
   }

   public static BoundingBox getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object handleMethod(int method, ServiceConfig other) {
      // The method number is shifted down by one, so method 1 returns the byte 1, 3 the schema, 4
      // a new instance, 5 a builder and 6 the default; 2 and all others return null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fields = new Object[]{"", "", "", "", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new BoundingBox();
         case 4:
            return new MessageBuilder(5, DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public final float getBottom() {
      return this.zzh;
   }

   public final float getLeft() {
      return this.zze;
   }

   public final float getRight() {
      return this.zzg;
   }

   public final float getTop() {
      return this.zzf;
   }
}
