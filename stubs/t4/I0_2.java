// Stand-in for a shrunk library's I0_2: the members this app calls.
package t4;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class I0_2 {
    public float a;
    public String b;

    public static I0_2 s(String v) {
        Matcher m = Pattern.compile("\\s*([-+]?[\\d.]+(?:[eE][-+]?\\d+)?)\\s*(\\S*)\\s*").matcher(v);
        if (!m.matches()) {
            throw new IllegalArgumentException("Invalid length: " + v);
        }
        I0_2 l = new I0_2();
        l.a = Float.parseFloat(m.group(1));
        l.b = m.group(2);
        return l;
    }
}
