// Stand-in for a bundled library's j_2: the members this app calls.
package oa;

public interface j_2 {
}
