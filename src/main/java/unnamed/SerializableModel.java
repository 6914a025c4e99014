package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a model that its hand-written serializer (reached through Companion.serializer()) reads
 * and writes.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableModel {
}
