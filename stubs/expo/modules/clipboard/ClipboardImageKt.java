// Stand-in for Expo's ClipboardImageKt: the members this app calls.
package expo.modules.clipboard;

public class ClipboardImageKt {
    public static Object c(java.io.BufferedOutputStream s) throws java.io.IOException {
        s.flush();
        return i8.s.a;
    }
}
