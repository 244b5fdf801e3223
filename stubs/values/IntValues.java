// Stand-in for a bundled library's IntValues: the members this app calls.
package values;

public class IntValues {
    public int[] items;
}
