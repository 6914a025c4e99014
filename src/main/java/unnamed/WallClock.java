/*
 * Reads the current system time as a Timestamp.
 */
package unnamed;

import java.time.Instant;

/**
 * The system clock.
 */
public final class WallClock {
    public static final WallClock INSTANCE = new WallClock();

    private WallClock() {
    }

    public Timestamp now() {
        Instant now = Instant.now();
        // Seconds and nanoseconds are kept apart, so precision below a second is kept.
        return new Timestamp(now.getEpochSecond(), now.getNano());
    }
}
