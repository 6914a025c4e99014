/*
 * Serializable freight detail record that pairs a Freight with contact data, a description and a
 * map link. Its constructor takes the presence bitmask built during decoding. Bit 8 (data) is
 * required, and the other three fields fall back to an empty ContactData or empty strings. equals
 * compares all four fields, and hashCode mixes the same fields, with the freight contributing only
 * its dateUpTimestamp.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.pelmetro.dellapro.model.Freight;

@SerializableModel
public final class FreightInfo implements Serializable {
   public static final FreightInfoCompanion Companion = new FreightInfoCompanion();
   public final ContactData contactData;
   public final String description;
   public final Freight data;
   public final String googleMapsLink;

   @Override
   public final int hashCode() {
    // The 31-based mix starts from contactData, then folds in description and the map link. The
    // freight's dateUpTimestamp is added at the end rather than multiplied in.
    int hash = this.contactData.hashCode() * 31;
    hash = StringUtils.hashCombine(this.description, hash, 31);
    return StringUtils.hashCombine(this.googleMapsLink, hash, 31) + this.data.dateUpTimestamp;
}

   /**
    * Mask bits: 1 contactData, 2 description, 4 googleMapsLink, 8 data. For example, mask 9 keeps
    * contactData and data and sets both strings to empty, while mask 7 lacks bit 8 and throws.
    */
   public FreightInfo(int presentMask, ContactData contactData, String description, String googleMapsLink, Freight data) {
      // "data" is required
      if (8 != (presentMask & 8)) {
          // throwMissingFields reports the absent fields against the descriptor; the throw null
          // after it ends the branch so no final field is left unassigned.
          MainLoader.throwMissingFields(presentMask, 8, FreightInfoSerializerRef.INSTANCE.getDescriptor());
         throw null;
      } else {
         if ((presentMask & 1) == 0) {
            contactData = new ContactData();
         }

         this.contactData = contactData;
         if ((presentMask & 2) == 0) {
            this.description = "";
         } else {
            this.description = description;
         }

         if ((presentMask & 4) == 0) {
            this.googleMapsLink = "";
         } else {
            this.googleMapsLink = googleMapsLink;
         }

         this.data = data;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof FreightInfo)) {
            result = false;
         } else {
            FreightInfo that = (FreightInfo)other;
            // Intrinsics.areEqual accepts nulls on either side and otherwise compares with equals.
            if (!Intrinsics.areEqual(this.contactData, that.contactData)) {
               result = false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
               result = false;
            } else if (!Intrinsics.areEqual(this.googleMapsLink, that.googleMapsLink)) {
               result = false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final String toString() {
    return "FreightInfo(contactData=" + this.contactData + ", description=" + this.description + ", googleMapsLink=" + this.googleMapsLink + ", data=" + this.data + ")";
}
}
