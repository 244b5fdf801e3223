// Stand-in for kotlinx.coroutines' ResumeDispatcher: the members this app calls.
package coroutines;

public class ResumeDispatcher {
}
