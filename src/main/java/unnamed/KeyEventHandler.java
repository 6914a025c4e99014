/*
 * Single callback that takes a key event and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {
  boolean onKey(KeyEvent event);
}
