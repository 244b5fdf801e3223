// Stand-in for kotlinx.coroutines' EmptyContext: the members this app calls.
package contexts;

public class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
