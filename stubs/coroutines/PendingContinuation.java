// Stand-in for kotlinx.coroutines' PendingContinuation: the members this app calls.
package coroutines;

public class PendingContinuation {
    private Runnable waiting;

    public PendingContinuation(Runnable waiting) {
        this.waiting = waiting;
    }

    // Resumes in place on the dispatcher's thread: what waits runs once, a second resume does nothing.
    public void resumeOn(ResumeDispatcher dispatcher) {
        Runnable resumed = waiting;
        waiting = null;
        if (resumed != null) resumed.run();
    }
}
