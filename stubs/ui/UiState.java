// Stand-in for a bundled library's UiState: the members this app calls.
package ui;

public class UiState {
}
