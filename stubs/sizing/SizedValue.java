// Stand-in for a bundled library's SizedValue: the members this app calls.
package sizing;

public class SizedValue {
    public final int size;

    public SizedValue(int size) {
        this.size = size;
    }
}
