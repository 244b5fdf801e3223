// Stand-in for ML Kit's MlTaskException: the members this app calls.
package ml;

public class MlTaskException extends Exception {
    public MlTaskException(String message, Exception cause) {
        super(message, cause);
    }
}
