// Stand-in for a shrunk library's l: the members this app calls.
package oa;

public class l {
    public java.io.InputStream a;

    public void close() throws java.io.IOException {
        a.close();
    }
}
