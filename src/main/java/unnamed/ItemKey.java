/*
 * Value key compared by name, label and tag list, any of which may be null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ItemKey {
   public String name;
   public String label;
   public List tags;

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         result = true;
         return result;
      } else if (!(other instanceof ItemKey)) {
         return false;
      } else {
         ItemKey key = (ItemKey)other;
         // Objects.equals lets two null fields match. The tag lists compare element by element in
         // order.
         if (!Objects.equals(this.name, key.name) || !Objects.equals(this.label, key.label) || !Objects.equals(this.tags, key.tags)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields as equals, so equal keys get equal hash codes.
      return Objects.hash(this.name, this.label, this.tags);
   }
}
