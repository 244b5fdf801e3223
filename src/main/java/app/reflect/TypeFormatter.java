/*
 * Text form of a JavaType: a primitive prints as its Java keyword, e.g. INT as "int".
 */
package app.reflect;

import java.util.Locale;

public final class TypeFormatter {
    public static String format(JavaType type) {
        return ((PrimitiveType) type).kind.name().toLowerCase(Locale.ROOT);
    }
}
