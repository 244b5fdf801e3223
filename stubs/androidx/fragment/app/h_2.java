// Stand-in for AndroidX Fragment's h_2: the members this app calls.
package androidx.fragment.app;

public class h_2 {
    public boolean completed;

    public void a() {
        completed = true;
    }
}
