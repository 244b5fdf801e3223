/*
 * Class-level callbacks: visitMethod returns a TypeVisitor to walk deeper, and the others take a
 * field literal, an owner or a raw value.
 */
package app.reflect;

import constants.LiteralValue;

import naming.ClassRef;
import naming.Name;

public interface ClassVisitor {
    void finish();

    TypeVisitor visitMethod(ClassRef descriptor);

    void visitField(LiteralValue descriptor);

    void visitOwner(ClassRef parameters, Name returnType);

    void visitValue(Object value);
}
