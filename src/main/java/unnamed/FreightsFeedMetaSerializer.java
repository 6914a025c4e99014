/*
 * Encodes and decodes the paging metadata of a freight feed: five strings and one int, perPage, in
 * the fixed element order set by the static descriptor. deserialize reads elements in whatever
 * order the decoder yields them, records each index it sees as a bit, and passes that mask to the
 * FreightsFeedMeta constructor. serialize writes fields back but skips those equal to an empty
 * string or zero, unless the format asks for defaults. The descriptor is built once in the static
 * block and shared by both directions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class FreightsFeedMetaSerializer implements GeneratedSerializer {
   /**
    * Created before the static block runs, because it appears first in the class, so the
    * descriptor below can refer to it.
    */
   public static final FreightsFeedMetaSerializer INSTANCE = new FreightsFeedMetaSerializer();
   private static final TypeDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // Order matches descriptor indexes 0 to 5, with the int serializer at index 3 for perPage.
      return new KSerializer[]{strings, strings, strings, IntSerializer.INSTANCE, strings, strings};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = FreightsFeedMetaSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // A field that never appears keeps its null or zero here, and its mask bit stays clear.
      String nextCursor = null;
      String nextPageUrl = null;
      String path = null;
      String prevCursor = null;
      String prevPageUrl = null;
      int perPage = 0;
      // bit mask of the elements found in the input
      int presentMask = 0;

      while (reading) {
         // Returns the next element's index, or -1 once the structure has no more elements.
         int index = structure.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            nextCursor = structure.decodeStringElement(descriptor, 0);
            // Each bit is 1 shifted left by the index: index 3 sets 8, index 5 sets 32, and input
            // containing all six gives 63.
            presentMask |= 1;
            break;
         case 1:
            nextPageUrl = structure.decodeStringElement(descriptor, 1);
            presentMask |= 2;
            break;
         case 2:
            path = structure.decodeStringElement(descriptor, 2);
            presentMask |= 4;
            break;
         case 3:
            perPage = structure.decodeIntElement(descriptor, 3);
            presentMask |= 8;
            break;
         case 4:
            prevCursor = structure.decodeStringElement(descriptor, 4);
            presentMask |= 16;
            break;
         case 5:
            prevPageUrl = structure.decodeStringElement(descriptor, 5);
            presentMask |= 32;
            break;
         default:
            // Any index outside 0 to 5 stops decoding with an exception.
            throw new UnknownFieldException(index);
         }
      }

      // endStructure comes after the loop so the decoder can finish the object before it is built.
      structure.endStructure(descriptor);
      return new FreightsFeedMeta(presentMask, nextCursor, nextPageUrl, path, perPage, prevCursor, prevPageUrl);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FreightsFeedMeta meta = (FreightsFeedMeta)value;
      String prevPageUrl = meta.prevPageUrl;
      String prevCursor = meta.prevCursor;
      int perPage = meta.perPage;
      String path = meta.path;
      String nextPageUrl = meta.nextPageUrl;
      String nextCursor = meta.nextCursor;
      TypeDescriptor descriptor = FreightsFeedMetaSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // default values are only written when the format asks for them
      if (structure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(nextCursor, "")) {
         // Example: with a format that omits defaults, a nextCursor of "" is skipped and "abc" is
         // written; a format that asks for defaults writes both.
         structure.encodeStringElement(descriptor, 0, nextCursor);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(nextPageUrl, "")) {
         structure.encodeStringElement(descriptor, 1, nextPageUrl);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(path, "")) {
         structure.encodeStringElement(descriptor, 2, path);
      }

      // For the int field the default is zero, so perPage 0 is skipped unless defaults are
      // requested.
      if (structure.shouldEncodeElementDefault(descriptor, 3) || perPage != 0) {
         structure.encodeIntElement(descriptor, 3, perPage);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(prevCursor, "")) {
         structure.encodeStringElement(descriptor, 4, prevCursor);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(prevPageUrl, "")) {
         structure.encodeStringElement(descriptor, 5, prevPageUrl);
      }

      structure.endStructure(descriptor);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Each element is added with true, in the same order as the indexes used in deserialize and
      // serialize; the serial name is the nested Meta class of the feed model.
      GeneratedDescriptor generated = new GeneratedDescriptor("ru.pelmetro.dellapro.model.FreightsFeed.Meta", INSTANCE, 6);
      generated.addElement("nextCursor", true);
      generated.addElement("nextPageUrl", true);
      generated.addElement("path", true);
      generated.addElement("perPage", true);
      generated.addElement("prevCursor", true);
      generated.addElement("prevPageUrl", true);
      descriptor = generated;
   }
}
