/*
 * Builds one serializer, descriptor or value per call to create(), chosen by the byte given at
 * construction. The cases give a random int, a pair of decoded strings, sealed descriptors for
 * date-time unit classes, class descriptors for day- and month-based units, holders that pair a
 * shared serializer with byte 0, an enum serializer for license types, date, time and offset
 * format serializers, and a polymorphic module. The only field read is type, so repeated calls
 * with the same factory take the same branch. Most branches build a new object; cases 16 to 20
 * return shared instances.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.List;

import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.model.Freight;

/** Creates the object selected by {@link #type}. */
public final class DescriptorFactory implements ObjectCreator {

    public final byte type;

    public DescriptorFactory(final byte type) {
        this.type = type;
    }

    @Override
    public final Object create() {

        // Only cases 4 and 26 set this; on their already-registered branch it stays null and null
        // is what they return.
        GeneratedDescriptor descriptor = null;

        switch (type) {

            case 0:

                final RandomProvider provider = RandomHolder.INSTANCE;
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647; the top of that range is exactly Integer.MAX_VALUE, so the sum
                // cannot overflow.
                return RandomHolder.INSTANCE.getRandom().nextInt(2147418112) + 65536;

            case 1:

                // Both byte arrays are decoded with the same shared charset, first and then
                // second, before they are paired.
                byte[] bytes = StringBytes.FIRST;
                Charset charset = Constants.CHARSET;
                String first = new String(bytes, charset);

                bytes = StringBytes.SECOND;
                String second = new String(bytes, charset);

                return new StringPair(first, second);

            case 2:

                final KClass base = Reflection.getKClass(DateBasedUnit.class);
                // Subclasses and serializers are listed in the same order in the two arrays: index
                // 0 is the day unit and index 1 is the month unit.
                final KClass[] values = {Reflection.getKClass(DayUnit.class), Reflection.getKClass(MonthUnit.class)};
                return new SealedDescriptor("kotlinx.datetime.DateTimeUnit.DateBased", base, values, new SealedSerializer[]{DayUnitSerializer.INSTANCE, MonthUnitSerializer.INSTANCE});

            case 3:

                final KClass base3 = Reflection.getKClass(DateTimeUnit.class);

                // This adds TimeBasedUnit as a third subclass to the two from case 2, again in the
                // same order in both arrays.
                return new SealedDescriptor(
                    "kotlinx.datetime.DateTimeUnit",
                    base3,
                    new KClass[]{
                        Reflection.getKClass(DayUnit.class),
                        Reflection.getKClass(MonthUnit.class),
                        Reflection.getKClass(TimeBasedUnit.class)
                    },
                    new SealedSerializer[]{
                        DayUnitSerializer.INSTANCE,
                        MonthUnitSerializer.INSTANCE,
                        TimeBasedUnitSerializer.INSTANCE
                    }
                );

            case 4:

                // An empty type-parameter array, turned into the list that is passed to the
                // descriptor.
                final StringSerialDescriptor[] typeParams = new StringSerialDescriptor[0];

                // The descriptor is built only while this serial name is not yet registered; its
                // one element is "days", described by DateUnitSerializer's descriptor, and the
                // size is read from the builder's element names after that add. The other branch
                // calls Checks.failArgument and leaves descriptor null.
                if (!DescriptorRegistry.isRegistered("kotlinx.datetime.DayBased")) {
                    final DescriptorBuilder dayBuilder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                    final DateUnitSerializer unitSerializer = DateUnitSerializer.INSTANCE;
                    dayBuilder.addElement(DateUnitSerializer.DESCRIPTOR, "days");
                    final DescriptorKind kind = DescriptorKind.CLASS;
                    final int size = dayBuilder.elementNames.size();
                    final List list = Lists.asList(typeParams);
                    descriptor = new GeneratedDescriptor("kotlinx.datetime.DayBased", kind, size, list, dayBuilder);
                } else {
                    Checks.failArgument("Blank serial names are prohibited");
                }
                return descriptor;

            case 5:

                FilterCompanion companion = Filter.Companion;
                // Cases 5 to 15 each wrap a shared serializer in a new FreightCompanionHolder with
                // byte 0; pairs such as 5 and 6, or 10 and 11, build identical holders.
                return new FreightCompanionHolder(AddressSerializer.INSTANCE, (byte)0);

            case 6:

                FilterCompanion companion2 = Filter.Companion;
                return new FreightCompanionHolder(AddressSerializer.INSTANCE, (byte) 0);

            case 7:

                final FreightCompanion companion3 = Freight.Companion;
                return new FreightCompanionHolder(FreightLocationSerializer.INSTANCE, (byte) 0);

            case 8:

                final FreightCompanion companion4 = Freight.Companion;
                return new FreightCompanionHolder(FreightLocationSerializer.INSTANCE, (byte)0);

            case 9:

                final FreightCompanion companion5 = Freight.Companion;
                return new FreightCompanionHolder(DateUnitSerializer.INSTANCE, (byte)0);

            case 10:

                return new FreightCompanionHolder(FreightMainCitySerializer.INSTANCE, (byte) 0);

            case 11:

                return new FreightCompanionHolder(FreightMainCitySerializer.INSTANCE, (byte) 0);

            case 12:

                return new FreightCompanionHolder(ValueSerializer.INSTANCE, (byte) 0);

            case 13:

                return new FreightCompanionHolder(ValueSerializer.INSTANCE, (byte)0);

            case 14:

                return new FreightCompanionHolder(ValueSerializer.INSTANCE, (byte)0);

            case 15:

                final SerialDescriptors serialDescriptors = SerialDescriptors.INSTANCE;
                return new FreightCompanionHolder(serialDescriptors, (byte)0);

            case 16:

                // Cases 16 to 20 return shared singletons rather than new objects.
                return Serializer16.INSTANCE;

            case 17:

                return Serializer17.INSTANCE;

            case 18:

                return Serializer18.INSTANCE;

            case 19:

                return Serializer19.INSTANCE;

            case 20:

                return Serializer20.INSTANCE;

            case 21:

                final LicenseType[] supplier = LicenseType.values();
                // Serial names are matched to LicenseType.values() by index: the first constant is
                // written as "trial" and the second as "standard".
                final String[] serialNames = { "trial", "standard" };
                // Both annotation slots are null, so the loop adds no annotations for either
                // constant.
                final Annotation[][] annotations = { null, null };
                final int len = supplier.length;
                final EnumDescriptorBuilder enumDescriptor = new EnumDescriptorBuilder("ru.pelmetro.dellapro.model.License.Type", len);
                int index = 0;

                for (final LicenseType entry : supplier) {

                    final int next = index + 1;
                    // Where getOrNull gives null for this index, the constant's own name() is used
                    // instead.
                    String elementName = (String) Lists.getOrNull(index, serialNames);

                    if (elementName == null) {
                        elementName = entry.name();
                    }

                    enumDescriptor.addElement(elementName, false);
                    final Annotation[] elementAnnotations = (Annotation[]) Lists.getOrNull(index, annotations);
                    if (elementAnnotations != null) {
                        for (final Annotation annotation : elementAnnotations) {
                            enumDescriptor.addAnnotation(annotation);
                        }
                    }
                    index = next;
                }

                final EnumSerializer serializedName = new EnumSerializer("ru.pelmetro.dellapro.model.License.Type", supplier);
                // The filled element builder is stored on the serializer after it is constructed.
                serializedName.descriptorBuilder = enumDescriptor;
                return serializedName;

            case 22:

                final ContentBuilder dateContent = new ContentBuilder((byte)0);
                final FormatWriter formatWriter = new FormatWriter(dateContent);
                // Steps are appended in this order: year, '-', month, '-', then the time fields.
                // Changing the order changes the text that is written.
                DateFieldsFormat.appendYear(formatWriter);
                Punctuation.appendChar(formatWriter, '-');
                DateFieldsFormat.appendMonth(formatWriter);
                Punctuation.appendChar(formatWriter, '-');
                TimeFieldsFormat.appendTime(formatWriter);

                final FormatPattern format2 = formatWriter.build();
                return new FormatSerializer(format2);

            case 23:

                final ContentBuilder compactDateContent = new ContentBuilder((byte)0);
                final FormatWriter formatWriter2 = new FormatWriter(compactDateContent);
                // These are the same steps as case 22 without the hyphens, so the fields are
                // written back to back.
                DateFieldsFormat.appendYear(formatWriter2);
                DateFieldsFormat.appendMonth(formatWriter2);
                TimeFieldsFormat.appendTime(formatWriter2);

                final FormatPattern format = formatWriter2.build();
                return new FormatSerializer(format);

            case 24:

                final ContentBuilder dateTimeContent = new ContentBuilder((byte)0);
                final OffsetWriter offsetWriter = new OffsetWriter(dateTimeContent);
                // The date pattern comes from a lazily created FormatSerializer. After it comes an
                // optional step built from tokens 22 and 23, then the lazily created time pattern.
                // The casts need those lazy values to be of exactly these types.
                final FormatSerializer dateFormat = (FormatSerializer) OffsetLazy.LAZY.getValue();
                offsetWriter.appendDate(dateFormat.pattern);
                Punctuation.appendOptional(offsetWriter, new FormatStep[]{new FormatToken((byte)22)}, new FormatToken((byte)23));
                final TimeFormatSerializer timeFormat = (TimeFormatSerializer) TimeLazy.LAZY.getValue();
                offsetWriter.appendTime(timeFormat.pattern);

                final FormatPattern pattern = offsetWriter.build();
                return new OffsetSerializer(pattern);

            case 25:

                final ContentBuilder timeContent = new ContentBuilder((byte)0);
                final TimeWriter timeWriter = new TimeFormatWriter(timeContent);
                final Padding padding = Padding.ZERO;
                final PaddingPart leadingPart = new PaddingPart(padding);
                // Parts go straight into timeContent, while the ':' goes through timeWriter, which
                // was built on the same content. The order is therefore padded part, ':', number
                // part, then the optional step from tokens 24 and 25.
                timeContent.addPart(new PartWrapper(leadingPart));
                Punctuation.appendChar(timeWriter, ':');
                final NumberPart trailingPart = new NumberPart(padding);
                timeContent.addPart(new PartWrapper(trailingPart));
                Punctuation.appendOptional(timeWriter, new FormatStep[]{new FormatToken((byte)24)}, new FormatToken((byte)25));

                final FormatPattern pattern2 = timeWriter.build();
                return new TimeFormatSerializer(pattern2);

            case 26:

                final StringSerialDescriptor[] typeParams2 = new StringSerialDescriptor[0];

                // Same as case 4, with the name MonthBased and the single element "months".
                if (!DescriptorRegistry.isRegistered("kotlinx.datetime.MonthBased")) {
                    final DescriptorBuilder monthBuilder = new DescriptorBuilder("kotlinx.datetime.MonthBased");
                    final DateUnitSerializer unitSerializer2 = DateUnitSerializer.INSTANCE;
                    monthBuilder.addElement(DateUnitSerializer.DESCRIPTOR, "months");
                    final DescriptorKind kind2 = DescriptorKind.CLASS;
                    final int size2 = monthBuilder.elementNames.size();
                    final List list2 = Lists.asList(typeParams2);
                    descriptor = new GeneratedDescriptor("kotlinx.datetime.MonthBased", kind2, size2, list2, monthBuilder);
                } else {
                    Checks.failArgument("Blank serial names are prohibited");
                }
                return descriptor;

            case 27:

                return new PlaceholderSerializer();

            case 28:

                final PolymorphicBuilder builder = new PolymorphicBuilder((byte) 0);
                final FormatToken token = new FormatToken((byte) 29);
                // Registers UnitClass as the only subclass, with token 29 as its entry, before
                // building.
                builder.add(Reflection.getKClass(UnitClass.class), token);
                return builder.build();

            default:

                // Any other type, including negative bytes and values above 28, gets a holder
                // around RegistrySerializer.
                return new FreightCompanionHolder(RegistrySerializer.INSTANCE, (byte) 0);
        }
    }
}
