// Stand-in for a bundled library's ProvidedComponent: the members this app calls.
package components;

public class ProvidedComponent {
}
