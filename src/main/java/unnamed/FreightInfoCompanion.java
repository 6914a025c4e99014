/*
 * Returns the FreightInfo serializer singleton through serializer(), the entry point for encoding
 * and decoding FreightInfo.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FreightInfoCompanion {
   public final KSerializer serializer() {
      return FreightInfoSerializerRef.INSTANCE;
   }
}
