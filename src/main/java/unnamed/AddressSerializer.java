/*
 * Converts Address objects to and from a kotlinx.serialization structure of six string elements,
 * all addressed by index through one shared descriptor. Decoding reads elements in whatever order
 * the decoder reports them, records each index it reads as a bit, and hands the bits and the
 * values to the Address constructor. Encoding always writes the first three elements, and writes
 * the last three only when they differ from "" or when the format asks for defaults. The
 * descriptor is built once in the static block and used by all three methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddressSerializer implements GeneratedSerializer {
   /**
    * Created before the static block runs, so the descriptor built there receives a non-null
    * serializer.
    */
   public static final AddressSerializer INSTANCE = new AddressSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      // Positions match the descriptor's element indices 0 to 5.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDesc);
      String value = null;
      // Bit i is set when element i is read; for example, value and countryUid alone give 1 | 32 =
      // 33.
      int seenMask = 0;
      String label = null;
      String locationType = null;
      String locationUid = null;
      String description = null;
      String countryUid = null;

      boolean reading = true;
      while (reading) {
         int index = composite.decodeElementIndex(serialDesc);
         switch(index) {
         // -1 is the decoder's end-of-structure signal, which ends the loop.
         case -1:
            reading = false;
            break;
         case 0:
            value = composite.decodeStringElement(serialDesc, 0);
            seenMask |= 1;
            break;
         case 1:
            label = composite.decodeStringElement(serialDesc, 1);
            seenMask |= 2;
            break;
         case 2:
            locationType = composite.decodeStringElement(serialDesc, 2);
            seenMask |= 4;
            break;
         case 3:
            locationUid = composite.decodeStringElement(serialDesc, 3);
            seenMask |= 8;
            break;
         case 4:
            description = composite.decodeStringElement(serialDesc, 4);
            seenMask |= 16;
            break;
         case 5:
            countryUid = composite.decodeStringElement(serialDesc, 5);
            seenMask |= 32;
            break;
         // Any index outside 0 to 5 aborts decoding.
         default:
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(serialDesc);
      // Elements that were never read are passed as null, and the mask tells the constructor which
      // arguments were actually read.
      return new Address(seenMask, value, label, locationType, locationUid, description, countryUid);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Address address = (Address) value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // The first three elements are written unconditionally, matching their non-optional
      // registration in the static block.
      output.encodeStringElement(serialDesc, 0, address.value);
      output.encodeStringElement(serialDesc, 1, address.label);
      output.encodeStringElement(serialDesc, 2, address.locationType);
      String locationUid = address.locationUid;
      String description = address.description;
      String countryUid = address.countryUid;
      // An empty string is left out unless shouldEncodeElementDefault returns true, so a decoder
      // reading that output never sees index 3.
      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(locationUid, "")) {
         output.encodeStringElement(serialDesc, 3, locationUid);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(description, "")) {
         output.encodeStringElement(serialDesc, 4, description);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(countryUid, "")) {
         output.encodeStringElement(serialDesc, 5, countryUid);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Six slots; the addElement order fixes indices 0 to 5, and the boolean marks an element as
      // optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.pelmetro.dellapro.model.Address", INSTANCE, 6);
      generatedDescriptor.addElement("value", false);
      generatedDescriptor.addElement("label", false);
      generatedDescriptor.addElement("locationType", false);
      generatedDescriptor.addElement("locationUid", true);
      generatedDescriptor.addElement("description", true);
      generatedDescriptor.addElement("countryUid", true);
      descriptor = generatedDescriptor;
   }
}
