/*
 * Immutable bundle of flags and links to other option sets, where a bit mask chooses which
 * constructor arguments are overridden. The parent override is applied before the two fallbacks
 * are picked, so the fallback bits copy the already-adjusted parent.
 */
package app.reflect;

public final class ProcessingOptions {

    public final boolean enabled;
    public final boolean visible;

    public final boolean strict;

    public final boolean debug;

    public final boolean verbose;

    public final ProcessingOptions parent;
    /**
     * Worked through: the inner set uses 1023, all ten bits, giving enabled and visible true,
     * lenient true, every link null and specified false. The outer set uses 988, which leaves bits
     * 1, 2 and 0x20 clear. So enabled and visible stay false, parent is the inner set, lenient is
     * true, both fallbacks copy that parent, and specified is false.
     */
    public static final ProcessingOptions DEFAULT = new ProcessingOptions(false, false, false, false, false, new ProcessingOptions(false, false, false, false, false, null, false, null, null, 1023), false, null, null, 988);

    public final boolean lenient;

    public final ProcessingOptions fallbackBase;

    public final ProcessingOptions fallbackParent;

    public final boolean specified;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ProcessingOptions(boolean enabled, boolean visible, boolean strict, boolean debug, boolean verbose, ProcessingOptions parent, boolean lenient, ProcessingOptions fallbackBase, ProcessingOptions fallbackParent, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 2) != 0) {
            visible = true;
        }
        if ((defaultsMask & 4) != 0) {
            strict = false;
        }
        if ((defaultsMask & 8) != 0) {
            debug = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            verbose = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            parent = null;
        }
        boolean lenientValue = (defaultsMask & 0x40) != 0 ? true : lenient;
        ProcessingOptions baseValue = (defaultsMask & 0x80) != 0 ? parent : fallbackBase;
        ProcessingOptions parentValue = (defaultsMask & 0x100) != 0 ? parent : fallbackParent;
        boolean specifiedValue = (defaultsMask & 0x200) == 0;
        this.enabled = enabled;
        this.visible = visible;
        this.strict = strict;
        this.debug = debug;
        this.verbose = verbose;
        this.parent = parent;
        this.lenient = lenientValue;
        this.fallbackBase = baseValue;
        this.fallbackParent = parentValue;
        this.specified = specifiedValue;
    }
}
