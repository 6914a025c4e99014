/*
 * Encodes and decodes a freight feed: a list of freights at index 0 and its paging metadata at
 * index 1, with the metadata handled by FreightsFeedMetaSerializer. The list serializer comes from
 * the lazily resolved FreightsFeed.childSerializers array, so encoding and decoding use the same
 * entry. Unlike the metadata serializer, it always writes both elements and adds them to the
 * descriptor with false. The freights element also carries an alternative JSON name.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FreightsFeedSerializer implements GeneratedSerializer {
   /**
    * Assigned in the static block before the descriptor that refers to it is built.
    */
   public static final FreightsFeedSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // getValue resolves the lazy entry; index 0 holds the list serializer used for freights.
      return new KSerializer[]{(KSerializer)FreightsFeed.childSerializers[0].getValue(), FreightsFeedMetaSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = FreightsFeedSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      LazyValue[] serializers = FreightsFeed.childSerializers;
      List freights = null;
      boolean reading = true;
      // bit mask of the elements found in the input
      int presentMask = 0;
      FreightsFeedMeta meta = null;

      while (reading) {
         int index = structure.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // Passing the earlier meta as the previous value lets a repeated meta element be
               // decoded against the value already read.
               meta = (FreightsFeedMeta)structure.decodeSerializableElement(descriptor, 1, FreightsFeedMetaSerializer.INSTANCE, meta);
               presentMask |= 2;
            } else {
               freights = (List)structure.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), freights);
               presentMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      structure.endStructure(descriptor);
      // Mask 3 means both elements were seen; the constructor receives the mask so it can react to
      // a missing one.
      return new FreightsFeed(presentMask, freights, meta);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FreightsFeed feed = (FreightsFeed)value;
      TypeDescriptor descriptor = FreightsFeedSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeSerializableElement(descriptor, 0, (KSerializer)FreightsFeed.childSerializers[0].getValue(), feed.freights);
      structure.encodeSerializableElement(descriptor, 1, FreightsFeedMetaSerializer.INSTANCE, feed.meta);
      structure.endStructure(descriptor);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      FreightsFeedSerializer serializer = new FreightsFeedSerializer();
      INSTANCE = serializer;
      GeneratedDescriptor generated = new GeneratedDescriptor("ru.pelmetro.dellapro.model.FreightsFeed", serializer, 2);
      generated.addElement("freights", false);
      // pushAnnotation attaches the names to the element added just before, freights, so JSON
      // input may also call it data.
      generated.pushAnnotation(new JsonNamesImpl(new String[]{"data"}, (byte)2));
      generated.addElement("meta", false);
      descriptor = generated;
   }
}
