// Stand-in for a bundled library's SourceList: the members this app calls.
package lists;

public class SourceList {
    public final State state = new State();

    public static class State {
        public int count, depth;
        public Object payload;

        public int count() {
            return count;
        }

        public int depth() {
            return depth;
        }
    }
}
