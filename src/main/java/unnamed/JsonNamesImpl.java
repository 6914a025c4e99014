package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.json.JsonNames;

/**
 * A JsonNames annotation made in code for a serializer's descriptor: the other JSON names under
 * which an element is read. kind is not used.
 */
public class JsonNamesImpl implements JsonNames {
    private final String[] names;

    public JsonNamesImpl(String[] names, byte kind) {
        this.names = names;
    }

    @Override
    public final String[] names() {
        return names;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return JsonNames.class;
    }
}
