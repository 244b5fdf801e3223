// Stand-in for OkHttp's Sink: the members this app calls.
package io;

public interface Sink {
}
