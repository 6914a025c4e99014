package unnamed;

/**
 * Edge to edge for Android 15 and later, where it is the default: as on Android 11 to 14.
 */
public final class WindowControllerApi35 extends WindowControllerApi30 {
}
