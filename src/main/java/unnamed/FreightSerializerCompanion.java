package unnamed;

public final class FreightSerializerCompanion {
   /**
    * Serializer lookup goes through this method, which yields ContactDataSerializer.INSTANCE.
    */
   public final Serializer serializer() {
      return ContactDataSerializer.INSTANCE;
   }
}
