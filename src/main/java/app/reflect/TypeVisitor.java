/*
 * Callbacks for walking type information. visitTypeInfo and visitMethodInfo hand back further
 * visitors for nested parts, while the others receive names, class references and values.
 */
package app.reflect;

import constants.LiteralValue;

import naming.ClassRef;
import naming.Name;

public interface TypeVisitor {
    void finish();

    ClassVisitor visitTypeInfo(Name descriptor);

    TypeVisitor visitMethodInfo(ClassRef descriptor, Name parameters);

    void visitFieldInfo(Name descriptor, LiteralValue result);

    void visitInvocation(Name returnType, ClassRef methodName, Name methodParameters);

    void visitConstant(Name descriptor, Object value);
}
