// Stand-in for Fresco's EntryKey: the members this app calls.
package keys;

public class EntryKey {
    public final String name;

    public EntryKey(String name) {
        this.name = name;
    }
}
