/*
 * Base for type descriptions whose text form comes from TypeFormatter. It also holds one shared
 * PrimitiveType per primitive kind, built when the class initialises.
 */
package app.reflect;

import types.PrimitiveKind;

public abstract class JavaType {
    public static final PrimitiveType BOOLEAN = new PrimitiveType(PrimitiveKind.BOOLEAN);
    public static final PrimitiveType BYTE = new PrimitiveType(PrimitiveKind.BYTE);
    public static final PrimitiveType CHAR = new PrimitiveType(PrimitiveKind.CHAR);
    public static final PrimitiveType DOUBLE = new PrimitiveType(PrimitiveKind.DOUBLE);
    public static final PrimitiveType FLOAT = new PrimitiveType(PrimitiveKind.FLOAT);
    public static final PrimitiveType INT = new PrimitiveType(PrimitiveKind.INT);
    public static final PrimitiveType LONG = new PrimitiveType(PrimitiveKind.LONG);
    public static final PrimitiveType SHORT = new PrimitiveType(PrimitiveKind.SHORT);

    /**
     * Declared final, so every subtype prints through TypeFormatter.format and cannot supply its
     * own override.
     */
    @Override
    public final String toString() {
        return TypeFormatter.format(this);
    }
}
