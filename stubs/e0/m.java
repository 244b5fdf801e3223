// Stand-in for a shrunk library's m: the members this app calls.
package e0;

public class m implements l {
    public Object c;
}
