// Stand-in for kotlinx.coroutines' ExceptionHandlers: the members this app calls.
package coroutines;

public class ExceptionHandlers {
    public static void handleUncaught(Throwable exception, Object context) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
