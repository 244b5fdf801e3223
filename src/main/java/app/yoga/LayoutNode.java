/*
 * The node a YogaMeasureFunction measures.
 */
package app.yoga;

public interface LayoutNode {
}
