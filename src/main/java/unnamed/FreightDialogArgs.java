/*
 * Wraps a single Freight as a value object for the freight dialog, with equality delegated to
 * Freight.equals.
 */
package unnamed;

import ru.pelmetro.dellapro.model.Freight;

public final class FreightDialogArgs {
   public final Freight freight;
   @Override
   public final int hashCode() {
    // The hash is the freight's dateUpTimestamp int as it stands.
    return this.freight.dateUpTimestamp;
}

   public FreightDialogArgs(Freight freight) {
      this.freight = freight;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof FreightDialogArgs)) {
            result = false;
         } else {
            FreightDialogArgs args = (FreightDialogArgs)other;
            // A null freight on this side throws here instead of comparing.
            if (!this.freight.equals(args.freight)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final String toString() {
    return "FreightDialogArgs(freight=" + this.freight + ")";
}
}
