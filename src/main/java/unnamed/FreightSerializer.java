/*
 * Converts Freight objects to and from kotlinx.serialization's element-by-element form, using one
 * shared descriptor of 31 named elements indexed 0 to 30. The static initializer builds that
 * descriptor once and exposes the single INSTANCE. childSerializers lists the per-element
 * serializers in the same index order, and deserialize and serialize both address elements by
 * those indices. deserialize loops over whatever indices the decoder reports, keeps each value in
 * a local and sets one bit per index in an int mask, then hands the mask and the values to the
 * Freight constructor. serialize always writes the four elements declared non-optional, and writes
 * each other element only when the encoder asks for defaults or the value differs from the value
 * it is compared against. Both methods must bracket their work between beginStructure and
 * endStructure on the same descriptor.
 */
package unnamed;

import java.util.List;

import ru.pelmetro.dellapro.model.Freight;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The class has no instance fields, and every method reads only the static descriptor and its
 * arguments, so the one INSTANCE can be shared by all callers.
 */
public final class FreightSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; it is also handed to the descriptor, which therefore refers back
     * to this serializer.
     */
    public static final FreightSerializer INSTANCE;
    /**
     * Element layout shared by all three methods. An index here must match the same position in
     * childSerializers, the switch cases in deserialize and the index arguments in serialize, so
     * adding or reordering an element means changing all four together.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it as its second argument. The third argument, 31, equals the number of addElement calls
        // below.
        FreightSerializer freightSerializer = new FreightSerializer();
        INSTANCE = freightSerializer;
        // Elements are added in index order, so the first addElement is index 0 and the last,
        // isInFilter, is index 30.
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("ru.pelmetro.dellapro.model.Freight", freightSerializer, 31);
        // The boolean passed with each element marks it optional. Only id, main, payment and
        // primaryPrice pass false, and these are exactly the four elements serialize writes
        // unconditionally.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("accessError", true);
        // Each SerialNamesAnnotation is added straight after the element whose name it carries, so
        // keep each pair together when moving elements. Some elements, such as id, country,
        // distance and key, carry none.
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"accessError"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("companyRating", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"companyRating"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"createdAt"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("dateUpTimestamp", true);
        pluginGeneratedSerialDescriptor.addElement("directShipper", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"directShipper"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("distance", true);
        pluginGeneratedSerialDescriptor.addElement("fromBlocked", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"fromBlocked"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("fromHidden", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"fromHidden"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("fromPartner", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"fromPartner"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("humanitarianAid", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"humanitarianAid"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("isBusiness", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"isBusiness"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("isDeleted", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"isDeleted"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("isFresh", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"isFresh"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("isHidden", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"isHidden"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("isMarked", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"isMarked"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("isOwnCompany", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"isOwnCompany"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("isVerified", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"isVerified"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("key", true);
        pluginGeneratedSerialDescriptor.addElement("lastUpdatedAt", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"lastUpdatedAt"}, (byte) 0));
        // main, payment and primaryPrice are the non-optional elements after index 20. Their
        // indices, 21 to 23, select FreightMainSerializer and PriceSerializer in childSerializers.
        pluginGeneratedSerialDescriptor.addElement("main", false);
        pluginGeneratedSerialDescriptor.addElement("payment", false);
        pluginGeneratedSerialDescriptor.addElement("primaryPrice", false);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"primaryPrice"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("routeFrom", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"routeFrom"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("routeTo", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"routeTo"}, (byte) 0));
        pluginGeneratedSerialDescriptor.addElement("suitableFilters", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new SerialNamesAnnotation(new String[]{"suitableFilters"}, (byte) 0));
        // freightInfo and the three booleans after it are optional and carry no
        // SerialNamesAnnotation.
        pluginGeneratedSerialDescriptor.addElement("freightInfo", true);
        pluginGeneratedSerialDescriptor.addElement("isCalled", true);
        pluginGeneratedSerialDescriptor.addElement("isFromPc", true);
        pluginGeneratedSerialDescriptor.addElement("isInFilter", true);
        // Assigned only once the descriptor holds all 31 elements and their annotations.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns a new array with one serializer per element, in descriptor index order. Entry 27 is
     * wrapped by getNullable because freightInfo may be null, and entries 24 to 26 come from the
     * serializers held in Freight.childSerializers at the same indices.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 24, 25 and 26 of this shared table are read, for the list-typed elements
        // routeFrom, routeTo and suitableFilters. getValue yields the serializer stored in each
        // slot.
        LazyValue[] kSerializerArr = Freight.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, TimestampSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FreightMainSerializer.INSTANCE, PriceSerializer.INSTANCE, PriceSerializer.INSTANCE, (KSerializer) kSerializerArr[24].getValue(), (KSerializer) kSerializerArr[25].getValue(), (KSerializer) kSerializerArr[26].getValue(), BuiltinSerializersKt.getNullable(FreightInfoSerializerRef.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    /**
     * Reads elements in whatever order the decoder reports them, so input may omit optional
     * elements or arrange them differently. A missing element leaves its local at null, 0 or
     * false, with its bit clear in seen.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read below goes through this CompositeDecoder, and the same descriptor
        // must be passed to endStructure once the loop ends.
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // The same shared table that childSerializers and serialize use, so all three agree on the
        // serializer for each list element.
        LazyValue[] kSerializerArr = Freight.childSerializers;
        // These are placeholders for elements that never appear in the input. Only the mask seen
        // records which values were actually read.
        List suitableFilters = null;
        List routeTo = null;
        Price payment = null;
        Price primaryPrice = null;
        String lastUpdatedAt = null;
        String accessError = null;
        String companyRating = null;
        String country = null;
        Timestamp createdAt = null;
        CargoSearchRequest main = null;
        FreightInfo freightInfo = null;
        String key = null;
        List routeFrom = null;
        String id = null;
        // Loop flag, cleared only when decodeElementIndex reports -1, the library's value meaning
        // no elements remain.
        boolean reading = true;
        boolean directShipper = false;
        boolean fromBlocked = false;
        int distance = 0;
        boolean fromHidden = false;
        int dateUpTimestamp = 0;
        boolean fromPartner = false;
        boolean humanitarianAid = false;
        boolean isBusiness = false;
        boolean isDeleted = false;
        boolean isFresh = false;
        boolean isHidden = false;
        boolean isMarked = false;
        boolean isOwnCompany = false;
        boolean isVerified = false;
        boolean isCalled = false;
        boolean isFromPc = false;
        boolean isInFilter = false;
        // one bit per decoded element index
        int seen = 0;
        while (reading) {
            // Each index selects both the decode call and the bit to set: bit n is 1 shifted left
            // by n. Reading id and then distance gives seen = 1 | 128 = 129. With 31 elements the
            // highest bit used is 1073741824 for index 30, so the sign bit of the int stays clear.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                // -1 ends the loop: the switch breaks and the while condition then fails.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // String elements use decodeStringElement directly. If an index appears twice,
                    // the later value replaces the earlier one and the OR leaves the bit
                    // unchanged.
                    id = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    accessError = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    companyRating = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    country = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // Structured elements pass their current local as the previous value (null the
                    // first time), so a repeated element is decoded with the earlier result
                    // available to its deserializer.
                    createdAt = (Timestamp) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, TimestampSerializer.INSTANCE, createdAt);
                    seen |= 16;
                    break;
                case 5:
                    dateUpTimestamp = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    directShipper = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    // Int elements use decodeIntElement. distance is index 7 and sets bit 128,
                    // while dateUpTimestamp is index 5 and sets bit 32.
                    distance = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    fromBlocked = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    fromHidden = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    fromPartner = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    humanitarianAid = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    isBusiness = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    isDeleted = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    isFresh = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    isHidden = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 15);
                    seen |= 32768;
                    break;
                case 16:
                    isMarked = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 16);
                    seen |= 65536;
                    break;
                case 17:
                    isOwnCompany = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 17);
                    seen |= 131072;
                    break;
                case 18:
                    isVerified = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 18);
                    seen |= 262144;
                    break;
                case 19:
                    key = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 19);
                    seen |= 524288;
                    break;
                case 20:
                    lastUpdatedAt = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 20);
                    seen |= 1048576;
                    break;
                case 21:
                    // main is typed as CargoSearchRequest but decoded with FreightMainSerializer.
                    // The cast must agree with what that serializer returns, or a
                    // ClassCastException follows.
                    main = (CargoSearchRequest) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 21, FreightMainSerializer.INSTANCE, main);
                    seen |= 2097152;
                    break;
                case 22:
                    payment = (Price) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 22, PriceSerializer.INSTANCE, payment);
                    seen |= 4194304;
                    break;
                case 23:
                    primaryPrice = (Price) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 23, PriceSerializer.INSTANCE, primaryPrice);
                    seen |= 8388608;
                    break;
                case 24:
                    // The serializer is fetched from the shared table on each read, using the slot
                    // that matches the element index.
                    routeFrom = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 24, (KSerializer) kSerializerArr[24].getValue(), routeFrom);
                    seen |= 16777216;
                    break;
                case 25:
                    routeTo = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 25, (KSerializer) kSerializerArr[25].getValue(), routeTo);
                    seen |= 33554432;
                    break;
                case 26:
                    suitableFilters = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 26, (KSerializer) kSerializerArr[26].getValue(), suitableFilters);
                    seen |= 67108864;
                    break;
                case 27:
                    // The nullable variant lets the input carry an explicit null for freightInfo.
                    // The bit is still set in that case, so in seen a null read from input differs
                    // from an absent element.
                    freightInfo = (FreightInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 27, FreightInfoSerializerRef.INSTANCE, freightInfo);
                    seen |= 134217728;
                    break;
                case 28:
                    isCalled = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 28);
                    seen |= 268435456;
                    break;
                case 29:
                    isFromPc = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 29);
                    seen |= 536870912;
                    break;
                case 30:
                    isInFilter = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 30);
                    // 1073741824 is 1 shifted left by 30, the last element's bit.
                    seen |= 1073741824;
                    break;
                // Any other index, including a negative value other than -1, is rejected with an
                // UnknownFieldException carrying that index.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // Runs after the loop has seen -1, finishing the structure that beginStructure opened with
        // the same descriptor.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Arguments go in element order (0 to 30). The first argument is the presence mask seen.
        return new Freight(seen, id, accessError, companyRating, country, createdAt, dateUpTimestamp, directShipper, distance, fromBlocked, fromHidden, fromPartner, humanitarianAid, isBusiness, isDeleted, isFresh, isHidden, isMarked, isOwnCompany, isVerified, key, lastUpdatedAt, main, payment, primaryPrice, routeFrom, routeTo, suitableFilters, freightInfo, isCalled, isFromPc, isInFilter, null);
    }

    /**
     * Writes index 0 first and the rest in ascending index order, matching the descriptor.
     */
    @Override
    public final void serialize(Encoder compositeEncoder, Object value) {
        // value must be a Freight; any other type makes this cast throw ClassCastException.
        Freight freight = (Freight) value;
        SerialDescriptor serialDescriptor = descriptor;
        // All element writes go through this CompositeEncoder. For each optional element, its
        // shouldEncodeElementDefault answer decides whether a value equal to the compared default
        // is still written.
        CompositeEncoder compositeEncoderBeginStructure = compositeEncoder.beginStructure(serialDescriptor);
        // The shared table from which the serializers for elements 24 to 26 are taken: the same
        // slots that childSerializers and deserialize use.
        LazyValue[] kSerializerArr = Freight.childSerializers;
        // Fields for elements 0 to 20 are copied into locals before writing; the later elements
        // are read straight from freight.
        String id = freight.id;
        String accessError = freight.accessError;
        String companyRating = freight.companyRating;
        String country = freight.country;
        Timestamp createdAt = freight.createdAt;
        int dateUpTimestamp = freight.dateUpTimestamp;
        boolean directShipper = freight.directShipper;
        int distance = freight.distance;
        boolean fromBlocked = freight.fromBlocked;
        boolean fromHidden = freight.fromHidden;
        boolean fromPartner = freight.fromPartner;
        boolean humanitarianAid = freight.humanitarianAid;
        boolean isBusiness = freight.isBusiness;
        boolean isDeleted = freight.isDeleted;
        boolean isFresh = freight.isFresh;
        boolean isHidden = freight.isHidden;
        boolean isMarked = freight.isMarked;
        boolean isOwnCompany = freight.isOwnCompany;
        boolean isVerified = freight.isVerified;
        String key = freight.key;
        String lastUpdatedAt = freight.lastUpdatedAt;
        // id is non-optional, so it is written on every call, whatever shouldEncodeElementDefault
        // would answer.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, id);
        // optional elements are written only when asked to or when they differ from their defaults
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(accessError, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, accessError);
        }
        // The compared value differs per element: accessError, key and lastUpdatedAt against the
        // empty string, companyRating against "0.0" and country against "KZ". areEqual uses
        // equals, so country "KZ" is omitted unless defaults are requested, "RU" is written, and a
        // null string never equals the literal, so it is passed to encodeStringElement.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(companyRating, "0.0")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, companyRating);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(country, "KZ")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, country);
        }
        // createdAt is compared with whatever TimestampDefaults.INSTANCE.defaultTimestamp()
        // returns on this call, so omission depends on equals treating the two timestamps as
        // equal.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(createdAt, TimestampDefaults.INSTANCE.defaultTimestamp())) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 4, TimestampSerializer.INSTANCE, createdAt);
        }
        // Ints are omitted when 0 and booleans when false, so a Freight with distance 0 and
        // directShipper false writes neither unless defaults are requested.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || dateUpTimestamp != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 5, dateUpTimestamp);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || directShipper) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 6, directShipper);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || distance != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 7, distance);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || fromBlocked) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 8, fromBlocked);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || fromHidden) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 9, fromHidden);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || fromPartner) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 10, fromPartner);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || humanitarianAid) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 11, humanitarianAid);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || isBusiness) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 12, isBusiness);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || isDeleted) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 13, isDeleted);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || isFresh) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 14, isFresh);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || isHidden) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 15, isHidden);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || isMarked) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 16, isMarked);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || isOwnCompany) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 17, isOwnCompany);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || isVerified) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 18, isVerified);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || !Intrinsics.areEqual(key, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 19, key);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || !Intrinsics.areEqual(lastUpdatedAt, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 20, lastUpdatedAt);
        }
        // main, payment and primaryPrice are non-optional and are written on every call, passed
        // straight from freight without any default check.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 21, FreightMainSerializer.INSTANCE, freight.main);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 22, PriceSerializer.INSTANCE, freight.payment);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 23, PriceSerializer.INSTANCE, freight.primaryPrice);
        // The list checks use equals against Kotlin's EmptyList. Under List.equals any empty list
        // compares equal, so an empty ArrayList is omitted too, while a one-item list is written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 24) || !Intrinsics.areEqual(freight.routeFrom, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 24, (KSerializer) kSerializerArr[24].getValue(), freight.routeFrom);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 25) || !Intrinsics.areEqual(freight.routeTo, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 25, (KSerializer) kSerializerArr[25].getValue(), freight.routeTo);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 26) || !Intrinsics.areEqual(freight.suitableFilters, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 26, (KSerializer) kSerializerArr[26].getValue(), freight.suitableFilters);
        }
        // freightInfo is written only when it is non-null or when defaults are requested; in the
        // latter case encodeNullableSerializableElement can write the null itself.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 27) || freight.freightInfo != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 27, FreightInfoSerializerRef.INSTANCE, freight.freightInfo);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 28) || freight.isCalled) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 28, freight.isCalled);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 29) || freight.isFromPc) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 29, freight.isFromPc);
        }
        // Unlike the other booleans, isInFilter is written when false, and a true value is omitted
        // unless defaults are requested.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 30) || !freight.isInFilter) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 30, freight.isInFilter);
        }
        // Finishes the structure begun with the same descriptor; every element write must come
        // before it.
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    /**
     * Returns the static descriptor built once in the static block: the same object the other
     * methods pass to the encoder and decoder.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
