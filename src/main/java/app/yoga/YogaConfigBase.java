/*
 * Base of the Yoga config classes; the subclass holds the native pointer.
 */
package app.yoga;

public abstract class YogaConfigBase {
}
