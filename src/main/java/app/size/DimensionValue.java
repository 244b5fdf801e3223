/*
 * One side of a Size.
 */
package app.size;

public interface DimensionValue {
}
