/*
 * Task whose current step lives in a shared StateHolder; each static start method replaces that
 * state with a new step object built around Quantity.ZERO.
 */
package unnamed;

public final class UpdateTasks implements Task, Stateful {
    public final StateHolder state;

    public UpdateTasks(StateHolder state) {
        this.state = state;
    }

    public static void startFirstStep(UpdateTasks tasks) {
        // Only the first step wraps its Progress in a StepOne; the others set the Progress
        // directly.
        StepOne newStep = new StepOne(new Progress(new Hold(Quantity.ZERO)));
        tasks.state.set(newStep);
    }

    public static void startSecondStep(UpdateTasks tasks) {
        Progress newStep = new Progress(new Tick(Quantity.ZERO));
        tasks.state.set(newStep);
    }

    public static void startThirdStep(UpdateTasks tasks) {
        Progress newStep = new Progress(new Delay(Quantity.ZERO));
        tasks.state.set(newStep);
    }

    @Override
    public final Task copy() {
        // The copy gets a fresh holder built with byte 0 and does not carry over the current step.
        return new UpdateTasks(new StateHolder((byte) 0));
    }

    @Override
    public final StateHolder getState() {
        // Returns the holder itself, so changes made through it are seen by this task.
        return this.state;
    }
}
