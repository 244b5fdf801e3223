/*
 * Creates a TypeVisitor for one class reference within a ClassContext.
 */
package app.reflect;

import model.ClassContext;

import naming.ClassRef;

public interface VisitorFactory {
    TypeVisitor createVisitor(ClassRef descriptor, ClassContext classContext);
}
