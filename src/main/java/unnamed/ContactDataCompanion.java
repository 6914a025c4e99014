/*
 * Returns the shared ContactDataSerializer singleton through serializer(), the entry point for
 * serializing ContactData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactDataCompanion {
   public final KSerializer serializer() {
      return ContactDataSerializer.INSTANCE;
   }
}
