package unnamed;

import androidx.core.util.TimeUtils;


/**
 * Kotlin runtime checks, and the shared buffer that durations are formatted into (androidx
 * TimeUtils.formatDuration, e.g. "+1s250ms"); the buffer is used under durationFormatLock.
 */
public final class RuntimeHelpers {
    public static final Object durationFormatLock = new Object();
    public static final char[] durationFormatBuffer = new char[24];

    private RuntimeHelpers() {
    }

    public static void throwUninitializedProperty(String property) {
        LateinitChecks.throwUninitialized(property);
    }

    public static boolean areEqual(Object first, Object second) {
        return EqualityUtils.areEqual(first, second);
    }

    /**
     * Formats duration (ms) into durationFormatBuffer and answers the length written.
     */
    public static int formatDurationLocked(long duration) {
        StringBuilder text = new StringBuilder();
        TimeUtils.formatDuration(duration, text);
        int length = Math.min(text.length(), durationFormatBuffer.length);
        text.getChars(0, length, durationFormatBuffer, 0);
        return length;
    }
}
