/*
 * Adds nothing to BaseFilter beyond passing 0 to its constructor.
 */
package unnamed;

public final class PlaceholderFilter extends BaseFilter {

    public PlaceholderFilter(){
        super(0);
    }
}
