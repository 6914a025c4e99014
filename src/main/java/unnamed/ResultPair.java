/*
 * Immutable pair of an activity-result contract and its callback.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ResultPair {
   public final ActivityResultContract first;
   public final ActivityResultCallback second;

   /**
    * The callback comes first and the contract second, the reverse of the field order.
    */
   public ResultPair(ActivityResultCallback second, ActivityResultContract first) {
      this.first = first;
      this.second = second;
   }
}
