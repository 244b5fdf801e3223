/*
 * Callback that sizes a node from width and height constraints and their modes, returning a long.
 */
package app.yoga;

public interface YogaMeasureFunction {
    long measure(LayoutNode node, float width, MeasureMode widthMode, float height, MeasureMode heightMode);
}
