// Stand-in for a library's Progress: the members this app calls.
package progress;

public class Progress {
}
