// Stand-in for a bundled web library's SessionHolder: the members this app calls.
package web;

public class SessionHolder {
    public SessionRequest request = new SessionRequest();
}
