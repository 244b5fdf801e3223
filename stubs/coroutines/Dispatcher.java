// Stand-in for kotlinx.coroutines' Dispatcher: the members this app calls.
package coroutines;

import java.util.concurrent.Executor;

import limited.BoundedDispatcher;

public class Dispatcher {
    private final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public boolean needsDispatch(BoundedDispatcher context) {
        return true;
    }

    public void dispatch(BoundedDispatcher context, Runnable block) {
        executor.execute(block);
    }
}
