/*
 * Serializes a value by picking a delegate serializer for its runtime class from serializerCache.
 * A missing delegate is resolved and stored first, and then the value is handed to it.
 */
package unnamed;

public final class ClassCachingSerializer extends BaseSerializer {
    /**
     * Starts empty and is swapped for whichever provider withSerializer hands back.
     */
    public transient ScopeProvider serializerCache = ScopeProviders.EMPTY;

    public ClassCachingSerializer() {
        super(0, String.class);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        // getClass() throws on a null obj.
        Class cls = obj.getClass();
        ScopeProvider scopeProvider = this.serializerCache;
        JsonSerializer serializer = scopeProvider.get(cls);
        if (serializer == null) {
            // Object.class gets a FallbackSerializer directly and skips the provider lookup.
            if (cls == Object.class) {
                serializer = new FallbackSerializer(8, cls);
                this.serializerCache = scopeProvider.withSerializer(cls, serializer);
            } else {
                serializer = serializerProvider.findValueSerializer(serializerProvider.factory.constructType(cls), null);
                ScopeProvider withSerializer = scopeProvider.withSerializer(cls, serializer);
                // The field is replaced only when withSerializer returns a different provider
                // instance.
                if (scopeProvider != withSerializer) {
                    this.serializerCache = withSerializer;
                }
            }
        }
        serializer.serialize(obj, jsonGenerator, serializerProvider);
    }
}
