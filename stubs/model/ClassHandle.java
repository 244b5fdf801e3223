// Stand-in for Kotlin reflection's ClassHandle: the members this app calls.
package model;

public class ClassHandle {
    public final Object value;

    public ClassHandle(Object value) {
        this.value = value;
    }
}
