// Stand-in for Glide's ModelReader: the members this app calls.
package models;

public interface ModelReader {
}
