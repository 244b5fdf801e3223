/*
 * Describes a class handle in text. describe resolves the handle to a name through ClassLookup,
 * while toString prints the handle itself without any lookup.
 */
package app.reflect;

import lookup.ClassLookup;

import model.ClassHandle;

import rendering.Describable;
import rendering.RenderOptions;

import text.StringBuilders;

public final class ClassTypeRenderer implements Describable {

    public final ClassHandle descriptor;

    public ClassTypeRenderer(ClassHandle descriptor, RenderOptions options) {
        this.descriptor = descriptor;
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder("Class '");
        // Each call repeats the lookup and resolve, since nothing is cached here.
        return StringBuilders.build(sb, ClassLookup.find(this.descriptor.value).resolve().info.name, '\'');
    }

    @Override
    public String toString() {
        return ClassTypeRenderer.class.getSimpleName() + ": " + this.descriptor;
    }
}
