// Stand-in for a bundled web library's SessionRequest: the members this app calls.
package web;

public class SessionRequest {
    public String session;
    public String url;

    public String getUrl() {
        return url;
    }

    public void attach(String session, String url) {
        this.session = session;
        this.url = url;
    }
}
