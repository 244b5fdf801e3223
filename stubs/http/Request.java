// Stand-in for OkHttp's Request: the members this app calls.
package http;

public interface Request {
}
