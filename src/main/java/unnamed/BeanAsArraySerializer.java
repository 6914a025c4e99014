/*
 * Writes a bean as a JSON array of its property values, with no names, in the order of its
 * property writers. serialize puts serializeFields between array start and end, or leaves out the
 * brackets for a one-property bean when the unwrap feature is on. serializeWithType puts the same
 * fields between a type id prefix and suffix. Object-id and unwrapping variants come from the
 * delegate serializer it was built from, while filter and ignoral changes make new array
 * serializers.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Set;

public final class BeanAsArraySerializer extends SerializerBase {

    /** For delegation */
    public final SerializerBase delegate;

    public BeanAsArraySerializer(final BeanSerializerBuilder builder) {
        super(builder, null, builder.filterId);
        // Here the delegate is the builder-based serializer; the copy constructors below point it
        // at the source array serializer instead.
        delegate = builder;
    }

    @Override
    public final SerializerBase withFilterId(final Object filterId) {
        return new BeanAsArraySerializer(this, objectIdWriter, filterId);
    }

    @Override
    public final SerializerBase withIgnorals(final Set<String> toIgnore, final Set<String> toInclude) {
        return new BeanAsArraySerializer(this, toIgnore, toInclude);
    }

    @Override
    public final SerializerBase withObjectIdWriter(final ObjectIdWriter objectIdWriter) {
        // The result comes from the delegate, not from this class, so it need not be an array
        // serializer.
        return delegate.withObjectIdWriter(objectIdWriter);
    }

    @Override
    public final void serializeWithType(final Object bean, final JsonGenerator jgen, final SerializerProvider provider, final TypeSerializer typeSer) {
        // With an object id writer set, the whole write goes through serializeWithObjectId and no
        // type prefix is written here.
        if (objectIdWriter != null) {
            serializeWithObjectId(bean, jgen, provider, typeSer);
            return;
        }
        final WritableTypeId typeIdDef = typeId(typeSer, bean, JsonToken.START_ARRAY);

        typeSer.writeTypePrefix(jgen, typeIdDef);
        jgen.setCurrentValue(bean);
        serializeFields(bean, jgen, provider);
        typeSer.writeTypeSuffix(jgen, typeIdDef);
    }

    public final void serializeFields(final Object bean, final JsonGenerator jgen, final SerializerProvider provider) {
        try {
            // With an active view, the properties filtered for views are the ones written.
            final BeanPropertyWriter[] props = filteredProperties != null && provider.getActiveView() != null ? filteredProperties : properties;
            int i = 0;
            try {
                for (final int len = props.length; i < len; ++i) {
                    final BeanPropertyWriter prop = props[i];
                    // An empty slot still writes null so that later values keep their array
                    // positions; slots [a, null, b] give three elements.
                    if (prop == null) { // can have nulls
                        jgen.writeNull();
                    } else {
                        prop.serializeAsElement(bean, jgen, provider);
                    }
                }
            } catch (final Exception e) {
                // The failing slot is reported by its property name, or as "[i]" when the slot is
                // empty, for example "[2]" for the third slot.
                SerializerErrors.wrapAndThrow(provider, e, bean, props[i] == null ? "[" + i + "]" : props[i].property.name);
            } catch (final StackOverflowError e) {
                final MappingException mapE = new MappingException(jgen, "Infinite recursion (StackOverflowError)", e);
                final String name = props[i].property.name;
                final PathReference reference = new PathReference(bean, name);
                LinkedList path = mapE.path;
                if (path == null) {
                    path = new LinkedList<>();
                    mapE.path = path;
                }
                // Puts this bean and property at the front of the reference path only while the
                // path holds fewer than 1000 entries, which caps its growth over deep recursion.
                if (path.size() < 1000) {
                    mapE.path.addFirst(reference);
                }
                throw mapE;
            }
        } catch (final Throwable t) {
            // Any throwable, checked ones included, leaves unchanged and undeclared through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void serialize(final Object bean, final JsonGenerator jgen, final SerializerProvider provider) {
        // Unwrapping checks the full properties array, not the view-filtered one: a bean with
        // exactly one property is written as a bare value.
        if (provider.config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) &&
            properties.length == 1
        ) {
            serializeFields(bean, jgen, provider);
        } else {
            jgen.writeStartArray(bean);
            serializeFields(bean, jgen, provider);
            jgen.writeEndArray();
        }
    }

    public BeanAsArraySerializer(final BeanAsArraySerializer src, final ObjectIdWriter objectIdWriter, final Object filterId) {
        super(src, objectIdWriter, filterId);
        delegate = src;
    }

    public BeanAsArraySerializer(final BeanAsArraySerializer src, final Set<String> toIgnore, final Set<String> toInclude) {
        super(src, toIgnore, toInclude);
        delegate = src;
    }


    @Override
    public final String toString() {
        return new StringBuilder("BeanAsArraySerializer for ").append(handledType.getName()).toString();
    }

    @Override
    public final JsonSerializer unwrappingSerializer(final NameTransformer unwrapper) {
        return delegate.unwrappingSerializer(unwrapper);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
