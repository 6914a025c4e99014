/*
 * Marker that can also report a count through getCount.
 */
package unnamed;

public interface CountableMarker extends Marker {

    int getCount();
}
