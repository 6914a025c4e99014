/*
 * Wraps a ZoneId, passing it unchanged to ZoneIdBase.
 */
package unnamed;

import java.time.ZoneId;

public class ZoneIdValue extends ZoneIdBase {

    public ZoneIdValue(ZoneId zoneId) {
        super(zoneId);
    }
}
