/*
 * Display modes, each paired with a fixed int code in value.
 */
package app.yoga;

public enum YogaDisplay {
    FLEX(0),
    NONE(1),
    CONTENTS(2);
    
    public final int value;

    private YogaDisplay(int value) {
        this.value = value;
    }
}
