/*
 * Abstract receiver for a single untyped result delivered through onResult.
 */
package unnamed;

public abstract class ResultCallback {
    public abstract void onResult(Object result);
}
