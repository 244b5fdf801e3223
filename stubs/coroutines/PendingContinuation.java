// Stand-in for kotlinx.coroutines' PendingContinuation: the members this app calls.
package coroutines;

public class PendingContinuation {
    public ResumeDispatcher resumedOn;

    public void resumeOn(ResumeDispatcher dispatcher) {
        resumedOn = dispatcher;
    }
}
