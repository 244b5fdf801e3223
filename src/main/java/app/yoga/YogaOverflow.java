/*
 * Overflow behaviors, each paired with a fixed int code in value.
 */
package app.yoga;

public enum YogaOverflow {
    VISIBLE(0),
    HIDDEN(1),
    SCROLL(2);
    
    public final int value;

    private YogaOverflow(int value) {
        this.value = value;
    }
}
