// Stand-in for OkHttp's ResponseBuilder: the members this app calls.
package http;

public interface ResponseBuilder {
}
