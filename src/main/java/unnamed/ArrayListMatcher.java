/*
 * Tests whether two ArrayList instances match under an implementer-defined rule.
 */
package unnamed;

import java.util.ArrayList;

public interface ArrayListMatcher {

    boolean matches(ArrayList<?> arrayList, ArrayList<?> other);
}
