/*
 * Holds the paused state of FreightDialog.bindFreight. When resumed, it stores the result, flags
 * label, and calls bindFreight again with itself so the call can pick up where it stopped.
 */
package unnamed;

import ru.pelmetro.dellapro.ui.freight.FreightDialog;

public final class FreightDialogContinuation extends SuspendContinuation {
   public Object result;
   public int label;
   public final FreightDialog dialog;

   public FreightDialogContinuation(FreightDialog dialog, SuspendContinuation completion) {
      super(completion);
      this.dialog = dialog;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells bindFreight, which receives this object, that it is
      // being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.dialog.bindFreight(null, this);
   }
}
