/*
 * Callback that implementers use to receive a Signal.
 */
package unnamed;

public interface SignalDispatcher {
   void dispatch(Signal signal);
}
