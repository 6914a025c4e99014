/*
 * Base type for tasks run by one argument-less execute() call.
 */
package unnamed;

public abstract class AbstractFragmentTask {
   public abstract void execute();
}
