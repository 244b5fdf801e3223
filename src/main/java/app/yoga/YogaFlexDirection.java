/*
 * Main-axis directions, including reversed forms, each with a fixed int code in value.
 */
package app.yoga;

public enum YogaFlexDirection {
    COLUMN(0),
    COLUMN_REVERSE(1),
    ROW(2),
    ROW_REVERSE(3);
    
    public final int value;

    private YogaFlexDirection(int value) {
        this.value = value;
    }
}
