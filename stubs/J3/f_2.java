// Stand-in for a shrunk library's f_2: the members this app calls.
package J3;

public enum f_2 {
    FILL, FIT, CENTER
}
