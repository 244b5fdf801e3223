/*
 * JavaType for one primitive kind; JavaType holds one shared instance per kind.
 */
package app.reflect;

import types.PrimitiveKind;

public final class PrimitiveType extends JavaType {
    public final PrimitiveKind kind;

    public PrimitiveType(PrimitiveKind kind) {
        this.kind = kind;
    }
}
