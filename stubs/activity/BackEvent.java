// Stand-in for AndroidX Activity's BackEvent: the members this app calls.
package activity;

public class BackEvent {
}
