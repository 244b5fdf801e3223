// Stand-in for kotlinx.coroutines' HandlerDispatcher: the members this app calls.
package handler;

public class HandlerDispatcher extends coroutines.ResumeDispatcher {
}
