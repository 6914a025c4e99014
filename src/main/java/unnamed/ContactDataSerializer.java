/*
 * Converts ContactData to and from kotlinx.serialization encoders and decoders through a fixed
 * seven-element descriptor. deserialize takes elements in whatever order the decoder reports them
 * and records each one read in a bit mask. It then hands the values and the mask to ContactData's
 * mask constructor, which fills in defaults for the rest. serialize skips any field equal to its
 * default unless the format asks for defaults, so a round trip through a format that omits them
 * restores the same values. Element indices 0 to 6 must agree across the descriptor,
 * childSerializers, both methods and ContactData's mask bits.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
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

/**
 * Сериализатор для {@link ContactData}
 */
public final class ContactDataSerializer implements GeneratedSerializer {
    /**
     * Must stay declared above the static block, because the descriptor built there is given
     * INSTANCE and would otherwise receive null.
     */
    public static final ContactDataSerializer INSTANCE = new ContactDataSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ContactData.childSerializers;
        // The order must match the descriptor elements. Reading the list serializers from
        // ContactData's lazy slots forces their creation.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[5].getValue(), (KSerializer) serializers[6].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] kSerializers = ContactData.childSerializers;
        boolean reading = true;
        // Bit n of seen is set once element n is read, and ContactData uses it to default absent
        // fields. For example, only name and phones gives 16 | 32 = 48.
        int seen = 0;
        boolean isBusiness = false;
        String avatarUrl = null;
        String companyName = null;
        List emails = null;
        String name = null;
        List phones = null;
        List whatsapps = null;
        while (reading) {
            // The decoder returns an element index, or -1 when the structure ends. Indices may
            // come in any order, and some may never come at all.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                avatarUrl = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                companyName = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                // The value held so far is passed as the previous value, so a format that repeats
                // the element can merge into it; on the first read it is null.
                emails = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) kSerializers[2].getValue(), emails);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                seen |= 8;
                isBusiness = beginStructure.decodeBooleanElement(serialDescriptor, 3);
            } else if (decodeElementIndex == 4) {
                seen |= 16;
                name = beginStructure.decodeStringElement(serialDescriptor, 4);
            } else if (decodeElementIndex == 5) {
                phones = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) kSerializers[5].getValue(), phones);
                seen |= 32;
            } else if (decodeElementIndex != 6) {
                // Any index outside 0 to 6 has no matching field, so decoding stops with an
                // exception.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                whatsapps = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) kSerializers[6].getValue(), whatsapps);
                seen |= 64;
            }
        }
        // endStructure comes after the loop so the decoder can finish consuming the object's input
        // before the result is built.
        beginStructure.endStructure(serialDescriptor);
        // Fields never read are still null or false at this point, and ContactData replaces them
        // with defaults because their bits in seen are clear.
        return new ContactData(seen, avatarUrl, companyName, emails, isBusiness, name, phones, whatsapps);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContactData contactData = (ContactData) value;
        List whatsapps = contactData.whatsapps;
        List phones = contactData.phones;
        String name = contactData.name;
        boolean isBusiness = contactData.isBusiness;
        List emails = contactData.emails;
        String companyName = contactData.companyName;
        String avatarUrl = contactData.avatarUrl;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ContactData.childSerializers;
        // shouldEncodeElementDefault is checked per element, so formats set to encode defaults
        // still write them. Otherwise an empty avatarUrl, for example, is omitted and decoded back
        // to empty later.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(avatarUrl, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 0, avatarUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(companyName, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, companyName);
        }
        // Lists are compared with EmptyList by content, so any empty list counts as the default
        // and is skipped.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(emails, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), emails);
        }
        // The boolean's default is false, so it is written only when true, unless defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || isBusiness) {
            beginStructure.encodeBooleanElement(serialDescriptor, 3, isBusiness);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(name, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(phones, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), phones);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(whatsapps, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), whatsapps);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Fixes the serial name and the element count of 7. The true flag on each addElement marks
        // that element optional, which matches the defaults in ContactData.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.pelmetro.dellapro.model.FreightInfo.ContactData", INSTANCE, 7);
        // Element 0 appears in the encoded form as avatar_url, while the Java field is avatarUrl.
        pluginDescriptor.addElement("avatar_url", true);
        pluginDescriptor.addElement("companyName", true);
        // pushAnnotation attaches to the element added just before it: here companyName, and
        // below, isBusiness.
        pluginDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"companyName"}, (byte) 1));
        pluginDescriptor.addElement("emails", true);
        pluginDescriptor.addElement("isBusiness", true);
        pluginDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"isBusiness"}, (byte) 1));
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("phones", true);
        pluginDescriptor.addElement("whatsapps", true);
        descriptor = pluginDescriptor;
    }
}
