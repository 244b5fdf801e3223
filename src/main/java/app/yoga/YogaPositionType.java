/*
 * Positioning types, each paired with a fixed int code in value.
 */
package app.yoga;

public enum YogaPositionType {
    STATIC(0),
    RELATIVE(1),
    ABSOLUTE(2);
    
    public final int value;

    private YogaPositionType(int value) {
        this.value = value;
    }
}
