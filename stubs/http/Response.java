// Stand-in for OkHttp's Response: the members this app calls.
package http;

public interface Response {
}
