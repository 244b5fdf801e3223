// Stand-in for Kotlin reflection's RenderOptions: the members this app calls.
package rendering;

public interface RenderOptions {
}
