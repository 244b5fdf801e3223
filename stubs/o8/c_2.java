// Stand-in for Kotlin coroutines's c_2: the members this app calls.
package o8;

public abstract class c_2 {
    public final c_2 completion;

    public c_2(c_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
