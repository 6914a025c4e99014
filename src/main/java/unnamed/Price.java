/*
 * Serializable price made of a currency string and an amount string, each empty when the presence
 * mask leaves it out. formatPrice parses the amount with the default locale's NumberFormat and
 * formats it back for display. equals and hashCode both use the two strings.
 */
package unnamed;

import android.icu.text.NumberFormat;

import java.io.Serializable;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class Price implements Serializable {
   public static final PriceCompanion Companion = new PriceCompanion();
   public final String currency;
   public final String price;

   @Override
   public final int hashCode() {
    // Standard 31-based mix: for currency hash c and price hash p the result is c * 31 + p,
    // wrapping on int overflow.
    int currencyHash = this.currency.hashCode();
    int priceHash = this.price.hashCode();
    return currencyHash * 31 + priceHash;
}

   /**
    * Bit 1 marks currency and bit 2 marks price: mask 0 gives two empty strings, and mask 3 keeps
    * both arguments.
    */
   public Price(int presentMask, String currency, String price) {
      if ((presentMask & 1) == 0) {
         this.currency = "";
      } else {
         this.currency = currency;
      }

      if ((presentMask & 2) == 0) {
         this.price = "";
      } else {
         this.price = price;
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof Price)) {
            result = false;
         } else {
            Price that = (Price)other;
            if (!Intrinsics.areEqual(this.currency, that.currency)) {
               result = false;
            } else {
               if (!Intrinsics.areEqual(this.price, that.price)) {
                  result = false;
               }
            }
         }
      }

      return result;
   }

   // formats the amount for the default locale and appends the tenge sign
   public final String formatPrice() {
      try {
         NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
         // Parsing and formatting with the same locale normalizes the text; under a US English
         // locale "1234.5" becomes "1,234.5" before the sign is appended.
         return format.format(format.parse(this.price)) + " \u20b8";
      } catch (Throwable error) {
         // A parse failure, such as an empty or non-numeric price, leaves the method as the
         // original exception.
         throw rethrow(error);
      }
   }

   @Override
   public final String toString() {
    return StringUtils.concatFive("Price(currency=", this.currency, ", price=", this.price, ")");
}

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The declared RuntimeException return type only lets callers write throw rethrow(error);
      // the method itself never returns.
      throw (T) thrown;
   }
}
