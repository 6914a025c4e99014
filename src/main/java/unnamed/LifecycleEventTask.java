/*
 * Listener whose action code picks its work. Action 0 runs the owner's component dispatcher, and
 * any other action forwards the owner and the given dispatcher to LifecycleDispatcher.notifyEvent.
 */
package unnamed;

public final class LifecycleEventTask implements EventListener {
   public final byte action;
   public final FreightList owner;

   public LifecycleEventTask(FreightList owner, byte action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void dispatch(LifecycleDispatcher dispatcher) {
      byte action = this.action;
      FreightList owner = this.owner;
      switch(action) {
         case 0:
            // Action 0 ignores the passed dispatcher and needs the owner to be a LifecycleHost, or
            // the cast fails.
            ComponentInfo info = ((LifecycleHost)owner).hostInfo.info;
            info.dispatcher.handle(info, info, null);
            break;
         default:
            LifecycleDispatcher.notifyEvent(owner, dispatcher);
      }

   }
}
