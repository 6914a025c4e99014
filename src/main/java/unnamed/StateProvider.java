/*
 * Exposes a store, a source and a handle for state.
 */
package unnamed;

public interface StateProvider {
    StateStore getStore();

    StateSource getSource();

    StateHandle getHandle();
}
