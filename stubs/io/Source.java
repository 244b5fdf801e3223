// Stand-in for OkHttp's Source: the members this app calls.
package io;

public interface Source {
}
