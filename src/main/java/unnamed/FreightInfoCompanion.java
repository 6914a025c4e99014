package unnamed;

public final class FreightInfoCompanion {
   /**
    * The constructor uses this same serializer's descriptor when it reports missing fields.
    */
   public final Serializer serializer() {
      return FreightInfoSerializerRef.INSTANCE;
   }
}
