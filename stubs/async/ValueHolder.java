// Stand-in for a library's ValueHolder: the members this app calls.
package async;

public class ValueHolder {
    public Object value;
    public Exception exception;

    public void setException(Exception e) {
        exception = e;
    }
}
