/*
 * Wrapping modes, each paired with a fixed int code in value.
 */
package app.yoga;

public enum YogaWrap {
    NO_WRAP(0),
    WRAP(1),
    WRAP_REVERSE(2);
    
    public final int value;

    private YogaWrap(int value) {
        this.value = value;
    }
}
