/*
 * How a measure constraint binds: none, exactly the given size, or at most it.
 */
package app.yoga;

public enum MeasureMode {
    UNDEFINED,
    EXACTLY,
    AT_MOST
}
