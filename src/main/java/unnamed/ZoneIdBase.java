package unnamed;

import java.time.ZoneId;

/**
 * A time zone (java.time ZoneId) that dates are shown in.
 */
public abstract class ZoneIdBase {
    public final ZoneId zoneId;

    protected ZoneIdBase(ZoneId zoneId) {
        this.zoneId = zoneId;
    }
}
