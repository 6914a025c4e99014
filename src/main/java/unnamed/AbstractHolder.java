/*
 * Declares an empty abstract subclass of AppBase that adds no members.
 */
package unnamed;

public abstract class AbstractHolder extends AppBase {
}
