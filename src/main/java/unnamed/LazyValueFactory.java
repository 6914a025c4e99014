/*
 * produce() picks its output by the kind byte. Kinds 0 and 1 build serial descriptors named
 * "kotlin.Unit" (OBJECT kind) and "kotlinx.datetime.TimeBased" (CLASS kind, with a "nanoseconds"
 * element). Kinds 2, 3, 4 and 8 assemble formats through the format builders and wrap the result.
 * Kinds 5–7 and any other value return java.time DateTimeFormatters that parse case-insensitively.
 */
package unnamed;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

/**
 * Produces one of several lazily created descriptors or formatters, chosen by {@link #kind}.
 */
public final class LazyValueFactory implements ValueProducer {
   public final byte kind;

   /**
    * The marker constructor always selects kind 0.
    */
   public LazyValueFactory(ConstructorMarker marker) {
      this.kind = 0;
   }

   public LazyValueFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object produce() {
      byte selector = this.kind;
      // notClassKind drops to 0 only for CLASS kind; objectKind is OBJECT, so the descriptor
      // branch is taken.
      byte notClassKind = 1;
      Object result = null;
      Visitor[] typeParameters = null;
      switch(selector) {
      case 0:
         DescriptorKind objectKind = DescriptorKind.OBJECT;
         // When hasSerialName returns true, Checks.error is called with the blank-name message,
         // and null is returned if that call comes back.
         if (!StringUtil.hasSerialName("kotlin.Unit")) {
            if (objectKind == DescriptorKind.CLASS) {
               notClassKind = 0;
            }

            typeParameters = new Visitor[0];
            if (notClassKind != 0) {
               DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
               result = new BuiltDescriptor("kotlin.Unit", objectKind, builder.elements.size(), ArrayUtil.toList(typeParameters), builder);
            } else {
               Checks.error("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            }
         } else {
            Checks.error("Blank serial names are prohibited");
         }

         return result;
      case 1:
         typeParameters = new Visitor[0];
         if (!StringUtil.hasSerialName("kotlinx.datetime.TimeBased")) {
            DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.TimeBased");
            TimeField nanos = TimeField.NANOS;
            // The element is added before builder.elements.size() is read, so the descriptor's
            // count includes it.
            builder.addElement(TimeField.DESCRIPTOR, "nanoseconds");
            return new BuiltDescriptor("kotlinx.datetime.TimeBased", DescriptorKind.CLASS, builder.elements.size(), ArrayUtil.toList(typeParameters), builder);
         }

         Checks.error("Blank serial names are prohibited");
         return result;
      case 2:
         // Kinds 2 and 3 share this shape and differ only in the codes given to their two
         // OptionalRule steps.
         FormatBuilder firstBuilder = new UpdateTasks(new ConfigBuilder((byte)0));
         FormatDsl.apply(firstBuilder, new FormatStep[]{new OptionalRule((byte)14)}, new OptionalRule((byte)15));
         return new ProviderWrapper(firstBuilder.build());
      case 3:
         FormatBuilder secondBuilder = new UpdateTasks(new ConfigBuilder((byte)0));
         FormatDsl.apply(secondBuilder, new FormatStep[]{new OptionalRule((byte)16)}, new OptionalRule((byte)17));
         return new ProviderWrapper(secondBuilder.build());
      case 4:
         ConfigBuilder configBuilder = new ConfigBuilder((byte)0);
         OffsetValue zero = OffsetValue.ZERO;
         // Order matters: the optional zero-offset form is added before the offset-fields form,
         // and CompositeFormat takes configBuilder.items in that order.
         configBuilder.add(new OptionalFormat(new SingleFormat(new ZeroOffsetFormat(zero))));
         configBuilder.add(new SingleFormat(new OffsetFieldsFormat(zero)));
         return new ProviderWrapper(new CompositeFormat(configBuilder.items));
      case 5:
         return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
      case 6:
         // A +05:30 offset prints as "+0530", with seconds added only when non-zero, and a zero
         // offset prints as "Z".
         return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
      case 7:
         // A +05:30 offset prints as "+0530", and a zero offset prints as "+0000" rather than "Z".
         return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
      case 8:
         OffsetBuilder offsetBuilder = new OffsetBuilder(new ConfigBuilder((byte)0));
         GroupHelper.open(offsetBuilder);
         FormatDsl.literal(offsetBuilder, '-');
         GroupHelper.close(offsetBuilder);
         return new OffsetFormatter(offsetBuilder.build());
      default:
         // The year takes 4 to 10 digits and gets a sign only when it is negative or longer than 4
         // digits; it is followed by '-' and a two-digit month.
         return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
      }
   }
}
