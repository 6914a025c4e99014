/*
 * Maps each Lifecycle.Event ordinal to a case number: ON_START to 1, ON_STOP to 2 and ON_DESTROY
 * to 3, with every other event left at 0. Each store catches NoSuchFieldError, so a missing
 * constant leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      int[] map = new int[Lifecycle.Event.values().length];
      try {
         map[Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEvent = map;
   }
}
