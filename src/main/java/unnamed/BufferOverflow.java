/*
 * Three constants declared in this order, so their ordinals run from 0 to 2.
 */
package unnamed;

/**
 * Перечисление переполнения
 */
public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
