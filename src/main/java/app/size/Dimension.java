/*
 * Kinds of side a Size can have; DEFAULT is the unset side that Size.ZERO uses.
 */
package app.size;

public enum Dimension implements DimensionValue {
    DEFAULT
}
