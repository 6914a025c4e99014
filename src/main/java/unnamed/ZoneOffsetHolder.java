package unnamed;

import java.time.ZoneOffset;

/**
 * An offset from UTC (java.time ZoneOffset).
 */
public final class ZoneOffsetHolder {
    public final ZoneOffset value;

    public ZoneOffsetHolder(ZoneOffset value) {
        this.value = value;
    }
}
