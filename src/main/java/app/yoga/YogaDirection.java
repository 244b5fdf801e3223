/*
 * Layout direction choices, each paired with a fixed int code in value.
 */
package app.yoga;

public enum YogaDirection {
    INHERIT(0),
    LTR(1),
    RTL(2);
    
    public final int value;

    private YogaDirection(int value) {
        this.value = value;
    }
}
