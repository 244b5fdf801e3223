// Stand-in for OkHttp's Connection: the members this app calls.
package connection;

public interface Connection {
}
