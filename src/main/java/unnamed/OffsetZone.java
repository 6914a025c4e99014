package unnamed;

import java.time.ZoneId;

/**
 * A time zone with a fixed offset from UTC.
 */
public final class OffsetZone extends ZoneIdValue {
    public OffsetZone(ZoneId zoneId) {
        super(zoneId);
    }
}
