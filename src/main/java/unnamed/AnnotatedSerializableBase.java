package unnamed;

import java.io.Serializable;

/**
 * Adds no state beyond NO_FLAGS. Loading the class runs the static annotation setup below.
 */
public abstract class AnnotatedSerializableBase extends AnnotationBase implements Serializable {
   public static final int NO_FLAGS = 0;

   static {
      // constructed for its side effects; the instance is not kept
      new NamedAnnotation("@JsonUnwrapped", (String)null);
   }
}
