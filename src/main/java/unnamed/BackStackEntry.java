package unnamed;

import androidx.navigation.NavBackStackEntry;

/**
 * An entry of the navigation back stack with the destination it shows.
 */
public final class BackStackEntry {
    public final NavBackStackEntry entry;
    public final Destination destination;

    public BackStackEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.destination = new Destination(entry.getDestination().getId());
    }

    /**
     * A destination of the navigation graph, by id.
     */
    public static final class Destination {
        public final int id;

        public Destination(int id) {
            this.id = id;
        }
    }
}
